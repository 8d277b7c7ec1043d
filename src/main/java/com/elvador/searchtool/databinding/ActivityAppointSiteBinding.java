/*
 * Gives typed access to the six views of the activity_appoint_site layout: a button, a card, two
 * text inputs, a list and a toolbar. Callers get an instance through the static bind or inflate
 * methods. The short forms fill in the library's default binding component and pass it to the
 * deprecated overloads, which name R.layout.activity_appoint_site and cast what the data binding
 * library returns. Every view field is final and set once in the constructor, so a binding keeps
 * pointing at the views of the tree it was built from.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.R;

public abstract class ActivityAppointSiteBinding extends ViewDataBinding {
    @NonNull
    public final Button btAdd;

    @NonNull
    public final CardView cvSite;

    @NonNull
    public final EditText etSiteAddress;

    @NonNull
    public final EditText etSiteName;

    @NonNull
    public final ListView listView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives views that a concrete subclass has already found in the tree, and passes
     * _localFieldCount through unchanged to the superclass.
     */
    public ActivityAppointSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button btAdd, CardView cvSite, EditText etSiteAddress, EditText etSiteName,
                                         ListView listView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.cvSite = cvSite;
        this.etSiteAddress = etSiteAddress;
        this.etSiteName = etSiteName;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    /**
     * Wraps a view tree that is already inflated instead of creating a new one; the view passed in
     * should be the root of this layout.
     */
    public static ActivityAppointSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a new view tree. When attachToRoot is false, root only supplies layout parameters,
     * and the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityAppointSiteBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, which suits a root that is then set as an
     * activity's whole content.
     */
    @NonNull
    public static ActivityAppointSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the lookup by layout id yields a binding of this type.
     */
    @Deprecated
    public static ActivityAppointSiteBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        return (ActivityAppointSiteBinding)bind(component, view, R.layout.activity_appoint_site);
    }

    /**
     * Does the work for both three-argument and four-argument inflation; a null root together with
     * false gives a detached tree.
     */
    @Deprecated
    @NonNull
    public static ActivityAppointSiteBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return (ActivityAppointSiteBinding)inflateInternal(inflater, R.layout.activity_appoint_site,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAppointSiteBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return (ActivityAppointSiteBinding)inflateInternal(inflater, R.layout.activity_appoint_site, null, false, component);
    }
}
