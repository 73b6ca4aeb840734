/*
 * Builds and maintains a dealer list: a favourites section of at most three entries, then a paged
 * list of all dealers titled "nearby" or "alphabetically", and a load-more card while pages
 * remain. loadAll resolves the device location, then zips favourites, the first dealer page,
 * whether coordinates exist and the single-brand flag into prepareList, which builds the items and
 * stores both responses. onLoadMore, updateFavorite and updateFavourites depend on those stored
 * responses, on firstPageLocation and on the fixed layout of items. A full reload is triggered by
 * the repository's favourite-change stream and by screen results arriving on router codes 11, 12
 * and 13. Subclasses supply the base search query and what selecting a dealer does.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;
import android.util.Pair;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * View model that contains all front-end logic of Dealers List Screen.
 */
public abstract class DealersListViewModel extends BaseViewModel {

    /**
     * Dealers requested per page, for the first page and every later one; the next page skips the
     * count already loaded, so after the first page of 20 the next request uses skip 20.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Number of favourites fetched for the top section; the header's "show all" link is enabled
     * when the favourites total exceeds 3.
     */
    private static final int FIX_COUNT_FAVORITE = 3;

    private static final String FAVOURITES_ID = "FAVOURITES_ID";

    /**
     * Flat adapter list of ListTitle, DealerViewData and LoadMoreCard in the order: favourites
     * title and rows, section title and dealer rows, then an optional LoadMoreCard; index
     * arithmetic in updateFavourites, updateFavorite and onLoadMore depends on this order.
     */
    private final ObservableList<Object> items = new ObservableList<>();
    /**
     * Emitted instead of removing a favourite directly, letting the view decide whether to
     * proceed.
     */
    private final PublishSubject<Dealer> deleteFavouriteEvent = PublishSubject.create();

    /**
     * True while a page request is in flight; set in onLoadMore and cleared on its success or
     * error, so repeated scroll callbacks start only one request.
     */
    private final AtomicBoolean isLoadingMore = new AtomicBoolean(false);

    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final VanillaDealersRepository dealersRepositoryRx;
    private final LocationRepository locationRepository;
    private final ApplicationRepositoryRx applicationRepository;
    private final NscIdProvider nscIdProvider;
    private final MainRouter router;
    private final AccessManager accessManager;

    /**
     * Kept so a new request can dispose an older in-flight one, which stops a stale result from
     * overwriting newer items.
     */
    private DefaultDisposableSingleObserver<List<Object>> loadAllDisposable;
    private DefaultDisposableSingleObserver<Pair<DealerSearchResponse, Boolean>> loadMoreDisposable;

    private RxPermissions rxPermissions;

    /**
     * Both responses are null until prepareList runs in the first successful loadAll; onLoadMore
     * and getFavouritesSize dereference them, so they must not be called before that.
     */
    private DealerSearchResponse favouritesResult;
    private DealerSearchResponse dealersResult;
    /**
     * Location used for the first page; later pages and the favourites refresh reuse it so their
     * results are computed from the same point as the first page.
     */
    private GeoLocation firstPageLocation = new GeoLocation();

