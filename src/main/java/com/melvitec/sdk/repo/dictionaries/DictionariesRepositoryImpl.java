/*
 * Validates ids on the caller's side, then delegates each dictionary query to the synchronous
 * remote API and returns the payload. Any RemotoHttpException is turned into the SDK's own
 * exception by a fresh ErrorHandler built with the shared Gson. Lookups of a single item (model,
 * sales company, catalog vehicle, and the brand-scoped lists) map HTTP 404 to NotFoundException,
 * while the broader listings do not. Phone codes, country names and country info never reach the
 * API: they are answered locally by CounryUtils.
 */
package com.melvitec.sdk.repo.dictionaries;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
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
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.repo.dictionaries.model.CounryUtils;
import com.melvitec.sdk.repo.dictionaries.model.CountryInfo;
import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;

import static com.melvitec.sdk.utils.Utils.requiresNotNull;
import static com.melvitec.sdk.utils.Utils.requiresNotNullAndValid;
import static com.melvitec.sdk.utils.Utils.requiresNullOrValid;

/**
 * Holds only the two collaborators from the constructor, so separate calls share no state apart
 * from them.
 */
public class DictionariesRepositoryImpl implements DictionariesRepository {
    /**
     * Every remote request in this class goes through this client.
     */
    private RemotoApiSync api;
    /**
     * Used only to build the ErrorHandler that converts HTTP failures into thrown exceptions.
     */
    private Gson gson;

    public DictionariesRepositoryImpl(RemotoApiSync api, Gson gson) {
        this.api = api;
        this.gson = gson;
    }

    @Override
    public NationalSalesCompanyResponse getNationalSalesCompanies(String officeId, String country)
            throws RemotoApiException {
        // A null officeId means no office filter, but a non-null one must pass validation before
        // any request is sent. The country code is forwarded without any check.
        requiresNullOrValid(officeId, "officeId is invalid, officeId = " + officeId);

        try {
            return api.getNationalSalesCompanies(false, officeId, country);
        } catch (RemotoHttpException e) {
            // This handler is built without status mappings, so a 404 here is not reported as
            // NotFoundException.
            throw (new ErrorHandler(gson)).handleError(e);
        }
    }

    @Override
    public NationalSalesCompanyResponse getNationalSalesCompanies() throws RemotoApiException {
        // Two nulls pass requiresNullOrValid, so this sends the same request as the filtered
        // overload, only without filters.
        return getNationalSalesCompanies(null, null);
    }

    @Override
    public NationalSalesCompany getNationalSalesCompanyById(String nscId) throws NotFoundException,
            RemotoApiException {
        // The company id is mandatory here, unlike the optional company filters in the list
        // methods.
        requiresNotNullAndValid(nscId, "nscId is null or invalid, nscId = " + nscId);

        try {
            return api.getNationalSalesCompanyById(nscId);
        } catch (RemotoHttpException e) {
            // Maps 404 to NotFoundException so callers can tell a missing company apart from other
            // server errors.
            throw (new ErrorHandler.Builder(gson).error(404,
                    NotFoundException.class).build()).handleError(e);
        }
    }

    @Override
    public CityResponse getCities(String countryId,
                                  String nationalSalesCompanyId,
                                  Integer page,
                                  Integer pageSize,
                                  String query) throws RemotoApiException {
        // Both ids are optional filters. Page, page size and query go to the server unchecked,
        // nulls included.
        requiresNullOrValid(countryId, "countryId is invalid, officeId = " + countryId);

        requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, " +
                "nationalSalesCompanyId = " + nationalSalesCompanyId);

