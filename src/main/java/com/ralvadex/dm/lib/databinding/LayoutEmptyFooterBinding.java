/*
 * Declares the binding for layout_empty_footer, which has no variables and exposes no child views.
 * Its only members are the constructor and the inflate and bind factories. Overloads without a
 * component argument delegate with DataBindingUtil's default component, and every factory resolves
 * R.layout.layout_empty_footer.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class LayoutEmptyFooterBinding extends ViewDataBinding {

    /**
     * The implementation passes 0 here because no fields are observed.
     */
    protected LayoutEmptyFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutEmptyFooterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmptyFooterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the footer is added to root; with false, root only supplies
        // layout parameters.
        return (LayoutEmptyFooterBinding)inflateInternal(inflater, R.layout.layout_empty_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutEmptyFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmptyFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the footer is returned unattached and without parent-derived layout
        // parameters.
        return (LayoutEmptyFooterBinding)inflateInternal(inflater, R.layout.layout_empty_footer, null, false, bindingComponent);
    }
    public static LayoutEmptyFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEmptyFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from layout_empty_footer rather than inflating a new one.
        return (LayoutEmptyFooterBinding)bind(bindingComponent, view, R.layout.layout_empty_footer);
    }
}
