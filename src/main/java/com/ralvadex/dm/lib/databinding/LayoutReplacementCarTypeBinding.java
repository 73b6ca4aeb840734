/*
 * Declares the binding for the replacement car type row, which has no view fields and three
 * bindable values: a title string, a selected flag and a Runnable click action. A concrete
 * subclass implements the three setters, and the getters return whatever was last stored. The
 * inflate overloads go to ViewDataBinding.inflateInternal and the bind overloads go to the base
 * class bind, all with R.layout.layout_replacement_car_type.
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

public abstract class LayoutReplacementCarTypeBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * A primitive field, so it reads false until setIsSelected is called.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Stays null until setOnClick runs. The subclass hands whatever is stored here to the click
   * binding.
   */
  @Bindable
  protected Runnable mOnClick;

  /**
   * Has no view parameters because the subclass keeps its own private view fields.
   */
  protected LayoutReplacementCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the title and schedule a rebind. Null is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Takes a primitive, so callers cannot clear the flag with null.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Null is accepted and is passed on to the click binding as it is.
   */
  public abstract void setOnClick(@Nullable Runnable onClick);

  @Nullable
  public Runnable getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the row is added to root.
   */
  @NonNull
  public static LayoutReplacementCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReplacementCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only this layout can be inflated here.
    return ViewDataBinding.<LayoutReplacementCarTypeBinding>inflateInternal(inflater, R.layout.layout_replacement_car_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReplacementCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReplacementCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching.
    return ViewDataBinding.<LayoutReplacementCarTypeBinding>inflateInternal(inflater, R.layout.layout_replacement_car_type, null, false, component);
  }

  public static LayoutReplacementCarTypeBinding bind(@NonNull View view) {
    // Returns the binding of a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReplacementCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to another layout.
    return (LayoutReplacementCarTypeBinding)bind(component, view, R.layout.layout_replacement_car_type);
  }
}
