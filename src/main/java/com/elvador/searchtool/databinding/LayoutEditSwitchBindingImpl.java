/*
 * Keeps the edit-with-switch layout in step with its six inputs and pushes user edits back into
 * them. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * bits are set. Typing in the EditText calls setText through a text watcher. Toggling the switch
 * copies its state into mChecked and marks bit 0x40, so the next pass shows the input and hides
 * the labels, or the reverse. The ObservableBoolean is watched in slot 0, so a change to its value
 * marks bit 0x1 through onFieldChange.
 */
package com.elvador.searchtool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elvador.searchtool.BR;

public class LayoutEditSwitchBindingImpl extends LayoutEditSwitchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so the five views are located by their binding tags and placed in
        // slots 0 to 4 rather than being found by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows mTitle. It is hidden together with mboundView3 whenever the switch is on.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Shows mDesc, or a fixed fallback string when mDesc is null or empty.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the EditText's current string into mText through setText. That call sets bit 0x8
        // and requests a rebind, and the resulting pass writes mText back into etText.
        @Override
        public void onChange() {
            // Inverse of mText
            //         is mText = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etText);
            // localize variables for thread safety
            // mText
            java.lang.String mText = LayoutEditSwitchBindingImpl.this.mText;
            if ((LayoutEditSwitchBindingImpl.this) != (null)) {
                // read (mText) = callbackArg_0
                setText(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * A toggle on screen marks 0x40, so the next pass re-reads sm.isChecked() and updates the
     * input's visibility and enabled state and the labels. The switch holds one listener, so this
     * one also copies the state into mChecked.
     */
    public androidx.databinding.InverseBindingListener smandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            smandroidCheckedAttrChanged1.onChange();
            synchronized(LayoutEditSwitchBindingImpl.this) {
                mDirtyFlags |= 0x40L;
            }
            requestRebind();
        }
    };
    /**
     * Copies the switch's checked state into mChecked. If mChecked is null the toggle is stored
     * nowhere, although the outer listener still marks bit 0x40 so the views refresh.
     */
    public androidx.databinding.InverseBindingListener smandroidCheckedAttrChanged1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mChecked
            //         is mChecked.set(callbackArg_0)
            boolean callbackArg_0 = sm.isChecked();
            // localize variables for thread safety
            // mChecked
            androidx.databinding.ObservableBoolean mChecked = LayoutEditSwitchBindingImpl.this.mChecked;
            // mChecked != null
            boolean mCheckedJava_lang_ObjectNull = false;
            mCheckedJava_lang_ObjectNull = (mChecked) != (null);
            if (mCheckedJava_lang_ObjectNull) {
                mChecked.set(((boolean) (callbackArg_0)));
            }
        }
    };

    public LayoutEditSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given 5 slots, one for each view the next constructor reads from
        // bindings[0] through bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutEditSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the base class exactly one observed slot, the one
        // setChecked registers under index 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        this.etText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sm.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. This applies every input, attaches the listeners and sets
        // visibility even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs because bit 0x80 alone is enough: every update test
                // in executeBindings includes 0x80 in its mask.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including right after construction and before the
            // first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value to the matching setter by its BR id. An id this layout does not use returns
     * false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.desc == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.digits == variableId) {
            setDigits((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers, request a rebind. The bits are 0x2 desc, 0x4 hint, 0x8 text, 0x1 checked, 0x10
     * title and 0x20 digits.
     */
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable androidx.databinding.ObservableBoolean Checked) {
        // Registers Checked in observed slot 0, the only slot onFieldChange answers for.
        updateRegistration(0, Checked);
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDigits(@Nullable java.lang.String Digits) {
        this.mDigits = Digits;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.digits);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        // Only field id 0 marks bit 0x1. A true result tells the base class that the bound views
        // are stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags inside the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field into a local once, so the whole pass works from one consistent set of
        // values.
        java.lang.String desc = mDesc;
        java.lang.String hint = mHint;
        java.lang.String text = mText;
        androidx.databinding.ObservableBoolean checked = mChecked;
        java.lang.String title = mTitle;
        java.lang.String digits = mDigits;
        boolean descNotEmpty = false;
        boolean checkedGet = false;
        boolean switchUnchecked = false;
        boolean switchChecked = false;

        // Mask 0x82 is true when desc changed or on a full pass.
        if ((dirtyFlags & 0x82L) != 0) {
                // read !TextUtils.isEmpty(desc)
                descNotEmpty = !android.text.TextUtils.isEmpty(desc);
                if((dirtyFlags & 0x82L) != 0) {
                    if(descNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // A null holder reads as false, which turns the switch off.
        if ((dirtyFlags & 0x81L) != 0) {

                    // read checked.get()
                    checkedGet = (checked != null) ? checked.get() : false;
        }

        boolean labelsShown = false;
        boolean inputShown = false;

        int etTextVisibility = 0;
        java.lang.String descDesc = null;
        int labelVisibility = 0;

        // Mask 0xc0 means a toggle or a full pass. Visibility comes from sm.isChecked() rather
        // than mChecked, so a pass carrying only bit 0x1 sets the switch but leaves visibility as
        // it was until a pass with 0x40 or 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

                    // read sm.isChecked()
                    switchChecked = sm.isChecked();
                if((dirtyFlags & 0xc0L) != 0) {
                    if(switchChecked) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                        // read !sm.isChecked()
                        switchUnchecked = !switchChecked;
                }


                // title and description show only while the switch is off
                labelsShown = ((switchChecked) ? false : true);
                // the input shows only while the switch is on
                inputShown = ((switchChecked) ? true : false);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(switchUnchecked) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // Example: with the switch on, inputShown is true, so etText is VISIBLE and both
                // labels are GONE; with it off, the reverse. GONE means the hidden views take up
                // no space.
                etTextVisibility = ((inputShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                labelVisibility = ((labelsShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a desc of "" or null gives descNotEmpty false, so mboundView3 shows the fixed
        // fallback; a desc of "abc" shows "abc".
        if ((dirtyFlags & 0x82L) != 0) {

                    // read !desc.isEmpty() ? desc : "\u5f00\u542f\u540e\u53ef\u8f93\u5165"
                    descDesc = ((descNotEmpty) ? (desc) : ("\u5f00\u542f\u540e\u53ef\u8f93\u5165"));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Mask 0xa0 is true when digits changed or on a full pass. This applies mDigits as the
            // set of characters etText accepts.
            androidx.databinding.adapters.TextViewBindingAdapter.setDigits(this.etText, digits);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // While the switch is off, etText is disabled as well as hidden.
            this.etText.setEnabled(switchChecked);
            this.etText.setVisibility(etTextVisibility);
            this.mboundView2.setVisibility(labelVisibility);
            this.mboundView3.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.etText.setHint(hint);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etText, text);
        }
        // Listeners are attached only on a full pass, because they do not depend on any input.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTextandroidTextAttrChanged);
            // Order matters here. The next call replaces this listener, so the one left on sm is
            // smandroidCheckedAttrChanged, which runs this one and then marks 0x40. Swapping the
            // two lines would leave a listener that stores the state but never marks 0x40.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sm, (android.widget.CompoundButton.OnCheckedChangeListener)null, smandroidCheckedAttrChanged1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sm, (android.widget.CompoundButton.OnCheckedChangeListener)null, smandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, descDesc);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Sets the switch from mChecked whenever the holder or its value changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sm, checkedGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
