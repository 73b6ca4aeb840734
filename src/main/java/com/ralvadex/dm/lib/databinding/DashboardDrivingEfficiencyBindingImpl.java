/*
 * Binds the driving-efficiency dashboard card to a DashboardViewModel. From the model's
 * observableDrivingEfficiency state it sets the card's loading state, a circular score and its
 * colour, four texts, and the visibility of the score, a zero-score image and a description row.
 * setVm and onFieldChange set bits in mDirtyFlags and request a rebind, and executeBindings takes
 * and clears them and pushes the state to the views. Bit 0x1 marks the state field, 0x2 the model
 * and 0x4 a full rebind that also attaches the card's click callback. A click on the card passes
 * the state field to vm.open when a model is set.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class DashboardDrivingEfficiencyBindingImpl extends DashboardDrivingEfficiencyBinding implements com.ralvadex.dm.lib.generated.callback.Runnable.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding needs carries a binding expression, and all nine are
     * found by index 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard mboundView0;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.ColorCircleProgressBar mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final java.lang.Runnable mCallback30;

    public DashboardDrivingEfficiencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, one per bound view; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DashboardDrivingEfficiencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: slot 0 for observableDrivingEfficiency and slot 1 for the model.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralvadex.dm.lib.commons.ui.ColorCircleProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.ralvadex.dm.lib.generated.callback.Runnable(this, 1);
        // Runs after every field is assigned, so the first bind finds all views and the callback
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x4, which passes both masks in executeBindings, so the
                // next pass reads the whole state and attaches the click callback.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only known variable. Other ids leave the binding unchanged and return false.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.dashboard.DashboardViewModel Vm) {
        // The model uses slot 1 here, so case 1 in onFieldChange receives its notifications.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 passes mask 0x7, so the state is re-read. It does not pass 0x4, so the click
            // callback stays as set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match updateRegistration: 0 is the state field and 1 is the model.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObservableDrivingEfficiency((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardDrivingEfficiencyState>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservableDrivingEfficiency(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardDrivingEfficiencyState> VmObservableDrivingEfficiency, int fieldId) {
        // ObservableField.set reports BR._all, so a new state sets bit 0x1. Any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.dashboard.DashboardViewModel VmParam, int fieldId) {
        // Only a whole-object notification on the model marks it dirty.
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
        synchronized(this) {
            // The bits are taken and cleared under one lock, so a change during the view updates
            // gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model, its field or the state is null: numbers 0, strings
        // null and flags false.
        float vmObservableDrivingEfficiencyScore = 0f;
        boolean vmObservableDrivingEfficiencyIsScoreValueAboveZero = false;
        java.lang.String vmObservableDrivingEfficiencyDuration = null;
        boolean vmObservableDrivingEfficiencyHasScoreDesc = false;
        com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardDrivingEfficiencyState vmObservableDrivingEfficiencyGet = null;
        java.lang.String vmObservableDrivingEfficiencyPips = null;
        java.lang.String vmObservableDrivingEfficiencyScoreDesc = null;
        boolean vmObservableDrivingEfficiencyIsLoading = false;
        java.lang.String vmObservableDrivingEfficiencyWeek = null;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardDrivingEfficiencyState> vmObservableDrivingEfficiency = null;
        com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;
        java.lang.String vmObservableDrivingEfficiencyMileage = null;
        int vmObservableDrivingEfficiencyScoreColor = 0;
        boolean vmObservableDrivingEfficiencyIsScoreValueZero = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.observableDrivingEfficiency
                    vmObservableDrivingEfficiency = vm.observableDrivingEfficiency;
                }
                // Registers whichever field the model now holds in slot 0. With a null model, null
                // is passed.
                updateRegistration(0, vmObservableDrivingEfficiency);


                if (vmObservableDrivingEfficiency != null) {
                    // read vm.observableDrivingEfficiency.get()
                    vmObservableDrivingEfficiencyGet = vmObservableDrivingEfficiency.get();
                }


                // All ten values come from one get() result, so the views show a single state
                // object even if the field is set again mid-pass.
                if (vmObservableDrivingEfficiencyGet != null) {
                    // read vm.observableDrivingEfficiency.get().scoreDesc
                    vmObservableDrivingEfficiencyScoreDesc = vmObservableDrivingEfficiencyGet.scoreDesc;
                    // read vm.observableDrivingEfficiency.get().score
                    vmObservableDrivingEfficiencyScore = vmObservableDrivingEfficiencyGet.score;
                    // read vm.observableDrivingEfficiency.get().isScoreValueAboveZero
                    vmObservableDrivingEfficiencyIsScoreValueAboveZero = vmObservableDrivingEfficiencyGet.isScoreValueAboveZero;
                    // read vm.observableDrivingEfficiency.get().duration
                    vmObservableDrivingEfficiencyDuration = vmObservableDrivingEfficiencyGet.duration;
                    // read vm.observableDrivingEfficiency.get().hasScoreDesc
                    vmObservableDrivingEfficiencyHasScoreDesc = vmObservableDrivingEfficiencyGet.hasScoreDesc;
                    // read vm.observableDrivingEfficiency.get().pips
                    vmObservableDrivingEfficiencyPips = vmObservableDrivingEfficiencyGet.pips;
                    // read vm.observableDrivingEfficiency.get().isLoading
                    vmObservableDrivingEfficiencyIsLoading = vmObservableDrivingEfficiencyGet.isLoading;
                    // read vm.observableDrivingEfficiency.get().week
                    vmObservableDrivingEfficiencyWeek = vmObservableDrivingEfficiencyGet.week;
                    // read vm.observableDrivingEfficiency.get().mileage
                    vmObservableDrivingEfficiencyMileage = vmObservableDrivingEfficiencyGet.mileage;
                    // read vm.observableDrivingEfficiency.get().scoreColor
                    vmObservableDrivingEfficiencyScoreColor = vmObservableDrivingEfficiencyGet.scoreColor;
                }


                // read !vm.observableDrivingEfficiency.get().isScoreValueAboveZero
                vmObservableDrivingEfficiencyIsScoreValueZero = !vmObservableDrivingEfficiencyIsScoreValueAboveZero;
        }
        // The zero-score image uses the negation of isScoreValueAboveZero, computed after the null
        // checks. For example, a null state leaves above-zero false, so the progress circle gets
        // false and the image gets true.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setLoadingState(this.mboundView0, vmObservableDrivingEfficiencyIsLoading);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView1, vmObservableDrivingEfficiencyIsScoreValueAboveZero);
            // setCurrentValue gets the score, a literal 0 and the colour int. Score and colour
            // stay 0 when the state is null.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setCurrentValue(this.mboundView1, vmObservableDrivingEfficiencyScore, 0, vmObservableDrivingEfficiencyScoreColor);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView2, vmObservableDrivingEfficiencyIsScoreValueZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmObservableDrivingEfficiencyWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmObservableDrivingEfficiencyMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmObservableDrivingEfficiencyDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmObservableDrivingEfficiencyPips);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView7, vmObservableDrivingEfficiencyHasScoreDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmObservableDrivingEfficiencyScoreDesc);
        }
        // The click callback is final, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView0, this.mCallback30);
        }
    }
    // callback impls
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // vm
        com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once, so the null check and the call see the same model.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The field itself is passed to open, not its current value.
            vm.open(vm.observableDrivingEfficiency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.observableDrivingEfficiency
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
