/*
 * Shows the achievements panel by observing a DrivingEfficiencyViewModel and the
 * observableAchievements field inside it. setVm registers the view model as local field 0. Each
 * binding pass registers the current ObservableField as local field 1. When either notifies with
 * BR._all, onFieldChange sets bit 0x1 or 0x2 and returns true, and the base class then schedules a
 * rebind. executeBindings reads the AchievementsState the field holds. From scoreDiff it derives
 * the arrow drawable, the text color and the visibility of the difference row, then writes score,
 * difference, mileage and duration to the views in a single pass.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class LayoutAchievementsBindingImpl extends LayoutAchievementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // score_container and score_period carry no binding tag, so they are found by id and
        // stored at slots 8 and 9; slots 0 to 7 hold the tagged views.
        sViewsWithIds.put(R.id.score_container, 8);
        sViewsWithIds.put(R.id.score_period, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView scoreArrow;
    @NonNull
    private final android.widget.TextView scoreDiffText;
    @NonNull
    private final android.widget.TextView mileageText;
    @NonNull
    private final android.widget.TextView durationText;

    public LayoutAchievementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 7 filled by tag and 8 and 9 filled by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutAchievementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match the two registrations: index 0 for the view model and index 1
        // for its observableAchievements field.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.ralvadex.dm.lib.commons.ui.ColorCircleProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root, arrow, difference text, mileage and duration views are held only in private
        // fields because the public binding does not expose them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreArrow = (android.widget.ImageView) bindings[3];
        this.scoreArrow.setTag(null);
        this.scoreDiffText = (android.widget.TextView) bindings[4];
        this.scoreDiffText.setTag(null);
        this.mileageText = (android.widget.TextView) bindings[6];
        this.mileageText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[7];
        this.durationText.setTag(null);
        this.scoreDiffContainer.setTag(null);
        this.scoreProgress.setTag(null);
        this.scoreValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and is part of the 0x7 mask used by
                // executeBindings.
                mDirtyFlags = 0x4L;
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
            setVm((com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel Vm) {
        // updateRegistration drops the listener on any earlier view model in slot 0 and listens to
        // the new one; null leaves slot 0 empty.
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
        // localFieldId is the slot index passed to updateRegistration: 0 for the view model and 1
        // for its achievements field.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel) object, fieldId);
            case 1 :
                return onChangeVmObservableAchievements((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.statistic.viewstates.AchievementsState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel Vm, int fieldId) {
        // Only a BR._all notification marks the binding dirty. A change reported for a single
        // property id returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableAchievements(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.statistic.viewstates.AchievementsState> VmObservableAchievements, int fieldId) {
        // ObservableField.set notifies with BR._all, so each new AchievementsState sets bit 0x2
        // and leads to a rebind.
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
            // Taking the flags under the lock lets notifications that arrive during this pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmObservableAchievementsScoreDiffInt0 = false;
        android.graphics.drawable.Drawable vmObservableAchievementsScoreDiffInt0ScoreArrowAndroidDrawableIcArrowUpSuccessScoreArrowAndroidDrawableIcArrowDownAlert = null;
        float vmObservableAchievementsScore = 0.0f;
        java.lang.String vmObservableAchievementsScoreStrJavaLangString = null;
        java.lang.String vmObservableAchievementsMileage = null;
        com.ralvadex.dm.lib.features.statistic.viewstates.AchievementsState vmObservableAchievements = null;
        int vmObservableAchievementsScoreDiff = 0;
        int vmObservableAchievementsScoreColor = 0;
        com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel vm = mVm;
        java.lang.String vmObservableAchievementsDuration = null;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.statistic.viewstates.AchievementsState> vmObservableAchievements1 = null;
        java.lang.String vmObservableAchievementsScoreDiffStrPercent = null;
        java.lang.String vmObservableAchievementsScoreDiffStr = null;
        int vmObservableAchievementsScoreDiffInt0ScoreDiffTextAndroidColorTxtSuccessScoreDiffTextAndroidColorTxtAlert = 0;
        int vmObservableAchievementsScoreDiffInt0ViewGONEViewVISIBLE = 0;
        boolean vmObservableAchievementsScoreDiffIntNot0 = false;
        int vmObservableAchievementsImage = 0;

        // Runs if the view model, its achievements field or a full refresh is pending. Without
        // this, the locals keep their defaults and no view is written.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.observableAchievements
                    vmObservableAchievements1 = vm.observableAchievements;
                }
                // Registering on every pass makes the binding follow a replaced
                // observableAchievements instance. With a null view model, null is registered and
                // slot 1 stops listening.
                updateRegistration(1, vmObservableAchievements1);


                if (vmObservableAchievements1 != null) {
                    // read vm.observableAchievements.get()
                    vmObservableAchievements = vmObservableAchievements1.get();
                }
                // A null state leaves score and scoreDiff at 0, the resource ints at 0 and every
                // string null.
                if (vmObservableAchievements != null) {
                    // read vm.observableAchievements.get().scoreImage
                    vmObservableAchievementsImage = vmObservableAchievements.scoreImage;
                    // read vm.observableAchievements.get().scoreColor
                    vmObservableAchievementsScoreColor = vmObservableAchievements.scoreColor;
                    // read vm.observableAchievements.get().duration
                    vmObservableAchievementsDuration = vmObservableAchievements.duration;
                    // read vm.observableAchievements.get().scoreStr
                    vmObservableAchievementsScoreStrJavaLangString = vmObservableAchievements.scoreStr;
                    // read vm.observableAchievements.get().score
                    vmObservableAchievementsScore = vmObservableAchievements.score;
                    // read vm.observableAchievements.get().scoreDiffStr
                    vmObservableAchievementsScoreDiffStr = vmObservableAchievements.scoreDiffStr;
                    // read vm.observableAchievements.get().mileage
                    vmObservableAchievementsMileage = vmObservableAchievements.mileage;
                    // read vm.observableAchievements.get().scoreDiff
                    vmObservableAchievementsScoreDiff = vmObservableAchievements.scoreDiff;
                }


                // read vm.observableAchievements.get().scoreDiffStr + "%"
                vmObservableAchievementsScoreDiffStrPercent = vmObservableAchievementsScoreDiffStr + "%";
                // read vm.observableAchievements.get().scoreDiff > 0
                vmObservableAchievementsScoreDiffInt0 = (vmObservableAchievementsScoreDiff) > (0);
                // read vm.observableAchievements.get().scoreDiff != 0
                vmObservableAchievementsScoreDiffIntNot0 = (vmObservableAchievementsScoreDiff) != (0);


                // scoreDiff 5 gives the up-success arrow and the success color. scoreDiff -3 gives
                // the down-alert arrow and the alert color. scoreDiff 0 also takes the down and
                // alert branch, but the row is GONE.
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmObservableAchievementsScoreDiffInt0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // The difference row shows only for a non-zero scoreDiff. When the state is null,
                // the "null%" text is never seen because scoreDiff defaults to 0 and the row is
                // GONE.
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmObservableAchievementsScoreDiffIntNot0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read vm.observableAchievements.get().scoreDiff > 0 ? @drawable/ic_24_arrow_up_success : @drawable/ic_24_arrow_down_alert
                vmObservableAchievementsScoreDiffInt0ScoreArrowAndroidDrawableIcArrowUpSuccessScoreArrowAndroidDrawableIcArrowDownAlert = ((vmObservableAchievementsScoreDiffInt0) ? (getDrawableFromResource(scoreArrow, R.drawable.ic_24_arrow_up_success)) : (getDrawableFromResource(scoreArrow, R.drawable.ic_24_arrow_down_alert)));
                // read vm.observableAchievements.get().scoreDiff > 0 ? @color/txt_success : @color/txt_alert
                vmObservableAchievementsScoreDiffInt0ScoreDiffTextAndroidColorTxtSuccessScoreDiffTextAndroidColorTxtAlert = ((vmObservableAchievementsScoreDiffInt0) ? (getColorFromResource(scoreDiffText, R.color.txt_success)) : (getColorFromResource(scoreDiffText, R.color.txt_alert)));
                // read vm.observableAchievements.get().scoreDiff != 0 ? View.VISIBLE : View.GONE
                vmObservableAchievementsScoreDiffInt0ViewGONEViewVISIBLE = ((vmObservableAchievementsScoreDiffIntNot0) ? (View.VISIBLE) : (View.GONE));
        }
        // The writes use the same mask as the computation, so every value written here was
        // computed in this same pass.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.scoreArrow, vmObservableAchievementsScoreDiffInt0ScoreArrowAndroidDrawableIcArrowUpSuccessScoreArrowAndroidDrawableIcArrowDownAlert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreDiffText, vmObservableAchievementsScoreDiffStrPercent);
            this.scoreDiffText.setTextColor(vmObservableAchievementsScoreDiffInt0ScoreDiffTextAndroidColorTxtSuccessScoreDiffTextAndroidColorTxtAlert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageText, vmObservableAchievementsMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, vmObservableAchievementsDuration);
            this.scoreDiffContainer.setVisibility(vmObservableAchievementsScoreDiffInt0ViewGONEViewVISIBLE);
            // The progress bar receives the float score, the score image resource and the score
            // color together in one call.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setCurrentValue(this.scoreProgress, (vmObservableAchievementsScore), (vmObservableAchievementsImage), (vmObservableAchievementsScoreColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreValue, vmObservableAchievementsScoreStrJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.observableAchievements
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.observableAchievements.get().scoreDiff > 0 ? @drawable/ic_24_arrow_up_success : @drawable/ic_24_arrow_down_alert
        flag 4 (0x10L): vm.observableAchievements.get().scoreDiff > 0 ? @drawable/ic_24_arrow_up_success : @drawable/ic_24_arrow_down_alert
        flag 5 (0x20L): vm.observableAchievements.get().scoreDiff != 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.observableAchievements.get().scoreDiff != 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.observableAchievements.get().scoreDiff > 0 ? @color/txt_success : @color/txt_alert
        flag 8 (0x100L): vm.observableAchievements.get().scoreDiff > 0 ? @color/txt_success : @color/txt_alert
    flag mapping end*/
}
