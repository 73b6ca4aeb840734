/*
 * Shows a user's photo, full name and phone number from a UserVehicleAccessViewData. The root is a
 * FrameLayout, and a RelativeLayout is found only by its content id. setVm stores the model, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock. If either bit is set, it reads the four model values once and
 * writes the icon and both texts, and a null model makes all of them null.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class LayoutVehiclesUserBindingImpl extends LayoutVehiclesUserBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.content to slot 1. That view has no binding expression, so it is found by its
        // id and not by a tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.content, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutVehiclesUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root FrameLayout, 1 is the content container, 2 is the icon,
        // 3 is the name and 4 is the phone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutVehiclesUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the views that carry expressions. The content container at slot
        // 1 is left alone.
        this.icon.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // Narrows the starting all-ones value to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the model bit or the invalidate bit is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only accepted id. A value of the wrong type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.cars.viewdata.UserVehicleAccessViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.cars.viewdata.UserVehicleAccessViewData Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a still-pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock lets a setter that runs during the pass queue
            // the next rebind.
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.cars.viewdata.UserVehicleAccessViewData vm = mVm;

        // Mask 0x3 covers the model bit and the invalidate bit, and either one rewrites all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            com.melvitec.sdk.model.ImageInfo vmPhoto = null;
            android.graphics.drawable.Drawable vmPlaceholder = null;
            java.lang.String vmFullName = null;
            java.lang.String vmPhone = null;
            // With a null model, the photo, placeholder, name and phone all stay null.
            if (vm != null) {
                // read vm.photo
                vmPhoto = vm.getPhoto();
                // read vm.placeholder
                vmPlaceholder = vm.getPlaceholder();
                // read vm.fullName
                vmFullName = vm.getFullName();
                // read vm.phone
                vmPhone = vm.getPhone();
            }
            // Without a photo, the placeholder is set on the icon directly before the loader is
            // called, so the icon shows the placeholder even if the loader does nothing for a null
            // image. With a null model, the icon is cleared.
            if (vmPhoto == null) {
                this.icon.setImageDrawable(vmPlaceholder);
            }
            // Always runs, whether or not the photo is null, and receives the same placeholder as
            // its fallback.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadRoundImage(this.icon, vmPhoto, vmPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmFullName);
            // A null phone clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
