package com.melvitec.sdk.repo.dictionaries;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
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
import com.melvitec.sdk.repo.dictionaries.model.CountryInfo;

import java.util.List;
import java.util.Locale;

/**
 * Synchronous dictionary contract. Each method returns its result directly or throws;
 * DictionariesRepositoryRx declares the same calls returning Single. Identifier arguments
 * documented as UUID are checked before any request, and a failed check surfaces as
 * IllegalArgumentException. Filters such as the NSC id are optional: null means the result is not
 * narrowed by that filter. By-id lookups declare NotFoundException for missing data. Country
 * lookups by ISO code take a Locale for the returned names. The catalog methods also declare
 * UnauthorizedException.
 */
public interface DictionariesRepository {

    /**
     * Метод возвращает страны, представительства которых на заданной национальной сбытовой
     * компании поддерживается.
     *
     * @param nationalSalesCompanyId идентификатор национальной сбытовой компании, по формату UUID.
     * @return пул поддерживаемых стран.
     * @throws RemotoApiException         если запрос к серверу завершился ошибкой.
     * @throws IllegalArgumentException   если переданые аргументы не прошли валидацию.
     */
    List<Country> getCountries(String nationalSalesCompanyId) throws RemotoApiException;

    /**
     * Метод возвращает города представительства в заданной стране, которые поддерживает заданная
     * национальная сбытовая компания.
     *
     * @param countryId               идентификатор страны в формате UUID,
     * @param nationalSalesCompanyId  идентификатор национальной сбытовой компании, по формату UUID.
     * @param page                    страница
     * @param pageSize                размер страницы
     * @param query                   поиск (по попаданию подстроки)
     * @return ответ со списком городов.
     * @throws RemotoApiException         если запрос к серверу завершился ошибкой.
     * @throws IllegalArgumentException   если переданые аргументы не прошли валидацию.
     */

    CityResponse getCities(String countryId,
                           String nationalSalesCompanyId,
                           Integer page,
                           Integer pageSize,
                           String query) throws RemotoApiException;

    /**
     * Метод возвращает список всех бран на данной НТК или нет.
     *
     * @param nationalSalesCompanyId идентификатор национальной сбытовой компании, по формату UUID.
     * @return массив с брендами.
     * @throws RemotoApiException         если запрос к серверу завершился ошибкой.
     * @throws IllegalArgumentException   если переданые аргументы не прошли валидацию.
     */
    List<Brand> getBrands(String nationalSalesCompanyId) throws RemotoApiException;

    /**
     * Метод возвращает список всех моделей
     *
     * @param name                   Наименование модели, по которому осуществляется поиск вхождения
     *                               фрагмента строки.
     * @param brandIds               список идентификаторов брендов
     * @param nationalSalesCompanyId идентификатор национальной сбытовой компании, по формату UUID.
     * @return массив с моделями.
     * @throws RemotoApiException         если запрос к серверу завершился ошибкой.
     * @throws IllegalArgumentException   если переданые аргументы не прошли валидацию.
     */
    List<Model> getModels(String name, List<String> brandIds, String nationalSalesCompanyId) throws
            RemotoApiException;

    /**
     * Метод возвращает модели для заданного бренда на данной НТК или нет.
     *
     * @param brandId                идентификатор бренда.
     * @param nationalSalesCompanyId идентификатор национальной сбытовой компании, по формату UUID.
     * @return массив с моделями.
     * @throws NotFoundException          если данные не найдены.
     * @throws RemotoApiException         если запрос к серверу завершился другой ошибкой.
     * @throws IllegalArgumentException   если переданые аргументы не прошли валидацию.
     */
    List<Model> getModelsByBrand(String brandId, String nationalSalesCompanyId) throws
            NotFoundException, RemotoApiException;

    /**
     * Метод получения данных о модели
     *
     * @param modelId                идентификатор модели.
     * @param nationalSalesCompanyId идентификатор национальной сбытовой компании, по формату UUID.
     * @return модель.
     * @throws NotFoundException          если данные не найдены.
     * @throws RemotoApiException         если запрос к серверу завершился другой ошибкой.
     * @throws IllegalArgumentException   если переданые аргументы не прошли валидацию.
     */
    Model getModelById(String modelId, String nationalSalesCompanyId) throws NotFoundException,
            RemotoApiException;
    /**
     * Метод возвращает типы двигателей для бренда. Если бренд не указан, возвращает список
     * всех типов двигателей актуальных на заданной НТК или на любой, если НТК также не задана.
     *
     * @param brandId                идентификатор бренда.
     * @param nationalSalesCompanyId идентификатор национальной сбытовой компании, по формату UUID.
     * @return массив с типами двигателей.
     * @throws RemotoApiException         если запрос к серверу завершился ошибкой.
     * @throws IllegalArgumentException   если переданые аргументы не прошли валидацию.
     */
    List<EngineType> getEngineTypesByBrand(String brandId, String nationalSalesCompanyId) throws
            RemotoApiException;

