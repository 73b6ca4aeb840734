/*
 * Shows a Brand's name in the TextView that makes up the whole layout. setVm and invalidateAll
 * record bits in mDirtyFlags and schedule a rebind. executeBindings takes and clears the bits
 * under the lock, and sets the text to the brand name if the vm bit or the full-refresh bit is
 * set. A null Brand sets the text to null.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class ItemListBrandBindingImpl extends ItemListBrandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views with IDs in this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemListBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count is 1, so the single slot holds the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemListBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Drops the lookup tag now that the view is kept in the field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees one binding pass after construction, even without a setVm call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-refresh bit 0x2, which passes the 0x3 mask on
                // its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The vm id is the only one accepted. For others it returns false.
        if (BR.vm == variableId) {
            setVm((com.melvitec.sdk.model.Brand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melvitec.sdk.model.Brand Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records the vm change and ORs in so a pending full refresh survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so every report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero under the lock, so updates that arrive during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvitec.sdk.model.Brand vm = mVm;

        // A vm change (0x1) or a full refresh (0x2) triggers the text update.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String vmName = null;
            if (vm != null) {
                // read vm.name
                vmName = vm.getName();
            }
            // vmName is null when vm is null, so the TextView receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vmName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
