/*
 * Binds an ItemTicketInfoModel to a card with an image, title, shop icon and name, a sales line, a
 * pay price, a struck-through cost price and a ticket button. setModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads
 * each model getter once, formats the strings and pushes them into the views. Three
 * PositionClickListener instances route clicks on clTicket, the sales text and tvTicketButton to
 * _internalCallbackOnClick, which forwards them to whatever model is set at click time.
 */
package com.elvador.searchtool.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

/**
 * The binding passes itself as the ClickCallback of each PositionClickListener built in the
 * constructor.
 */
public class ItemTicketInfoBindingImpl extends ItemTicketInfoBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a replaced model and 0x2 a full rebind. The -1 start value is overwritten by
     * the invalidateAll call at the end of the constructor, which leaves only 0x2.
     */
    public long mDirtyFlags = -1;
    public final androidx.cardview.widget.CardView mboundView0;
    public final android.widget.TextView mboundView3;
    public final android.widget.ImageView mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.TextView mboundView7;
    public final android.widget.TextView mboundView8;
    /**
     * The constructor gives the ids mCallback5→1, mCallback6→2 and mCallback7→3, matching the
     * sourceId cases in _internalCallbackOnClick. Case 1 calls clickItemInfo; cases 2 and 3 both
     * call clickTicketInfo.
     */
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback5;

    public ItemTicketInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indices 0–9, that the next constructor casts into
        // view fields. Each index must agree with those casts: slot 8 is the struck-through cost
        // price and slot 9 is tvTicketButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemTicketInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 9 become the superclass fields clTicket, ifvImage and tvTicketButton. The
        // 0 is the number of observable fields, since this binding watches none.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageFilterView) bindings[2], (TextView) bindings[9]);

        // Clearing each tag frees it once mapBindings has used the layout's tags to find the
        // views.
        this.clTicket.setTag(null);
        this.ifvImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTicketButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 2);
        mCallback7 = new PositionClickListener(this, 3);
        mCallback5 = new PositionClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings attaches the listeners and sets
        // the strike-through as well as the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent setModel. Assigning here drops the
        // model bit, which has no effect because the 0x3 checks in executeBindings also match 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, whether from a model change or an invalidation, counts as a
            // pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is recognised. Any other id returns false and changes nothing, and a value
        // of the wrong type for BR.model fails the cast.
        if (BR.model == variableId) {
            setModel((com.elvador.searchtool.viewmodel.ItemTicketInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvador.searchtool.viewmodel.ItemTicketInfoModel Model) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new model.
        // Null is accepted, and the next pass then hides clTicket.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the model property are notified first; the rebind is then scheduled rather
        // than run inline.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means that a setModel arriving while views
        // are being updated sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double modelGetCostPrice = 0.0;
        int modelGetShopTypeIcon = 0;
        double modelGetPayPrice = 0.0;
        boolean modelNotNull = false;
        int clTicketVISIBLEClTicketGONE = 0;
        java.lang.String modelGetSalesVolumeStr = null;
        java.lang.String modelGetShopName = null;
        java.lang.String modelGetImage = null;
        java.lang.String modelGetTicketBtText = null;
        com.elvador.searchtool.viewmodel.ItemTicketInfoModel Model = mModel;
        java.lang.String modelGetTitle = null;
        java.lang.String salesVolumeText = null;
        java.lang.String payPriceText = null;
        java.lang.String costPriceText = null;

        // Either 0x1 or 0x2 leads here, so a full rebind also re-reads the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: costPrice 12.5 and payPrice 9.9 become "￥12.50" and "￥9.90" below
                // (String.format uses the default locale, so the separator can differ). With no
                // model the getters are skipped, both prices show "￥0.00", the sales text gets
                // "null" appended, and clTicket is set GONE.
                if (Model != null) {
                    // read Model.costPrice
                    modelGetCostPrice = Model.getCostPrice();
                    // read Model.image
                    modelGetImage = Model.getImage();
                    // read Model.salesVolumeStr
                    modelGetSalesVolumeStr = Model.getSalesVolumeStr();
                    // read Model.shopTypeIcon
                    modelGetShopTypeIcon = Model.getShopTypeIcon();
                    // read Model.ticketBtText
                    modelGetTicketBtText = Model.getTicketBtText();
                    // read Model.title
                    modelGetTitle = Model.getTitle();
                    // read Model.shopName
                    modelGetShopName = Model.getShopName();
                    // read Model.payPrice
                    modelGetPayPrice = Model.getPayPrice();
                }


                // read Model == null ? false : true
                modelNotNull = Model != null;
            // Bits 0x8 and 0x4 record whether a model was present, but only in the local copy, not
            // in mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read String.format("%.2f", Model.costPrice)
                java.lang.String StringformatModelCostPriceCostPrice = String.format("%.2f", modelGetCostPrice);
                // read ("月销:") + (Model.salesVolumeStr)
                salesVolumeText = ("月销:") + (modelGetSalesVolumeStr);
                // read String.format("%.2f", Model.payPrice)
                java.lang.String StringformatModelPayPricePayPrice = String.format("%.2f", modelGetPayPrice);
                // read modelNotNull ? View.VISIBLE : View.GONE
                clTicketVISIBLEClTicketGONE = ((modelNotNull) ? (View.VISIBLE) : (View.GONE));
                // read ("￥") + (String.format("%.2f", Model.costPrice))
                costPriceText = ("￥") + (StringformatModelCostPriceCostPrice);
                // read ("￥") + (String.format("%.2f", Model.payPrice))
                payPriceText = ("￥") + (StringformatModelPayPricePayPrice);
        }
        // Only a full rebind (0x2) installs the listeners and the strike-through, because neither
        // depends on the model; setModel alone does not redo them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clTicket.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
                // Strikes through the cost price text in mboundView8, done once per full rebind.
                this.mboundView8.getPaint().setFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
            this.tvTicketButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder and error drawables are resolved from resources on every pass and
            // passed to ImageBindings.loadImage together with the model's image string.
            this.clTicket.setVisibility(clTicketVISIBLEClTicketGONE);
            ImageBindings.loadImage(this.ifvImage, modelGetImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ifvImage.getContext(), R.drawable.image_placeholder) , androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ifvImage.getContext(), R.drawable.image_error), false, null, false, false, 0.0F);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGetTitle);
            // The shop icon uses the int-taking loadImage with no fallback drawables; with no
            // model it receives 0.
            ImageBindings.loadImage(this.mboundView4, modelGetShopTypeIcon, null, null, false, null, false, false, 0.0F);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelGetShopName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, salesVolumeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, payPriceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, costPriceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketButton, modelGetTicketBtText);
        }
    }

    /**
     * mModel is read when the click happens, so clicks are ignored after setModel(null). The
     * clicked view is passed on to the model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean modelNotNull = false;
        switch(sourceId) {
            case 1: {
                    modelNotNull = mModel != null;
                if (modelNotNull) {


                    mModel.clickItemInfo(callbackArg_0);
                }
                break;
            }
            case 2: {
                    modelNotNull = mModel != null;
                if (modelNotNull) {


                    mModel.clickTicketInfo(callbackArg_0);
                }
                break;
            }
            case 3: {
                    modelNotNull = mModel != null;
                if (modelNotNull) {


                    mModel.clickTicketInfo(callbackArg_0);
                }
                break;
            }
        }
    }
}
