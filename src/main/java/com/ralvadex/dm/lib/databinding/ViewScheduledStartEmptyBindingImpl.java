/*
 * Binds a SchedulerStartViewModel to a layout made of a root FrameLayout and one button, so that a
 * click on the button calls the view model's addPreset. Setting the view model, directly or
 * through setVariable, registers it for change notifications, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes the dirty bits under the lock and clears them. If either bit
 * is set, it points one reused RunnableImpl at the current view model and hands it to bindOnClick,
 * or hands null when there is no view model. The constructor ends with invalidateAll, which sets
 * bit 0x2, so the first pass always binds.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

public class ViewScheduledStartEmptyBindingImpl extends ViewScheduledStartEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private ViewScheduledStartEmptyBindingImpl.RunnableImpl mVmAddPresetJavaLangRunnable;

    public ViewScheduledStartEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with 2 as the number of bound views, putting the root
        // FrameLayout in bindings[0] and the button in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewScheduledStartEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Slot 0 holds the view model, which is why setVm
        // uses updateRegistration(0, ...) and onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.accept.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call runs after both view fields are assigned, so the rebind it requests finds the
        // views ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits instead of OR-ing them in. Bit 0x2 on
                // its own still passes the 0x3 mask, so the click binding runs even when no view
                // model was ever set, and the button then gets a null runnable.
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel Vm) {
        // This moves observation from the previous view model to the new one. Its later
        // notifications arrive in onFieldChange with localFieldId 0.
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
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel Vm, int fieldId) {
        // Only BR._all marks the binding dirty. A change to a single property returns false and
        // causes no rebind, because the layout reads nothing from the view model except its
        // addPreset method.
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
            // The bits are copied and zeroed together under the lock, so a change that arrives
            // while bindings run sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RunnableImpl vmAddPresetJavaLangRunnable = null;
        com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel vm = mVm;

        // Example: after setVm the bits are 0x1, and after invalidateAll they are 0x2. Both give a
        // nonzero result with 0x3, so the listener is rebuilt in either case.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, vmAddPresetJavaLangRunnable stays null, and bindOnClick
                // receives null.
                if (vm != null) {
                    // read vm::addPreset
                    if (mVmAddPresetJavaLangRunnable == null) {
                        mVmAddPresetJavaLangRunnable = new RunnableImpl();
                    }
                    // One RunnableImpl is reused across passes. setValue points it at the current
                    // view model and returns the same instance.
                    vmAddPresetJavaLangRunnable = mVmAddPresetJavaLangRunnable.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.accept, vmAddPresetJavaLangRunnable);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        private com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel value;
        /**
         * A null value makes setValue return null, so the caller gets no listener rather than a
         * runnable whose run would call addPreset on null.
         */
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls addPreset on whichever view model was passed to setValue most recently.
            value.addPreset();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
