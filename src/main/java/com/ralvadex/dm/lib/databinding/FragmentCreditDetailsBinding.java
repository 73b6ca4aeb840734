/*
 * Abstract binding for the credit details layout. It exposes the initial payment field and its
 * container, and holds the CreditViewModel variable. Subclasses supply setVm and the view updates.
 * The static inflate and bind methods create or attach an instance for
 * R.layout.fragment_credit_details, passing either the given binding component or the default one
 * from DataBindingUtil.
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
import com.ralvadex.dm.lib.commons.widget.CurrencyEditText;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCreditDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CurrencyEditText initialPaymentField;

    @NonNull
    public final TextInputLayout initialPaymentContainer;

    /**
     * Current view model, which may be null; it is set only through setVm in a subclass, which
     * also triggers a rebind.
     */
    @Bindable
    protected CreditViewModel mVm;

    protected FragmentCreditDetailsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull TextInputLayout initialPaymentContainer,
            @NonNull CurrencyEditText initialPaymentField
    ) {
        // The local field count tells the base class how many observable objects a subclass may
        // watch at once.
        super(_bindingComponent, _root, _localFieldCount);
        this.initialPaymentContainer = initialPaymentContainer;
        this.initialPaymentField = initialPaymentField;
    }

    public abstract void setVm(@Nullable CreditViewModel Vm);

    @Nullable
    public CreditViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentCreditDetailsBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreditDetailsBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        // The cast holds only because inflateInternal picks the binding class registered for this
        // layout resource.
        return (FragmentCreditDetailsBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_credit_details,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentCreditDetailsBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreditDetailsBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view comes back detached and the
        // caller must add it to a parent.
        return (FragmentCreditDetailsBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_credit_details,
                null,
                false,
                bindingComponent);
    }

    @NonNull
    public static FragmentCreditDetailsBinding bind(@NonNull  View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreditDetailsBinding bind(@NonNull  View view, @Nullable  Object bindingComponent) {
        // Attaches to an already inflated view instead of inflating; that view must come from
        // fragment_credit_details.
        return (FragmentCreditDetailsBinding) bind(bindingComponent, view, R.layout.fragment_credit_details);
    }
}
