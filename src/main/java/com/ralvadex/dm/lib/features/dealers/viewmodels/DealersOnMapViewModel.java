/*
 * Drives a map screen of dealers: it loads dealers near the device location, shows them as
 * clustered markers, and tracks one selected dealer whose info panel, marker icon and favourite
 * flag it keeps in step. setMap must come first. initWithPreselectedDealer or initDealers then
 * fetch the location, the optional sales-company id and the dealers. prepareData and init turn
 * these into cluster items and a cluster manager once the map reports it is initialized, and
 * onMapInitialized reruns init if the dealers arrived earlier. The selection in selectedDealer
 * drives showDealerInfo, hideDealerInfo, updateIcon, routing and the detail screen.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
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
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.ChooseNavigationAppDialog;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerClusterItem;
import com.ralvadex.dm.lib.features.dealers.renderers.DealerOnMapRenderer;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.DealerSearchInfoExt;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class DealersOnMapViewModel extends BaseViewModel implements OnMapInitializedListener {
    /**
     * Padding in dp used when fitting several points on screen; it is converted to px at each use.
     */
    private static final int DEFAULT_BOUNDS = 100;
    /**
     * Zoom level used when centering on a single point.
     */
    private static final int DEFAULT_ZOOM = 15;

    protected MapsController mapsController;
    protected BaseMapView map;

    /**
     * Dealers that have coordinates, held as cluster items; null until the first non-empty load,
     * which onMapInitialized checks to decide whether init must be retried.
     */
    private List<DealerClusterItem> dealers;
    private ClusterManager<DealerClusterItem> clusterManager;
    private DealerOnMapRenderer clusterRenderer;
    /**
     * Written by getLocation on each fix; toMyLocation reads the map's own location instead.
     */
    private LatLng myLocation;
    /**
     * currentZoom and lastVisibleBounds are set by init and by the camera subscriber; the camera
     * filter drops every event while lastVisibleBounds is still null.
     */
    private float currentZoom = -1;
    private BaseLatLngBounds lastVisibleBounds;
    /**
     * Id of the dealer to mark as selected when the list arrives; when null, prepareData selects
     * nothing, because String.equals(null) is false.
     */
    private String initDealerId = null;
    private DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
    /**
     * Set after any successful favourite toggle and reported by onBackPressed.
     */
    private boolean isFavouriteChanged;
    private boolean isForSelect;

    /**
     * Current selection, bound to the view; null means no dealer panel is shown.
     */
    public ObservableField<DealerClusterItem> selectedDealer = new ObservableField<>();

    /**
     * Starts as false, so hideDealerInfo can read getValue without a null check.
     */
    private BehaviorSubject<Boolean> dealerInfoVisibleSubject = BehaviorSubject.createDefault(false);
    /**
     * Has no initial value, so subscribers receive nothing until the first favourite toggle
     * completes.
     */
    private BehaviorSubject<Boolean> isFavotireSubject = BehaviorSubject.create();

    @Inject
    TechSupportStore techSupportStore;
    @Inject
    LocationRepository locationRepository;

    private final NscIdProvider nscIdProvider;
    private final VanillaDealersRepository dealersRepository;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final ApplicationRepositoryRx applicationRepository;
    private final MainRouter router;

    /**
     * Each subscription installs a camera-move listener on map, replacing any earlier one, and
     * turns camera moves into emissions. It needs map and clusterManager to be set first, which
     * initCluster ensures by creating the manager before subscribing.
     */
    private ObservableOnSubscribe<BaseCameraPosition> observableEmitter = new ObservableOnSubscribe<BaseCameraPosition>() {
        @Override
        public void subscribe(final ObservableEmitter<BaseCameraPosition> emitter) {
            map.setOnCameraMoveListener(new OnCameraMoveListener() {
                @Override
                public void onCameraMoveStarted(CameraMoveReason reason) {}

                @Override
                public void onCameraMove() {
                    final BaseCameraPosition cp = map.getCameraPosition();
                    if (null != cp) {
                        emitter.onNext(cp);
                        // Each move also feeds the cluster manager directly, without the debounce
                        // applied to the emitted stream.
                        clusterManager.onCameraChanged(cp);
                    }
                }

                @Override
                public void onCameraIdleListener() {}
            });
        }
    };

    @Inject
    public DealersOnMapViewModel(BaseActivity baseActivity, AccessManager accessManager,
                                 VanillaDictionariesRepositoryRx dictionariesRepository, VanillaDealersRepository dealersRepository,
                                 ApplicationRepositoryRx applicationRepository, NscIdProvider nscIdProvider,
                                 MainRouter router) {
        super(baseActivity, accessManager);
        this.dictionariesRepository = dictionariesRepository;
        this.dealersRepository = dealersRepository;
        this.applicationRepository = applicationRepository;
        this.nscIdProvider = nscIdProvider;
        this.router = router;
    }

    public void initArguments(Bundle arguments) {

    }

    @Override
    public void onMapInitialized() {
        map.setMyLocationEnabled(true);
        map.setOnMapGroundClickListener(lng -> hideDealerInfo());
        // A null renderer with dealers already loaded means init ran before the map was ready and
        // skipped the cluster setup, so init is run again after 300 ms on this thread's looper.
        if(this.clusterRenderer == null && this.dealers != null) {
            new Handler().postDelayed(this::init, 300);
        }
    }

    public Observable<Boolean> getDealerInfoVisibleSubject() {
        return dealerInfoVisibleSubject;
    }

    public Observable<Boolean> isFavoriteDealer() {
        return isFavotireSubject.hide();
    }

    public Dealer getDealer() {
        return selectedDealer.get() != null ? selectedDealer.get().getDealer() : null;
    }

    public void setMap(BaseMapView map, MapsController mapsController) {
        this.map = map;
        this.mapsController = mapsController;
    }

    /**
     * The preselected dealer becomes the selection once the single-brand flag arrives, and its id
     * is kept so prepareData can select the matching list entry; a null dealer clears the
     * selection.
     */
    public void initWithPreselectedDealer(Dealer preselectedDealer, boolean isForSelect, DealerSearchInfo dealerSearchInfo){
        this.isForSelect = isForSelect;
        this.dealerSearchInfo = dealerSearchInfo;
        if(preselectedDealer != null){
            initDealerId = preselectedDealer.getId();
        }
        selectDealer(preselectedDealer);
        initDealers();
    }

    /**
     * Location and the optional sales-company id are fetched together and used to build the
     * search, and the result is paired with the single-brand flag. An empty result leaves the map
     * untouched; errors are shown as a toast after the base observer has handled them.
     */
    public void initDealers() {
        registerDisposable(
                Single.zip(getLocation(), getUserNsc(), SearchRequestData::new)
                        .flatMap(searchRequestData -> {
                            // The location and id are set on the object returned by
                            // DealerSearchInfoExt.copy, not on the stored dealerSearchInfo.
                            DealerSearchInfo searchInfo = DealerSearchInfoExt.copy(dealerSearchInfo);
                            searchInfo.setGeoLocation(searchRequestData.location);
                            if (searchRequestData.nscId.isPresent()) {
                                searchInfo.setNationalSalesCompanyId(searchRequestData.nscId.get());
                            }
                            return dealersRepository.getDealers(searchInfo);
                        })
                        .zipWith(dictionariesRepository.isSingleBrand(), Pair::new)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<Pair<DealerSearchResponse, Boolean>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(Pair<DealerSearchResponse, Boolean> pair) {
                                super.onSuccess(pair);
                                List<Dealer> dealers = pair.first.getResult();
                                boolean isSingleBrand = pair.second;
                                if (!dealers.isEmpty()) {
                                    prepareData(dealers, isSingleBrand, initDealerId);
                                    init();
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                super.onError(error);
                                Toast.makeText(getContext(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }
                        })
        );
    }

    protected Single<GeoLocation> getLocation() {
        // Asks for location permission through RxPermissions bound to the activity. As a side
        // effect it stores each fix in myLocation before converting it to the search type.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        return locationRepository.getUpdatesWithPermissions(rxPermissions)
                .map(location -> {
                    myLocation = location.getLatLng();
                    return location.toGeoLocation();
                });
    }

    protected Single<Optional<String>> getUserNsc() {
        //get local nsc_id or empty (if dealer list type isn't nsc)
        return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(appInfo -> {
                    if (appInfo.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY) {
                        // ofNullable turns a missing provider id into empty, so initDealers then
                        // leaves the sales-company id unset.
                        return Optional.ofNullable(nscIdProvider.getNationalSalesCompanyId());
                    } else return Optional.empty();
                });
    }

    /**
     * Loads the selected dealer's full record with a progress indicator and opens its info screen;
     * it does nothing when no dealer is selected. onDetailsClick does the same.
     */
    public void openDealer() {
        Dealer dealer = selectedDealer.get() != null ? selectedDealer.get().getDealer() : null;
        if (dealer != null) {
            registerDisposable(dealersRepository.getDealerFull(dealer.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<DealerFull>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(DealerFull full) {
                            super.onSuccess(full);
                            router.navigateTo(Screens.DEALERS.createInfo(full));
                        }
                    })
            );
        }
    }

    /**
     * Returns the selected dealer to the caller under key DEALER with result code 15, the same
     * code onBackPressed uses with a different key.
     */
    public void selectDealer() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEALER", selectedDealer.get().getDealer());
        router.exitWithResult(15, bundle);
    }

    public void onFavouriteClick() {
        final DealerClusterItem dealerItem = selectedDealer.get();
        if (dealerItem != null) {
            final Dealer dealer = dealerItem.getDealer();
            // A null favourite flag counts as false, so the first toggle of such a dealer sends
            // true.
            final boolean isFavorite = Boolean.TRUE.equals(dealer.isFavorite());
            registerDisposable(
                    dealersRepository.setDealerFavorite(dealer.getId(), !isFavorite)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    // The local dealer and the subject change only after the
                                    // server call completes; if it fails, onComplete is not called
                                    // and both keep their old values.
                                    isFavouriteChanged = true;
                                    dealer.setIsFavorite(!isFavorite);
                                    isFavotireSubject.onNext(Boolean.TRUE.equals(dealer.isFavorite()));
                                }
                            })
            );
        }
    }

    /**
     * When both the device location (taken from the map) and a selected dealer exist, the camera
     * is fitted to both with padding. With only one of them it centers on that point at
     * DEFAULT_ZOOM, and with neither it leaves the camera where it is.
     */
    public void toMyLocation() {
        final LatLng myLocation = map.getMyLocation();
        final List<LatLng> coords = new ArrayList<>();
        if (null != myLocation) {
            coords.add(myLocation);
        }
        if (selectedDealer.get() != null) {
            coords.add(selectedDealer.get().getPosition());
        }
        if (coords.size() == 2) { //both my location and dealer ones available, center map to them
            map.animateCenter(coords, Utils.convertDipToPx(getContext(), DEFAULT_BOUNDS));
        } else if (coords.size() == 1) {
            map.animateCenterZoom(coords.get(0), DEFAULT_ZOOM);
        }
    }

    public void createRoute() {
        if (selectedDealer.get() != null) {
            callExternalNaviTo(selectedDealer.get().getPosition());
        }
    }

    public void onDetailsClick() {
        Dealer dealer = selectedDealer.get() != null ? selectedDealer.get().getDealer() : null;
        if (dealer != null) {
            registerDisposable(dealersRepository.getDealerFull(dealer.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<DealerFull>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(DealerFull full) {
                            super.onSuccess(full);
                            router.navigateTo(Screens.DEALERS.createInfo(full));
                        }
                    })
            );
        }
    }

    public void onBackPressed() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("RESULT_CHANGE_FAVORITES", isFavouriteChanged);
        router.exitWithResult(15, bundle);
    }

    /**
     * Drops dealers that lack a latitude or longitude, so only dealers that can be placed reach
     * the map, and selects the one whose id equals initDealerId.
     */
    private void prepareData(List<Dealer> dealers, boolean isSingleBrand, String initDealerId) {
        List<DealerClusterItem> result = new ArrayList<>();
        for (Dealer dealer : dealers) {
            if (dealer.getLatitude() != null && dealer.getLongitude() != null) {
                if (dealer.getId().equals(initDealerId)) {
                    setSelectedDealer(new DealerClusterItem(dealer, isSingleBrand));
                }
                result.add(new DealerClusterItem(dealer, isSingleBrand));
            }
        }
        this.dealers = result;
    }

    /**
     * Works in two stages, each needing an initialized map. First, when dealers exist, it places
     * the camera, makes a selection and sets up clustering; then it shows the panel for any
     * selected dealer. Calling it before setMap does nothing.
     */
    private void init() {
        if (map == null) {
            return;
        }

        if (dealers != null && map.isInitialized()) {
            if (selectedDealer.get() == null) { // animate only first time while selectedDealer==null
                toMyLocation();
                // toMyLocation runs first; with two or more dealers the camera is then refitted
                // over all of them, and with exactly one, that dealer is selected and its panel is
                // shown below.
                if (dealers.size() > 1) {
                    final List<LatLng> coords = new ArrayList<>();
                    for (DealerClusterItem item : new ArrayList<>(dealers)) {
                        coords.add(item.getPosition());
                    }
                    map.animateCenter(coords, Utils.convertDipToPx(getContext(), DEFAULT_BOUNDS));
                }

                if (dealers.size() == 1) {
                    setSelectedDealer(dealers.get(0));
                }
            }


            // Baseline for the camera filter in initCluster; it is set before the stream starts,
            // so the first moves are compared against it.
            lastVisibleBounds = map.getVisibleRegion();
            currentZoom = map.getCameraPosition().getZoom();

            // init cluster manger
            initCluster();

            clusterManager.addItems(dealers);
            clusterManager.cluster();

        }

        if (map.isInitialized() && selectedDealer.get() != null) {
            showDealerInfo(selectedDealer.get());
        }

    }

    /**
     * Creates the cluster manager with the dealer renderer, sets click handling for clusters and
     * single markers, sends marker clicks through the manager, and starts the debounced camera
     * stream.
     */
    private void initCluster() {
        clusterManager = new ClusterManager<>(getContext(), map, mapsController);

        //use custom cluster renderer
        clusterRenderer = new DealerOnMapRenderer(getBaseActivity(), map, clusterManager, selectedDealer.get());

        clusterManager.setRenderer(clusterRenderer);
        clusterManager.setAlgorithm(new NonHierarchicalDistanceBasedAlgorithm<DealerClusterItem>());

        // Clicking a cluster fits the camera to all of its members; returning true marks the click
        // as handled.
        clusterManager.setOnClusterClickListener(cluster -> {
            List<LatLng> coords = new ArrayList<>();
            for (ClusterItem item: cluster.getItems()){
                coords.add(item.getPosition());
            }
            map.animateCenter(coords, Utils
                    .convertDipToPx(getContext(), DEFAULT_BOUNDS));
            return true;
        });

        clusterManager.setOnClusterItemClickListener(clusterItem -> {
            // If the item is treated as already selected, its panel is hidden. Otherwise the old
            // selection's icon is reset before the new one is shown, because updateIcon acts on
            // whatever selectedDealer holds at that moment.
            boolean selected = clusterItem.equals(selectedDealer.get() != null ? selectedDealer.get().getDealer() : null);
            if (selected) {
                hideDealerInfo();
            } else {
                if (selectedDealer.get() != null) {
                    updateIcon(false);
                }
                showDealerInfo(clusterItem);
            }
            return true;
        });

        map.setOnMarkerClickListener(clusterManager);

        // add auto-calc cluster
        registerDisposable(Observable
                .create(observableEmitter)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(Schedulers.computation())
                .filter(cp -> {
                    // Passes only at zoom above 10, and only when the camera centre has left the
                    // stored bounds or the zoom has shifted by more than 1. For example,
                    // currentZoom 12 and a new zoom of 13.5 differ by 1.5, so the event passes.
                    if (cp.getZoom() > 10 && lastVisibleBounds != null) {
                        return !lastVisibleBounds.contains(cp.getPosition()) || Math.abs(currentZoom - cp.getZoom()) > 1.0f;
                    }
                    return false;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cp -> {
                    // This subscriber only updates the bookkeeping. It stores a box running from
                    // halfway between centre and south-west to halfway between centre and
                    // north-east, half the visible span: sw (0,0), centre (10,10) and ne (20,20)
                    // give corners (5,5) and (15,15).
                    final LatLng sw = map.getVisibleRegion().getSouthwest();
                    final LatLng ne = map.getVisibleRegion().getNortheast();
                    final LatLng center = map.getVisibleRegion().getCenter();

                    lastVisibleBounds = new BaseLatLngBounds();

                    lastVisibleBounds.include(new LatLng((sw.latitude + center.latitude) / 2.0,
                            (sw.longitude + center.longitude) / 2.0));

                    lastVisibleBounds.include(new LatLng((ne.latitude + center.latitude) / 2.0,
                            (ne.longitude + center.longitude) / 2.0));
                    currentZoom = cp.getZoom();
                },
                        baseThrowable -> {
                        }));
    }

    private void selectDealer(final Dealer dealer) {
        // A non-null dealer is wrapped only after the single-brand flag arrives, so the selection
        // is set later on the main thread; null clears it at once.
        if (dealer != null) {
            registerDisposable(dictionariesRepository.isSingleBrand()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            isSingleBrand -> selectedDealer.set(new DealerClusterItem(dealer, isSingleBrand)),
                            Timber::e
                    )
            );
        } else {
            selectedDealer.set(null);
        }
    }

    private void setSelectedDealer(DealerClusterItem dealerClusterItem) {
        selectedDealer.set(dealerClusterItem);
    }

    private void showDealerInfo(DealerClusterItem clusterItem) {
        // The selection is set before updateIcon so that the marker lookup finds the newly chosen
        // dealer; hideDealerInfo resets this 242 dp bottom padding to zero.
        map.setPadding(0, 0, 0, Utils.convertDipToPx(getContext(), 242));
        map.animateCenterZoom(clusterItem.getPosition(), DEFAULT_ZOOM);
        setSelectedDealer(clusterItem);
        dealerInfoVisibleSubject.onNext(true);
        updateIcon(true);
    }

    public void hideDealerInfo() {
        // updateIcon must run before the selection is cleared, since it finds the marker through
        // selectedDealer. false is emitted only when the panel was visible, so repeated calls send
        // nothing.
        map.setPadding(0, 0, 0, 0);
        updateIcon(false);
        setSelectedDealer(null);
        if (dealerInfoVisibleSubject.getValue()) {
            dealerInfoVisibleSubject.onNext(false);
        }
    }

    /**
     * Swaps the selected dealer's marker icon and anchor by removing the marker and adding it
     * back; it does nothing before initCluster, or when the renderer has no marker for the
     * selection.
     */
    private void updateIcon(boolean selected) {
        if (clusterRenderer == null) { //maps aren't initialized yet
            return;
        }
        MapMarker marker = clusterRenderer.getMarker(selectedDealer.get());
        if (marker == null) {
            return;
        }

        map.removeMarker(marker);
        if (selected) {
            marker.setIcon(clusterRenderer.getMarkerIconSelected());
            marker.getMarkerOptions().setAnchor(Anchor.BOTTOM);
        } else {
            marker.setIcon(clusterRenderer.getMarkerIconDefault());
            marker.getMarkerOptions().setAnchor(Anchor.CENTER);
        }
        map.addMarker(marker);
    }

    private void callExternalNaviTo(LatLng dest) {
        // Checks for three navigation apps by package name. When at least two are installed the
        // user picks one in a dialog; when exactly one is installed it opens directly; with none,
        // an error is shown through the router.
        final boolean isYandexMapsDefined = Utils.isPackageExistedAndEnabled(getContext(), "ru.yandex.yandexnavi");
        final boolean isGoogleMapsDefined = Utils.isPackageExistedAndEnabled(getContext(), "com.google.android.apps.maps");
        final boolean isWazeMapsDefined = Utils.isPackageExistedAndEnabled(getContext(), "com.waze");

        // The non-short-circuit & and | compute "at least two of three". For example, with the
        // first and third installed this is false | true | false, so the dialog is shown.
        if ((isYandexMapsDefined & isGoogleMapsDefined) | (isYandexMapsDefined & isWazeMapsDefined) | (isGoogleMapsDefined & isWazeMapsDefined)) {
            new ChooseNavigationAppDialog(getContext()).showChooseNavigatorDialog(dest, new ChooseNavigationAppDialog.NavigationChoiceCallback() {
                // Each callback ignores its argument and navigates to dest.
                @Override
                public void onYandexClick(LatLng mylocation) {
                    Utils.openYandexNavi(getContext(), dest);
                }

                @Override
                public void onGoogleClick(LatLng mylocation) {
                    Utils.openGoogleNavi(getContext(), dest);
                }

                @Override
                public void onWazeClick(LatLng latLng) {
                    Utils.openWazeNavi(getContext(), dest);
                }
            });
        } else if (isYandexMapsDefined) {
            Utils.openYandexNavi(getContext(), dest);

        } else if (isGoogleMapsDefined) {
            Utils.openGoogleNavi(getContext(), dest);

        } else if (isWazeMapsDefined) {
            Utils.openWazeNavi(getContext(), dest);
        } else {
            router.showErrorMessage(new Throwable("Map apps not found"));
        }
    }

    /**
     * Holds the two results zipped together in initDealers.
     */
    static class SearchRequestData {
        final GeoLocation location;
        final Optional<String> nscId;

        SearchRequestData(GeoLocation location, Optional<String> nscId) {
            this.location = location;
            this.nscId = nscId;
        }
    }
}
