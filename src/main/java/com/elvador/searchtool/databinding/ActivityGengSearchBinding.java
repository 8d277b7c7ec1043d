/*
 * Gives typed access to the activity_geng_search layout: a toolbar, a refreshable container
 * holding a RecyclerView, and an included empty-state layout that has its own nested
 * LayoutEmptyBinding. Instances come from the static bind and inflate methods. The short forms add
 * DataBindingUtil's default component and forward to the deprecated overloads, which name
 * R.layout.activity_geng_search and cast the result. The nested binding is registered with this
 * one when it is constructed.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvador.searchtool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGengSearchBinding extends ViewDataBinding {
    /**
     * A child binding rather than a plain view, so its own views and rebinds are reached through
     * it.
     */
    @NonNull
    public final LayoutEmptyBinding layoutEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives the child binding and views that a concrete subclass has already found.
     */
    public ActivityGengSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LayoutEmptyBinding layoutEmpty, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        // Registers the included binding as contained by this one, which links the two so that the
        // parent can drive the child's rebinds.
        setContainedBinding(this.layoutEmpty);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Wraps an already inflated tree whose root belongs to this layout.
     */
    public static ActivityGengSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned view.
     */
    @NonNull
    public static ActivityGengSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGengSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks the binding up by the layout id and narrows it to this type.
     */
    @Deprecated
    public static ActivityGengSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGengSearchBinding)bind(component, view, R.layout.activity_geng_search);
    }

    /**
     * Endpoint for every inflate form; a null root with false yields a detached tree.
     */
    @Deprecated
    @NonNull
    public static ActivityGengSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return (ActivityGengSearchBinding)inflateInternal(inflater, R.layout.activity_geng_search,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGengSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return (ActivityGengSearchBinding)inflateInternal(inflater, R.layout.activity_geng_search,
                null, false, component);
    }
}
