/*
 * Shows a spare-parts request. The injected SparePartsViewModel fills the bound layout and the
 * attachment view. The dealer name, dealer picture and three brand logos arrive through separate
 * streams, and each is pushed into a view looked up in onViewCreated. The menu state follows the
 * view model's completed stream, delete and back are forwarded to the view model, and the
 * analytics screen name depends on whether the view model reports a viewer.
 */
package com.ralvadex.dm.lib.features.spareparts.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.databinding.FragmentSparePartsResultBinding;
import com.ralvadex.dm.lib.features.services.fragments.ServiceInfoFragment;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class SparePartsResultFragment extends ServiceInfoFragment {
    @Inject
    SparePartsViewModel viewModel;
    private ImageView dealerImageView;
    private ImageView dealerBrand1View;
    private ImageView dealerBrand2View;
    private ImageView dealerBrand3View;
    private TextView dealerNameView;

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views are looked up before the subscriptions below are made, because those
        // callbacks write into these fields.
        dealerImageView = view.findViewById(R.id.dealer_image);
        dealerBrand1View = view.findViewById(R.id.dealer_brand_1);
        dealerBrand2View = view.findViewById(R.id.dealer_brand_2);
        dealerBrand3View = view.findViewById(R.id.dealer_brand_3);
        dealerNameView = view.findViewById(R.id.dealer_name);
        FragmentSparePartsResultBinding binding = DataBindingUtil.bind(getContent());
        binding.setVm(viewModel);
        binding.fileAttach.setVm(viewModel.getAttachFileViewModel());
        // Taps on an attachment go straight to the view model's onImageClicked.
        binding.fileAttach.setOnAttachmentClickListener(viewModel::onImageClicked);
        // Each dealer stream gets Timber::e as its error handler, so an error from that stream is
        // logged. setMenuState receives the view-only flag, read again on each emission, together
        // with the emitted completed value.
        registerDisposable(viewModel.isCompletedObservable().subscribe(isCompleted -> setMenuState(viewModel.isViewOnly(), isCompleted)),
                viewModel.dealerName.subscribe(this::setDealerName, Timber::e),
                viewModel.dealerImage.subscribe(this::setDealerImage, Timber::e),
                viewModel.brand1Image.subscribe(this::setBrand1Image, Timber::e),
                viewModel.brand2Image.subscribe(this::setBrand2Image, Timber::e),
                viewModel.brand3Image.subscribe(this::setBrand3Image, Timber::e));
        analytics.log(R.string.SpareParts_CheckDetails_ScreenOpened);
    }

    @Override
    protected void delete() {
        viewModel.delete();
    }

    @Override
    protected void share() {

    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_spare_parts_result;
    }

    @Override
    protected int getTitleRes() {
        return R.string.request_button;
    }

    @Override
    protected void onBack() {
        // The back event is logged before the view model handles it.
        analytics.log(R.string.SpareParts_CheckDetails_BackButtonPushed);
        viewModel.onBack();
    }

    protected void setDealerName(String dealerName) {
        dealerNameView.setText(dealerName);
    }

    private void setDealerImage(Optional<ImageInfo> image) {
        // An empty Optional becomes null, so the loader gets no image info, only the placeholder
        // drawable. The dealer picture call is made on every emission, empty or not.
        ImageDownloadHelper.loadFullWidthImage(dealerImageView, image.orElse(null), dealerImageView.getResources().getDrawable(R.drawable.bg_icon_placeholder), true);
    }

    private void setBrand1Image(Optional<ImageInfo> image) {
        // When the Optional is empty nothing is loaded, and the view keeps whatever it showed
        // before. The same rule holds for the other two brand slots.
        image.map(ImageInfo::getUrl).ifPresent(url -> ImageDownloadHelper.loadImage(dealerBrand1View, url));
    }

    private void setBrand2Image(Optional<ImageInfo> image) {
        image.map(ImageInfo::getUrl).ifPresent(url -> ImageDownloadHelper.loadImage(dealerBrand2View, url));
    }

    private void setBrand3Image(Optional<ImageInfo> image) {
        image.map(ImageInfo::getUrl).ifPresent(url -> ImageDownloadHelper.loadImage(dealerBrand3View, url));
    }

    @Override
    protected Integer getScreenNameResId() {
        // Viewers are reported under the general request-detail screen name. Everyone else is
        // reported under the parts-and-accessories overview.
        if (viewModel.isViewer()) {
            return R.string.Screen_DealersServices_RequestDetailAnyKind;
        } else {
            return R.string.Screen_PartsAndAccessories_Overview;
        }
    }
}
