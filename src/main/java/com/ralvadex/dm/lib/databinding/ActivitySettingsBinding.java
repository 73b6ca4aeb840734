/*
 * Base type for the settings layout binding. It exposes five views as final fields and two
 * bindable variables, a ValuesFormatter and a SettingsViewModel. Subclasses supply the setters and
 * pass the views they look up into the constructor. The static inflate and bind methods load
 * activity_settings or attach to a view already built from it.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final View absentCardContainer;

  @NonNull
  public final FrameLayout bonusCardContainer;

  @NonNull
  public final View existingCardContainer;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final LinearLayout settingsContainer;

  @Bindable
  protected ValuesFormatter mFormatter;

  @Bindable
  protected SettingsViewModel mVm;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View absentCardContainer,
      FrameLayout bonusCardContainer,
      View existingCardContainer,
      ImageView ivUserPhoto,
      LinearLayout settingsContainer) {
    // The local field count sets how many observation slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.absentCardContainer = absentCardContainer;
    this.bonusCardContainer = bonusCardContainer;
    this.existingCardContainer = existingCardContainer;
    this.ivUserPhoto = ivUserPhoto;
    this.settingsContainer = settingsContainer;
  }

  public abstract void setFormatter(@Nullable ValuesFormatter formatter);

  /**
   * Returns the value last stored by the subclass's setter, or null before one is set.
   */
  @Nullable
  public ValuesFormatter getFormatter() {
    return mFormatter;
  }

  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent, so no layout parameters come from one.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
