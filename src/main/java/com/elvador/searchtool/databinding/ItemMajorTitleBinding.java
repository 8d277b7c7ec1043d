/*
 * Base type for the item_major_title layout binding. It holds the ItemMajorTitleModel that a
 * subclass displays and offers static factories that inflate that layout or bind an existing view
 * to it. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads, which do the actual inflation or binding against
 * R.layout.item_major_title.
 */
package com.elvador.searchtool.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elvador.searchtool.R;

/**
 * DataBinding基类  <br>
 */
public abstract class ItemMajorTitleBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set by the subclass's setModel, which also schedules the rebind, and read back by getModel
     * and by executeBindings.
     */
    @Nullable
    @Bindable
    public com.elvador.searchtool.viewmodel.ItemMajorSearchModel.ItemMajorTitleModel mModel;

    public ItemMajorTitleBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        // The count tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.elvador.searchtool.viewmodel.ItemMajorSearchModel.ItemMajorTitleModel model);
    @Nullable
    public com.elvador.searchtool.viewmodel.ItemMajorSearchModel.ItemMajorTitleModel getModel() {
        return mModel;
    }
    //noinspection deprecation
    @NonNull
    public static ItemMajorTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @NonNull
    public static ItemMajorTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Nullable
    public static ItemMajorTitleBinding bind(@NonNull android.view.View view) {
        // May return null, matching the nullable deprecated bind it forwards to.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMajorTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ItemMajorTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_major_title, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemMajorTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated view comes back detached, and no
        // parent's layout params are applied to it.
        return (ItemMajorTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_major_title, null, false, bindingComponent);
    }
    @Deprecated
    @Nullable
    public static ItemMajorTitleBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds against item_major_title, so the view passed in must come from that layout.
        return (ItemMajorTitleBinding)bind(bindingComponent, view, R.layout.item_major_title);
    }
}
