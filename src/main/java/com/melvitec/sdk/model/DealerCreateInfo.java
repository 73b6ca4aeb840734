/*
 * Carries the data for creating a dealer, which Gson writes under the keys named in each
 * @SerializedName. Related records are given as id strings (cityId, dealerNetworkId, brands,
 * services, gallery), while contact data and booking intervals are nested PhoneNumberInfo,
 * DealerEmails and DealerInterval objects. A caller either fills all twenty-seven fields at once
 * through the long constructor or starts from the empty one and calls setters. Nothing checks that
 * a field is set, so any field left untouched stays null. toString prints every field through its
 * getter.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The class declares Serializable, as do the nested DealerEmails and DealerInterval. Java
 * serialization of an instance still requires every other field type and list element to be
 * serializable too.
 */
public class DealerCreateInfo implements Serializable {
    /**
     * Source id
     */
    @SerializedName("sourceId")
    private String sourceId;

    /**
     * Dealer name
     */
    @SerializedName("name")
    private String name;

    /**
     * Dealer info slug
     */
    @SerializedName("slug")
    private String slug;

    /**
     * Id of the city where the dealer is based
     */
    @SerializedName("cityId")
    private String cityId;

    /**
     * Dealer office address
     */
    @SerializedName("address")
    private String address;

    /**
     * Dealer phone number
     */
    @SerializedName("phone")
    private PhoneNumberInfo phone;

    /**
     * Dealer web site
     */
    @SerializedName("web")
    private String web;

    /**
     * Dealer emails
     */
    @SerializedName("emails")
    private DealerEmails emails;

    /**
     * Dealer description
     */
    @SerializedName("description")
    private String description;

    /**
     * Latitude of the dealer location
     */
    @SerializedName("latitude")
    private Double latitude;

    /**
     * Longitude of the dealer location
     */
    @SerializedName("longitude")
    private Double longitude;

    /**
     * Dealer is active
     */
    @SerializedName("isActive")
    private Boolean isActive;

    /**
     * Is dealer has shop
     */
    @SerializedName("isStore")
    private Boolean isStore;

    /**
     * Is dealer has service
     */
    @SerializedName("isService")
    private Boolean isService;

    /**
     * Is dealer has sales
     */
    @SerializedName("isSales")
    private Boolean isSales;

    /**
     * List of work days
     */
    @SerializedName("workDays")
    private List<WorkDay> workDays;

    /**
     * List of work days in the service
     */
    @SerializedName("serviceWorkDays")
    private List<WorkDay> serviceWorkDays;

    /**
     * List of dealer's car brands ids
     */
    @SerializedName("brands")
    private List<String> brands;

    /**
     * List of dealer service id
     */
    @SerializedName("services")
    private List<String> services;

    /**
     * Is dealer has body shop
     */
    @SerializedName("hasBodyShop")
    private Boolean hasBodyShop;

    /**
     * Is dealer available taxi
     */
    @SerializedName("availableTaxi")
    private Boolean availableTaxi;

    /**
     * Is dealer available replacement car
     */
    @SerializedName("availableReplacementCar")
    private Boolean availableReplacementCar;

    /**
     * Dealer network ID
     */
    @SerializedName("dealerNetworkId")
    private String dealerNetworkId;

    /**
     * Dealer media files storage ids list
     */
    @SerializedName("gallery")
    private List<String> gallery;

    /**
     * Dealer's service interval settings
     */
    @SerializedName("serviceInterval")
    private DealerInterval serviceInterval;

    /**
     * Dealer's maintenance service interval settings
     */
    @SerializedName("serviceMaintenanceInterval")
    private DealerInterval serviceMaintenanceInterval;

    /**
     * Dealer's test drive interval settings
     */
    @SerializedName("testDriveInterval")
    private DealerInterval testDriveInterval;

    /**
     * Gson uses this constructor, and so do callers that build the request step by step through
     * setters. Every field starts null.
     */
    public DealerCreateInfo() {
    }

