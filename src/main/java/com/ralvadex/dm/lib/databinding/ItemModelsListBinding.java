/*
 * Connects the item_models_list layout to two independent properties: a text string and an
 * ImageInfo image. The static factories inflate or bind that layout and return an
 * ItemModelsListBinding. The subclass implements setText and setImage so that each stores its
 * value and schedules a refresh. Either property can be set alone, and the getters return the
 * stored references.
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

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.R;

public abstract class ItemModelsListBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  @Bindable
  protected ImageInfo mImage;

  protected ItemModelsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setImage(@Nullable ImageInfo image);

  @Nullable
  public ImageInfo getImage() {
    return mImage;
  }

  @NonNull
  public static ItemModelsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModelsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_models_list and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemModelsListBinding>inflateInternal(inflater, R.layout.item_models_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModelsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModelsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ItemModelsListBinding>inflateInternal(inflater, R.layout.item_models_list, null, false, component);
  }

  public static ItemModelsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModelsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view that was already inflated from item_models_list.
    return (ItemModelsListBinding)bind(component, view, R.layout.item_models_list);
  }
}
