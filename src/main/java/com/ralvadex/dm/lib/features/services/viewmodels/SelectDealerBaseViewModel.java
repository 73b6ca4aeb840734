/*
 * An abstract dealer picker that loads dealers, the user's location and a single-brand flag
 * together and turns them into a titled list. init zips the three Singles on the io scheduler,
 * builds the rows in prepareList, and shows them on the main thread while updating the loaded,
 * empty and error state. The list config is built lazily, and renderers are registered only on
 * that first build. Subclasses supply the data as a pair of all dealers and favourites, and decide
 * what selecting a dealer does. A separate observable flag tracks whether the list view or another
 * view is selected.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.renderers.DealerViewHolder;
import com.ralvadex.dm.lib.features.dealers.renderers.DealersViewRenderer;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public abstract class SelectDealerBaseViewModel extends BaseSelectDataViewModel {

    /**
     * The maximum number of favourites shown inline before the "show all" link is offered.
     */
    private static final int FIX_COUNT_FAVORITE = 3;
    private static final String FAVOURITES_ID = "FAVOURITES_ID";
    protected ListConfig listConfig;
    private ZonedDateTime now;
    private RxPermissions rxPermissions;
    private ObservableBoolean isListSelected = new ObservableBoolean(true);
    protected LocationRepository locationRepository;
    protected ValuesFormatter valuesFormatter;

    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final MainRouter mainRouter;

    public SelectDealerBaseViewModel(final BaseActivity activity,
                                     final AccessManager accessManager,
                                     final ValuesFormatter valuesFormatter,
                                     final LocationRepository locationRepository,
                                     final VanillaDictionariesRepositoryRx dictionariesRepository,
                                     final MainRouter mainRouter) {
        super(activity, accessManager);
        this.locationRepository = locationRepository;
        this.rxPermissions = new RxPermissions(activity);
        this.valuesFormatter = valuesFormatter;
        this.dictionariesRepository = dictionariesRepository;
        this.mainRouter = mainRouter;
        this.now = ZonedDateTime.now();
    }

    @Override
    public ListConfig getListConfig() {
        // The config is cached, so registerRenderers runs only once. Calling it again would
        // register the same renderers on the adapter a second time.
        if (listConfig == null) {
            registerRenderers();
            listConfig = createBuilder(adapter).setLayoutManagerProvider(LinearLayoutManager::new)
                    .setHasFixedSize(true)
                    .addItemDecoration(new DividerThinDecoration(getBaseActivity(), LinearLayoutManager.VERTICAL))
                    .build(getBaseActivity());
        }
        return listConfig;
    }

    /**
     * Subclasses can override this to supply a different builder; the layout manager, fixed size
     * and divider are applied on top of whatever it returns.
     */
    protected ListConfig.Builder createBuilder(RendererRecyclerViewAdapter recyclerViewAdapter) {
        return new ListConfig.Builder(recyclerViewAdapter);
    }

    protected void registerRenderers() {
        adapter.registerRenderer(new TitleRenderer(getContext(), (item) -> onShowAllClick()));
        // Both a map tap and a row tap select the dealer, and favourite clicks do nothing, because
        // the favourite button is hidden in onBindView below.
        adapter.registerRenderer(new DealersViewRenderer(getContext(), valuesFormatter, new DealersViewRenderer.FavoriteListener() {
            @Override
            public void onShowMap(Object item, int position) {
                SelectDealerBaseViewModel.this.selectData((Dealer) item);
            }

            @Override
            public void onItemClick(Object item, int position) {
                SelectDealerBaseViewModel.this.selectData((Dealer) item);
            }

            @Override
            public void onFavoriteClick(Object item, int position) {
            }
        }) {
            @Override
            public void onBindView(final DealerViewData viewData, final DealerViewHolder viewHolder) {
                super.onBindView(viewData, viewHolder);
                // Hidden after the base bind, so this override decides the final visibility
                // whatever the base renderer set.
                viewHolder.favouriteButtonView.setVisibility(View.GONE);
            }
        });
    }

    protected void onShowAllClick() {
        // Override in subclasses to add specific behaviors when the show all button is pressed on the list
    }

    @Override
    public void init(Bundle stateBundle) {
        // The loaded flag is cleared before the request, and only a successful result sets it back
        // to true. An error leaves it false and sets the ERROR state instead.
        setIsDataLoaded(false);

        // The zip waits for all three sources and fails if any one fails. Location updates are
        // requested through RxPermissions, which may ask the user for location permission.
        registerDisposable(Single.zip(
                getData(),
                locationRepository.getUpdatesWithPermissions(rxPermissions),
                dictionariesRepository.isSingleBrand(),
                this::prepareList
        )
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposable<List<Object>>(getBaseActivity(), getAccessManager()) {

                    @Override
                    public void onNext(List<Object> filteredList) {
                        super.onNext(filteredList);
                        showItems(filteredList);
                        setIsDataLoaded(true);
                        setIsDataEmpty(filteredList.isEmpty());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dataState.set(DataState.ERROR);
                    }
                }));
    }

    protected List<Object> prepareList(Pair<DealerSearchResponse, DealerSearchResponse> data, GenericLocation location, boolean isSingleBrand) {
        // When the full dealer list is empty, an empty list is returned even if favourites exist,
        // so the screen shows its empty state.
        if (data.first.getResult().isEmpty()) {
            return new ArrayList<>();
        }
        List<Object> resultList = new ArrayList<>();
        List<Dealer> fullList = new ArrayList<>();
        fullList.addAll(data.first.getResult());
        List<Dealer> favorites = data.second.getResult();

        // Favourites come first under a title whose "show all" link is enabled only when the
        // reported total exceeds FIX_COUNT_FAVORITE. For example, a total of 5 enables the link
        // and rows 0 to 2 are shown, while 2 favourites are all shown and the link stays off.
        if (favorites.size() > 0) {
            resultList.add(new ListTitle(FAVOURITES_ID, R.string.dealers_favourites, R.string.dealer_show_all,
                    data.second.getTotal() > FIX_COUNT_FAVORITE));
            resultList.addAll(convertToListViewData(favorites.subList(0, favorites.size() <= FIX_COUNT_FAVORITE ?
                    favorites.size() : FIX_COUNT_FAVORITE), isSingleBrand));
        }

        if (fullList.size() > 0) {
            // Only the heading depends on whether a location is known; the dealers are added in
            // the order getData returned them.
            if (location.getLatLng() != null) {
                resultList.add(new ListTitle(R.string.dealers_nearby));
            } else {
                resultList.add(new ListTitle(R.string.dealers_alphabetically));
            }
            resultList.addAll(convertToListViewData(fullList, isSingleBrand));
        }

        return resultList;
    }

    protected List<DealerViewData> convertToListViewData(final List<Dealer> dealerList, boolean isSingleBrand) {
        List<DealerViewData> resultList = new ArrayList<>();
        if (!dealerList.isEmpty()) {
            for (Dealer d : dealerList) {
                resultList.add(new DealerViewData(d, isSingleBrand));
            }
        }
        return resultList;
    }

    protected void showItems(final List<Object> filteredList) {
        // An empty list leaves the adapter as it was, so rows already shown stay on screen.
        if (!filteredList.isEmpty()) {
            adapter.setItems(filteredList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public NavigationState getNavigationState() {
        return NavigationState.CLOSE;
    }

    @Override
    public int getTitleRes() {
        return R.string.choose_dealer;
    }

    public void selectList(boolean isList) {
        isListSelected.set(isList);
    }

    public ObservableBoolean getIsListSelected() {
        return isListSelected;
    }

    public Observable<Boolean> getState() {
        // The observable flag is bridged into an Rx stream, so callers can react when selectList
        // switches between views.
        return RxUtils.toFlowable(isListSelected).toObservable();
    }

    /**
     * The pair's first element is the full dealer search, and the second holds the favourites,
     * whose total drives the "show all" link.
     */
    public abstract Single<Pair<DealerSearchResponse, DealerSearchResponse>> getData();

    public abstract void selectData(Dealer dealer);

}
