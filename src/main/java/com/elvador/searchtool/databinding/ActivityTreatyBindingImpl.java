/*
 * Renders the treaty screen from isServeTreaty: it picks an HTML asset path and a toolbar title,
 * loads that asset's text into a scrolling TextView and sets the title. Setters and invalidateAll
 * set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits, and it updates the views only when bit 0x1 (variable changed) or
 * 0x2 (full invalidation) is present.
 */
package com.elvador.searchtool.databinding;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.BR;

import com.elvador.core.utils.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

public class ActivityTreatyBindingImpl extends ActivityTreatyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    /**
     * Starts with every bit set; the constructor narrows it at once to the full-invalidation bit
     * 0x2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityTreatyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots: 0 the root LinearLayout, 1 the toolbar, 2 the text view;
        // with no includes and no id-only views, both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityTreatyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers the layout used to locate the bound views, leaving
        // the tags free for ordinary use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill the text view and the title even if isServeTreaty
        // is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Any other variable id returns false so callers can tell it is not part of this layout; a
        // non-Boolean value makes the cast throw.
        if (BR.isServeTreaty == variableId) {
            setIsServeTreaty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsServeTreaty(@Nullable java.lang.Boolean IsServeTreaty) {
        this.mIsServeTreaty = IsServeTreaty;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed; OR-ing keeps an invalidation bit that may
            // already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isServeTreaty);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // reading the html asset may throw an IOException, which is rethrown unchecked
        try {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and zeroing the flags in one synchronized block means a setter running
                // during the view updates sets fresh bits and triggers another pass instead of
                // being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.Boolean isServeTreaty = mIsServeTreaty;
            java.lang.String isServeTreatyHtml = null;
            java.lang.String isServeTreatyAppBarTitle = null;

            if ((dirtyFlags & 0x3L) != 0) {

                        // read isServeTreaty
                        boolean isServeTreatyJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isServeTreaty);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(isServeTreatyJavaLangBooleanFalse) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read isServeTreaty ? "html/serve_treaty.html" : "html/private_treaty.html"
                        isServeTreatyHtml = isServeTreatyJavaLangBooleanFalse ? "html/serve_treaty.html" : "html/private_treaty.html";
                        // read isServeTreaty ? "服务协议" : "隐私策略"
                        isServeTreatyAppBarTitle = isServeTreatyJavaLangBooleanFalse ? "服务协议" : "隐私策略";
            }
            if ((dirtyFlags & 0x3L) != 0) {
                TextView textView = this.mboundView2;
                if (isServeTreatyHtml != null && isServeTreatyHtml.length() != 0) {
                    // a .html path is read from the assets and replaced by its content
                    if (isServeTreatyHtml.endsWith(".html")) {
                        // Example: with isServeTreaty true, html/serve_treaty.html is opened from
                        // the app assets, copied in 8192-byte chunks and decoded with the platform
                        // default charset, so isServeTreatyHtml then holds markup rather than a
                        // path.
                        InputStream stream = textView.getContext().getAssets().open(isServeTreatyHtml);
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
                        kotlin.io.ByteStreamsKt.copyTo(stream, buffer, 8192);
                        byte[] bytes = buffer.toByteArray();
                        Charset charset = Charset.defaultCharset();
                        isServeTreatyHtml = new String(bytes, charset);
                    }
                    // A lambda can only capture an effectively final variable, and
                    // isServeTreatyHtml was reassigned above, so its current content is copied
                    // into htmlRes for the image getter.
                    String htmlRes = isServeTreatyHtml;
                    // Flag 0 is the legacy parsing mode; the lambda is called once for each img
                    // source in the markup, and no tag handler is given.
                    textView.setText(HtmlCompat.fromHtml(isServeTreatyHtml, 0,
                            source -> CommonUtils.getHtmlDrawable(textView, htmlRes, source), null));
                    // Lets the text scroll inside the TextView itself.
                    textView.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
                this.toolbar.setTitle(isServeTreatyAppBarTitle);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked exception escape with no throws clause, because the call
     * site infers T as RuntimeException; the method never returns normally, so the caller's throw
     * only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
