/*
 * Binds a SettingsViewModel to a row that shows the current country name and calls openCountries
 * when tapped. Two observed slots drive updates: slot 1 watches the view model and slot 0 watches
 * its countryName field. A change reported by either slot marks a dirty bit, and the base class
 * then reruns executeBindings. Each pass re-reads vm.countryName, re-registers slot 0 on the field
 * it finds, writes the string into the text view and refreshes the click handler on the root
 * layout.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils;
import com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel;

public class LayoutSettingCountryBindingImpl extends LayoutSettingCountryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Cached across passes so the same listener object is reused; executeBindings points it at the
   * current view model.
   */
  private RunnableImpl mVmOpenCountriesJavaLangRunnable;

  private long mDirtyFlags = -1L;

  public LayoutSettingCountryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutSettingCountryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two local fields reserve the observer slots that onFieldChange switches on.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setVm((SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable SettingsViewModel Vm) {
    // Slot 1 is moved to the new view model before the model is stored. Changes the model reports
    // afterwards therefore reach onChangeVm.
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
    // The slot number picks the handler. Any other slot returns false, which tells the base class
    // that no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeVmCountryName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeVm((SettingsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCountryName(ObservableField<String> VmCountryName, int fieldId) {
    // Only the catch-all id counts as a change. A notification for any other field id returns
    // false and leaves the mask alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(SettingsViewModel Vm, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> vmCountryName = null;
    String vmCountryNameGet = null;
    SettingsViewModel vm = mVm;
    RunnableImpl vmOpenCountriesJavaLangRunnable = null;

    // Mask 0x7 covers the country field, the view model and everything, so any dirty bit re-reads
    // the name. With only 0x1 set, the click block below is skipped.
    if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.countryName
                    vmCountryName = vm.countryName;
                }
        // Registration is refreshed even when vmCountryName is null, so slot 0 tracks the field of
        // the current view model, including when there is none.
        updateRegistration(0, vmCountryName);

                if (vmCountryName != null) {
                    // read vm.countryName.get()
                    vmCountryNameGet = vmCountryName.get();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the listener stays null, and the root receives null in
                // the click block below.
                if (vm != null) {
                    // read vm::openCountries
                    vmOpenCountriesJavaLangRunnable = (((mVmOpenCountriesJavaLangRunnable == null) ? (mVmOpenCountriesJavaLangRunnable = new RunnableImpl()) : mVmOpenCountriesJavaLangRunnable).setValue(vm));
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapterUtils.bindOnClick(this.mboundView0, vmOpenCountriesJavaLangRunnable);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, vmCountryNameGet);
    }
  }
  // Listener Stub Implementations
  public static class RunnableImpl implements Runnable {
        private SettingsViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the result can go straight to a
         * click binding.
         */
        public RunnableImpl setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    @Override
    public void run() {
      // Calls openCountries on whichever view model the last setValue call stored.
      value.openCountries();
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.countryName
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
  flag mapping end*/
}
