/*
 * Holds the editable state of the dealer filter screen: the brands and dealer services that can be
 * chosen, and which of them are selected. init loads the brand list, the service list and the
 * stored filter together. handleFilterData then turns them into checked or unchecked Property
 * lists and seeds both the current and the initial filter subjects. The set methods change the
 * current filter object in place and re-emit it, so getIsFilterChanged can compare it against the
 * untouched initial copy. applyFilter saves a copy through the dealers repository and closes the
 * activity once the save completes.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.DealerService;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DealersFilterViewModel extends BaseViewModel {
    /**
     * The working filter. The set methods, resetFilter's observers and applyFilter all read
     * getValue(), so they must only run after handleFilterData has emitted; before that getValue()
     * is null.
     */
    private final BehaviorSubject<DealersFilter> currentFilter = BehaviorSubject.create();
    /**
     * A separate copy of the filter as loaded, used only as the baseline for getIsFilterChanged.
     */
    private final BehaviorSubject<DealersFilter> initialFilter = BehaviorSubject.create();
    /**
     * Each Property pairs a brand with whether the loaded filter selected it. The list is replaced
     * wholesale on each successful load.
     */
    private final ObservableList<Property<Brand>> brands = new ObservableList<>();
    private final ObservableList<Property<DealerService>> services = new ObservableList<>();
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final VanillaDealersRepository dealersRepositoryRx;
    private final ApplicationRepositoryRx applicationRepository;
    private final NscIdProvider nscIdProvider;

    @Inject
    public DealersFilterViewModel(BaseActivity baseActivity, AccessManager accessManager,
                                  VanillaDictionariesRepositoryRx dictionariesRepository,
                                  VanillaDealersRepository dealersRepositoryRx,
                                  ApplicationRepositoryRx applicationRepository,
                                  NscIdProvider nscIdProvider) {
        super(baseActivity, accessManager);
        this.dictionariesRepository = dictionariesRepository;
        this.dealersRepositoryRx = dealersRepositoryRx;
        this.applicationRepository = applicationRepository;
        this.nscIdProvider = nscIdProvider;
    }

    /**
     * zip emits only when all three sources succeed; a failure in any of them goes to onError and
     * sets ERROR. firstOrError takes just the filter stored at that moment, so later repository
     * changes do not reload the screen. Results are observed on the main thread because dataState
     * and the lists are read by the UI.
     */
    public void init() {
        dataState.set(DataState.LOADING);
        registerDisposable(
            Single.zip(
                getBrandsList(),
                dealersRepositoryRx.getDealerServices(),
                dealersRepositoryRx.getFilters().firstOrError(),
            FilterData::new
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DefaultDisposableSingleObserver<FilterData>(getBaseActivity(), getAccessManager()) {

                @Override
                public void onSuccess(FilterData filterData) {
                    super.onSuccess(filterData);
                    handleFilterData(filterData);
                    dataState.set(DataState.READY);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Timber.e(e);
                    dataState.set(DataState.ERROR);
                }
                })
            );
    }

    /**
     * Fetches app settings for the national sales company id. When the dealer list show type is
     * NATIONAL_SALES_COMPANY, brands are requested for that id; in every other case null is passed
     * to getBrands.
     */
    protected Single<List<Brand>> getBrandsList() {
        return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId()).flatMap(appInfo -> {
           if (appInfo.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY) {
               return dictionariesRepository.getBrands(nscIdProvider.getNationalSalesCompanyId());
           }
           return dictionariesRepository.getBrands(null);
        });
    }

    /**
     * Works on a copy so that editing never changes the object the repository handed out. For
     * example, brands [A, B] with selected brands {B} become [A:false, B:true]; services are
     * mapped the same way against getServiceServices.
     */
    protected void handleFilterData(FilterData filterData) {
        DealersFilter filter = filterData.filter.copy();
        List<Property<Brand>> brandFilters = new ArrayList<>();

        for (Brand brand : filterData.brands) {
            brandFilters.add(new Property<>(brand, filter.getSelectedBrands().contains(brand)));
        }

        List<Property<DealerService>> serviceList = new ArrayList<>();

        for (DealerService service : filterData.services) {
            serviceList.add(new Property<>(service, filter.getServiceServices().contains(service)));
        }

        brands.set(brandFilters);
        services.set(serviceList);
        currentFilter.onNext(filter);
        // The initial filter gets its own copy because the setters mutate the current filter in
        // place. If both subjects shared one instance, initial would always equal current and
        // getIsFilterChanged would never report true.
        initialFilter.onNext(filter.copy());
    }

    /**
     * Emits only after both the filter and isSingleBrand have produced a value. The Property holds
     * whether brand filtering is on, and its flag is the negation of isSingleBrand; a single-brand
     * dictionary therefore gives flag false.
     */
    public Observable<Property<Boolean>> getIsBrandFilterIsOn() {
        return Observable.combineLatest(
                currentFilter.hide().map(DealersFilter::isBrandFilterOn),
                dictionariesRepository.isSingleBrand().toObservable(),
                (isFiltered, isSingleBrand) -> new Property<>(isFiltered, !isSingleBrand)
        );
    }

    public Observable<Boolean> getIsServiceFilterIsOn() {
        return currentFilter.hide().map(DealersFilter::isServiceFilterOn);
    }

    public ObservableList<Property<Brand>> getBrands() {
        return brands;
    }

    public ObservableList<Property<DealerService>> getServices() {
        return services;
    }

    /**
     * Compares with equals, and emits only once both subjects have a value. Because resetFilter
     * replaces the current filter with a new DealersFilter, a reset shows as unchanged only if
     * that new filter equals the loaded one.
     */
    public Observable<Boolean> getIsFilterChanged() {
        return Subject.combineLatest(initialFilter, currentFilter, (initial, current) -> !initial.equals(current)).hide();
    }

    public Observable<Boolean> getIsFilterFilled() {
        return currentFilter.map(DealersFilter::isFilled);
    }

    /**
     * Adds or removes the brand on the same filter instance and re-emits that reference, so
     * subscribers receive one object that changes over time.
     */
    public void setBrandFilter(Brand brand, boolean isChecked) {
        DealersFilter filter = currentFilter.getValue();

        if (isChecked) {
            filter.addBrand(brand);
        } else {
            filter.removeBrand(brand);
        }
        currentFilter.onNext(filter);
    }

    public void setServiceFilter(DealerService service, boolean isChecked) {
        DealersFilter filter = currentFilter.getValue();

        if (isChecked) {
            filter.addDealerServiceType(service);
        } else {
            filter.removeDealerServiceType(service);
        }
        currentFilter.onNext(filter);
    }

    /**
     * This overload only switches brand filtering on or off. The set of selected brands is kept,
     * so turning filtering back on restores the earlier choice.
     */
    public void setBrandFilter(boolean isOn) {
        DealersFilter brandFilter = currentFilter.getValue();
        brandFilter.setBrandFilterOn(isOn);
        currentFilter.onNext(brandFilter);
    }

    public void setServiceFilter(boolean isOn) {
        DealersFilter brandFilter = currentFilter.getValue();
        brandFilter.setServiceFilterOn(isOn);
        currentFilter.onNext(brandFilter);
    }

    /**
     * Only the filter subject is replaced. The brands and services Property lists are not rebuilt,
     * so their checked flags keep their previous values, and initialFilter is left as loaded.
     */
    public void resetFilter() {
        DealersFilter filter = new DealersFilter();
        currentFilter.onNext(filter);
    }

    /**
     * Saves a copy so that later edits cannot alter what was stored. The activity is finished only
     * in onComplete, that is, after setFilter has completed.
     */
    public void applyFilter() {
        DealersFilter filter = currentFilter.getValue().copy();
        registerDisposable(dealersRepositoryRx.setFilter(filter).subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {

            @Override
            public void onComplete() {
                super.onComplete();
                DealersFilterViewModel.this.getBaseActivity().finish();
            }
        }));
    }

    /**
     * Bundles the three zip results. The constructor's parameter order matches the order of the
     * sources in init, which is what lets FilterData::new serve as the zipper.
     */
    static class FilterData {
        public final List<Brand> brands;
        public final List<DealerService> services;
        public final DealersFilter filter;

        FilterData(List<Brand> brands, List<DealerService> services, DealersFilter filter) {
            this.brands = brands;
            this.services = services;
            this.filter = filter;
        }
    }
}
