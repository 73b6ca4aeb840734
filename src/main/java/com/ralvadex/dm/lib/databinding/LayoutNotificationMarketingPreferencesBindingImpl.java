/*
 * Keeps four switches on the marketing-preferences screen in step with an InboxSettingViewModel in
 * both directions. Setting the model, or a whole-object change on it, sets bit 0x1 in mDirtyFlags
 * and schedules a rebind; executeBindings then reads the four getters and sets each switch's
 * checked state. In the other direction, each switch has an inverse listener that copies its
 * checked state into the matching model setter. invalidateAll sets bit 0x2, which also attaches
 * those listeners; this happens whenever a full refresh runs, starting at construction.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

public class LayoutNotificationMarketingPreferencesBindingImpl extends LayoutNotificationMarketingPreferencesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include or id tables: the five views are found by tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;

    /**
     * mapBindings fills a five-slot array, with the root layout in slot 0 and the switches in
     * slots 1 to 4.
     */
    public LayoutNotificationMarketingPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationMarketingPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one watched object, the view model, which is local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned. The listener fields declared at the end are already
        // set by then, because field initializers run right after super returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and 0x1 means the model changed; executeBindings
                // tests both with the mask 0x3.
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
        // Only the vm variable is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel Vm) {
        // Moves the change listener to the new model before storing it; with null, only the old
        // listener is removed.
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
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel Vm, int fieldId) {
        // Only BR._all counts: a change event for a single property id returns false, so the
        // switches refresh only on a whole-object notification or a new model.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset together, so changes that arrive while the switches are
            // being updated set new bits and cause another pass.
            mDirtyFlags = 0;
        }
        boolean dealerChatGet = false;
        boolean vmRequestStatusGet = false;
        boolean vmPersonalOffersGet = false;
        boolean vmSpecialOffersGet = false;
        com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel Vm = mVm;

        // When the model is null, all four values stay false and every switch is set unchecked.
        // Example: a model with specialOffers true and the rest false checks only the switch in
        // slot 1.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Vm != null) {
                    // read vm.dealerChat
                    dealerChatGet = Vm.getDealerChat();
                    // read vm.requestStatus
                    vmRequestStatusGet = Vm.getRequestStatus();
                    // read vm.personalOffers
                    vmPersonalOffersGet = Vm.getPersonalOffers();
                    // read vm.specialOffers
                    vmSpecialOffersGet = Vm.getSpecialOffers();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The slots pair up as 1 specialOffers, 2 personalOffers, 3 dealerChat, 4
            // requestStatus; the listeners below use the same pairing in reverse.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmSpecialOffersGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmPersonalOffersGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, dealerChatGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmRequestStatusGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are installed only under 0x2, so a model change alone does not re-add
            // them. The null argument means no extra checked-change listener is set besides the
            // inverse one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads switch 1's current state and writes it to setSpecialOffers; when no model is set,
        // the change is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.specialOffers
            boolean specialOffers = mboundView1.isChecked();
            // vm
            com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel Vm = mVm;
            // vm != null
            boolean Vm_JavaLangObjectNull = false;



            Vm_JavaLangObjectNull = (Vm) != (null);
            if (Vm_JavaLangObjectNull) {


                Vm.setSpecialOffers(((boolean) specialOffers));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as above for switch 2 and setPersonalOffers.
        @Override
        public void onChange() {
            // Inverse of vm.personalOffers
            boolean personalOffers = mboundView2.isChecked();
            // vm
            com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel Vm = mVm;
            // vm != null
            boolean Vm_JavaLangObjectNull = false;



            Vm_JavaLangObjectNull = (Vm) != (null);
            if (Vm_JavaLangObjectNull) {


                Vm.setPersonalOffers(((boolean) personalOffers));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as above for switch 3 and setDealerChat.
        @Override
        public void onChange() {
            // Inverse of vm.dealerChat
            boolean dealerChat = mboundView3.isChecked();
            // vm
            com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel Vm = mVm;
            // vm != null
            boolean Vm_JavaLangObjectNull = false;



            Vm_JavaLangObjectNull = (Vm) != (null);
            if (Vm_JavaLangObjectNull) {


                Vm.setDealerChat(((boolean) dealerChat));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as above for switch 4 and setRequestStatus.
        @Override
        public void onChange() {
            // Inverse of vm.requestStatus
            boolean requestStatus = mboundView4.isChecked();
            // vm
            com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel Vm = mVm;
            // vm != null
            boolean Vm_JavaLangObjectNull = false;



            Vm_JavaLangObjectNull = (Vm) != (null);
            if (Vm_JavaLangObjectNull) {


                Vm.setRequestStatus(((boolean) requestStatus));
            }
        }
    };
}
