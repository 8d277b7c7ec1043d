/*
 * Binds an ItemJdTicketModel to the item_ticket_jd card: image, title, price, shop icon and name,
 * plus an icon row that the model fills itself. setModel and invalidateAll set bits in mDirtyFlags
 * and schedule a rebind. executeBindings then takes those bits, reads the model once and updates
 * the views. A single PositionClickListener on clTicket sends clicks through
 * _internalCallbackOnClick to the model's clickItemInfo.
 */
package com.elvador.searchtool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.coroutine.ImageBindings;
import app.ui.listener.PositionClickListener;
import com.elvador.searchtool.R;
import com.elvador.searchtool.BR;

public class ItemTicketJdBindingImpl extends ItemTicketJdBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // llShop and hsvIcons carry no bound values, so they are located by view id and placed in
        // slots 8 and 9. These slots match the casts handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llShop, 8);
        sViewsWithIds.put(R.id.hsvIcons, 9);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    // dirty flag
    public  long mDirtyFlags = -1;
    public ItemTicketJdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemTicketJdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 1 clTicket, 9 hsvIcons, 2 ifvImage, 6 llIcons, 8 llShop, 7 tvPrice, 3 tvTitle.
        // Slots 0, 4 and 5 stay in this class as the card, the shop icon and the shop name.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (HorizontalScrollView) bindings[9], (ImageFilterView) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (TextView) bindings[7], (TextView) bindings[3]);

        this.clTicket.setTag(null);
        this.ifvImage.setTag(null);
        // The tag is cleared here, but each bind later stores the value returned by bindIconsText
        // in it.
        this.llIcons.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new PositionClickListener(this, 1);
        // Forces the first bind to attach the click listener and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.elvador.searchtool.viewmodel.ItemJdTicketModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvador.searchtool.viewmodel.ItemJdTicketModel Model) {
        // Null is accepted. The next pass then hides clTicket and skips bindIconsText.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits under the same lock that setModel uses keeps a model change arriving
        // mid-pass for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double modelGetPrice = 0.0;
        boolean modelNotNull = false;
        int clTicketVISIBLEClTicketGONE = 0;
        int modelGetShopTypeIcon = 0;
        java.lang.String modelGetShopName = null;
        java.lang.String modelGetImage = null;
        com.elvador.searchtool.viewmodel.ItemJdTicketModel Model = mModel;
        java.lang.Object modelBindIconsTextLlIcons = null;
        java.lang.String modelGetTitle = null;
        java.lang.String priceText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // bindIconsText receives the live llIcons layout and runs on every model change or
                // full rebind, not just once. Its return value becomes llIcons's tag further down.
                if (Model != null) {
                    // read Model.image
                    modelGetImage = Model.getImage();
                    // read Model.bindIconsText(llIcons)
                    modelBindIconsTextLlIcons = Model.bindIconsText(llIcons);
                    // read Model.shopTypeIcon
                    modelGetShopTypeIcon = Model.getShopTypeIcon();
                    // read Model.price
                    modelGetPrice = Model.getPrice();
                    // read Model.title
                    modelGetTitle = Model.getTitle();
                    // read Model.shopName
                    modelGetShopName = Model.getShopName();
                }


                // read Model == null ? false : true
                modelNotNull = Model != null;
            // Bits 0x8 and 0x4 record whether a model was present, in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read String.format("%.2f", Model.price)
                java.lang.String StringformatModelPricePrice = String.format("%.2f", modelGetPrice);
                // read ("￥") + (String.format("%.2f", Model.price))
                priceText = ("￥") + (StringformatModelPricePrice);
                // read modelNotNull ? View.VISIBLE : View.GONE
                clTicketVISIBLEClTicketGONE = ((modelNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Only the full-rebind bit attaches the listener, since it does not depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clTicket.setOnClickListener(mCallback9);
        }
        // Example: a price of 23 shows "￥23.00" in tvPrice, formatted in the default locale. With
        // a null model the price shows "￥0.00", the texts receive null, and clTicket is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clTicket.setVisibility(clTicketVISIBLEClTicketGONE);
            ImageBindings.loadImage(this.ifvImage, modelGetImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ifvImage.getContext(), R.drawable.image_placeholder) , androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ifvImage.getContext(), R.drawable.image_error), false, null, false, false, 0.0F);
                this.llIcons.setTag(modelBindIconsTextLlIcons);
            ImageBindings.loadImage(this.mboundView4, modelGetShopTypeIcon, null, null, false, null, false, false, 0.0F);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelGetShopName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelGetTitle);
        }
    }

    /**
     * The switch has only case 1, coming from mCallback9 on clTicket. The model is read once when
     * the click happens, and a click with no model is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean modelNotNull = false;
        com.elvador.searchtool.viewmodel.ItemTicketInfoModel Model = mModel;

        switch(sourceId) {
            case 1: {
                    modelNotNull = Model != null;
                if (modelNotNull) {


                    Model.clickItemInfo(callbackArg_0);
                }
                break;
            }
        }
    }
}
