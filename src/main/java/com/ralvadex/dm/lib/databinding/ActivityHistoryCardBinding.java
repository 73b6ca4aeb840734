/*
 * Declares the typed handle for the history card layout. It exposes the container, error layout
 * and toolbar views, and holds the bound HistoryCardActViewModel in mVm for the subclass to set.
 * Every inflate and bind overload resolves to the base ViewDataBinding with
 * R.layout.activity_history_card, using the default component from DataBindingUtil when none is
 * given.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class ActivityHistoryCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.RelativeLayout errorLayout;
    /**
     * Typed as a plain View, so callers cast it to whatever view the layout uses for the toolbar.
     */
    @NonNull
    public final View toolbar;
    /**
     * Read through getVm; only the subclass setter writes it.
     */
    @Bindable
    protected com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel mVm;

    /**
     * The views arrive already located and cast by the subclass; _localFieldCount is the number of
     * observable slots it registers.
     */
    protected ActivityHistoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container,
       android.widget.RelativeLayout errorLayout,
       View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.errorLayout = errorLayout;
        this.toolbar = toolbar;
    }
    public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel vm);
    @Nullable
    public com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityHistoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityHistoryCardBinding>inflateInternal(inflater, R.layout.activity_history_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is left unattached.
        return androidx.databinding.ViewDataBinding.<ActivityHistoryCardBinding>inflateInternal(inflater, R.layout.activity_history_card, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityHistoryCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_history_card layout for this cast to succeed.
        return (ActivityHistoryCardBinding)bind(bindingComponent, view, R.layout.activity_history_card);
    }
}
