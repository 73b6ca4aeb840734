/*
 * Lets the user pick a dealer on a map or in a list. onViewCreated resolves a selection view model
 * from the current scope under a key taken from the saved state or the arguments, registers it
 * together with the injected map view model, and sets up the map, the bottom sheet and the dealer
 * card views. It then subscribes to both view models so that the chosen dealer, loading, emptiness
 * and list-versus-map mode drive view visibility on the main thread. The select button passes the
 * map view model's current dealer to the selection view model. The bottom sheet holding the dealer
 * card is kept in step with the map view model in both directions.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.sys.rx.EmptyDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerClusterItem;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerBaseViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BaseSelectDealersFragment extends BaseFragment {

    @Inject MapsController mapsController;
    @Inject ValuesFormatter valuesFormatter;

    /**
     * Not field-injected. It is looked up by name in onViewCreated, and subclasses read it only
     * after super.onViewCreated has returned.
     */
    protected SelectDealerBaseViewModel dealersViewModel;

    /**
     * Drives the map and the dealer card: it supplies selectedDealer, the current dealer and the
     * card visibility stream.
     */
    @Inject DealersOnMapViewModel viewModel;
    private ImageView dealerImageView;
    private TextView distanceView;
    private TextView nameView;
    private TextView timeView;
    private ImageView favoriteView;
    private TextView addressView;
    private BaseMapView mapView;
    private LinearLayout brandsContainerView;
    private View containerView;
    private View dataView;
    private ProgressBar progressBar;
    private View bottomView;
    private RecyclerView recyclerView;
    private TextView emptyTextView;

    private BottomSheetBehavior bottomSheetBehavior;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dealers_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // savedInstanceState is checked first, then the arguments. With neither, diKey stays null
        // and getInstance asks for the binding with a null name.
        String diKey = null;
        if(savedInstanceState != null) {
            diKey = savedInstanceState.getString("di_key");
        } else if(getArguments() != null){
            diKey = getArguments().getString("di_key");
        }
        dealersViewModel = getCurrentScope().getInstance(SelectDealerBaseViewModel.class, diKey);
        registerViewModel(dealersViewModel);
        registerViewModel(viewModel);

        // init receives the arguments even when diKey came from the saved state.
        dealersViewModel.init(getArguments());

        view.findViewById(R.id.myLocation).setOnClickListener((v) -> viewModel.toMyLocation());

        // Sends whatever viewModel.getDealer() returns at the moment of the click.
        view.findViewById(R.id.select_dealer_button).setOnClickListener((v) -> {
            dealersViewModel.selectData(viewModel.getDealer());
        });

        dealerImageView = view.findViewById(R.id.img_dealer);
        distanceView = view.findViewById(R.id.txt_distance);
        nameView = view.findViewById(R.id.txt_name);
        timeView = view.findViewById(R.id.txt_time);
        favoriteView = view.findViewById(R.id.favorite_icon);
        brandsContainerView = view.findViewById(R.id.brands_container);
        addressView = view.findViewById(R.id.tv_address);
        containerView = view.findViewById(R.id.container_view);
        dataView = view.findViewById(R.id.data_view);
        bottomView = view.findViewById(R.id.bottom_view);
        progressBar = view.findViewById(R.id.progress);
        recyclerView = view.findViewById(R.id.list_view);
        emptyTextView = view.findViewById(R.id.empty_text);

        // The sheet starts hidden. setDealerInfoShow opens it when the map view model asks, and
        // bottomSheetCallback reports a hide back to the view model.
        bottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.infoPanel));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);

        mapView = view.findViewById(R.id.map);
        // The map view model listens for map initialization, and it is handed the map and the
        // controller before initDealers is called.
        mapView.setOnMapInitializedListener(viewModel);
        mapView.initialize(getChildFragmentManager(), mapsController);

        viewModel.setMap(mapView, mapsController);
        viewModel.initDealers();

        // Every handler touches views, so each stream is moved to the main thread. An error is
        // logged and ends that one subscription. skip(1) drops the first visibility value, so it
        // cannot override the hidden state set above.
        registerDisposable(
                RxUtils.toFlowable(viewModel.selectedDealer)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerSelectedDealer, Timber::e),
                RxUtils.toFlowable(dealersViewModel.getIsDataLoaded())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerIsDataLoaded, Timber::e),
                RxUtils.toFlowable(dealersViewModel.getIsDataEmpty())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerIsDataEmpty, Timber::e),
                RxUtils.toFlowable(dealersViewModel.getIsListSelected())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerListSelected, Timber::e),
                viewModel.getDealerInfoVisibleSubject()
                        .skip(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((v) -> setDealerInfoShow(v), Timber::e)

        );

        // Runs after the subscriptions and lets the selection view model configure recyclerView.
        dealersViewModel.getListConfig().applyConfig(getContext(), recyclerView);
    }

    /**
     * Hiding also calls hideDealerInfo. Setting STATE_HIDDEN can then fire onStateChanged, which
     * calls hideDealerInfo again.
     */
    private void setDealerInfoShow(boolean isVisible) {
        bottomSheetBehavior.setState(isVisible ?
                BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);
        if(!isVisible) {
            viewModel.hideDealerInfo();
        }
    }

    /**
     * The data view and the progress bar are mutually exclusive: false shows only the progress
     * bar.
     */
    protected void handlerIsDataLoaded(boolean isLoaded) {
        dataView.setVisibility(isLoaded ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(isLoaded ? View.GONE : View.VISIBLE);
    }

    /**
     * True shows the empty text and hides the list.
     */
    protected void handlerIsDataEmpty(boolean isEmpty) {
        emptyTextView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * List mode shows containerView and hides bottomView; map mode does the reverse.
     */
    protected void handlerListSelected(boolean isListSelected) {
        containerView.setVisibility(isListSelected ? View.VISIBLE : View.GONE);
        bottomView.setVisibility(isListSelected ? View.GONE : View.VISIBLE);
    }

    protected void handlerSelectedDealer(DealerClusterItem item) {
        initDealerCard(item);
    }

    /**
     * An image is loaded only when the dealer has one with a non-empty URL; otherwise
     * dealerImageView keeps whatever it already shows.
     */
    protected void initDealerCard(DealerClusterItem data) {
        Dealer dealer = data.getDealer();

        if (dealer.getImage() != null && !Utils.isNullOrEmpty(dealer.getImage().getUrl())) {
            ImageDownloadHelper.loadFullWidthImage(dealerImageView,
                    dealer.getImage(),
                    getResources().getDrawable(R.drawable.dealer_placeholder));
        }

        initBrands(dealer.getBrands(), data.isSingleBrand());

        // The name is trimmed, then one trailing period is dropped: " Main St. " becomes "Main
        // St", and "Co.." becomes "Co.".
        String name = dealer.getName().trim();

        if (name.endsWith(".")) {
            name = name.substring(0, name.length() - 1);
        }

        nameView.setText(name);

        // A null distance leaves the text empty, and the isEmpty check below then hides the view.
        String distance = null;

        if (dealer.getDistance() != null) {
            distance = valuesFormatter.formatDistanceInMeters(dealer.getDistance());
        }

        distanceView.setText(distance);

        distanceView.setVisibility(TextUtils.isEmpty(distanceView.getText()) ? View.GONE : View.VISIBLE);

        timeView.setText(DealerExt.getWorkingSchedule(dealer, getResources()));

        setIsFavourite(dealer.isFavorite());

        addressView.setText(dealer.getAddress());
    }

    /**
     * findViewById returns null when the layout has no star icon, and that case is skipped. true
     * shows the filled star, false the outlined one.
     */
    protected void setIsFavourite(Boolean isFavourite) {
        if (favoriteView != null) {
            favoriteView.setImageResource(
                    isFavourite
                            ? R.drawable.ic_24_star_warning
                            : R.drawable.ic_24_star_border_soft
            );
        }
    }

    /**
     * The icons need the container's width, which is zero until layout. So the code waits for the
     * first global layout pass with a non-zero width and builds the icons once; firstOrError ends
     * the stream after that.
     */
    protected void initBrands(List<Brand> brands, boolean singleBrand) {
        RxView.globalLayouts(brandsContainerView)
                .map(unused -> brandsContainerView.getWidth())
                .filter(width -> width != 0)
                .firstOrError()
                .subscribe(new EmptyDisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer width) {
                        super.onSuccess(width);
                        // Icons from the previous dealer are cleared first, even when the new list
                        // is null or empty.
                        brandsContainerView.removeAllViews();
                        if (brands != null && !brands.isEmpty()) {
                            // Each icon takes icon_24 plus offset_8, and that sum is cast to int
                            // before dividing. For example, a 300 px container with 24 px icons
                            // and 8 px margins fits 300 / 32 = 9 icons, and the count is then
                            // capped at brands.size().
                            int maxCount = width / (int) (getContext().getResources().getDimension(R.dimen.icon_24) +
                                    getContext().getResources().getDimension(R.dimen.offset_8));
                            if (maxCount >= brands.size()) {
                                maxCount = brands.size();
                            }
                            for (int i = 0; i < maxCount; i++) {
                                ImageView view = new ImageView(getContext());
                                // Each icon is a square of icon_24, with an offset_8 margin at its
                                // end, which matches the slot width used for maxCount.
                                int size = (int) getContext().getResources().getDimension(R.dimen.icon_24);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
                                layoutParams.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.offset_8));
                                view.setLayoutParams(layoutParams);
                                ImageDownloadHelper.loadImage(view, BrandExt.getBrandImageUrl(brands.get(i)));
                                brandsContainerView.addView(view);
                            }
                        }
                    }
                });
    }

    /**
     * Reports a hidden sheet back to the map view model and keeps the map's bottom padding in step
     * with the sheet.
     */
    BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if(newState == BottomSheetBehavior.STATE_HIDDEN) {
                viewModel.hideDealerInfo();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            if(!Float.isNaN(slideOffset)) {
                float padding = slideOffset + 1f;
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so the
                // padding factor runs from 0 to 2. An offset of 0 gives 242 dp, and an offset of
                // 0.5 gives int(242 × 1.5) = 363 dp, which is then converted to pixels. NaN
                // offsets are skipped.
                mapView.setPadding(0,0,0, Utils.convertDipToPx(bottomSheet.getContext(), (int) (121 * 2 * padding)));
            }
        }
    };
}
