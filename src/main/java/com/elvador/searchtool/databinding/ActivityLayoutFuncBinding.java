/*
 * Gives typed access to the activity_layout_func layout: a settings button, a toolbar and an
 * included block whose own binding is LayoutTextInfoBinding. It also holds four bindable values,
 * three booleans and an int search type. Their getters read the fields directly, while the setters
 * are abstract, so a concrete subclass decides how each new value is stored and whether the layout
 * is rebound. Instances come from the static bind and inflate methods, which add the default
 * component and end in casts on R.layout.activity_layout_func.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.R;

public abstract class ActivityLayoutFuncBinding extends ViewDataBinding {
    @NonNull
    public final Button btSetting;

    /**
     * A nested binding for the included layout, reached as an object rather than a single view.
     */
    @NonNull
    public final LayoutTextInfoBinding layoutSearchType;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Marked bindable so layout expressions can depend on these values. Until a setter stores
     * something, the booleans read false and mSearchType reads 0.
     */
    @Bindable
    public boolean mIsSearchMainTab;

    @Bindable
    public boolean mIsTicketCommand;

    @Bindable
    public boolean mIsTicketSchemeApp;

    @Bindable
    public int mSearchType;

    /**
     * The constructor leaves the four bindable fields at their defaults; only views and the child
     * binding are assigned.
     */
    public ActivityLayoutFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button btSetting, LayoutTextInfoBinding layoutSearchType, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSetting = btSetting;
        this.layoutSearchType = layoutSearchType;
        // Links the included binding to this one, so that the parent can drive the child's
        // rebinds.
        setContainedBinding(this.layoutSearchType);
        this.toolbar = toolbar;
    }

    public static ActivityLayoutFuncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned view.
     */
    @NonNull
    public static ActivityLayoutFuncBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLayoutFuncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract setters, paired with concrete getters, mean that reading a value never triggers a
     * rebind, but writing one may, depending on the subclass.
     */
    public abstract void setIsSearchMainTab(boolean isSearchMainTab);

    /**
     * Returns the stored field as it is, so the result reflects whatever the subclass's setter
     * last wrote.
     */
    public boolean getIsSearchMainTab() {
        return mIsSearchMainTab;
    }

    public abstract void setIsTicketCommand(boolean isTicketCommand);

    public boolean getIsTicketCommand() {
        return mIsTicketCommand;
    }

    public abstract void setIsTicketSchemeApp(boolean isTicketSchemeApp);

    public boolean getIsTicketSchemeApp() {
        return mIsTicketSchemeApp;
    }

    /**
     * Takes any int, since no range is checked here.
     */
    public abstract void setSearchType(int searchType);

    public int getSearchType() {
        return mSearchType;
    }

    /**
     * Looks the binding up by the layout id and casts it to this type.
     */
    @Deprecated
    public static ActivityLayoutFuncBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLayoutFuncBinding)bind(component, view, R.layout.activity_layout_func);
    }

    /**
     * Every inflate form ends here; a null root with false produces a detached tree.
     */
    @Deprecated
    @NonNull
    public static ActivityLayoutFuncBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return (ActivityLayoutFuncBinding)inflateInternal(inflater, R.layout.activity_layout_func,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLayoutFuncBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return (ActivityLayoutFuncBinding)inflateInternal(inflater, R.layout.activity_layout_func,
                null, false, component);
    }
}
