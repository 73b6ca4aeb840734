/*
 * Shows a test drive booking or an existing request by binding the layout to the view model. The
 * dealer card is filled from the view model's dealer stream. The menu state follows the completion
 * flag and view-only mode, and the delete, share and back actions are forwarded to the view model.
 * In viewer mode the reported screen name switches to the request detail name.
 */
package com.ralvadex.dm.lib.features.testdrive.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.databinding.FragmentTestdriveEnrollBinding;
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerViewHolder;
import com.ralvadex.dm.lib.features.services.fragments.ServiceInfoFragment;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Test drive booking to confirm, or a request opened for viewing: car, dealer, time, history; the
 * layout's binding carries the enroll action.
 */
public class TestDriveEnrollFragment extends ServiceInfoFragment {

    @Inject
    TestDriveServiceViewModel viewModel;
    @Inject
    ValuesFormatter valuesFormatter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the content view inflated for getContentRes, so that view must be the root of the
        // test drive enroll layout.
        FragmentTestdriveEnrollBinding binding = DataBindingUtil.bind(getContent());
        binding.setVm(viewModel);
        DealerViewHolder dealerViewHolder = new DealerViewHolder(binding.testDriveDealerContainer, valuesFormatter);

        // Both subscriptions go to registerDisposable. Dealer updates move to the main thread
        // before the view holder binds them, and errors in either stream are only logged.
        registerDisposable(
                viewModel.isCompletedObservable()
                        .subscribe(isCompleted -> setMenuState(viewModel.isViewOnly(), isCompleted), Timber::e),
                viewModel.getDealer()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(dealerViewHolder::bind, Timber::e));
    }

    @Override
    protected void delete() {
        viewModel.delete();
    }

    @Override
    protected void share() {
        viewModel.share();
    }

    @Override
    protected void onBack() {
        viewModel.onBack();
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_testdrive_enroll;
    }

    @Override
    protected int getTitleRes() {
        return R.string.service_test_drive;
    }

    @Override
    protected Integer getScreenNameResId() {
        return viewModel.isViewer() ? Integer.valueOf(R.string.Screen_DealersServices_RequestDetailAnyKind) : super.getScreenNameResId();
    }
}
