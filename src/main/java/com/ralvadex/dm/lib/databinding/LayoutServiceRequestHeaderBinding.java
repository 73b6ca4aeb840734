/*
 * Exposes the three views and four bindable values of the service request header layout as typed
 * members, and leaves the setters abstract for a subclass that applies them. The inflate overloads
 * build the view tree from R.layout.layout_service_request_header, and the bind overloads attach
 * to an existing view from that layout. All paths pass the layout id and a binding component to
 * the ViewDataBinding base.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class LayoutServiceRequestHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkDetails;

  @NonNull
  public final ImageView serviceImg;

  @NonNull
  public final TextView serviceTitle;

  @Bindable
  protected String mTitle;

  /**
   * Colour and icon are boxed Integers, so either can be null as well as any int value.
   */
  @Bindable
  protected Integer mTitleColor;

  @Bindable
  protected Integer mIcon;

  /**
   * Status is typed as a CharSequence rather than a String, so styled text types are accepted.
   */
  @Bindable
  protected CharSequence mStatus;

  /**
   * The views arrive already located, and the final fields hold them for the life of the binding.
   */
  protected LayoutServiceRequestHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkDetails, ImageView serviceImg, TextView serviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDetails = checkDetails;
    this.serviceImg = serviceImg;
    this.serviceTitle = serviceTitle;
  }

  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(String Title);

  public Integer getTitleColor() {
    return mTitleColor;
  }

  public abstract void setTitleColor(Integer TitleColor);

  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setIcon(Integer Icon);

  public CharSequence getStatus() {
    return mStatus;
  }

  public abstract void setStatus(CharSequence Status);

  @NonNull
  public static LayoutServiceRequestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceRequestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceRequestHeaderBinding>inflateInternal(inflater, R.layout.layout_service_request_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceRequestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceRequestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<LayoutServiceRequestHeaderBinding>inflateInternal(inflater, R.layout.layout_service_request_header, null, false, component);
  }

  public static LayoutServiceRequestHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceRequestHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view and layout id, and narrows it to this type.
    return (LayoutServiceRequestHeaderBinding)bind(component, view, R.layout.layout_service_request_header);
  }
}
