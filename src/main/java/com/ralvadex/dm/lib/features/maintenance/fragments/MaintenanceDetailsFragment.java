/*
 * Shows the maintenance details form with its layout bound to the shared view model. Save accepts
 * the details and cancel tells the view model to go back. The save action is enabled or disabled
 * as getIsDetailsFilled emits.
 */
package com.ralvadex.dm.lib.features.maintenance.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.databinding.FragmentMaintenanceDetailsBinding;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class MaintenanceDetailsFragment extends AcceptOrNotFragment {

    @Inject
    MaintenanceServiceViewModel viewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // DataBindingUtil.bind attaches to the existing view returned by getContent instead of
        // inflating a new one, so layout expressions read the injected view model through vm.
        FragmentMaintenanceDetailsBinding binding = DataBindingUtil.bind(getContent());
        binding.setVm(viewModel);

        // Emissions are moved to the main thread because setSaveEnable changes the UI.
        registerDisposable(viewModel.getIsDetailsFilled()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setSaveEnable));
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_maintenance_details;
    }

    @Override
    protected int getTitleRes() {
        return R.string.maintenance_details;
    }

    @Override
    public void save() {
        viewModel.acceptDetails();
    }

    @Override
    public void cancel() {
        viewModel.onBack();
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Maintenance_Details;
    }
}
