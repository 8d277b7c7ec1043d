/*
 * Base type for the item_ticket_info layout binding. It holds three views from the layout (a
 * ConstraintLayout container, an ImageFilterView and a text view used as a button) as final fields
 * that the subclass passes to the constructor, next to the ItemTicketInfoModel field. The static
 * inflate and bind factories target R.layout.item_ticket_info; the short overloads fill in
 * DataBindingUtil's default component and then call the deprecated ones.
 */
package com.elvador.searchtool.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elvador.searchtool.R;

/**
 * DataBinding基类  <br>
 */
public abstract class ItemTicketInfoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned once in the constructor, so callers reach these views directly without any lookup
     * by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTicket;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ifvImage;
    @NonNull
    public final android.widget.TextView tvTicketButton;
    /**
     * Holds the model for subclasses to display; getModel returns it as stored, which is null
     * until something assigns it.
     */
    @Nullable
    @Bindable
    public com.elvador.searchtool.viewmodel.ItemTicketInfoModel mModel;

    public ItemTicketInfoBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTicket
        , androidx.constraintlayout.utils.widget.ImageFilterView ifvImage
        , android.widget.TextView tvTicketButton
        ) {
        // The parent constructor runs first, and the three views are then stored exactly as the
        // subclass passed them in.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTicket = clTicket;
        this.ifvImage = ifvImage;
        this.tvTicketButton = tvTicketButton;
    }

    public abstract void setModel(@Nullable com.elvador.searchtool.viewmodel.ItemTicketInfoModel model);
    @Nullable
    public com.elvador.searchtool.viewmodel.ItemTicketInfoModel getModel() {
        return mModel;
    }
    //noinspection deprecation
    @NonNull
    public static ItemTicketInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the deprecated overload, which inflates
        // item_ticket_info.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @NonNull
    public static ItemTicketInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Nullable
    public static ItemTicketInfoBinding bind(@NonNull android.view.View view) {
        // May return null, matching the deprecated bind it forwards to.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTicketInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ItemTicketInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_info, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTicketInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // No parent and no attach, so no parent's layout params are applied to the returned root.
        return (ItemTicketInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_info, null, false, bindingComponent);
    }
    @Deprecated
    @Nullable
    public static ItemTicketInfoBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ItemTicketInfoBinding)bind(bindingComponent, view, R.layout.item_ticket_info);
    }
}
