/*
 * Base type for the item_rumour_info layout binding, holding the ItemRumourInfoModel that a
 * subclass displays. The static factories inflate that layout or bind an existing view to it. The
 * non-deprecated ones fill in DataBindingUtil's default component and pass control to the
 * deprecated ones, which do the work against R.layout.item_rumour_info.
 */
package com.elvador.searchtool.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elvador.searchtool.R;

/**
 * DataBinding基类  <br>
 */
public abstract class ItemRumourInfoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stored by the subclass's setModel and read back by getModel and by the subclass's rebinding
     * and click handling.
     */
    @Nullable
    @Bindable
    public com.elvador.searchtool.viewmodel.ItemRumourInfoModel mModel;

    public ItemRumourInfoBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.elvador.searchtool.viewmodel.ItemRumourInfoModel model);
    @Nullable
    public com.elvador.searchtool.viewmodel.ItemRumourInfoModel getModel() {
        return mModel;
    }
    //noinspection deprecation
    @NonNull
    public static ItemRumourInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @NonNull
    public static ItemRumourInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Nullable
    public static ItemRumourInfoBinding bind(@NonNull android.view.View view) {
        // May return null, matching the deprecated overload it forwards to.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRumourInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ItemRumourInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_rumour_info, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemRumourInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates without a parent and without attaching, so no parent's layout params are
        // applied to the returned root.
        return (ItemRumourInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_rumour_info, null, false, bindingComponent);
    }
    @Deprecated
    @Nullable
    public static ItemRumourInfoBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds against item_rumour_info, so the view passed in must come from that layout.
        return (ItemRumourInfoBinding)bind(bindingComponent, view, R.layout.item_rumour_info);
    }
}
