/*
 * Binds a list screen's view model to two views: a data-state container and a recycler view.
 * Observers on the view model and on its dataState object set bits in mDirtyFlags. executeBindings
 * later takes a snapshot of those bits, clears them, and uses them to decide which views to
 * refresh. The view model sets bit 0x1, its data state sets 0x2, and a full invalidation sets 0x4.
 * So the data-state container updates on any change, while the recycler view is reconfigured only
 * when the view model is replaced or everything is invalidated.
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
import com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils;

public class FragmentCityListBindingImpl extends FragmentCityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. Each value is the view's slot in
        // the bindings array, placed after the three tagged views at slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.list_empty, 4);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Starts with every bit set so a binding is pending from creation; the constructor then
     * narrows it to the full-invalidation bit alone.
     */
    private long mDirtyFlags = -1L;

    public FragmentCityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the three tagged views plus the toolbar and empty-list view registered by id
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observer slots: slot 0 watches the view model and slot 1 watches its
        // dataState.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[0]
                , (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                , (android.view.View) bindings[3]
        );
        // Clears the binding tags that were used to locate these views during mapping.
        this.container.setTag(null);
        this.dataContainer.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so views are populated even before setVm is called;
        // in that case both adapters receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x4 alone falls inside both mask 7 and mask 5 in
            // executeBindings, so every view refreshes.
            mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than vm, telling the caller the value was not
        // taken.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel Vm) {
        // Moves the slot-0 observer to the new view model, or removes it when the model is null,
        // before the model is stored.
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
                return onChangeVm((com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel) object, fieldId);
            case 1:
                return onChangeVmDataState((com.ralvadex.dm.lib.commons.ui.ObservableDataState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel Vm, int fieldId) {
        // Only a whole-object notification marks the view model dirty; a change to any single
        // property returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDataState(com.ralvadex.dm.lib.commons.ui.ObservableDataState VmDataState, int fieldId) {
        // The data state likewise reacts only to whole-object notifications, setting its own bit
        // 0x2.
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
            // Snapshot and reset happen under the lock. Changes that arrive while views are
            // updating set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel vm = mVm;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmListConfig = null;
        com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;

        if ((dirtyFlags & 7) != 0) {
            // Example: a data-state change alone gives flags 0x2. Since 0x2 & 5 is 0, the list
            // config stays null and is not passed on. Since 0x2 & 7 is nonzero, the data state is
            // re-read.
            vmListConfig = ((dirtyFlags & 5) != 0) ? (vm == null) ? null : vm.getListConfig() : null;
            vmDataState = (vm == null) ? null : vm.dataState;
            // Re-registering slot 1 on every pass keeps the observer on whatever dataState object
            // the current view model holds, and drops it when vm is null.
            updateRegistration(1, vmDataState);
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapterUtils.bindDataState(this.dataContainer, vmDataState);
        }
        if ((dirtyFlags & 5) != 0) {
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(
                    this.recyclerView, vmListConfig
            );
        }
    }
}
