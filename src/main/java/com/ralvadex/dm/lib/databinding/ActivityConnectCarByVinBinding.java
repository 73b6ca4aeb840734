/*
 * Exposes the views of the connect-car-by-VIN layout as fields and holds the
 * ConnectCarByVinViewModel they show, while a concrete subclass supplies setVm and the actual view
 * updates. The inflate methods build a new view tree from R.layout.activity_connect_car_by_vin,
 * and bind wraps a tree that is already inflated. The forms without a component argument pass
 * DataBindingUtil's default component on to the deprecated forms that take one explicitly.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityConnectCarByVinBinding extends ViewDataBinding {
  @NonNull
  public final Button connect;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Written only through setVm in the subclass and read back by getVm, so it stays null until a
   * view model is set.
   */
  @Bindable
  protected ConnectCarByVinViewModel mVm;

  protected ActivityConnectCarByVinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button connect, EditText editText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connect = connect;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  /**
   * An implementation must also mark the binding dirty and request a rebind, as the shown subclass
   * does, or the views keep showing the previous view model.
   */
  public abstract void setVm(@Nullable ConnectCarByVinViewModel vm);

  @Nullable
  public ConnectCarByVinViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityConnectCarByVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectCarByVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectCarByVinBinding>inflateInternal(inflater, R.layout.activity_connect_car_by_vin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectCarByVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectCarByVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityConnectCarByVinBinding>inflateInternal(inflater, R.layout.activity_connect_car_by_vin, null, false, component);
  }

  public static ActivityConnectCarByVinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectCarByVinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a tree inflated from activity_connect_car_by_vin.
    return (ActivityConnectCarByVinBinding)bind(component, view, R.layout.activity_connect_car_by_vin);
  }
}
