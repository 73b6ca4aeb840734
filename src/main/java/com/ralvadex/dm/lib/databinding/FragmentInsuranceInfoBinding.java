/*
 * Declares the typed binding for the insurance-info fragment layout. It exposes the six id-bearing
 * views as final fields and holds the bound view model in mVm. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_insurance_info, using DataBindingUtil's default component when none is passed.
 * The implementing subclass supplies setVm and the actual view updates.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.FileAttachView;
import com.ralvadex.dm.lib.commons.widget.ListTitleView;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel;

public abstract class FragmentInsuranceInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attachmentContainer;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ListTitleView dealerTitle;

  @NonNull
  public final ListTitleView detailsTitle;

  @NonNull
  public final FileAttachView fileAttach;

  @NonNull
  public final View repairDealerContainer;

  @Bindable
  protected InsuranceRequestDetailsViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass registers. The view arguments are
   * taken from the subclass's mapped bindings array.
   */
  protected FragmentInsuranceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attachmentContainer, FrameLayout bottomLayout, ListTitleView dealerTitle,
      ListTitleView detailsTitle, FileAttachView fileAttach, View repairDealerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentContainer = attachmentContainer;
    this.bottomLayout = bottomLayout;
    this.dealerTitle = dealerTitle;
    this.detailsTitle = detailsTitle;
    this.fileAttach = fileAttach;
    this.repairDealerContainer = repairDealerContainer;
  }

  /**
   * Left abstract so the implementation can move its change observer to the new model before
   * storing it. Passing null unbinds the model, and the views fall back to their defaults on the
   * next rebind.
   */
  public abstract void setVm(@Nullable InsuranceRequestDetailsViewModel vm);

  @Nullable
  public InsuranceRequestDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot follows
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceInfoBinding>inflateInternal(inflater, R.layout.fragment_insurance_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentInsuranceInfoBinding>inflateInternal(inflater, R.layout.fragment_insurance_info, null, false, component);
  }

  public static FragmentInsuranceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of a fragment_insurance_info layout.
    return (FragmentInsuranceInfoBinding)bind(component, view, R.layout.fragment_insurance_info);
  }
}
