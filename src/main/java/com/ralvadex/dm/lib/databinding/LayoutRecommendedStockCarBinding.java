/*
 * Declares the typed binding for the recommended stock car layout. It exposes the layout's image
 * and price views as fixed fields and holds one bindable StockVehicleSearch. Static factories
 * either inflate R.layout.layout_recommended_stock_car or wrap an already inflated view, and those
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins. A subclass supplies setVm, the only writer of the bound item.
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

import com.melvitec.sdk.model.StockVehicleSearch;
import com.ralvadex.dm.lib.R;

public abstract class LayoutRecommendedStockCarBinding extends ViewDataBinding {

    /**
     * image and price are handed in by the subclass constructor and stay the same views for the
     * binding's whole life.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView price;

    /**
     * Null until a subclass's setVm assigns it; getVm just returns it.
     */
    @Bindable
    protected StockVehicleSearch mVm;

    /**
     * _localFieldCount passes straight to the base, which sizes its observable slots from it.
     */
    protected LayoutRecommendedStockCarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView price
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.price = price;
    }
    public abstract void setVm(@Nullable StockVehicleSearch vm);

    @Nullable
    public StockVehicleSearch getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutRecommendedStockCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRecommendedStockCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only lends its layout params, and the inflated view
        // is not added to it.
        return ViewDataBinding.<LayoutRecommendedStockCarBinding>inflateInternal(inflater, R.layout.layout_recommended_stock_car, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRecommendedStockCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRecommendedStockCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false gives a root that has no parent layout params and is attached
        // to nothing.
        return ViewDataBinding.<LayoutRecommendedStockCarBinding>inflateInternal(inflater, R.layout.layout_recommended_stock_car, null, false, component);
    }
    public static LayoutRecommendedStockCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRecommendedStockCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup yields a plain ViewDataBinding for a view inflated from
        // layout_recommended_stock_car, hence the cast.
        return (LayoutRecommendedStockCarBinding)bind(component, view, R.layout.layout_recommended_stock_car);
    }
}
