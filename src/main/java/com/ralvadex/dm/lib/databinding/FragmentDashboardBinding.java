/*
 * Abstract binding for the dashboard layout. It exposes the block container, the swipe-to-refresh
 * layout and the toolbar, and holds the DashboardViewModel variable. Subclasses implement setVm
 * and the view updates. The static inflate and bind methods build or attach an instance for
 * R.layout.fragment_dashboard, using either the given binding component or the default one from
 * DataBindingUtil.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blocks;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Typed as a plain View, so callers can rely only on View methods.
     */
    @NonNull
    public final View toolbar;

    /**
     * Current view model, which may be null; it is set through setVm, which also schedules a
     * rebind.
     */
    @Bindable
    protected DashboardViewModel mVm;

    protected FragmentDashboardBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull LinearLayout blocks,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull View toolbar
    ) {
        // The base class sizes its observer table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.blocks = blocks;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable DashboardViewModel Vm);

    @Nullable
    public DashboardViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        return (FragmentDashboardBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_dashboard,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached root view that the caller must
        // add itself.
        return (FragmentDashboardBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_dashboard,
                null,
                false,
                bindingComponent);
    }

    @NonNull
    public static FragmentDashboardBinding bind(@NonNull  View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull  View view, @Nullable  Object bindingComponent) {
        // Binds to an existing view; the cast succeeds only if that view was inflated from
        // fragment_dashboard.
        return (FragmentDashboardBinding) bind(bindingComponent, view, R.layout.fragment_dashboard);
    }
}
