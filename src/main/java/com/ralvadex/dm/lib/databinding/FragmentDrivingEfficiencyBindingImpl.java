/*
 * Concrete binding for the driving efficiency screen. It locates the layout's views and three
 * included layouts, then passes one view model into all three included bindings when the model is
 * replaced or a full rebind is requested. A dirty mask records what changed: setters and change
 * callbacks set bits under the object lock, and executeBindings takes and clears the mask in one
 * locked step before acting. Invalidation, pending-binding checks, lifecycle owner and execution
 * are all forwarded from here to the included bindings.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentDrivingEfficiencyBindingImpl extends FragmentDrivingEfficiencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has ten slots. The LinearLayout at index 1 holds the achievements and
        // pips layouts at slots 3 and 5. The one at index 2 holds the daily score layout at slot
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_achievements", "layout_pips"},
            new int[] {3, 5},
            new int[] {R.layout.layout_achievements,
                R.layout.layout_pips});
        sIncludes.setIncludes(2, 
            new String[] {"layout_daily_score"},
            new int[] {4},
            new int[] {R.layout.layout_daily_score});
        // Views found by id rather than by tag are placed in slots 6 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.week_view, 7);
        sViewsWithIds.put(R.id.recommendations_container, 8);
        sViewsWithIds.put(R.id.recommendations_desc, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutAchievementsBinding mboundView1;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutDailyScoreBinding mboundView2;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutPipsBinding mboundView11;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentDrivingEfficiencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDrivingEfficiencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.ralvadex.dm.lib.commons.ui.calendar.WeekView) bindings[7]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the references are held.
        this.dailyScore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Field names do not follow the include order: mboundView1 takes slot 3 (achievements),
        // mboundView11 takes slot 5 (pips) and mboundView2 takes slot 4 (daily score).
        this.mboundView1 = (com.ralvadex.dm.lib.databinding.LayoutAchievementsBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.ralvadex.dm.lib.databinding.LayoutPipsBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.ralvadex.dm.lib.databinding.LayoutDailyScoreBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the full-rebind bit.
                // The next executeBindings then hands vm to every included binding.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel Vm) {
        // Moves the observation in slot 0 to the new view model, so change callbacks from the
        // previous model no longer reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks vm dirty. A notification about a single
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel vm = mVm;

        // Mask 0x3 covers both the vm bit and the full-rebind bit. For example, after setVm only
        // 0x1 is set, and the same vm reference still goes to all three included bindings.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView1.setVm(vm);
                mboundView11.setVm(vm);
                mboundView2.setVm(vm);
        }
        // Runs unconditionally, so included bindings with their own pending changes are flushed
        // even when this binding's mask was zero.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView11);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
