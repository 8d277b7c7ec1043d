/*
 * Abstract binding for the item_major_search layout that holds one ItemMajorSearchModel in mModel
 * and leaves setModel to a concrete subclass. The static inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and pass the call on to the
 * Object-taking overloads. Those overloads give R.layout.item_major_search to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete binding.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMajorSearchBinding extends ViewDataBinding {

    /**
     * Takes no view references, only the component, the root and the number of observable slots.
     */
    public ItemMajorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.elvador.searchtool.viewmodel.ItemMajorSearchModel Model);

    @Nullable
    public com.elvador.searchtool.viewmodel.ItemMajorSearchModel getModel() {
        // Returns whatever is currently in mModel, which is null until a model has been stored.
        return mModel;
    }

    @Bindable
    public com.elvador.searchtool.viewmodel.ItemMajorSearchModel mModel;

    @NonNull
    public static ItemMajorSearchBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // root is the parent the view may be attached to; the default component is filled in here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMajorSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMajorSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     *
     * @hide
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static ItemMajorSearchBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_major_search and returns the binding the library creates for it,
        // attached to root only when attachToRoot is true.
        return ViewDataBinding.<ItemMajorSearchBinding>inflateInternal(inflater, com.elvador.searchtool.R.layout.item_major_search, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     *
     * @hide
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static ItemMajorSearchBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<ItemMajorSearchBinding>inflateInternal(inflater, com.elvador.searchtool.R.layout.item_major_search, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     *
     * @hide
     * @deprecated
     */
    @Deprecated
    public static ItemMajorSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind for a view already inflated from
        // item_major_search and casts the result.
        return (ItemMajorSearchBinding)bind(component, view, com.elvador.searchtool.R.layout.item_major_search);
    }
}
