/*
 * Binds the notifications settings screen to three view models: an inbox view model that drives
 * the retention-period row and the marketing-preferences include, a general view model whose data
 * state drives the outer container and error include, and a car view model that drives the
 * car-status include, membership toggle and related visibility. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and refreshes only the views whose bits are set. Bit 0x200 is a full refresh and appears in
 * every mask executeBindings tests. Check changes on the membership toggle are sent back to the
 * car view model.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel;
import com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel;
import com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel;

public class ActivityNotificationsSettingsBindingImpl extends ActivityNotificationsSettingsBinding implements com.ralvadex.dm.lib.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Describes which layouts are included at which view slots, so mapBindings can return their
     * bindings instead of bare views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots are the tagged views at 0 to 7, the three included layouts at 8 to 10, and
        // the id-only views at 11 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The error layout is included under the root view (slot 0), and its binding lands in slot
        // 8.
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_error"},
            new int[] {8},
            new int[] {R.layout.layout_setting_error});
        // Two layouts are included under slot 1; the marketing-preferences binding goes to slot 9
        // and the car-status binding to slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_notification_marketing_preferences", "layout_notification_car_status"},
            new int[] {9, 10},
            new int[] {R.layout.layout_notification_marketing_preferences,
                com.ralvadex.dm.lib.R.layout.layout_notification_car_status});
        // Views that have an id but no binding expression are found by id and placed in slots 11
        // to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.retention_period_divider_1, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.description, 13);
        sViewsWithIds.put(R.id.retention_period_divider_2, 14);
        sViewsWithIds.put(R.id.collapseTargetId, 15);
        sViewsWithIds.put(R.id.membership_title, 16);
    }
    // views
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DataContainer dataContainer;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutNotificationMarketingPreferencesBinding mboundView1;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutNotificationCarStatusBinding mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout retentionPeriodContainer;
    @NonNull
    private final com.ralvadex.dm.lib.commons.widget.ListTitleView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.ralvadex.dm.lib.commons.widget.ListTitleView mboundView4;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    // Group of listeners
    public static class RunnableImpl implements java.lang.Runnable {
        private InboxSettingViewModel value;
        /**
         * Returns null rather than this when the view model is null, so bindOnClick receives no
         * runnable and run() is never handed a null target.
         */
        public RunnableImpl setValue(InboxSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.changeRetentionPeriod(); 
        }
    }
    /**
     * Created on first need and reused across rebinds; each rebind only swaps the view model it
     * forwards to.
     */
    private RunnableImpl mChangeRetentionPeriodRunnable;

    public ActivityNotificationsSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 17-entry array indexed by the slot
        // numbers declared in the static block above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding tracks, matching localFieldId cases 0
        // to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.dataContainer = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[0];
        // The tags on bound views exist only so mapBindings can find them, so they are cleared
        // once each view is stored.
        this.dataContainer.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView1 = (com.ralvadex.dm.lib.databinding.LayoutNotificationMarketingPreferencesBinding) bindings[9];
        // Links the included binding to this one as its child, so it takes part in this binding's
        // lifecycle.
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (com.ralvadex.dm.lib.databinding.LayoutNotificationCarStatusBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.retentionPeriodContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.retentionPeriodContainer.setTag(null);
        this.mboundView2 = (com.ralvadex.dm.lib.commons.widget.ListTitleView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralvadex.dm.lib.commons.widget.ListTitleView) bindings[7];
        this.mboundView4.setTag(null);
        this.membershipToggle.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralvadex.dm.lib.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules the first full bind. Views hold no bound values until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Dropping the other bits is harmless because 0x200 is
                // in every mask executeBindings checks, and it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately for
        // a full refresh.
        errorLayout.invalidateAll();
        mboundView1.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is this binding's own dirty bits or any included binding's pending
            // work; the first one found returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, which lets callers try
        // other bindings.
        boolean variableSet = true;
        if (BR.vmInbox == variableId) {
            setVmInbox((InboxSettingViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((NotificationsViewModel) variable);
        }
        else if (BR.vmCar == variableId) {
            setVmCar((CarNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmInbox(@Nullable InboxSettingViewModel VmInbox) {
        // Moves the observer in slot 2 from the previous inbox view model to this one, so later
        // property changes reach onFieldChange. Passing null only detaches it.
        updateRegistration(2, VmInbox);
        this.mVmInbox = VmInbox;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vmInbox);
        super.requestRebind();
    }
    public void setVm(@Nullable NotificationsViewModel Vm) {
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setVmCar(@Nullable CarNotificationsViewModel VmCar) {
        updateRegistration(5, VmCar);
        this.mVmCar = VmCar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vmCar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 error layout, 1, 4 and 7 the car
        // view model's ObservableBooleans, 2 inbox, 3 general view model, 5 car view model, 6 data
        // state. Each handler returns true only when it marked something dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding) object, fieldId);
            case 1 :
                return onChangeVmCarIsMembershipNotificationsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmInbox((InboxSettingViewModel) object, fieldId);
            case 3 :
                return onChangeVm((NotificationsViewModel) object, fieldId);
            case 4 :
                return onChangeVmCarMembershipNotificationsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmCar((CarNotificationsViewModel) object, fieldId);
            case 6 :
                return onChangeVmDataState((com.ralvadex.dm.lib.commons.ui.ObservableDataState) object, fieldId);
            case 7 :
                return onChangeVmCarIsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarIsMembershipNotificationsAvailable(androidx.databinding.ObservableBoolean VmCarIsMembershipNotificationsAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A retentionPeriod change sets 0x100, which refreshes only the retention text. A BR._all
     * change sets 0x4, which also refreshes the enabled state, click runnable and marketing
     * include.
     */
    private boolean onChangeVmInbox(InboxSettingViewModel VmInbox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.retentionPeriod) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(NotificationsViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarMembershipNotificationsEnabled(androidx.databinding.ObservableBoolean VmCarMembershipNotificationsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCar(CarNotificationsViewModel VmCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataState(com.ralvadex.dm.lib.commons.ui.ObservableDataState VmDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarIsAvailable(androidx.databinding.ObservableBoolean VmCarIsAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand when a view model is null: unboxed period 0, booleans false and
        // visibility 0 (VISIBLE) until a mask below recomputes them.
        java.lang.Integer vmInboxRetentionPeriod = null;
        int vmInboxRetentionPeriodUnboxed = 0;
        com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;
        boolean vmInboxIsEnabled = false;
        InboxSettingViewModel vmInbox = mVmInbox;
        androidx.databinding.ObservableBoolean vmCarIsMembershipNotificationsAvailable = null;
        boolean vmCarIsMembershipNotificationsAvailableGet = false;
        int vmCarIsMembershipNotificationsAvailableVisibility = 0;
        androidx.databinding.ObservableBoolean vmCarMembershipNotificationsEnabled = null;
        boolean vmCarMembershipNotificationsEnabledGet = false;
        androidx.databinding.ObservableBoolean vmCarIsAvailable = null;
        boolean vmCarIsAvailableGet = false;
        int vmCarIsAvailableVisibility = 0;
        CarNotificationsViewModel vmCar = mVmCar;
        RunnableImpl vmInboxChangeRetentionPeriodRunnable = null;
        NotificationsViewModel vm = mVm;

        // 0x304 is inbox replaced (0x4), retentionPeriod changed (0x100) or full refresh (0x200).
        if ((dirtyFlags & 0x304L) != 0) {

            // The narrower 0x204 leaves out 0x100, so a retentionPeriod-only change does not
            // re-read isEnabled or rebuild the click runnable.
            if ((dirtyFlags & 0x204L) != 0) {

                if (vmInbox != null) {
                    // read vmInbox.enabled
                    vmInboxIsEnabled = vmInbox.isEnabled();
                    // read vmInbox::changeRetentionPeriod
                    if (this.mChangeRetentionPeriodRunnable == null) {
                        this.mChangeRetentionPeriodRunnable = new RunnableImpl();
                    }
                    // With a non-null inbox this returns the cached runnable, now pointing at
                    // vmInbox.
                    vmInboxChangeRetentionPeriodRunnable = this.mChangeRetentionPeriodRunnable.setValue(vmInbox);
                }
            }

            // The period stays null when vmInbox is null. safeUnbox then turns null into 0.
            if (vmInbox != null) {
                // read vmInbox.retentionPeriod
                vmInboxRetentionPeriod = vmInbox.getRetentionPeriod();
            }

            // read android.databinding.ViewDataBinding.safeUnbox(vmInbox.retentionPeriod)
            vmInboxRetentionPeriodUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmInboxRetentionPeriod);
        }
        // 0x248 is general view model replaced (0x8), data state changed (0x40) or full refresh.
        if ((dirtyFlags & 0x248L) != 0) {

                if (vm != null) {
                    // read vm.dataState
                    vmDataState = vm.dataState;
                }
                // Slot 6 follows whichever dataState object the current view model holds; a null
                // view model leaves it null, so nothing is observed.
                updateRegistration(6, vmDataState);
        }
        // 0x2b2 joins the car-related bits 0x2, 0x10, 0x20 and 0x80 with the full-refresh bit, and
        // each block below narrows it further.
        if ((dirtyFlags & 0x2b2L) != 0) {


            if ((dirtyFlags & 0x222L) != 0) {

                    if (vmCar != null) {
                        // read vmCar.isMembershipNotificationsAvailable
                        vmCarIsMembershipNotificationsAvailable = vmCar.isMembershipNotificationsAvailable;
                    }
                    // Observing the ObservableBoolean itself means a later set() on it marks 0x2
                    // through onChangeVmCarIsMembershipNotificationsAvailable, with no need to
                    // replace the car view model.
                    updateRegistration(1, vmCarIsMembershipNotificationsAvailable);


                    if (vmCarIsMembershipNotificationsAvailable != null) {
                        // read vmCar.isMembershipNotificationsAvailable.get()
                        vmCarIsMembershipNotificationsAvailableGet = vmCarIsMembershipNotificationsAvailable.get();
                    }
                if ((dirtyFlags & 0x222L) != 0) {
                    if (vmCarIsMembershipNotificationsAvailableGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // For example, a null car view model or a false flag gives GONE, which hides the
                // membership title and row.
                vmCarIsMembershipNotificationsAvailableVisibility = vmCarIsMembershipNotificationsAvailableGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x230L) != 0) {

                    if (vmCar != null) {
                        // read vmCar.membershipNotificationsEnabled
                        vmCarMembershipNotificationsEnabled = vmCar.membershipNotificationsEnabled;
                    }
                    // Slot 4 tracks the toggle's checked state, so a set() on it refreshes the
                    // switch through 0x10.
                    updateRegistration(4, vmCarMembershipNotificationsEnabled);


                    if (vmCarMembershipNotificationsEnabled != null) {
                        // read vmCar.membershipNotificationsEnabled.get()
                        vmCarMembershipNotificationsEnabledGet = vmCarMembershipNotificationsEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (vmCar != null) {
                        // read vmCar.isAvailable
                        vmCarIsAvailable = vmCar.isAvailable;
                    }
                    // Slot 7 tracks car availability; its changes set 0x80.
                    updateRegistration(7, vmCarIsAvailable);


                    if (vmCarIsAvailable != null) {
                        // read vmCar.isAvailable.get()
                        vmCarIsAvailableGet = vmCarIsAvailable.get();
                    }
                if ((dirtyFlags & 0x2a0L) != 0) {
                    if (vmCarIsAvailableGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Drives both the car-status include's root and the title above it.
                vmCarIsAvailableVisibility = vmCarIsAvailableGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // The error include gets the general view model only when that model is replaced or on a
        // full refresh.
        if ((dirtyFlags & 0x208L) != 0) {
            this.errorLayout.setVm(vm);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.dataContainer, vmDataState);
        }
        // The marketing include, the row's click action and the row's visibility all follow the
        // inbox view model, so they share one mask.
        if ((dirtyFlags & 0x204L) != 0) {
            this.mboundView1.setVm(vmInbox);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.retentionPeriodContainer, vmInboxChangeRetentionPeriodRunnable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.retentionPeriodContainer, vmInboxIsEnabled);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // The include's root view is hidden directly, because an included binding is not a
            // view.
            this.mboundView10.getRoot().setVisibility(vmCarIsAvailableVisibility);
            this.mboundView4.setVisibility(vmCarIsAvailableVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.mboundView10.setVm(vmCar);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            this.mboundView2.setVisibility(vmCarIsMembershipNotificationsAvailableVisibility);
            this.mboundView3.setVisibility(vmCarIsMembershipNotificationsAvailableVisibility);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            // Updates the switch without touching its listener, which is installed separately
            // below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.membershipToggle, vmCarMembershipNotificationsEnabledGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener is a fixed field, so it is attached only on a full refresh. Later
            // passes leave it in place.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.membershipToggle, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback3, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // TextView.setText(int) looks the number up as a string resource, so retentionPeriod
            // must hold a resource id. A null period arrives here as 0.
            this.toggle.setText(vmInboxRetentionPeriodUnboxed);
        }
        // Runs after the setVm calls above, so values handed to the included bindings in this pass
        // are flushed right away.
        executeBindingsOn(errorLayout);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView10);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        CarNotificationsViewModel vmCar = mVmCar;
        // mVmCar is read once into a local, so a view model set on another thread cannot turn null
        // between the check and the call.
        boolean vmCarJavaLangObjectNull = false;



        vmCarJavaLangObjectNull = (vmCar) != (null);
        if (vmCarJavaLangObjectNull) {




            // sourceId is ignored; the only listener here is mCallback3. The view model gets the
            // fixed value 5, the switch and its new state. With no car view model the change is
            // dropped.
            vmCar.onChecked(5, callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
