/*
 * Base binding for nav_header_main. It exposes three image views and two text views as final
 * fields and declares no layout variables. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those inflate
 * R.layout.nav_header_main through inflateInternal. bind wraps a view that is already inflated
 * from that layout. A subclass supplies the five views to the constructor.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carBadge;

  @NonNull
  public final ImageView carConnect;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view parameters
   * must be passed in the order carBadge, carConnect, settings, subTitle, title.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carBadge,
      ImageView carConnect,
      ImageView settings,
      TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carBadge = carBadge;
    this.carConnect = carConnect;
    this.settings = settings;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil; if none was set, it passes on whatever
    // getDefaultComponent returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater: root supplies the layout params, and the
    // view is added to root only when attachToRoot is true.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached; the caller must add getRoot() to
    // its hierarchy itself.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must have been inflated from
    // nav_header_main.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
