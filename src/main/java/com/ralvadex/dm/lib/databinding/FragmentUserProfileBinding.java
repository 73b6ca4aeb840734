/*
 * Holds typed references to the views of the user profile layout and two bindable variables, a
 * formatter and a profile view model. Its static factories either inflate that layout or attach to
 * a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which hand the layout to ViewDataBinding. Setting
 * either variable is left to the subclass, which decides when views refresh; the getters return
 * the stored fields.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel;

/**
 * Each public view field is final and set once in the constructor, so callers can hold these
 * references for the binding's whole lifetime.
 */
public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final View birthdayToGenderDivider;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView gender;

  @NonNull
  public final RelativeLayout genderContainer;

  @NonNull
  public final RelativeLayout layoutBirthday;

  @NonNull
  public final ImageView rename;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final ImageView userImage;

  /**
   * Written by the subclass's setFormatter and read back by getFormatter; stays null until set.
   */
  @Bindable
  protected ValuesFormatter mFormatter;

  /**
   * Written by the subclass's setVm and read back by getVm; stays null until set, and may be set
   * back to null.
   */
  @Bindable
  protected UserProfileViewModel mVm;

  /**
   * The caller has already located every view; this only stores them. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for later registration.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View birthdayToGenderDivider, TextView city, TextView gender, RelativeLayout genderContainer,
      RelativeLayout layoutBirthday, ImageView rename, SwipeRefreshLayout swipeRefreshLayout,
      TextView txtBirthday, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayToGenderDivider = birthdayToGenderDivider;
    this.city = city;
    this.gender = gender;
    this.genderContainer = genderContainer;
    this.layoutBirthday = layoutBirthday;
    this.rename = rename;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtBirthday = txtBirthday;
    this.userImage = userImage;
  }

  public abstract void setFormatter(@Nullable ValuesFormatter formatter);

  @Nullable
  public ValuesFormatter getFormatter() {
    return mFormatter;
  }

  public abstract void setVm(@Nullable UserProfileViewModel vm);

  @Nullable
  public UserProfileViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the other deprecated overload, so all of them inflate
   * the same layout resource.
   */
  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, using the default component like
   * the inflate overloads.
   */
  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
