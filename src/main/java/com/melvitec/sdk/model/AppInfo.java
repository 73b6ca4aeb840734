/*
 * Holds the application configuration that Gson fills from one JSON object, one field per key
 * named in @SerializedName, and hands it to callers through plain getters and setters. Gson fills
 * the nested settings objects, the webViews list and the enum values recursively, each with its
 * own class. A key missing from the JSON leaves its field null, the two Boolean flags included, so
 * readers have to check for null before use. Nothing here checks the fields or links them to each
 * other.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Информация о приложении.
 */
public class AppInfo implements Serializable {

    /**
     * Gson ties this field to the JSON key "requestsSettings". The wire format depends on the key,
     * not on the field name, so renaming the field changes nothing on the wire, while changing the
     * annotation breaks parsing.
     */
    @SerializedName("requestsSettings")
    private RequestSettings requestsSettings;
    @SerializedName("pinSettings")
    private PinSettings pinSettings;
    @SerializedName("webViews")
    private List<WebView> webViews;
    @SerializedName("faqLink")
    private String faqLink;
    @SerializedName("feedbackEmail")
    private String feedbackEmail;
    @SerializedName("support")
    private SupportSettings support;
    /**
     * Boxed Boolean, so a missing key stays null rather than false; a caller writing if
     * (info.isRsaProviderEnabled()) throws NullPointerException on unboxing when the key was
     * absent.
     */
    @SerializedName("rsaProviderEnabled")
    private Boolean rsaProviderEnabled;
    @SerializedName("callServicesEnabled")
    private Boolean callServicesEnabled;
    @SerializedName("profile")
    private ProfileSettings profile;
    /**
     * The JSON key is spelled "loyalityProgramm" while the field is loyaltyProgram; both reading
     * and writing use the annotated spelling, so it has to match the server's key exactly.
     */
    @SerializedName("loyalityProgramm")
    private LoyaltyProgramSettings loyaltyProgram;
    @SerializedName("serviceHistory")
    private ServiceHistorySettings serviceHistory;
    @SerializedName("dealerListShowType")
    private DealerListShowType dealerListShowType;
    /**
     * Filled from one of the AvailableFeatures strings "None", "TelematicsAndCustomerRetention" or
     * "CustomerRetentionOnly"; a string matching none of them leaves the field null.
     */
    @SerializedName("availableFeatures")
    private AvailableFeatures availableFeatures;
    @SerializedName("mobileAppShareLink")
    private String mobileAppShareLink;
    @SerializedName("requests")
    private RequestAvailabilitySettings requests;

    /**
     * No-argument constructor that Gson uses to build the object from JSON; every field stays null
     * until a key for it is read.
     */
    public AppInfo() {
    }

    /**
     * Stores each argument as given, the webViews list included, so later changes the caller makes
     * to that list show up in this object.
     */
    public AppInfo(RequestSettings requestsSettings, PinSettings pinSettings, List<WebView> webViews, String faqLink, String feedbackEmail, SupportSettings support, Boolean rsaProviderEnabled, Boolean callServicesEnabled, ProfileSettings profile, LoyaltyProgramSettings loyaltyProgram, ServiceHistorySettings serviceHistory, DealerListShowType dealerListShowType, AvailableFeatures availableFeatures, String mobileAppShareLink, RequestAvailabilitySettings requests) {
        this.requestsSettings = requestsSettings;
        this.pinSettings = pinSettings;
        this.webViews = webViews;
        this.faqLink = faqLink;
        this.feedbackEmail = feedbackEmail;
        this.support = support;
        this.rsaProviderEnabled = rsaProviderEnabled;
        this.callServicesEnabled = callServicesEnabled;
        this.profile = profile;
        this.loyaltyProgram = loyaltyProgram;
        this.serviceHistory = serviceHistory;
        this.dealerListShowType = dealerListShowType;
        this.availableFeatures = availableFeatures;
        this.mobileAppShareLink = mobileAppShareLink;
        this.requests = requests;
    }

