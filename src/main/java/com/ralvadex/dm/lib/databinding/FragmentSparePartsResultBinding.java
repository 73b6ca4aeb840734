/*
 * Abstract data binding for the fragment_spare_parts_result layout. It exposes six views as final
 * fields, holds the bindable view model and offers static inflate and bind factories. Every
 * factory routes to ViewDataBinding with this layout's resource id, and a concrete subclass
 * supplies setVm.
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

public abstract class FragmentSparePartsResultBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.FrameLayout bottomLayout;
  @NonNull
  public final android.widget.TextView checkDetails;
  @NonNull
  public final com.ralvadex.dm.lib.commons.ui.FileAttachView fileAttach;
  @NonNull
  public final android.widget.TextView lifestyleDescription;
  @NonNull
  public final android.widget.ImageView serviceImg;
  @NonNull
  public final android.widget.TextView serviceTitle;
  // variables
  @Bindable
  protected com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel mVm;

  protected FragmentSparePartsResultBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull android.widget.FrameLayout bottomLayout,
      @NonNull android.widget.TextView checkDetails,
      @NonNull com.ralvadex.dm.lib.commons.ui.FileAttachView fileAttach,
      @NonNull android.widget.TextView lifestyleDescription,
      @NonNull android.widget.ImageView serviceImg, @NonNull android.widget.TextView serviceTitle) {
    // _localFieldCount tells the base class how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.checkDetails = checkDetails;
    this.fileAttach = fileAttach;
    this.lifestyleDescription = lifestyleDescription;
    this.serviceImg = serviceImg;
    this.serviceTitle = serviceTitle;
  }

  /**
   * Implementations are expected to store the model in mVm and schedule a rebind.
   */
  public abstract void setVm(
      @Nullable com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel getVm() {
    // Returns whatever model was last stored in mVm; it is null before any model is set.
    return mVm;
  }

  @NonNull
  public static FragmentSparePartsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component through to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSparePartsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSparePartsResultBinding>inflateInternal(inflater, R.layout.fragment_spare_parts_result, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentSparePartsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSparePartsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSparePartsResultBinding>inflateInternal(inflater, R.layout.fragment_spare_parts_result, null, false, component);
  }
  @NonNull
  public static FragmentSparePartsResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSparePartsResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that has already been inflated, casting the result to this type.
    return (FragmentSparePartsResultBinding)bind(component, view, R.layout.fragment_spare_parts_result);
  }
}
