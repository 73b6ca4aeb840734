/*
 * Exposes the blocking lookups of a DictionariesRepository as RxJava Single values. Every method
 * wraps exactly one repository call in Single.fromCallable, so nothing runs when the method itself
 * is called. The repository is invoked only when a subscriber subscribes, and on the subscribing
 * thread, because no scheduler is applied here. Arguments are captured by the lambda and passed
 * through unchanged. The repository's result becomes the Single's success value, and any exception
 * it throws becomes the Single's error.
 */
package com.melvitec.sdk.repo.dictionaries;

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
import com.melvitec.sdk.repo.dictionaries.model.CountryInfo;

import io.reactivex.Single;

import java.util.List;
import java.util.Locale;

public class DictionariesRepositoryRxImpl implements DictionariesRepositoryRx {

    /**
     * The one delegate shared by every Single built here, so whatever state it holds is seen by
     * all of them.
     */
    private final DictionariesRepository repository;

    /**
     * No null check is made, so a null repository shows up only as an error when a returned Single
     * is subscribed.
     */
    public DictionariesRepositoryRxImpl(DictionariesRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<NationalSalesCompanyResponse> getNationalSalesCompanies(String countryCode, String brandId) {
        // Because fromCallable is lazy, subscribing twice to the returned Single calls the
        // repository twice with the same countryCode and brandId; apply cache() to the Single if
        // only one call is wanted.
        return Single.fromCallable(() -> repository.getNationalSalesCompanies(countryCode, brandId));
    }

    @Override
    public Single<NationalSalesCompanyResponse> getNationalSalesCompanies() {
        // A method reference is enough here because the no-argument overload has nothing to
        // capture.
        return Single.fromCallable(repository::getNationalSalesCompanies);
    }

    @Override
    public Single<NationalSalesCompany> getNationalSalesCompanyById(String id) {
        // In RxJava 2, a null returned by the repository is signalled as a NullPointerException
        // error rather than as a success value.
        return Single.fromCallable(() -> repository.getNationalSalesCompanyById(id));
    }

    @Override
    public Single<CityResponse> getCities(String countryCode,
                                          String regionId,
                                          Integer page,
                                          Integer pageSize,
                                          String query) {
        // The boxed page and pageSize may be null and are forwarded as null, since this layer
        // applies no default or range check.
        return Single.fromCallable(() -> repository.getCities(countryCode, regionId, page, pageSize, query));
    }

    @Override
    public Single<List<Country>> getCountries(String query) {
        return Single.fromCallable(() -> repository.getCountries(query));
    }

    @Override
    public Single<List<Brand>> getBrands(String query) {
        return Single.fromCallable(() -> repository.getBrands(query));
    }

    @Override
    public Single<List<Model>> getModelsByBrand(String brandId, String query) {
        return Single.fromCallable(() -> repository.getModelsByBrand(brandId, query));
    }

    @Override
    public Single<List<Model>> getModels(String brandId, List<String> modelsIds, String query) {
        // modelsIds is captured by reference, so changes made to that list before subscription are
        // seen by the repository call.
        return Single.fromCallable(() -> repository.getModels(brandId, modelsIds, query));
    }

    @Override
    public Single<Model> getModelById(String brandId, String modelId) {
        return Single.fromCallable(() -> repository.getModelById(brandId, modelId));
    }

    @Override
    public Single<List<EngineType>> getEngineTypesByBrand(String brandId, String query) {
        return Single.fromCallable(() -> repository.getEngineTypesByBrand(brandId, query));
    }

    @Override
    public Single<List<TransmissionType>> getTransmissionTypesByBrand(String brandId, String query) {
        return Single.fromCallable(() -> repository.getTransmissionTypesByBrand(brandId, query));
    }

    @Override
    public Single<String> getPhoneCodeByIsoCode(String isoCode) {
        // An exception from the lookup reaches the subscriber's onError instead of being thrown to
        // the code that called this method.
        return Single.fromCallable(() -> repository.getPhoneCodeByIsoCode(isoCode));
    }

    @Override
    public Single<String> getCountryNameByIsoCode(Locale locale, String isoCode) {
        return Single.fromCallable(() -> repository.getCountryNameByIsoCode(locale, isoCode));
    }

    @Override
    public Single<List<CountryInfo>> getCountriesInfo(Locale locale) {
        // locale is forwarded exactly as given, and this layer substitutes no default when it is
        // null.
        return Single.fromCallable(() -> repository.getCountriesInfo(locale));
    }

    @Override
    public Single<CountryInfo> getCountryInfoByIsoCode(Locale locale, String isoCode) {
        return Single.fromCallable(() -> repository.getCountryInfoByIsoCode(locale, isoCode));
    }

    @Override
    public Single<List<Brand>> getBrandsForSpecifiedTypeCatalogVehicle(CatalogType type, String query) {
        return Single.fromCallable(() -> repository.getBrandsForSpecifiedTypeCatalogVehicle(type, query));
    }

    @Override
    public Single<List<CatalogVehicle>> getAllCatalogsSpecifiedTypeForBrand(CatalogType type, String brandId, String query) {
        return Single.fromCallable(() -> repository.getAllCatalogsSpecifiedTypeForBrand(type, brandId, query));
    }

    @Override
    public Single<CatalogVehicleFull> getCatalogVehicleInfo(CatalogType type, String catalogVehicleId) {
        // The CatalogVehicleFull for the given type and id is emitted exactly as the repository
        // returns it, with no transformation.
        return Single.fromCallable(() -> repository.getCatalogVehicleInfo(type, catalogVehicleId));
    }
}
