/*
 * Binds the settings screen's views to a SettingsViewModel and a ValuesFormatter, filling them
 * with the model's user name, formatted phone number, photo, version and verification state, and
 * with three click actions. It finds the views, including two included info-row bindings. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes those bits under the lock, reads only the values whose bits are set, re-registers
 * the observables it read, and writes only the affected views. Bit 0x80 marks a full refresh and
 * is part of every mask, so after invalidateAll every block of view writes runs.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    /**
     * Describes the two layout_info_row layouts included inside the view at binding index 1.
     * mapBindings uses it to create their bindings in slots 10 and 11 of the 13-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, mapped to slots 8, 9 and 12 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Index 1 is the parent of both includes. The parallel arrays give each include's tag
        // name, its target slot and its layout resource.
        sIncludes.setIncludes(1,
            new String[] {"layout_info_row", "layout_info_row"},
            new int[] {10, 11},
            new int[] {R.layout.layout_info_row, R.layout.layout_info_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.existing_card_container, 8);
        sViewsWithIds.put(R.id.absent_card_container, 9);
        sViewsWithIds.put(R.id.settingsContainer, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The LinearLayout at slot 1 that holds both included info rows.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Included row at slot 10: visible only while userVerify is false, labelled from
     * settings_register and wired to the model's register action.
     */
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutInfoRowBinding mboundView11;
    /**
     * Included row at slot 11: visible only while userVerify is true, labelled from
     * settings_change_pin and wired to changePin.
     */
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutInfoRowBinding mboundView12;
    /**
     * Shares row 11's visibility and opens the profile when clicked.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the model's userName text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the phone number after it passes through the formatter.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the model's version string.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private com.ralvadex.dm.lib.databinding.ActivitySettingsBindingImpl.RunnableImpl changePinRunnable;
    /**
     * Like changePinRunnable, this handler is created lazily in executeBindings and then reused.
     * setValue only retargets it to the current model, so rebinding allocates no new Runnable.
     */
    private com.ralvadex.dm.lib.databinding.ActivitySettingsBindingImpl.RunnableImpl1 registerRunnable;
    private com.ralvadex.dm.lib.databinding.ActivitySettingsBindingImpl.RunnableImpl2 openProfileRunnable;

    /**
     * mapBindings walks the root's hierarchy and fills a 13-slot array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 matches local field ids 0 to 5, which are used by updateRegistration and
        // onFieldChange. The cast slots must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the tag that mapBindings used to locate this view, so the marker does not stay on
        // it.
        this.bonusCardContainer.setTag(null);
        this.ivUserPhoto.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralvadex.dm.lib.databinding.LayoutInfoRowBinding) bindings[10];
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralvadex.dm.lib.databinding.LayoutInfoRowBinding) bindings[11];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings writes every view and sets the
        // rows' static labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the single
                // full-refresh bit 0x80, which every mask in executeBindings includes.
                mDirtyFlags = 0x80L;
        }
        // Included rows keep their own flags, so each one is invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included row still has unexecuted
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller knows the value was
        // ignored.
        boolean variableSet = true;
        if (BR.formatter == variableId) {
            setFormatter((com.ralvadex.dm.lib.commons.ui.ValuesFormatter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormatter(@Nullable com.ralvadex.dm.lib.commons.ui.ValuesFormatter Formatter) {
        // Sets bit 0x40. In executeBindings only the 0xe4 block depends on it, so a formatter
        // change recomputes just the phone text.
        this.mFormatter = Formatter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.formatter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable SettingsViewModel Vm) {
        // Local slot 2 listens to the model itself, and a BR._all notification from it sets 0x4
        // through onChangeVm. Passing null drops the previous listener.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 belongs to the masks 0x84, 0x85, 0x96, 0x8c and 0xe4, so binding a new model
            // refreshes every model-derived view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings keep their own owner, so the owner is passed on to both rows.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 userVerify, 1 placeHolder, 2 the model, 3
        // userName, 4 photo, 5 phoneNumber. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserVerify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmPlaceHolder((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel) object, fieldId);
            case 3 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserVerify(androidx.databinding.ObservableBoolean VmUserVerify, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty. A specific property id
        // returns false, so no rebind is requested; the other onChange methods follow the same
        // rule.
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmPlaceHolder(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmPhoto(androidx.databinding.ObservableField<java.lang.String> VmPhoto, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(androidx.databinding.ObservableField<java.lang.String> VmPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, so a missing model or formatter leads to null
        // text and handlers being written.
        java.lang.String vmVersion = null;
        com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUserVerify = false;
        java.lang.String formatterFormatPhoneVmPhoneNumberGet = null;
        com.ralvadex.dm.lib.commons.ui.ValuesFormatter formatter = mFormatter;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhoto = null;
        java.lang.String vmPhotoGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
        java.lang.String vmPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhoneNumber = null;
        java.lang.String vmUserNameGet = null;
        androidx.databinding.ObservableBoolean vmUserVerify = null;
        int activitySettingsMboundView12Vma1VISIBLEVmUserVerify0nVmUserVerifyBooleanTrueVISIBLEGONE = 0;
        int activitySettingsMboundView12Vma1VISIBLEVmUserVerify0nVmUserVerifyBooleanTrueVISIBLEGONE1 = 0;
        android.graphics.drawable.Drawable vmPlaceHolderGet = null;
        com.ralvadex.dm.lib.databinding.ActivitySettingsBindingImpl.RunnableImpl changePinRunnableValueVm = null;
        com.ralvadex.dm.lib.databinding.ActivitySettingsBindingImpl.RunnableImpl1 registerRunnableValueVm = null;
        com.ralvadex.dm.lib.databinding.ActivitySettingsBindingImpl.RunnableImpl2 openProfileRunnableValueVm1 = null;

        // 0xff covers bits 0 to 7: the model, its five observables, the formatter and the full
        // refresh.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x84 is the model (0x4) or a full refresh (0x80). The version and click handlers
            // depend only on which model is bound, so when vm is null they stay null.
            if ((dirtyFlags & 0x84L) != 0) {
                    if (vm != null) {
                        // read vm.version
                        vmVersion = vm.getVersion();

                        if (this.changePinRunnable == null) {
                            this.changePinRunnable = new com.ralvadex.dm.lib.databinding.ActivitySettingsBindingImpl.RunnableImpl();
                        }
                        changePinRunnableValueVm = this.changePinRunnable.setValue(vm);
                        if (this.registerRunnable == null) {
                            this.registerRunnable = new com.ralvadex.dm.lib.databinding.ActivitySettingsBindingImpl.RunnableImpl1();
                        }
                        registerRunnableValueVm = this.registerRunnable.setValue(vm);
                        if (this.openProfileRunnable == null) {
                            this.openProfileRunnable = new com.ralvadex.dm.lib.databinding.ActivitySettingsBindingImpl.RunnableImpl2();
                        }
                        openProfileRunnableValueVm1 = this.openProfileRunnable.setValue(vm);
                    }
            }

            // 0x85 is userVerify (0x1), the model or a full refresh. Example: with no model,
            // vmUserVerify stays null and the boolean stays false, so row 11 becomes VISIBLE while
            // row 12 and mboundView2 become GONE.
            if ((dirtyFlags & 0x85L) != 0) {


                    if (vm != null) {
                        // read vm.userVerify
                        vmUserVerify = vm.userVerify;
                    }
                    // Registering on every pass moves the listener to the model's current
                    // observable, or removes it when that is null.
                    updateRegistration(0, vmUserVerify);


                    if (vmUserVerify != null) {
                        // read vm.userVerify.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmUserVerify = vmUserVerify.get();
                    }
                // Records which branch of the two visibility expressions was taken, as bits 0x100
                // to 0x800 in the local copy of the flags.
                if((dirtyFlags & 0x85L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmUserVerify) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read VM_USER_VERIFY ? View.GONE : View.VISIBLE
                    activitySettingsMboundView12Vma1VISIBLEVmUserVerify0nVmUserVerifyBooleanTrueVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmUserVerify) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read VM_USER_VERIFY ? View.VISIBLE : View.GONE
                    activitySettingsMboundView12Vma1VISIBLEVmUserVerify0nVmUserVerifyBooleanTrueVISIBLEGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxVmUserVerify) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x96 is placeHolder (0x2), photo (0x10), the model or a full refresh. Both values
            // feed one image load, so a change to either reloads the image.
            if ((dirtyFlags & 0x96L) != 0) {


                    if (vm != null) {
                        // read vm.placeHolder
                        vmPlaceHolder = vm.placeHolder;
                        // read vm.photo
                        vmPhoto = vm.photo;
                    }
                    updateRegistration(1, vmPlaceHolder);
                    updateRegistration(4, vmPhoto);


                    if (vmPlaceHolder != null) {
                        // read vm.placeHolder.get()
                        vmPlaceHolderGet = vmPlaceHolder.get();
                    }

                    if (vmPhoto != null) {
                        // read vm.photo.get()
                        vmPhotoGet = vmPhoto.get();
                    }
            }

            // 0x8c is userName (0x8), the model or a full refresh.
            if ((dirtyFlags & 0x8cL) != 0) {


                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.userName;
                    }
                    updateRegistration(3, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }

            // 0xe4 is phoneNumber (0x20), the formatter (0x40), the model or a full refresh,
            // because the shown text depends on both values.
            if ((dirtyFlags & 0xe4L) != 0) {


                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber = vm.phoneNumber;
                    }
                    updateRegistration(5, vmPhoneNumber);


                    if (vmPhoneNumber != null) {
                        // read vm.phoneNumber.get()
                        vmPhoneNumberGet = vmPhoneNumber.get();
                    }


                    // Without a formatter the phone text stays null, even when a number is set.
                    if (formatter != null) {
                        // read formatter.formatPhone(vm.phoneNumber.get())
                        formatterFormatPhoneVmPhoneNumberGet = formatter.formatPhone(vmPhoneNumberGet);
                    }
            }
        }
        // All view writes come after the reads, and each is guarded by the same mask that computed
        // its value.
        if ((dirtyFlags & 0x96L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadRoundImage(this.ivUserPhoto, vmPhotoGet, vmPlaceHolderGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView11.getRoot().setVisibility(activitySettingsMboundView12Vma1VISIBLEVmUserVerify0nVmUserVerifyBooleanTrueVISIBLEGONE);
            this.mboundView12.getRoot().setVisibility(activitySettingsMboundView12Vma1VISIBLEVmUserVerify0nVmUserVerifyBooleanTrueVISIBLEGONE1);
            this.mboundView2.setVisibility(activitySettingsMboundView12Vma1VISIBLEVmUserVerify0nVmUserVerifyBooleanTrueVISIBLEGONE1);
        }
        // Only a full refresh sets the rows' labels and icons, since they come from resources
        // rather than from the model.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView11.setContent(getRoot().getResources().getString(R.string.settings_register));
            this.mboundView11.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_24_register_brand));
            this.mboundView12.setContent(getRoot().getResources().getString(R.string.settings_change_pin));
            this.mboundView12.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_24_pin_change_brand));
        }
        // Handlers are reattached whenever the model changes. mboundView2 goes through a custom
        // adapter, while each row takes its handler through its own onClick variable.
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView11.setOnClick(registerRunnableValueVm);
            this.mboundView12.setOnClick(changePinRunnableValueVm);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView2, openProfileRunnableValueVm1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmVersion);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserNameGet);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, formatterFormatPhoneVmPhoneNumberGet);
        }
        // Runs the rows' pending bindings now, so the content, icon and handler just set on them
        // apply in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    /**
     * setValue returns this handler, or null when the model is null, so views never get a handler
     * without a model. run calls the model directly.
     */
    public static class RunnableImpl implements Runnable{
        private com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel value;
        public com.ralvadex.dm.lib.databinding.ActivitySettingsBindingImpl.RunnableImpl setValue(com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            value.changePin();
        }
    }
    /**
     * Same pattern; run invokes the model's register action.
     */
    public static class RunnableImpl1 implements Runnable{
        private com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel value;
        public com.ralvadex.dm.lib.databinding.ActivitySettingsBindingImpl.RunnableImpl1 setValue(com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            value.register();
        }
    }
    /**
     * Same pattern; run invokes openProfile, and mboundView2 receives it through bindOnClick.
     */
    public static class RunnableImpl2 implements Runnable{
        private com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel value;
        public com.ralvadex.dm.lib.databinding.ActivitySettingsBindingImpl.RunnableImpl2 setValue(com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            value.openProfile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userVerify
        flag 1 (0x2L): vm.placeHolder
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.userName
        flag 4 (0x10L): vm.photo
        flag 5 (0x20L): vm.phoneNumber
        flag 6 (0x40L): formatter
        flag 7 (0x80L): null
        flag 8 (0x100L): VM_USER_VERIFY ? View.VISIBLE : View.GONE
        flag 9 (0x200L): VM_USER_VERIFY ? View.VISIBLE : View.GONE
        flag 10 (0x400L): VM_USER_VERIFY ? View.GONE : View.VISIBLE
        flag 11 (0x800L): VM_USER_VERIFY ? View.GONE : View.VISIBLE
    flag mapping end*/
}
