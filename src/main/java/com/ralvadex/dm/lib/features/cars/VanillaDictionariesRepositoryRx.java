/*
 * Wraps a dictionaries repository so every remote lookup is subscribed on one injected scheduler,
 * and keeps an in-memory copy of the national sales company list. That copy is filled only by
 * getNationalSalesCompanies(boolean) on success. The other national sales company lookups read it
 * when it is present and skipLocal is false, and go to the remote repository otherwise. clear()
 * drops the list so the next call goes remote again. Each delegate method is called when the
 * wrapping method is called: subscribeOn moves only the subscription, and no observeOn is applied.
 */
package com.ralvadex.dm.lib.features.cars;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogType;
import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.CatalogVehicleFull;
import com.melvitec.sdk.model.CityResponse;
import com.melvitec.sdk.model.Country;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.NationalSalesCompanyResponse;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRx;
import com.ralvadex.dm.lib.commons.sys.rx.ObservableDataSource;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

public class VanillaDictionariesRepositoryRx {
    private final DictionariesRepositoryRx dictionariesRepositoryRx;
    private final Scheduler scheduler;

    /**
     * Written together with nationalSalesCompanies and read only when that list is non-null, so
     * after clear() it is stale but unused.
     */
    private String defaultNationalSalesCompanyId;
    /**
     * Null until the first successful full fetch and again after clear(). A non-null value, even
     * an empty list, makes the lookups that don't skip local data answer from memory.
     */
    private List<NationalSalesCompany> nationalSalesCompanies;

    private final ObservableDataSource<Boolean> isSingleBrand;

    public VanillaDictionariesRepositoryRx(DictionariesRepositoryRx dictionariesRepositoryRx, Scheduler scheduler) {
        this.dictionariesRepositoryRx = dictionariesRepositoryRx;
        this.scheduler = scheduler;

        // Built after both fields are set, because getBrands(null) calls the delegate and reads
        // the scheduler at once. The result is true only for exactly one brand: 1 brand gives
        // true, 0 or 3 give false, and a failed request gives false instead of an error.
        this.isSingleBrand = new ObservableDataSource<>(
                getBrands(null)
                        .map(list -> list.size() == 1)
                        .onErrorReturnItem(false)
                        .toObservable()
        );
    }

    public Single<Boolean> isSingleBrand() {
        return isSingleBrand.getSingle();
    }

    public Single<List<NationalSalesCompany>> getNationalSalesCompanies(String officeId, String slug) {
        return getNationalSalesCompanies(officeId, slug, false);
    }

    public Single<List<NationalSalesCompany>> getNationalSalesCompanies(String officeId, String slug, boolean skipLocal) {
        // The local branch keeps entries whose slug equals slug and whose office is present with
        // id officeId. No match yields an empty list, not an error. This branch is not
        // rescheduled, so it runs on the subscribing thread.
        if (!skipLocal && this.nationalSalesCompanies != null) {
            return Observable.fromIterable(this.nationalSalesCompanies)
                    .filter(nationalSalesCompany -> nationalSalesCompany.getSlug().equals(slug)
                            && nationalSalesCompany.getOffice() != null
                            && nationalSalesCompany.getOffice().getId().equals(officeId))
                    .toList();
        }
        // The remote result is unwrapped to its list and is not stored, so this overload never
        // fills the cache.
        return dictionariesRepositoryRx.getNationalSalesCompanies(officeId, slug)
                .map(NationalSalesCompanyResponse::getResult)
                .subscribeOn(scheduler);
    }

    public Single<NationalSalesCompanyResponse> getNationalSalesCompanies() {
        return getNationalSalesCompanies(false);
    }

    public Single<NationalSalesCompanyResponse> getNationalSalesCompanies(boolean skipLocal) {
        if (!skipLocal && this.nationalSalesCompanies != null) {
            // Answers with a new response built from the cached list and default id, without
            // touching the remote repository.
            return Single.just(new NationalSalesCompanyResponse(nationalSalesCompanies, defaultNationalSalesCompanyId));
        }
        return dictionariesRepositoryRx.getNationalSalesCompanies()
                .doOnSuccess(response -> {
                    this.nationalSalesCompanies = response.getResult();
                    this.defaultNationalSalesCompanyId = response.getDefaultNationalSalesCompanyId();
                })
                .subscribeOn(scheduler);
    }

    public Single<NationalSalesCompany> getNationalSalesCompanyById(String id) {
        return getNationalSalesCompanyById(id, false);
    }

    public Single<NationalSalesCompany> getNationalSalesCompanyById(String id, boolean skipLocal) {
        if (!skipLocal && this.nationalSalesCompanies != null) {
            // firstOrError signals NoSuchElementException when no cached entry has this id. A
            // cache miss does not fall back to the remote call.
            return Observable.fromIterable(this.nationalSalesCompanies)
                    .filter(nationalSalesCompany -> nationalSalesCompany.getId().equals(id))
                    .firstOrError();
        }
        return dictionariesRepositoryRx.getNationalSalesCompanyById(id).subscribeOn(scheduler);
    }

    public Single<CityResponse> getCities(String country, String query, Integer page, Integer pageSize, String sort) {
        return dictionariesRepositoryRx.getCities(country, query, page, pageSize, sort).subscribeOn(scheduler);
    }

    public Single<List<Country>> getCountries(String query) {
        return dictionariesRepositoryRx.getCountries(query).subscribeOn(scheduler);
    }

    public Single<List<Brand>> getBrands(String query) {
        return dictionariesRepositoryRx.getBrands(query).subscribeOn(scheduler);
    }

    public Single<List<Model>> getModelsByBrand(String brand, String filters) {
        return dictionariesRepositoryRx.getModelsByBrand(brand, filters).subscribeOn(scheduler);
    }

    public Single<List<Model>> getModels(String brand, List<String> ids, String filter) {
        return dictionariesRepositoryRx.getModels(brand, ids, filter).subscribeOn(scheduler);
    }

    public Single<Model> getModelById(String brandId, String modelId) {
        return dictionariesRepositoryRx.getModelById(brandId, modelId).subscribeOn(scheduler);
    }

    public Single<List<EngineType>> getEngineTypesByBrand(String brand, String query) {
        return dictionariesRepositoryRx.getEngineTypesByBrand(brand, query).subscribeOn(scheduler);
    }

    public Single<List<TransmissionType>> getTransmissionTypesByBrand(String brand, String query) {
        return dictionariesRepositoryRx.getTransmissionTypesByBrand(brand, query).subscribeOn(scheduler);
    }

    public Single<List<Brand>> getBrandsForSpecifiedTypeCatalogVehicle(CatalogType serviceType, String query) {
        return dictionariesRepositoryRx.getBrandsForSpecifiedTypeCatalogVehicle(serviceType, query).subscribeOn(scheduler);
    }

    public Single<List<CatalogVehicle>> getAllCatalogsSpecifiedTypeForBrand(CatalogType type, String brandId, String query) {
        return dictionariesRepositoryRx.getAllCatalogsSpecifiedTypeForBrand(type, brandId, query).subscribeOn(scheduler);
    }

    public Single<CatalogVehicleFull> getCatalogVehicleInfo(CatalogType type, String id) {
        return dictionariesRepositoryRx.getCatalogVehicleInfo(type, id).subscribeOn(scheduler);
    }

    /**
     * Only the list is reset, which is enough because every cache check tests the list alone.
     */
    public void clear() {
        this.nationalSalesCompanies = null;
    }
}
