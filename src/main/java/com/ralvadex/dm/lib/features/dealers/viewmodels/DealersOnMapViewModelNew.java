/*
 * Drives the dealers map screen by fetching dealers near the device location, wrapping each one in
 * a DealerClusterItem that carries the single-brand flag, and publishing the list, the current
 * selection and favourite changes through Rx subjects and an observable field. A caller starts it
 * with initWithPreselectedDealer or initDealers. The preselected dealer id is matched against the
 * loaded list so that the map opens with that dealer selected. User actions then start a route,
 * share, toggle the favourite flag, or leave through the router with request code 15, carrying
 * either the chosen dealer or whether any favourite changed.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.ChooseNavigationAppDialog;
import com.ralvadex.dm.lib.features.dealers.DealerUtils;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerClusterItem;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.DealerSearchInfoExt;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DealersOnMapViewModelNew extends BaseViewModel {

    public static final int DEFAULT_ZOOM = 15;
    public static final int DEFAULT_BOUNDS = 100;

    /**
     * The currently chosen dealer, or null when nothing is selected; createRoute and share
     * tolerate null, but selectDealer does not.
     */
    public final ObservableField<DealerClusterItem> selectedDealer = new ObservableField<>();

    private final MainRouter router;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final VanillaDealersRepository dealersRepository;
    private final LocationRepository locationRepository;
    private final ValuesFormatter valuesFormatter;
    private final TechSupportStore techSupportStore;

    /**
     * Replays the latest dealer list to new subscribers, so the map can subscribe after loading
     * finishes; it holds no value until the first non-empty load.
     */
    private BehaviorSubject<List<DealerClusterItem>> dealerClustersSubject;
    private BehaviorSubject<Boolean> isFavoriteSubject;
    private BehaviorSubject<Boolean> dealerInfoVisibleSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<LatLng> showNavigatorDialogSubject = BehaviorSubject.create();

    /**
     * Set once any favourite toggle completes and never reset; onBackPressed reports it to the
     * previous screen.
     */
    private boolean isFavouriteChanged;
    private boolean isForSelect;
    private DealerSearchInfo dealerSearchInfo;
    /**
     * Id of the dealer to select once the list arrives; it stays null when no dealer was
     * preselected.
     */
    private String initDealerId = null;
    private List<DealerClusterItem> dealerClusterItems;

    @Inject
    public DealersOnMapViewModelNew(BaseActivity activity,
                                    AccessManager accessManager,
                                    MainRouter router,
                                    VanillaDictionariesRepositoryRx dictionariesRepository,
                                    VanillaDealersRepository dealersRepository,
                                    LocationRepository locationRepository,
                                    TechSupportStore techSupportStore,
                                    ValuesFormatter valuesFormatter) {

        super(activity, accessManager);
        dealerClustersSubject = BehaviorSubject.create();
        isFavoriteSubject = BehaviorSubject.create();
        dealerSearchInfo = new DealerSearchInfo();
        this.dictionariesRepository = dictionariesRepository;
        this.dealersRepository = dealersRepository;
        this.locationRepository = locationRepository;
        this.techSupportStore = techSupportStore;
        this.valuesFormatter = valuesFormatter;
        this.router = router;
    }

    public Observable<List<DealerClusterItem>> getDealerClusters() {
        return dealerClustersSubject.hide();
    }

    /**
     * Returns the last emitted list directly, or null if no load has produced one yet.
     */
    public List<DealerClusterItem> getDealerClusterItems() {
        return dealerClustersSubject.getValue();
    }

    public Observable<Boolean> isDealerFavorite() { return isFavoriteSubject.hide(); }

    public Observable<Boolean> getDealerInfoVisibleSubject() { return dealerInfoVisibleSubject;}

    public Observable<LatLng> isShowNavigatorChoiceDialog() { return showNavigatorDialogSubject.hide(); };

    public DealerClusterItem getSelectedDealer() {
        return selectedDealer.get();
    }

    public void setSelectedDealer(DealerClusterItem dealer) {
        selectedDealer.set(dealer);
    }

    /**
     * The mode and search filter are stored before initDealers runs, because the location callback
     * reads dealerSearchInfo when it fires. The passed dealer is selected at once, and it is
     * selected again from the loaded list when its id matches.
     */
    public void initWithPreselectedDealer(Dealer dealer, boolean isForSelect, DealerSearchInfo dealerSearchInfo) {

        this.isForSelect = isForSelect;
        this.dealerSearchInfo = dealerSearchInfo;

        if (dealer != null) { this.initDealerId = dealer.getId(); }

        setSelectDealer(dealer);
        initDealers();
    }

    public void initDealers() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());

        // The location goes onto a copy of the dealerSearchInfo field, not onto the field itself.
        registerDisposable(locationRepository.getUpdatesWithPermissions(rxPermissions)
                .map(GenericLocation::toGeoLocation)
                .flatMap(geoLocation -> {
                    DealerSearchInfo info = DealerSearchInfoExt.copy(dealerSearchInfo);
                            info.setGeoLocation(geoLocation);
                    return dealersRepository.getDealers(info);
                })
                .zipWith(dictionariesRepository.isSingleBrand(), Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<Pair<DealerSearchResponse, Boolean>>(getBaseActivity(), getAccessManager()) {

                    @Override
                    public void onSuccess(Pair<DealerSearchResponse, Boolean> pair) {
                        super.onSuccess(pair);

                        // The pair's first item is the search response; the second is the
                        // single-brand flag joined in by zipWith.
                        List<Dealer> dealers = pair.first.getResult();
                        boolean isSingleBrand = pair.second;

                        // An empty result leaves the previous list and selection unchanged, so the
                        // map keeps what it already showed.
                        if(!dealers.isEmpty()) {
                            prepareData(dealers, isSingleBrand, initDealerId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base handler runs, the error's localized message is also shown
                        // as a short toast.
                        Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    public void createRoute() {

        // Does nothing when no dealer is selected; otherwise the selected dealer's coordinates
        // become the navigation target.
        if (selectedDealer.get() != null) {
            Dealer d = selectedDealer.get().getDealer();
            callExternalNaviTo(new LatLng(d.getLatitude(), d.getLongitude()));
        }
    }

    public void share() {
        Dealer d = null;
        if (selectedDealer.get() != null) {
            d = selectedDealer.get().getDealer();
        }
        // Passes null when nothing is selected and leaves that case to DealerUtils.share.
        DealerUtils.share(getContext(), techSupportStore.getAppCheckingStatus(), d);
    }

    public void selectDealer() {
        Bundle result = new Bundle();
        // Assumes a selection exists; the dealer goes back under the DEALER key with request code
        // 15, the same code that onBackPressed uses.
        result.putSerializable("DEALER", selectedDealer.get().getDealer());
        router.exitWithResult(15, result);
    }

    public void onDealerItemClick(DealerClusterItem dci) {
        boolean isAlreadySelected = dci.getDealer().getId().equals(selectedDealer.get() != null ? selectedDealer.get().getDealer().getId() : null);
    }

    public void onFavouriteClick() {

        DealerClusterItem dci = selectedDealer.get();

        if (dci != null) {

            Dealer dealer = dci.getDealer();
            // The state is captured before the request, so the completion handler flips exactly
            // this value even if another dealer is selected in the meantime. For example, a dealer
            // that is not a favourite sends true, and on completion it becomes a favourite and the
            // subject emits true.
            boolean currentFavouriteState = dealer.isFavorite();

            registerDisposable(dealersRepository.setDealerFavorite(dealer.getId(), !currentFavouriteState)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {

                        @Override
                        public void onComplete() {
                            super.onComplete();

                            // Local state changes only after the repository call completes, so a
                            // failed request leaves the dealer, the flag and the subject
                            // unchanged.
                            isFavouriteChanged = true;
                            dealer.setIsFavorite(!currentFavouriteState);
                            isFavoriteSubject.onNext(dealer.isFavorite());
                        }
                    }));
        }
    }


    public void onBackPressed() {
        Bundle result = new Bundle();
        // Stays false if no toggle completed while the screen was open.
        result.putBoolean("RESULT_CHANGE_FAVORITES", isFavouriteChanged);
        router.exitWithResult(15, result);
    }

    private void prepareData(List<Dealer> dealers, boolean isSingleBrand, String initDealerId) {

        // A new list is built for each load and published whole, replacing the previous list for
        // subscribers.
        List<DealerClusterItem> dealerClusterItems = new ArrayList<>();

        for (Dealer dealer : dealers) {
            // A null initDealerId never matches, so no selection is made without a preselected
            // dealer. A match selects a separate item that wraps the same dealer, not the instance
            // added to the list.
            if (dealer.getId().equals(initDealerId)) {
                setSelectedDealer(new DealerClusterItem(dealer, isSingleBrand));
            }

            dealerClusterItems.add(new DealerClusterItem(dealer, isSingleBrand));
        }

        this.dealerClustersSubject.onNext(dealerClusterItems);
    }

    private void setSelectDealer(Dealer dealer) {

        // The single-brand flag arrives asynchronously, so a non-null dealer becomes the selection
        // only once that flag reaches the main thread, and errors are only logged. A null dealer
        // clears the selection immediately.
        if(dealer != null) {
            registerDisposable(dictionariesRepository.isSingleBrand()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isSingleBrand -> selectedDealer.set(new DealerClusterItem(dealer, isSingleBrand)),
                            Timber::e));
        } else {
            selectedDealer.set(null);
        }
    }

    private void callExternalNaviTo(LatLng latLng) {
        // Each navigation app counts only if its package is both installed and enabled.
        boolean yndexInstalled = Utils.isPackageExistedAndEnabled(getContext(), "ru.yandex.yandexnavi");
        boolean googleInstalled = Utils.isPackageExistedAndEnabled(getContext(), "com.google.android.apps.maps");
        boolean wazeInstalled = Utils.isPackageExistedAndEnabled(getContext(), "com.waze");

        // The dialog opens when at least two of the three apps are present; all operands are
        // evaluated, but the result is the same as with short-circuit operators. For example, with
        // only the first and third apps present, the middle pair is true and the dialog is shown.
        if (yndexInstalled & googleInstalled |
                yndexInstalled & wazeInstalled |
                googleInstalled & wazeInstalled) {

            // Each choice opens its app at the latLng passed to this method.
            new ChooseNavigationAppDialog(getContext()).showChooseNavigatorDialog(latLng, new ChooseNavigationAppDialog.NavigationChoiceCallback() {
                @Override
                public void onYandexClick(LatLng lng) {
                    Utils.openYandexNavi(getContext(), latLng);
                }

                @Override
                public void onGoogleClick(LatLng lng) {
                    Utils.openGoogleNavi(getContext(), latLng);
                }

                @Override
                public void onWazeClick(LatLng lng) {
                    Utils.openWazeNavi(getContext(), latLng);
                }
            });
        } else if (yndexInstalled) {
            Utils.openYandexNavi(getContext(), latLng);
        } else if (googleInstalled) {
            Utils.openGoogleNavi(getContext(), latLng);
        } else if (wazeInstalled) {
            Utils.openWazeNavi(getContext(), latLng);
        } else {
            // Reached only when none of the three packages is installed and enabled; the error is
            // shown through the router.
            router.showErrorMessage(new Throwable("Map apps not found"));
        }
    }
}
