/*
 * Binds the history card screen to a HistoryCardActViewModel. The model's dataState feeds a
 * DataContainer, and an ImageView gets a click action that calls the model's retry. Bit 0x1 marks
 * the model, 0x2 its dataState and 0x4 a full refresh. executeBindings takes and clears these
 * bits, rebinds the container for any of them, and rebinds the click action only for the model bit
 * or a full refresh.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class ActivityHistoryCardBindingImpl extends ActivityHistoryCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar, error layout and container have no binding tags, so they are found by id
        // and placed at indices 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.errorLayout, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DataContainer mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityHistoryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven entries: 0 is the root, 1 the app bar, 2 the data container, 3 the image, then the
        // three views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: id 0 for the model and id 1 for its dataState.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, since both masks in executeBindings include it.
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
            setVm((com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel Vm) {
        // Moves the slot 0 observer to the new model, or drops it for null, before the field is
        // replaced.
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel) object, fieldId);
            case 1 :
                return onChangeVmDataState((com.ralvadex.dm.lib.commons.ui.ObservableDataState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataState(com.ralvadex.dm.lib.commons.ui.ObservableDataState VmDataState, int fieldId) {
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
            // Copying and zeroing under the lock lets changes made during this pass schedule
            // another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;
        com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel vm = mVm;
        RunnableImpl vmRetryJavaLangRunnable = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // 0x5 is the model plus full refresh, so a dataState change alone leaves the click
            // action untouched.
            if ((dirtyFlags & 0x5L) != 0) {
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;
                    // read vm
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Created once and reused on later passes; only the model it points at
                    // changes.
                    if (mVmRetryJavaLangRunnable == null) {
                        mVmRetryJavaLangRunnable = new RunnableImpl();
                    }
                    // Points the shared runnable at the current model. With no model this branch
                    // is skipped and the local stays null, so the image gets a null click action.
                    vmRetryJavaLangRunnable = mVmRetryJavaLangRunnable.setValue(vm);
                }
            }
            if (vm != null) {

                    // read vm.dataState
                    vmDataState = vm.dataState;
            }
            // Slot 1 follows the current model's dataState; with no model it is registered as
            // null.
            updateRegistration(1, vmDataState);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: only dataState changed, so dirtyFlags is 0x2. The container is rebound
            // because 0x2 & 0x7 is nonzero, while the click binding below is skipped because 0x2 &
            // 0x5 is zero.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView2, vmDataState);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView3, vmRetryJavaLangRunnable);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * Replaced by each setValue call, so run acts on the model set by the latest binding pass.
         */
        private com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller bind no click action at all.
            return value == null ? null : this;
        }
        /**
         * Calls retry on the model stored by the last setValue.
         */
        @Override
        public void run() {
            value.retry();
        }
    }
    // Listeners
    private RunnableImpl mVmRetryJavaLangRunnable;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.dataState
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