    public RequestSettings getRequestsSettings() {
        return requestsSettings;
    }

    public void setRequestsSettings(RequestSettings requestsSettings) {
        this.requestsSettings = requestsSettings;
    }

    public PinSettings getPinSettings() {
        return pinSettings;
    }

    public void setPinSettings(PinSettings pinSettings) {
        this.pinSettings = pinSettings;
    }

    public List<WebView> getWebViews() {
        return webViews;
    }

    public void setWebViews(List<WebView> webViews) {
        this.webViews = webViews;
    }

    public String getFaqLink() {
        return faqLink;
    }

    public void setFaqLink(String faqLink) {
        this.faqLink = faqLink;
    }

    public String getFeedbackEmail() {
        return feedbackEmail;
    }

    public void setFeedbackEmail(String feedbackEmail) {
        this.feedbackEmail = feedbackEmail;
    }

    public SupportSettings getSupport() {
        return support;
    }

    public void setSupport(SupportSettings support) {
        this.support = support;
    }

    public Boolean isRsaProviderEnabled() {
        return rsaProviderEnabled;
    }

    public void setRsaProviderEnabled(Boolean rsaProviderEnabled) {
        this.rsaProviderEnabled = rsaProviderEnabled;
    }

    public Boolean isCallServicesEnabled() {
        return callServicesEnabled;
    }

    public void setCallServicesEnabled(Boolean callServicesEnabled) {
        this.callServicesEnabled = callServicesEnabled;
    }

    public ProfileSettings getProfile() {
        return profile;
    }

    public void setProfile(ProfileSettings profile) {
        this.profile = profile;
    }

    public LoyaltyProgramSettings getLoyaltyProgram() {
        return loyaltyProgram;
    }

    public void setLoyaltyProgram(LoyaltyProgramSettings loyaltyProgram) {
        this.loyaltyProgram = loyaltyProgram;
    }

    public ServiceHistorySettings getServiceHistory() {
        return serviceHistory;
    }

    public void setServiceHistory(ServiceHistorySettings serviceHistory) {
        this.serviceHistory = serviceHistory;
    }

    public DealerListShowType getDealerListShowType() {
        return dealerListShowType;
    }

    public void setDealerListShowType(DealerListShowType dealerListShowType) {
        this.dealerListShowType = dealerListShowType;
    }

    public AvailableFeatures getAvailableFeatures() {
        return availableFeatures;
    }

    public void setAvailableFeatures(AvailableFeatures availableFeatures) {
        this.availableFeatures = availableFeatures;
    }

    public String getMobileAppShareLink() {
        return mobileAppShareLink;
    }

    public void setMobileAppShareLink(String mobileAppShareLink) {
        this.mobileAppShareLink = mobileAppShareLink;
    }

    public RequestAvailabilitySettings getRequests() {
        return requests;
    }

    public void setRequests(RequestAvailabilitySettings requests) {
        this.requests = requests;
    }

    /**
     * Builds a debug string in field order: the three String fields are wrapped in single quotes,
     * nested objects print through their own toString, and null fields print as null, e.g.
     * faqLink='null'.
     */
    @Override
    public String toString() {
        return "AppInfo{" +
                "requestsSettings=" + requestsSettings +
                ", pinSettings=" + pinSettings +
                ", webViews=" + webViews +
                ", faqLink='" + faqLink + '\'' +
                ", feedbackEmail='" + feedbackEmail + '\'' +
                ", support=" + support +
                ", rsaProviderEnabled=" + rsaProviderEnabled +
                ", callServicesEnabled=" + callServicesEnabled +
                ", profile=" + profile +
                ", loyaltyProgram=" + loyaltyProgram +
                ", serviceHistory=" + serviceHistory +
                ", dealerListShowType=" + dealerListShowType +
                ", availableFeatures=" + availableFeatures +
                ", mobileAppShareLink='" + mobileAppShareLink + '\'' +
                ", requests=" + requests +
                '}';
    }
}
