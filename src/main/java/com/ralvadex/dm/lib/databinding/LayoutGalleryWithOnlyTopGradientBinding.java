/*
 * Declares the binding for layout_gallery_with_only_top_gradient. It exposes the layout's
 * SimpleViewPagerIndicator and ViewPager as public final fields and holds one bindable
 * PagerAdapter in mAdapter. setAdapter is abstract, so storing the adapter and scheduling the
 * rebind are left to a concrete subclass. The static inflate and bind methods create or attach an
 * instance for this layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.SimpleViewPagerIndicator;

public abstract class LayoutGalleryWithOnlyTopGradientBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass supplies, and never reassigned.
   */
  @NonNull
  public final SimpleViewPagerIndicator pagerIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * getAdapter returns this field as is; it is null until something assigns it.
   */
  @Bindable
  protected PagerAdapter mAdapter;

  protected LayoutGalleryWithOnlyTopGradientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleViewPagerIndicator pagerIndicator,
      ViewPager viewPager) {
    // Both views are stored only after ViewDataBinding's constructor has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setAdapter(@Nullable PagerAdapter adapter);

  @Nullable
  public PagerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static LayoutGalleryWithOnlyTopGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGalleryWithOnlyTopGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot controls whether the inflated view is added to it.
    return ViewDataBinding.<LayoutGalleryWithOnlyTopGradientBinding>inflateInternal(inflater, R.layout.layout_gallery_with_only_top_gradient, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGalleryWithOnlyTopGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGalleryWithOnlyTopGradientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller adds the returned root view.
    return ViewDataBinding.<LayoutGalleryWithOnlyTopGradientBinding>inflateInternal(inflater, R.layout.layout_gallery_with_only_top_gradient, null, false, component);
  }

  public static LayoutGalleryWithOnlyTopGradientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGalleryWithOnlyTopGradientBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for an existing view inflated from
    // layout_gallery_with_only_top_gradient.
    return (LayoutGalleryWithOnlyTopGradientBinding)bind(component, view, R.layout.layout_gallery_with_only_top_gradient);
  }
}
