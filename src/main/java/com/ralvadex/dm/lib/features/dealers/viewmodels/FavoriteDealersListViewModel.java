/*
 * Drives a favourite-dealers list screen: a list of dealer rows, optionally ending in a load-more
 * card, plus a data state of loading, empty, ready or error. After init, a debounced search text
 * combined with a reload signal runs a first-page query. That query gathers location, an optional
 * national sales company id, the current filter and a single-brand flag before calling the dealers
 * repository, and onLoadMore appends further pages. Filter updates, a favourites change reported
 * by the dealer info screen under router result code 1, and local deletions feed back into the
 * list. Whether favourites changed is returned to the caller on exit under result code 2 or 12.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.DealerService;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import timber.log.Timber;

public class FavoriteDealersListViewModel extends BaseViewModel {
    /**
     * Page size for the first page and for each load-more request.
     */
    public static int DEFAULT_TAKE = 10;

    private final MainRouter mainRouter;
    private final LocationRepository locationRepository;
    private final VanillaDealersRepository dealersRepository;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final ApplicationRepositoryRx applicationRepository;
    private final NscIdProvider nscIdProvider;

    /**
     * Holds DealerViewData rows; when more dealers remain, the last element is a LoadMoreCard, and
     * onLoadMore relies on that position.
     */
    private final ObservableList<Object> items = new ObservableList<>();

    /**
     * Latest filter from the repository; while null, getQueryWithFilter adds no brand or service
     * restriction.
     */
    private DealersFilter dealersFilter;

    /**
     * Ensures only one load-more request runs at a time. It is cleared after a page has been
     * appended or has failed to load.
     */
    private AtomicBoolean isLoadingMore = new AtomicBoolean(false);

    /**
     * Starts as an empty string so combineLatest has a query to emit before the user types
     * anything.
     */
    private BehaviorSubject<String> searchQuery = BehaviorSubject.createDefault("");
    /**
     * Seeded with a value so combineLatest can fire at once; each later emission re-runs the
     * current query.
     */
    private BehaviorSubject<Object> reloadEvent = BehaviorSubject.createDefault(new Object());

    private RxPermissions permissions;

    /**
     * Set by init; filter changes arriving earlier only store the filter, because the first query
     * run reads it anyway.
     */
    private boolean wasInit;
    private boolean isForSelect;
    /**
     * Set when a favourite is removed here or a child screen reports a change; carried back to the
     * caller in onBack and in select mode.
     */
    private boolean isChangeFavorites;

    @Inject
    public FavoriteDealersListViewModel(BaseActivity activity,
                                        AccessManager accessManager,
                                        MainRouter mainRouter,
                                        LocationRepository locationRepository,
                                        VanillaDealersRepository dealersRepository,
                                        VanillaDictionariesRepositoryRx dictionariesRepository,
                                        ApplicationRepositoryRx applicationRepository,
                                        NscIdProvider nscIdProvider) {

        super(activity, accessManager);
        this.mainRouter = mainRouter;
        this.dictionariesRepository = dictionariesRepository;
        this.locationRepository = locationRepository;
        this.dealersRepository = dealersRepository;
        this.applicationRepository = applicationRepository;
        this.nscIdProvider = nscIdProvider;

        // Subscribed in the constructor, so a filter can arrive before init; onFilterChanged
        // decides whether that triggers a reload.
        registerDisposable(dealersRepository.getFilters()
                .subscribe(this::onFilterChanged, Timber::e));

        // Result code 1 matches the code used in onClick when opening the dealer info screen;
        // onDestroy removes this listener.
        mainRouter.setResultListener(1, this::onActivityResult);
    }

    protected void onFilterChanged(DealersFilter filter) {
        this.dealersFilter = filter;
        if (wasInit) {
            reloadEvent.onNext(new Object());
        }
    }

    public ObservableList<Object> getItems() {
        return items;
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    /**
     * Emits the filled status again for every filter the repository publishes.
     */
    public Observable<Boolean> isFilterFilled() {
        return dealersRepository.getFilters()
                .map(DealersFilter::isFilled);
    }


    /**
     * Must run before any query, because the location lookup in getFavouriteDealersQuery needs
     * these permissions.
     */
    public void init(RxPermissions permissions) {
        this.permissions = permissions;
        wasInit = true;
        // Emits the current text whenever the text settles for 100 ms with a new value or a reload
        // fires. For example, typing "a" then "ab" within 100 ms sends only "ab". switchMapSingle
        // drops an in-flight request when a newer one starts, so an older page cannot overwrite
        // newer results.
        registerDisposable(Observable.combineLatest(
                searchQuery.debounce(100, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged(),
                reloadEvent,
                (q, ev) -> q)
                .doOnNext(it -> dataState.set(DataState.LOADING))
                .switchMapSingle(q -> getFavouriteDealersQuery(q, 0, DEFAULT_TAKE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposable<Pair<DealerSearchResponse, Boolean>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onNext(Pair<DealerSearchResponse, Boolean> pair) {
                        super.onNext(pair);
                        // Replaces the whole list with page one, discarding any earlier rows and
                        // the old load-more card.
                        items.set(convertToDealerViewData(pair.first, pair.second));
                        if (items.isEmpty()) {
                            dataState.set(DataState.EMPTY);
                        } else {
                            dataState.set(DataState.READY);
                        }
                        // Compares loaded dealers with the server total: with a total of 25 and 10
                        // loaded, a card is added so the user can load more.
                        if (items.size() < pair.first.getTotal()) {
                            items.add(new LoadMoreCard());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dataState.set(DataState.ERROR);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainRouter.removeResultListener(1);
    }

    /**
     * Only a Bundle whose change flag is true triggers a reload; null or other results are
     * ignored.
     */
    protected void onActivityResult(Object data) {
        if (data != null) {
            if (data instanceof Bundle) {
                Bundle bundle = (Bundle) data;
                if(bundle.containsKey("RESULT_CHANGE_FAVORITES") && bundle.getBoolean("RESULT_CHANGE_FAVORITES")) {
                    isChangeFavorites = true;
                    reloadEvent.onNext(new Object());
                }
            }
        }
    }

    /**
     * In select mode, returns the dealer and the change flag under code 2 and closes. Otherwise,
     * fetches the full dealer and opens its info screen under code 1, whose result comes back
     * through onActivityResult.
     */
    public void onClick(Dealer dealer) {
        if(isForSelect) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("RESULT_CHANGE_FAVORITES", isChangeFavorites);
            bundle.putSerializable("RESULT_SELECTED_FAVORITE", dealer);
            mainRouter.sendResult(2, bundle);
            mainRouter.exit();
        } else {
            registerDisposable(
                    dealersRepository.getDealerFull(dealer.getId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new ProgressSingleDisposableObserver<DealerFull>(getBaseActivity(), getAccessManager()) {
                                @Override
                                public void onSuccess(DealerFull value) {
                                    super.onSuccess(value);
                                    mainRouter.navigateToWithResult(Screens.DEALERS.createInfo(value), 1);
                                }
                            }));
        }
    }

    /**
     * Clears the favourite on the server, then removes the matching rows locally by id instead of
     * reloading.
     */
    public void onDelete(final Dealer favorite) {
        registerDisposable(
                dealersRepository.setDealerFavorite(favorite.getId(), false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                isChangeFavorites = true;
                                for(Object o : items) {
                                    if(o instanceof DealerViewData) {
                                        if(((DealerViewData) o).getDealer().getId().equals(favorite.getId())) {
                                            items.remove(o);
                                        }
                                    }
                                }
                                // The list is empty only when no dealer rows and no load-more card
                                // remain.
                                if (items.isEmpty()) {
                                    dataState.set(DataState.EMPTY);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        }));
    }

    /**
     * A trailing LoadMoreCard means more pages exist, and compareAndSet lets only one page request
     * run at a time.
     */
    public void onLoadMore() {
        boolean isAllLoaded = items.isEmpty() || !(items.get(items.size() - 1) instanceof LoadMoreCard);
        if (!isAllLoaded && isLoadingMore.compareAndSet(false, true)) {
            // the trailing load-more card is not counted as a loaded dealer
            registerDisposable(getFavouriteDealersQuery(searchQuery.getValue(), items.size() - 1, DEFAULT_TAKE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DefaultDisposableSingleObserver<Pair<DealerSearchResponse, Boolean>>(getBaseActivity(), getAccessManager()) {

                        @Override
                        protected void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(Pair<DealerSearchResponse, Boolean> pair) {
                            super.onSuccess(pair);
                            // Drops the load-more card, which is still last because requests
                            // cannot overlap, before appending the new rows.
                            items.remove(items.size() - 1);
                            items.addAll(convertToDealerViewData(pair.first, pair.second));
                            isLoadingMore.compareAndSet(true, false);
                            // Same rule as the first page: 20 of 25 loaded keeps a card, 25 of 25
                            // leaves none.
                            if (items.size() < pair.first.getTotal()) {
                                items.add(new LoadMoreCard());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            isLoadingMore.set(false);
                        }
                    })
            );
        }
    }

    /**
     * Empty text is sent as null, and the search is always limited to favourites.
     */
    protected Single<Pair<DealerSearchResponse, Boolean>> getFavouriteDealersQuery(String query, int skip, int take) {
        final String finalQuery = TextUtils.isEmpty(query) ? null : query;
        // A failed location lookup falls back to GenericLocation.EMPTY, so the search still runs
        // without a position.
        return this.locationRepository.getUpdatesWithPermissions(permissions)
                .onErrorReturn(error -> GenericLocation.EMPTY)
                .map(GenericLocation::toGeoLocation)
                .zipWith(getUserNsc(), Pair::new)
                .flatMap(pair -> {
                    GeoLocation location = pair.first;
                    Optional<String> nscId = pair.second;
                    DealerSearchInfo queryModel = getQueryWithFilter();
                    queryModel.setGeoLocation(location);
                    queryModel.setText(finalQuery);
                    queryModel.setIsFavorite(true);
                    queryModel.setSkip(skip);
                    queryModel.setTake(take);
                    // The sales company id is added only when getUserNsc found one.
                    if (nscId.isPresent()) {
                        queryModel.setNationalSalesCompanyId(nscId.get());
                    }
                    return dealersRepository.getDealers(queryModel);
                })
                .zipWith(dictionariesRepository.isSingleBrand(), Pair::new);
    }

    /**
     * Returns the provider's sales company id only when the app settings for that id ask for a
     * list by national sales company; a null id gives an empty Optional.
     */
    protected Single<Optional<String>> getUserNsc() {
        return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(appInfo -> {
                    if (appInfo.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY) {
                        return Optional.ofNullable(this.nscIdProvider.getNationalSalesCompanyId());
                    } else {
                        return Optional.empty();
                    }
                });
    }

    /**
     * Makes one row per dealer, in response order, each carrying the same single-brand flag.
     */
    protected List<DealerViewData> convertToDealerViewData(DealerSearchResponse response, Boolean isOneBrand) {
        List<DealerViewData> list = new ArrayList<>();
        for (Dealer dealer : response.getResult()) {
            list.add(new DealerViewData(dealer, isOneBrand));
        }
        return list;
    }

    /**
     * Builds a fresh query object on every call, so pages do not share skip, take or text values.
     */
    protected DealerSearchInfo getQueryWithFilter() {
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        if (dealersFilter != null) {
            if (dealersFilter.isBrandFilterOn()) {
                List<String> brandIds = new ArrayList<>();
                for (Brand b : dealersFilter.getSelectedBrands()) {
                    brandIds.add(b.getId());
                }
                searchInfo.setBrands(brandIds);
            }

            if (dealersFilter.isServiceFilterOn()) {
                List<String> serviceIds = new ArrayList<>();
                for (DealerService s : dealersFilter.getServiceServices()) {
                    serviceIds.add(s.getId());
                }
                searchInfo.setServices(serviceIds);
            }
        }

        // These detail fields are requested whether or not a filter is set.
        searchInfo.setFields(Arrays.asList(
                DealerFields.BRANDS,
                DealerFields.ACTIVITIES,
                DealerFields.SERVICE_DAYS,
                DealerFields.WORK_DAYS
        ));
        return searchInfo;
    }

    /**
     * Replaces this screen rather than stacking the full dealers screen on top of it.
     */
    public void onOpenDealersContact() {
        mainRouter.replaceScreen(Screens.DEALERS.createDealers());
    }

    /**
     * Result code 12 is sent only when favourites changed, but the screen always exits.
     */
    public void onBack() {
        if(isChangeFavorites) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("RESULT_CHANGE_FAVORITES", isChangeFavorites);
            mainRouter.sendResult(12, bundle);
        }
        mainRouter.exit();
    }

    public void onFilterClick() {
        mainRouter.navigateTo("KEY_FILTER_FLOW");
    }

    public void setQueryText(String query) {
        // Null becomes "", which getFavouriteDealersQuery then sends as no search text; RxJava 2
        // subjects also reject null values.
        query = query == null ? "" : query;
        searchQuery.onNext(query);
    }
}
