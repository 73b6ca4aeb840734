/*
 * Shows dealers as clustered markers on a map, with a bottom info panel for the selected dealer.
 * onCreate passes the intent extras to the injected view model, wires the buttons to it, starts
 * the map and subscribes to the view model's streams, which feed handlerDealers, the address text,
 * the favourite star, the panel state and the navigation-app chooser. When the map reports it is
 * ready, cached dealers are replayed. The first non-empty list builds the cluster manager and a
 * debounced camera stream that maintains lastVisibleBounds and currentZoom. Showing and hiding the
 * panel changes the map padding and the selected marker's icon.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.BaseCameraPosition;
import com.ralvadex.dm.lib.commons.map.BaseLatLngBounds;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.CameraMoveReason;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.clustering.ClusterItem;
import com.ralvadex.dm.lib.commons.map.clustering.ClusterManager;
import com.ralvadex.dm.lib.commons.map.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.ralvadex.dm.lib.commons.map.listeners.OnCameraMoveListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapInitializedListener;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.dealers.ChooseNavigationAppDialog;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerClusterItem;
import com.ralvadex.dm.lib.features.dealers.renderers.DealerOnMapRenderer;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModelNew;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class DealersOnMapNewActivity extends BaseActivity implements OnMapInitializedListener {

    /**
     * Extras key for a serialized Dealer to preselect when the screen opens.
     */
    public static final String PAYLOAD = "payload";

    @Inject
    MapsController mapsController;
    @Inject
    DealersOnMapViewModelNew viewModel;
    @Inject
    DealersNavigator navigator;

    private ChooseNavigationAppDialog chooseNavigationAppDialog;
    private FloatingActionButton myLocationButton;
    private BottomSheetBehavior bottomSheetBehavior;
    private TextView shateButton;
    private TextView routeButton;

    private BaseMapView mapView;
    private ClusterManager<DealerClusterItem> clusterManager;

    /**
     * Reference area for camera moves. It is first taken from the visible region when dealers are
     * drawn, then replaced by a shrunken box in the camera stream; the camera filter lets nothing
     * through while it is null.
     */
    private BaseLatLngBounds lastVisibleBounds;
    /**
     * Zoom paired with lastVisibleBounds; it stays at -1 until the first non-empty dealer list is
     * drawn.
     */
    private float currentZoom = -1;

    private ImageView ivFavourite;
    private TextView addressView;

    /**
     * Null until initCluster runs. onMapInitialized uses that to tell that dealers have not been
     * drawn yet, and updateIcon returns early while it is null.
     */
    private DealerOnMapRenderer clusterRenderer;

    /**
     * Keeps the map in step with the info panel: once the panel is hidden, the padding is cleared
     * and the selected marker gets its default icon again.
     */
    protected BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                hideDealerInfo();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            if (!Float.isNaN(slideOffset)) {
                // slideOffset runs from -1 when hidden through 0 when collapsed to 1 when
                // expanded, so the bottom padding runs from 0 to 484 dp. For example, -0.5 gives
                // (0.5) * 242 = 121 dp, and 0 gives 242 dp, the padding showDealerInfo uses.
                int px = (int) ((slideOffset + 1) * 242);
                mapView.setPadding(0, 0, 0, Utils.convertDipToPx(bottomSheet.getContext(), px));
            }
        }
    };

    /**
     * Source for the camera stream built in initCluster. Subscribing installs a map camera
     * listener that pushes each non-null position into the stream and also hands it straight to
     * the cluster manager, so clustering is not held back by the stream's debounce.
     */
    protected ObservableOnSubscribe<BaseCameraPosition> observableEmitter = new ObservableOnSubscribe<BaseCameraPosition>() {

        @Override
        public void subscribe(ObservableEmitter<BaseCameraPosition> emitter) {
            mapView.setOnCameraMoveListener(new OnCameraMoveListener() {
                @Override
                public void onCameraIdleListener() {
                    // Do nothing
                }

                @Override
                public void onCameraMove() {
                    BaseCameraPosition position = mapView.getCameraPosition();
                    if (position != null) {
                        emitter.onNext(position);
                        clusterManager.onCameraChanged(position);
                    }
                }

                @Override
                public void onCameraMoveStarted(CameraMoveReason reason) {
                    // Do nothing
                }
            });
        }
    };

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
        setNavigator(navigator);
        registerViewModel(viewModel);

        // Defaults for a launch without extras: no preselected dealer, browse mode rather than
        // select mode, and an empty search filter.
        Dealer preselectedDealer = null;
        boolean forSelect = false;
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        if (getIntent() != null && getIntent().getExtras() != null) {
            if(getIntent().getExtras().containsKey(PAYLOAD)){
                preselectedDealer = (Dealer) getIntent().getExtras().getSerializable(PAYLOAD);
            }
            // getBoolean gives false when the key is absent, so the select flag defaults to browse
            // mode.
            forSelect = getIntent().getExtras().getBoolean(Screens.DEALERS.IS_FOR_SELECT);
            if (getIntent().getExtras().containsKey(Screens.DEALERS.SEARCH_INFO))
                searchInfo = (DealerSearchInfo) getIntent().getExtras().getSerializable(Screens.DEALERS.SEARCH_INFO);
        }
        // The extras reach the view model before any view is looked up or any of its streams is
        // subscribed.
        viewModel.initWithPreselectedDealer(preselectedDealer, forSelect, searchInfo);

        chooseNavigationAppDialog = new ChooseNavigationAppDialog(this);

        setToolbar(findViewById(R.id.toolbar));
        setToolbarBackButton();

        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.infoPanel));
        // The panel starts hidden; setDealerInfoShow opens and closes it later.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);

        myLocationButton = findViewById(R.id.myLocation);
        myLocationButton.setOnClickListener(view -> toMyLocation());

        routeButton = findViewById(R.id.route_button);
        routeButton.setOnClickListener(view -> viewModel.createRoute());

        shateButton = findViewById(R.id.share_button);
        shateButton.setOnClickListener(view -> viewModel.share());

        addressView = findViewById(R.id.tv_address);

        mapView = findViewById(R.id.map);
        mapView.setOnMapInitializedListener(this);
        // onMapInitialized fires once the map is ready; until then handlerDealers draws nothing.
        mapView.initialize(getSupportFragmentManager(), mapsController);

        ivFavourite = findViewById(R.id.favorite_icon);
        // In select mode the favourite star is not shown.
        ivFavourite.setVisibility(forSelect ? View.GONE : View.VISIBLE);

        // Each selected cluster item is unwrapped to its Dealer, whose address fills the panel
        // text.
        Disposable sub1 = RxUtils.toFlowable(viewModel.selectedDealer).observeOn(AndroidSchedulers.mainThread()).map(DealerClusterItem::getDealer)
                .subscribe(this::handlerSelectedDealer, Timber::e);
        Disposable sub2 = RxView.clicks(ivFavourite).subscribe(o -> viewModel.onFavouriteClick());

        Disposable sub3 = viewModel.getDealerClusters().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlerDealers, Timber::e);

        Disposable sub4 = viewModel.isShowNavigatorChoiceDialog().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerNavigatorChoiceDialog,
                Timber::e);

        // skip(1) drops the first value emitted, so only later changes open or close the panel.
        Disposable sub5 = viewModel.getDealerInfoVisibleSubject().skip(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> setDealerInfoShow(aBoolean));

        Disposable sub6 = viewModel.isDealerFavorite().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setIsFavourite, Timber::e);

        // The camera stream from initCluster is registered separately, once the cluster manager
        // exists.
        registerDisposable(sub1, sub2, sub3, sub4, sub5, sub6);
    }

    @Override
    public void onBackPressed() {
        // Back handling is left entirely to the view model; the activity's default back behaviour
        // is not called.
        viewModel.onBackPressed();
    }

    /**
     * Dealers that arrive before the map is ready are skipped by handlerDealers. If nothing has
     * been rendered yet and the view model holds a cached list, that list is drawn again after a
     * 300 ms delay.
     */
    @Override
    public void onMapInitialized() {
        mapView.setMyLocationEnabled(true);
        mapView.setOnMapGroundClickListener(latLng -> hideDealerInfo());
        List<DealerClusterItem> cachedDealers = viewModel.getDealerClusterItems();
        if (clusterRenderer == null && cachedDealers != null) {
            new Handler().postDelayed(() -> handlerDealers(cachedDealers), 300);
        }
    }

    /**
     * Shows a filled star for a favourite and an outlined star otherwise; it does nothing before
     * the view is found.
     */
    protected void setIsFavourite(Boolean isFavourite) {
        if (ivFavourite != null) {
            ivFavourite.setImageResource(isFavourite ? R.drawable.ic_24_star_warning : R.drawable.ic_24_star_border_soft);
        }
    }

    private void setDealerInfoShow(boolean isShow) {
        bottomSheetBehavior.setState(isShow ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Opens the navigation-app chooser for the coordinates from the view model's stream; each
     * option opens the chosen app toward that point.
     */
    protected void handlerNavigatorChoiceDialog(LatLng latLng) {
        chooseNavigationAppDialog.showChooseNavigatorDialog(latLng, new ChooseNavigationAppDialog.NavigationChoiceCallback() {

            @Override
            public void onYandexClick(LatLng lng) {
                Utils.openYandexNavi(DealersOnMapNewActivity.this, latLng);
            }

            @Override
            public void onGoogleClick(LatLng lng) {
                Utils.openGoogleNavi(DealersOnMapNewActivity.this, latLng);
            }

            @Override
            public void onWazeClick(LatLng lng) {
                Utils.openWazeNavi(DealersOnMapNewActivity.this, latLng);
            }
        });
    }

    protected void handlerSelectedDealer(Dealer dealer) {
        addressView.setText(dealer.getAddress());
    }

    /**
     * Draws a dealer list. It does nothing without an initialised map or when the list is empty.
     * With no selected dealer, the camera first goes to the user's location, then for two or more
     * dealers it is fitted around all of them with 100 dp padding, and a lone dealer becomes the
     * selection. Then the reference bounds and zoom are reset, the cluster manager is built on
     * first use, and its items are replaced before reclustering.
     */
    protected void handlerDealers(List<DealerClusterItem> dealers) {
        if (mapView == null) {
            return;
        }
        if (mapView.isInitialized() && !dealers.isEmpty()) {

            if (viewModel.getSelectedDealer() == null) {
                toMyLocation();
                if (dealers.size() > 1) {
                    List<LatLng> bounds = new ArrayList<>();
                    for (DealerClusterItem item : new ArrayList<>(dealers)) {
                        bounds.add(item.getPosition());
                    }
                    mapView.animateCenter(bounds, Utils.convertDipToPx(this, 100));
                }

                if (dealers.size() == 1) {
                    // This runs after toMyLocation, which saw no selection, so for a single dealer
                    // the camera has already centred on the user's location alone at zoom 15.
                    viewModel.setSelectedDealer(dealers.get(0));
                }
            }

            // The region and zoom shown now become the baseline the camera filter compares
            // against.
            lastVisibleBounds = mapView.getVisibleRegion();
            currentZoom = mapView.getCameraPosition().getZoom();
            if (clusterManager == null) {
                initCluster();
            }
            // Clearing first makes a new list replace the earlier markers rather than add to them.
            clusterManager.clearItems();
            clusterManager.addItems(dealers);
            clusterManager.cluster();
        }
        if (mapView.isInitialized() && viewModel.getSelectedDealer() != null) {
        }
    }

    /**
     * Builds the cluster manager once. Its renderer receives the selection as it is at that
     * moment. A tap on a cluster fits the camera around all of its members with 100 dp padding,
     * and a tap on a single item goes to the view model; both listeners return true.
     */
    private void initCluster() {
        clusterManager = new ClusterManager<>(this, mapView, mapsController);
        clusterRenderer = new DealerOnMapRenderer(this, mapView, clusterManager, viewModel.getSelectedDealer());
        clusterManager.setRenderer(clusterRenderer);

        clusterManager.setAlgorithm(new NonHierarchicalDistanceBasedAlgorithm<>());

        clusterManager.setOnClusterClickListener(cluster -> {
            List<LatLng> bounds = new ArrayList<>();
            for (ClusterItem item : cluster.getItems()) {
                bounds.add(item.getPosition());
            }
            mapView.animateCenter(bounds, Utils.convertDipToPx(DealersOnMapNewActivity.this, 100));
            return true;
        });

        clusterManager.setOnClusterItemClickListener(item -> {
            viewModel.onDealerItemClick(item);
            return true;
        });
        // The cluster manager receives marker taps so it can pass them on to the two listeners
        // above.
        mapView.setOnMarkerClickListener(clusterManager);

        // A position passes only after the camera has been still for one second. Positions at zoom
        // 10 or below are dropped. The rest pass when the centre has left lastVisibleBounds or the
        // zoom differs from currentZoom by more than 1: with currentZoom 12, a move to 13.5 passes
        // and 12.8 does not. Errors end the stream without any handling.
        Disposable disposable = Observable.create(observableEmitter).debounce(1, TimeUnit.SECONDS).observeOn(Schedulers.computation()).filter(position -> {
            if (position.getZoom() <= 10) {
                return false;
            }
            return lastVisibleBounds != null && (!lastVisibleBounds.contains(position.getPosition()) || Math.abs(currentZoom - position.getZoom()) > 1);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseCameraPosition -> {
            // The new reference box runs between the midpoints of the centre and each corner, half
            // the visible span on each axis. For example, south-west latitude 50, centre 52 and
            // north-east 54 give 51 to 53, so the next update needs the centre to leave that inner
            // box.
            LatLng sw = mapView.getVisibleRegion().getSouthwest();
            LatLng ne = mapView.getVisibleRegion().getNortheast();
            LatLng center = mapView.getVisibleRegion().getCenter();
            double swLat = (sw.latitude + center.latitude) / 2;
            double swLng = (sw.longitude + center.longitude) / 2;
            double neLat = (ne.latitude + center.latitude) / 2;
            double neLng = (ne.longitude + center.longitude) / 2;

            lastVisibleBounds = new BaseLatLngBounds();
            lastVisibleBounds.include(new LatLng(swLat, swLng));
            lastVisibleBounds.include(new LatLng(neLat, neLng));
            currentZoom = baseCameraPosition.getZoom();
        }, throwable -> {
            // Не обрабатывать события камеры, если вдруг что-то пошло не так.
        });
        registerDisposable(disposable);
    }

    /**
     * Frames the user's location and the selected dealer. When both are known, the camera fits
     * them with 100 dp padding; when only one is known, it centres on it at zoom 15; when neither
     * is known, the camera stays where it is.
     */
    protected void toMyLocation() {
        LatLng myLoc = mapView.getMyLocation();
        List<LatLng> bounds = new ArrayList<>();
        if (myLoc != null) {
            bounds.add(myLoc);
        }
        if (viewModel.getSelectedDealer() != null) {
            bounds.add(viewModel.getSelectedDealer().getPosition());
        }
        if (bounds.size() == 2) {
            mapView.animateCenter(bounds, Utils.convertDipToPx(DealersOnMapNewActivity.this, 100));
        } else if (bounds.size() == 1) {
            mapView.animateCenterZoom(bounds.get(0), 15);
        }
    }

    /**
     * Applies the same 242 dp padding as a collapsed panel, centres on the item at zoom 15 and
     * gives the selected marker its highlighted icon.
     */
    protected void showDealerInfo(DealerClusterItem item) {
        mapView.setPadding(0, 0, 0, Utils.convertDipToPx(DealersOnMapNewActivity.this, 242));
        mapView.animateCenterZoom(item.getPosition(), 15);
        updateIcon(true);
    }

    /**
     * Removes the panel padding and gives the selected marker its default icon again.
     */
    protected void hideDealerInfo() {
        mapView.setPadding(0, 0, 0, 0);
        updateIcon(false);
    }

    /**
     * Restyles the selected dealer's marker by removing it, setting the selected icon anchored at
     * the bottom or the default icon anchored at the centre, and adding it back. It returns early
     * when there is no renderer or when the selection has no marker.
     */
    protected void updateIcon(boolean activate) {
        if (clusterRenderer == null) {
            return;
        }
        DealerClusterItem selectedDealer = viewModel.getSelectedDealer();
        MapMarker marker = clusterRenderer.getMarker(selectedDealer);
        if (marker == null) {
            return;
        }
        mapView.removeMarker(marker);
        if (activate) {
            marker.setIcon(clusterRenderer.getMarkerIconSelected());
            marker.getMarkerOptions().setAnchor(Anchor.BOTTOM);
        } else {
            marker.setIcon(clusterRenderer.getMarkerIconDefault());
            marker.getMarkerOptions().setAnchor(Anchor.CENTER);
        }
        mapView.addMarker(marker);
    }
}
