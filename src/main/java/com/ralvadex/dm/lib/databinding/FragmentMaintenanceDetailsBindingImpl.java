/*
 * Binds a MaintenanceServiceViewModel to the maintenance details screen: an included car item
 * showing model name, year, badge and image, plus two ServiceInfoView rows for registration time
 * and maintenance type that open a selection on click. Setting vm, or a property-change callback
 * from it, sets bits in mDirtyFlags and requests a rebind. executeBindings then swaps the flags to
 * zero under the lock, reads only the getters whose bits are set and updates only the matching
 * views. The included ItemServiceCarBinding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this binding.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentMaintenanceDetailsBindingImpl extends FragmentMaintenanceDetailsBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Five binding slots: the ScrollView root at 0, the LinearLayout at 1, the two
		// ServiceInfoView rows at 2 and 3, and the included item_service_car binding at 4, which
		// sits under the view in slot 1.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(1, 
			new String[] {"item_service_car"},
			new int[] {4},
			new int[] {com.ralvadex.dm.lib.R.layout.item_service_car});
		// Every view kept here is reached through its binding slot, so no id-to-slot map is
		// needed.
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final android.widget.ScrollView mboundView0;
	@NonNull
	private final android.widget.LinearLayout mboundView1;
	/**
	 * Included car item binding taken from slot 4. Invalidation, pending-binding checks, the
	 * lifecycle owner and execution are all forwarded to it.
	 */
	@Nullable
	private final com.ralvadex.dm.lib.databinding.ItemServiceCarBinding mboundView11;
	@NonNull
	private final com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView mboundView2;
	@NonNull
	private final com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView mboundView3;
	// listeners
	private FragmentMaintenanceDetailsBindingImpl.RunnableImpl mVmOpenMaintenanceTypeSelectionJavaLangRunnable;
	private FragmentMaintenanceDetailsBindingImpl.RunnableImpl1 mVmOpenDateSelectionJavaLangRunnable;
	private FragmentMaintenanceDetailsBindingImpl.RunnableImpl2 mVmOpenCarSelectionJavaLangRunnable;

	public FragmentMaintenanceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private FragmentMaintenanceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local observable field: slot 0, the view model, registered in setVm.
		super(bindingComponent, root, 1
			);
		this.mboundView0 = (android.widget.ScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView11 = (com.ralvadex.dm.lib.databinding.ItemServiceCarBinding) bindings[4];
		// Registers the included binding as a child so it is rebound along with this one.
		setContainedBinding(this.mboundView11);
		this.mboundView2 = (com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView) bindings[3];
		this.mboundView3.setTag(null);
		setRootTag(root);
		// Schedules the first full bind so the hint and any vm values are written once the views
		// exist.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x10 is the full-invalidation bit. Every mask in executeBindings includes it, so
				// every view is rewritten, including the hint, which only this bit covers.
				mDirtyFlags = 0x10L;
		}
		mboundView11.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Reports pending work if either this binding or the included car item has unwritten
			// changes.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mboundView11.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only the vm variable is accepted; any other id returns false without changing state.
		if (BR.vm == variableId) {
			setVm((com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setVm(@Nullable com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel Vm) {
		// Moves the change listener from the previous model to this one as local field 0 before
		// storing it, so later property callbacks come from the current model.
		updateRegistration(0, Vm);
		this.mVm = Vm;
		synchronized(this) {
			// Bit 0x1 means the whole vm was replaced. It is part of every vm-reading mask in
			// executeBindings, so all vm-derived views are refreshed.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
    // Listen for LiveData notifications
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, the view model, is registered; any other id is reported as no
		// change.
		switch (localFieldId) {
			case 0 :
				return onChangeVm((com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVm(com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel Vm, int fieldId) {
		// Maps each property id to one dirty bit: BR._all to 0x1, serviceRecord to 0x2,
		// registrationTime to 0x4 and maintenanceType to 0x8. Returning true tells the base class
		// a rebind is needed.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == BR.serviceRecord) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == BR.registrationTime) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == BR.maintenanceType) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The dirty bits are copied and cleared inside the lock, so a change that arrives during
		// this pass sets fresh bits and triggers another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// vm
		com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel vm = mVm;
		// vm::openMaintenanceTypeSelection
		FragmentMaintenanceDetailsBindingImpl.RunnableImpl vmOpenMaintenanceTypeSelection = null;
		// vm::openDateSelection
		FragmentMaintenanceDetailsBindingImpl.RunnableImpl1 vmOpenDateSelection = null;
		// vm::openCarSelection
		FragmentMaintenanceDetailsBindingImpl.RunnableImpl2 vmOpenCarSelection = null;
		// vm.getVehicleImageUrl()
		java.lang.String vmVehicleImageUrl = null;
		// vm.getMaintenanceType()
		java.lang.String vmMaintenanceType = null;
		// vm.getRegistrationTime()
		java.lang.CharSequence vmRegistrationTime = null;
		// vm.getServiceRecord()
		com.ralvadex.dm.lib.features.maintenance.model.MaintenanceServiceRecord vmServiceRecord = null;
		// vm.getServiceRecord().getUserVehicle()
		com.ralvadex.dm.lib.features.profile.model.UserVehicle serviceRecordUserVehicle = null;
		// userVehicle.getUserVehicleState()
		com.ralvadex.dm.lib.features.profile.model.UserVehicleState userVehicleUserVehicleState = null;
		// userVehicle.getModel()
		com.melvitec.sdk.model.Model userVehicleModel = null;
		// userVehicle.getYear()
		java.lang.Integer userVehicleYear = null;
		// userVehicleState.getBadgeResId()
		int userVehicleStateBadgeResId = 0;
		// Model.Name
		java.lang.String modelName = null;
		// String.valueOf(userVehicle.getYear())
		java.lang.String userVehicleYearString = null;

		// Worked example: a serviceRecord notification leaves 0x2. Since 0x2 & 0x13 is nonzero,
		// the record chain is read and the car title, subtitle and badge are rewritten. Since 0x2
		// & 0x11, 0x2 & 0x15 and 0x2 & 0x19 are all zero, the listeners, the image URL and both
		// info rows keep their current values.
		if ((dirtyFlags & 0x1fL) != 0) {

				if ((dirtyFlags & 0x11L) != 0) {
					// With a null vm the listeners and URL stay null, so the bind below clears the
					// click handlers and image instead of keeping those of an earlier model.
					if (vm != null) {
						// listener objects are cached and rebound to the current vm
						vmOpenMaintenanceTypeSelection = (((mVmOpenMaintenanceTypeSelectionJavaLangRunnable == null) ? (mVmOpenMaintenanceTypeSelectionJavaLangRunnable = new RunnableImpl()) : (mVmOpenMaintenanceTypeSelectionJavaLangRunnable)).setValue(vm));
						vmOpenDateSelection = (((mVmOpenDateSelectionJavaLangRunnable == null) ? (mVmOpenDateSelectionJavaLangRunnable = new RunnableImpl1()) : (mVmOpenDateSelectionJavaLangRunnable)).setValue(vm));
						vmOpenCarSelection = (((mVmOpenCarSelectionJavaLangRunnable == null) ? (mVmOpenCarSelectionJavaLangRunnable = new RunnableImpl2()) : (mVmOpenCarSelectionJavaLangRunnable)).setValue(vm));
						// read vm.getVehicleImageUrl()
						vmVehicleImageUrl = vm.getVehicleImageUrl();
					}
				}
				if ((dirtyFlags & 0x19L) != 0) {
					if (vm != null) {
						// read vm.getMaintenanceType()
						vmMaintenanceType = vm.getMaintenanceType();
					}
				}
				if ((dirtyFlags & 0x15L) != 0) {
					if (vm != null) {
						// read vm.getRegistrationTime()
						vmRegistrationTime = vm.getRegistrationTime();
					}
				}
				if ((dirtyFlags & 0x13L) != 0) {
					if (vm != null) {
						// read vm.getServiceRecord()
						vmServiceRecord = vm.getServiceRecord();
					}
					// Each link of the record-to-vehicle chain is read only when the previous one
					// is non-null. A missing link leaves the title null and the badge 0.
					if (vmServiceRecord != null) {
						// read vm.getServiceRecord().getUserVehicle()
						serviceRecordUserVehicle = vmServiceRecord.getUserVehicle();
					}
					if (serviceRecordUserVehicle != null) {
						// read vm.getServiceRecord().getUserVehicle().getUserVehicleState()
						userVehicleUserVehicleState = serviceRecordUserVehicle.getUserVehicleState();
						// read vm.getServiceRecord().getUserVehicle().getModel()
						userVehicleModel = serviceRecordUserVehicle.getModel();
						// read vm.getServiceRecord().getUserVehicle().getYear()
						userVehicleYear = serviceRecordUserVehicle.getYear();
					}
					if (userVehicleUserVehicleState != null) {
						// read vm.getServiceRecord().getUserVehicle().getUserVehicleState().getBadgeResId()
						userVehicleStateBadgeResId = userVehicleUserVehicleState.getBadgeResId();
					}
					if (userVehicleModel != null) {
						// read vm.getServiceRecord().getUserVehicle().getModel().getName()
						modelName = userVehicleModel.getName();
					}
					// a missing year is shown as 0
					userVehicleYearString = java.lang.String.valueOf(safeUnbox(userVehicleYear));
				}
		}
		if ((dirtyFlags & 0x10L) != 0) {
			// The hint is a fixed string resource, so it is written only on full invalidation and
			// not on vm changes.
			this.mboundView11.setHint(getRoot().getResources().getString(R.string.choose_car));
		}
		if ((dirtyFlags & 0x11L) != 0) {
			// The car item and both rows share the 0x11 mask, so their click handlers change only
			// when vm itself is replaced or everything is invalidated.
			this.mboundView11.setOnClick(vmOpenCarSelection);
			this.mboundView11.setUrl(vmVehicleImageUrl);
			com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView2, vmOpenDateSelection);
			com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView3, vmOpenMaintenanceTypeSelection);
		}
		if ((dirtyFlags & 0x13L) != 0) {
			this.mboundView11.setTitle(modelName);
			this.mboundView11.setSubtitle(userVehicleYearString);
			this.mboundView11.setBadge(userVehicleStateBadgeResId);
		}
		if ((dirtyFlags & 0x15L) != 0) {
			com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView.bindText(this.mboundView2, vmRegistrationTime);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView.bindText(this.mboundView3, vmMaintenanceType);
		}
		// Runs the included binding's pending work after the setters above, so the car item shows
		// the values from this same pass.
		executeBindingsOn(mboundView11);
	}
	// Listener Stub Implementations
	public static class RunnableImpl implements java.lang.Runnable {
		private com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel value;
		public RunnableImpl setValue(com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel value) {
			this.value = value;
			// Returns null for a null model, so no listener is bound. Otherwise it returns the
			// same instance, now pointing at the new model.
			return value == null ? null : this;
		}
		@Override
		public void run() {
			this.value.openMaintenanceTypeSelection();
		}
	}
	public static class RunnableImpl1 implements java.lang.Runnable {
		private com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel value;
		public RunnableImpl1 setValue(com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void run() {
			this.value.openDateSelection();
		}
	}
	public static class RunnableImpl2 implements java.lang.Runnable {
		private com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel value;
		public RunnableImpl2 setValue(com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void run() {
			this.value.openCarSelection();
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
