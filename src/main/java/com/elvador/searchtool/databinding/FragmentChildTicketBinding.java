/*
 * Binds fragment_child_ticket, which holds a SmartRefreshLayout, a RecyclerView and an included
 * layout_empty binding, and has no variables of its own. The constructor stores the three parts
 * and registers the included binding with setContainedBinding, which ties it to this parent
 * binding. The inflate and bind overloads follow the same pattern as the other bindings: those
 * without a component use the default binding component and call the deprecated versions naming
 * R.layout.fragment_child_ticket.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvador.searchtool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentChildTicketBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentChildTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding layoutEmpty, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    // Makes this binding the container of the child, so the child's rebinds are scheduled through
    // this one.
    setContainedBinding(this.layoutEmpty);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentChildTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true the inflated layout is added to root; with false, root only
      // supplies layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static FragmentChildTicketBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static FragmentChildTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentChildTicketBinding>inflateInternal(inflater, R.layout.fragment_child_ticket, root, attachToRoot, component);
    }

  @Deprecated
  @NonNull
  public static FragmentChildTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflates with no parent and without attaching.
      return ViewDataBinding.<FragmentChildTicketBinding>inflateInternal(inflater, R.layout.fragment_child_ticket, null, false, component);
    }

  public static FragmentChildTicketBinding bind(@NonNull View view) {
      // Wraps a view already inflated from fragment_child_ticket, using the default binding
      // component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  public static FragmentChildTicketBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentChildTicketBinding)bind(component, view, R.layout.fragment_child_ticket);
    }
}
