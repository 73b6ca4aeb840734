/*
 * Backs a paged search-results list that shows either dealers or employees, depending on the
 * search type handed to init. init stores the permissions, type and text, then calls load for the
 * first page. getData sends each page request to the dealer or employee query. Both queries first
 * read app settings to decide whether to filter by national sales company. The observable items
 * list holds the results, plus one trailing LoadMoreCard while the server total is not yet
 * reached. Favourite toggles update dealers in place and set a flag that onBackPressed reports to
 * the previous screen.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;

import androidx.core.util.Pair;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.DmList;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.search.model.SearchInfoType;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.google.android.gms.common.util.CollectionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SearchItemsListViewModel extends BaseViewModel {

    /**
     * Page size used both by the first load and by every load-more request.
     */
    public static int DEFAULT_TAKE = 10;

    /**
     * The rendered list: search results, followed by a LoadMoreCard only while more pages remain.
     */
    private final ObservableList<Object> items = new ObservableList<>();
    private final LocationRepository locationRepository;
    private final VanillaDealersRepository dealersRepository;
    private final MainRouter mainRouter;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final EmployeesRepositoryRx employeeRepository;
    private final NscIdProvider nscIdProvider;
    private final ApplicationRepositoryRx applicationRepository;

    /**
     * Accumulated results without the LoadMoreCard. Its size is the skip offset for the next page.
     * It stays null until the first load succeeds.
     */
    private DmList<Object> itemsSource;
    private SearchInfoType searchInfoType;
    private String searchText;
    private RxPermissions rxPermissions;
    /**
     * Emits dealers that are already favourites, so the view can ask before removing them. Once
     * confirmed, the view calls updateFavorite.
     */
    private final PublishSubject<Dealer> deleteFavouriteEvent = PublishSubject.create();
    /**
     * Becomes true after any favourite change completes, and nothing in this class sets it back to
     * false.
     */
    private boolean isFavouriteChanges;

    @Inject
    public SearchItemsListViewModel(BaseActivity baseActivity,
                                    AccessManager accessManager,
                                    LocationRepository locationRepository,
                                    VanillaDealersRepository dealersRepository,
                                    VanillaDictionariesRepositoryRx dictionariesRepository,
                                    EmployeesRepositoryRx employeeRepository,
                                    NscIdProvider nscIdProvider,
                                    MainRouter mainRouter,
                                    ApplicationRepositoryRx applicationRepository) {
        super(baseActivity, accessManager);
        this.locationRepository = locationRepository;
        this.dealersRepository = dealersRepository;
        this.dictionariesRepository = dictionariesRepository;
        this.employeeRepository = employeeRepository;
        this.nscIdProvider = nscIdProvider;
        this.mainRouter = mainRouter;
        this.applicationRepository = applicationRepository;
    }

    /**
     * Must run before any load, because getDealers reads rxPermissions and both queries read
     * searchText.
     */
    public void init(RxPermissions rxPermissions, SearchInfoType searchInfoType, String searchText) {
        this.rxPermissions = rxPermissions;
        this.searchInfoType = searchInfoType;
        this.searchText = searchText;
        load();
    }

    public ObservableList<Object> getItems() {
        return items;
    }

    public Observable<Dealer> getDeleteFavouriteEvent() {
        return deleteFavouriteEvent.hide();
    }

    /**
     * Fetches the first page with skip 0 and replaces the whole list.
     */
    public void load() {
        registerDisposable(
                getData(searchInfoType, 0, DEFAULT_TAKE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<DmList<Object>>(getBaseActivity(), getAccessManager()) {

                            @Override
                            protected void onStart() {
                                super.onStart();
                                dataState.set(DataState.LOADING);
                            }

                            @Override
                            public void onSuccess(DmList<Object> searchResponse) {
                                super.onSuccess(searchResponse);
                                itemsSource = searchResponse;
                                // Example: 10 results with a total of 25 means 10 is less than 25,
                                // so a LoadMoreCard is appended and the state becomes READY.
                                items.set(itemsSource.getResult());
                                if (CollectionUtils.isEmpty(itemsSource.getResult())) {
                                    dataState.set(DataState.EMPTY);
                                } else {
                                    if (itemsSource.getResult().size() < searchResponse.getTotal()) {
                                        items.add(new LoadMoreCard());
                                    }
                                    dataState.set(DataState.READY);
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                super.onError(error);
                                dataState.set(DataState.ERROR);
                            }
                        })
        );
    }

    /**
     * Requires a successful load first, because itemsSource must be non-null and the last item
     * must be the LoadMoreCard. Example: with 10 items loaded the request uses skip 10. After 10
     * more, 20 is less than 25, so the card returns. After the final 5, 25 is not less than 25, so
     * no card is added.
     */
    public void onLoadMore() {
        registerDisposable(
                getData(searchInfoType, itemsSource.getResult().size(), DEFAULT_TAKE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<DmList<Object>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(DmList<Object> response) {
                                super.onSuccess(response);
                                itemsSource.getResult().addAll(response.getResult());
                                // Drops the trailing LoadMoreCard before the new page is appended,
                                // so the card stays last.
                                items.remove(items.size() - 1);
                                items.addAll(response.getResult());
                                if (itemsSource.getResult().size() < response.getTotal()) {
                                    items.add(new LoadMoreCard());
                                }
                            }
                        })
        );
    }

    /**
     * A dealer first loads its full record, with a progress indicator, before its info screen
     * opens. An employee opens its screen directly. Any other item, such as the LoadMoreCard, is
     * ignored.
     */
    public void onItemClick(Object item) {
        if (item instanceof Dealer) {
            Dealer dealer = (Dealer) item;
            registerDisposable(
                    dealersRepository
                            .getDealerFull(dealer.getId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new ProgressSingleDisposableObserver<DealerFull>(getBaseActivity(), getAccessManager()) {
                                @Override
                                public void onSuccess(DealerFull item) {
                                    super.onSuccess(item);
                                    mainRouter.navigateTo(Screens.DEALERS.createInfo(item));
                                }
                            })
            );
        } else if (item instanceof EmployeeSearchItem) {
            mainRouter.navigateTo(Screens.EMPLOYEES.openEmployeesScreen((EmployeeSearchItem) item));
        }
    }

    /**
     * Any search type other than Dealers or Employees gets an empty DmList without a request.
     */
    protected Single<DmList<Object>> getData(SearchInfoType searchInfoType, int skip, int take) {
        if (searchInfoType == SearchInfoType.Dealers) {
            return getDealers(skip, take);
        } else if (searchInfoType == SearchInfoType.Employees) {
            return getEmployees(skip, take);
        }
        return Single.just(new DmList<>());
    }


    /**
     * Runs as a chain: the current location, the optional national sales company id, the dealer
     * query, the single-brand flag, and finally each dealer wrapped in a DealerViewData.
     */
    protected Single<DmList<Object>> getDealers(int skip, int take) {
        return locationRepository
                .getUpdatesWithPermissions(rxPermissions)
                .onErrorReturn(throwable -> GenericLocation.EMPTY)
                .map(location -> location.toGeoLocation())
                .zipWith(getDealersNcs(), (geoLocation, optional) -> new Pair<>(geoLocation, optional))
                .flatMap(pair -> {
                    GeoLocation geoLocation = pair.first;
                    Optional<String> optional = pair.second;
                    DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
                    // Requests the extra brand and work-day fields along with each dealer.
                    dealerSearchInfo.setFields(Arrays.asList(DealerFields.BRANDS, DealerFields.WORK_DAYS));
                    dealerSearchInfo.setGeoLocation(geoLocation);
                    dealerSearchInfo.setText(searchText);
                    dealerSearchInfo.setSkip(skip);
                    dealerSearchInfo.setTake(take);
                    // The company filter is applied only when the app settings choose the
                    // national-sales-company list type.
                    if (optional.isPresent())
                        dealerSearchInfo.setNationalSalesCompanyId(optional.get());
                    return dealersRepository.getDealers(dealerSearchInfo);
                })
                .zipWith(dictionariesRepository.isSingleBrand(), (dealersResponse, isSingleBrand) -> new Pair<>(dealersResponse, isSingleBrand))
                .map(pair -> {
                    // The total is copied from the repository response, so the LoadMoreCard check
                    // compares against the server-side count.
                    DmList dealersList = new DmList<>();
                    dealersList.setTotal(pair.first.getTotal());
                    List<DealerViewData> viewDataList = new ArrayList<>();
                    for (Dealer dealer : pair.first.getResult()) {
                        viewDataList.add(new DealerViewData(dealer, (boolean) pair.second));
                    }
                    // Wraps the view data in a list of a wider type so it fits the DmList<Object>
                    // result shared with the employee path.
                    dealersList.setResult(new ArrayList<>(viewDataList));
                    return dealersList;
                });
    }

    /**
     * Gives the NSC id only when the app settings' dealer list show type is
     * NATIONAL_SALES_COMPANY, otherwise an empty Optional.
     */
    protected Single<Optional<String>> getDealersNcs() {
        return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(appInfo -> {
                    if (appInfo.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY) {
                        return Optional.of(nscIdProvider.getNationalSalesCompanyId());
                    }
                    return Optional.empty();
                });
    }

    /**
     * The employee search takes take before skip, the reverse of this method's parameters. An
     * empty Optional becomes null, which means no company filter.
     */
    protected Single<DmList<Object>> getEmployees(int skip, int take) {
        return getUserNsc()
                .flatMap(optional ->
                        employeeRepository.searchEmployees(searchText, optional.orElse(null), take, skip)
                                .map(response -> {
                                    DmList<Object> dmList = new DmList<>();
                                    dmList.setTotal(response.getTotal());
                                    dmList.setResult(new ArrayList<>(response.getResult()));
                                    return dmList;
                                }));
    }

    /**
     * Applies the same settings check as getDealersNcs, but wraps the id with ofNullable instead
     * of of.
     */
    protected Single<Optional<String>> getUserNsc() {
        return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(appInfo -> {
                    if (appInfo.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY) {
                        return Optional.ofNullable(nscIdProvider.getNationalSalesCompanyId());
                    }
                    return Optional.empty();
                });
    }

    /**
     * Removing a favourite goes through deleteFavouriteEvent so the view can confirm it. Adding
     * one is sent immediately.
     */
    public void onUpdateFavorite(Dealer dealer) {
        if(dealer.isFavorite()) {
            deleteFavouriteEvent.onNext(dealer);
        } else {
            updateFavorite(dealer);
        }
    }

    /**
     * The current state is read before the request, and the negated value is sent. On completion
     * the local dealer is flipped and written back at its index so the list reports a change. If
     * the dealer is not found by indexOf, only the server state and isFavouriteChanges change.
     */
    public void updateFavorite(Dealer dealerToChange) {
        boolean flag = dealerToChange.isFavorite();
        registerDisposable(
                dealersRepository
                        .setDealerFavorite(dealerToChange.getId(), !flag)
                        .doOnComplete(() -> isFavouriteChanges = true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {

                            @Override
                            public void onComplete() {
                                super.onComplete();

                                final int index = items.indexOf(dealerToChange);
                                if (index >= 0) {
                                    dealerToChange.setIsFavorite(!flag);
                                    items.set(index, dealerToChange);
                                }
                            }
                        })
        );

    }

    public void onDealerDistanceClick(Dealer dealer) {
        mainRouter.navigateTo(Screens.DEALERS.createDealersOnMap(dealer));
    }

    /**
     * Sends a result only when at least one favourite change completed, then always leaves the
     * screen. The bundle travels under code 14, the code a result listener registers through
     * setResultListener.
     */
    public void onBackPressed() {
        if (isFavouriteChanges) {
            Bundle result = new Bundle();
            result.putBoolean("RESULT_CHANGE_FAVORITES", isFavouriteChanges);
            mainRouter.sendResult(14, result);
        }
        mainRouter.exit();
    }
}
