/*
 * Fills an employee row from an EmployeeSearchItem: a round image from the item's image URL, the
 * name, and the position. The position view's visibility depends on whether a position exists.
 * setVm and invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings then
 * takes and clears those bits under the lock and rewrites all three child views if the vm bit or
 * the full-refresh bit is set. A null item or null parts yield null values and the placeholder
 * image.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class ItemEmployeeListBindingImpl extends ItemEmployeeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views with IDs, so only the tagged bound views are
        // collected.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemEmployeeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count is 4. bindings[0] is the root LinearLayout, and slots 1 to 3 hold the
        // image view and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEmployeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is stored, because the tag served only to
        // locate it in mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces an initial pass so the row is filled, with the placeholder image and null texts
        // if vm is still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, which alone passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, so a fresh binding reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled. Other ids return false.
        if (BR.vm == variableId) {
            setVm((com.melvitec.sdk.model.EmployeeSearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melvitec.sdk.model.EmployeeSearchItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks bit 0x1 and keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically, so a setVm during the pass leaves a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvitec.sdk.model.EmployeeSearchItem vm = mVm;

        // The mask 0x3 lets either a vm change (0x1) or invalidateAll (0x2) rewrite all four
        // bindings together.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String vmImageUrl = null;
            java.lang.String vmName = null;
            java.lang.String vmPosition = null;
            if (vm != null) {
                // read vm.image.url
                vmImageUrl = vm.getImage() != null ? vm.getImage().getUrl() : null;
                // read vm.name
                vmName = vm.getName();
                // read vm.position
                vmPosition = vm.getPosition();
            }
            // Passes ic_40_person_soft as the drawable for loadRoundImage, whatever URL it
            // receives, so the loader has it when the URL is null.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadRoundImage(this.mboundView1, vmImageUrl, getDrawableFromResource(this.mboundView1, com.ralvadex.dm.lib.R.drawable.ic_40_person_soft));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPosition);
            // Passes whether a position exists to bindVisibility. For example, a null vm gives
            // vmPosition null, so false is passed.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView3, vmPosition != null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
