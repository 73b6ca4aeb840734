/*
 * Keeps the connect-by-VIN screen in step with its view model in both directions. setVm and the
 * observable fields' change callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views they cover: the
 * connect button's enabled state, the three click handlers, the VIN text and its input filters,
 * whether the text can be edited, and the skip button's visibility. Text the user types flows back
 * through editTextandroidTextAttrChanged into vm.vin, whose change marks the text dirty again. Bit
 * 0x20 means a full refresh and is part of every mask, so invalidateAll rebinds everything.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class ActivityConnectCarByVinBindingImpl extends ActivityConnectCarByVinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // inputLayout has no binding expression, so it is found by its id and stored at index 5 of
        // the bindings array the private constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView3 receives the close handler and mboundView4 the skip handler and skip visibility;
     * mboundView0 is the root.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    @Nullable
    private ConnectCarByVinViewModelSubmitVinJavaLangRunnable mVmSubmitVinJavaLangRunnable;
    /**
     * These runnables are created on the first bind that has a non-null view model and reused
     * afterwards, each retargeted through setValue.
     */
    @Nullable
    private ConnectCarByVinViewModelSkipVinJavaLangRunnable mVmSkipVinJavaLangRunnable;
    @Nullable
    private ConnectCarByVinViewModelCloseJavaLangRunnable mVmCloseJavaLangRunnable;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user changes the text and copies it into vm.vin; if the view model or its
        // vin field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.vin
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // vm
            com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.vin != null
            boolean vmVinJavaLangObjectNull = false;
            // vm.vin
            androidx.databinding.ObservableField<java.lang.String> vmVin = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVin = vm.getVin();

                vmVinJavaLangObjectNull = (vmVin) != (null);
                if (vmVinJavaLangObjectNull) {
                    // Setting vin notifies onChangeVmVin, which sets bit 0x10 and schedules
                    // executeBindings to write the value back into editText.
                    vmVin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // State variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's six views, indices 0 to 5, into the array the private
     * constructor unpacks.
     */
    public ActivityConnectCarByVinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConnectCarByVinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.connect.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is set once bindings run, even before a
        // view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 is in every mask tested in executeBindings, so any
                // bits it replaces are covered anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value mDirtyFlags starts with, means a pass is
            // still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel Vm) {
        // Slot 2 now observes the new view model, replacing any earlier one; with null nothing is
        // observed there.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in every mask except the bare 0x20 one, so every view that depends on the
            // view model is recomputed.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that its vm property changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 isSkipEnabled, 1 isVinEditable, 2 the
        // view model, 3 isSubmitEnabled, 4 vin. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSkipEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsVinEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVm((com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel) object, fieldId);
            case 3 :
                return onChangeVmIsSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmVin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSkipEnabled(androidx.databinding.ObservableBoolean VmIsSkipEnabled, int fieldId) {
        // Only a BR._all notice, which ObservableBoolean sends when set, marks the view dirty;
        // other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVinEditable(androidx.databinding.ObservableBoolean VmIsVinEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel Vm, int fieldId) {
        // Only a whole-object notice (BR._all) from the view model triggers a refresh; a notice
        // naming a single property is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSubmitEnabled(androidx.databinding.ObservableBoolean VmIsSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVin(androidx.databinding.ObservableField<java.lang.String> VmVin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: false for the flags and
        // null for the text, filters and click handlers.
        boolean vmIsSubmitEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmVin = null;
        android.text.InputFilter[] vinFiltersGetAndroidTextInputFilterArray = null;
        boolean vmIsSkipEnabledGet = false;
        com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel vm = mVm;
        boolean vmIsVinEditableGet = false;
        androidx.databinding.ObservableBoolean vmIsSkipEnabled = null;
        androidx.databinding.ObservableBoolean vmIsVinEditable = null;
        java.lang.String vmVinGet = null;
        androidx.databinding.ObservableBoolean vmIsSubmitEnabled = null;
        ConnectCarByVinViewModelCloseJavaLangRunnable vmCloseJavaLangRunnable = null;
        ConnectCarByVinViewModelSkipVinJavaLangRunnable vmSkipVinJavaLangRunnable = null;
        ConnectCarByVinViewModelSubmitVinJavaLangRunnable vmSubmitVinJavaLangRunnable = null;

        // getVinFilters is static and does not depend on vm, so it is read only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            // read ConnectCarByVinViewModel.getVinFilters()
            vinFiltersGetAndroidTextInputFilterArray = com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel.getVinFilters();
        }
        // 0x3f covers all six bits, so this block runs on any change.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x24 is the view-model bit plus full refresh; only then are the click handlers
            // rebuilt.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (vm != null) {
                        // the click runnables are cached and rebound to the current vm
                        if (mVmCloseJavaLangRunnable == null) {
                            mVmCloseJavaLangRunnable = new ConnectCarByVinViewModelCloseJavaLangRunnable();
                        }
                        // setValue points the cached runnable at vm and returns it, so the same
                        // listener object survives a view-model swap.
                        vmCloseJavaLangRunnable = mVmCloseJavaLangRunnable.setValue(vm);
                        if (mVmSkipVinJavaLangRunnable == null) {
                            mVmSkipVinJavaLangRunnable = new ConnectCarByVinViewModelSkipVinJavaLangRunnable();
                        }
                        vmSkipVinJavaLangRunnable = mVmSkipVinJavaLangRunnable.setValue(vm);
                        if (mVmSubmitVinJavaLangRunnable == null) {
                            mVmSubmitVinJavaLangRunnable = new ConnectCarByVinViewModelSubmitVinJavaLangRunnable();
                        }
                        vmSubmitVinJavaLangRunnable = mVmSubmitVinJavaLangRunnable.setValue(vm);
                    }
            }
            // 0x25 adds bit 0x1, isSkipEnabled. Re-registering slot 0 moves observation to the
            // current view model's field, and null drops it.
            if ((dirtyFlags & 0x25L) != 0) {

                        if (vm != null) {
                            // read vm.isSkipEnabled
                            vmIsSkipEnabled = vm.isSkipEnabled;
                        }
                        updateRegistration(0, vmIsSkipEnabled);


                        if (vmIsSkipEnabled != null) {
                            // read vm.isSkipEnabled.get()
                            vmIsSkipEnabledGet = vmIsSkipEnabled.get();
                        }
            }
            // 0x26 adds bit 0x2, isVinEditable, to the view-model and full-refresh bits.
            if ((dirtyFlags & 0x26L) != 0) {

                        if (vm != null) {
                            // read vm.isVinEditable
                            vmIsVinEditable = vm.getIsVinEditable();
                        }
                        updateRegistration(1, vmIsVinEditable);


                        if (vmIsVinEditable != null) {
                            // read vm.isVinEditable.get()
                            vmIsVinEditableGet = vmIsVinEditable.get();
                        }
            }
            // For example, isSubmitEnabled.set(true) sets 0x8; 0x8 & 0x2c is non-zero, so this
            // block and setEnabled below run, while 0x8 & 0x24 is zero and the click handlers stay
            // untouched.
            if ((dirtyFlags & 0x2cL) != 0) {

                        if (vm != null) {
                            // read vm.isSubmitEnabled
                            vmIsSubmitEnabled = vm.getIsSubmitEnabled();
                        }
                        updateRegistration(3, vmIsSubmitEnabled);


                        if (vmIsSubmitEnabled != null) {
                            // read vm.isSubmitEnabled.get()
                            vmIsSubmitEnabledGet = vmIsSubmitEnabled.get();
                        }
            }
            // 0x34 adds bit 0x10, vin; the value read here is pushed into editText below.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.vin
                            vmVin = vm.getVin();
                        }
                        updateRegistration(4, vmVin);


                        if (vmVin != null) {
                            // read vm.vin.get()
                            vmVinGet = vmVin.get();
                        }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.connect.setEnabled(vmIsSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // With no view model, all three views are given a null runnable.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.connect, vmSubmitVinJavaLangRunnable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView3, vmCloseJavaLangRunnable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView4, vmSkipVinJavaLangRunnable);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmVinGet);
        }
        // The filters and the text watcher carrying the inverse listener are installed only on a
        // full refresh, not on each text change.
        if ((dirtyFlags & 0x20L) != 0) {

            android.widget.EditText viewObj = this.editText;
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.addFilters(viewObj, vinFiltersGetAndroidTextInputFilterArray);

            // The before, on and after callbacks are null; only the text-changed slot gets the
            // inverse listener, so each edit reaches vm.vin.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(viewObj, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (null), (null), (InverseBindingListener) editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // With no view model or no isVinEditable field the default false disables the text.
            this.editText.setEnabled(vmIsVinEditableGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.widget.Button viewObj = this.mboundView4;
            // vmIsSkipEnabledGet is false when the view model or its flag is null.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(viewObj, vmIsSkipEnabledGet);
        }
    }

    /**
     * Forwards a click to submitVin on the view model last given to setValue; value is null until
     * the first setValue.
     */
    public static class ConnectCarByVinViewModelSubmitVinJavaLangRunnable implements java.lang.Runnable {
        private com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel value;
        @Override
        public void run() {
            value.submitVin();
        }

        public ConnectCarByVinViewModelSubmitVinJavaLangRunnable setValue(@NonNull com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel value) {
            this.value = value;
            return (value == null ? null : this);
        }
    }
    /**
     * Forwards a click to skipVin on the view model last given to setValue.
     */
    public static class ConnectCarByVinViewModelSkipVinJavaLangRunnable implements java.lang.Runnable {
        private com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel value;
        @Override
        public void run() {
            value.skipVin();
        }

        public ConnectCarByVinViewModelSkipVinJavaLangRunnable setValue(@NonNull com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel value) {
            this.value = value;
            return (value == null ? null : this);
        }
    }
    /**
     * Forwards a click to close on the view model last given to setValue.
     */
    public static class ConnectCarByVinViewModelCloseJavaLangRunnable implements java.lang.Runnable {
        private com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel value;
        @Override
        public void run() {
            value.close();
        }

        public ConnectCarByVinViewModelCloseJavaLangRunnable setValue(@NonNull com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel value) {
            this.value = value;
            return (value == null ? null : this);
        }
    }
}
