/*
 * Binds the expanded speed-limit layout to a CarNotificationsViewModel in both directions. Five
 * observable slots are tracked: the view model and its speedLimitValue, speedLimitMin,
 * speedLimitMax and speedLimitDimension fields. Each owns a bit in mDirtyFlags, next to a sixth
 * bit, 0x20, for full invalidation. A notification from any slot sets its bit and requests a
 * rebind. executeBindings then refreshes only the groups whose masks match: the seek bar range and
 * value together, and the dimension text on its own. Seek bar callbacks report progress back to
 * the view model with the first argument 2.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel;

public class LayoutSettingExpandedSpeedBindingImpl extends LayoutSettingExpandedSpeedBinding implements com.ralvadex.dm.lib.generated.callback.StopTrackingTouchListener.Listener, com.ralvadex.dm.lib.generated.callback.ProgressChangedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // speedTitle has no binding tag, so it is looked up by id into slot 3.
        sViewsWithIds.put(R.id.speedTitle, 3);
    }
    // views
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.SettingLayout settingLayout;
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar seekBar;
    // listeners
    private final com.ralvadex.dm.lib.features.settings.ui.seekbar.StopTrackingTouchListener mStopTrackingTouchListener;
    private final com.ralvadex.dm.lib.features.settings.ui.seekbar.ProgressChangedListener mProgressChangedListener;

    public LayoutSettingExpandedSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 0 the root SettingLayout, 1 the dimension text, 2 the seek
        // bar and 3 speedTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSettingExpandedSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching the five cases handled in onFieldChange.
        super(bindingComponent, root, 5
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
        // Runs after the field initializer has filled mDirtyFlags with ones and leaves only 0x20
        // set, so the first pass runs every block, including addCallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Slot 1 observes the view model itself, replacing any listener on a previous one.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers do not follow the bit order of the fields: 0 is the value, 1 the view
        // model, 2 the minimum, 3 the maximum and 4 the dimension.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSpeedLimitValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVm((CarNotificationsViewModel) object, fieldId);
            case 2 :
                return onChangeVmSpeedLimitMin((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmSpeedLimitMax((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmSpeedLimitDimension((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSpeedLimitValue(androidx.databinding.ObservableField<java.lang.Integer> VmSpeedLimitValue, int fieldId) {
        // Only BR._all, which ObservableField.set sends, sets the bit; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(CarNotificationsViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedLimitMin(androidx.databinding.ObservableInt VmSpeedLimitMin, int fieldId) {
        // ObservableInt.set also notifies with BR._all, so a new minimum sets 0x4 here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedLimitMax(androidx.databinding.ObservableInt VmSpeedLimitMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedLimitDimension(androidx.databinding.ObservableField<java.lang.String> VmSpeedLimitDimension, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmSpeedLimitMinGet = 0;
        java.lang.String vmSpeedLimitDimensionGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmSpeedLimitValue = null;
        com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel vm = mVm;
        int vmSpeedLimitValueGet = 0;
        androidx.databinding.ObservableInt vmSpeedLimitMin = null;
        androidx.databinding.ObservableInt vmSpeedLimitMax = null;
        int vmSpeedLimitMaxGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmSpeedLimitDimension = null;

        // 0x3f is all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x2f covers value (0x1), vm (0x2), min (0x4), max (0x8) and invalidation (0x20), but
            // not dimension (0x10). For example, a speedLimitMax change sets 0x8: 0x8 & 0x2f is
            // nonzero, so value, min and max are all reread and re-registered. Since 0x8 & 0x32 is
            // 0, the dimension text is left alone.
            if ((dirtyFlags & 0x2fL) != 0) {

                    if (vm != null) {
                        // read vm.speedLimitValue
                        vmSpeedLimitValue = vm.speedLimitValue;
                    }
                    // Each updateRegistration repoints its slot at the field of the current view
                    // model; a null field clears that slot's listener.
                    updateRegistration(0, vmSpeedLimitValue);
                    if (vm != null) {
                        // read vm.speedLimitMin
                        vmSpeedLimitMin = vm.speedLimitMin;
                    }
                    updateRegistration(2, vmSpeedLimitMin);
                    if (vm != null) {
                        // read vm.speedLimitMax
                        vmSpeedLimitMax = vm.speedLimitMax;
                    }
                    updateRegistration(3, vmSpeedLimitMax);


                    // safeUnbox maps a null Integer to 0. Min and max are primitive ints read
                    // directly, and each local stays 0 when its field is null.
                    if (vmSpeedLimitValue != null) {
                        // read vm.speedLimitValue.get()
                        vmSpeedLimitValueGet = ViewDataBinding.safeUnbox(vmSpeedLimitValue.get());
                    }
                    if (vmSpeedLimitMin != null) {
                        // read vm.speedLimitMin.get()
                        vmSpeedLimitMinGet = vmSpeedLimitMin.get();
                    }
                    if (vmSpeedLimitMax != null) {
                        // read vm.speedLimitMax.get()
                        vmSpeedLimitMaxGet = vmSpeedLimitMax.get();
                    }
            }
            // 0x32 covers vm (0x2), dimension (0x10) and full invalidation (0x20).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.speedLimitDimension
                        vmSpeedLimitDimension = vm.speedLimitDimension;
                    }
                    updateRegistration(4, vmSpeedLimitDimension);


                    if (vmSpeedLimitDimension != null) {
                        // read vm.speedLimitDimension.get()
                        vmSpeedLimitDimensionGet = vmSpeedLimitDimension.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives null when either vm or its dimension field is null.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setTextAndThenInvalidate(this.dimension, vmSpeedLimitDimensionGet);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            // Min, max and value always travel together, so a change to any one of them resends
            // all three to the seek bar.
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setCurrentValue(this.seekBar, vmSpeedLimitMinGet, vmSpeedLimitMaxGet, vmSpeedLimitValueGet);
        }
        // 0x20 comes only from invalidateAll, so the listeners are attached on the first bind and
        // after full invalidations, not on field changes.
        if ((dirtyFlags & 0x20L) != 0) {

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



        // The check uses the local copy of mVm, so a concurrent setVm cannot make vm null between
        // the check and the call.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Passes the progress at touch release along with the fixed first argument 2. The
            // SeekBar and sourceId are unused.
            vm.onChanged(2, callbackArg_1);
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



            // Sends each progress change with the same first argument 2. The view and the boolean
            // argument are unused.
            vm.onProgressChanged(2, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.speedLimitValue
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.speedLimitMin
        flag 3 (0x8L): vm.speedLimitMax
        flag 4 (0x10L): vm.speedLimitDimension
    flag mapping end*/
}
