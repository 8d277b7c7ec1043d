/*
 * Gives typed access to the activity_guide layout: a ViewPager2, a LinearLayout named llIndicator
 * and a button named btToMain. Instances come from the static bind and inflate methods. The short
 * forms add DataBindingUtil's default component and pass control to the deprecated overloads,
 * which name R.layout.activity_guide and cast the data binding library's result to this type. The
 * three view fields are final and set once in the constructor.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvador.searchtool.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final Button btToMain;

    @NonNull
    public final LinearLayout llIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Keeps views already located by a concrete subclass; _localFieldCount goes to the superclass
     * unchanged.
     */
    public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button btToMain, LinearLayout llIndicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btToMain = btToMain;
        this.llIndicator = llIndicator;
        this.viewPager = viewPager;
    }

    /**
     * For a tree that is already inflated; the view should be the layout's root for the lookup by
     * layout id to fit this type.
     */
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true, the new tree is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a detached tree with no parent, the same as passing null and false.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
    }

    /**
     * All inflate forms end here, with the layout id fixed to activity_guide.
     */
    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        return (ActivityGuideBinding)inflateInternal(inflater, R.layout.activity_guide, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return (ActivityGuideBinding)inflateInternal(inflater, R.layout.activity_guide, null,
                false, component);
    }
}
