/*
 * Connects a HistoryCardViewModel to the history card fragment layout and keeps its views in step
 * with the model's observable values. setVm and the field-change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes those bits and recomputes only the values whose
 * masks match. Those values are the trip-type bar visibility, the overlay icon, the recycler
 * configuration with the included title binding's view model, and the trip type text. The included
 * title layout binding is invalidated, given the lifecycle owner and executed together with this
 * one, so both update in the same pass.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class FragmentHistoryCardBindingImpl extends FragmentHistoryCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, matching the count passed to mapBindings; slot 4 (the LinearLayout)
        // hosts the included title layout, whose binding is placed at index 6 of the bindings
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, 
            new String[] {"layout_history_card_title"},
            new int[] {6},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_history_card_title});
        // Views that have ids but no bound expressions; they land at indexes 7, 8 and 9 so the
        // private constructor can cast them by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.appBarLayout, 7);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.map, 8);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.pinToolbar, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentHistoryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 10-entry array whose indexes must match the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each case 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ralvadex.dm.lib.commons.map.BaseMapView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.ralvadex.dm.lib.commons.ui.NonClickableToolbar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralvadex.dm.lib.databinding.LayoutHistoryCardTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers from views once they have been captured
        // into fields.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.overlay.setTag(null);
        this.recyclerView.setTag(null);
        this.typeRout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the view model's state once it is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which every mask in executeBindings contains (0x25, 0x24, 0x2c,
                // 0x34), so a full invalidation refreshes every bound view; plain assignment is
                // enough because that one bit already covers every block.
                mDirtyFlags = 0x20L;
        }
        // The title binding tracks its own flags, so it has to be invalidated separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included title binding counts as pending for this binding too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false so the caller knows the variable was
        // not consumed.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel Vm) {
        // Slot 2 listens to the view model object itself; registering a new one replaces the
        // listener on the previous model, and null removes it.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 appears in every mask, so setting a new view model re-reads each of its
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each case casts the
        // observable to its known type and marks the matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsTripTypeBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.ralvadex.dm.lib.databinding.LayoutHistoryCardTitleBinding) object, fieldId);
            case 2 :
                return onChangeVm((com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel) object, fieldId);
            case 3 :
                return onChangeVmTripTypeIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmTripTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsTripTypeBarVisible(androidx.databinding.ObservableBoolean VmIsTripTypeBarVisible, int fieldId) {
        // Only a change reported for the whole object (BR._all) marks the flag; a notification for
        // some other property id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.ralvadex.dm.lib.databinding.LayoutHistoryCardTitleBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model, only a notification for the whole object sets bit 0x4 here; a
     * notification for one named property changes no flag.
     */
    private boolean onChangeVm(com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTripTypeIcon(androidx.databinding.ObservableField<java.lang.Integer> VmTripTypeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTripTypeName(androidx.databinding.ObservableField<java.lang.String> VmTripTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean VmIsTripTypeBarVisible = null;
        int vmIsTripTypeBarVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsTripTypeBarVisible = false;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmListConfig = null;
        com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmTripTypeIcon = 0;
        java.lang.Integer vmTripTypeIconGet = null;
        java.lang.String vmTripTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmTripTypeIcon = null;
        androidx.databinding.ObservableField<java.lang.String> vmTripTypeName = null;

        // 0x25 is isTripTypeBarVisible (0x1), vm (0x4) and the full-refresh bit (0x20). For
        // example, toggling only the ObservableBoolean sets 0x1, so this block runs while the
        // 0x24, 0x2c and 0x34 blocks are skipped.
        if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.isTripTypeBarVisible
                    VmIsTripTypeBarVisible = vm.isTripTypeBarVisible;
                }
                // Registering again on every pass moves the listener to whatever ObservableBoolean
                // instance the model now holds; a null value unregisters slot 0.
                updateRegistration(0, VmIsTripTypeBarVisible);


                // With a null vm or a null field the flag stays false, which yields View.GONE
                // below.
                if (VmIsTripTypeBarVisible != null) {
                    // read vm.isTripTypeBarVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsTripTypeBarVisible = VmIsTripTypeBarVisible.get();
                }
            // The 0x80/0x40 bits record which branch was taken, on the local copy only;
            // mDirtyFlags is not affected.
            if((dirtyFlags & 0x25L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsTripTypeBarVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read vm.isTripTypeBarVisible.get() ? View.VISIBLE : View.GONE
                vmIsTripTypeBarVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsTripTypeBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // listConfig comes from a plain getter with no observable behind it, so it is read again
        // only when the vm is replaced or on a full refresh.
        if ((dirtyFlags & 0x24L) != 0) {



                if (vm != null) {
                    // read vm.listConfig
                    vmListConfig = vm.getListConfig();
                }
        }
        // 0x2c is tripTypeIcon (0x8), vm and the full-refresh bit.
        if ((dirtyFlags & 0x2cL) != 0) {



                if (vm != null) {
                    // read vm.tripTypeIcon
                    vmTripTypeIcon = vm.tripTypeIcon;
                }
                updateRegistration(3, vmTripTypeIcon);


                if (vmTripTypeIcon != null) {
                    // read vm.tripTypeIcon.get()
                    vmTripTypeIconGet = vmTripTypeIcon.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.tripTypeIcon.get())
                androidxDatabindingViewDataBindingSafeUnboxVmTripTypeIcon = androidx.databinding.ViewDataBinding.safeUnbox(vmTripTypeIconGet);
        }
        // 0x34 is tripTypeName (0x10), vm and the full-refresh bit.
        if ((dirtyFlags & 0x34L) != 0) {



                if (vm != null) {
                    // read vm.tripTypeName
                    vmTripTypeName = vm.tripTypeName;
                }
                updateRegistration(4, vmTripTypeName);


                if (vmTripTypeName != null) {
                    // read vm.tripTypeName.get()
                    vmTripTypeNameGet = vmTripTypeName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView1.setVisibility(vmIsTripTypeBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setImg(this.overlay, androidxDatabindingViewDataBindingSafeUnboxVmTripTypeIcon);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.recyclerView, vmListConfig);
            // The included title binding gets the same view model, but only when the vm is
            // replaced or on a full refresh.
            this.titleLayout.setVm(vm);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null name is passed straight to setText.
            this.typeRout.setText(vmTripTypeNameGet);
        }
        // Runs the title binding's pending work in the same pass, after this binding's own views
        // are updated.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isTripTypeBarVisible
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.tripTypeIcon
        flag 4 (0x10L): vm.tripTypeName
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isTripTypeBarVisible.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isTripTypeBarVisible.get() ? View.VISIBLE : View.GONE
      flag mapping end*/
}
