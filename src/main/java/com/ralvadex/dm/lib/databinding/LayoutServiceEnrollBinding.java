/*
 * Exposes the views and bindable values of the service enroll layout as typed members, and leaves
 * the setters abstract for a subclass that pushes the values into the views. Callers get an
 * instance from an inflate overload, which builds the view tree from
 * R.layout.layout_service_enroll. They can also use bind, which attaches to a view already
 * inflated from that layout. Every path hands the layout id and a binding component to the
 * ViewDataBinding base.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class LayoutServiceEnrollBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  /**
   * Despite its name, this field holds a RelativeLayout, not a Button; the Button is accept.
   */
  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final TextView desc;

  /**
   * These values are read by the getters and written only through the abstract setters. The
   * Boolean fields are boxed, so each can be null as well as true or false.
   */
  @Bindable
  protected Runnable mOnClick;

  @Bindable
  protected String mDesc;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mVisibility;

  @Bindable
  protected Boolean mEnabled;

  /**
   * The three views arrive already located, so the fields are final and are never reassigned after
   * construction.
   */
  protected LayoutServiceEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, RelativeLayout button, TextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.button = button;
    this.desc = desc;
  }

  public Runnable getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(Runnable OnClick);

  public String getDesc() {
    return mDesc;
  }

  public abstract void setDesc(String Desc);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(String Title);

  public Boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setVisibility(Boolean Visibility);

  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setEnabled(Boolean Enabled);

  @NonNull
  public static LayoutServiceEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceEnrollBinding>inflateInternal(inflater, R.layout.layout_service_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<LayoutServiceEnrollBinding>inflateInternal(inflater, R.layout.layout_service_enroll, null, false, component);
  }

  public static LayoutServiceEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and layout id, then narrows it to this type.
    return (LayoutServiceEnrollBinding)bind(component, view, R.layout.layout_service_enroll);
  }
}
