/*
 * Runs a dealer search screen. Text passed to setSearchQuery is debounced and joined with the
 * device location and an optional national sales company id. The result goes to the dealers
 * repository, and the dealers are written into the observable items list, followed by a load-more
 * card when the server reports more results. onLoadMore requests the next page, using the count
 * already loaded as the offset, and appends it. init must run before any query or page load,
 * because it supplies the permissions used to get the location and the shared DealerSearchInfo
 * that every request changes in place. Results that come back to the router listener under code 15
 * either pick a dealer again or rerun the current query.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.models.ListItemButtonMap;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class SelectDealerSearchViewModel extends BaseViewModel {
    /**
     * Page size for the first request of each query and for every load-more request.
     */
    public static int DEFAULT_TAKE = 10;
    /**
     * Holds either one ListItemButtonMap, or DealerViewData rows that may be followed by one
     * trailing LoadMoreCard.
     */
    private final ObservableList<Object> items = new ObservableList<>();
    /**
     * Starts with "", so once init subscribes, the empty query is emitted after the debounce and
     * the map button appears.
     */
    private final BehaviorSubject<String> searchQuery = BehaviorSubject.createDefault("");
    private final VanillaDealersRepository dealersRepository;
    private final LocationRepository locationRepository;
    private final MainRouter router;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final ApplicationRepositoryRx applicationRepository;
    private final NscIdProvider nscIdProvider;
    /**
     * Response for the current query. Each later page's dealers are appended to its result list,
     * so that list's size is the next offset and is compared with getTotal().
     */
    private DealerSearchResponse dealerSearchResponse;
    /**
     * One request object shared by searches, page loads and the map screen, and changed in place
     * by each of them.
     */
    protected DealerSearchInfo dealerSearchInfo;

    private RxPermissions rxPermissions;

    /**
     * The page request now in flight. It blocks concurrent page loads and is disposed when a new
     * search result arrives.
     */
    private Disposable loadMoreDisposable;

    @Inject
    public SelectDealerSearchViewModel(BaseActivity activity, AccessManager accessManager, VanillaDealersRepository dealersRepository,
                                       LocationRepository locationRepository, MainRouter router,
                                       VanillaDictionariesRepositoryRx dictionariesRepository,
                                       ApplicationRepositoryRx applicationRepository, NscIdProvider nscIdProvider) {
        super(activity, accessManager);
        this.dealersRepository = dealersRepository;
        this.locationRepository = locationRepository;
        this.router = router;
        this.dictionariesRepository = dictionariesRepository;
        this.applicationRepository = applicationRepository;
        this.nscIdProvider = nscIdProvider;
        // Result listener for code 15, removed again in onDestroy.
        router.setResultListener(15, this::onSearchResult);
    }

    public ObservableList<Object> getItems() {
        return items;
    }

    public void init(RxPermissions rxPermissions, DealerSearchInfo dealerSearchInfo) {
        this.rxPermissions = rxPermissions;
        this.dealerSearchInfo = dealerSearchInfo;

        // A burst of keystrokes leads to one request 250 ms after the last one. switchMapSingle
        // drops the pending result of an older query once a newer query arrives.
        registerDisposable(searchQuery
                .debounce(250, TimeUnit.MILLISECONDS)
                .switchMapSingle(query -> {
                    dataState.set(DataState.LOADING);
                    if (TextUtils.isEmpty(query)) {
                        // Removes the text and location from the shared request, so navigating to
                        // the map afterwards does not carry the previous search.
                        dealerSearchInfo.setText(null);
                        dealerSearchInfo.setGeoLocation(null);
                        return Single.just(Collections.singletonList(new ListItemButtonMap()));
                    } else {
                        return Single.zip(
                                getLocation(),
                                getDealersNcs(),
                                DealerSearchData::new
                        )
                                .flatMap(x -> {
                                    GeoLocation calculatedLocation = x.location;
                                    Optional<String> nsc = x.nsc;

                                    dealerSearchInfo.setText(query);
                                    dealerSearchInfo.setGeoLocation(calculatedLocation);

                                    // Each new query restarts paging at offset 0.
                                    dealerSearchInfo.setSkip(0);
                                    dealerSearchInfo.setTake(DEFAULT_TAKE);

                                    if(nsc.isPresent()){
                                        dealerSearchInfo.setNationalSalesCompanyId(nsc.get());
                                    }

                                    return dealersRepository.getDealers(dealerSearchInfo);
                                })
                                .doOnSuccess(this::setDealerResponse)
                                .map(DealerSearchResponse::getResult)
                                .zipWith(
                                        dictionariesRepository.isSingleBrand(),
                                        this::convertToDealerViewData
                                )
                                .onErrorResumeNext(e -> {
                                    Timber.e(e);
                                    dataState.set(DataState.READY);
                                    return Single.never();
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        x -> {
                            // Cancels a running page load, so it cannot append dealers from the
                            // previous query to the new list.
                            if (loadMoreDisposable != null) {
                                loadMoreDisposable.dispose();
                            }
                            if (x.isEmpty()) {
                                items.clear();
                                dataState.set(DataState.EMPTY);
                            } else {
                                // The empty-query case, with the lone map button and no paging
                                // card.
                                if (x.size() == 1 && x.get(0) instanceof ListItemButtonMap) {
                                    items.set(x);
                                } else {
                                    items.set(x);
                                    // For example, with a total of 25 and a first page of 10
                                    // dealers, a LoadMoreCard is appended.
                                    if (x.size() < dealerSearchResponse.getTotal()) {
                                        items.add(new LoadMoreCard());
                                    }
                                }

                                dataState.set(DataState.READY);
                            }
                        },
                        e -> {
                            Timber.e(e);
                            dataState.set(DataState.READY);
                        }
                ));
    }

    /**
     * Wraps each dealer one to one, in order, and gives every item the same single-brand flag. An
     * empty list gives an empty list.
     */
    protected List<DealerViewData> convertToDealerViewData(List<Dealer> dealer, Boolean isSingleBrand) {
        List<DealerViewData> dealerViewData = new ArrayList<>();
        for (Dealer d : dealer) {
            dealerViewData.add(new DealerViewData(d, isSingleBrand));
        }

        return dealerViewData;
    }

    protected void setDealerResponse(DealerSearchResponse dealerSearchResponse) {
        this.dealerSearchResponse = dealerSearchResponse;
    }

    /**
     * A failure to get the location falls back to GenericLocation.EMPTY, so the search still runs
     * without a location instead of failing.
     */
    protected Single<GeoLocation> getLocation() {
        return locationRepository.getUpdatesWithPermissions(rxPermissions)
                .onErrorReturn(err -> GenericLocation.EMPTY)
                .map(GenericLocation::toGeoLocation);
    }

    public void onLoadMore() {
        // Ignores further taps while a page request is still running.
        if (loadMoreDisposable != null && !loadMoreDisposable.isDisposed()) {
            return;
        }
        registerDisposable(loadMoreDisposable = Single.zip(
                getLocation(),
                getDealersNcs(),
                DealerSearchData::new
        )
                .flatMap(x -> {
                    GeoLocation calculatedLocation = x.location;
                    Optional<String> nsc = x.nsc;

                    dealerSearchInfo.setText(searchQuery.getValue());
                    dealerSearchInfo.setGeoLocation(calculatedLocation);

                    // The offset is the number of dealers already loaded: 10 after the first page,
                    // then 20, because each page is appended to this same list further down.
                    dealerSearchInfo.setSkip(dealerSearchResponse.getResult().size());
                    dealerSearchInfo.setTake(DEFAULT_TAKE);

                    if(nsc.isPresent()){
                        dealerSearchInfo.setNationalSalesCompanyId(nsc.get());
                    }

                    return dealersRepository.getDealers(dealerSearchInfo);
                })
                .zipWith(
                        dictionariesRepository.isSingleBrand(),
                        Pair::new
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        res -> {
                            DealerSearchResponse dealerSearchResponse = res.first;
                            boolean isSingleBrand = res.second;
                            // Removes the trailing LoadMoreCard, which is the last item whenever a
                            // page load was offered, so the new dealers take its place.
                            items.remove(items.size() - 1);
                            items.addAll(convertToDealerViewData(dealerSearchResponse.getResult(), isSingleBrand));
                            this.dealerSearchResponse.getResult().addAll(dealerSearchResponse.getResult());
                            // With a total of 25, the counts go 10, 20, 25. The card is re-added
                            // after 20, because 20 < 25, and not after 25.
                            if (this.dealerSearchResponse.getResult().size() < dealerSearchResponse.getTotal()) {
                                items.add(new LoadMoreCard());
                            }
                        },
                        Timber::e
                )
        );
    }

    public void onButtonOnMap(ListItemButtonMap listItemButtonMap) {
        // The map screen receives the shared DealerSearchInfo, which holds the last query,
        // location and paging values.
        router.navigateTo(Screens.DEALERS.createDealersOnMap(true, dealerSearchInfo));
    }

    public void onDealerSelected(Dealer dealer) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEALER", dealer);
        // Hands the chosen dealer back to the previous screen under result code 13, stored under
        // the key "DEALER".
        router.exitWithResult(13, bundle);
    }

    public void setSearchQuery(String query) {
        // BehaviorSubject does not filter out repeated values, so sending the same query again
        // reruns the search; onSearchResult uses this to refresh.
        searchQuery.onNext(query);
    }

    /**
     * Handles results from screens opened from here. A non-null dealer is forwarded as this
     * screen's own selection. The favorites flag is checked only when the "DEALER" key is present
     * but its value is null.
     */
    protected void onSearchResult(Object data) {
        if (data instanceof Bundle) {
            Bundle bundle = (Bundle) data;
            if (bundle.containsKey("DEALER")) {
                Dealer dealer = (Dealer) bundle.getSerializable("DEALER");
                if (dealer != null) {
                    // The selection is put off by 100 ms and delivered on the main thread, instead
                    // of exiting directly inside the result callback.
                    registerDisposable(Single.just(dealer)
                            .delay(100, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    this::onDealerSelected,
                                    Timber::e
                            )
                    );
                } else if (bundle.getBoolean("RESULT_CHANGE_FAVORITES")) {
                    // Sends the current query again to reload the list after favorites changed.
                    setSearchQuery(searchQuery.getValue());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the code-15 listener that the constructor registered.
        router.removeResultListener(15);
    }

    /**
     * Loads the app settings for the provider's company id. Only when the show type is
     * NATIONAL_SALES_COMPANY does it return that id, which limits requests to that company;
     * otherwise it returns an empty Optional.
     */
    protected Single<Optional<String>> getDealersNcs() {
        return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(x -> {
                    if (x.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY) {
                        return Optional.of(nscIdProvider.getNationalSalesCompanyId());
                    }

                    return Optional.empty();
                });
    }

    /**
     * Holds the location and company-id results together so that Single.zip can pass both to the
     * request-building step.
     */
    private static class DealerSearchData {
        private final GeoLocation location;
        private final Optional<String> nsc;

        private DealerSearchData(GeoLocation location, Optional<String> nsc) {
            this.location = location;
            this.nsc = nsc;
        }
    }
}
