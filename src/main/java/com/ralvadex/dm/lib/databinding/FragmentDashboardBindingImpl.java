/*
 * Binds a DashboardViewModel to the dashboard. A loading overlay is shown during initial loading,
 * and a swipe-refresh layout forwards its gesture to the model while its spinner follows the
 * model's refreshing flag. Three observer slots feed bits into mDirtyFlags: slot 0 is the
 * initialLoading flag (0x1), slot 1 the model (0x2) and slot 2 the isRefreshing flag (0x4), with
 * 0x8 marking full invalidation. executeBindings takes a snapshot of the bits, clears them, and
 * updates only views whose masks match, so toggling one flag touches only its own view.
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

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are located by id at slots 4 and 5 rather than by binding tag.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.blocks, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.FrameLayout loadingOverlay;
    // listeners
    private com.ralvadex.dm.lib.databinding.FragmentDashboardBindingImpl.OnRefreshListenerImpl onRefreshListener;
    private long mDirtyFlags = -1L;

    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observer slots, one per watched object; slot n sets bit 1 << n.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.view.View) bindings[4]
        );
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingOverlay = (android.widget.FrameLayout) bindings[3];
        this.loadingOverlay.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model, so the overlay is GONE, no refresh listener is
        // set and the spinner is off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls inside masks 11, 10 and 14, so all three view updates run.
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
            setVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.dashboard.DashboardViewModel Vm) {
        // The model is registered in slot 1 because slot 0 belongs to the initialLoading flag; the
        // bit set below, 0x2, must match that slot.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmInitialLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) object, fieldId);
            case 2:
                return onChangeVmIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each flag handler accepts only whole-object notifications, which is how an ObservableBoolean
     * reports a change.
     */
    private boolean onChangeVmInitialLoading(androidx.databinding.ObservableBoolean VmInitialLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(com.ralvadex.dm.lib.features.dashboard.DashboardViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsRefreshing(androidx.databinding.ObservableBoolean VmIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
            // Snapshot and reset under the lock, so changes that arrive mid-pass set fresh bits
            // for another pass.
            mDirtyFlags = 0;
        }
        int vmInitialLoadingViewVISIBLEViewGONE = 0;
        com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;
        boolean boolVmInitialLoadingGet = false;
        androidx.databinding.ObservableBoolean vmIsRefreshing = null;
        androidx.databinding.ObservableBoolean vmInitialLoading = null;
        com.ralvadex.dm.lib.databinding.FragmentDashboardBindingImpl.OnRefreshListenerImpl vmOnRefreshJavaLangObjectNull = null;
        boolean getVmIsRefreshingBoolean = false;

        if ((dirtyFlags & 15) != 0) {
            // Mask 11 is 0x1 | 0x2 | 0x8: the flag is re-read when it changes, when the model is
            // replaced or on full invalidation.
            if ((dirtyFlags & 11) != 0) {
                vmInitialLoading = (vm == null) ? null : vm.initialLoading;
                // Re-registering keeps slot 0 on the current model's flag, and detaches it when
                // the model is null.
                updateRegistration(0, vmInitialLoading);
                boolVmInitialLoadingGet = (vmInitialLoading == null) ? false : vmInitialLoading.get();
                dirtyFlags |= boolVmInitialLoadingGet ? 0x20L : 0x10L;
                // Example: a true flag gives VISIBLE, while a false flag or a null model gives
                // GONE.
                vmInitialLoadingViewVISIBLEViewGONE = boolVmInitialLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 10) != 0) {
                // Mask 10 is 0x2 | 0x8, so the listener changes only with the model. A null model
                // yields a null listener, leaving the layout with none.
                vmOnRefreshJavaLangObjectNull = (vm == null) ? null : ((onRefreshListener == null) ? (onRefreshListener = new com.ralvadex.dm.lib.databinding.FragmentDashboardBindingImpl.OnRefreshListenerImpl()) : onRefreshListener).setValue(vm);
            }
            if ((dirtyFlags & 14) != 0) {
                // Mask 14 is 0x2 | 0x4 | 0x8. Example: a change to isRefreshing alone gives flags
                // 0x4, which misses masks 11 and 10, so only setRefreshing runs below.
                vmIsRefreshing = (vm == null) ? null : vm.isRefreshing;
                updateRegistration(2, vmIsRefreshing);
                getVmIsRefreshingBoolean = (vmIsRefreshing == null) ? false : vmIsRefreshing.get();
            }
        }
        if ((dirtyFlags & 11) != 0) {
            this.loadingOverlay.setVisibility(vmInitialLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 10) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(vmOnRefreshJavaLangObjectNull);
        }
        if ((dirtyFlags & 14) != 0) {
            this.swipeRefreshLayout.setRefreshing(getVmIsRefreshingBoolean);
        }
    }

/**
 * Forwards a swipe-to-refresh gesture to onRefresh on the model last given to setValue.
 */
public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    private com.ralvadex.dm.lib.features.dashboard.DashboardViewModel value;
    @Override
    public void onRefresh() {
        this.value.onRefresh();
    }
    public com.ralvadex.dm.lib.databinding.FragmentDashboardBindingImpl.OnRefreshListenerImpl setValue(com.ralvadex.dm.lib.features.dashboard.DashboardViewModel value) {
        this.value = value;
        // A null model yields null, so the layout gets no listener rather than one with nothing to
        // call.
        return ((value) == (null))? (null): this;
    }
}
}
