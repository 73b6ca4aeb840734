/*
 * Binds a DrivingEfficiencyViewModel to three progress bars and their text labels. The data comes
 * from the view model's observablePips field, whose PipsState holds maxima, progress values and
 * label strings, plus a nested observable over-speeding title. Each source is registered under a
 * local id (0 the title, 1 observablePips, 2 the view model). A change from one of them makes
 * onFieldChange set a bit in mDirtyFlags and a rebind is requested. executeBindings then takes and
 * clears those bits under the lock, re-reads the chain vm → observablePips → PipsState → title,
 * and writes only the views whose mask matches.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class LayoutPipsBindingImpl extends LayoutPipsBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings gets null for both and
     * finds every view by its binding index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the inflated tree and returns an array of 8 views indexed by binding tag,
     * which the private constructor unpacks.
     */
    public LayoutPipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable sources this binding can listen to, matching the ids
        // handled in onFieldChange; the four id-bearing views go to the superclass, which exposes
        // them as the named fields used below.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings only needed the binding tags to locate the views, so each tag is cleared
        // once its view is stored.
        this.fastBrakeProgressBar.setTag(null);
        this.harshSpeedProgressBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.overspeedProgressBar.setTag(null);
        this.speedingValue.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then marks everything dirty
        // so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 (flag 3, tied to no source) replaces any pending bits, and 0x8
                // falls inside both write masks 0xe and 0xf, so the next pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read takes the same lock as
            // the writers of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel Vm) {
        // Registering first moves the listener from the old view model to the new one, or drops it
        // on null, so changes to the old object stop marking this binding dirty.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) lies in both masks 0xe and 0xf, so a new view model refreshes every
            // view on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the title field, 1 for
        // observablePips, 2 for the view model; any other id returns false and leaves the flags
        // alone.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObservablePipsOverSpeedingTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmObservablePips((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.statistic.viewstates.PipsState>) object, fieldId);
            case 2 :
                return onChangeVm((com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservablePipsOverSpeedingTitle(androidx.databinding.ObservableField<java.lang.String> VmObservablePipsOverSpeedingTitle, int fieldId) {
        // Only a whole-object change (BR._all) counts here; returning true reports the change as
        // one that needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservablePips(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.statistic.viewstates.PipsState> VmObservablePips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel Vm, int fieldId) {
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
        // Snapshotting and clearing the flags in one locked step means a change arriving during
        // the pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever a link of the chain is null: a null vm or PipsState leaves
        // maxima and progress at 0 and labels null.
        int vmObservablePipsDecelerationMax = 0;
        com.ralvadex.dm.lib.features.statistic.viewstates.PipsState vmObservablePipsGetValue = null;
        java.lang.String vmObservablePipsOverSpeedingTitleGet = null;
        int vmObservablePipsAccelerationMax = 0;
        int vmObservablePipsDecelerationProgress = 0;
        com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel vm = mVm;
        java.lang.String vmObservablePipsOverSpeedingValue = null;
        java.lang.String vmObservablePipsAccelerationValue = null;
        int vmObservablePipsOverSpeedingProgress = 0;
        java.lang.String vmObservablePipsDecelerationValue = null;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.statistic.viewstates.PipsState> vmObservablePips = null;
        int vmObservablePipsAccelerationProgress = 0;
        androidx.databinding.ObservableField<java.lang.String> vmObservablePipsOverSpeedingTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.observablePips
                    vmObservablePips = vm.observablePips;
                }
                // Re-registering on each pass keeps the listener on whatever observablePips the
                // current vm holds, or removes it when vm is null.
                updateRegistration(1, vmObservablePips);


                if (vmObservablePips != null) {
                    // read vm.observablePips.get()
                    vmObservablePipsGetValue = vmObservablePips.get();
                }


                // 0xe excludes flag 0, so a change to only the nested title skips these reads and
                // the progress and label writes.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vmObservablePipsGetValue != null) {
                            // read vm.observablePips.get().decelerationMax
                            vmObservablePipsDecelerationMax = vmObservablePipsGetValue.decelerationMax;
                            // read vm.observablePips.get().accelerationMax
                            vmObservablePipsAccelerationMax = vmObservablePipsGetValue.accelerationMax;
                            // read vm.observablePips.get().decelerationProgress
                            vmObservablePipsDecelerationProgress = vmObservablePipsGetValue.decelerationProgress;
                            // read vm.observablePips.get().overSpeedingProgress
                            vmObservablePipsOverSpeedingProgress = vmObservablePipsGetValue.overSpeedingProgress;
                            // read vm.observablePips.get().overSpeeding
                            vmObservablePipsOverSpeedingValue = vmObservablePipsGetValue.overSpeeding;
                            // read vm.observablePips.get().accelerationProgress
                            vmObservablePipsAccelerationProgress = vmObservablePipsGetValue.accelerationProgress;
                            // read vm.observablePips.get().acceleration
                            vmObservablePipsAccelerationValue = vmObservablePipsGetValue.acceleration;
                            // read vm.observablePips.get().deceleration
                            vmObservablePipsDecelerationValue = vmObservablePipsGetValue.deceleration;
                        }
                }


                if (vmObservablePipsGetValue != null) {
                    // read vm.observablePips.get().overSpeedingTitle
                    vmObservablePipsOverSpeedingTitle = vmObservablePipsGetValue.overSpeedingTitle;
                }
                // The title is itself observable and is registered as id 0, so its own changes set
                // flag 0x1 without touching the rest of PipsState.
                updateRegistration(0, vmObservablePipsOverSpeedingTitle);


                if (vmObservablePipsOverSpeedingTitle != null) {
                    // read vm.observablePips.get().overSpeedingTitle.get()
                    vmObservablePipsOverSpeedingTitleGet = vmObservablePipsOverSpeedingTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Each bar's max is set before its progress because ProgressBar clamps progress to the
            // current max. Example: after setVm, dirtyFlags is 0x4 and 0x4 & 0xe is non-zero, so
            // this block runs; after only a title change (0x1) it is skipped.
            this.fastBrakeProgressBar.setMax(vmObservablePipsDecelerationMax);
            this.fastBrakeProgressBar.setProgress(vmObservablePipsDecelerationProgress);
            this.harshSpeedProgressBar.setMax(vmObservablePipsAccelerationMax);
            this.harshSpeedProgressBar.setProgress(vmObservablePipsAccelerationProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmObservablePipsAccelerationValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmObservablePipsDecelerationValue);
            // The overspeed bar gets only its progress here; no max is set for it in this binding.
            this.overspeedProgressBar.setProgress(vmObservablePipsOverSpeedingProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedingValue, vmObservablePipsOverSpeedingValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Every flag bit reaches this write, including 0x1 from a change to the title field
            // alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmObservablePipsOverSpeedingTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.observablePips.overSpeedingTitle
        flag 1 (0x2L): vm.observablePips
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
