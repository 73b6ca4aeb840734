/*
 * Backs a combined search screen for dealers and employees. Text typed into searchQuery is
 * debounced and de-duplicated. Each new query cancels the previous one, then the current location
 * and an optional national sales company filter are fetched, a search is run for both types, and
 * the results are turned into one sectioned list shown through a renderer adapter. An empty query
 * shows only a map button. Clicking an item routes to the detail, map or "show all" screens.
 * Toggling a favourite updates the matching rows in place and sets a flag, and the flag is
 * reported back through the router on exit.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.model.SearchInfoResponse;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreScrollListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.models.ListItemButtonMap;
import com.ralvadex.dm.lib.features.dealers.renderers.DealersSearchDivider;
import com.ralvadex.dm.lib.features.dealers.renderers.DealersViewRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.EmployeeShortViewRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.buttononmap.ButtonOnMapRenderer;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.search.model.SearchInfoDealers;
import com.ralvadex.dm.lib.features.search.model.SearchInfoEmployees;
import com.ralvadex.dm.lib.features.search.model.SearchInfoType;
import com.ralvadex.dm.lib.features.search.repository.SearchRepository;
import com.google.android.gms.common.util.CollectionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class DealersSearchViewModel extends BaseViewModel implements LoadMoreViewRenderer.LoadMoreCallback {

    /**
     * Used both as the per-type result limit sent to the search and as the "show all" threshold. A
     * total of 5 gives 5 > 3, so "show all" is shown; a total of 3 gives no link.
     */
    private static final int FIX_COUNT_FAVORITE = 3;

    /**
     * Section ids placed in ListTitle items by prepareList. onShowAllClick matches on them to
     * choose the search type.
     */
    private static final String DEALERS_ID = "DEALERS_ID";

    private static final String EMPLOYEES_ID = "EMPLOYEES_ID";

    /**
     * Two-way bound query text. init turns its changes into searches, and it starts as "", which
     * takes the empty-search path.
     */
    public final ObservableField<String> searchQuery = new ObservableField<>("");

    private final SearchRepository searchRepository;
    private final VanillaDealersRepository dealersRepository;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final ApplicationRepositoryRx applicationRepository;
    private final NscIdProvider nscIdProvider;
    private ListConfig listConfig;
    private RendererRecyclerViewAdapter adapter;
    private MainRouter mainRouter;
    private ValuesFormatter valuesFormatter;
    private ZonedDateTime now;
    private DealersViewRenderer dealersViewRenderer;
    private EmployeeShortViewRenderer employeeShortViewRenderer;
    private ResourcesProvider resources;
    /**
     * Drives the load-more footer. It starts at BLANK, so the subscription made in the constructor
     * clears the adapter's footer states at once.
     */
    private BehaviorSubject<DataState> dataStateMoreSubject = BehaviorSubject.createDefault(DataState.BLANK);
    private RxPermissions permissions;
    private final LocationRepository locationRepository;
    /**
     * Set when a favourite toggle completes or a child screen reports a change. onBackPressed
     * reads it to decide whether to send result 13.
     */
    private boolean isFavouritesChanges;



    /**
     * The order of steps matters: the renderers need the context, the adapter must hold every
     * renderer before ListConfig wraps it, and the result listeners for codes 14 and 15 are
     * registered last.
     */
    @Inject
    public DealersSearchViewModel(BaseActivity baseActivity,
                                  AccessManager accessManager,
                                  MainRouter mainRouter,
                                  ResourcesProvider resources,
                                  ValuesFormatter valuesFormatter,
                                  SearchRepository searchRepository,
                                  LocationRepository locationRepository,
                                  VanillaDealersRepository dealersRepository,
                                  VanillaDictionariesRepositoryRx dictionariesRepository,
                                  ApplicationRepositoryRx applicationRepository,
                                  NscIdProvider nscIdProvider) {
        super(baseActivity, accessManager);
        this.mainRouter = mainRouter;
        this.resources = resources;
        this.valuesFormatter = valuesFormatter;
        this.searchRepository = searchRepository;
        this.locationRepository = locationRepository;
        this.dealersRepository = dealersRepository;
        this.dictionariesRepository = dictionariesRepository;
        this.applicationRepository = applicationRepository;
        this.nscIdProvider = nscIdProvider;

        adapter = new RendererRecyclerViewAdapter();

        adapter.registerRenderer(new ButtonOnMapRenderer(getContext(),
                this::onButtonOnMap));
        dealersViewRenderer = new DealersViewRenderer(getContext(), this.valuesFormatter,
                new DealersViewRenderer.FavoriteListener() {
                    @Override
                    public void onFavoriteClick(Object obj, int position) {
                        // Only Dealer objects reach the favourite logic; any other item type is
                        // ignored here.
                        if (obj instanceof Dealer) {
                            onUpdateFavorite((Dealer) obj);
                        }
                    }

                    @Override
                    public void onShowMap(Object obj, int position) {
                        onDistanceClicked((Dealer) obj);
                    }

                    @Override
                    public void onItemClick(Object obj, int position) {
                        onDealerClicked((Dealer) obj);
                    }
                });

        employeeShortViewRenderer = new EmployeeShortViewRenderer(getContext(),
                this::onEmployeeClicked);
        adapter.registerRenderer(dealersViewRenderer);
        adapter.registerRenderer(employeeShortViewRenderer);
        // Passing this as the callback means a retry from the footer reaches repeat().
        adapter.registerRenderer(new LoadMoreViewRenderer(R.layout.layout_timeline_card_load_more, getContext(), this));
        adapter.registerRenderer(new TitleRenderer(getContext(), this::onShowAllClick));

        listConfig = new ListConfig.Builder(adapter)
                .setLayoutManagerProvider(LinearLayoutManager::new)
                .addItemDecoration(new DealersSearchDivider(getContext()))
                .addOnScrollListener(new LoadMoreScrollListener() {
                    @Override
                    public void onLoadMore(int currentPage, int totalItemsCount) {
                        // Paging is requested only while there is query text, so the map-button
                        // list shown for an empty query never asks for more.
                        if (!TextUtils.isEmpty(searchQuery.get())) {
                            DealersSearchViewModel.this.onLoadMore(false);
                        }
                    }
                })
                .build(baseActivity);

        now = ZonedDateTime.now();

        // LOADING shows the footer spinner and ERROR shows the footer error. Every other state,
        // including the initial BLANK, clears the footer states.
        registerDisposable(dataStateMoreSubject.subscribe(state -> {
            if (adapter != null) {
                if (state == DataState.LOADING) {
                    adapter.showLoadMore();
                } else if (state == DataState.ERROR) {
                    adapter.loadMoreError();
                } else {
                    adapter.clearViewStates();
                }
            }
        }, Timber::e));
        // Both child result codes share one handler, which reloads the current query when
        // favourites changed.
        mainRouter.setResultListener(14, this::onSearchItemsResult);
        mainRouter.setResultListener(15, this::onSearchItemsResult);

    }

    /**
     * Opens the full list for the tapped section with the current query. A title with any other id
     * does nothing.
     */
    protected void onShowAllClick(ListTitle listTitle) {
        if (listTitle.getId().equals(DEALERS_ID)) {
            mainRouter.navigateTo(Screens.DEALERS.createSearchItems(SearchInfoType.Dealers,
                    searchQuery.get()));
        } else if (listTitle.getId().equals(EMPLOYEES_ID)) {
            mainRouter.navigateTo(Screens.DEALERS.createSearchItems(SearchInfoType.Employees,
                    searchQuery.get()));
        }
    }

    public ListConfig getDealersSearchListConfig() {
        return listConfig;
    }

    /**
     * Must run before any search, because loadData reads the permissions stored here. Each change
     * waits 100 ms of quiet before it is used, and repeats of the same text are dropped. For
     * example, typing "fo" then "foo" within 100 ms searches only "foo". switchMap then drops the
     * search for an older query once a newer one arrives.
     */
    public void init(RxPermissions permission) {
        this.permissions = permission;
        DefaultDisposable<List<Object>> dataObserver = getDataObserver();

        registerDisposable(RxUtils.toFlowable(searchQuery)
                .debounce(100, TimeUnit.MILLISECONDS)
                .toObservable()
                .observeOn(Schedulers.io())
                .distinctUntilChanged()
                .switchMap(text -> {
                    // An empty query skips the network and shows the map-button list.
                    if (text.isEmpty()) {
                        return emptySearch().toObservable();
                    }
                    // A failed search is passed to the observer's onError and then replaced by an
                    // empty stream. The outer subscription therefore stays alive, and the next
                    // query still runs.
                    return loadData(text)
                            .toObservable()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(dataObserver::onError)
                            .onErrorResumeNext(Observable.<List<Object>>empty());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dataObserver)
        );
    }

    /**
     * Each call creates a fresh observer that moves dataState through LOADING, then READY/EMPTY or
     * ERROR. The per-query pipeline and the reload after a child result each get their own.
     */
    protected DefaultDisposable<List<Object>> getDataObserver() {
        return new DefaultDisposable<List<Object>>(getBaseActivity(), getAccessManager()) {
            @Override
            protected void onStart() {
                super.onStart();
                dataState.set(DataState.LOADING);
            }

            @Override
            public void onNext(List<Object> objects) {
                super.onNext(objects);
                dataLoaded(objects);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Timber.e(e);
                dataState.set(DataState.ERROR);
            }
        };
    }

    /**
     * The highlight text is set on the renderers when this method is called, not when the Single
     * is subscribed. The query, the location and the optional national sales company id are
     * combined into SearchRequestData. A single search then covers both dealers and employees with
     * a limit of FIX_COUNT_FAVORITE, and its response is paired with the single-brand flag to
     * build the list.
     */
    protected Single<List<Object>> loadData(String s) {
        dealersViewRenderer.setSearchText(s);
        employeeShortViewRenderer.setSearchText(s);
        return Single
                .zip(
                        Single.just(s),
                        locationRepository.getUpdatesWithPermissions(permissions)
                                .onErrorReturn(throwable -> GenericLocation.EMPTY)
                                .map(GenericLocation::toGeoLocation),
                        getDealersNcs(),
                        SearchRequestData::new
                )
                .flatMap(d -> searchRepository.
                        getSearchInfo(new SearchInfoType[]{
                                SearchInfoType.Dealers, SearchInfoType.Employees
                        }, d.text, d.geoLocation, FIX_COUNT_FAVORITE, null,
                                d.getSearchInfoDealers(), d.getSearchInfoEmployees())
                        .zipWith(dictionariesRepository.isSingleBrand(), this::prepareList));
    }

    /**
     * Fetches the app settings for the current national sales company. The id is returned only
     * when the dealer list show type is NATIONAL_SALES_COMPANY; otherwise the result is empty, and
     * the search then runs with null filters.
     */
    protected Single<Optional<String>> getDealersNcs() {
        return applicationRepository
                .getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(appInfo -> {
                    if (DealerListShowType.NATIONAL_SALES_COMPANY
                            .equals(appInfo.getDealerListShowType())) {
                        return Optional.of(nscIdProvider.getNationalSalesCompanyId());
                    } else {
                        return Optional.empty();
                    }
                });
    }

    /**
     * Each non-empty result set becomes a ListTitle followed by its items, dealers first. An empty
     * set leaves no title at all. Dealers are wrapped in DealerViewData with the single-brand
     * flag, and employees are added unchanged. Example: 2 dealers with a total of 2 and no
     * employees give [title without "show all", dealer, dealer].
     */
    private List<Object> prepareList(SearchInfoResponse searchInfoResponse, Boolean isSingleBrand) {
        List<Object> searchList = new ArrayList<>();
        DealerSearchResponse searchInfoDealersResult = searchInfoResponse.getContacts();
        if (!CollectionUtils.isEmpty(searchInfoDealersResult.getResult())) {
            searchList.add(new ListTitle(DEALERS_ID, R.string.nav_contacts, R.string.dealer_show_all,
                    searchInfoDealersResult.getTotal() > FIX_COUNT_FAVORITE));
            List<DealerViewData> dealerViewData = new ArrayList<>();
            for (Dealer object : searchInfoDealersResult.getResult()) {
                dealerViewData.add(new DealerViewData(object, isSingleBrand));
            }
            searchList.addAll(dealerViewData);
        }
        EmployeeResponse searchEmployeesResult = searchInfoResponse.getEmployees();
        if (!CollectionUtils.isEmpty(searchEmployeesResult.getResult())) {
            searchList.add(new ListTitle(EMPLOYEES_ID, R.string.dealer_masters,
                    R.string.dealer_show_all, searchEmployeesResult.getTotal() > FIX_COUNT_FAVORITE));
            searchList.addAll(searchEmployeesResult.getResult());
        }
        return searchList;
    }

    /**
     * Replaces the whole adapter content and redraws it. An empty list sets the EMPTY state,
     * anything else READY.
     */
    private void dataLoaded(List<Object> items) {
        if (items.isEmpty()) {
            dataState.set(DataState.EMPTY);
        } else {
            dataState.set(DataState.READY);
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * The list holds one item, so dataLoaded marks it READY rather than EMPTY.
     */
    protected Single<List<Object>> emptySearch() {
        return Single.just(Collections.singletonList(new ListItemButtonMap()));
    }

    private void onBrandSelected(Brand brand) {
        searchQuery.set(brand.getName());
    }

    private void onEmployeeClicked(EmployeeSearchItem employeeSearchItem) {
        mainRouter.navigateTo(Screens.EMPLOYEES.openEmployeesScreen(employeeSearchItem));
    }

    private void onDistanceClicked(Dealer dealer) {
        mainRouter.navigateTo(Screens.DEALERS.createDealersOnMap(dealer));
    }

    /**
     * Loads the full dealer record first and opens the info screen only when that load succeeds.
     * The progress observer shows the loading state and the outcome.
     */
    private void onDealerClicked(Dealer dealer) {
        registerDisposable(
                dealersRepository.getDealerFull(dealer.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<DealerFull>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(DealerFull item) {
                                super.onSuccess(item);
                                mainRouter.navigateTo(Screens.DEALERS.createInfo(item));
                            }
                        })
        );
    }

    /**
     * Opens the dealers map with result code 5.
     */
    private void onButtonOnMap(ListItemButtonMap listItemButtonMap) {
        mainRouter.navigateToWithResult(
                Screens.DEALERS.createDealersOnMap(false),
                5);
    }


    /**
     * The footer's retry asks for the next page with isRepeat set to true.
     */
    @Override
    public void repeat() {
        onLoadMore(true);
    }

    /**
     * The flag is stored as it arrives, so a Bundle carrying false replaces an earlier true. Only
     * a true value reloads the current query, and it uses a fresh data observer.
     */
    protected void onSearchItemsResult(Object result) {
        if (result instanceof Bundle) {
            isFavouritesChanges = ((Bundle) result).getBoolean("RESULT_CHANGE_FAVORITES");
            if (isFavouritesChanges) {
                registerDisposable(loadData(searchQuery.get())
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(getDataObserver()));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onLoadMore(boolean isRepeat) {
    }

    /**
     * When any favourite changed during this screen, result 13 with RESULT_CHANGE_FAVORITES is
     * sent before leaving, so the previous screen can refresh.
     */
    public void onBackPressed() {
        if (isFavouritesChanges) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("RESULT_CHANGE_FAVORITES", true);
            mainRouter.sendResult(13, bundle);
        }
        mainRouter.exit();
    }

    /**
     * Asks for confirmation before removing a favourite. Only the positive button toggles it;
     * cancelling just dismisses the dialog.
     */
    protected void showDeleteDialog(Dealer dealer) {
        BaseDialog dialog = new BaseDialog.Builder(getBaseActivity())
                .icon(getBaseActivity().getDrawable(R.drawable.ic_cancel))
                .background(ContextCompat.getColor(getBaseActivity(), R.color.notify_alert))
                .description(getString(R.string.setting_dealers_dialog_delete_desc))
                .positiveText(R.string.delete)
                .positiveCallback((d, which) -> updateFavorite(dealer))
                .negativeText(R.string.cancel)
                .cancelListener(DialogInterface::dismiss)
                .build();
        dialog.show();
    }

    /**
     * Removing a favourite needs confirmation, but adding one happens at once.
     */
    public void onUpdateFavorite(Dealer dealer) {
        if (dealer.isFavorite()) {
            showDeleteDialog(dealer);
        } else {
            updateFavorite(dealer);
        }
    }

    /**
     * Sends the inverted flag, where a null favourite counts as false: true is sent as false, and
     * null or false is sent as true. The field is set in doOnComplete, before the switch to the
     * main thread. onComplete then updates every adapter row whose dealer equals the changed one
     * and redraws each row, without reloading the list.
     */
    public void updateFavorite(Dealer dealerToChange) {
        boolean isFavorite = Boolean.TRUE.equals(dealerToChange.isFavorite());
        registerDisposable(
                dealersRepository.setDealerFavorite(dealerToChange.getId(), !isFavorite)
                        .doOnComplete(()->{isFavouritesChanges = true;})
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                for (int i = 0; i < adapter.getItemCount(); i++) {
                                    Object obj = adapter.getItem(i);
                                    if (obj instanceof DealerViewData) {
                                        DealerViewData dealerViewData = (DealerViewData) obj;
                                        if (dealerViewData.getDealer().equals(dealerToChange)) {
                                            dealerViewData.getDealer().setIsFavorite(!isFavorite);
                                            adapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Holds the three zipped inputs of one search. Both getters return a filter carrying the
     * national sales company id when one is present, and null otherwise.
     */
    static class SearchRequestData {
        public final String text;
        public final GeoLocation geoLocation;
        public final Optional<String> nscId;

        SearchRequestData(String text, GeoLocation location, Optional<String> nscId) {
            this.text = text;
            this.geoLocation = location;
            this.nscId = nscId;
        }

        public SearchInfoDealers getSearchInfoDealers() {
            if (nscId.isPresent()) {
                SearchInfoDealers searchInfoDealers = new SearchInfoDealers();
                searchInfoDealers.setNationalSalesCompanyId(nscId.get());
                return searchInfoDealers;
            } else {
                return null;
            }
        }

        public SearchInfoEmployees getSearchInfoEmployees() {
            if (nscId.isPresent()) {
                SearchInfoEmployees searchInfoEmployees = new SearchInfoEmployees();
                searchInfoEmployees.setNationalSalesCompanyId(nscId.get());
                return searchInfoEmployees;
            } else {
                return null;
            }
        }
    }

}
