/*
 * Declares the typed binding for the fragment_testdrive_enroll layout: two view references and a
 * bindable TestDriveServiceViewModel whose setter a concrete subclass supplies. Static inflate and
 * bind helpers create or attach it, using the default binding component when none is passed.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

public abstract class FragmentTestdriveEnrollBinding extends ViewDataBinding {

    /**
     * Bottom container from the layout, set once in the constructor and never reassigned.
     */
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final View testDriveDealerContainer;

    /**
     * Holds the current view model; getVm returns it and subclasses write it in setVm.
     */
    @Bindable
    protected TestDriveServiceViewModel mVm;

    /**
     * _localFieldCount is how many observable fields the concrete subclass tracks; it is passed to
     * the base class unchanged.
     */
    protected FragmentTestdriveEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottomLayout, View testDriveDealerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.testDriveDealerContainer = testDriveDealerContainer;
    }

    /**
     * Implementations store the view model and request a rebind; null is allowed.
     */
    public abstract void setVm(@Nullable TestDriveServiceViewModel Vm);

    @Nullable
    public TestDriveServiceViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates the layout and returns its binding; attachToRoot follows the usual LayoutInflater
     * meaning.
     */
    @NonNull
    public static FragmentTestdriveEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant taking an explicit binding component, passed to inflateInternal with the layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentTestdriveEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_testdrive_enroll, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static FragmentTestdriveEnrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTestdriveEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTestdriveEnrollBinding>inflateInternal(inflater, R.layout.fragment_testdrive_enroll, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static FragmentTestdriveEnrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base class result; a view from a different layout would not give this type.
     */
    @Deprecated
    public static FragmentTestdriveEnrollBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTestdriveEnrollBinding)bind(component, view, R.layout.fragment_testdrive_enroll);
    }
}
