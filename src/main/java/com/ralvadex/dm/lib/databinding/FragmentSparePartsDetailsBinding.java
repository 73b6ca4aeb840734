/*
 * Declares the binding type for the spare-parts details layout. It exposes the layout's
 * FileAttachView and a bindable SparePartsViewModel, and offers static factories that inflate the
 * layout or bind an existing view, using the default or a given binding component.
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
import com.ralvadex.dm.lib.commons.ui.FileAttachView;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

public abstract class FragmentSparePartsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FileAttachView attachFileView;

  @Bindable
  protected SparePartsViewModel mVm;

  protected FragmentSparePartsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FileAttachView attachFileView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the FileAttachView gets a public field here; the layout's other views are reached
    // through the concrete binding.
    this.attachFileView = attachFileView;
  }

  /**
   * Concrete bindings record the model and schedule a rebind of the views that read it.
   */
  public abstract void setVm(@Nullable SparePartsViewModel vm);

  @Nullable
  public SparePartsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSparePartsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless the application installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSparePartsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated root is added to the given parent.
    return ViewDataBinding.<FragmentSparePartsDetailsBinding>inflateInternal(inflater, R.layout.fragment_spare_parts_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSparePartsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSparePartsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the result itself.
    return ViewDataBinding.<FragmentSparePartsDetailsBinding>inflateInternal(inflater, R.layout.fragment_spare_parts_details, null, false, component);
  }

  public static FragmentSparePartsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSparePartsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_spare_parts_details layout.
    return (FragmentSparePartsDetailsBinding)bind(component, view, R.layout.fragment_spare_parts_details);
  }
}
