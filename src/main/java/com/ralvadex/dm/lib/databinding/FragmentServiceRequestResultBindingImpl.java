/*
 * Binds the service-request result layout, which is a container with an image, two texts and a
 * button, to a ServiceRequestResultViewModel. Setting the view model or any change it notifies
 * sets bit 0x1 and requests a rebind. executeBindings then reads the image resource, title and
 * info text and writes them to the views. It also wires the button to a reusable RunnableImpl that
 * forwards clicks to the model's accept method.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class FragmentServiceRequestResultBindingImpl extends FragmentServiceRequestResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; all five views are found through binding tags at slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    @Nullable
    private FragmentServiceRequestResultBindingImpl.RunnableImpl vmAcceptRunnable;

    public FragmentServiceRequestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array covering the root and its four bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentServiceRequestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, is reserved for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each binding tag once its view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is tied to no variable; setting it forces the first full pass through
                // the 0x3 mask.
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
            setVm((com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel Vm) {
        // Swaps the slot-0 listener to the new model, or drops it when the model is null.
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
                return onChangeVm(fieldId);
        }
        return false;
    }
    /**
     * Both branches mark bit 0x1, so a property change of any kind on the view model leads to a
     * full rebind.
     */
    private boolean onChangeVm(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared atomically, so changes that arrive during binding
            // schedule a new pass.
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel vm = mVm;

        // Either flag causes all four views to be refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {
            int vmImage = 0;
            java.lang.String vmTitle = null;
            java.lang.String vmInfo = null;
            java.lang.Runnable vmAccept = null;
            // With a null model, the image stays 0, the texts stay null and the click action stays
            // null, and these defaults are still pushed to the views.
            if (vm != null) {
                // read vm.image
                vmImage = vm.getImage();
                // read vm.title
                vmTitle = vm.getTitle();
                // read vm.info
                vmInfo = vm.getInfo();
                // One RunnableImpl is created lazily and reused across passes; setValue repoints
                // it at the current model, so the button is never given a stale model.
                vmAccept = (((this.vmAcceptRunnable == null) ? (this.vmAcceptRunnable = new RunnableImpl()) : (this.vmAcceptRunnable)).setValue(vm));
            }
            // vmImage is passed as an int to setImg; it is 0 when there is no model.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setImg(this.mboundView1, vmImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmInfo);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView4, vmAccept);
        }
    }
    /**
     * Lets the binding hand the button a plain Runnable without allocating a new one on every
     * rebind.
     */
    public static class RunnableImpl implements java.lang.Runnable {
        private com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel value) {
            this.value = value;
            // Returns null when given null, so the click binding receives no action rather than
            // one bound to a missing model.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.accept();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
