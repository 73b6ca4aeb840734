/*
 * Binds a privacy and security settings screen to a PrivacySecuritySettingsViewModel. Three
 * SettingExpandableLayout toggles are expanded from the view model's ObservableBoolean fields, the
 * root DataContainer follows its dataState, and an included error layout gets the same view model.
 * Changes come in through onFieldChange, which sets bits in mDirtyFlags. executeBindings then
 * clears those bits and updates only the views whose mask they hit. Toggle events go the other
 * way: each toggle's listener calls _internalCallbackOnChecked with a fixed source id, which
 * forwards it to vm.onChecked, and every flag access synchronizes on this.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class ActivityPrivacySecuritySettingsBindingImpl extends ActivityPrivacySecuritySettingsBinding implements com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root view (slot 0) includes layout_setting_error, and its binding goes into slot 4
        // of the 11-slot array, which the constructor later casts to LayoutSettingErrorBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_error"},
            new int[] {4},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_setting_error});
        // Views found by id rather than by binding tag get slots 5 to 10; slots 0 to 3 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.proof_of_ownership_view, 5);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.proof_of_ownership, 6);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.iv_alert, 7);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.promotion_channels_view, 8);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.promotion_channels, 9);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.dms_container, 10);
    }
    // views
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DataContainer mboundView0;
    // listeners
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener dataAnalysisListener;
    /**
     * Each listener is built once in the constructor and attached only on a full invalidation;
     * since it reads mVm only when fired, a new view model needs no reattachment.
     */
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener dmsListener;
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener shareNameListener;

    public ActivityPrivacySecuritySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array using the include
        // and id tables above; the private constructor then picks views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySecuritySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[2]
            , (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[3]
            );
        // Binding tags are cleared from the mapped views, and setRootTag then marks the root with
        // this binding.
        this.dataAnalysisCheck.setTag(null);
        this.dmsCheck.setTag(null);
        this.mboundView0 = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[0];
        this.mboundView0.setTag(null);
        this.shareNameCheck.setTag(null);
        setRootTag(root);
        // listeners
        dataAnalysisListener = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 2);
        shareNameListener = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 3);
        dmsListener = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 1);
        // Sets only flag 0x40, which is part of every mask in executeBindings, so the first pass
        // attaches the listeners and binds every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops any pending bits, which loses nothing because
                // 0x40 alone selects every binding step; the included errorLayout is invalidated
                // too so it rebinds in full.
                mDirtyFlags = 0x40L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included error layout counts as pending for this screen too.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false so the caller can tell the variable
        // does not belong to this layout, and a non-null object of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel Vm) {
        // Observing the view model as local field 3 makes a whole-object change on it set 0x8
        // through onChangeVm; passing null stops observing the previous one.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in the masks for the three toggles, the data state and the error layout, but
            // 0x40 is not set, so the listeners are not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included error layout observes with the same lifecycle owner.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 error layout, 1 dataAnalysis, 2
        // dmsIntegration, 3 vm, 4 dataState, 5 nameSharing; true asks for a rebind, and unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding) object, fieldId);
            case 1 :
                return onChangeVmDataAnalysis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmDmsIntegration((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel) object, fieldId);
            case 4 :
                return onChangeVmDataState((com.ralvadex.dm.lib.commons.ui.ObservableDataState) object, fieldId);
            case 5 :
                return onChangeVmNameSharing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding ErrorLayout, int fieldId) {
        // Each handler reacts only to BR._all, the id sent by notifyChange and so by
        // ObservableBoolean.set; a notification for one named property returns false and changes
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataAnalysis(androidx.databinding.ObservableBoolean VmDataAnalysis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDmsIntegration(androidx.databinding.ObservableBoolean VmDmsIntegration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataState(com.ralvadex.dm.lib.commons.ui.ObservableDataState VmDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameSharing(androidx.databinding.ObservableBoolean VmNameSharing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while views are being
            // updated sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidBooleanTrueVmDataAnalysisGet = false;
        androidx.databinding.ObservableBoolean vmDataAnalysis = null;
        com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel vm = mVm;
        com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;
        boolean vmDataAnalysisGet = false;
        androidx.databinding.ObservableBoolean vmDmsIntegration = null;
        androidx.databinding.ObservableBoolean vmNameSharing = null;
        boolean androidBooleanTrueVmNameSharingGet = false;
        boolean androidBooleanTrueVmDmsIntegrationGet = false;
        boolean vmDmsIntegrationGet = false;

        // 0x7e covers every bit except the error layout's 0x1, so a change only inside the error
        // layout skips all view-model reads.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x4a is 0x40, vm 0x8 and dataAnalysis 0x2. Example: vm.dataAnalysis.set(true) sets
            // only 0x2, which passes this mask but not 0x4c, 0x58 or 0x68, so only
            // dataAnalysisCheck is re-expanded.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.dataAnalysis
                        vmDataAnalysis = vm.dataAnalysis;
                    }
                    // Re-registers local field 1 on the current ObservableBoolean so a new view
                    // model's field is observed; with no vm this is null and the old observation
                    // is dropped.
                    updateRegistration(1, vmDataAnalysis);


                    // With no vm or no field the value stays false, so the toggle is collapsed.
                    if (vmDataAnalysis != null) {
                        // read vm.dataAnalysis.get()
                        vmDataAnalysisGet = vmDataAnalysis.get();
                    }


                    // read vm.dataAnalysis.get() ? true : false
                    androidBooleanTrueVmDataAnalysisGet = (vmDataAnalysisGet) ? true : false;
            }
            // 0x4c is 0x40, vm 0x8 and dmsIntegration 0x4, so a dataAnalysis or nameSharing change
            // leaves the dms toggle alone.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.dmsIntegration
                        vmDmsIntegration = vm.dmsIntegration;
                    }
                    updateRegistration(2, vmDmsIntegration);


                    if (vmDmsIntegration != null) {
                        // read vm.dmsIntegration.get()
                        vmDmsIntegrationGet = vmDmsIntegration.get();
                    }


                    // read vm.dmsIntegration.get() ? true : false
                    androidBooleanTrueVmDmsIntegrationGet = (vmDmsIntegrationGet) ? true : false;
            }
            // 0x58 is 0x40, vm 0x8 and dataState 0x10; the state object is registered here and
            // applied to the root container further down.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.dataState
                        vmDataState = vm.dataState;
                    }
                    updateRegistration(4, vmDataState);
            }
            // 0x68 is 0x40, vm 0x8 and nameSharing 0x20; unlike the other two toggles, the value
            // is read straight into the expanded flag.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.nameSharing
                        vmNameSharing = vm.nameSharing;
                    }
                    updateRegistration(5, vmNameSharing);


                    if (vmNameSharing != null) {
                        // read vm.nameSharing.get()
                        androidBooleanTrueVmNameSharingGet = vmNameSharing.get();
                    }
            }
        }
        // Only a full invalidation attaches the listeners, so this runs after construction or an
        // explicit invalidateAll, not on view-model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.dataAnalysisCheck, (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener)dataAnalysisListener);
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.dmsCheck, (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener)dmsListener);
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.shareNameCheck, (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener)shareNameListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.dataAnalysisCheck, androidBooleanTrueVmDataAnalysisGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.dmsCheck, androidBooleanTrueVmDmsIntegrationGet);
        }
        // 0x48 is 0x40 and vm 0x8: the error layout is handed the view model itself, null
        // included, not any of its fields.
        if ((dirtyFlags & 0x48L) != 0) {

            this.errorLayout.setVm(vm);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // With no vm, dataState is null and is passed on as is.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView0, vmDataState);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.shareNameCheck, androidBooleanTrueVmNameSharingGet);
        }
        // Runs the included error layout's pending work after this binding's, so the setVm above
        // takes effect in the same pass.
        executeBindingsOn(errorLayout);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnChecked(int sourceId, com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout settingGroup, boolean isChecked) {
        // Each branch reads mVm into a local before the null check, so the reference checked is
        // the one called; with no view model a toggle event is ignored, and the source id is
        // passed through unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onChecked(1, settingGroup, isChecked);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onChecked(2, settingGroup, isChecked);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onChecked(3, settingGroup, isChecked);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): vm.dataAnalysis
        flag 2 (0x4L): vm.dmsIntegration
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.dataState
        flag 5 (0x20L): vm.nameSharing
        flag 6 (0x40L): null
    flag mapping end*/
}
