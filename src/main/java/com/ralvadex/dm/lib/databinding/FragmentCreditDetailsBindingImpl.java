/*
 * Binds a CreditViewModel to the credit details screen. A progress bar and a scroll view are
 * swapped by the loading flag, and a service info view shows the duration and opens duration
 * selection when clicked. Observers on the view model (slot 0) and its isLoaded flag (slot 1) set
 * bits in mDirtyFlags: 0x1 for a new model, 0x2 for isLoaded, 0x4 for the duration property and
 * 0x8 for full invalidation. executeBindings takes a snapshot of these bits, clears them, and
 * pushes only the values whose mask matches. So a duration change alone leaves visibility and the
 * click handler untouched.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentCreditDetailsBindingImpl extends FragmentCreditDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are located by id, not by tag, at slots 4 and 5 after the four tagged views.
        sViewsWithIds.put(R.id.initial_payment_container, 4);
        sViewsWithIds.put(R.id.initial_payment_field, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView serviceInfoView;
    // listeners
    private com.ralvadex.dm.lib.databinding.FragmentCreditDetailsBindingImpl.RunnableImpl openDurationSelectionRunnable;
    private long mDirtyFlags = -1L;

    public FragmentCreditDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four tagged views at slots 0 to 3 plus the two input views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCreditDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.ralvadex.dm.lib.commons.widget.CurrencyEditText) bindings[5]
        );
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.serviceInfoView = (com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView) bindings[3];
        this.serviceInfoView.setTag(null);
        setRootTag(root);
        // Triggers the first binding pass before any model arrives. With a null model the loaded
        // flag reads false, so the progress bar receives true and the scroll view false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is covered by masks 11, 13 and 9, so every view update runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel Vm) {
        // Moves the slot-0 observer to the new model so its property notifications reach
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel) object, fieldId);
            case 1:
                return onChangeVmIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A duration notification sets only 0x4, which executeBindings tests only under mask 13.
        // The text is re-sent without touching visibility or the click handler.
        if (fieldId == BR.duration) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsLoaded(androidx.databinding.ObservableBoolean VmIsLoaded, int fieldId) {
        // The flag reports a change as a whole object, so only the all-fields id is handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so changes that arrive during the pass schedule a
            // new pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel vm = mVm;
        boolean boolVmIsLoadedGet = false;
        java.lang.String vmDuration = null;
        boolean getVmIsLoadedNotVmIsLoadedGet = false;
        androidx.databinding.ObservableBoolean vmIsLoaded = null;
        com.ralvadex.dm.lib.databinding.FragmentCreditDetailsBindingImpl.RunnableImpl vmOpenCreditDurationSelectionJavaLangObjectNull = null;

        if ((dirtyFlags & 15) != 0) {
            // Mask 11 is 0x1 | 0x2 | 0x8: the loading flag is re-read when the model, the flag
            // itself or everything changed.
            if ((dirtyFlags & 11) != 0) {
                vmIsLoaded = (vm == null) ? null : vm.getIsLoaded();
                // Re-registering slot 1 follows the current model's flag object, and drops the
                // observer when the model is null.
                updateRegistration(1, vmIsLoaded);
                boolVmIsLoadedGet = (vmIsLoaded == null) ? false : vmIsLoaded.get();
                getVmIsLoadedNotVmIsLoadedGet = !boolVmIsLoadedGet;
            }
            // Example: flags 0x4 give 0x4 & 13 = 4, so the duration is read. Flags 0x2 give 0, so
            // vmDuration stays null, but it is also not pushed because the same mask guards
            // bindText.
            vmDuration = ((dirtyFlags & 13) != 0) ? (vm == null) ? null : vm.getDuration() : null;
            if ((dirtyFlags & 9) != 0) {
                // Mask 9 is 0x1 | 0x8, so the handler is rebuilt only for a new model or a full
                // invalidation. With a null model the handler is null, which clears the click.
                vmOpenCreditDurationSelectionJavaLangObjectNull = (vm == null) ? null : ((openDurationSelectionRunnable == null) ? (openDurationSelectionRunnable = new com.ralvadex.dm.lib.databinding.FragmentCreditDetailsBindingImpl.RunnableImpl()) : openDurationSelectionRunnable).setValue(vm);
            }
        }
        if ((dirtyFlags & 11) != 0) {
            // progress bar while loading, content once loaded
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.progressBar, getVmIsLoadedNotVmIsLoadedGet);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.scrollView, boolVmIsLoadedGet);
        }
        if ((dirtyFlags & 9) != 0) {
            com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView.bindOnClick(
                    this.serviceInfoView, vmOpenCreditDurationSelectionJavaLangObjectNull
            );
        }
        if ((dirtyFlags & 13) != 0) {
            com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView.bindText(
                    this.serviceInfoView, vmDuration
            );
        }
    }

/**
 * Click handler that run forwards to openCreditDurationSelection on the model last passed to
 * setValue.
 */
public static class RunnableImpl implements java.lang.Runnable {
    private com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel value;
    @Override
    public void run() {
        this.value.openCreditDurationSelection();
    }
    public com.ralvadex.dm.lib.databinding.FragmentCreditDetailsBindingImpl.RunnableImpl setValue(com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel value) {
        this.value = value;
        // Returns null for a null model, so the caller binds no handler rather than one with no
        // model to call.
        return ((value) == (null))? (null): this;
    }
}
}
