/*
 * Binds a dealer list row to a DealerShortViewData. It shows the dealer image with a placeholder,
 * the name, the address, a styled working schedule and the distance. The data object is not
 * observed, so only setVm and invalidateAll mark the row dirty. executeBindings then reads the
 * five values, or nulls when there is no model, and writes them all in one pass.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class ItemDealersListBindingImpl extends ItemDealersListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are located by id: brands container at slot 4,
        // divider at 7, favorite icon at 8. The rest are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.brands_container, 4);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.divider, 7);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.favorite_icon, 8);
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
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemDealersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 3 are image, name and address, 5 is the time text, 6 is
        // the distance text, and 4, 7 and 8 are located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDealersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so changes inside the view data never reach onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Only tagged views have their tag cleared; the three id-located views keep their tags.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // txtTime is already set by the superclass constructor from slot 5, so only its tag is
        // cleared here.
        this.txtTime.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable; it makes the first pass run through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.dealers.viewdata.DealerShortViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.dealers.viewdata.DealerShortViewData Vm) {
        // Nothing is registered, so edits to the same object after this call are not shown until
        // setVm or invalidateAll runs again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots exist, so all field changes are ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared atomically before any view is written.
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.dealers.viewdata.DealerShortViewData vm = mVm;

        // Either bit refreshes all five views together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.melvitec.sdk.model.ImageInfo vmImage = null;
            java.lang.String vmName = null;
            java.lang.String vmAddress = null;
            android.text.SpannableString vmWorkingSchedule = null;
            java.lang.String vmDistance = null;
            // With a null model, every value stays null and those nulls are still passed to the
            // views.
            if (vm != null) {
                // read vm.image
                vmImage = vm.getImage();
                // read vm.name
                vmName = vm.getName();
                // read vm.address
                vmAddress = vm.getAddress();
                // read vm.workingSchedule
                vmWorkingSchedule = vm.getWorkingSchedule();
                // read vm.distance
                vmDistance = vm.getDistance();
            }
            // The drawable is resolved from the image view's resources on each pass and passed
            // together with the image info to loadImage.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadImage(this.mboundView1, vmImage, getDrawableFromResource(this.mboundView1, com.ralvadex.dm.lib.R.drawable.dealer_placeholder), false, (java.lang.Float) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAddress);
            // The schedule is a SpannableString, so any spans it carries reach the text view
            // through setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, vmWorkingSchedule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
