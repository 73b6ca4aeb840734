/*
 * Screen that shows dealers on a map, with a bottom sheet card for the selected dealer. onCreate
 * reads the preselected dealer, the select-mode flag and the search info from the intent, then
 * wires the buttons and the map to the view model and starts three subscriptions. The view model
 * drives the UI: its selected dealer fills the card, its favourite state swaps the star icon, and
 * its visibility subject opens or hides the sheet. Hiding the sheet, whether by the user or the
 * view model, is reported back through hideDealerInfo.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.EmptyDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerClusterItem;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DealersOnMapActivity extends BaseActivity {

    /**
     * Intent extra key for a serialized Dealer to preselect on the map.
     */
    public static final String PAYLOAD = "payload";

    @Inject
    MapsController mapsController;
    @Inject
    protected DealersOnMapViewModel viewModel;
    @Inject
    TechSupportStore techSupportStore;
    @Inject
    DealersNavigator navigator;
    @Inject
    protected ValuesFormatter valuesFormatter;

    /**
     * Also read by the sheet callback, which moves the map's bottom padding as the sheet slides.
     */
    private BaseMapView mapView;

    protected BottomSheetBehavior bottomSheetBehavior;
    /**
     * Keeps the map padding and the view model in step with the sheet's position and state.
     */
    BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // A swipe that hides the sheet tells the view model, so its selection state matches
            // what is on screen.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                viewModel.hideDealerInfo();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // A NaN offset would give a meaningless padding, so that frame is skipped.
            if (Float.isNaN(slideOffset)) {
                return;
            }
            // Bottom padding is 242 * (slideOffset + 1) dp: slideOffset -1 (hidden) gives 0, 0
            // gives 242, and 1 gives 484, so the map's usable area shrinks as the sheet rises.
            mapView.setPadding(0, 0, 0, Utils.convertDipToPx(bottomSheet.getContext(), (int) (242 * (slideOffset + 1))));
        }
    };

    private ImageView dealerImageView;
    private TextView distanceView;
    private TextView nameView;
    private TextView timeView;
    private ImageView favoriteView;
    private TextView addressView;
    private LinearLayout brandsContainerView;

    @Nullable
    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_DealersContacts_DealersOnMap;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_dealers_on_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These defaults stand when there are no extras: no preselected dealer, browse mode, and a
        // fresh search info.
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        Dealer preselectDealer = null;
        boolean isForSelect = false;
        Intent intent = getIntent();
        if (intent != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(PAYLOAD)) {
                preselectDealer = (Dealer) getIntent().getExtras().getSerializable(PAYLOAD);
            }

            // A missing IS_FOR_SELECT key reads as false.
            isForSelect = getIntent().getExtras().getBoolean("IS_FOR_SELECT");

            if (getIntent().getExtras().containsKey(Screens.DEALERS.SEARCH_INFO)) {
                searchInfo = (DealerSearchInfo) getIntent().getExtras().getSerializable(Screens.DEALERS.SEARCH_INFO);
            }

            // The default field list is applied only here, inside the extras branch; a search info
            // built when there are no extras keeps its own fields.
            if (searchInfo.getFields() == null) {
                searchInfo.setFields(Arrays.asList(DealerFields.BRANDS, DealerFields.ACTIVITIES,
                        DealerFields.SERVICE_DAYS,
                        DealerFields.WORK_DAYS));
            }
        }

        // The navigator and view model are registered with the base activity before any view is
        // wired to them.
        setNavigator(navigator);

        registerViewModel(viewModel);

        setToolbar(findViewById(R.id.toolbar));
        setToolbarBackButton();

        View locationButton = findViewById(R.id.btn_location);
        View routeButton = findViewById(R.id.btn_route);
        View detailsButton = findViewById(R.id.btn_details);

        View dealerSelectButton = findViewById(R.id.btn_dealer_select);

        View groupButtonsLocation = findViewById(R.id.group_buttons_location);


        // Each button is optional in the layout, so a missing view is skipped.
        if (locationButton != null) locationButton.setOnClickListener(v -> viewModel.toMyLocation());

        if (routeButton != null) routeButton.setOnClickListener(v -> viewModel.createRoute());

        if (detailsButton != null) detailsButton.setOnClickListener(v -> viewModel.onDetailsClick());

        // In select mode the select button is shown and the location group and favourite star are
        // hidden; in browse mode it is the reverse.
        if (dealerSelectButton != null) {
            dealerSelectButton.setOnClickListener(v -> viewModel.selectDealer());
            dealerSelectButton.setVisibility(isForSelect ? View.VISIBLE : View.GONE);
        }

        if (groupButtonsLocation != null) {
            groupButtonsLocation.setVisibility(isForSelect ? View.GONE : View.VISIBLE);
        }

        // The sheet starts hidden, and the callback is attached after that initial state is set.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_info));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);

        // The view model receives map-initialized events, and the map is set up with the injected
        // controller.
        mapView = findViewById(R.id.map);
        mapView.setOnMapInitializedListener(viewModel);
        mapView.initialize(getSupportFragmentManager(), mapsController);

        // Tapping anywhere on the card opens the selected dealer.
        findViewById(R.id.bottom_sheet_info).setOnClickListener(v -> viewModel.openDealer());
        dealerImageView = findViewById(R.id.img_dealer);
        distanceView = findViewById(R.id.txt_distance);
        nameView = findViewById(R.id.txt_name);
        timeView = findViewById(R.id.txt_time);
        favoriteView = findViewById(R.id.img_favorite);
        if (favoriteView != null) {
            favoriteView.setVisibility(isForSelect ? View.GONE : View.VISIBLE);
            // The click subscription is registered with the base activity, which holds the
            // disposable.
            registerDisposable(RxView.clicks(favoriteView)
                    .subscribe(v -> viewModel.onFavouriteClick()));
        }

        brandsContainerView = findViewById(R.id.brands_container);
        addressView = findViewById(R.id.txt_address);

        // The map and controller are handed to the view model before it is initialised with the
        // preselected dealer, the select flag, the search info and the raw extras.
        viewModel.setMap(mapView, mapsController);
        viewModel.initWithPreselectedDealer(preselectDealer, isForSelect, searchInfo);
        viewModel.initArguments(getIntent().getExtras());

        // All three streams are observed on the main thread because their handlers touch views;
        // errors from the first two are logged.
        registerDisposable(
                RxUtils.toFlowable(viewModel.selectedDealer)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerSelectedDealer, Timber::e),
                viewModel.isFavoriteDealer()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setIsFavourite, Timber::e),
                viewModel.getDealerInfoVisibleSubject().skip(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDealerInfoShow));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling does not run; the view model decides
        // what back does.
        viewModel.onBackPressed();
    }

    protected void setIsFavourite(Boolean isFavourite) {
        if (favoriteView != null) {
            // A null value counts as not favourite.
            isFavourite = Boolean.TRUE.equals(isFavourite);
            favoriteView.setImageResource(isFavourite ? R.drawable.ic_24_star_warning : R.drawable.ic_24_star_border_soft);
        }
    }

    protected void handlerSelectedDealer(DealerClusterItem dealer) {
        initDealerCard(dealer);
    }

    protected void setDealerInfoShow(boolean visible) {
        // On hide the view model is told directly as well; the sheet callback can also report the
        // same hidden state.
        bottomSheetBehavior.setState(visible ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);
        if (!visible) {
            viewModel.hideDealerInfo();
        }
    }

    protected void initDealerCard(DealerClusterItem dealerItem) {
        Dealer dealer = dealerItem.getDealer();
        // The placeholder is shown while the image loads and is set directly when the dealer has
        // no image URL.
        if (dealer.getImage() != null && !Utils.isNullOrEmpty(dealer.getImage().getUrl())) {
            ImageDownloadHelper.loadImage(dealerImageView, dealer.getImage().getUrl(), getResources().getDrawable(R.drawable.dealer_placeholder));
        } else {
            dealerImageView.setImageResource(R.drawable.dealer_placeholder);
        }
        initBrands(dealer.getBrands(), dealerItem.isSingleBrand());
        // Only one trailing dot is removed after trimming: "Central Service. " becomes "Central
        // Service", while "Dealer.." becomes "Dealer.".
        String name = dealer.getName().trim();
        if (name.endsWith(".")) {
            name = name.substring(0, name.length() - 1);
        }
        if (nameView != null) nameView.setText(name);

        // A dealer without a distance leaves the text null, so the view ends up empty and is
        // hidden by the check below.
        String distanceText = null;
        if (dealer.getDistance() != null) {
            distanceText = valuesFormatter.formatDistanceInMeters(dealer.getDistance());
        }
        if (distanceView != null) {
            distanceView.setText(distanceText);
            distanceView.setVisibility(TextUtils.isEmpty(distanceView.getText()) ? View.GONE : View.VISIBLE);
        }
        if (timeView != null) timeView.setText(DealerExt.getWorkingSchedule(dealer, getResources()));

        // The star is set from the dealer itself; the favourite stream can later replace it.
        setIsFavourite(dealer.isFavorite());

        if (addressView != null) {
            addressView.setText(dealer.getAddress());
        }
    }

    protected void initBrands(List<Brand> brands, boolean isSingleBrand) {
        // Layouts without a brands row skip the brand icons entirely.
        if (brandsContainerView == null) {
            return;
        }

        // Wait for the first layout pass with a non-zero width to know how many brand icons fit
        RxView.globalLayouts(brandsContainerView)
                .map(o -> brandsContainerView.getWidth())
                .filter(w -> w != 0)
                .firstOrError()
                .subscribe(new EmptyDisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer width) {
                        super.onSuccess(width);
                        // Icons from a previously shown dealer are cleared before the new ones are
                        // added.
                        brandsContainerView.removeAllViews();

                        if (brands != null && !brands.isEmpty()) {
                            // Each icon takes its width plus the end margin. With a 300 px row, a
                            // 72 px icon and a 24 px margin: 300 / 96 = 3 icons fit.
                            int maxCount = width / (int) (getResources().getDimension(R.dimen.icon_24) + getResources().getDimension(R.dimen.offset_8));
                            // The count is capped at the list size: with 3 slots but 2 brands,
                            // only 2 icons are added; any brands past the limit are not shown.
                            if (maxCount >= brands.size()) maxCount = brands.size();

                            for (int i = 0; i < maxCount; i++) {
                                ImageView brandView = new ImageView(DealersOnMapActivity.this);
                                int brandWidth = (int) getResources().getDimension(R.dimen.icon_24);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(brandWidth, brandWidth);
                                layoutParams.setMarginEnd((int) getResources().getDimension(R.dimen.offset_8));
                                brandView.setLayoutParams(layoutParams);
                                ImageDownloadHelper.loadImage(brandView, BrandExt.getBrandImageUrl(brands.get(i)));
                                brandsContainerView.addView(brandView);
                            }
                        }
                    }
                });
    }

    /**
     * Sets a click listener on the view with the given id and does nothing when the layout lacks
     * it.
     */
    protected void setOnClickListener(@IdRes int buttonViewId, View.OnClickListener clickListener) {
        View view = findViewById(buttonViewId);
        if (view != null) {
            view.setOnClickListener(clickListener);
        }
    }
}
