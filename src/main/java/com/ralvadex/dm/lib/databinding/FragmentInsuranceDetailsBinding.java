/*
 * Abstract binding for the fragment_insurance_details layout. It holds references to the car
 * badge, car image, file attachment view, name and year views, and keeps the bindable
 * InsuranceRequestDetailsViewModel. The static inflate and bind factories pass the layout id, and
 * when none is given the default DataBindingComponent, to ViewDataBinding. That call returns the
 * concrete binding, which implements setVm.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.FileAttachView;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel;

public abstract class FragmentInsuranceDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView carBadge;
    @NonNull
    public final ImageView carImage;
    @NonNull
    public final FileAttachView fileAttach;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView year;
    @Bindable
    protected InsuranceRequestDetailsViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    protected FragmentInsuranceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView carBadge,
            ImageView carImage, FileAttachView fileAttach, TextView name, TextView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carBadge = carBadge;
        this.carImage = carImage;
        this.fileAttach = fileAttach;
        this.name = name;
        this.year = year;
    }

    public abstract void setVm(InsuranceRequestDetailsViewModel Vm);

    public InsuranceRequestDetailsViewModel getVm() {
        return mVm;
    }

    public static FragmentInsuranceDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default DataBindingComponent taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInsuranceDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<FragmentInsuranceDetailsBinding>inflateInternal(inflater, R.layout.fragment_insurance_details, root, attachToRoot, component);
    }

    public static FragmentInsuranceDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInsuranceDetailsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentInsuranceDetailsBinding>inflateInternal(inflater, R.layout.fragment_insurance_details, null, false, component);
    }

    public static FragmentInsuranceDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInsuranceDetailsBinding bind(View view, Object component) {
        // Binds a view that has already been inflated from this layout and casts the result to
        // this type.
        return (FragmentInsuranceDetailsBinding)bind(component, view, R.layout.fragment_insurance_details);
    }
}
