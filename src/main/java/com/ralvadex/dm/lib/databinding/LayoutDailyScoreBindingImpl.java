/*
 * Feeds the score chart from a DrivingEfficiencyViewModel by reading its two ObservableFields,
 * start day and score list. Both values go together to BindingAdapterUtils.setChartsValues on the
 * ScoreView. The view model and the two fields occupy observed slots 0, 1 and 2. A change reported
 * by any of them sets dirty bit 0x1, 0x2 or 0x4 and schedules a rebind, while 0x8 marks a full
 * refresh. executeBindings re-reads and re-registers both fields on every pass, so a replaced
 * field object is observed in place of the old one.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melvitec.sdk.model.ScoreChartValue;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils;
import com.ralvadex.dm.lib.features.statistic.ui.ScoreView;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class LayoutDailyScoreBindingImpl extends LayoutDailyScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mRootFrame;

    private long mDirtyFlags = -1L;

    public LayoutDailyScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the root frame at index 0 and the ScoreView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutDailyScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching the updateRegistration indices 0, 1 and 2 used for the
        // view model and its two fields.
        super(bindingComponent, root, 3
            , (ScoreView) bindings[1]
            );
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        // scoreView was assigned by the superclass constructor, so its tag is cleared through that
        // field.
        this.scoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the full-refresh bit, above the three per-slot bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setVm((DrivingEfficiencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DrivingEfficiencyViewModel Vm) {
        // Registering slot 0 before storing makes later change reports from this view model mark
        // bit 0x1; passing null leaves slot 0 with nothing observed.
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
        // The slot number selects which dirty bit to set; an unknown slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((DrivingEfficiencyViewModel) object, fieldId);
            case 1 :
                return onChangeVmObservableChartStartDay((ObservableField<ZonedDateTime>) object, fieldId);
            case 2 :
                return onChangeVmObservableChartScore((ObservableField<List<ScoreChartValue>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(DrivingEfficiencyViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a notification for any
        // single property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableChartStartDay(ObservableField<ZonedDateTime> VmObservableChartStartDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableChartScore(ObservableField<List<ScoreChartValue>> VmObservableChartScore, int fieldId) {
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
        DrivingEfficiencyViewModel Vm = mVm;
        List<ScoreChartValue> vmObservableChartScoreGet = null;
        ZonedDateTime vmObservableChartStartDayGet = null;
        ObservableField<List<ScoreChartValue>> VmObservableChartScore = null;
        ObservableField<ZonedDateTime> VmObservableChartStartDay = null;

        // 0xf covers all four bits, so any change re-reads both fields: if only the start day
        // changed (0x2), the score list is still fetched again.
        if ((dirtyFlags & 0xfL) != 0) {

                    // With a null view model both field references stay null, slots 1 and 2
                    // observe nothing, and the chart receives two nulls.
                    if (Vm != null) {
                        // read Vm.observableChartStartDay
                        VmObservableChartStartDay = Vm.observableChartStartDay;
                        // read Vm.observableChartScore
                        VmObservableChartScore = Vm.observableChartScore;
                    }
                    // Registration happens on every pass so the listeners follow whichever field
                    // objects the current view model holds.
                    updateRegistration(1, VmObservableChartStartDay);
                    updateRegistration(2, VmObservableChartScore);


                    if (VmObservableChartStartDay != null) {
                        // read Vm.observableChartStartDay.get()
                        vmObservableChartStartDayGet = VmObservableChartStartDay.get();
                    }

                    if (VmObservableChartScore != null) {
                        // read Vm.observableChartScore.get()
                        vmObservableChartScoreGet = VmObservableChartScore.get();
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both values are passed in one call even when only one of them changed, so the chart
            // always gets a consistent pair.
            BindingAdapterUtils.setChartsValues(this.scoreView, vmObservableChartStartDayGet, vmObservableChartScoreGet);
        }
    }
}
