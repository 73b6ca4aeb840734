/*
 * Fills a card title's duration, mileage and score text and tints the score view's background from
 * a HistoryCardViewModel. setVm registers the view model in local slot 0. Each binding pass
 * re-registers its four ObservableField members in slots 1 to 4, so the listeners follow whichever
 * field objects the view model currently holds. Change reports arrive through onFieldChange and
 * set one bit each, from 0x1 to 0x10, and invalidateAll sets 0x20. Any of these six bits makes
 * executeBindings reread every field and rewrite all four views.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class LayoutHistoryCardTitleBindingImpl extends LayoutHistoryCardTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutHistoryCardTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the duration and mileage TextViews at 1 and 2,
        // and scoreView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHistoryCardTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots: 0 for the view model and 1 to 4 for its duration, mileage,
        // score and scoreColor fields.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.scoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and lies inside the 0x3f mask checked in
                // executeBindings.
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
            setVm((com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel Vm) {
        // Watches the new view model in slot 0, replacing whatever was registered there before.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 from setVm and 1 to 4 from
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVm(fieldId);
            case 1 :
                return onChangeVmDuration(fieldId);
            case 2 :
                return onChangeVmMileage(fieldId);
            case 3 :
                return onChangeVmScore(fieldId);
            case 4 :
                return onChangeVmScoreColor(fieldId);
        }
        return false;
    }
    /**
     * Both branches set bit 0x1 and return true, so every change the view model reports, whatever
     * its fieldId, triggers a full rebind.
     */
    private boolean onChangeVm(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Only a whole-object report counts; ObservableField.set reports BR._all, so setting
     * vm.duration marks bit 0x2.
     */
    private boolean onChangeVmDuration(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for duration, marking bit 0x4 for mileage.
     */
    private boolean onChangeVmMileage(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScore(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for scoreColor, which executeBindings reads back as a tint.
     */
    private boolean onChangeVmScoreColor(int fieldId) {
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
        // Read once after the bits are cleared, so this pass uses a single view model throughout.
        com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmDuration = null;
        java.lang.String vmDurationGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMileage = null;
        java.lang.String vmMileageGet = null;
        androidx.databinding.ObservableField<java.lang.Float> vmScore = null;
        java.lang.Float vmScoreGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmScoreColor = null;
        java.lang.Integer vmScoreColorGet = null;

        // Mask 0x3f covers all six bits, so a change to any one field still reads and rewrites all
        // four views.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (vm != null) {
                // read vm.duration
                vmDuration = vm.duration;
            }
            // Called even when vmDuration is null, which drops slot 1's listener when the view
            // model or its field is missing.
            updateRegistration(1, vmDuration);
            if (vmDuration != null) {
                // read vm.duration.get()
                vmDurationGet = vmDuration.get();
            }
            if (vm != null) {
                // read vm.mileage
                vmMileage = vm.mileage;
            }
            updateRegistration(2, vmMileage);
            if (vmMileage != null) {
                // read vm.mileage.get()
                vmMileageGet = vmMileage.get();
            }
            if (vm != null) {
                // read vm.score
                vmScore = vm.score;
            }
            updateRegistration(3, vmScore);
            if (vmScore != null) {
                // read vm.score.get()
                vmScoreGet = vmScore.get();
            }
            if (vm != null) {
                // read vm.scoreColor
                vmScoreColor = vm.scoreColor;
            }
            updateRegistration(4, vmScoreColor);
            if (vmScoreColor != null) {
                // read vm.scoreColor.get()
                vmScoreColorGet = vmScoreColor.get();
            }
            // read Math.round(vm.score.get())
            java.lang.String scoreText = java.lang.String.valueOf(java.lang.Math.round(androidx.databinding.ViewDataBinding.safeUnbox(vmScoreGet)));
            // Null duration or mileage values are passed through to the views unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDurationGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMileageGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, scoreText);
            // With a null colour nothing is done, so the previously applied tint stays.
            if (vmScoreColorGet != null) {
                // The integer is resolved as a colour resource id and wrapped in a single-colour
                // ColorStateList, which gives the same tint in every view state.
                androidx.core.view.ViewCompat.setBackgroundTintList(this.scoreView, android.content.res.ColorStateList.valueOf(getColorFromResource(this.scoreView, vmScoreColorGet)));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.duration
        flag 2 (0x4L): vm.mileage
        flag 3 (0x8L): vm.score
        flag 4 (0x10L): vm.scoreColor
        flag 5 (0x20L): null
    flag mapping end*/
}
