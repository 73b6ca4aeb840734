/*
 * Loads the user's favourite dealers page by page and exposes them as list rows through an
 * observable list for a screen to bind. init must run first: it stores the permission helper and
 * search criteria, gets the device location, requests the first page and fills items, setting
 * dataState to EMPTY, READY or ERROR. onLoadMore then asks for the next page, offset by the
 * dealers already held in the cached response, and replaces the trailing load-more row with the
 * new rows. Choosing a dealer hands it back through the router and closes the screen.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.GeoLocation;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SelectFavouriteDealerViewModel extends BaseViewModel {

    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    /**
     * Holds DealerViewData rows plus, while more pages remain, one trailing LoadMoreCard.
     */
    private final ObservableList<Object> items = new ObservableList<>();

    private final LocationRepository locationRepository;
    private final VanillaDealersRepository dealersRepository;

    private final MainRouter router;

    private RxPermissions rxPermissions;
    /**
     * Response from init; onLoadMore appends each later page to its result list, so that list's
     * size is both the next skip offset and the loaded count checked against the total.
     */
    private DealerSearchResponse dealersResponse;
    private DealerSearchInfo dealerSearchInfo;
    /**
     * Page size used for the first request and every later one.
     */
    static public int DEFAULT_TAKE = 10;

    @Inject
    public SelectFavouriteDealerViewModel(BaseActivity baseActivity,
                                          AccessManager accessManager,
                                          LocationRepository locationRepository,
                                          VanillaDictionariesRepositoryRx dictionariesRepository,
                                          VanillaDealersRepository dealersRepository,
                                          MainRouter router) {
        super(baseActivity, accessManager);

        this.locationRepository = locationRepository;
        this.dictionariesRepository = dictionariesRepository;
        this.dealersRepository = dealersRepository;
        this.router = router;

    }

    public ObservableList<Object> getItems() {
        return items;
    }

    /**
     * The caller's DealerSearchInfo is kept and changed in place: location, favourite flag, skip
     * and take are overwritten before each request.
     */
    public void init(RxPermissions rxPermissions, DealerSearchInfo dealerSearchInfo) {
        this.rxPermissions = rxPermissions;
        this.dealerSearchInfo = dealerSearchInfo;


        // getLocation turns location errors into an empty location, so the dealer query still
        // runs. The page is zipped with the single-brand flag, which is passed to
        // convertToListViewData as showBrands.
        registerDisposable(getLocation().flatMap(geoLocation -> {
            dealerSearchInfo.setGeoLocation(geoLocation);
            dealerSearchInfo.setIsFavorite(true);
            dealerSearchInfo.setSkip(0);
            dealerSearchInfo.setTake(DEFAULT_TAKE);

            return dealersRepository.getDealers(dealerSearchInfo);

        }).doOnSuccess(dealersResponse -> this.dealersResponse = dealersResponse)
                .map(DealerSearchResponse::getResult)
                .zipWith(dictionariesRepository.isSingleBrand(), this::convertToListViewData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        items -> {
                            // An empty page clears earlier rows, so the screen can show its empty
                            // state instead of stale data.
                            if (items.isEmpty()) {
                                this.items.clear();
                                dataState.set(DataState.EMPTY);
                            } else {
                                this.items.set(items);
                                dataState.set(DataState.READY);

                                // Example: total 25, first page 10 rows; 10 < 25, so a
                                // LoadMoreCard is appended after the rows.
                                if (items.size() < this.dealersResponse.getTotal())
                                    this.items.add(new LoadMoreCard());
                            }

                        }, throwable -> {
                            Timber.e(throwable);
                            this.items.clear();
                            dataState.set(DataState.ERROR);
                        }));

    }

    /**
     * Uses the permission helper stored by init, so it must not run before init.
     */
    protected Single<GeoLocation> getLocation() {
        return locationRepository
                .getUpdatesWithPermissions(rxPermissions)
                .onErrorReturn(throwable -> GenericLocation.EMPTY)
                .map(GenericLocation::toGeoLocation);
    }

    public void onLoadMore() {
        // Example: after the first page of 10, skip is 10; once the second page's 10 are appended
        // to the cached result, the next call skips 20.
        Integer skip = dealersResponse != null ? dealersResponse.getResult().size() : 0;

        // New dealers are appended to the cached response before conversion, and dealersResponse
        // is read without a null check, so this expects init's response to have arrived. No
        // subscribeOn is applied here, unlike in init.
        registerDisposable(getLocation().flatMap(geoLocation -> {
            dealerSearchInfo.setGeoLocation(geoLocation);
            dealerSearchInfo.setIsFavorite(true);
            dealerSearchInfo.setSkip(skip);
            dealerSearchInfo.setTake(DEFAULT_TAKE);

            return dealersRepository.getDealers(dealerSearchInfo);

        }).doOnSuccess(response -> dealersResponse.getResult().addAll(response.getResult()))
                .map(DealerSearchResponse::getResult)
                .zipWith(dictionariesRepository.isSingleBrand(), this::convertToListViewData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // Drops the last row, which the previous page left as its LoadMoreCard, before
                    // adding the new rows. Example with total 25: the second page gives 20 < 25
                    // and a new card; the third adds 5, reaching 25, and no card is added.
                    this.items.remove(this.items.size() - 1);
                    this.items.addAll(items);

                    if (dealersResponse.getResult().size() < dealersResponse.getTotal())
                        this.items.add(new LoadMoreCard());

                }, Timber::e));

    }

    /**
     * The same bundle is sent under result codes 12 and 121 before exiting, so a listener waiting
     * on either code receives the dealer.
     */
    public void onDealerSelected(Dealer dealer) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("DEALER", dealer);

        router.sendResult(12, bundle);
        router.sendResult(121, bundle);
        router.exit();
    }



    /**
     * Empty input gives an empty list; otherwise each dealer becomes one row, in input order,
     * carrying the same showBrands flag.
     */
    protected List<DealerViewData> convertToListViewData(List<Dealer> dealers, boolean showBrands) {
        List<DealerViewData> viewData = new ArrayList<>();
        if (!dealers.isEmpty()) {
            for (Dealer dealer : dealers) {
                viewData.add(new DealerViewData(dealer, showBrands));
            }
        }

        return viewData;
    }
}
