/*
 * Declares the binding for layout_solitaire_banner, with one AppPopularizeBean input and no
 * exposed views. setBean is abstract so the subclass can mark the change and refresh the views;
 * getBean just returns the stored field. Every static inflate and bind overload passes the default
 * or a given binding component to inflateInternal or bind with R.layout.layout_solitaire_banner
 * and casts the result.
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

import com.elvador.searchtool.R;
import com.elvador.searchtool.bean.AppPopularizeBean;

public abstract class LayoutSolitaireBannerBinding extends ViewDataBinding {
    @Bindable
    public AppPopularizeBean mBean;

    /**
     * No view references are passed up; the subclass keeps its own view fields.
     */
    public LayoutSolitaireBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable AppPopularizeBean bean);

    @Nullable
    public AppPopularizeBean getBean() {
        return mBean;
    }

    @NonNull
    public static LayoutSolitaireBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSolitaireBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSolitaireBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSolitaireBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
        return ViewDataBinding.<LayoutSolitaireBannerBinding>inflateInternal(inflater, R.layout.layout_solitaire_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutSolitaireBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return ViewDataBinding.<LayoutSolitaireBannerBinding>inflateInternal(inflater, R.layout.layout_solitaire_banner, null, false, component);
    }

    @Deprecated
    public static LayoutSolitaireBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSolitaireBannerBinding)bind(component, view, R.layout.layout_solitaire_banner);
    }
}
