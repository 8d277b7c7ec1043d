/*
 * Gives typed access to the views of the activity_filetype layout: an add button, a card, one text
 * input, a list and a toolbar. Instances come from the static bind and inflate methods. The short
 * forms supply DataBindingUtil's default component and forward to the deprecated overloads, which
 * name R.layout.activity_filetype and cast the library's result to this type. The five view fields
 * are final and assigned only in the constructor, so each binding stays tied to one view tree.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.R;

public abstract class ActivityFiletypeBinding extends ViewDataBinding {
    @NonNull
    public final Button btAdd;

    @NonNull
    public final CardView cvFileType;

    @NonNull
    public final EditText etFileType;

    @NonNull
    public final ListView listView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores views already located by a concrete subclass; _localFieldCount goes straight to the
     * superclass, where it sizes the list of observed fields.
     */
    public ActivityFiletypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button btAdd, CardView cvFileType, EditText etFileType, ListView listView,
                                      Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.cvFileType = cvFileType;
        this.etFileType = etFileType;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    /**
     * Used when the layout is already inflated; the view must be this layout's root for the cast
     * in the two-argument form to succeed.
     */
    public static ActivityFiletypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a fresh tree. If attachToRoot is true, the tree is added to root at once; if it is
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityFiletypeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shortcut for a detached tree with no parent, equivalent to passing null and false to the
     * three-argument form.
     */
    @NonNull
    public static ActivityFiletypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks the binding up by the layout id and narrows the result to this type.
     */
    @Deprecated
    public static ActivityFiletypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFiletypeBinding)bind(component, view, R.layout.activity_filetype);
    }

    /**
     * The single place where inflation reaches the superclass; all three public inflate forms end
     * here.
     */
    @Deprecated
    @NonNull
    public static ActivityFiletypeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return (ActivityFiletypeBinding)inflateInternal(inflater, R.layout.activity_filetype, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFiletypeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return (ActivityFiletypeBinding)inflateInternal(inflater, R.layout.activity_filetype, null,
                false, component);
    }
}
