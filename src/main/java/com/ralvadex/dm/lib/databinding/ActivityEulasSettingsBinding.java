/*
 * Exposes the RecyclerView of R.layout.activity_eulas_settings as rv and holds the
 * EulasSettingsViewModel for that screen, leaving setVm and the view updates to a concrete
 * subclass. inflate builds a new view tree from the layout and bind wraps one already inflated,
 * and the forms without a component argument forward DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel;

public abstract class ActivityEulasSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Written by setVm in a subclass and returned by getVm; null until a view model is set.
   */
  @Bindable
  protected EulasSettingsViewModel mVm;

  protected ActivityEulasSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * An implementation must also request a rebind so the list picks up the new view model.
   */
  public abstract void setVm(@Nullable EulasSettingsViewModel vm);

  @Nullable
  public EulasSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEulasSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEulasSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEulasSettingsBinding>inflateInternal(inflater, R.layout.activity_eulas_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEulasSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEulasSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached.
    return ViewDataBinding.<ActivityEulasSettingsBinding>inflateInternal(inflater, R.layout.activity_eulas_settings, null, false, component);
  }

  public static ActivityEulasSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEulasSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a tree inflated from activity_eulas_settings.
    return (ActivityEulasSettingsBinding)bind(component, view, R.layout.activity_eulas_settings);
  }
}
