/*
 * Declares the binding for a gallery layout that pairs a ViewPager with a SimpleViewPagerIndicator
 * and holds a PagerAdapter as its bindable variable. Both child views are public final fields that
 * the constructor sets once, while setAdapter is left to a subclass. The inflate and bind
 * factories resolve R.layout.layout_gallery_with_only_bottom_gradient. Overloads without a
 * component argument delegate with DataBindingUtil's default component.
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

public abstract class LayoutGalleryWithOnlyBottomGradientBinding extends ViewDataBinding {

    /**
     * Public so callers can reach the indicator and the pager directly, for instance to connect
     * the indicator to the pager.
     */
    public final SimpleViewPagerIndicator pagerIndicator;
    public final ViewPager viewPager;

    @Bindable
    protected PagerAdapter mAdapter;
    protected LayoutGalleryWithOnlyBottomGradientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleViewPagerIndicator pagerIndicator
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerIndicator = pagerIndicator;
        this.viewPager = viewPager;
    }
    /**
     * Left abstract, so how a new adapter reaches viewPager is decided by the subclass.
     */
    public abstract void setAdapter(PagerAdapter Adapter);
    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static LayoutGalleryWithOnlyBottomGradientBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGalleryWithOnlyBottomGradientBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the gallery is added to root; with false, root only supplies
        // layout parameters.
        return (LayoutGalleryWithOnlyBottomGradientBinding)inflateInternal(inflater, R.layout.layout_gallery_with_only_bottom_gradient, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutGalleryWithOnlyBottomGradientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGalleryWithOnlyBottomGradientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent returns the gallery unattached and without parent-derived layout
        // parameters.
        return (LayoutGalleryWithOnlyBottomGradientBinding)inflateInternal(inflater, R.layout.layout_gallery_with_only_bottom_gradient, null, false, bindingComponent);
    }
    public static LayoutGalleryWithOnlyBottomGradientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutGalleryWithOnlyBottomGradientBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (LayoutGalleryWithOnlyBottomGradientBinding)bind(bindingComponent, view, R.layout.layout_gallery_with_only_bottom_gradient);
    }
}
