/*
 * Holds the full dealer record that Gson fills from JSON, adding schedules, services, location,
 * links to the network and sales company, and availability flags to what it inherits from
 * DealerShort. Each field binds to the JSON key named in its @SerializedName. Every value is a
 * wrapper type, so a key absent from the payload leaves the field null rather than zero or false.
 * The getters and setters only read and assign the fields; Gson binds the fields directly, so the
 * accessors matter only to code that uses the object after parsing.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Dealer extends DealerShort {
    @SerializedName("specialsCount")
    private Integer specialsCount;

    /**
     * This schedule comes from its own key, separate from serviceWorkDays, so the two lists may
     * differ and either may be null on its own.
     */
    @SerializedName("workDays")
    private List<WorkDay> workDays;

    /**
     * This list holds DealerService objects, whereas DealerCreateInfo carries services as id
     * strings, so this list cannot be handed straight to a create request.
     */
    @SerializedName("services")
    private List<DealerService> services;

    /**
     * This Integer stays null when the key is missing, so code that does arithmetic with it must
     * check for null first.
     */
    @SerializedName("utcDiff")
    private Integer utcDiff;

    @SerializedName("isSales")
    @Deprecated
    private Boolean isSales;

    @SerializedName("isService")
    @Deprecated
    private Boolean isService;

    @SerializedName("hasBodyShop")
    private Boolean hasBodyShop;

    @SerializedName("availableTaxi")
    private Boolean availableTaxi;

    @SerializedName("availableReplacementCar")
    private Boolean availableReplacementCar;

    @SerializedName("serviceWorkDays")
    private List<WorkDay> serviceWorkDays;

    @SerializedName("city")
    private City city;

    @SerializedName("country")
    private Country country;

    @SerializedName("isDeleted")
    private Boolean isDeleted;

    @SerializedName("office")
    private Office office;

    @SerializedName("nationalSalesCompany")
    private NationalSalesCompanyShort nationalSalesCompany;

    @SerializedName("dealerNetwork")
    private DealerNetworkShort dealerNetwork;

    @SerializedName("web")
    private String web;

    @SerializedName("serviceMenCount")
    private Integer serviceMenCount;

    /**
     * The distance is null when the payload carries none, so sorting or comparing dealers by it
     * needs a null check before unboxing.
     */
    @SerializedName("distance")
    private Double distance;

    @SerializedName("isFavorite")
    private Boolean isFavorite;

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

    public Dealer() {
    }

    public Integer getSpecialsCount() {
        return specialsCount;
    }

    public void setSpecialsCount(Integer specialsCount) {
        this.specialsCount = specialsCount;
    }

    public List<WorkDay> getWorkDays() {
        return workDays;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * through getWorkDays.
     */
    public void setWorkDays(List<WorkDay> workDays) {
        this.workDays = workDays;
    }

    public List<DealerService> getServices() {
        return services;
    }

    public void setServices(List<DealerService> services) {
        this.services = services;
    }

    public Integer getUtcDiff() {
        return utcDiff;
    }

    public void setUtcDiff(Integer utcDiff) {
        this.utcDiff = utcDiff;
    }

    /**
     * The Boolean is returned as stored and can be null, so writing if (dealer.isSales()) unboxes
     * it and throws NullPointerException when the key was absent. The same holds for every other
     * Boolean getter in this class.
     */
    public Boolean isSales() {
        return isSales;
    }

    /**
     * Setter names mix two styles, setIsSales here and setMaintenanceAvailable further down. Both
     * only assign the field, and neither style affects which JSON key is used.
     */
    public void setIsSales(Boolean isSales) {
        this.isSales = isSales;
    }

    public Boolean isService() {
        return isService;
    }

    public void setIsService(Boolean service) {
        isService = service;
    }

    public Boolean isHasBodyShop() {
        return hasBodyShop;
    }

    public void setHasBodyShop(Boolean hasBodyShop) {
        this.hasBodyShop = hasBodyShop;
    }

    public Boolean isAvailableTaxi() {
        return availableTaxi;
    }

    public void setAvailableTaxi(Boolean availableTaxi) {
        this.availableTaxi = availableTaxi;
    }

    public Boolean isAvailableReplacementCar() {
        return availableReplacementCar;
    }

    public void setAvailableReplacementCar(Boolean availableReplacementCar) {
        this.availableReplacementCar = availableReplacementCar;
    }

    public List<WorkDay> getServiceWorkDays() {
        return serviceWorkDays;
    }

    public void setServiceWorkDays(List<WorkDay> serviceWorkDays) {
        this.serviceWorkDays = serviceWorkDays;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Office getOffice() {
        return office;
    }

    public void setOffice(Office office) {
        this.office = office;
    }

    public NationalSalesCompanyShort getNationalSalesCompany() {
        return nationalSalesCompany;
    }

    public void setNationalSalesCompany(NationalSalesCompanyShort nationalSalesCompany) {
        this.nationalSalesCompany = nationalSalesCompany;
    }

    public DealerNetworkShort getDealerNetwork() {
        return dealerNetwork;
    }

    public void setDealerNetwork(DealerNetworkShort dealerNetwork) {
        this.dealerNetwork = dealerNetwork;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public Integer getServiceMenCount() {
        return serviceMenCount;
    }

    public void setServiceMenCount(Integer serviceMenCount) {
        this.serviceMenCount = serviceMenCount;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Boolean isFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public Boolean isMaintenanceAvailable() {
        return isMaintenanceAvailable;
    }

    public void setMaintenanceAvailable(Boolean isMaintenanceAvailable) {
        this.isMaintenanceAvailable = isMaintenanceAvailable;
    }

    public Boolean isServiceAvailable() {
        return isServiceAvailable;
    }

    public void setServiceAvailable(Boolean isServiceAvailable) {
        this.isServiceAvailable = isServiceAvailable;
    }

    public Boolean isInsuranceAvailable() {
        return isInsuranceAvailable;
    }

    public void setInsuranceAvailable(Boolean isInsuranceAvailable) {
        this.isInsuranceAvailable = isInsuranceAvailable;
    }

    public Boolean isPartsAvailable() {
        return isPartsAvailable;
    }

    public void setPartsAvailable(Boolean isPartsAvailable) {
        this.isPartsAvailable = isPartsAvailable;
    }

    public Boolean isLifestyleAvailable() {
        return isLifestyleAvailable;
    }

    public void setLifestyleAvailable(Boolean isLifestyleAvailable) {
        this.isLifestyleAvailable = isLifestyleAvailable;
    }

    public Boolean isTestDriveAvailable() {
        return isTestDriveAvailable;
    }

    public void setTestDriveAvailable(Boolean isTestDriveAvailable) {
        this.isTestDriveAvailable = isTestDriveAvailable;
    }

    public Boolean isCreditAvailable() {
        return isCreditAvailable;
    }

    public void setCreditAvailable(Boolean isCreditAvailable) {
        this.isCreditAvailable = isCreditAvailable;
    }

    /**
     * Only the fields declared in this class are printed, because super.toString() is not called,
     * so values inherited from DealerShort are absent. Only web is wrapped in quotes, so a null
     * web prints as web='null' while other nulls print bare, for example utcDiff=null. Lists and
     * nested objects print through their own toString.
     */
    @Override
    public String toString() {
        return "Dealer{" +
                "specialsCount=" + specialsCount +
                ", workDays=" + workDays +
                ", services=" + services +
                ", utcDiff=" + utcDiff +
                ", isSales=" + isSales +
                ", isService=" + isService +
                ", hasBodyShop=" + hasBodyShop +
                ", availableTaxi=" + availableTaxi +
                ", availableReplacementCar=" + availableReplacementCar +
                ", serviceWorkDays=" + serviceWorkDays +
                ", city=" + city +
                ", country=" + country +
                ", isDeleted=" + isDeleted +
                ", office=" + office +
                ", nationalSalesCompany=" + nationalSalesCompany +
                ", dealerNetwork=" + dealerNetwork +
                ", web='" + web + '\'' +
                ", serviceMenCount=" + serviceMenCount +
                ", distance=" + distance +
                ", isFavorite=" + isFavorite +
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
