/*
 * Declares the binding for the daily-score layout. It exposes the ScoreView and holds a
 * DrivingEfficiencyViewModel variable, while setVm and the binding logic come from the concrete
 * subclass. Every inflate and bind factory resolves R.layout.layout_daily_score. The overloads
 * without a component argument delegate with DataBindingUtil's default component.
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
import com.ralvadex.dm.lib.features.statistic.ui.ScoreView;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel;

public abstract class LayoutDailyScoreBinding extends ViewDataBinding {


    /**
     * Set once by the constructor from the view array the subclass maps, so callers can reach the
     * chart view directly.
     */
    public final ScoreView scoreView;

    @Bindable
    protected DrivingEfficiencyViewModel mVm;
    protected LayoutDailyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScoreView scoreView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreView = scoreView;
    }
    /**
     * The implementation also registers the view model for observation, so changes it reports
     * trigger a rebind.
     */
    public abstract void setVm(DrivingEfficiencyViewModel Vm);
    public DrivingEfficiencyViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutDailyScoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDailyScoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return (LayoutDailyScoreBinding)inflateInternal(inflater, R.layout.layout_daily_score, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutDailyScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDailyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root view is not attached and gets no parent-derived layout
        // parameters.
        return (LayoutDailyScoreBinding)inflateInternal(inflater, R.layout.layout_daily_score, null, false, bindingComponent);
    }
    public static LayoutDailyScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDailyScoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from layout_daily_score instead of inflating a new one.
        return (LayoutDailyScoreBinding)bind(bindingComponent, view, R.layout.layout_daily_score);
    }
}
