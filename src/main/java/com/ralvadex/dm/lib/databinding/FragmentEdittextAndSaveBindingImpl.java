/*
 * Two-way binding between an EditAndSaveViewModel and a single text input. The view model's hint,
 * input type and maximum length are applied to the field, its observable text is shown, and user
 * edits flow back into that text. Two observation slots are kept, slot 0 for the text field and
 * slot 1 for the view model itself, each with its own dirty bit; 0x4 means a full rebind.
 * executeBindings uses the bits to decide which properties to reread, and installs the text
 * watcher only on a full rebind.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

public class FragmentEdittextAndSaveBindingImpl extends FragmentEdittextAndSaveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;

    private long mDirtyFlags = -1L;
    public FragmentEdittextAndSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: the root layout at 0 and the text input at 1. Both are found by tag,
        // since no ids or includes are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentEdittextAndSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit. The next executeBindings refreshes every property and
                // attaches the text watcher.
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
            setVm((com.ralvadex.dm.lib.commons.viewmodels.EditAndSaveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.commons.viewmodels.EditAndSaveViewModel Vm) {
        // Observation slot 1 follows the new view model. Slot 0, the text field, is re-registered
        // later in executeBindings.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralvadex.dm.lib.commons.viewmodels.EditAndSaveViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.databinding.ObservableField<java.lang.String> VmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.commons.viewmodels.EditAndSaveViewModel Vm, int fieldId) {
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
            // Taking and zeroing the mask under the lock means bits set by callbacks during this
            // pass are kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTextEditHint = null;
        androidx.databinding.ObservableField<java.lang.String> vmText = null;
        com.ralvadex.dm.lib.commons.viewmodels.EditAndSaveViewModel vm = mVm;
        int vmInputType = 0;
        java.lang.String vmTextGet = null;
        int vmTextEditMaxLength = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.text
                    vmText = vm.getText();
                }
                // Re-registers slot 0 on every pass, so a replaced text field stops being
                // observed. When vm is null, vmText stays null and nothing is observed.
                updateRegistration(0, vmText);


                // Hint, input type and max length are not observed. They are read only when vm
                // itself changed (0x2) or on a full rebind (0x4).
                if ((dirtyFlags & 0x6L) != 0) {
                        if (vm != null) {
                            // read vm.textEditHint
                            vmTextEditHint = vm.getTextEditHint();
                            // read vm.inputType
                            vmInputType = vm.getInputType();
                            // read vm.textEditMaxLength
                            vmTextEditMaxLength = vm.getTextEditMaxLength();
                        }
                }

                if (vmText != null) {
                    // read vm.text.get()
                    vmTextGet = vmText.get();
                }
        }
        // Trace: when only the text field changed, the mask is 0x1, so this block is skipped and
        // only setText below runs. After setVm the mask is 0x2, and both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setInputType(this.mboundView1, vmInputType);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView1, vmTextEditMaxLength);
            this.mboundView1.setHint(vmTextEditHint);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change hook is supplied, and it is the inverse listener below. It is
            // attached once per full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    /**
     * Pushes the field's current text into vm.text whenever the user edits it, and does nothing
     * when vm or its text field is null. If the value changed, the set notifies observers. That
     * marks flag 0x1 and schedules a pass that writes the same text back to the field.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.text.get()
            //         is vm.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.ralvadex.dm.lib.commons.viewmodels.EditAndSaveViewModel vm = mVm;
                    // vm != null, then vm.text != null
            boolean vmTextJavaLangObjectNull = false;
            // vm.text
            androidx.databinding.ObservableField<java.lang.String> vmText = null;



            vmTextJavaLangObjectNull = (vm) != (null);
            if (vmTextJavaLangObjectNull) {


                vmText = vm.getText();

                vmTextJavaLangObjectNull = (vmText) != (null);
                if (vmTextJavaLangObjectNull) {
                    vmText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
