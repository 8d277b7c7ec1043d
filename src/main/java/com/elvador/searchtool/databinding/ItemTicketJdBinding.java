/*
 * Abstract binding for the item_ticket_jd layout. It holds the seven views that have ids and the
 * @Bindable ItemJdTicketModel; the concrete subclass supplies setModel and the binding logic.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_ticket_jd. The shorter overloads fill in DataBindingUtil's default component, and
 * the one-argument inflate also passes a null parent with attachToRoot false.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.viewmodel.ItemJdTicketModel;
import com.elvador.searchtool.R;

public abstract class ItemTicketJdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTicket;

  @NonNull
  public final HorizontalScrollView hsvIcons;

  @NonNull
  public final ImageFilterView ifvImage;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setModel, which also flags a rebind. Assigning the field directly
   * changes no view until something else triggers a bind.
   */
  @Bindable
  public ItemJdTicketModel mModel;

  public ItemTicketJdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTicket, HorizontalScrollView hsvIcons, ImageFilterView ifvImage,
      LinearLayout llIcons, LinearLayout llShop, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTicket = clTicket;
    this.hsvIcons = hsvIcons;
    this.ifvImage = ifvImage;
    this.llIcons = llIcons;
    this.llShop = llShop;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ItemJdTicketModel model);

  @Nullable
  public ItemJdTicketModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTicketJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ItemTicketJdBinding>inflateInternal(inflater, R.layout.item_ticket_jd, null, false, component);
  }

  @NonNull
  public static ItemTicketJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketJdBinding>inflateInternal(inflater, R.layout.item_ticket_jd, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from item_ticket_jd, bound using the default component.
   */
  public static ItemTicketJdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketJdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketJdBinding)bind(component, view, R.layout.item_ticket_jd);
  }
}