    protected DealersListViewModel(
            BaseActivity baseActivity,
            AccessManager accessManager,
            VanillaDictionariesRepositoryRx dictionariesRepository,
            VanillaDealersRepository dealersRepositoryRx,
            LocationRepository locationRepository,
            ApplicationRepositoryRx appSettingsRepository,
            NscIdProvider nscIdProvider,
            MainRouter router
    ) {
        super(baseActivity, accessManager);
        this.accessManager = accessManager;

        this.dealersRepositoryRx = dealersRepositoryRx;
        this.dictionariesRepository = dictionariesRepository;
        this.locationRepository = locationRepository;
        this.applicationRepository = appSettingsRepository;
        this.nscIdProvider = nscIdProvider;
        this.router = router;

        // All three result codes lead to the same handler; the listeners are removed again in
        // onDestroy.
        router.setResultListener(13, this::onAnyDealersScreenResult);
        router.setResultListener(12, this::onAnyDealersScreenResult);
        router.setResultListener(11, this::onAnyDealersScreenResult);

        // Any favourite change reported by the repository reloads the whole list on the main
        // thread; errors are only logged.
        registerDisposable(dealersRepositoryRx.getDealerFavoritesChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dealerId -> loadAll(), Timber::e)
        );
    }

    public int getTitleResId() {
        return R.string.choose_dealer;
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    public ObservableList<Object> getItems() {
        return items;
    }

    public Observable<Dealer> getDeleteFavouriteEvent() {
        // hide() exposes the subject only as an Observable, so callers can subscribe but cannot
        // emit.
        return deleteFavouriteEvent.hide();
    }

    /**
     * rxPermissions must be set before loading because getLocation passes it to the location
     * repository; loading is skipped when items already hold content, so calling init again does
     * not refetch.
     */
    public void init(RxPermissions rxPermissions, Bundle savedInstanceState) {
        this.rxPermissions = rxPermissions;
        if (items.isEmpty()) {
            loadAll();
        }
    }

    public void onDealerDistanceClick(Dealer dealer) {
        router.navigateTo(Screens.DEALERS.createDealersOnMap(dealer));
    }

    public void onShowAllFavouritesClick() {
        router.navigateToWithResult(Screens.DEALERS.createFavourites(), 2);
    }

    public void onSearchClick() {
        router.navigateTo("KEY_DEALERS_SEARCH");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        router.removeResultListener(11);
        router.removeResultListener(12);
        router.removeResultListener(13);
    }

    public void loadAll() {
        // Location is resolved first, then the four sources run together; hasCoordinates is false
        // when either coordinate is null, which makes prepareList use the "alphabetically" title.
        Single<List<Object>> loadAllSingle = getLocation()
                .doOnSuccess(firstPageLocation -> this.firstPageLocation = firstPageLocation)
                .flatMap(location -> Single.zip(
                        getFavoritesWithNsc(location, 0, FIX_COUNT_FAVORITE),
                        getDealersWithNsc(location, 0, PAGE_SIZE),
                        Single.just(location.getLatitude() != null && location.getLongitude() != null),
                        dictionariesRepository.isSingleBrand(),
                        this::prepareList
                ));
        // Disposing the previous load means only the latest call can write to items and dataState.
        if (loadAllDisposable != null && !loadAllDisposable.isDisposed()) {
            loadAllDisposable.dispose();
        }

        loadAllDisposable =
                (DefaultDisposableSingleObserver<List<Object>>) loadAllSingle
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<List<Object>>(getBaseActivity(), getAccessManager()) {

                            @Override
                            protected void onStart() {
                                super.onStart();
                                dataState.set(DataState.LOADING);
                            }

                            @Override
                            public void onSuccess(List<Object> objects) {
                                super.onSuccess(objects);
                                items.set(objects);

                                // EMPTY only when prepareList added nothing, meaning no
                                // favourites, no dealers and no load-more card.
                                if (items.isEmpty()) {
                                    dataState.set(DataState.EMPTY);
                                } else {
                                    dataState.set(DataState.READY);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // On error the previous items are left in place; only the state
                                // changes.
                                dataState.set(DataState.ERROR);
                            }
                        });

        registerDisposable(loadAllDisposable);
    }

    public void onLoadMore() {
        // Finished when the loaded count equals the server total, e.g. 40 loaded of 40 sends no
        // request.
        boolean isLoadingFinished = dealersResult.getResult().size() == dealersResult.getTotal();
        // compareAndSet lets exactly one caller start a page load while the flag is false.
        if (!isLoadingFinished && isLoadingMore.compareAndSet(false, true)) {
            if (loadMoreDisposable != null && !loadMoreDisposable.isDisposed()) {
                loadMoreDisposable.dispose();
            }

            // The offset is the number of dealers already appended to dealersResult.
            final int skip = dealersResult.getResult().size();

            // Unlike loadAll there is no subscribeOn here, so the subscription starts on the
            // calling thread.
            loadMoreDisposable = Single.zip(
                    getDealersWithNsc(firstPageLocation, skip, PAGE_SIZE),
                    dictionariesRepository.isSingleBrand(),
                    Pair::new
            ).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DefaultDisposableSingleObserver<Pair<DealerSearchResponse, Boolean>>(getBaseActivity(), getAccessManager()) {

                        @Override
                        protected void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(Pair<DealerSearchResponse, Boolean> pair) {
                            super.onSuccess(pair);
                            // The flag is still true at this point; resetting it and removing the
                            // last item drops the LoadMoreCard that ended the list before the
                            // request.
                            if (isLoadingMore.compareAndSet(true, false)) {
                                items.remove(items.size() - 1);
                            }

                            final DealerSearchResponse response = pair.first;
                            final boolean isSingleBrand = pair.second;

                            // Appending to the stored response keeps the next skip and the
                            // finished check in step with what is shown.
                            dealersResult.getResult().addAll(response.getResult());
                            items.addAll(convertToListViewData(response.getResult(), isSingleBrand));

                            // Add "more" card if not all elements are loaded
                            if (dealersResult.getResult().size() < response.getTotal()) {
                                items.add(new LoadMoreCard());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The LoadMoreCard stays in items on error, and clearing the flag
                            // allows another attempt.
                            isLoadingMore.set(false);
                        }
                    });
            registerDisposable(loadMoreDisposable);
        }
    }

    public void onUpdateFavorite(Dealer dealer) {
        // A dealer already marked favourite only triggers the delete event; any other dealer is
        // added to favourites at once.
        if (Boolean.TRUE.equals(dealer.isFavorite())) {
            deleteFavouriteEvent.onNext(dealer);
        } else {
            updateFavorite(dealer);
        }
    }

    public void updateFavorite(Dealer dealerToChange) {
        // The state is read before the write, so the new state is its negation.
        final boolean isFavorite = Boolean.TRUE.equals(dealerToChange.isFavorite());

        Completable insertFavorite = isFavorite
                ? dealersRepositoryRx.setDealerFavorite(dealerToChange.getId(), false)
                : dealersRepositoryRx.setDealerFavorite(dealerToChange.getId(), true);

        // After the repository write completes, the first three favourites are refetched with the
        // first-page location and the header section is rebuilt on the main thread.
        registerDisposable(insertFavorite
                .andThen(Single.zip(
                        getFavoritesWithNsc(firstPageLocation, 0, FIX_COUNT_FAVORITE),
                        dictionariesRepository.isSingleBrand(),
                        Pair::new
                ))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<Pair<DealerSearchResponse, Boolean>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Pair<DealerSearchResponse, Boolean> pair) {
                        super.onSuccess(pair);
                        updateFavourites(pair.first, pair.second);
                        // update isFavorite in dealers list
                        for (int i = getFavouritesSize() + 1; i < items.size(); i++) {
                            Object item = items.get(i);
                            if (item instanceof DealerViewData) {
                                DealerViewData dealerViewData = (DealerViewData) item;
                                Dealer dealer = dealerViewData.getDealer();
                                // Matching is by id; writing the item back with items.set lets
                                // observers of the list see the change.
                                if (dealer.getId().equals(dealerToChange.getId())) {
                                    dealer.setIsFavorite(!isFavorite);
                                    dealerViewData.setDealer(dealer);
                                    items.set(i, item);
                                }
                            }
                        }
                    }
                }));

    }

    protected Single<GeoLocation> getLocation() {
        // A disabled location service or any failure yields GenericLocation.EMPTY, so location
        // problems never fail loadAll; the resulting GeoLocation can have null coordinates.
        return locationRepository.isLocationEnabled()
                .flatMap(enabled -> enabled
                        ? locationRepository.getUpdatesWithPermissions(rxPermissions)
                        : Single.just(GenericLocation.EMPTY))
                .onErrorReturn(e -> GenericLocation.EMPTY)
                .map(GenericLocation::toGeoLocation);
    }

    protected Single<DealerSearchResponse> getFavourites(GeoLocation location, Optional<String> nscId, int skip, int take) {
        // Users with the ANY_USER role get an empty favourites response without a request.
        if (accessManager.getUserRole() == UserRole.ANY_USER) {
            return Single.just(new DealerSearchResponse(0, Collections.emptyList()));
        }

        DealerSearchInfo searchInfo = getSearchInfo();

        // When the subclass query has no field list, a default set is requested.
        if (searchInfo.getFields() == null) {
            searchInfo.setFields(Arrays.asList(DealerFields.BRANDS, DealerFields.ACTIVITIES,
                    DealerFields.SERVICE_DAYS, DealerFields.WORK_DAYS));
        }
        searchInfo.setGeoLocation(location);
        searchInfo.setSkip(skip);
        searchInfo.setTake(take);
        // The query from getSearchInfo is changed in place with location, paging, the favourite
        // filter and the optional NSC id.
        searchInfo.setIsFavorite(true);
        if (nscId.isPresent()) {
            searchInfo.setNationalSalesCompanyId(nscId.get());
        }

        // A failed favourites request becomes an empty response, so it cannot fail the zip in
        // loadAll; errors from getDealers are not caught and do fail it.
        return dealersRepositoryRx.getDealers(searchInfo)
                .onErrorReturnItem(new DealerSearchResponse(0, Collections.emptyList()));
    }

    protected Single<DealerSearchResponse> getFavoritesWithNsc(GeoLocation location, int skip, int take) {
        return getUserNsc().flatMap(nscId ->
                getFavourites(location, nscId, skip, take)
        );
    }

    protected Single<DealerSearchResponse> getDealers(GeoLocation location, Optional<String> nscId, int skip, int take) {
        // Same query setup as getFavourites but without the favourite filter or role check.
        DealerSearchInfo searchInfo = getSearchInfo();

        if (searchInfo.getFields() == null) {
            searchInfo.setFields(Arrays.asList(DealerFields.BRANDS, DealerFields.ACTIVITIES,
                    DealerFields.SERVICE_DAYS, DealerFields.WORK_DAYS));
        }
        searchInfo.setGeoLocation(location);
        searchInfo.setSkip(skip);
        searchInfo.setTake(take);
        if (nscId.isPresent()) {
            searchInfo.setNationalSalesCompanyId(nscId.get());
        }

        return dealersRepositoryRx.getDealers(searchInfo);
    }

    protected Single<DealerSearchResponse> getDealersWithNsc(GeoLocation location, int skip, int take) {
        return getUserNsc().flatMap(nscId ->
                getDealers(location, nscId, skip, take)
        );
    }

    protected Single<Optional<String>> getUserNsc() {
        // The NSC id is applied only when the app settings say the dealer list is shown per
        // national sales company; otherwise an empty Optional means no NSC filter is set.
        return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(appInfo -> {
                    if (appInfo.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY) {
                        return Optional.ofNullable(nscIdProvider.getNationalSalesCompanyId());
                    } else {
                        return Optional.empty();
                    }
                });
    }

    protected List<DealerViewData> convertToListViewData(List<Dealer> dealers, boolean isSingleBrand) {
        final List<DealerViewData> models = new ArrayList<>();
        // An empty input gives an empty list; each dealer gets its own DealerViewData carrying the
        // single-brand flag.
        if (!dealers.isEmpty()) {
            for (final Dealer dealer : dealers) {
                models.add(new DealerViewData(dealer, isSingleBrand));
            }
        }

        return models;
    }

    protected List<Object> prepareList(
            DealerSearchResponse favouritesResult,
            DealerSearchResponse dealersResult,
            boolean hasCoordinates,
            boolean isSingleBrand
    ) {
        // Storing both responses is a side effect that onLoadMore, updateFavorite and
        // updateFavourites rely on.
        this.favouritesResult = favouritesResult;
        this.dealersResult = dealersResult;

        final List<Object> result = new ArrayList<>();

        // Add favorites
        if (favouritesResult.getTotal() > 0) {
            // "Show all" is enabled when more favourites exist than the three fetched.
            result.add(new ListTitle(FAVOURITES_ID, R.string.dealers_favourites, R.string.dealer_show_all, favouritesResult.getTotal() > 3));
            result.addAll(convertToListViewData(favouritesResult.getResult(), isSingleBrand));
        }

        // Add all
        if (dealersResult.getTotal() > 0) {
            // Add "nearby" or "alphabetically" title
            if (hasCoordinates) {
                result.add(new ListTitle(R.string.dealers_nearby));
            } else {
                result.add(new ListTitle(R.string.dealers_alphabetically));
            }
            result.addAll(convertToListViewData(dealersResult.getResult(), isSingleBrand));
        }

        // Add "more" card if not all elements are loaded
        if (dealersResult.getResult().size() < dealersResult.getTotal()) {
            result.add(new LoadMoreCard());
        }

        return result;
    }

    protected int getFavouritesSize() {
        // Counts the favourites currently shown, at most three, not the server total.
        return favouritesResult.getResult().size();
    }

    protected void updateFavourites(DealerSearchResponse favouritesResult, boolean isSingleBrand) {
        // Uses the previous response: when it had favourites, the old title and its rows sit at
        // the top and are removed from index 0, e.g. 2 old favourites removes 3 items.
        if (this.favouritesResult.getTotal() > 0) {
            int skipCount = getFavouritesSize() + 1;
            for (int i=0; i<skipCount; i++){
                items.remove(0);
            }
        }

        this.favouritesResult = favouritesResult;

        List<Object> newFavouritesItems = new ArrayList<>();

        // Add favorites
        if (this.favouritesResult.getTotal() > 0) {
            newFavouritesItems.add(new ListTitle(FAVOURITES_ID, R.string.dealers_favourites, R.string.dealer_show_all,
                    this.favouritesResult.getTotal() > 3));
            newFavouritesItems.addAll(convertToListViewData(this.favouritesResult.getResult(), isSingleBrand));
        }
        // The rebuilt section goes back at index 0, ahead of the dealers title.
        items.addAll(0, newFavouritesItems);
    }


    protected void onAnyDealersScreenResult(Object result) {
        // Only a Bundle whose RESULT_CHANGE_FAVORITES flag is true reloads the list; any other
        // result is ignored.
        if (result instanceof Bundle) {
            if (((Bundle)result).getBoolean("RESULT_CHANGE_FAVORITES")) {
                loadAll();
            }
        }
    }

    /**
     * The returned query is changed in place by getFavourites and getDealers before each request.
     */
    protected abstract DealerSearchInfo getSearchInfo();

    public boolean onBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }

    public abstract void onDealerSelected(Dealer dealer);

    public void onRefresh() {
        // Do nothing
    }

}
