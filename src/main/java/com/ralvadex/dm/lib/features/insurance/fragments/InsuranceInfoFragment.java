/*
 * Shows an insurance request's summary screen, building on ServiceInfoFragment's menu handling.
 * onViewCreated binds the layout to InsuranceRequestDetailsViewModel and the attachment section to
 * AttachmentViewModel. When a service id argument is present, it switches the view model to
 * view-only mode. It subscribes to the completion state, the attached photos and the dealer, and
 * uses them to update the menu, the attachment container and the dealer card. Back, delete and
 * share are handed to the view model.
 */
package com.ralvadex.dm.lib.features.insurance.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.databinding.FragmentInsuranceInfoBinding;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerViewHolder;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel;
import com.ralvadex.dm.lib.features.services.fragments.ServiceInfoFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class InsuranceInfoFragment extends ServiceInfoFragment {

    @Inject
    AttachmentViewModel attachmentViewModel;
    @Inject
    InsuranceWizard wizard;
    @Inject
    InsuranceRequestDetailsViewModel viewModel;
    @Inject
    ValuesFormatter valuesFormatter;
    DealerViewHolder dealerViewHolder;
    private View attachmentContainer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dealer card holder is created before the subscriptions are made, so setDealer always
        // has a holder to bind into.
        dealerViewHolder = new DealerViewHolder(view.findViewById(R.id.repair_dealer_container), valuesFormatter);

        FragmentInsuranceInfoBinding binding = DataBindingUtil.bind(getContent());
        binding.setVm(viewModel);
        registerViewModel(viewModel);
        binding.fileAttach.setVm(attachmentViewModel);
        binding.fileAttach.setOnAttachmentClickListener(viewModel::onImageClick);
        attachmentContainer = binding.attachmentContainer;

        // initViewOnly runs only when the arguments exist and carry a non-null KEY_SERVICE_ID;
        // otherwise the view model is left as it was injected.
        if (getArguments() != null) {
            String serviceId = getArguments().getString("KEY_SERVICE_ID");
            if (serviceId != null) {
                viewModel.initViewOnly(serviceId);
            }
        }

        registerDisposable(
                viewModel.isCompletedObservable().subscribe(isCompleted -> {
                    // isViewOnly is read again on each emission rather than once, so it is paired
                    // with the latest completion flag.
                    setMenuState(viewModel.isViewOnly.get(), isCompleted);
                }),
                attachmentViewModel.attachedPhotos.getObservable().map(photos -> !photos.isEmpty()).subscribe(this::setAttachmentAvailable, Timber::e),
                viewModel.getDealer().subscribe(this::setDealer, Timber::e)
        );
    }

    protected void setDealer(DealerViewData data) {
        dealerViewHolder.bind(data);
    }

    /**
     * The container is shown only while at least one photo is attached; an empty photo list hides
     * it.
     */
    protected void setAttachmentAvailable(boolean available) {
        attachmentContainer.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_insurance_info;
    }

    @Override
    protected int getTitleRes() {
        return R.string.service_insurance;
    }

    @Override
    protected void onBack() {
        viewModel.back();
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
    protected Integer getScreenNameResId() {
        // The screen name depends on isViewer: viewers get the generic request-detail name, and
        // everyone else gets the insurance overview name.
        return this.viewModel.isViewer()
                    ? R.string.Screen_DealersServices_RequestDetailAnyKind
                    : R.string.Screen_Insurance_Overview;
    }
}
