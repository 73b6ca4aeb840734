/*
 * Holds a set of optional query values (brands, countries, cities, a list of points, a single
 * point, free text, take and skip counts, requested DealerFields and a row of Boolean flags) as a
 * bean that Gson maps to and from JSON by the key named in each @SerializedName. Every field is a
 * boxed or reference type, so an unset value stays null, and under Gson's default settings a null
 * field is left out of the JSON written, letting a caller send only the values it sets. An
 * instance is filled through the no-argument constructor and setters, through favorites(), or
 * through the all-fields constructor. None of these check, trim or copy their input.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerSearchInfo implements Serializable {

    @SerializedName("brands")
    private List<String> brands;

    @SerializedName("countries")
    private List<String> countries;

    @SerializedName("cities")
    private List<String> cities;

    @SerializedName("services")
    private List<String> services;

    @SerializedName("dealers")
    private List<String> dealers;

    /**
     * A list of points, unlike the single geoLocation further down; nothing here limits how many
     * points are given or in what order, so the list goes into the JSON exactly as the caller
     * built it.
     */
    @SerializedName("searchArea")
    private List<GeoLocation> searchArea;

    @Deprecated
    @SerializedName("isSales")
    private Boolean isSales;

    /**
     * Deprecated like isSales; the different order of the two annotations has no effect.
     */
    @SerializedName("isService")
    @Deprecated
    private Boolean isService;

    @SerializedName("isBodyShop")
    private Boolean isBodyShop;

    @SerializedName("isDeleted")
    private Boolean isDeleted;

    /**
     * Set to true by favorites(); like the other Boolean fields it has three states, and null
     * means the key is left out under Gson's defaults.
     */
    @SerializedName("isFavorite")
    private Boolean isFavorite;

    @SerializedName("officeId")
    private String officeId;

    @SerializedName("dealerNetworkId")
    private String dealerNetworkId;

    @SerializedName("nationalSalesCompanyId")
    private String nationalSalesCompanyId;

    @SerializedName("dealerCarId")
    private String dealerCarId;

    /**
     * One point, separate from the searchArea list; setting one does not fill or clear the other.
     */
    @SerializedName("geoLocation")
    private GeoLocation geoLocation;

    @SerializedName("text")
    private String text;

    /**
     * take and skip are passed on as given: nothing in this class checks for null, zero or
     * negative values, so take 0 or skip -5 reach the JSON unchanged.
     */
    @SerializedName("take")
    private Integer take;

    @SerializedName("skip")
    private Integer skip;

    /**
     * A null list leaves the key out under Gson's defaults, while an empty list is written as [],
     * so the two are not the same on the wire.
     */
    @SerializedName("fields")
    private List<DealerFields> fields;

    @SerializedName("isMaintenanceAvailable")
    private Boolean isMaintenanceAvailable;

    @SerializedName("isServiceAvailable")
    private Boolean isServiceAvailable;

    @SerializedName("isInsuranceAvailable")
    private Boolean isInsuranceAvailable;

    @SerializedName("isPartsAvailable")
    private Boolean isPartsAvailable;

    @SerializedName("isLifestyleAvailable")
    private Boolean isLifestyleAvailable;

    @SerializedName("isTestDriveAvailable")
    private Boolean isTestDriveAvailable;

    @SerializedName("isCreditAvailable")
    private Boolean isCreditAvailable;

    /**
     * Returns a new instance whose only non-null field is isFavorite, set to true, with every
     * other field at its null default. Each call builds a fresh object, so a caller may add more
     * filters to the result without touching any other caller's copy.
     */
    public static DealerSearchInfo favorites() {
        DealerSearchInfo info = new DealerSearchInfo();
        info.setIsFavorite(true);
        return info;
    }

    /**
     * Leaves every field null. Gson calls a no-argument constructor like this one when it creates
     * an instance from JSON.
     */
    public DealerSearchInfo() {

    }

    /**
     * Assigns all 27 fields in declaration order. Many neighbouring parameters share a type
     * (List<String>, Boolean, String), so the compiler cannot catch two swapped arguments. For
     * example, brands and countries passed in each other's places compile and silently swap the
     * filters.
     */
    public DealerSearchInfo(List<String> brands, List<String> countries, List<String> cities, List<String> services, List<String> dealers, List<GeoLocation> searchArea, Boolean isSales, Boolean isService, Boolean isBodyShop, Boolean isDeleted, Boolean isFavorite, String officeId, String dealerNetworkId, String nationalSalesCompanyId, String dealerCarId, GeoLocation geoLocation, String text, Integer take, Integer skip, List<DealerFields> fields, Boolean isMaintenanceAvailable, Boolean isServiceAvailable, Boolean isInsuranceAvailable, Boolean isPartsAvailable, Boolean isLifestyleAvailable, Boolean isTestDriveAvailable, Boolean isCreditAvailable) {
        this.brands = brands;
        this.countries = countries;
        this.cities = cities;
        this.services = services;
        this.dealers = dealers;
        this.searchArea = searchArea;
        this.isSales = isSales;
        this.isService = isService;
        this.isBodyShop = isBodyShop;
        this.isDeleted = isDeleted;
        this.isFavorite = isFavorite;
        this.officeId = officeId;
        this.dealerNetworkId = dealerNetworkId;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
        this.dealerCarId = dealerCarId;
        this.geoLocation = geoLocation;
        this.text = text;
        this.take = take;
        this.skip = skip;
        this.fields = fields;
        this.isMaintenanceAvailable = isMaintenanceAvailable;
        this.isServiceAvailable = isServiceAvailable;
        this.isInsuranceAvailable = isInsuranceAvailable;
        this.isPartsAvailable = isPartsAvailable;
        this.isLifestyleAvailable = isLifestyleAvailable;
        this.isTestDriveAvailable = isTestDriveAvailable;
        this.isCreditAvailable = isCreditAvailable;
    }

    public List<String> getBrands() {
        return brands;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * object and in its JSON; the same holds for every list setter here and for the full
     * constructor.
     */
    public void setBrands(List<String> brands) {
        this.brands = brands;
    }

    public List<String> getCountries() {
        return countries;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

    public List<String> getCities() {
        return cities;
    }

    public void setCities(List<String> cities) {
        this.cities = cities;
    }

    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public List<String> getDealers() {
        return dealers;
    }

    public void setDealers(List<String> dealers) {
        this.dealers = dealers;
    }

    public List<GeoLocation> getSearchArea() {
        return searchArea;
    }

    public void setSearchArea(List<GeoLocation> searchArea) {
        this.searchArea = searchArea;
    }

    /**
     * Returns the boxed value, which is null when unset. Using it directly in a condition unboxes
     * it and throws NullPointerException in that case. Boolean.TRUE.equals(info.isSales()) treats
     * null as false. The same applies to every isX getter in this class.
     */
    public Boolean isSales() {
        return isSales;
    }

    public void setIsSales(Boolean isSales) {
        this.isSales = isSales;
    }

    public Boolean isService() {
        return isService;
    }

    public void setIsService(Boolean isService) {
        this.isService = isService;
    }

    public Boolean isBodyShop() {
        return isBodyShop;
    }

    public void setIsBodyShop(Boolean isBodyShop) {
        this.isBodyShop = isBodyShop;
    }

    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Boolean isFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public String getDealerNetworkId() {
        return dealerNetworkId;
    }

    public void setDealerNetworkId(String dealerNetworkId) {
        this.dealerNetworkId = dealerNetworkId;
    }

    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    public void setNationalSalesCompanyId(String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    public String getDealerCarId() {
        return dealerCarId;
    }

    public void setDealerCarId(String dealerCarId) {
        this.dealerCarId = dealerCarId;
    }

    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getTake() {
        return take;
    }

    public void setTake(Integer take) {
        this.take = take;
    }

    public Integer getSkip() {
        return skip;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    public List<DealerFields> getFields() {
        return fields;
    }

    public void setFields(List<DealerFields> fields) {
        this.fields = fields;
    }

    public Boolean isMaintenanceAvailable() {
        return isMaintenanceAvailable;
    }

    /**
     * From here on the setters drop the Is prefix that setIsBodyShop and the setters above use.
     * For example, setMaintenanceAvailable sets isMaintenanceAvailable, while the getters keep the
     * isX form.
     */
    public void setMaintenanceAvailable(Boolean maintenanceAvailable) {
        isMaintenanceAvailable = maintenanceAvailable;
    }

    public Boolean isServiceAvailable() {
        return isServiceAvailable;
    }

    public void setServiceAvailable(Boolean serviceAvailable) {
        isServiceAvailable = serviceAvailable;
    }

    public Boolean isInsuranceAvailable() {
        return isInsuranceAvailable;
    }

    public void setInsuranceAvailable(Boolean insuranceAvailable) {
        isInsuranceAvailable = insuranceAvailable;
    }

    public Boolean isPartsAvailable() {
        return isPartsAvailable;
    }

    public void setPartsAvailable(Boolean partsAvailable) {
        isPartsAvailable = partsAvailable;
    }

    public Boolean isLifestyleAvailable() {
        return isLifestyleAvailable;
    }

    public void setLifestyleAvailable(Boolean lifestyleAvailable) {
        isLifestyleAvailable = lifestyleAvailable;
    }

    public Boolean isTestDriveAvailable() {
        return isTestDriveAvailable;
    }

    public void setTestDriveAvailable(Boolean testDriveAvailable) {
        isTestDriveAvailable = testDriveAvailable;
    }

    public Boolean isCreditAvailable() {
        return isCreditAvailable;
    }

    public void setCreditAvailable(Boolean creditAvailable) {
        isCreditAvailable = creditAvailable;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order. String fields are wrapped in single quotes and
        // null prints as the word null, so an unset officeId shows as officeId='null' while an
        // unset take shows as take=null. Lists print through their own toString, giving brands=[a,
        // b] for the usual list types.
        return "DealerSearchInfo{" +
                "brands=" + brands +
                ", countries=" + countries +
                ", cities=" + cities +
                ", services=" + services +
                ", dealers=" + dealers +
                ", searchArea=" + searchArea +
                ", isSales=" + isSales +
                ", isService=" + isService +
                ", isBodyShop=" + isBodyShop +
                ", isDeleted=" + isDeleted +
                ", isFavorite=" + isFavorite +
                ", officeId='" + officeId + '\'' +
                ", dealerNetworkId='" + dealerNetworkId + '\'' +
                ", nationalSalesCompanyId='" + nationalSalesCompanyId + '\'' +
                ", dealerCarId='" + dealerCarId + '\'' +
                ", geoLocation=" + geoLocation +
                ", text='" + text + '\'' +
                ", take=" + take +
                ", skip=" + skip +
                ", fields=" + fields +
                ", isMaintenanceAvailable=" + isMaintenanceAvailable +
                ", isServiceAvailable=" + isServiceAvailable +
                ", isInsuranceAvailable=" + isInsuranceAvailable +
                ", isPartsAvailable=" + isPartsAvailable +
                ", isLifestyleAvailable=" + isLifestyleAvailable +
                ", isTestDriveAvailable=" + isTestDriveAvailable +
                ", isCreditAvailable=" + isCreditAvailable +
                '}';
    }
}