    /**
     * All twenty-seven fields are assigned in declaration order. Many neighbouring parameters
     * share a type, such as latitude and longitude, the Booleans isActive, isStore, isService and
     * isSales, and brands, services and gallery as List<String>. Swapping two of them compiles and
     * only shows up as wrong values in the object.
     */
    public DealerCreateInfo(String sourceId,
                            String name,
                            String slug,
                            String cityId,
                            String address,
                            PhoneNumberInfo phone,
                            String web,
                            DealerEmails emails,
                            String description,
                            Double latitude,
                            Double longitude,
                            Boolean isActive,
                            Boolean isStore,
                            Boolean isService,
                            Boolean isSales,
                            List<WorkDay> workDays,
                            List<WorkDay> serviceWorkDays,
                            List<String> brands,
                            List<String> services,
                            Boolean hasBodyShop,
                            Boolean availableTaxi,
                            Boolean availableReplacementCar,
                            String dealerNetworkId,
                            List<String> gallery,
                            DealerInterval serviceInterval,
                            DealerInterval serviceMaintenanceInterval,
                            DealerInterval testDriveInterval) {
        this.sourceId = sourceId;
        this.name = name;
        this.slug = slug;
        this.cityId = cityId;
        this.address = address;
        this.phone = phone;
        this.web = web;
        this.emails = emails;
        this.description = description;
        // Coordinates are stored without a range check, so a value such as 95.0, or a swapped
        // latitude and longitude pair, is kept exactly as given.
        this.latitude = latitude;
        this.longitude = longitude;
        this.isActive = isActive;
        this.isStore = isStore;
        this.isService = isService;
        this.isSales = isSales;
        // Lists and nested objects are stored as the references passed in, so the caller's later
        // changes to them appear in this object too.
        this.workDays = workDays;
        this.serviceWorkDays = serviceWorkDays;
        this.brands = brands;
        this.services = services;
        this.hasBodyShop = hasBodyShop;
        this.availableTaxi = availableTaxi;
        this.availableReplacementCar = availableReplacementCar;
        this.dealerNetworkId = dealerNetworkId;
        this.gallery = gallery;
        this.serviceInterval = serviceInterval;
        this.serviceMaintenanceInterval = serviceMaintenanceInterval;
        this.testDriveInterval = testDriveInterval;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public PhoneNumberInfo getPhone() {
        return phone;
    }

    public void setPhone(PhoneNumberInfo phone) {
        this.phone = phone;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public DealerEmails getEmails() {
        return emails;
    }

    public void setEmails(DealerEmails emails) {
        this.emails = emails;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * The Boolean is returned as stored and may be null, so using it directly in a condition
     * unboxes it and throws NullPointerException when unset. The same applies to isStore,
     * isService, isSales and the other Boolean getters here.
     */
    public Boolean isActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean isStore() {
        return isStore;
    }

    /**
     * Setter names differ in style, setIsStore here against setHasBodyShop below. Gson uses the
     * fields, so these names do not affect the JSON keys.
     */
    public void setIsStore(Boolean store) {
        isStore = store;
    }

    public Boolean isService() {
        return isService;
    }

    public void setIsService(Boolean service) {
        isService = service;
    }

    public Boolean isSales() {
        return isSales;
    }

    public void setIsSales(Boolean isSales) {
        this.isSales = isSales;
    }

    public List<WorkDay> getWorkDays() {
        return workDays;
    }

    public void setWorkDays(List<WorkDay> workDays) {
        this.workDays = workDays;
    }

    public List<WorkDay> getServiceWorkDays() {
        return serviceWorkDays;
    }

    public void setServiceWorkDays(List<WorkDay> serviceWorkDays) {
        this.serviceWorkDays = serviceWorkDays;
    }

    public List<String> getBrands() {
        return brands;
    }

    public void setBrands(List<String> brands) {
        this.brands = brands;
    }

    /**
     * This getter returns service id strings, unlike Dealer.getServices, which returns
     * DealerService objects.
     */
    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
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

    public String getDealerNetworkId() {
        return dealerNetworkId;
    }

    public void setDealerNetworkId(String dealerNetworkId) {
        this.dealerNetworkId = dealerNetworkId;
    }

    public List<String> getGallery() {
        return gallery;
    }

    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    /**
     * Each of the three interval getters returns its own DealerInterval, so service, maintenance
     * and test-drive settings can differ, and any one of them may be null independently.
     */
    public DealerInterval getServiceInterval() {
        return serviceInterval;
    }

    public void setServiceInterval(DealerInterval serviceInterval) {
        this.serviceInterval = serviceInterval;
    }

    public DealerInterval getServiceMaintenanceInterval() {
        return serviceMaintenanceInterval;
    }

    public void setServiceMaintenanceInterval(DealerInterval serviceMaintenanceInterval) {
        this.serviceMaintenanceInterval = serviceMaintenanceInterval;
    }

    public DealerInterval getTestDriveInterval() {
        return testDriveInterval;
    }

    public void setTestDriveInterval(DealerInterval testDriveInterval) {
        this.testDriveInterval = testDriveInterval;
    }

    /**
     * The text is built through the getters, with every value wrapped in single quotes, so nulls
     * print as 'null' (for example latitude='null') and a list prints as brands='[a, b]'. Nested
     * objects expand through their own toString, so emails shows as emails='DealerEmails
     * {common='…', …}', with quotes nested inside the outer ones.
     */
    @Override
    public String toString() {
        return "DealerCreateInfo {" +
                "sourceId='" + getSourceId() + '\'' +
                ", name='" + getName() + '\'' +
                ", slug='" + getSlug() + '\'' +
                ", cityId='" + getCityId() + '\'' +
                ", address='" + getAddress() + '\'' +
                ", phone='" + getPhone() + '\'' +
                ", web='" + getWeb() + '\'' +
                ", emails='" + getEmails() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", latitude='" + getLatitude() + '\'' +
                ", longitude='" + getLongitude() + '\'' +
                ", isActive='" + isActive() + '\'' +
                ", isStore='" + isStore() + '\'' +
                ", isService='" + isService() + '\'' +
                ", isSales='" + isSales() + '\'' +
                ", workDays='" + getWorkDays() + '\'' +
                ", serviceWorkDays='" + getServiceWorkDays() + '\'' +
                ", brands='" + getBrands() + '\'' +
                ", services='" + getServices() + '\'' +
                ", hasBodyShop='" + isHasBodyShop() + '\'' +
                ", availableTaxi='" + isAvailableTaxi() + '\'' +
                ", availableReplacementCar='" + isAvailableReplacementCar() + '\'' +
                ", dealerNetworkId='" + getDealerNetworkId() + '\'' +
                ", gallery='" + getGallery() + '\'' +
                ", serviceInterval='" + getServiceInterval() + '\'' +
                ", serviceMaintenanceInterval='" + getServiceMaintenanceInterval() + '\'' +
                ", testDriveInterval='" + getTestDriveInterval() + '\'' +
                '}';
    }
}
