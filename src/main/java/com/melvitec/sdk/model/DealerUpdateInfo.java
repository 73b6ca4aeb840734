/*
 * Holds the fields of one dealer record as a bean that Gson maps to and from JSON by the key in
 * each @SerializedName. The fields run from identity and contact data through coordinates, flags,
 * working days, brand and service lists, gallery entries and three DealerInterval values. Every
 * field is a boxed or reference type, so an unset value stays null, and under Gson's default
 * settings null fields are left out of written JSON. Values come in through the no-argument
 * constructor and setters or through the 28-argument constructor. Neither checks, trims nor copies
 * its input, and toString reads every value back through the getters.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerUpdateInfo implements Serializable {

    @SerializedName("sourceId")
    private String sourceId;

    @SerializedName("name")
    private String name;

    @SerializedName("slug")
    private String slug;

    @SerializedName("cityId")
    private String cityId;

    @SerializedName("address")
    private String address;

    /**
     * The phone is a nested PhoneNumberInfo object, not a string, so Gson writes it as a JSON
     * object under "phone".
     */
    @SerializedName("phone")
    private PhoneNumberInfo phone;

    @SerializedName("web")
    private String web;

    /**
     * The emails are a nested DealerEmails object rather than a list of strings.
     */
    @SerializedName("emails")
    private DealerEmails emails;

    @SerializedName("description")
    private String description;

    /**
     * latitude and longitude are separate nullable Doubles with no range check, so one can be set
     * without the other. For example, latitude 52.5 with a null longitude is kept as is.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    /**
     * The five Boolean flags from isActive to isSales each have three states, and null leaves the
     * key out under Gson's defaults.
     */
    @SerializedName("isActive")
    private Boolean isActive;

    @SerializedName("isStore")
    private Boolean isStore;

    @SerializedName("isTestDrive")
    private Boolean isTestDrive;

    @SerializedName("isService")
    private Boolean isService;

    @SerializedName("isSales")
    private Boolean isSales;

    /**
     * workDays and serviceWorkDays are two independent WorkDay lists, so setting one never fills
     * or clears the other.
     */
    @SerializedName("workDays")
    private List<WorkDay> workDays;

    @SerializedName("serviceWorkDays")
    private List<WorkDay> serviceWorkDays;

    @SerializedName("brands")
    private List<String> brands;

    @SerializedName("services")
    private List<String> services;

    /**
     * This flag and the two after it do not follow the isX field naming of the flags above. Their
     * getters are isHasBodyShop, isAvailableTaxi and isAvailableReplacementCar, and their setters
     * have no Is prefix.
     */
    @SerializedName("hasBodyShop")
    private Boolean hasBodyShop;

    @SerializedName("availableTaxi")
    private Boolean availableTaxi;

    @SerializedName("availableReplacementCar")
    private Boolean availableReplacementCar;

    @SerializedName("dealerNetworkId")
    private String dealerNetworkId;

    /**
     * Held as plain strings; nothing here checks their form.
     */
    @SerializedName("gallery")
    private List<String> gallery;

    /**
     * Three separate DealerInterval objects, each serialized on its own under its key. Setting one
     * never affects the others.
     */
    @SerializedName("serviceInterval")
    private DealerInterval serviceInterval;

    @SerializedName("serviceMaintenanceInterval")
    private DealerInterval serviceMaintenanceInterval;

    @SerializedName("testDriveInterval")
    private DealerInterval testDriveInterval;

    /**
     * Leaves every field null. Gson calls a no-argument constructor like this one when it creates
     * an instance from JSON.
     */
    public DealerUpdateInfo() {
    }

    /**
     * Assigns all 28 fields in declaration order. Runs of parameters share a type (String,
     * Boolean, List<WorkDay>, DealerInterval), so swapped arguments still compile. For example,
     * passing workDays and serviceWorkDays in each other's places silently exchanges the two
     * schedules.
     */
    public DealerUpdateInfo(String sourceId, String name, String slug, String cityId, String address, PhoneNumberInfo phone, String web, DealerEmails emails, String description, Double latitude, Double longitude, Boolean isActive, Boolean isStore, Boolean isTestDrive, Boolean isService, Boolean isSales, List<WorkDay> workDays, List<WorkDay> serviceWorkDays, List<String> brands, List<String> services, Boolean hasBodyShop, Boolean availableTaxi, Boolean availableReplacementCar, String dealerNetworkId, List<String> gallery, DealerInterval serviceInterval, DealerInterval serviceMaintenanceInterval, DealerInterval testDriveInterval) {
        this.sourceId = sourceId;
        this.name = name;
        this.slug = slug;
        this.cityId = cityId;
        this.address = address;
        this.phone = phone;
        this.web = web;
        this.emails = emails;
        this.description = description;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isActive = isActive;
        this.isStore = isStore;
        this.isTestDrive = isTestDrive;
        this.isService = isService;
        this.isSales = isSales;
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
     * Returns the boxed value, which is null when unset. Using it directly in a condition unboxes
     * it and throws NullPointerException in that case, while Boolean.TRUE.equals(info.isActive())
     * treats null as false. The same applies to every Boolean getter in this class.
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

    public void setIsStore(Boolean isStore) {
        this.isStore = isStore;
    }

    public Boolean isTestDrive() {
        return isTestDrive;
    }

    public void setIsTestDrive(Boolean isTestDrive) {
        this.isTestDrive = isTestDrive;
    }

    public Boolean isService() {
        return isService;
    }

    public void setIsService(Boolean isService) {
        this.isService = isService;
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

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here and
     * in the JSON. The same holds for every list setter and for the full constructor.
     */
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

    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    /**
     * The getter name keeps the field name after the is prefix, so the flag reads as isHasBodyShop
     * rather than hasBodyShop.
     */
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

    @Override
    public String toString() {
        // Reads each value through its getter and quotes every one, numbers and Booleans included.
        // So latitude 52.5 prints as latitude='52.5' and an unset phone as phone='null'. Because
        // the getters are called, a subclass that overrides one also changes this output.
        return "DealerUpdateInfo {" +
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
                ", isTestDrive='" + isTestDrive() + '\'' +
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