    /**
     * Метод возвращает типы трансмиссии для бренда. Если бренд не указан, возвращает список
     * всех типов трансмиссии актуальных на заданной НТК или на любой, если НТК также не задана.
     *
     * @param brandId                идентификатор бренда.
     * @param nationalSalesCompanyId идентификатор национальной сбытовой компании, по формату UUID.
     * @return массив с типами трансмиссии.
     * @throws RemotoApiException         если запрос к серверу завершился ошибкой.
     * @throws IllegalArgumentException   если переданые аргументы не прошли валидацию.
     */
    List<TransmissionType> getTransmissionTypesByBrand(String brandId, String nationalSalesCompanyId)
            throws
            RemotoApiException;

    /**
     * Метод возвращает информацию о поддерживаемых НСК в заданном представительстве.
     *
     * @param officeId  идентификатор представительства.
     * @param country   код страны.
     * @return информация о поддерживаемых НСК.
     * @throws RemotoApiException         если запрос к серверу завершился ошибкой.
     * @throws IllegalArgumentException   если переданые аргументы не прошли валидацию.
     */
    NationalSalesCompanyResponse getNationalSalesCompanies(String officeId, String country) throws
            RemotoApiException;

    /**
     * Метод возвращает список НСК без фильтрации по представительству и стране.
     *
     * @return пул НСК
     * @throws RemotoApiException         если запрос к серверу завершился ошибкой.
     */
    NationalSalesCompanyResponse getNationalSalesCompanies() throws RemotoApiException;

    /**
     * Метод возвращает информацию о НСК по её идентификатору.
     *
     * @param nscId идентификатор НСК по формату UUID.
     * @return НСК
     * @throws NotFoundException          если данные не найдены.
     * @throws RemotoApiException         если запрос к серверу завершился другой ошибкой.
     * @throws IllegalArgumentException   если переданые аргументы не прошли валидацию.
     */
    NationalSalesCompany getNationalSalesCompanyById(String nscId) throws NotFoundException,
            RemotoApiException;

    /**
     * Метод возвращает телефонный код страны по ISO коду.
     *
     * @param isoCode ISO код страны.
     * @return телефонный код для данной страны.
     * @throws NotFoundException          если данные не найдены.
     */
    String getPhoneCodeByIsoCode(String isoCode) throws
            NotFoundException, RemotoApiException;

    /**
     * Метод возвращает имя страны по ISO коду.
     *
     * @param locale  локаль имени страны.
     * @param isoCode ISO код страны.
     * @return имя страны.
     * @throws NotFoundException          если данные не найдены.
     */
    String getCountryNameByIsoCode(Locale locale, String isoCode) throws
            NotFoundException, RemotoApiException;

    /**
     * Метод возвращает информацию о странах
     *
     * @param locale локаль имён стран.
     * @return пул информации о странах
     */
    List<CountryInfo> getCountriesInfo(Locale locale) throws RemotoApiException;

    /**
     * Метод возвращает информацию о стране
     *
     * @param locale  локаль имени страны.
     * @param isoCode ISO код страны.
     * @return информация о стране
     * @throws NotFoundException          если данные не найдены.
     */
    CountryInfo getCountryInfoByIsoCode(Locale locale, String isoCode) throws
            NotFoundException, RemotoApiException;




    /**
     * Возвращает список марок, которые содержат данные заданного типа каталога.
     *
     * @param type     Тип каталога
     * @param dealerId Id дилера
     * @return список марок
     */
    List<Brand> getBrandsForSpecifiedTypeCatalogVehicle(CatalogType type, String dealerId) throws RemotoApiException, UnauthorizedException;


    /**
     * Запрашивает каталог транспортных средств для заданной марки
     * по заданному типу.
     *
     * @param type     тип каталога
     * @param brandId  Id марки
     * @param dealerId Id дилера
     * @return результат запроса
     */
     List<CatalogVehicle> getAllCatalogsSpecifiedTypeForBrand(CatalogType type, String brandId, String dealerId) throws NotFoundException, RemotoApiException, UnauthorizedException;

    /**
     * Запрашивает детальную информацию о транспортном средстве
     *
     * @param type      Тип каталога
     * @param vehicleId идентификатор машины
     * @return Полная информация о транспортном средстве
     */
    public CatalogVehicleFull getCatalogVehicleInfo(CatalogType type, String vehicleId) throws NotFoundException, RemotoApiException,  UnauthorizedException;

}
