/*
 * Abstract binding for the item_help_guide_left layout that exposes its message TextView as tvMsg
 * and holds no model variable. The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass the call on to the Object-taking overloads. Those
 * overloads give R.layout.item_help_guide_left to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHelpGuideLeftBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMsg;

    /**
     * localFieldCount is the number of observable slots the subclass watches; tvMsg arrives
     * already looked up by the subclass.
     */
    public ItemHelpGuideLeftBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.TextView tvMsg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvMsg = tvMsg;
    }

    @NonNull
    public static ItemHelpGuideLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHelpGuideLeftBinding bind(@NonNull View view) {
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
    public static ItemHelpGuideLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the layout is added to parent; otherwise parent only
        // supplies layout parameters.
        return (ItemHelpGuideLeftBinding)ViewDataBinding.inflateInternal(inflater,
          com.elvador.searchtool.R.layout.item_help_guide_left, parent, attachToParent, bindingComponent);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     *
     * @hide
     * @deprecated
     */
    @Deprecated
    public static ItemHelpGuideLeftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemHelpGuideLeftBinding)ViewDataBinding.bind(bindingComponent, view, com.elvador.searchtool.R.layout.item_help_guide_left);
    }

    @NonNull
    public static ItemHelpGuideLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHelpGuideLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // view itself.
        return (ItemHelpGuideLeftBinding)ViewDataBinding.inflateInternal(inflater, com.elvador.searchtool.R.layout.item_help_guide_left, null, false, bindingComponent);
    }

}
