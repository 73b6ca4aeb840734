/*
 * Connects the error layout's retry button to a BaseSettingViewModel. Setting the view model, or a
 * whole-object change from it, marks a dirty bit, and the base class schedules a rebind.
 * executeBindings then hands the button a Runnable that calls retry() on the current view model,
 * or null when there is none. mDirtyFlags is shared by the setter, the change callback and
 * executeBindings, and each of them touches it only under the instance lock.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.features.settings.viewmodels.BaseSettingViewModel;

public class LayoutSettingErrorBindingImpl extends LayoutSettingErrorBinding {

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
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private RunnableImpl mVmRetryJavaLangRunnable;

    public LayoutSettingErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views under root. No included layouts
        // and no extra id lookups are supplied, since both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSettingErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and setVm uses slot 0 for the view model.
        // bindings[1] is the retry ImageView, which the superclass stores as retryButton.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point.
        // invalidateAll narrows it to the full-invalidation bit 0x2 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setVm((BaseSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BaseSettingViewModel Vm) {
        // Moves the slot-0 listener onto the new view model and drops any listener on the previous
        // one. A null argument only removes the old listener.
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
                return onChangeVm((BaseSettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(BaseSettingViewModel Vm, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty. A change reported for
        // a single property returns false and causes no rebind.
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
        // Copies and clears the flags in one locked step. Changes that arrive during the bind set
        // fresh bits and get a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.settings.viewmodels.BaseSettingViewModel vm = mVm;
        LayoutSettingErrorBindingImpl.RunnableImpl vmRetryJavaLangRunnable = null;

        // 0x3 covers both the vm bit and the full-invalidation bit, so either one refreshes the
        // click action.
        if ((dirtyFlags & 0x3L) != 0) {



            // One RunnableImpl is created lazily and reused, and each rebind only points it at the
            // current view model.
            if (vm != null) {
                // read vm::retry
                vmRetryJavaLangRunnable = ((mVmRetryJavaLangRunnable == null) ? (mVmRetryJavaLangRunnable = new RunnableImpl()) : mVmRetryJavaLangRunnable).setValue(vm);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When vm is null the local Runnable stays null, so bindOnClick receives null rather
            // than the cached instance that still holds an older view model.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.retryButton, vmRetryJavaLangRunnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    public static class RunnableImpl implements Runnable {
        @Nullable private BaseSettingViewModel value;
        /**
         * Returns this only for a non-null object, so a caller never gets a Runnable whose run()
         * would dereference null. For null it still stores the value but returns null.
         */
        public RunnableImpl setValue(BaseSettingViewModel object) {
            this.value = object;
            return object == null ? null : this;
        }
        @Override
        public void run() {
            value.retry();
        }
    }
}
