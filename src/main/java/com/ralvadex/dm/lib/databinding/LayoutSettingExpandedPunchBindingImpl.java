/*
 * Keeps the expanded punch layout in step with a CarNotificationsViewModel and sends seek bar
 * input back to it. Three observable slots are tracked: the punchDimension field, the punchValue
 * field and the view model itself. Each has its own bit in mDirtyFlags, and a fourth bit marks
 * full invalidation. A change in any slot sets its bit and requests a rebind; executeBindings then
 * rereads only the affected fields, re-registers their listeners and pushes text to the dimension
 * view and the value to the seek bar. Touch callbacks flow the other way, forwarding seek bar
 * progress to the view model.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel;

public class LayoutSettingExpandedPunchBindingImpl extends LayoutSettingExpandedPunchBinding implements com.ralvadex.dm.lib.generated.callback.StopTrackingTouchListener.Listener, com.ralvadex.dm.lib.generated.callback.ProgressChangedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // punchTitle has no binding tag, so it is found by id and placed in slot 3 of the bindings
        // array.
        sViewsWithIds.put(R.id.punchTitle, 3);
    }
    // views
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.SettingLayout settingLayout;
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar seekBar;
    // listeners
    private final com.ralvadex.dm.lib.features.settings.ui.seekbar.StopTrackingTouchListener mStopTrackingTouchListener;
    private final com.ralvadex.dm.lib.features.settings.ui.seekbar.ProgressChangedListener mProgressChangedListener;

    public LayoutSettingExpandedPunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: slot 0 is the SettingLayout root, 1 the dimension text, 2 the
        // seek bar and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSettingExpandedPunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 for punchDimension, 1 for punchValue and 2 for the
        // view model.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.dimension.setTag(null);
        this.settingLayout = (com.ralvadex.dm.lib.features.settings.ui.SettingLayout) bindings[0];
        this.settingLayout.setTag(null);
        this.seekBar = (com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar) bindings[2];
        this.seekBar.setTag(null);
        setRootTag(root);
        // listeners
        this.mStopTrackingTouchListener = new com.ralvadex.dm.lib.generated.callback.StopTrackingTouchListener(this, 2);
        this.mProgressChangedListener = new com.ralvadex.dm.lib.generated.callback.ProgressChangedListener(this, 1);
        // The field initializer has set mDirtyFlags to all ones by now. invalidateAll narrows it
        // to 0x8, so the first pass also attaches the seek bar callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setVm((CarNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CarNotificationsViewModel Vm) {
        // Observes the view model itself in slot 2. Its ObservableField members get their own
        // slots only when executeBindings reads them.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot that was passed to updateRegistration, so each cast
                // matches the object registered there.
                return onChangeVmPunchDimension((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPunchValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVm((CarNotificationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPunchDimension(androidx.databinding.ObservableField<java.lang.String> VmPunchDimension, int fieldId) {
        // ObservableField.set notifies with BR._all, which sets the bit. Any other id returns
        // false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPunchValue(androidx.databinding.ObservableField<java.lang.Integer> VmPunchValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(CarNotificationsViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPunchDimensionGet = null;
        com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmPunchDimension = null;
        int vmPunchValueGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmPunchValue = null;

        // 0xf is the union of all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines punchDimension (0x1), vm (0x4) and full invalidation (0x8), so a new
            // view model or an invalidation rereads this field too. For example, a punchValue
            // change sets only 0x2; 0x2 & 0xd is 0, so this block and the text update are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.punchDimension
                        vmPunchDimension = vm.punchDimension;
                    }
                    // Re-registering moves the slot's listener to the current field. When vm or
                    // its field is null, the old listener is dropped and the text becomes null.
                    updateRegistration(0, vmPunchDimension);


                    if (vmPunchDimension != null) {
                        // read vm.punchDimension.get()
                        vmPunchDimensionGet = vmPunchDimension.get();
                    }
            }
            // 0xe combines punchValue (0x2), vm (0x4) and full invalidation (0x8), but not the
            // dimension bit.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.punchValue
                        vmPunchValue = vm.punchValue;
                    }
                    updateRegistration(1, vmPunchValue);


                    // safeUnbox turns a null Integer into 0, and the local also stays 0 when the
                    // field is null, so an unset value sends 0 to the seek bar.
                    if (vmPunchValue != null) {
                        // read vm.punchValue.get()
                        vmPunchValueGet = ViewDataBinding.safeUnbox(vmPunchValue.get());
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setTextAndThenInvalidate(this.dimension, vmPunchDimensionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The first two arguments are the literals 0 and 4, unlike the speed layout, which
            // reads them from the view model. Only the current value varies here.
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setCurrentValue(this.seekBar, 0, 4, vmPunchValueGet);
        }
        // 0x8 is set only by invalidateAll. The listeners therefore reach the seek bar on the
        // first bind and after each full invalidation, not on every field change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.seekBar, (com.ralvadex.dm.lib.features.settings.ui.seekbar.ProgressChangedListener) mProgressChangedListener, (com.ralvadex.dm.lib.features.settings.ui.seekbar.StopTrackingTouchListener) mStopTrackingTouchListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel vm = mVm;



        // mVm was copied to a local first, so a setVm from another thread between the check and
        // the call cannot make vm null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Forwards the progress at touch release with the fixed first argument 3. The SeekBar
            // and sourceId are not used.
            vm.onChanged(3, callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.view.View callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // Forwards each progress change with the same first argument 3 as the release
            // callback. The view and the boolean argument are ignored.
            vm.onProgressChanged(3, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.punchDimension
        flag 1 (0x2L): vm.punchValue
        flag 2 (0x4L): vm
    flag mapping end*/
}
