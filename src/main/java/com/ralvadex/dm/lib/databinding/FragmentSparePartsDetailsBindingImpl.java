/*
 * Binds a SparePartsViewModel to a layout made of a progress bar, an included car-item row and a
 * service details view, using a bit mask of dirty flags to track what must be refreshed. Setting
 * the view model, or a change in one of its observed fields, sets bits and requests a rebind.
 * executeBindings then takes and clears the mask, reads only the values each set bit needs, and
 * pushes them into the views. The included car row is a nested binding that is invalidated, given
 * the lifecycle owner and executed together with this one. Two small callback classes hold the
 * current view model so that row clicks and text edits reach it.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Model;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils;
import com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView;

public class FragmentSparePartsDetailsBindingImpl extends FragmentSparePartsDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 6 bound slots; slot 2 (the LinearLayout) includes item_service_car, and
        // that include's binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"item_service_car"},
            new int[] {4},
            new int[] {com.ralvadex.dm.lib.R.layout.item_service_car});
        sViewsWithIds = new android.util.SparseIntArray();
        // The attach view is found by id into slot 5, which the constructor hands to the
        // superclass.
        sViewsWithIds.put(R.id.attach_file_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.ItemServiceCarBinding mboundView21;
    @NonNull
    private final com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView mboundView3;
    // variables
    @Nullable
    private RunnableImpl mVmOpenCarSelectionJavaLangRunnable;
    @Nullable
    private AfterTextChangedImpl mVmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public FragmentSparePartsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-entry array from the view tree using the include and id tables
        // above; the private constructor then picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSparePartsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of locally observed fields: slot 0 is the view model and slot 1 is its
        // isLoaded flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ralvadex.dm.lib.commons.ui.FileAttachView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralvadex.dm.lib.databinding.ItemServiceCarBinding) bindings[4];
        // Registers the included row's binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 3 (0x8) instead of OR-ing it in. Because 0x8 overlaps every mask
                // tested in executeBindings (0x9, 0xb, 0xd, 0x8), every block runs again,
                // including the constant hint.
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only the mask; the nested binding's pending state is checked outside
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id leaves the binding unchanged and
        // returns false.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel Vm) {
        // Puts the new view model in observed slot 0 and replaces whatever was registered there
        // before, so its property changes arrive in onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 falls inside masks 0x9, 0xb and 0xd, so all values derived from the view
            // model are recomputed; the hint block (0x8 alone) is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same lifecycle owner as this binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true means a flag was
        // set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel Vm, int fieldId) {
        // A whole-object change sets flag 0. A serviceRecord change sets only flag 2 (0x4), which
        // only mask 0xd tests, so only the car title, subtitle, badge and description are
        // refreshed. Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.serviceRecord) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoaded(androidx.databinding.ObservableBoolean VmIsLoaded, int fieldId) {
        // Only the whole-object notification sets flag 1 (0x2), which is tested by mask 0xb, the
        // progress bar block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmServiceRecordDesc = null;
        java.lang.String vmServiceRecordUserVehicleModelName = null;
        java.lang.Integer vmServiceRecordUserVehicleYear = null;
        java.lang.String stringValueOfVmServiceRecordUserVehicleYear = null;
        boolean vmIsLoadedGetBoolean0 = false;
        int vmServiceRecordUserVehicleUserVehicleStateBadgeResId = 0;
        com.ralvadex.dm.lib.features.profile.model.UserVehicle vmServiceRecordUserVehicle = null;
        androidx.databinding.ObservableBoolean vmIsLoaded = null;
        com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel vm = mVm;
        java.lang.String vmVehicleImageUrl = null;
        com.ralvadex.dm.lib.features.spareparts.model.SparePartsServiceRecord vmServiceRecord = null;
        com.ralvadex.dm.lib.features.profile.model.UserVehicleState vmServiceRecordUserVehicleUserVehicleState = null;
        Model vmServiceRecordUserVehicleModel = null;
        RunnableImpl vmOpenCarSelectionJavaLangRunnable = null;
        AfterTextChangedImpl vmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0xf covers all four flags; with none set, no values are read.
        if ((dirtyFlags & 0xfL) != 0) {



            // 0x9 covers a new view model or the initial pass: the click and text callbacks and
            // the image URL depend only on the view model itself.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (vm != null) {
                        // read vm::openCarSelection
                        if ((vmOpenCarSelectionJavaLangRunnable = mVmOpenCarSelectionJavaLangRunnable) == null) {
                            vmOpenCarSelectionJavaLangRunnable = new RunnableImpl();
                            mVmOpenCarSelectionJavaLangRunnable = vmOpenCarSelectionJavaLangRunnable;
                        }
                        // The callback objects are created once and reused; only the view model
                        // they hold is replaced. With a null view model the locals stay null, so
                        // the row and the details view receive null listeners.
                        vmOpenCarSelectionJavaLangRunnable = vmOpenCarSelectionJavaLangRunnable.setValue(vm);
                    }

                    if (vm != null) {
                        // read vm::setDescription
                        if ((vmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mVmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged) == null) {
                            vmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                            mVmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = vmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                        }
                        vmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = vmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(vm);
                    }
                    if (vm != null) {
                        // read vm.vehicleImageUrl
                        vmVehicleImageUrl = vm.getVehicleImageUrl();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.isLoaded
                        vmIsLoaded = vm.getIsLoaded();
                    }
                    // Slot 1 is re-registered on each pass to the current isLoaded object, even
                    // when it is null, so an isLoaded flag from a replaced view model is no longer
                    // observed.
                    updateRegistration(1, vmIsLoaded);


                    if (vmIsLoaded != null) {
                        // read vm.isLoaded.get()
                        vmIsLoadedGetBoolean0 = vmIsLoaded.get();
                    }


                    // read !vm.isLoaded.get()
                    vmIsLoadedGetBoolean0 = !vmIsLoadedGetBoolean0;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.serviceRecord
                        vmServiceRecord = vm.getServiceRecord();
                    }


                    // Each link of the chain is null-checked. If the record, vehicle, state or
                    // model is missing, the title and description stay null and the badge stays 0.
                    if (vmServiceRecord != null) {
                        // read vm.serviceRecord.desc
                        vmServiceRecordDesc = vmServiceRecord.getDesc();
                        // read vm.serviceRecord.userVehicle
                        vmServiceRecordUserVehicle = vmServiceRecord.getUserVehicle();
                    }


                    if (vmServiceRecordUserVehicle != null) {
                        // read vm.serviceRecord.userVehicle.userVehicleState
                        vmServiceRecordUserVehicleUserVehicleState = vmServiceRecordUserVehicle.getUserVehicleState();
                        // read vm.serviceRecord.userVehicle.model
                        vmServiceRecordUserVehicleModel = vmServiceRecordUserVehicle.getModel();
                        // read vm.serviceRecord.userVehicle.year
                        vmServiceRecordUserVehicleYear = vmServiceRecordUserVehicle.getYear();
                    }


                    if (vmServiceRecordUserVehicleUserVehicleState != null) {
                        // read vm.serviceRecord.userVehicle.userVehicleState.badgeResId
                        vmServiceRecordUserVehicleUserVehicleStateBadgeResId = vmServiceRecordUserVehicleUserVehicleState.getBadgeResId();
                    }
                    if (vmServiceRecordUserVehicleModel != null) {
                        // read vm.serviceRecord.userVehicle.model.name
                        vmServiceRecordUserVehicleModelName = vmServiceRecordUserVehicleModel.getName();
                    }


                    // read String.valueOf(vm.serviceRecord.userVehicle.year), a missing year becomes 0
                    stringValueOfVmServiceRecordUserVehicleYear = String.valueOf(safeUnbox(vmServiceRecordUserVehicleYear));
            }
        }
        // The progress bar is refreshed only when the view model, isLoaded or the initial flag
        // changed.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapterUtils.bindVisibility(this.mboundView1, vmIsLoadedGetBoolean0);
        }
        // The hint is a fixed string resource, so it is set only on the initial or invalidateAll
        // pass (flag 3).
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView21.setHint(getRoot().getResources().getString(R.string.choose_car));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView21.setOnClick(vmOpenCarSelectionJavaLangRunnable);
            this.mboundView21.setUrl(vmVehicleImageUrl);
            ServiceDetailsView.bindOnTextChanged(this.mboundView3, vmSetDescriptionAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged);
        }
        // Example: a vehicle with model name "X" and year 2018 gives title "X" and subtitle
        // "2018"; a vehicle with no year gives subtitle "0".
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView21.setTitle(vmServiceRecordUserVehicleModelName);
            this.mboundView21.setSubtitle(stringValueOfVmServiceRecordUserVehicleYear);
            this.mboundView21.setBadge(vmServiceRecordUserVehicleUserVehicleStateBadgeResId);
            ServiceDetailsView.bindText(this.mboundView3, vmServiceRecordDesc);
        }
        // The nested row binding runs its own bindings in the same pass, after all its variables
        // have been set above.
        executeBindingsOn(mboundView21);
    }
    // callback impls
    public static class RunnableImpl implements java.lang.Runnable {
        private com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel value) {
            this.value = value;
            // Returns null for a null view model, so callers pass no listener rather than one with
            // nothing to call.
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.openCarSelection();
        }
    }
    /**
     * Listener that forwards the edited text to setDescription on the view model it holds.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel value;
        public AfterTextChangedImpl setValue(com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.setDescription(editable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isLoaded
        flag 2 (0x4L): vm.serviceRecord
        flag 3 (0x8L): null
    flag mapping end*/
}
