/*
 * Implements the profile binding by keeping a bit mask of pending changes, watching the view
 * model's observable fields, and copying changed values into the views on each rebind. setVm,
 * setFormatter, invalidateAll and the per-field change handlers only set bits and request a
 * rebind. executeBindings later takes and clears the mask under the lock, recomputes only the
 * expressions whose bits are set, then writes them to views. Seven small Runnable classes each
 * hold the current view model and call one of its methods; they are reused across rebinds as click
 * actions. A single refresh listener routes pull-to-refresh back through
 * _internalCallbackOnRefresh to the view model.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

/**
 * Implements the refresh Listener interface so the one OnRefreshListener made in the constructor
 * can call back into this binding with its source id.
 */
public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding implements com.ralvadex.dm.lib.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that need a field but carry no binding expression to their slot in the
        // bindings array; for example user_image goes to slot 15, which the constructor passes on
        // as userImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_image, 15);
        sViewsWithIds.put(R.id.layout_birthday, 16);
        sViewsWithIds.put(R.id.txt_birthday, 17);
        sViewsWithIds.put(R.id.birthday_to_gender_divider, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 11; shown only while vm.isAuth is true, together with slot 13.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Slot 12; a tap runs removeAccount on the view model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Slot 13; its visibility follows vm.isAuth exactly like slot 11.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Slot 14; a tap runs logOut on the view model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Slot 3; a tap runs enterPhone on the view model.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Slot 4; shows vm.phone passed through the formatter.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5; a tap runs enterEmail on the view model.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Slot 6; shows vm.email unformatted.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Slot 9; a tap runs selectCity on the view model.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback7;
    /**
     * Each Runnable holder is created on the first rebind that has a non-null view model and then
     * kept; later rebinds only retarget it with setValue.
     */
    @Nullable
    private RunnableImpl6 mVmSelectGenderJavaLangRunnable;
    @Nullable
    private RunnableImpl5 mVmRemoveAccountJavaLangRunnable;
    @Nullable
    private RunnableImpl mVmLogOutJavaLangRunnable;
    @Nullable
    private RunnableImpl2 mVmEnterPhoneJavaLangRunnable;
    @Nullable
    private RunnableImpl3 mVmEnterEmailJavaLangRunnable;
    @Nullable
    private RunnableImpl1 mVmEditNameJavaLangRunnable;
    @Nullable
    private RunnableImpl4 mVmSelectCityJavaLangRunnable;
    // value field
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into an array of 19 slots, filling bound views from
     * their tags and the others from sViewsWithIds; the private constructor then hands the slots
     * out.
     */
    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the registrations 0 to 7 dispatched in
        // onFieldChange. Slot 0 is the root SwipeRefreshLayout itself.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            );
        // The tags that marked these views for lookup are cleared once each view is held in a
        // field.
        this.city.setTag(null);
        this.gender.setTag(null);
        this.genderContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rename.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.ralvadex.dm.lib.generated.callback.OnRefreshListener(this, 1);
        // Sets the rebind-all bit so the first executeBindings evaluates every expression, even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x200 alone already forces every branch: each
                // mask tested in executeBindings contains 0x200, e.g. 0x209 & 0x200 is non-zero.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by its id; returns false for an id this layout does not
        // declare, so the caller can tell the value was ignored.
        boolean variableSet = true;
        if (BR.formatter == variableId) {
            setFormatter((com.ralvadex.dm.lib.commons.ui.ValuesFormatter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormatter(@Nullable com.ralvadex.dm.lib.commons.ui.ValuesFormatter Formatter) {
        // Bit 0x100 appears only in mask 0x318, so a new formatter recomputes and rewrites only
        // the phone text.
        this.mFormatter = Formatter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.formatter);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel Vm) {
        // Moves observation slot 3 from the previous view model to this one, so a BR._all notice
        // from the view model later reaches onChangeVm; passing null only drops the old
        // observation.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Every mask in executeBindings except the refresh-listener one includes 0x8, so a new
            // view model re-reads every field and rebuilds every click action.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to bit 1 << n,
        // e.g. slot 5 (city) sets 0x20. A true return asks for a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmGender((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsAuth((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVm((com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel) object, fieldId);
            case 4 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        // Only a whole-value notice, reported with BR._all, marks the field dirty; any other field
        // id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmGender(androidx.databinding.ObservableField<java.lang.Boolean> VmGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmIsAuth(androidx.databinding.ObservableBoolean VmIsAuth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * A BR._all notice from the view model itself counts like setting it again: bit 0x8 makes the
     * next pass re-read every field.
     */
    private boolean onChangeVm(com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmCity(androidx.databinding.ObservableField<java.lang.String> VmCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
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
        // The mask is read and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so with a null view model the texts are set to null,
        // click actions to null and refreshing to false.
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        int vmIsAuthViewVISIBLEViewGONE = 0;
        com.ralvadex.dm.lib.commons.ui.ValuesFormatter formatter = mFormatter;
        androidx.databinding.ObservableField<java.lang.String> vmEmail = null;
        androidx.databinding.ObservableBoolean vmIsAuth = null;
        androidx.databinding.ObservableField<java.lang.String> vmCity = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        java.lang.String formatterFormatPhoneVmPhoneGetVal = null;
        java.lang.String vmEmailGet = null;
        java.lang.String vmCityGet = null;
        java.lang.Boolean vmGenderGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmGender = null;
        com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel vm = mVm;
        java.lang.String userProfileUtilsGenderToStringGenderGenderGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
        java.lang.String vmPhoneGet = null;
        boolean vmIsLoadingGet = false;
        java.lang.String vmUserNameGet = null;
        boolean vmIsAuthGet = false;
        RunnableImpl vmLogOutJavaLangRunnable = null;
        RunnableImpl1 vmEditNameJavaLangRunnable = null;
        RunnableImpl2 vmEnterPhoneJavaLangRunnable = null;
        RunnableImpl3 vmEnterEmailJavaLangRunnable = null;
        RunnableImpl4 vmSelectCityJavaLangRunnable = null;
        RunnableImpl5 vmRemoveAccountJavaLangRunnable = null;
        RunnableImpl6 vmSelectGenderJavaLangRunnable = null;

        // 0x3ff covers bits 0x1 to 0x200; with none set nothing is computed, and the apply phase
        // below also skips every view.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x209 is rebind-all, view model and isLoading. Example: isLoading changes, its slot
            // 0 sets 0x1, this branch runs, and no text branch does.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading;
                    }
                    // Registered even when vmIsLoading is null, which drops observation of the old
                    // view model's field after a swap to null.
                    updateRegistration(0, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading.get()
                        vmIsLoadingGet = vmIsLoading.get();
                    }
            }
            // Click actions depend only on the view model reference, so only rebind-all or a new
            // view model (0x208) rebuilds them.
            if ((dirtyFlags & 0x208L) != 0) {



                    // A reused holder is retargeted in place, so listeners already attached with
                    // it call the new view model.
                    if (vm != null) {
                        // read vm::logOut
                        vmLogOutJavaLangRunnable = (((mVmLogOutJavaLangRunnable == null) ? (mVmLogOutJavaLangRunnable = new RunnableImpl()) : mVmLogOutJavaLangRunnable).setValue(vm));
                        // read vm::editName
                        vmEditNameJavaLangRunnable = (((mVmEditNameJavaLangRunnable == null) ? (mVmEditNameJavaLangRunnable = new RunnableImpl1()) : mVmEditNameJavaLangRunnable).setValue(vm));
                        // read vm::enterPhone
                        vmEnterPhoneJavaLangRunnable = (((mVmEnterPhoneJavaLangRunnable == null) ? (mVmEnterPhoneJavaLangRunnable = new RunnableImpl2()) : mVmEnterPhoneJavaLangRunnable).setValue(vm));
                        // read vm::enterEmail
                        vmEnterEmailJavaLangRunnable = (((mVmEnterEmailJavaLangRunnable == null) ? (mVmEnterEmailJavaLangRunnable = new RunnableImpl3()) : mVmEnterEmailJavaLangRunnable).setValue(vm));
                        // read vm::selectCity
                        vmSelectCityJavaLangRunnable = (((mVmSelectCityJavaLangRunnable == null) ? (mVmSelectCityJavaLangRunnable = new RunnableImpl4()) : mVmSelectCityJavaLangRunnable).setValue(vm));
                        // read vm::removeAccount
                        vmRemoveAccountJavaLangRunnable = (((mVmRemoveAccountJavaLangRunnable == null) ? (mVmRemoveAccountJavaLangRunnable = new RunnableImpl5()) : mVmRemoveAccountJavaLangRunnable).setValue(vm));
                        // read vm::selectGender
                        vmSelectGenderJavaLangRunnable = (((mVmSelectGenderJavaLangRunnable == null) ? (mVmSelectGenderJavaLangRunnable = new RunnableImpl6()) : mVmSelectGenderJavaLangRunnable).setValue(vm));
                    }
            }
            // 0x20a is rebind-all, view model and gender; genderToString still runs with a null
            // value when there is no view model.
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (vm != null) {
                        // read vm.gender
                        vmGender = vm.gender;
                    }
                    updateRegistration(1, vmGender);


                    if (vmGender != null) {
                        // read vm.gender.get()
                        vmGenderGet = vmGender.get();
                    }
                    // read UserProfileUtils.genderToString(gender, vm.gender.get())
                    userProfileUtilsGenderToStringGenderGenderGet = com.ralvadex.dm.lib.commons.sys.utils.UserProfileUtils.genderToString(this.gender, vmGenderGet);
            }
            // 0x20c is rebind-all, view model and isAuth; the visibility of slots 11 and 13 is
            // derived from isAuth here.
            if ((dirtyFlags & 0x20cL) != 0) {


                    if (vm != null) {
                        // read vm.isAuth
                        vmIsAuth = vm.isAuth;
                    }
                    updateRegistration(2, vmIsAuth);


                    if (vmIsAuth != null) {
                        // read vm.isAuth.get()
                        vmIsAuthGet = vmIsAuth.get();
                    }
                if((dirtyFlags & 0x20cL) != 0) {
                    if(vmIsAuthGet) {
                            dirtyFlags |= 0x800L;
                        }
                    else {
                            dirtyFlags |= 0x400L;
                        }
                }


                    // read vm.isAuth.get() ? View.VISIBLE : View.GONE
                    vmIsAuthViewVISIBLEViewGONE = ((vmIsAuthGet) ? (0) : (android.view.View.GONE));
            }
            // 0x318 is rebind-all, formatter, view model and phone, because the shown text depends
            // on both the phone and the formatter. Example: a phone change sets 0x10 through slot
            // 4, which matches here but not 0x209.
            if ((dirtyFlags & 0x318L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    updateRegistration(4, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }


                    // With no formatter the phone text stays null even when a phone value exists.
                    if (formatter != null) {
                        // read formatter.formatPhone(vm.phone.get())
                        formatterFormatPhoneVmPhoneGetVal = formatter.formatPhone(vmPhoneGet);
                    }
            }
            // 0x228 is rebind-all, view model and city.
            if ((dirtyFlags & 0x228L) != 0) {

                    if (vm != null) {
                        // read vm.city
                        vmCity = vm.city;
                    }
                    updateRegistration(5, vmCity);


                    if (vmCity != null) {
                        // read vm.city.get()
                        vmCityGet = vmCity.get();
                    }
            }
            // 0x248 is rebind-all, view model and userName.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.userName;
                    }
                    updateRegistration(6, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
            // 0x288 is rebind-all, view model and email.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.email;
                    }
                    updateRegistration(7, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.get()
                        vmEmailGet = vmEmail.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x228L) != 0) {

            // The apply phase tests the same masks as the compute phase, so each view is written
            // only when one of its inputs changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, vmCityGet);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gender, userProfileUtilsGenderToStringGenderGenderGet);
        }
        // With a null view model every holder local stays null, so bindOnClick receives null for
        // each of the seven views.
        if ((dirtyFlags & 0x208L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.genderContainer, vmSelectGenderJavaLangRunnable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView12, vmRemoveAccountJavaLangRunnable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView14, vmLogOutJavaLangRunnable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView3, vmEnterPhoneJavaLangRunnable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView5, vmEnterEmailJavaLangRunnable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView9, vmSelectCityJavaLangRunnable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.rename, vmEditNameJavaLangRunnable);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmUserNameGet);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            // 0 is View.VISIBLE; both account rows show when authenticated and are GONE otherwise.
            this.mboundView11.setVisibility(vmIsAuthViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(vmIsAuthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x318L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, formatterFormatPhoneVmPhoneGetVal);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmEmailGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on rebind-all because the listener object never changes; it reads mVm
            // when a refresh happens, not when it is attached.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback7);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // The spinner follows vm.isLoading; a null view model leaves it false, stopping any
            // running refresh indicator.
            this.swipeRefreshLayout.setRefreshing(vmIsLoadingGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // vm
        com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so a concurrent setVm cannot swap the view model between
        // the null check and the call; with no view model the refresh is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onRefresh();
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        /**
         * The view model this holder currently calls; replaced on each rebind with a new view
         * model.
         */
        private com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller gets no action to bind; otherwise
            // returns this same reused holder.
            return ((value) == (null)) ? (null) : (this);
        }
        public void run() {
            // Runs on click through bindOnClick, calling logOut on the held view model.
            value.logOut();
        }
    }
    public static class RunnableImpl1 implements Runnable {
        private com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel value;
        public RunnableImpl1 setValue(com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        public void run() {
            // Calls editName on the held view model when the rename image is tapped.
            value.editName();
        }
    }
    public static class RunnableImpl2 implements Runnable {
        private com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel value;
        public RunnableImpl2 setValue(com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        public void run() {
            // Calls enterPhone on the held view model.
            value.enterPhone();
        }
    }
    public static class RunnableImpl3 implements Runnable {
        private com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel value;
        public RunnableImpl3 setValue(com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        public void run() {
            // Calls enterEmail on the held view model.
            value.enterEmail();
        }
    }
    public static class RunnableImpl4 implements Runnable {
        private com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel value;
        public RunnableImpl4 setValue(com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        public void run() {
            // Calls selectCity on the held view model.
            value.selectCity();
        }
    }
    public static class RunnableImpl5 implements Runnable {
        private com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel value;
        public RunnableImpl5 setValue(com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        public void run() {
            // Calls removeAccount on the held view model.
            value.removeAccount();
        }
    }
    public static class RunnableImpl6 implements Runnable {
        private com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel value;
        public RunnableImpl6 setValue(com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        public void run() {
            // Calls selectGender on the held view model when the gender container is tapped.
            value.selectGender();
        }
    }
}