        try {
            return api.getAllCities(false, countryId, nationalSalesCompanyId, page, pageSize, query);
        } catch (RemotoHttpException e) {
            throw (new ErrorHandler(gson)).handleError(e);
        }
    }

    @Override
    public List<Country> getCountries(String nationalSalesCompanyId) throws RemotoApiException {
        requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, " +
                "nationalSalesCompanyId = " + nationalSalesCompanyId);

        try {
            // The API returns a wrapper object, and only its result list is handed back.
            return api.getAllCountries(false, nationalSalesCompanyId).getResult();
        } catch (RemotoHttpException e) {
            throw (new ErrorHandler(gson)).handleError(e);
        }
    }

    @Override
    public List<Brand> getBrands(String nationalSalesCompanyId) throws RemotoApiException {
        requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, " +
                "nationalSalesCompanyId = " + nationalSalesCompanyId);

        try {
            return api.getAllBrands(false, nationalSalesCompanyId).getResult();
        } catch (RemotoHttpException e) {
            throw (new ErrorHandler(gson)).handleError(e);
        }
    }

    @Override
    public List<Model> getModelsByBrand(String brandId, String nationalSalesCompanyId) throws
            NotFoundException, RemotoApiException {
        // A brand is required here, while the company filter may be null.
        requiresNotNullAndValid(brandId, "brandId  is mull or invalid, brandId = " + brandId);
        requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, " +
                "nationalSalesCompanyId = " + nationalSalesCompanyId);

        try {
            return api.getAllModelsByBrand(brandId, false, nationalSalesCompanyId).getResult();
        } catch (RemotoHttpException e) {
            // A 404 for an unknown brand surfaces as NotFoundException, although the same status
            // from getModels would not.
            throw (new ErrorHandler.Builder(gson).error(404,
                    NotFoundException.class).build()).handleError(e);
        }
    }

    @Override
    public List<Model> getModels(String name, List<String> brandIds, String nationalSalesCompanyId)
            throws RemotoApiException {
        requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, " +
                "nationalSalesCompanyId = " + nationalSalesCompanyId);

        // A null list means no brand filter. Each entry is checked, and null entries pass. For
        // example, with a valid id at index 0 and a malformed one at index 1, the error message
        // reports position = 1 and no request is sent.
        if (brandIds != null) {
            for (int i = 0; i < brandIds.size(); i++) {
                String brandId = brandIds.get(i);
                requiresNullOrValid(brandId, "brandId is invalid, position = " + i + ", brandId = "
                        + brandId);
            }
        }

        try {
            // The brand list goes to the API as given, after the per-entry check above.
            return api.getAllModels(false, name, brandIds, nationalSalesCompanyId).getResult();
        } catch (RemotoHttpException e) {
            throw (new ErrorHandler(gson)).handleError(e);
        }
    }

    @Override
    public Model getModelById(String modelId, String nationalSalesCompanyId) throws NotFoundException, RemotoApiException {
        // A model id is mandatory, while the company id may be null to skip that filter.
        requiresNotNullAndValid(modelId, "modelId  is mull or invalid, modelId = " + modelId);
        requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, nationalSalesCompanyId = " + nationalSalesCompanyId);

        try {
            Model result = api.getModelById(modelId, nationalSalesCompanyId);

            return result;
        } catch (RemotoHttpException e) {
            // Maps 404 to NotFoundException, as the other single-item lookups do.
            throw (new ErrorHandler.Builder(gson).error(404,
                    NotFoundException.class).build()).handleError(e);
        }
    }

    @Override
    public List<EngineType> getEngineTypesByBrand(String brandId, String nationalSalesCompanyId)
            throws NotFoundException, RemotoApiException {
        // The brand id is optional here. According to the interface contract, leaving both ids
        // null asks for the engine types of every company.
        requiresNullOrValid(brandId, "brandId  is mull or invalid, brandId = " + brandId);
        requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, " +
                "nationalSalesCompanyId = " + nationalSalesCompanyId);

        try {
            return api.getAllEngineTypeByBrand(brandId, nationalSalesCompanyId).getResult();
        } catch (RemotoHttpException e) {
            // 404 is mapped to NotFoundException even though the interface declares only
            // RemotoApiException for this method.
            throw (new ErrorHandler.Builder(gson).error(404,
                    NotFoundException.class).build()).handleError(e);
        }

    }

    @Override
    public List<TransmissionType> getTransmissionTypesByBrand(String brandId,
                                                              String nationalSalesCompanyId)
            throws NotFoundException, RemotoApiException {
        // Same optional-filter rules as getEngineTypesByBrand. Both ids may be null.
        requiresNullOrValid(brandId, "brandId  is mull or invalid, brandId = " + brandId);
        requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, " +
                "nationalSalesCompanyId = " + nationalSalesCompanyId);

        try {
            return api.getAllTransmissionTypeByBrand(brandId, nationalSalesCompanyId).getResult();
        } catch (RemotoHttpException e) {
            throw (new ErrorHandler.Builder(gson).error(404,
                    NotFoundException.class).build()).handleError(e);
        }
    }

    @Override
    public String getPhoneCodeByIsoCode(String isoCode) throws NotFoundException, RemotoApiException {
        // The code is only null-checked, not format-validated. The answer comes from CounryUtils
        // without any network call.
        requiresNotNull(isoCode, "isoCode is null");
        try {
            // A NotFoundException from the local lookup reaches the caller unchanged.
            return CounryUtils.getPhoneCode(isoCode);
        } catch (NotFoundException e) {
            throw e;
        }
    }

    @Override
    public String getCountryNameByIsoCode(Locale locale, String isoCode) throws NotFoundException, RemotoApiException {
        requiresNotNull(isoCode, "isoCode is null");
        try {
            // Takes the name from the same CountryInfo that getCountryInfoByIsoCode returns, so
            // both methods agree for a given locale and code. The locale is not checked here.
            return CounryUtils.getCountryInfo(locale, isoCode).getName();
        } catch (NotFoundException e) {
            throw e;
        }
    }

    @Override
    public List<CountryInfo> getCountriesInfo(Locale locale) throws RemotoApiException {
        // Purely local: the locale is forwarded without validation and no request is made.
        return CounryUtils.getCountries(locale);
    }

    @Override
    public CountryInfo getCountryInfoByIsoCode(Locale locale, String isoCode) throws NotFoundException, RemotoApiException {
        // Only the ISO code is null-checked. The locale goes to CounryUtils as is.
        requiresNotNull(isoCode, "isoCode is null");
        try {
            return CounryUtils.getCountryInfo(locale, isoCode);
        } catch (NotFoundException e) {
            throw e;
        }
    }

    @Override
    public List<Brand> getBrandsForSpecifiedTypeCatalogVehicle(CatalogType type, String dealerId) throws RemotoApiException, UnauthorizedException {
        // The catalog type is mandatory, and the dealer id is an optional filter.
        requiresNotNull(type, "Catalog Type is null");
        requiresNullOrValid(dealerId, "Dealer ID is invalid, dealerId = " + dealerId);

        try {

            return api.getBrandsForSpecifiedTypeCatalogVehicle(type, dealerId).getResult();

        } catch (RemotoHttpException e) {
            // The builder gets no status mappings, so a 404 here is not turned into
            // NotFoundException, unlike the other two catalog methods.
            throw (new ErrorHandler.Builder(gson)
                    .build()).handleError(e);
        }
    }

    @Override
    public List<CatalogVehicle> getAllCatalogsSpecifiedTypeForBrand(CatalogType type, String brandId, String dealerId) throws NotFoundException, RemotoApiException, UnauthorizedException {
        // The catalog type must be non-null before the id checks run.
        requiresNotNull(type, "Catalog Type is null");
        requiresNotNullAndValid(brandId, "Brand ID  is null or invalid, brandId = " + brandId);
        requiresNullOrValid(brandId, "Dealer ID is invalid, dealerId = " + dealerId);

        try {
            // The dealer id is passed to the API as given, null included.
            return api.getAllCatalogsSpecifiedTypeForBrand(type, brandId, dealerId).getResult();
        } catch (RemotoHttpException e) {
            throw (new ErrorHandler.Builder(gson).error(404,
                    NotFoundException.class).build()).handleError(e);
        }
    }

    @Override
    public CatalogVehicleFull getCatalogVehicleInfo(CatalogType type, String vehicleId) throws NotFoundException, RemotoApiException, UnauthorizedException {
        requiresNotNull(type, "Catalog Type is null");
        // Both the type and the vehicle id must be present, because this returns the full record
        // of one vehicle.
        requiresNotNullAndValid(vehicleId, "Vehicle ID  is null or invalid, vehicleId = " + vehicleId);

        try {

            // Returns the API object directly, with no unwrapping, because the endpoint returns
            // the record itself.
            CatalogVehicleFull result = api.getVehicleInfo(type, vehicleId);

            return result;

        } catch (RemotoHttpException e) {
            // An unknown vehicle, reported as 404, becomes NotFoundException. Other HTTP failures
            // go through the handler's general conversion.
            throw (new ErrorHandler.Builder(gson).error(404,
                    NotFoundException.class).build()).handleError(e);
        }

    }
}
