package com.melvitec.sdk.repo.dictionaries;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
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

/**
 * Reactive counterpart of DictionariesRepository with the same arguments and the same
 * optional/required rules. Most methods declare no checked exceptions, so their failures reach the
 * caller through the Single. The four country lookups still declare checked exceptions, so callers
 * must also handle a throw at call time, before any Single is returned.
 */
public interface DictionariesRepositoryRx {

    /**
     * Метод возвращает страны, представительства которых на заданной национальной сбытовой
     * компании поддерживается.
     *
     * @param nationalSalesCompanyId идентификатор национальной сбытовой компании, по формату UUID.
     * @return пул поддерживаемых стран.
     */
    Single<List<Country>> getCountries(String nationalSalesCompanyId);

    /**
     * Метод возвращает города представительства в заданной стране, которые поддерживает заданная
     * национальная сбытовая компания.
     *
     * @param countryId              идентификатор страны в формате UUID,
     * @param nationalSalesCompanyId идентификатор национальной сбытовой компании, по формату UUID.
     * @param page                    страница
     * @param pageSize                размер страницы
     * @param query                   поиск (по попаданию подстроки)
     * @return ответ со списком городов.
     */
    Single<CityResponse> getCities(String countryId,
                                   String nationalSalesCompanyId,
                                   Integer page,
                                   Integer pageSize,
                                   String query);

    /**
     * Метод возвращает список всех бран на данной НТК или нет.
     *
     * @param nationalSalesCompanyId идентификатор национальной сбытовой компании, по формату UUID.
     * @return массив с брендами.
     */
    Single<List<Brand>> getBrands(String nationalSalesCompanyId);

    /**
     * Метод возвращает список всех моделей
     *
     * @param name                   Наименование модели, по которому осуществляется поиск вхождения
     *                               фрагмента строки.
     * @param brandIds               список идентификаторов брендов
     * @param nationalSalesCompanyId идентификатор национальной сбытовой компании, по формату UUID.
     * @return массив с моделями.
     */
    Single<List<Model>> getModels(String name, List<String> brandIds, String nationalSalesCompanyId);

    /**
     * Метод возвращает модели для заданного бренда на данной НТК или нет.
     *
     * @param brandId                идентификатор бренда.
     * @param nationalSalesCompanyId идентификатор национальной сбытовой компании, по формату UUID.
     * @return массив с моделями.
     */
    Single<List<Model>> getModelsByBrand(String brandId, String nationalSalesCompanyId);

    /**
     * Model by id, optionally narrowed to one NSC. In the synchronous contract, modelId is
     * required, the NSC id may be null, and a missing model is reported as NotFoundException.
     */
    Single<Model> getModelById(String modelId, String nationalSalesCompanyId);

    /**
     * Метод возвращает типы двигателей для бренда. Если бренд не указан, возвращает список
     * всех типов двигателей актуальных на заданной НТК или на любой, если НТК также не задана.
     *
     * @param brandId                идентификатор бренда.
     * @param nationalSalesCompanyId идентификатор национальной сбытовой компании, по формату UUID.
     * @return массив с типами двигателей.
     */
    Single<List<EngineType>> getEngineTypesByBrand(String brandId, String nationalSalesCompanyId);

    /**
     * Метод возвращает типы трансмиссии для бренда. Если бренд не указан, возвращает список
     * всех типов трансмиссии актуальных на заданной НТК или на любой, если НТК также не задана.
     *
     * @param brandId                идентификатор бренда.
     * @param nationalSalesCompanyId идентификатор национальной сбытовой компании, по формату UUID.
     * @return массив с типами трансмиссии.
     */
    Single<List<TransmissionType>> getTransmissionTypesByBrand(String brandId, String nationalSalesCompanyId);

    /**
     * Метод возвращает информацию о поддерживаемых НСК в заданном представительстве.
     *
     * @param officeId идентификатор представительства.
     * @param country  код страны.
     * @return информация о поддерживаемых НСК.
     */
    Single<NationalSalesCompanyResponse> getNationalSalesCompanies(String officeId, String country);

    /**
     * Метод возвращает список НСК без фильтрации по представительству и стране.
     *
     * @return пул НСК
     */
    Single<NationalSalesCompanyResponse> getNationalSalesCompanies();

    /**
     * Метод возвращает информацию о НСК по её идентификатору.
     *
     * @param nscId идентификатор НСК по формату UUID.
     * @return НСК
     */
    Single<NationalSalesCompany> getNationalSalesCompanyById(String nscId);

    /**
     * Метод возвращает телефонный код страны по ISO коду.
     *
     * @param isoCode ISO код страны.
     * @return телефонный код для данной страны.
     */
    Single<String> getPhoneCodeByIsoCode(String isoCode) throws NotFoundException, RemotoApiException;

    /**
     * Метод возвращает имя страны по ISO коду.
     *
     * @param locale  локаль имени страны.
     * @param isoCode ISO код страны.
     * @return имя страны.
     */
    Single<String> getCountryNameByIsoCode(Locale locale, String isoCode) throws NotFoundException, RemotoApiException;

    /**
     * Метод возвращает информацию о странах
     *
     * @param locale локаль имён стран.
     * @return пул информации о странах
     */
    Single<List<CountryInfo>> getCountriesInfo(Locale locale) throws RemotoApiException;

    /**
     * Метод возвращает информацию о стране
     *
     * @param locale  локаль имени страны.
     * @param isoCode ISO код страны.
     * @return информация о стране
     */
    Single<CountryInfo> getCountryInfoByIsoCode(Locale locale, String isoCode) throws NotFoundException, RemotoApiException;


    /**
     * Возвращает список марок, которые содержат данные заданного типа каталога.
     *
     * @param type     Тип каталога
     * @param dealerId Id дилера
     * @return список марок
     */
    Single<List<Brand>> getBrandsForSpecifiedTypeCatalogVehicle(CatalogType type, String dealerId);


    /**
     * Запрашивает каталог транспортных средств для заданной марки
     * по заданному типу.
     *
     * @param type     тип каталога
     * @param brandId  Id марки
     * @param dealerId Id дилера
     * @return результат запроса
     */
    Single<List<CatalogVehicle>> getAllCatalogsSpecifiedTypeForBrand(CatalogType type, String brandId, String dealerId);


    /**
     * Запрашивает детальную информацию о транспортном средстве
     *
     * @param type      Тип каталога
     * @param vehicleId идентификатор машины
     * @return Полная информация о транспортном средстве
     */
    Single<CatalogVehicleFull> getCatalogVehicleInfo(CatalogType type, String vehicleId);

}
