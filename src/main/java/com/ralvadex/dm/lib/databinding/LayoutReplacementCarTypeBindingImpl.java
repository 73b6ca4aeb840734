/*
 * Puts a title in a TextView and uses a SwitchCompat both for the selected state and for the click
 * action. Each setter stores its value, sets its own dirty bit (title 0x1, isSelected 0x2, onClick
 * 0x4) and requests a rebind, and invalidateAll sets 0x8. executeBindings takes and clears all
 * bits under the lock. If any bit in 0xf is set, it rewrites the text, the checked state and the
 * click handler together. So changing one value also writes the other two with their current
 * values.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class LayoutReplacementCarTypeBindingImpl extends LayoutReplacementCarTypeBinding {

    /**
     * Null because the layout includes no other layouts and no views are looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;

    public LayoutReplacementCarTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout, 1 is the title TextView and 2 is the
        // switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutReplacementCarTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards the initial all-ones value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the four bits is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isSelected == variableId) {
            // The value is cast to Boolean and unboxed for the boolean setter, so a null value
            // here throws NullPointerException. A non-Boolean value throws ClassCastException.
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((java.lang.Runnable) variable);
        }
        else {
            // Ids other than title, isSelected and onClick are rejected without any change.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps bits that other setters set before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x2 is set even when the new value equals the old one, so any call leads to a
            // rewrite.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable java.lang.Runnable OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Setting a null Runnable still marks the flags dirty and clears the handler on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets setters that run during the pass queue another rebind.
            mDirtyFlags = 0;
        }
        // Reads the three fields into locals once, so all the views in this pass see the same
        // values.
        java.lang.String title = mTitle;
        boolean isSelected = mIsSelected;
        java.lang.Runnable onClick = mOnClick;

        // Example: after only setTitle, the flags are 0x1, and 0x1 & 0xf is not zero, so all three
        // writes below run.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            // The switch's checked state follows isSelected on every pass.
            this.mboundView2.setChecked(isSelected);
            // The Runnable, which may be null, is handed to bindOnClick for the switch, not for
            // the row or its text.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView2, onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
