/*
 * A typed handle for the edit-with-switch layout. It holds two view references, an EditText and a
 * SwitchCompat, and six bindable inputs. Callers write the inputs through abstract setters and
 * read them back through plain getters. The concrete subclass handles each setter call and
 * schedules the view refresh that goes with it. Every static inflate and bind overload ends in a
 * version that takes a binding component, which inflates or binds R.layout.layout_edit_switch and
 * casts the result to this type.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.R;

public abstract class LayoutEditSwitchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etText;
    @NonNull
    public final SwitchCompat sm;
    @Bindable
    public String mDesc;
    @Bindable
    public String mHint;
    @Bindable
    public String mText;
    @Bindable
    public ObservableBoolean mChecked;
    @Bindable
    public String mTitle;
    @Bindable
    public String mDigits;

    /**
     * The base class receives _localFieldCount and sizes its table of observed objects from it.
     * Both view fields are final and marked non-null, so etText and sm must be the views that were
     * actually inflated.
     */
    public LayoutEditSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, SwitchCompat sm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.sm = sm;
    }

    public abstract void setDesc(@Nullable String desc);

    @Nullable
    public String getDesc() {
        return mDesc;
    }

    public abstract void setHint(@Nullable String hint);

    @Nullable
    public String getHint() {
        return mHint;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setChecked(@Nullable ObservableBoolean checked);

    @Nullable
    public ObservableBoolean getChecked() {
        return mChecked;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setDigits(@Nullable String digits);

    @Nullable
    public String getDigits() {
        return mDigits;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
     * layout parameters for the inflated view.
     */
    @NonNull
    public static LayoutEditSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEditSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the component overload, which binds the given view against layout_edit_switch
     * and casts the result.
     */
    public static LayoutEditSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEditSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEditSwitchBinding>inflateInternal(inflater, R.layout.layout_edit_switch, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutEditSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return ViewDataBinding.<LayoutEditSwitchBinding>inflateInternal(inflater, R.layout.layout_edit_switch, null, false, component);
    }

    @Deprecated
    public static LayoutEditSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutEditSwitchBinding)bind(component, view, R.layout.layout_edit_switch);
    }
}
