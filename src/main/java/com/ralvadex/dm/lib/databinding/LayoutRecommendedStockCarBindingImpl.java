/*
 * Shows one recommended stock car: the first image goes into an ImageView with a fallback
 * drawable, and the price goes into a TextView whose visibility depends on the price being
 * present. setVm stores the StockVehicleSearch, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 so that a first pass runs even before any model is set.
 * executeBindings takes and clears the dirty bits under the object lock. If either bit is set, it
 * reads the model once and writes to both views, and a null model leaves both views empty.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class LayoutRecommendedStockCarBindingImpl extends LayoutRecommendedStockCarBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every mapped view carries a binding expression, so none is found by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRecommendedStockCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: index 0 is the root LinearLayout, 1 is the image and 2 is
        // the price text. These indexes feed the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRecommendedStockCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags once the views have been mapped into fields.
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with only the invalidate bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the flags hold exactly 0x2 after this line.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable id this binding accepts. Any other id returns false and changes
        // nothing.
        if (BR.vm == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setVm((com.melvitec.sdk.model.StockVehicleSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melvitec.sdk.model.StockVehicleSearch Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any bit that is already pending, such as 0x2 before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock that the setters use means a setter that
            // runs during the pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvitec.sdk.model.StockVehicleSearch vm = mVm;

        // Mask 0x3 covers both the model bit and the invalidate bit, so either one rewrites every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            com.melvitec.sdk.model.ImageInfo vmImage = null;
            java.lang.Object vmPrice = null;
            if (vm != null) {
                // read vm.images[0]
                vmImage = (vm.getImages() != null && !vm.getImages().isEmpty()) ? vm.getImages().get(0) : null;
                // read vm.price
                vmPrice = vm.getPrice();
            }
            // The image, which may be null, is passed with the ic_car_no_holder_shop drawable as
            // the fallback, plus false and a null Float.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadImage(this.image, vmImage, getDrawableFromResource(this.image, com.ralvadex.dm.lib.R.drawable.ic_car_no_holder_shop), false, (java.lang.Float) null);
            // String.valueOf turns any price object into text. For example, a price of 12500 shows
            // "12500", and a null price clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, vmPrice != null ? java.lang.String.valueOf(vmPrice) : null);
            // The same null test decides visibility, so the text and the visibility always agree.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.price, vmPrice != null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
