/*
 * Fills the vehicle list item's views from a UserVehicleListItem. Calling setVm or invalidateAll
 * sets a bit in mDirtyFlags under a lock on this, then requests a rebind. executeBindings later
 * copies the flags and clears them under the same lock. If bit 0x1 (vm) or 0x4 (full refresh) is
 * set, it reads the current state, the user vehicle with its year, model name and state badge, and
 * the image URL, checking each step for null, and then writes all six results to the views. No
 * observable is registered, so changes made inside the item show up only after the next setVm or
 * invalidateAll.
 */
package com.ralvadex.dm.lib.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

public class ItemUserVehiclesListBindingImpl extends ItemUserVehiclesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemUserVehiclesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a six-slot array indexed by each
        // view's binding tag; the private constructor reads the slots back out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserVehiclesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Slot order: 0 is the root
        // ConstraintLayout, 1 the car image, 2 the badge, 3 the name, 4 the year and 5 the state
        // icon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so nothing
        // is left on the views afterwards.
        this.carBadge.setTag(null);
        this.carImage.setTag(null);
        this.content.setTag(null);
        this.name.setTag(null);
        this.state.setTag(null);
        this.year.setTag(null);
        // Records this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Sets the full-refresh flag so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh. executeBindings tests the mask 0x5, so this
                // bit triggers the same work as a new vm.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag set by setVm or invalidateAll has not yet been taken by
            // executeBindings.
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
            setVm((com.ralvadex.dm.lib.features.cars.ui.UserVehicleListItem) variable);
        }
        else if (BR.badge == variableId) {
            setBadge((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.cars.ui.UserVehicleListItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the pass that runs
            // afterwards is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setBadge(@Nullable java.lang.Integer Badge) {
        this.mBadge = Badge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during the binding
            // pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmUserVehicleStateGetBadgeResId = 0;
        java.lang.Integer vmUserVehicleYear = null;
        java.lang.String vmVehicleImageUrl = null;
        java.lang.String vmUserVehicleModelName = null;
        int vmIsCurrentViewVISIBLEViewGONE = 0;
        com.melvitec.sdk.model.Model vmUserVehicleModel = null;
        boolean vmUserVehicleStateIsNotNullInt0 = false;
        int vmUserVehicleYearUnboxed = 0;
        com.ralvadex.dm.lib.features.cars.ui.UserVehicleListItem vm = mVm;
        java.lang.String vmUserVehicleYearJavaLangStringInt0 = null;
        com.ralvadex.dm.lib.features.profile.model.UserVehicle vmUserVehicle = null;
        com.ralvadex.dm.lib.features.profile.model.UserVehicleState vmUserVehicleState = null;
        boolean vmIsCurrentBoolean1f = false;

        // Runs only when vm or a full refresh is pending. Otherwise the locals keep their defaults
        // and the view writes below are skipped as well.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null vm, current stays false, so the state icon becomes GONE, and the
                // user vehicle and image URL stay null.
                if (vm != null) {
                    // read vm.current
                    vmIsCurrentBoolean1f = vm.isCurrent();
                    // read vm.userVehicle
                    vmUserVehicle = vm.getUserVehicle();
                    // read vm.vehicleImageUrl
                    vmVehicleImageUrl = vm.getVehicleImageUrl();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(vmIsCurrentBoolean1f) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read vm.current ? View.VISIBLE : View.GONE
                vmIsCurrentViewVISIBLEViewGONE = ((vmIsCurrentBoolean1f) ? (View.VISIBLE) : (View.GONE));


                // With no user vehicle, year, model and state stay null. safeUnbox(null) then
                // gives 0, so the year text reads "0", the name is null and badgeResId is 0, which
                // makes the badge-visibility argument false.
                if (vmUserVehicle != null) {
                    // read vm.userVehicle.year
                    vmUserVehicleYear = vmUserVehicle.getYear();
                    // read vm.userVehicle.model
                    vmUserVehicleModel = vmUserVehicle.getModel();
                    // read vm.userVehicle.userVehicleState
                    vmUserVehicleState = vmUserVehicle.getUserVehicleState();
                }


                // read vm.userVehicle.year.unbox()
                vmUserVehicleYearUnboxed = ViewDataBinding.safeUnbox(vmUserVehicleYear);
                // read vm.userVehicle.model.name
                vmUserVehicleModelName = (vmUserVehicleModel != null) ? vmUserVehicleModel.getName() : null;
                // read vm.userVehicle.userVehicleState.badgeResId
                vmUserVehicleStateGetBadgeResId = ((vmUserVehicleState) != null) ? vmUserVehicleState.getBadgeResId() : 0;
                // read `` + vm.userVehicle.year.unbox()
                vmUserVehicleYearJavaLangStringInt0 = java.lang.String.valueOf(vmUserVehicleYearUnboxed);
                // read (vm.userVehicle.userVehicleState.badgeResId) != (0)
                vmUserVehicleStateIsNotNullInt0 = (vmUserVehicleStateGetBadgeResId) != (0);
        }
        // Uses the same mask as the computation above, so views are written only on a pass that
        // also computed their values.
        if ((dirtyFlags & 0x5L) != 0) {

            // The badge receives false for visibility and 0 as its image resource whenever the
            // vehicle state is missing or has a zero badge id.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.carBadge, vmUserVehicleStateIsNotNullInt0);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindSrcCompat(this.carBadge, (vmUserVehicleStateGetBadgeResId));
            // The image URL goes to loadRoundImage with a null placeholder drawable.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadRoundImage(this.carImage, vmVehicleImageUrl, (Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmUserVehicleModelName);
            this.state.setVisibility(vmIsCurrentViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, vmUserVehicleYearJavaLangStringInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): badge
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.current ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.current ? View.VISIBLE : View.GONE
    flag mapping end*/
}
