/*
 * Declares the binding for the email editing layout. It exposes the layout's EditText and
 * TextInputLayout, holds the bound EditUserEmailViewModel, and offers static inflate and bind
 * factories that all resolve to fragment_user_email_edit. A concrete subclass implements setVm and
 * the binding passes.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.profile.viewmodels.EditUserEmailViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentUserEmailEditBinding extends ViewDataBinding {


    @NonNull
    public final EditText editText;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Written by the subclass in setVm, which then notifies BR.vm, the id this annotation
     * provides.
     */
    @Bindable
    protected EditUserEmailViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers, handed
     * straight to the base class.
     */
    protected FragmentUserEmailEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    public abstract void setVm(@Nullable EditUserEmailViewModel vm);

    @Nullable
    public EditUserEmailViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentUserEmailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserEmailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal chooses the concrete binding class for this layout id, and the result is
        // cast to this type.
        return (FragmentUserEmailEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_email_edit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserEmailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached.
        return (FragmentUserEmailEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_email_edit, null, false, component);
    }

    public static FragmentUserEmailEditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserEmailEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only if the view came from
        // fragment_user_email_edit.
        return (FragmentUserEmailEditBinding)bind(component, view, R.layout.fragment_user_email_edit);
    }
}
