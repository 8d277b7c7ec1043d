/*
 * Abstract view-binding base for the fragment_tab_ticket layout. It holds final references to the
 * layout's named views, to a nested ItemTicketInfoBinding, and to four bindable variables whose
 * setters a subclass implements. The constructor receives every view already resolved from the
 * inflated hierarchy and registers the nested binding as contained. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_tab_ticket,
 * so the concrete object they return comes from the data binding library's layout lookup.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvador.searchtool.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class FragmentTabTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btCommand;

  @NonNull
  public final Button btKeyword;

  @NonNull
  public final EditText etCommand;

  @NonNull
  public final EditText etKeyword;

  /**
   * Binding of the included item_ticket_info layout; the subclass runs its bindings and
   * invalidation along with this one's.
   */
  @NonNull
  public final ItemTicketInfoBinding layoutTicketInfo;

  @NonNull
  public final LinearLayout llCommandLoading;

  @NonNull
  public final LinearLayout llCommandMore;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbJd;

  @NonNull
  public final RadioButton rbPdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Listener put on the associate text rows; only the subclass setter writes it, and
   * getClickAssociateListener reads it back.
   */
  @Bindable
  public View.OnClickListener mClickAssociateListener;

  /**
   * At most the first three entries are shown as associate rows; the subclass treats null like an
   * empty list.
   */
  @Bindable
  public List<Object> mAssociates;

  /**
   * Picks which platform radio button is checked: 0, 1 or 2; any other value leaves all three
   * unchecked.
   */
  @Bindable
  public int mCommandType;

  /**
   * Chooses between the keyword input row and the command input row.
   */
  @Bindable
  public boolean mIsCommand;

  public FragmentTabTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btCommand, Button btKeyword, EditText etCommand,
      EditText etKeyword, ItemTicketInfoBinding layoutTicketInfo, LinearLayout llCommandLoading,
      LinearLayout llCommandMore, LinearLayout llRecommend, RadioButton rbAli, RadioButton rbJd,
      RadioButton rbPdd, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btCommand = btCommand;
    this.btKeyword = btKeyword;
    this.etCommand = etCommand;
    this.etKeyword = etKeyword;
    this.layoutTicketInfo = layoutTicketInfo;
    // Marks this binding as the container of the nested one, so rebind requests from the nested
    // binding are routed through this binding.
    setContainedBinding(this.layoutTicketInfo);
    this.llCommandLoading = llCommandLoading;
    this.llCommandMore = llCommandMore;
    this.llRecommend = llRecommend;
    this.rbAli = rbAli;
    this.rbJd = rbJd;
    this.rbPdd = rbPdd;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the value, set a dirty bit and schedule a rebind; the getters below only
   * read the stored field and trigger nothing.
   */
  public abstract void setClickAssociateListener(@Nullable View.OnClickListener clickAssociateListener);

  @Nullable
  public View.OnClickListener getClickAssociateListener() {
    return mClickAssociateListener;
  }

  public abstract void setAssociates(@Nullable List<Object> associates);

  @Nullable
  public List<Object> getAssociates() {
    return mAssociates;
  }

  public abstract void setCommandType(int commandType);

  public int getCommandType() {
    return mCommandType;
  }

  public abstract void setIsCommand(boolean isCommand);

  public boolean getIsCommand() {
    return mIsCommand;
  }

  @NonNull
  public static FragmentTabTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent; the inflated view is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same meaning as LayoutInflater.inflate: attachToRoot true adds the new view to root, false
    // only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tab_ticket and returns the binding the library maps to that
    // layout.
    return ViewDataBinding.<FragmentTabTicketBinding>inflateInternal(inflater, R.layout.fragment_tab_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabTicketBinding>inflateInternal(inflater, R.layout.fragment_tab_ticket, null, false, component);
  }

  public static FragmentTabTicketBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_tab_ticket view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_tab_ticket; a view from another layout
    // does not yield this type.
    return (FragmentTabTicketBinding)bind(component, view, R.layout.fragment_tab_ticket);
  }
}
