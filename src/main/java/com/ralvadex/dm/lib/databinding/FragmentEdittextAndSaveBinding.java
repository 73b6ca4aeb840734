/*
 * Abstract binding for the fragment_edittext_and_save layout. It holds only the bindable view
 * model and factories that inflate the layout or bind an existing view; no views are exposed as
 * fields. The concrete subclass implements setVm and keeps the text input and the view model's
 * text in step in both directions.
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

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.viewmodels.EditAndSaveViewModel;

public abstract class FragmentEdittextAndSaveBinding extends ViewDataBinding {
  /**
   * Read by getVm and by the subclass's inverse text listener, which writes user input back
   * through it.
   */
  @Bindable
  protected EditAndSaveViewModel mVm;

  protected FragmentEdittextAndSaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable EditAndSaveViewModel vm);

  @Nullable
  public EditAndSaveViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEdittextAndSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so every factory path reaches inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEdittextAndSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEdittextAndSaveBinding>inflateInternal(inflater, R.layout.fragment_edittext_and_save, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEdittextAndSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEdittextAndSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEdittextAndSaveBinding>inflateInternal(inflater, R.layout.fragment_edittext_and_save, null, false, component);
  }

  /**
   * Casts the library's result. The view must have been inflated from fragment_edittext_and_save.
   */
  public static FragmentEdittextAndSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEdittextAndSaveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEdittextAndSaveBinding)bind(component, view, R.layout.fragment_edittext_and_save);
  }
}
