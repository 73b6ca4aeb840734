/*
 * Writes a duration string and a mileage string into two TextViews under a LinearLayout root.
 * setDuration sets dirty bit 0x1, setMileage sets 0x2, and invalidateAll sets 0x4, and each one
 * requests a rebind. executeBindings takes and clears the bits under the object lock. If any bit
 * in 0x7 is set, it writes both texts, so changing one value also rewrites the other with its
 * current value.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class LayoutRouteTitleBindingImpl extends LayoutRouteTitleBinding {

    /**
     * Null because the layout has no includes and no views mapped by id alone.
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
    private final android.widget.TextView mboundView2;

    public LayoutRouteTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, 1 is the duration text and 2 is the mileage text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRouteTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 pending, so the first pass writes both texts, which are null until
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the duration and mileage ids are accepted, and anything else returns false.
        if (BR.duration == variableId) {
            setDuration((java.lang.String) variable);
        }
        else if (BR.mileage == variableId) {
            setMileage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            // OR keeps a pending mileage or invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }

    @Override
    public void setMileage(@Nullable java.lang.String Mileage) {
        this.mMileage = Mileage;
        synchronized(this) {
            // Bit 0x2 is set on every call, even when the value has not changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mileage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes a setter that runs during the pass queue a fresh
            // rebind.
            mDirtyFlags = 0;
        }
        java.lang.String duration = mDuration;
        java.lang.String mileage = mMileage;

        // Example: after setMileage alone, the flags are 0x2, and 0x2 & 0x7 is not zero, so both
        // views are written.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null duration clears the first text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, duration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mileage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): duration
        flag 1 (0x2L): mileage
        flag 2 (0x4L): null
    flag mapping end*/
}
