package com.melvitec.sdk.api;

import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.AcceptedPrivacyPolicyResponse;
import com.melvitec.sdk.model.AccessoryCategoryResponse;
import com.melvitec.sdk.model.AccessoryFull;
import com.melvitec.sdk.model.AccessorySearchForm;
import com.melvitec.sdk.model.AccessorySearchResponse;
import com.melvitec.sdk.model.AccessoryUpdateField;
import com.melvitec.sdk.model.Account;
import com.melvitec.sdk.model.AccountResponse;
import com.melvitec.sdk.model.ActivationCompleteRequest;
import com.melvitec.sdk.model.ActivationContinueRequest;
import com.melvitec.sdk.model.ActivationInfo;
import com.melvitec.sdk.model.ActivationTelematicRequest;
import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.model.ApplicationFeedback;
import com.melvitec.sdk.model.AutoPartCreateRequest;
import com.melvitec.sdk.model.AutoPartRequest;
import com.melvitec.sdk.model.AvailabilityResponse;
import com.melvitec.sdk.model.BaseHistoryItem;
import com.melvitec.sdk.model.BonusCardItemRequest;
import com.melvitec.sdk.model.BonusCardOperationItemsResponse;
import com.melvitec.sdk.model.BrandResponse;
import com.melvitec.sdk.model.CallCreateRequest;
import com.melvitec.sdk.model.CallRequest;
import com.melvitec.sdk.model.CarConnectionStage;
import com.melvitec.sdk.model.CatalogType;
import com.melvitec.sdk.model.CatalogVehicleFull;
import com.melvitec.sdk.model.CatalogVehicleRequest;
import com.melvitec.sdk.model.CatalogVehicleResponse;
import com.melvitec.sdk.model.CategoryProblemsResponse;
import com.melvitec.sdk.model.ChangeHistoryItemRequest;
import com.melvitec.sdk.model.ChangeRequestStateRequest;
import com.melvitec.sdk.model.ChangeVehicleOwnerRequest;
import com.melvitec.sdk.model.ChargeSearchType;
import com.melvitec.sdk.model.CityResponse;
import com.melvitec.sdk.model.CommentCreateRequest;
import com.melvitec.sdk.model.CommonSearchItemResponse;
import com.melvitec.sdk.model.CommonSearchItemType;
import com.melvitec.sdk.model.ConfigurationResponse;
import com.melvitec.sdk.model.ContactEmployeeCreateRequest;
import com.melvitec.sdk.model.ContactEmployeeRequest;
import com.melvitec.sdk.model.ContactEmployeeResponse;
import com.melvitec.sdk.model.CountryResponse;
import com.melvitec.sdk.model.CreateRequestResponse;
import com.melvitec.sdk.model.CreateResponse;
import com.melvitec.sdk.model.CreditCreateRequest;
import com.melvitec.sdk.model.CreditRequest;
import com.melvitec.sdk.model.DailyStatistics;
import com.melvitec.sdk.model.DealerCreateInfo;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerNetworkResponse;
import com.melvitec.sdk.model.DealerNetworkSearchInfo;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.DealerServiceResponse;
import com.melvitec.sdk.model.DealerUpdateInfo;
import com.melvitec.sdk.model.DepartmentFullResponse;
import com.melvitec.sdk.model.DepartmentShortResponse;
import com.melvitec.sdk.model.DeviceCommand;
import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceConfigurationInfo;
import com.melvitec.sdk.model.DeviceConfigurationRequestV2;
import com.melvitec.sdk.model.DeviceFirmwareInfo;
import com.melvitec.sdk.model.DeviceFirmwareUpdateResult;
import com.melvitec.sdk.model.DeviceHistory;
import com.melvitec.sdk.model.DeviceInfoV1;
import com.melvitec.sdk.model.DevicePaymentInfo;
import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.DeviceSearchInfo;
import com.melvitec.sdk.model.DeviceSearchResponse;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.DeviceUpdateInfo;
import com.melvitec.sdk.model.DeviceUsersResponse;
import com.melvitec.sdk.model.EmployeeRating;
import com.melvitec.sdk.model.EmployeeRatingResponse;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.EmployeeType;
import com.melvitec.sdk.model.EngineTypeResponse;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.EulasResponse;
import com.melvitec.sdk.model.ExplicitConsentRequest;
import com.melvitec.sdk.model.ExplicitConsentResponse;
import com.melvitec.sdk.model.FeatureList;
import com.melvitec.sdk.model.Feedback;
import com.melvitec.sdk.model.FineExtended;
import com.melvitec.sdk.model.FineSearchResult;
import com.melvitec.sdk.model.HistoryActionType;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.HistoryItemEvents;
import com.melvitec.sdk.model.HistoryPath;
import com.melvitec.sdk.model.HistoryStatistics;
import com.melvitec.sdk.model.HourlyStatistics;
import com.melvitec.sdk.model.InsuranceCreateRequest;
import com.melvitec.sdk.model.InsuranceRequest;
import com.melvitec.sdk.model.InsuranceTypeResponse;
import com.melvitec.sdk.model.LifestyleCreateRequest;
import com.melvitec.sdk.model.LifestyleRequest;
import com.melvitec.sdk.model.ListCommentResponse;
import com.melvitec.sdk.model.LockInfo;
import com.melvitec.sdk.model.LockResponse;
import com.melvitec.sdk.model.MaintenanceCreateRequest;
import com.melvitec.sdk.model.MaintenanceGrid;
import com.melvitec.sdk.model.MaintenanceRequest;
import com.melvitec.sdk.model.MembershipStatusList;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.ModelResponse;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.NationalSalesCompanyResponse;
import com.melvitec.sdk.model.News;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.melvitec.sdk.model.NewsProviderResponse;
import com.melvitec.sdk.model.OfficeResponse;
import com.melvitec.sdk.model.OrderStateResponse;
import com.melvitec.sdk.model.OtpAuthRequest;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.Ownership;
import com.melvitec.sdk.model.Payment;
import com.melvitec.sdk.model.PaymentList;
import com.melvitec.sdk.model.PaymentProfileResponse;
import com.melvitec.sdk.model.PaymentProfileUpdate;
import com.melvitec.sdk.model.PaymentProfileWithMetadata;
import com.melvitec.sdk.model.PaymentRequest;
import com.melvitec.sdk.model.PaymentResponse;
import com.melvitec.sdk.model.PaymentStartRequest;
import com.melvitec.sdk.model.PaymentStartResponse;
import com.melvitec.sdk.model.PaymentStatus;
import com.melvitec.sdk.model.PersonalDeal;
import com.melvitec.sdk.model.PersonalDealCreate;
import com.melvitec.sdk.model.PersonalOffersResponse;
import com.melvitec.sdk.model.PinAuthRequest;
import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.model.PlanSelectionList;
import com.melvitec.sdk.model.PortraitStateResponse;
import com.melvitec.sdk.model.PortraitUsersResponse;
import com.melvitec.sdk.model.PrivacyPolicy;
import com.melvitec.sdk.model.PrivacyPolicyResponse;
import com.melvitec.sdk.model.ProofOfOwnershipDeviceReadinessInfo;
import com.melvitec.sdk.model.ProofOfOwnershipInfo;
import com.melvitec.sdk.model.ProofOfOwnershipStartRequest;
import com.melvitec.sdk.model.ProofOfOwnershipUpdateParams;
import com.melvitec.sdk.model.PushInboxMessageBase;
import com.melvitec.sdk.model.PushInboxMessageFull;
import com.melvitec.sdk.model.PushInboxMessageUpdate;
import com.melvitec.sdk.model.PushInboxResponse;
import com.melvitec.sdk.model.PushSubscription;
import com.melvitec.sdk.model.PushSubscriptionResponse;
import com.melvitec.sdk.model.QuestionBase;
import com.melvitec.sdk.model.QuestionResponse;
import com.melvitec.sdk.model.QuestionThreadResponse;
import com.melvitec.sdk.model.RefreshTokenAuthRequest;
import com.melvitec.sdk.model.RefreshTokenAuthResponseSuccess;
import com.melvitec.sdk.model.RegisterPushTypes;
import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.ReportListResponse;
import com.melvitec.sdk.model.RequestCollectionResponse;
import com.melvitec.sdk.model.RequestErase;
import com.melvitec.sdk.model.RequestStatusResponse;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.RoadAssistanceResponse;
import com.melvitec.sdk.model.SearchInfoRequest;
import com.melvitec.sdk.model.SearchInfoResponse;
import com.melvitec.sdk.model.ServerInfo;
import com.melvitec.sdk.model.ServiceCreateRequest;
import com.melvitec.sdk.model.ServiceHistoryItem;
import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.model.ServiceRequest;
import com.melvitec.sdk.model.SessionStartRequest;
import com.melvitec.sdk.model.SessionStartResponse;
import com.melvitec.sdk.model.SettingRequest;
import com.melvitec.sdk.model.SettingResponse;
import com.melvitec.sdk.model.SpecialActionPushDelayRequest;
import com.melvitec.sdk.model.SpecialDeal;
import com.melvitec.sdk.model.SpecialOfferRequestType;
import com.melvitec.sdk.model.SpecialOffersResponse;
import com.melvitec.sdk.model.StockSearchRequest;
import com.melvitec.sdk.model.StockSearchResponse;
import com.melvitec.sdk.model.StockSearchV1Form;
import com.melvitec.sdk.model.StockStatisticsResponse;
import com.melvitec.sdk.model.StockType;
import com.melvitec.sdk.model.StockVehicleFull;
import com.melvitec.sdk.model.TaxExtended;
import com.melvitec.sdk.model.TaxSearchResponse;
import com.melvitec.sdk.model.TelematicInfoUpdate;
import com.melvitec.sdk.model.TestDriveCreateRequest;
import com.melvitec.sdk.model.TestDriveRequest;
import com.melvitec.sdk.model.ThirdPartyRoadAssistanceRequest;
import com.melvitec.sdk.model.TimeSlotItem;
import com.melvitec.sdk.model.TimeSlotsByDateResponse;
import com.melvitec.sdk.model.TimeSlotsByDateShortResponse;
import com.melvitec.sdk.model.TimeUpdateRequest;
import com.melvitec.sdk.model.TransmissionTypeResponse;
import com.melvitec.sdk.model.UploadImageResponse;
import com.melvitec.sdk.model.UploadUserPhotoResult;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserAddingRequest;
import com.melvitec.sdk.model.UserChangePhoneConfirmationRequest;
import com.melvitec.sdk.model.UserChangePhoneRequest;
import com.melvitec.sdk.model.UserCreationPreliminaryRequest;
import com.melvitec.sdk.model.UserCreationPreliminaryResponse;
import com.melvitec.sdk.model.UserCreationRequest;
import com.melvitec.sdk.model.UserInfoResponse;
import com.melvitec.sdk.model.UserLocaleResponse;
import com.melvitec.sdk.model.UserOrderResponse;
import com.melvitec.sdk.model.UserPhoneChangeItem;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.model.UserSetPinRequest;
import com.melvitec.sdk.model.UserSettingsV2Request;
import com.melvitec.sdk.model.UserSettingsV2Response;
import com.melvitec.sdk.model.UserUpdateByIdInfo;
import com.melvitec.sdk.model.UserUpdateInfo;
import com.melvitec.sdk.model.UserUpdatePinRequest;
import com.melvitec.sdk.model.UserVehicleAccessCollectionResponse;
import com.melvitec.sdk.model.UserVehicleRequest;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.model.VehicleResponse;
import com.melvitec.sdk.model.VehicleUpdateInfo;
import com.melvitec.sdk.model.VerifyAvailabilityResponse;
import com.melvitec.sdk.model.WorkOrderResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.threeten.bp.ZonedDateTime;

import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * REMOTO API (Rx-compatible version)
 */
public interface RemotoApiRx {

    /**
     * get facade method for user settings - get settings
     * Finds user settings
     * 
     * @return Single<SettingResponse>
     */
    @retrofit2.http.GET("users/me/settings")
    Single<SettingResponse> getFacadeMethodForUserSettingsGetSettings();


    /**
     * patch facade method for user settings - patch settings
     * Updates user settings
     * 
     * @param settings  (required)
     * @return Completable
     */
    @PATCH("users/me/settings")
    Completable patchFacadeMethodForUserSettingsPatchSettings(
        @retrofit2.http.Body SettingRequest settings
    );


    /**
     * get list eulas
     * Returns a list of Eulas for the national sales company with the specified id.
     * 
     * @param nationalSalesCompanyId  (required)
     * @param onlyActual  (required)
     * @return Single<EulasResponse>
     */
    @retrofit2.http.GET("nationalsalescompanies/{nationalSalesCompanyId}/eulas")
    Single<EulasResponse> getEulaInfo(
        @retrofit2.http.Path("nationalSalesCompanyId") String nationalSalesCompanyId, 
        @retrofit2.http.Query("onlyActual") Boolean onlyActual
    );


    /**
     * get privacy policy info
     * Returns the privacy policy for the national sales company with the specified id.
     * 
     * @param nationalSalesCompanyId  (required)
     * @param onlyActual  (optional)
     * @return Single<PrivacyPolicyResponse>
     */
    @retrofit2.http.GET("nationalsalescompanies/{nationalSalesCompanyId}/privacypolicy")
    Single<PrivacyPolicyResponse> getPrivacyPolicyInfo(
        @retrofit2.http.Path("nationalSalesCompanyId") String nationalSalesCompanyId, 
        @retrofit2.http.Query("onlyActual") Boolean onlyActual
    );


    /**
     * get eulas accepted by user
     * Return the user eulas.
     * 
     * @return Single<AcceptedEulasResponse>
     */
    @retrofit2.http.GET("users/me/eulas")
    Single<AcceptedEulasResponse> getEulasAcceptedByUser();


    /**
     * get eulas accepted by user
     * Return the user eulas.
     * 
     * @param userId  (required)
     * @return Single<AcceptedEulasResponse>
     */
    @retrofit2.http.GET("users/{userId}/eulas")
    Single<AcceptedEulasResponse> getEulasAcceptedByUser(
        @retrofit2.http.Path("userId") String userId
    );


    /**
     * accept eula
     * User accepts  eula.
     * 
     * @param eulaId  (required)
     * @return Completable
     */
    @retrofit2.http.POST("users/me/eulas/{eulaId}/acceptance")
    Completable postAcceptEula(
        @retrofit2.http.Path("eulaId") String eulaId
    );


    /**
     * get eula info
     * Returns eula info with the specified id.
     * 
     * @param eulaId  (required)
     * @return Single<Eula>
     */
    @retrofit2.http.GET("eulas/{eulaId}")
    Single<Eula> getEulaInfo(
        @retrofit2.http.Path("eulaId") String eulaId
    );


    /**
     * reject eula
     * Reject eula
     * 
     * @param eulaId  (required)
     * @return Completable
     */
    @retrofit2.http.DELETE("users/me/eulas/{eulaId}")
    Completable deleteRejectEula(
        @retrofit2.http.Path("eulaId") String eulaId
    );


    /**
     * get privacy policy info
     * Returns privacy policy info with the specified id.
     * 
     * @param privacyPolicyId  (required)
     * @return Single<PrivacyPolicy>
     */
    @retrofit2.http.GET("privacyPolicy/{privacyPolicyId}")
    Single<PrivacyPolicy> getPrivacyPolicyInfo(
        @retrofit2.http.Path("privacyPolicyId") String privacyPolicyId
    );


    /**
     * get privacy policies accepted by user
     * Return the user privacy policy.
     * 
     * @param userId  (required)
     * @return Single<AcceptedPrivacyPolicyResponse>
     */
    @retrofit2.http.GET("users/{userId}/privacyPolicy")
    Single<AcceptedPrivacyPolicyResponse> getPrivacyPoliciesAcceptedByUser(
        @retrofit2.http.Path("userId") String userId
    );


    /**
     * get privacy policy accepted by user
     * Return the user privacy policy.
     * 
     * @return Single<AcceptedPrivacyPolicyResponse>
     */
    @retrofit2.http.GET("users/me/privacypolicy")
    Single<AcceptedPrivacyPolicyResponse> getPrivacyPolicyAcceptedByUser();


    /**
     * accept privacy policy
     * User accepts the privacy policy.
     * 
     * @param privacyPolicyId  (required)
     * @return Completable
     */
    @retrofit2.http.POST("users/me/privacypolicy/{privacyPolicyId}/acceptance")
    Completable postAcceptPrivacyPolicy(
        @retrofit2.http.Path("privacyPolicyId") String privacyPolicyId
    );


    /**
     * reject privacy policy
     * Reject privacy policy.
     * 
     * @param privacyPolicyId  (required)
     * @return Completable
     */
    @retrofit2.http.DELETE("users/me/privacypolicy/{privacyPolicyId}")
    Completable deleteRejectPrivacyPolicy(
        @retrofit2.http.Path("privacyPolicyId") String privacyPolicyId
    );


    /**
     * get accessory brands
     * Get brands for accessory
     * 
     * @return Single<BrandResponse>
     */
    @retrofit2.http.GET("accessories/brands")
    Single<BrandResponse> getAccessoryBrands();


    /**
     * Get accessory categories by brand id
     * 
     * @param brandId  (required)
     * @return Single<AccessoryCategoryResponse>
     */
    @retrofit2.http.GET("accessories/brands/{brandId}/categories")
    Single<AccessoryCategoryResponse> getAccessoryCategoriesByBrand(
        @retrofit2.http.Path("brandId") String brandId
    );


    /**
     * get availability state
     * Возвращает состояние API - работает/не работает
     * 
     * @return Single<AvailabilityResponse>
     */
    @retrofit2.http.GET("availability")
    Single<AvailabilityResponse> getServerAvailabilityState();


    /**
     * ping the server
     * 
     * @return Completable
     */
    @retrofit2.http.GET("availability/ping")
    Completable getCheckServerAvailability();


    /**
     * check updates and application availability
     * 
     * @param mobileAppVersion  (optional)
     * @return Single<AppStatusResponse>
     */
    @retrofit2.http.GET("app/check")
    Single<AppStatusResponse> getCheckUpdatesAndApplicationAvailability(
        @retrofit2.http.Query("mobileAppVersion") String mobileAppVersion
    );


    /**
     * get main search info
     * 
     * @param searchInfo  (optional)
     * @return Single<SearchInfoResponse>
     */
    @retrofit2.http.GET("searchinfo")
    Single<SearchInfoResponse> getMainInfo(
        @retrofit2.http.Query("searchInfo") SearchInfoRequest searchInfo
    );


    /**
     * get main search info
     * 
     * @param body  (optional)
     * @return Single<SearchInfoResponse>
     */
    @retrofit2.http.POST("searchinfo")
    Single<SearchInfoResponse> postGetMainInfo(
        @retrofit2.http.Body SearchInfoRequest body
    );


    /**
     * get users locale information
     * Returns information about users including localization
     * 
     * @param ids  (optional)
     * @return Single<UserLocaleResponse>
     */
    @retrofit2.http.GET("users/locale")
    Single<UserLocaleResponse> getUsersLocaleInformation(
        @retrofit2.http.Query("ids") List<String> ids
    );


    /**
     * get payments user
     * Get a list of all payment profiles connected to current user.
     * 
     * @param driverLicense  (optional)
     * @param regCertNumber  (optional)
     * @param inn  (optional)
     * @return Single<PaymentProfileResponse>
     */
    @retrofit2.http.GET("charges/paymentProfiles")
    Single<PaymentProfileResponse> getAllUsersPaymentProfile(
        @retrofit2.http.Query("driverLicense") String driverLicense, 
        @retrofit2.http.Query("regCertNumber") String regCertNumber, 
        @retrofit2.http.Query("inn") Long inn
    );


    /**
     * create new payment profile
     * Create a new payment profile to use for payments
     * 
     * @param body  (optional)
     * @return Single<CreateResponse>
     */
    @retrofit2.http.POST("charges/paymentProfiles")
    Single<CreateResponse> postCreateNewPaymentProfile(
        @retrofit2.http.Body PaymentProfileWithMetadata body
    );


    /**
     * update payment profile
     * 
     * @param id  (required)
     * @param body  (optional)
     * @return Completable
     */
    @retrofit2.http.PUT("charges/paymentProfiles/{id}")
    Completable putUpdatePaymentProfile(
        @retrofit2.http.Path("id") String id, 
        @retrofit2.http.Body PaymentProfileUpdate body
    );


    /**
     * search fines
     * Request list of fines associated with specific driver license number/vehicle registration certificate or vehicle.
     * 
     * @param driverLicense  (optional)
     * @param regCertNumber  (optional)
     * @param vehicleId  (optional)
     * @param page  (optional)
     * @param count  (optional)
     * @param searchType  (optional)
     * @return Single<FineSearchResult>
     */
    @retrofit2.http.GET("charges/fines")
    Single<FineSearchResult> getSearchFinesByUsingDriverLicenseNumberAndorCarDocumentOrByUsingVehicleId(
        @retrofit2.http.Query("driverLicense") String driverLicense, 
        @retrofit2.http.Query("regCertNumber") String regCertNumber, 
        @retrofit2.http.Query("vehicleId") String vehicleId, 
        @retrofit2.http.Query("page") Integer page, 
        @retrofit2.http.Query("count") Integer count, 
        @retrofit2.http.Query("searchType") ChargeSearchType searchType
    );


    /**
     * search taxes
     * Request list of taxes associated with specific INN identifier.
     * 
     * @param inn  (optional)
     * @param searchType  (optional)
     * @param page  (optional)
     * @param count  (optional)
     * @return Single<TaxSearchResponse>
     */
    @retrofit2.http.GET("charges/taxes")
    Single<TaxSearchResponse> getSearchTaxesByInnNumber(
        @retrofit2.http.Query("inn") Long inn, 
        @retrofit2.http.Query("searchType") ChargeSearchType searchType, 
        @retrofit2.http.Query("page") Integer page, 
        @retrofit2.http.Query("count") Integer count
    );


    /**
     * create payment for tax or fine
     * Create a payment for fine or tax.
     * 
     * @param body  (optional)
     * @return Single<PaymentResponse>
     */
    @retrofit2.http.POST("charges/payments")
    Single<PaymentResponse> postPayForTaxOrFine(
        @retrofit2.http.Body PaymentRequest body
    );


    /**
     * get fine by id
     * Request fine by id.
     * 
     * @param id  (required)
     * @return Single<FineExtended>
     */
    @retrofit2.http.GET("charges/fines/{id}")
    Single<FineExtended> getFineById(
        @retrofit2.http.Path("id") String id
    );


    /**
     * get tax by id
     * Request tax by id.
     * 
     * @param id  (required)
     * @return Single<TaxExtended>
     */
    @retrofit2.http.GET("charges/taxes/{id}")
    Single<TaxExtended> getTaxById(
        @retrofit2.http.Path("id") String id
    );


    /**
     * search configurations
     * 
     * @param modelId  (optional)
     * @param productionYear  (optional)
     * @param enabledForSelfConfiguration  (optional)
     * @param take  (optional)
     * @param skip  (optional)
     * @return Single<ConfigurationResponse>
     */
    @retrofit2.http.GET("telematics/dictionaries/configurations")
    Single<ConfigurationResponse> getSearchConfigurations(
        @retrofit2.http.Query("modelId") String modelId, 
        @retrofit2.http.Query("productionYear") Integer productionYear, 
        @retrofit2.http.Query("enabledForSelfConfiguration") Boolean enabledForSelfConfiguration, 
        @retrofit2.http.Query("take") Integer take, 
        @retrofit2.http.Query("skip") Integer skip
    );


    /**
     * portrait check by the user.
     * 
     * @param deviceNumber  (required)
     * @param body  (optional)
     * @return Single<PortraitStateResponse>
     */
    @retrofit2.http.POST("portraits/{deviceNumber}/check")
    Single<PortraitStateResponse> postPortraitCheckByTheUser(
        @retrofit2.http.Path("deviceNumber") String deviceNumber, 
        @retrofit2.http.Body String body
    );


    /**
     * get users by portrait.
     * 
     * @param deviceNumber  (required)
     * @return Single<PortraitUsersResponse>
     */
    @retrofit2.http.GET("portraits/{deviceNumber}/users")
    Single<PortraitUsersResponse> getUsersByPortrait(
        @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


    /**
     * start configuration process.
     * Start configuration process.
     * 
     * @param deviceNumber  (required)
     * @param configurationRequestV2  (required)
     * @return Completable
     */
    @retrofit2.http.POST("telematics/v1/configuration/{deviceNumber}")
    Completable postStartConfigurationProcess(
        @retrofit2.http.Path("deviceNumber") String deviceNumber, 
        @retrofit2.http.Body DeviceConfigurationRequestV2 configurationRequestV2
    );


    /**
     * get track configuration process.
     * Get track configuration process information.
     * 
     * @param deviceNumber  (required)
     * @return Single<DeviceConfigurationInfo>
     */
    @retrofit2.http.GET("telematics/configuration/{deviceNumber}")
    Single<DeviceConfigurationInfo> getTrackConfigurationProcess(
        @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


    /**
     * update telematics device info (only mileage now).
     * 
     * @param deviceNumber  (required)
     * @param configurationBody  (optional)
     * @return Completable
     */
    @retrofit2.http.PUT("telematics/devices/{deviceNumber}")
    Completable putUpdateTelematicsDeviceInfo_OnlyMileageNow_(
        @retrofit2.http.Path("deviceNumber") String deviceNumber, 
        @retrofit2.http.Body DeviceUpdateInfo configurationBody
    );


    /**
     * delete telematics device registration.
     * 
     * @param deviceNumber  (required)
     * @return Completable
     */
    @retrofit2.http.DELETE("telematics/devices/{deviceNumber}")
    Completable deleteTelematicsDeviceRegistration(
        @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


    /**
     * get telematics device info.
     * 
     * @param deviceNumber  (required)
     * @param select  (optional)
     * @param feedTill  (optional)
     * @param feedTake  (optional)
     * @param statisticsFrom  (optional)
     * @return Single<DeviceInfoV1>
     */
    @retrofit2.http.GET("telematics/v1/devices/{deviceNumber}")
    Single<DeviceInfoV1> getTelematicsDeviceInfo(
        @retrofit2.http.Path("deviceNumber") String deviceNumber, 
        @retrofit2.http.Query("select") List<String> select, 
        @retrofit2.http.Query("feedTill") String feedTill, 
        @retrofit2.http.Query("feedTake") Integer feedTake, 
        @retrofit2.http.Query("statisticsFrom") RemotoZonedDateTime statisticsFrom
    );


    /**
     * get telematics device payment info.
     * 
     * @param deviceNumber  (required)
     * @return Single<DevicePaymentInfo>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/payment")
    Single<DevicePaymentInfo> getTelematicsDevicePaymentInfo(
        @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


    /**
     * search devices short info by filters.
     * 
     * @param searchInfo  (required)
     * @param select  (optional)
     * @return Single<DeviceSearchResponse>
     */
    @retrofit2.http.POST("telematics/devices/search")
    Single<DeviceSearchResponse> postGetDevicesShortInfoByFilters(
        @retrofit2.http.Body DeviceSearchInfo searchInfo, 
        @retrofit2.http.Query("select") List<String> select
    );


    /**
     * activation telematic process
     * activation telematics.
     * 
     * @param deviceNumber  (required)
     * @param telematicRequest  (optional)
     * @return Single<ActivationInfo>
     */
    @retrofit2.http.POST("telematics/v1/activation/{deviceNumber}")
    Single<ActivationInfo> postStartTelematicsActivation(
        @retrofit2.http.Path("deviceNumber") String deviceNumber, 
        @retrofit2.http.Body ActivationTelematicRequest telematicRequest
    );


    /**
     * continues telematic activation process
     * Continues telematic activation process.
     * 
     * @param deviceNumber  (required)
     * @param continueActivationRequest  (optional)
     * @return Single<ActivationInfo>
     */
    @retrofit2.http.POST("telematics/activation/{deviceNumber}/continue")
    Single<ActivationInfo> postContinuesTelematicsActivationProcess(
        @retrofit2.http.Path("deviceNumber") String deviceNumber, 
        @retrofit2.http.Body ActivationContinueRequest continueActivationRequest
    );


    /**
     * complete telematic activation process
     * Complete telematic activation process.
     * 
     * @param deviceNumber  (required)
     * @param completeActivationRequest  (optional)
     * @return Completable
     */
    @retrofit2.http.POST("telematics/activation/{deviceNumber}/complete")
    Completable postActivatesPassedUserAsAMasterForSpecifiedVehicle_ForInternalUseOnly_(
        @retrofit2.http.Path("deviceNumber") String deviceNumber, 
        @retrofit2.http.Body ActivationCompleteRequest completeActivationRequest
    );


    /**
     * search accessories
     * Search for accessory by query parameters.
     * 
     * @param regionId  (optional)
     * @param dealerId  (optional)
     * @param brandId  (optional)
     * @param categoryId  (optional)
     * @param name  (optional)
     * @param startPrice  (optional)
     * @param endPrice  (optional)
     * @param availability  (optional)
     * @param modelId  (optional)
     * @return Single<AccessorySearchResponse>
     */
    @retrofit2.http.GET("accessories")
    Single<AccessorySearchResponse> getSearchAccessory(
        @retrofit2.http.Query("regionId") String regionId, 
        @retrofit2.http.Query("dealerId") String dealerId, 
        @retrofit2.http.Query("brandId") String brandId, 
        @retrofit2.http.Query("categoryId") String categoryId, 
        @retrofit2.http.Query("name") String name, 
        @retrofit2.http.Query("startPrice") Integer startPrice, 
        @retrofit2.http.Query("endPrice") Integer endPrice, 
        @retrofit2.http.Query("availability") Boolean availability, 
        @retrofit2.http.Query("modelId") String modelId
    );


    /**
     * get one accessory info
     * Get accessory info by id
     * 
     * @param accessoryId  (required)
     * @return Single<AccessoryFull>
     */
    @retrofit2.http.GET("accessories/{accessoryId}")
    Single<AccessoryFull> getOneAccessoryInfo(
        @retrofit2.http.Path("accessoryId") String accessoryId
    );


    /**
     * Get accessory dropdown collections
     * Get different catalog values for selects
     * 
     * @param regionId  (optional)
     * @param dealerId  (optional)
     * @param brandId  (optional)
     * @param categoryId  (optional)
     * @param modelName  (optional)
     * @param startPrice  (optional)
     * @param endPrice  (optional)
     * @param availability  (optional)
     * @param updatedField  (optional)
     * @return Single<AccessorySearchForm>
     */
    @retrofit2.http.GET("accessories/form")
    Single<AccessorySearchForm> getDropDownCollectionsForAccessorySearch(
        @retrofit2.http.Query("regionId") String regionId, 
        @retrofit2.http.Query("dealerId") String dealerId, 
        @retrofit2.http.Query("brandId") String brandId, 
        @retrofit2.http.Query("categoryId") String categoryId, 
        @retrofit2.http.Query("modelName") String modelName, 
        @retrofit2.http.Query("startPrice") Integer startPrice, 
        @retrofit2.http.Query("endPrice") Integer endPrice, 
        @retrofit2.http.Query("availability") Boolean availability, 
        @retrofit2.http.Query("updatedField") AccessoryUpdateField updatedField
    );


    /**
     * get all avaliable insurance types
     * 
     * @param nationalSalesCompanyId  (optional)
     * @return Single<InsuranceTypeResponse>
     */
    @retrofit2.http.GET("insurance/types")
    Single<InsuranceTypeResponse> getAllAvaliableTypes(
        @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * get maintenance grid
     * 
     * @param modelId  (optional)
     * @param nationalSalesCompanyId  (optional)
     * @return Single<MaintenanceGrid>
     */
    @retrofit2.http.GET("maintenance/grids")
    Single<MaintenanceGrid> getMaintenanceGrid(
        @retrofit2.http.Query("modelId") String modelId, 
        @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * get list accounts
     * Get a list of back office accounts
     * 
     * @param dealerId  (required)
     * @return Single<AccountResponse>
     */
    @retrofit2.http.GET("dealernetworks/accounts")
    Single<AccountResponse> getAllBackOfficeAccounts(
        @retrofit2.http.Query("dealerId") String dealerId
    );


    /**
     * get back office account by id
     * Get info about an account by its ID
     * 
     * @param accountId  (required)
     * @return Single<Account>
     */
    @retrofit2.http.GET("dealernetworks/accounts/{accountId}")
    Single<Account> getBackOfficeAccount(
        @retrofit2.http.Path("accountId") String accountId
    );


    /**
     * get list of actual membership statuses.
     * 
     * @param vehicleId  (optional)
     * @param activeOnly  (optional)
     * @return Single<MembershipStatusList>
     */
    @retrofit2.http.GET("membership/statuses")
    Single<MembershipStatusList> getListActualMembershipStatuses(
        @retrofit2.http.Query("vehicleId") String vehicleId, 
        @retrofit2.http.Query("activeOnly") Boolean activeOnly
    );


    /**
     * get all user requests
     * 
     * @return Single<RequestCollectionResponse>
     */
    @retrofit2.http.GET("users/me/requests")
    Single<RequestCollectionResponse> getAllUserRequests();


    /**
     * erase user requests
     * 
     * @param requestErase  (required)
     * @return Completable
     */
    @retrofit2.http.PUT("users/me/requests/erase")
    Completable putErase_Delete_Requests(
        @retrofit2.http.Body RequestErase requestErase
    );


    /**
     * Get list available plans.
     * Returns information about plans available for vehicle in parameter.
     * 
     * @param vehicleId  (required)
     * @return Single<PlanSelectionList>
     */
    @retrofit2.http.GET("membership/vehicles/{vehicleId}/plans")
    Single<PlanSelectionList> getListAvailablePlansForVehicle(
        @retrofit2.http.Path("vehicleId") String vehicleId
    );


    /**
     * Returns list of all features.
     * 
     * @return Single<FeatureList>
     */
    @retrofit2.http.GET("membership/features")
    Single<FeatureList> getListFeatures();


    /**
     * Get payments list.
     * 
     * @param vehicleId  (optional)
     * @param status  (optional)
     * @param from  (optional)
     * @param till  (optional)
     * @param skipTill  (optional)
     * @param take  (optional)
     * @return Single<PaymentList>
     */
    @retrofit2.http.GET("membership/payments")
    Single<PaymentList> getListPayments(
        @retrofit2.http.Query("vehicleId") String vehicleId, 
        @retrofit2.http.Query("status") List<PaymentStatus> status, 
        @retrofit2.http.Query("from") ZonedDateTime from, 
        @retrofit2.http.Query("till") ZonedDateTime till, 
        @retrofit2.http.Query("skipTill") ZonedDateTime skipTill, 
        @retrofit2.http.Query("take") Integer take
    );


    /**
     * get one payment info
     * Get payment status.
     * 
     * @param paymentId  (required)
     * @return Single<Payment>
     */
    @retrofit2.http.GET("membership/payments/{paymentId}")
    Single<Payment> getActualPaymentState(
        @retrofit2.http.Path("paymentId") String paymentId
    );


    /**
     * delete payments.
     * Delete all payments with specific status.
     * 
     * @param vehicleId  (optional)
     * @param status  (optional)
     * @return Completable
     */
    @retrofit2.http.DELETE("membership/payments")
    Completable deletePaymentsMembership_ForDevelopmentQaPurposes_(
        @retrofit2.http.Query("vehicleId") String vehicleId, 
        @retrofit2.http.Query("status") List<PaymentStatus> status
    );


    /**
     * start payment for service
     * Start payment for service.
     * 
     * @param paymentRequest  (optional)
     * @return Single<PaymentStartResponse>
     */
    @retrofit2.http.POST("membership/payments")
    Single<PaymentStartResponse> postStartPayment(
        @retrofit2.http.Body PaymentStartRequest paymentRequest
    );


    /**
     * remove user from telematics subscription
     * 
     * @param subscriptionId  (required)
     * @param userId  (required)
     * @return Completable
     */
    @retrofit2.http.DELETE("telematics/subscriptions/{subscriptionId}/users/{userId}")
    Completable deleteUser(
        @retrofit2.http.Path("subscriptionId") String subscriptionId, 
        @retrofit2.http.Path("userId") String userId
    );


    /**
     * get service alive
     * Возвращает состояние API - работает/не работает
     * 
     * @return Single<VerifyAvailabilityResponse>
     */
    @retrofit2.http.GET("telematics/availability")
    Single<VerifyAvailabilityResponse> getVerifiesIfServiceIsAlive();


    /**
     * get telematics server info
     * 
     * @return Single<ServerInfo>
     */
    @retrofit2.http.GET("telematics/availability/ping")
    Single<ServerInfo> getServerInfo();


    /**
     * get info from preliminary registration
     * Информация о заранее загруженных данных об автомобиле и состоянии телематического устройства.
     * 
     * @param deviceHash  (required)
     * @param vin  (optional)
     * @param vehicleId  (optional)
     * @return Single<DevicePreliminaryFull>
     */
    @retrofit2.http.GET("telematics/v1/preliminary/")
    Single<DevicePreliminaryFull> getVinAndStatusByDeviceHash(
        @retrofit2.http.Query("deviceHash") String deviceHash, 
        @retrofit2.http.Query("vin") String vin, 
        @retrofit2.http.Query("vehicleId") String vehicleId
    );


    /**
     * get preliminary info by iccid and subscription id.
     * 
     * @param subscriptionId  (required)
     * @param iccid  (required)
     * @return Single<DevicePreliminaryFull>
     */
    @retrofit2.http.GET("telematics/subscriptions/{subscriptionId}/preliminary/iccids/{iccid}")
    Single<DevicePreliminaryFull> getVinAndStatusByIccidAndSubscriptionid(
        @retrofit2.http.Path("subscriptionId") String subscriptionId, 
        @retrofit2.http.Path("iccid") String iccid
    );


    /**
     * add Telematic “Remoto” to exist vehicle
     * add Telematic “Remoto” to exist vehicle
     * 
     * @param saveVehicleBody  (optional)
     * @param id  (required)
     * @return Completable
     */
    @retrofit2.http.PUT("users/me/telematics/vehicles/{id}")
    Completable putAddTelematic_Remoto_ToExistVehicle(
        @retrofit2.http.Path("id") String id, 
        @retrofit2.http.Body TelematicInfoUpdate saveVehicleBody
    );


    /**
     * add completely new vehicle with telematics
     * add completely new vehicle with telematics
     * 
     * @param body  (optional)
     * @return Single<CreateResponse>
     */
    @retrofit2.http.POST("users/me/telematics/vehicles")
    Single<CreateResponse> postAddCompletlyNewVehicleWithTelematic(
        @retrofit2.http.Body TelematicInfoUpdate body
    );


    /**
     * delete vehicle
     * 
     * @param id  (required)
     * @param sourceId  (required)
     * @param subscriptionId  (required)
     * @return Completable
     */
    @retrofit2.http.DELETE("vehicles")
    Completable deleteCar(
        @retrofit2.http.Query("id") String id, 
        @retrofit2.http.Query("sourceId") String sourceId, 
        @retrofit2.http.Query("subscriptionId") String subscriptionId
    );


    /**
     * remove telematic “Remoto” from exist vehicle
     * remove telematic “Remoto” from exist vehicle
     * 
     * @param deviceId  (required)
     * @return Completable
     */
    @retrofit2.http.DELETE("users/telematics/vehicles/{deviceId}")
    Completable deleteRemoveTelematic_Remoto_FromExistVehicles(
        @retrofit2.http.Path("deviceId") String deviceId
    );


    /**
     * get dealer networks collection for concrete user
     * get dealer networks collection for concrete user
     * 
     * @param searchInfo  (required)
     * @return Single<DealerNetworkResponse>
     */
    @retrofit2.http.POST("dealernetworks/search")
    Single<DealerNetworkResponse> postGetAllDealerNetworks(
        @retrofit2.http.Body DealerNetworkSearchInfo searchInfo
    );


    /**
     * get all offices in instance
     * 
     * @param subscriptions  (optional)
     * @param searchQuery  (optional)
     * @param isDeleted  (optional)
     * @param take  (optional)
     * @param skip  (optional)
     * @return Single<OfficeResponse>
     */
    @retrofit2.http.GET("offices")
    Single<OfficeResponse> getAllOfficesInInstance(
        @retrofit2.http.Query("subscriptions") List<String> subscriptions, 
        @retrofit2.http.Query("searchQuery") String searchQuery, 
        @retrofit2.http.Query("isDeleted") Boolean isDeleted, 
        @retrofit2.http.Query("take") Integer take, 
        @retrofit2.http.Query("skip") Integer skip
    );


    /**
     * get ratings for employee
     * 
     * @return Single<EmployeeRatingResponse>
     */
    @retrofit2.http.GET("employees/{employeeId}/ratings")
    Single<EmployeeRatingResponse> getRatingsForEmployee(
        @retrofit2.http.Path("employeeId") String employeeId
    );


    /**
     * set rating for employee
     * Added new rating to concrete employee by it id(salesman or service or any another employee)
     * 
     * @return Completable
     */
    @retrofit2.http.POST("employees/{employeeId}/ratings")
    Completable postSetRatingForEmployee(
        @retrofit2.http.Path("employeeId") String employeeId,
            @retrofit2.http.Body EmployeeRating body
    );


    /**
     * create credit request
     * 
     * @return Single<CreateRequestResponse>
     */
    @retrofit2.http.POST("requests/credits")
    Single<CreateRequestResponse> postCreateCreditRequest(
        @retrofit2.http.Body CreditCreateRequest body
    );


    /**
     * get credit request.
     * 
     * @param id  (required)
     * @return Single<CreditRequest>
     */
    @retrofit2.http.GET("requests/credits/{id}")
    Single<CreditRequest> getCreditRequest(
        @retrofit2.http.Path("id") String id
    );

    /**
     * cancel credit request.
     *
     * @param id  (required)
     * @return Completable
     */
    @retrofit2.http.DELETE("requests/credits/{id}")
    Completable deleteCancelCreditRequest(
            @retrofit2.http.Path("id") String id
    );

    /**
     * update service request.
     * 
     * @param timeUpdateRequest  (required)
     * @param id  (required)
     * @return Completable
     */
    @retrofit2.http.PUT("requests/services/{id}")
    Completable putUpdateServiceRequest(
        @retrofit2.http.Body TimeUpdateRequest timeUpdateRequest, 
        @retrofit2.http.Path("id") String id
    );


    /**
     * cancel service request.
     * 
     * @param id  (required)
     * @return Completable
     */
    @retrofit2.http.DELETE("requests/services/{id}")
    Completable deleteCancelServiceRequest(
        @retrofit2.http.Path("id") String id
    );


    /**
     * unset dealer as favorite for user
     * 
     * @param dealerId  (required)
     * @return Completable
     */
    @retrofit2.http.DELETE("users/me/dealers/{dealerId}/favorite")
    Completable deleteUnsetDealerAsFavorite(
        @retrofit2.http.Path("dealerId") String dealerId
    );


    /**
     * set dealer as favorite for user
     * 
     * @param dealerId  (required)
     * @return Completable
     */
    @retrofit2.http.POST("users/me/dealers/{dealerId}/favorite")
    Completable postSetDealerAsFavorite(
        @retrofit2.http.Path("dealerId") String dealerId
    );


    /**
     * set dealer as favorite for a particular user
     * 
     * @param userId  (required)
     * @param dealerId  (required)
     * @return Completable
     */
    @retrofit2.http.POST("users/{userId}/dealers/{dealerId}/favorite")
    Completable postSetDealerAsFavoriteForAParticularUser(
        @retrofit2.http.Path("userId") String userId, 
        @retrofit2.http.Path("dealerId") String dealerId
    );


    /**
     * set employee as favorite for user (salesman, servisman, etc.)
     * 
     * @param employeeId  (required)
     * @return Completable
     */
    @retrofit2.http.POST("users/me/employees/{employeeId}/favorite")
    Completable postSetFavoriteEmployeeServicemanOrSalesman(
        @retrofit2.http.Path("employeeId") String employeeId
    );


    /**
     * get dealers search result.
     * 
     * @return Single<DealerSearchResponse>
     */
    @retrofit2.http.POST("dealers/search")
    Single<DealerSearchResponse> postGetAllDealers(
        @retrofit2.http.Body DealerSearchInfo searchInfo
    );


    /**
     * clear timeslot for concrete dealer by concrete request.
     * 
     * @param dealerId  (required)
     * @param requestType  (required)
     * @param subscriptionId  (optional)
     * @param dateStart  (optional)
     * @param dateEnd  (optional)
     * @param objectId  (optional)
     * @return Completable
     */
    @retrofit2.http.DELETE("dealers/{dealerId}/requests/{requestType}/timeslots")
    Completable deleteDealerTimeslotForRequestType(
        @retrofit2.http.Path("dealerId") String dealerId, 
        @retrofit2.http.Path("requestType") RequestType requestType, 
        @retrofit2.http.Query("subscriptionId") String subscriptionId, 
        @retrofit2.http.Query("dateStart") ZonedDateTime dateStart, 
        @retrofit2.http.Query("dateEnd") ZonedDateTime dateEnd, 
        @retrofit2.http.Query("objectId") String objectId
    );


    /**
     * get timeslot availability by days for concrete dealer by concrete request.
     * 
     * @param dealerId  (required)
     * @param requestType  (required)
     * @param dateStart  (optional)
     * @param dateEnd  (optional)
     * @param objectId  (optional)
     * @return Single<TimeSlotsByDateShortResponse>
     */
    @retrofit2.http.GET("dealers/{dealerId}/timeslots/{requestType}/days")
    Single<TimeSlotsByDateShortResponse> getAvaliableDealerTimeslotsAvailabilityForRequestType(
        @retrofit2.http.Path("dealerId") String dealerId, 
        @retrofit2.http.Path("requestType") RequestType requestType, 
        @retrofit2.http.Query("dateStart") ZonedDateTime dateStart, 
        @retrofit2.http.Query("dateEnd") ZonedDateTime dateEnd, 
        @retrofit2.http.Query("objectId") String objectId
    );

    /**
     * get open schedule timeslot for concrete dealer by concrete request.
     *
     * @param dealerId  (required)
     * @param requestType  (required)
     * @param dateStart  (optional)
     * @param dateEnd  (optional)
     * @param objectId  (optional)
     * @return Single<TimeSlotsByDateResponse>
     */
    @retrofit2.http.GET("dealers/{dealerId}/requests/{requestType}/timeslots")
    Single<TimeSlotsByDateResponse> getAvaliableDealerTimeslotsForRequestType(
            @retrofit2.http.Path("dealerId") String dealerId,
            @retrofit2.http.Path("requestType") RequestType requestType,
            @retrofit2.http.Query("dateStart") ZonedDateTime dateStart,
            @retrofit2.http.Query("dateEnd") ZonedDateTime dateEnd,
            @retrofit2.http.Query("objectId") String objectId
    );

    /**
     * create timeslot for concrete dealer by concrete request.
     * 
     * @param dealerId  (required)
     * @return Completable
     */
    @retrofit2.http.POST("dealers/{dealerId}/requests/{requestTypeId}/timeslots")
    Completable postCreateDealerTimeslotForRequestType(
        @retrofit2.http.Path("dealerId") String dealerId, 
        @retrofit2.http.Path("requestTypeId") RequestType requestTypeId, 
        @retrofit2.http.Query("subscriptionId") String subscriptionId,
            @retrofit2.http.Body TimeSlotItem body
    );


    /**
     * Get dealer by them id
     * 
     * @param dealerId  (required)
     * @param fields  (optional)
     * @return Single<DealerFull>
     */
    @retrofit2.http.GET("dealers/{dealerId}")
    Single<DealerFull> getDealer(
        @retrofit2.http.Path("dealerId") String dealerId, 
        @retrofit2.http.Query("fields") List<DealerFields> fields
    );


    /**
     * update dealer info.
     * Update dealer info.
     * 
     * @param dealerId  (required)
     * @param body  (optional)
     * @return Completable
     */
    @retrofit2.http.PATCH("dealers/{dealerId}")
    Completable patchUpdateDealer(
        @retrofit2.http.Path("dealerId") String dealerId
        , @retrofit2.http.Body DealerUpdateInfo body
    );


    /**
     * create dealer info.
     * Create new draft dealer.
     * 
     * @param body  (optional)
     * @return Single<CreateResponse>
     */
    @retrofit2.http.POST("dealers")
    Single<CreateResponse> postCreateDealer(
         @retrofit2.http.Body DealerCreateInfo body
    );


    /**
     * Set special offer activity.
     * Set special offer activity
     * 
     * @param id  (required)
     * @param type  (required)
     * @return Completable
     */
    @retrofit2.http.POST("dealers/specials/{id}/activity/{type}")
    Completable postDealerSpecialOfferRequestIncrement(
            @retrofit2.http.Path("id") String id, 
            @retrofit2.http.Path("type") SpecialOfferRequestType type
    );


    /**
     * schedule delayed push for special action.
     * 
     * @param id  (required)
     * @param body  (required)
     * @return Completable
     */
    @retrofit2.http.POST("specials/{id}/pushes")
    Completable postScheduleSpecialActionDelayedPush(
            @retrofit2.http.Path("id") String id, 
            @retrofit2.http.Body SpecialActionPushDelayRequest body
    );


    /**
     * create generic feedback from users.
     * 
     * @param feedback  (optional)
     * @return Completable
     */
    @retrofit2.http.POST("users/me/feedbacks")
    Completable postAddFeedbackMessageForDealerNetwork(
         @retrofit2.http.Body Feedback feedback
    );


    /**
     * add message to chat with dealer.
     * 
     * @param dealerId  (required)
     * @param question  (optional)
     * @return Completable
     */
    @retrofit2.http.POST("dealers/{dealerId}/questions")
    Completable postAddMessageToChat(
        @retrofit2.http.Path("dealerId") String dealerId
        , @retrofit2.http.Body QuestionBase question
     );


    /**
     * get all dialog threads.
     * 
     * @return Single<QuestionThreadResponse>
     */
    @retrofit2.http.GET("dealers/questions/threads")
    Single<QuestionThreadResponse> getAllDialogsthreads();


    /**
     * get comments.
     *
     * 
     * @param newsId  (required)
     * @return Single<ListCommentResponse>
     */
    @retrofit2.http.GET("news/{newsId}/comments")
    Single<ListCommentResponse> getAllCommentsForNews(
           @retrofit2.http.Path("newsId") String newsId, 
           @retrofit2.http.Query("take") Integer take, 
           @retrofit2.http.Query("skip") Integer skip, 
           @retrofit2.http.Query("timestamp") ZonedDateTime timestamp
    );


    /**
     * create a comment to news.
     *
     * @param newsId  (required)
     * @return Completable
     */
    @retrofit2.http.POST("news/{newsId}/comments")
    Completable postAddCommentToNews(
           @retrofit2.http.Path("newsId") String newsId
           , @retrofit2.http.Body CommentCreateRequest comment
    );


    /**
     * get all contact requests for employee
     * 
     * @return Single<ContactEmployeeResponse>
     */
    @retrofit2.http.GET("employees/{employeeId}/requests")
    Single<ContactEmployeeResponse> getAllContactRequestsForEmployee(
        @retrofit2.http.Path("employeeId") String employeeId
    );


    /**
     * get users dropdown departments more light version than full department version.
     *
     * @return Single<DepartmentShortResponse>
     */
    @retrofit2.http.GET("requests/calls/departments")
    Single<DepartmentShortResponse> getAllAvaliableDepartments(
        @retrofit2.http.Query("dealerId") String dealerId
    );


    /**
     * get departments with employees for dealer.
     *
     * @return Single<DepartmentFullResponse>
     */
    @retrofit2.http.GET("dealers/{dealerId}/departments")
    Single<DepartmentFullResponse> getAllDepartmentsWithEmployees(
          @retrofit2.http.Path("dealerId") String dealerId
    );


    /**
     * get list employees by employee types.
     * 
     * @return Single<EmployeeResponse>
     */
    @retrofit2.http.GET("dealers/{dealerId}/employees")
    Single<EmployeeResponse> getAllEmployee(
         @retrofit2.http.Path("dealerId") String dealerId,
         @retrofit2.http.Query("employeeType") EmployeeType employeeType
    );


    /**
     * get info about concrete employee by it employeeId. Returns concrete employee.
     * 
     * @return Single<EmployeeSearchItem>
     */
    @retrofit2.http.GET("employees/{employeeId}")
    Single<EmployeeSearchItem> getEmployee(
         @retrofit2.http.Path("employeeId") String employeeId
    );


    /**
     * search employees.
     * Returns employees filtered by full text search.
     * 
     * @return Single<EmployeeResponse>
     */
    @retrofit2.http.GET("employees/search")
    Single<EmployeeResponse> getSearchEmployees(
           @retrofit2.http.Query("text") String text
         , @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
         , @retrofit2.http.Query("take") Integer take
         , @retrofit2.http.Query("skip") Integer skip
    );


    /**
     * create contact request.
     * 
     * @param body  (optional)
     * @return Single<CreateRequestResponse>
     */
    @retrofit2.http.POST("requests/employees")
    Single<CreateRequestResponse> postCreateContactEmployeeRequest(
          @retrofit2.http.Body ContactEmployeeCreateRequest body
    );

    /**
     * get contact employee request.
     * 
     * @param id  (required)
     * @return Single<ContactEmployeeRequest>
     */
    @retrofit2.http.GET("requests/employees/{id}")
    Single<ContactEmployeeRequest> getContactEmployeeRequest(
            @retrofit2.http.Path("id") String id
    );


    /**
     * cancel contact employee request.
     * 
     * @param id  (required)
     * @return Completable
     */
    @retrofit2.http.DELETE("requests/employees/{id}")
    Completable deleteCancelContactEmployeeRequest(
        @retrofit2.http.Path("id") String id
    );


    /**
     * get actual questions for current user
     * 
     * @return Single<QuestionResponse>
     */
    @retrofit2.http.GET("users/me/questions")
    Single<QuestionResponse> getAllMessagesOfQaChatWithOneDealerOrWithTheWholeNetwork(
        @retrofit2.http.Query("dealerId") String dealerIds
    );


    /**
     * send application feedback.
     *
     * @return Completable
     */
    @retrofit2.http.POST("app/feedbacks")
    Completable postSendFeedback(
        @retrofit2.http.Body ApplicationFeedback feedback
    );


    /**
     * image uploader.
     *
     * @return Single<UploadImageResponse>
     */
    @Multipart
    @retrofit2.http.POST("app/images")
    Single<UploadImageResponse> postUploadImage(
        @Part MultipartBody.Part file
    );


    /**
     * get road side assistance info for user.
     *
     * @return Single<RoadAssistanceResponse>
     */
    @retrofit2.http.GET("roadsideassistances")
    Single<RoadAssistanceResponse> getAllRoadSideAssistanceInfoByUser(
        @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * get road side assistance info for one dealer.
     *
     * @return Single<RoadAssistanceResponse>
     */
    @retrofit2.http.GET("dealers/{dealerId}/roadsideassistances")
    Single<RoadAssistanceResponse> getRoadAssistanceInfoForOneDealer(
            @retrofit2.http.Path("dealerId") String dealerId
    );


    /**
     * create third party road side assistance request.
     *
     * @return Completable
     */
    @retrofit2.http.POST("requests/roadsideassistances")
    Completable postCreate3DPartyRoadSideAssistanceRequest(
            @retrofit2.http.Body ThirdPartyRoadAssistanceRequest request
    );


    /**
     * Returns Application settings
     * 
     * @return Single<AppInfo>
     */
    @retrofit2.http.GET("app/settings")
    Single<AppInfo> getSettings(
        @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * preliminary user registration.
     *
     * @return Single<UserCreationPreliminaryResponse>
     */
    @retrofit2.http.POST("users/preliminary")
    Single<UserCreationPreliminaryResponse> postCreateUser(
         @retrofit2.http.Body UserCreationPreliminaryRequest body
    );


    /**
     * register user.
     * 
     * @return Single<OtpTokenResponse>
     */
    @retrofit2.http.POST("users")
    Single<OtpTokenResponse> postCreateUser(
        @retrofit2.http.Body UserCreationRequest body
    );


    /**
     * verifies OTP code.
     *
     * @return Single<OtpAuthResponseSuccess>
     */
    @retrofit2.http.PUT("users/otp")
    Single<OtpAuthResponseSuccess> putCheckOtp(
        @retrofit2.http.Body OtpAuthRequest otpAuthRequest
    );


    /**
     * authenticate user by PIN code.
     * 
     * @return Single<PinAuthResponseSuccess>
     */
    @retrofit2.http.PUT("users/pin")
    Single<PinAuthResponseSuccess> putAuthenticateUserByPinCode(
        @retrofit2.http.Body PinAuthRequest pinAuthRequest
    );


    /**
     * authenticate user by refresh token.
     * 
     * @return Single<RefreshTokenAuthResponseSuccess>
     */
    @retrofit2.http.PUT("users/token")
    Single<RefreshTokenAuthResponseSuccess> putAuthenticateUserByRefreshTokenCode(
        @retrofit2.http.Body RefreshTokenAuthRequest refreshTokenAuthRequest
    );


    /**
     * receives special offers for concrete dealer
     *
     * @return Single<SpecialOffersResponse>
     */
    @retrofit2.http.GET("dealers/{dealerId}/specials")
    Single<SpecialOffersResponse> getAllSpecialOffers_Actions_ByDealer(
            @retrofit2.http.Path("dealerId") String dealerId, 
            @retrofit2.http.Query("availableForCallback") Boolean availableForCallback
    );


    /**
     * update current user profile
     * 
     * @return Completable
     */
    @retrofit2.http.PUT("users/me")
    Completable putProfileInfoAndLastmodifiedHeader(
           @retrofit2.http.Body UserUpdateInfo mergePatch
    );


    /**
     * get personal offers for current user
     * 
     * @return Single<PersonalOffersResponse>
     */
    @retrofit2.http.GET("users/me/personaloffers")
    Single<PersonalOffersResponse> getAllPersonalDeals();


    /**
     * get personal offer by id.
     * 
     * @return Single<PersonalDeal>
     */
    @retrofit2.http.GET("users/me/personaloffers/{personaloffersId}")
    Single<PersonalDeal> getPersonalDeal(
        @retrofit2.http.Path("personaloffersId") String personaloffersId, 
        @retrofit2.http.Query("pushed") Boolean pushed
    );


    /**
     * create personal offers
     * 
     * @return Single<CreateRequestResponse>
     */
    @retrofit2.http.POST("personaloffers")
    Single<CreateRequestResponse> postCreatePersonalDeals(
        @retrofit2.http.Body PersonalDealCreate body
    );


    /**
     * get national sales companies
     * 
     * @return Single<NationalSalesCompanyResponse>
     */
    @retrofit2.http.GET("nationalsalescompanies")
    Single<NationalSalesCompanyResponse> getNationalSalesCompanies(
        @retrofit2.http.Query("isDeleted") Boolean isDeleted
        , @retrofit2.http.Query("officeId") String officeId
        , @retrofit2.http.Query("officeSlug") String officeSlug
    );


    /**
     * get portioned push inbox messages by continuation token
     * 
     * @return Single<PushInboxResponse>
     */
    @retrofit2.http.GET("pushinbox/users/me/messages/portioned")
    Single<PushInboxResponse> getPortionedPushInboxMessagesByContinuationTokenOrFromBeginingIfTokenIsNull(
           @retrofit2.http.Query("token") String continuationToken
         , @retrofit2.http.Query("take") Integer maxResultCount
    );


    /**
     * get message with specified event type and event id
     * 
     * @return Single<PushInboxMessageFull>
     */
    @retrofit2.http.GET("pushinbox/system/users/{id}/messages")
    Single<PushInboxMessageFull> getMessageWithSpecifiedEventtypeAndEventid(
             @retrofit2.http.Path("id") String id
           , @retrofit2.http.Query("eventType") Integer eventType
           , @retrofit2.http.Query("eventId") String eventId
    );


    /**
     * save message with passed data in push inbox.
     * 
     * @return Completable
     */
    @retrofit2.http.POST("pushinbox/system/message")
    Completable postSavePushMessageToInboxStorage(
        @retrofit2.http.Body PushInboxMessageBase message
    );


    /**
     * update user message status
     * 
     * @return Completable
     */
    @retrofit2.http.PATCH("pushinbox/users/me/messages/{messageId}")
    Completable patchUpdateMessageStatusToReaded(
         @retrofit2.http.Path("messageId") String messageId
         , @retrofit2.http.Body PushInboxMessageUpdate update
    );


    /**
     * Delete multiple messages from the server storage
     * 
     * @return Completable
     */
    @retrofit2.http.DELETE("pushinbox/users/me/messages")
    Completable deleteMessagesFromStorage(
        @retrofit2.http.Query("ids") List<String> ids
    );


    /**
     * change users proof of ownership state
     * 
     * @return Completable
     */
    @retrofit2.http.POST("telematics/proofs")
    Completable postChangeUsersProofOfOwnershipState(
          @retrofit2.http.Body ProofOfOwnershipUpdateParams proofOfOwnershipRequest
    );


    /**
     * get all dealers.
     *
     * @return Single<DealerSearchResponse>
     */
    @retrofit2.http.GET("dealers/search")
    Single<DealerSearchResponse> getAllDealers(
          @retrofit2.http.Query("searchInfo") DealerSearchInfo searchInfo
    );


    /**
     * get available news providers
     *
     * @return Single<NewsProviderResponse>
     */
    @retrofit2.http.GET("feed/providers")
    Single<NewsProviderResponse> getAvaliableProviders(
        @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * get vehicle orders
     *
     * @return Single<UserOrderResponse>
     */
    @retrofit2.http.GET("users/me/orders")
    Single<UserOrderResponse> getUserOrders();


    /**
     * get status history for order
     *
     * @return Single<OrderStateResponse>
     */
    @retrofit2.http.GET("users/me/orders/{orderId}/histories")
    Single<OrderStateResponse> getOrderStatusHistory(
            @retrofit2.http.Path("orderId") String orderId
    );


    /**
     * update user pin code
     * 
     * @return Completable
     */
    @retrofit2.http.POST("users/me/pin")
    Completable postUpdateUserPin(
         @retrofit2.http.Body UserUpdatePinRequest updatePinCodeRequest
    );


    /**
     * set or restore user pin
     * 
     * @return Completable
     */
    @retrofit2.http.POST("users/pin")
    Completable postSetOrRestorePin(
        @retrofit2.http.Body UserSetPinRequest setPinRequest
    );


    /**
     * get country collection
     * 
     * @return Single<CountryResponse>
     */
    @retrofit2.http.GET("countries")
    Single<CountryResponse> getAllCountries(
            @retrofit2.http.Query("isDeleted") Boolean isDeleted
            , @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * get cities
     * 
     * @return Single<CityResponse>
     */
    @retrofit2.http.GET("cities")
    Single<CityResponse> getAllCities(
            @retrofit2.http.Query("isDeleted") Boolean isDeleted
            , @retrofit2.http.Query("countryId") String countryId
            , @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
            , @retrofit2.http.Query("take") Integer take
            , @retrofit2.http.Query("skip") Integer skip
            , @retrofit2.http.Query("text") String text
    );


    /**
     * get brands
     * 
     * @return Single<BrandResponse>
     */
    @retrofit2.http.GET("vehicles/brands")
    Single<BrandResponse> getAllBrands(
           @retrofit2.http.Query("isDeleted") Boolean isDeleted
           , @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * get model collection
     * 
     * @return Single<ModelResponse>
     */
    @retrofit2.http.GET("vehicles/models")
    Single<ModelResponse> getAllModels(
            @retrofit2.http.Query("isDeleted") Boolean isDeleted
            , @retrofit2.http.Query("modelName") String modelName
            , @retrofit2.http.Query("brands") List<String> brands
            , @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * get models for brand identifier
     * 
     * @return Single<ModelResponse>
     */
    @retrofit2.http.GET("vehicles/brands/{brandId}/models")
    Single<ModelResponse> getAllModelsByBrand(
           @retrofit2.http.Path("brandId") String brandId
           , @retrofit2.http.Query("isDeleted") Boolean isDeleted
           , @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * get model by their id
     * 
     * @return Single<Model>
     */
    @retrofit2.http.GET("vehicles/models/{modelId}")
    Single<Model> getModelById(
            @retrofit2.http.Path("modelId") String modelId
            , @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * get national sales company by id
     * 
     * @return Single<NationalSalesCompany>
     */
    @retrofit2.http.GET("nationalsalescompanies/{nationalSalesCompanyId}")
    Single<NationalSalesCompany> getNationalSalesCompanyById(
        @retrofit2.http.Path("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * get catalog vehicles of specified type for brand
     * 
     * @return Single<CatalogVehicleResponse>
     */
    @retrofit2.http.GET("catalog/{catalogType}/brands/{brandId}/vehicles")
    Single<CatalogVehicleResponse> getAllCatalogsSpecifiedTypeForBrand(
           @retrofit2.http.Path("catalogType") CatalogType catalogType
           , @retrofit2.http.Path("brandId") String brandId
    );


    /**
     * get brands for specified catalog type
     * 
     * @return Single<BrandResponse>
     */
    @retrofit2.http.GET("catalog/{catalogType}/brands")
    Single<BrandResponse> getBrandsForSpecifiedTypeCatalogVehicle(
           @retrofit2.http.Path("catalogType") CatalogType catalogType
           , @retrofit2.http.Query("dealerId") String dealerId
    );


    /**
     * get catalog vehicle info
     * 
     * @return Single<CatalogVehicleFull>
     */
    @retrofit2.http.GET("catalog/{catalogType}/vehicles/{vehicleId}")
    Single<CatalogVehicleFull> getVehicleInfo(
           @retrofit2.http.Path("catalogType") CatalogType catalogType
           , @retrofit2.http.Path("vehicleId") String vehicleId
    );


    /**
     * delete catalog vehicle
     * 
     * @return Completable
     */
    @retrofit2.http.DELETE("catalog/vehicles")
    Completable deleteCatalogVehicle(
           @retrofit2.http.Query("sourceId") String sourceId
           , @retrofit2.http.Query("subscriptionId") String subscriptionId
    );


    /**
     * get engine types by brand
     * 
     * @return Single<EngineTypeResponse>
     */
    @retrofit2.http.GET("vehicles/brands/{brandId}/enginetypes")
    Single<EngineTypeResponse> getAllEngineTypeByBrand(
            @retrofit2.http.Path("brandId") String brandId
            , @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
     );


    /**
     * get transmission types by brand
     * 
     * @return Single<TransmissionTypeResponse>
     */
    @retrofit2.http.GET("vehicles/brands/{brandId}/transmissiontypes")
    Single<TransmissionTypeResponse> getAllTransmissionTypeByBrand(
            @retrofit2.http.Path("brandId") String brandId
            , @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * get all dealer services for dealer network
     * 
     * @return Single<DealerServiceResponse>
     */
    @retrofit2.http.GET("dealers/services")
    Single<DealerServiceResponse> getAllDealerServiceForDealerNetwork(
        @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * creates new autopart request object
     * 
     * @return Single<CreateRequestResponse>
     */
    @retrofit2.http.POST("requests/autoparts")
    Single<CreateRequestResponse> postCreateAutopartRequest(
            @retrofit2.http.Body AutoPartCreateRequest autoPartCreationRequest
    );


    /**
     * updates maintenance request with passed identifier
     * 
     * @return Completable
     */
    @retrofit2.http.PUT("requests/maintenances/{requestId}")
    Completable putUpdateMaintenanceRequest(
            @retrofit2.http.Body TimeUpdateRequest updateRequestCommand
            , @retrofit2.http.Path("requestId") String message
    );


    /**
     * get autopart request with passed identifier
     * 
     * @return Single<AutoPartRequest>
     */
    @retrofit2.http.GET("requests/autoparts/{requestId}")
    Single<AutoPartRequest> getAutoPartRequest(
            @retrofit2.http.Path("requestId") String message
    );


    /**
     * Cancels autopart request object with passed identifier
     * 
     * @return Completable
     */
    @retrofit2.http.DELETE("requests/autoparts/{requestId}")
    Completable deleteCancelAutoPartRequest(
            @retrofit2.http.Path("requestId") String requestId
    );


    /**
     * returns list of search results based on passed filters
     * 
     * @return Single<CommonSearchItemResponse>
     */
    @retrofit2.http.GET("searchresults")
    Single<CommonSearchItemResponse> getSearchresults(
            @retrofit2.http.Query("providers") List<String> providers
            , @retrofit2.http.Query("brands") List<String> brands
            , @retrofit2.http.Query("services") List<String> services
            , @retrofit2.http.Query("take") Integer take
            , @retrofit2.http.Query("skip") Integer skip
            , @retrofit2.http.Query("text") String text
            , @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
            , @retrofit2.http.Query("types") List<CommonSearchItemType> types
    );


    /**
     * returns top 3 news and special offers excluding passed one
     * 
     * @return Single<CommonSearchItemResponse>
     */
    @retrofit2.http.GET("searchresults/{totalSearchItemId}/similars")
    Single<CommonSearchItemResponse> getReturnsTop3NewsAndSpecialOffersExcludingPassedOne(
            @retrofit2.http.Path("totalSearchItemId") String totalSearchItemId
            , @Query("providers") List<String> providers
            , @Query("text") String text
            , @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * get concrete news for concrete id
     * 
     * @return Single<News>
     */
    @retrofit2.http.GET("news/{newsId}")
    Single<News> getNews(
            @retrofit2.http.Path("newsId") String newsId
    );


    /**
     * get news feed
     * 
     * @return Single<NewsFeedResponse>
     */
    @retrofit2.http.GET("feed")
    Single<NewsFeedResponse> getNewsFeed(
            @retrofit2.http.Query("providers") List<String> providers
            , @retrofit2.http.Query("take") Integer maxResultCount
            , @retrofit2.http.Query("skip") Integer skipCount
            , @retrofit2.http.Query("onlyLiked") Boolean onlyLiked
            , @retrofit2.http.Query("text") String text
            , @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * add like to news for current user
     * 
     * @return Completable
     */
    @retrofit2.http.POST("news/{idFeed}/like")
    Completable postAddLikeToNews(
            @retrofit2.http.Path("idFeed") String idNews
    );


    /**
     * remove like from news for current user
     *
     * @return Completable
     */
    @retrofit2.http.DELETE("news/{idFeed}/like")
    Completable deleteRemoveLikeToNews(
            @retrofit2.http.Path("idFeed") String idNews
    );


    /**
     * create new vehicle
     * 
     * @return Single<CreateResponse>
     */
    @retrofit2.http.POST("users/me/vehicles")
    Single<CreateResponse> postCreateNewVehicleInfo(
            @retrofit2.http.Body VehicleUpdateInfo addVehicleBody
    );


    /**
     * create new vehicle for user
     * 
     * @return Single<CreateResponse>
     */
    @retrofit2.http.POST("users/{userId}/vehicles")
    Single<CreateResponse> postCreateNewVehicleInfo_InternalMethod_(
            @retrofit2.http.Body VehicleUpdateInfo addVehicleBody
            , @retrofit2.http.Path("userId") String userId
    );


    /**
     * get profile info
     * 
     * @return Single<User>
     */
    @retrofit2.http.GET("users/me")
    Single<User> getProfileInfoAndLastmodifiedHeader();


    /**
     * update profile info of user
     * 
     * @return Completable
     */
    @retrofit2.http.PATCH("users/{userId}")
    Completable patchProfileInfoAndLastmodifiedHeader(
            @retrofit2.http.Path("userId") String userId
            , @retrofit2.http.Body UserUpdateByIdInfo patchRequest
    );


    /**
     *  delete current user
     * 
     * @param requestString
     * @return Completable
     */
    @retrofit2.http.DELETE("users/me")
    Completable deleteUserHimself(
            @retrofit2.http.Query("pinOperationTicket") String requestString
    );


    /**
     *  delete user by id
     *
     * @param userId
     * @return Completable
     */
    @retrofit2.http.DELETE("users/{userId}")
    Completable deleteUserById(
            @retrofit2.http.Path("userId") String userId
    );


    /**
     * upload user photo
     * 
     * @return Single<UploadUserPhotoResult>
     */
    @Multipart
    @retrofit2.http.PUT("personal/users/me/photo")
    Single<UploadUserPhotoResult> putUploadUsersPhoto(
            @retrofit2.http.PartMap Map<String, RequestBody> fileParams
    );


    /**
     * delete user photo
     * 
     * @return Completable
     */
    @retrofit2.http.DELETE("personal/users/me/photo")
    Completable deleteUsersPhoto();


    /**
     * get vehicle info
     * 
     * @return Single<Vehicle>
     */
    @retrofit2.http.GET("users/me/vehicles/{vehicleId}")
    Single<Vehicle> getVehicleProfileInfo(
            @retrofit2.http.Path("vehicleId") String vehicleId
    );


    /**
     * update vehicle info
     * 
     * @return Completable
     */
    @retrofit2.http.PUT("users/me/vehicles/{vehicleId}")
    Completable putUpdateVehicleProfileInfo(
            @retrofit2.http.Path("vehicleId") String vehicleId
            , @retrofit2.http.Body VehicleUpdateInfo vehicleUpdateInfo
    );


    /**
     * delete vehicle of current user
     * 
     * @return Completable
     */
    @retrofit2.http.DELETE("users/me/vehicles/{vehicleId}")
    Completable deleteVehicle(
            @retrofit2.http.Path("vehicleId") String vehicleId
            , @retrofit2.http.Query("deleteRegistration") Boolean deleteRegistration
    );


    /**
     * get vehicles of current user
     * 
     * @return Single<VehicleResponse>
     */
    @retrofit2.http.GET("users/me/vehicles")
    Single<VehicleResponse> getAllUserVehicles();

    /**
     * get vehicles of user
     *
     * @return Single<VehicleResponse>
     */
    @retrofit2.http.GET("users/{userId}/vehicles")
    Single<VehicleResponse> getAllUserVehicles(
            @retrofit2.http.Path("userId") String userId
    );


    /**
     * get user requests for vehicle
     * 
     * @param vehicleId
     * @return Single<RequestCollectionResponse>
     */
    @retrofit2.http.GET("users/me/vehicles/{vehicleId}/requests")
    Single<RequestCollectionResponse> getAllUserRequestsForHisVehicle(
            @retrofit2.http.Path("vehicleId") String vehicleId
    );


    /**
     * get service book records for vehicle
     * 
     * @param vehicleId
     * @return Single<WorkOrderResponse>
     */
    @retrofit2.http.GET("users/me/vehicles/{vehicleId}/workorders")
    Single<WorkOrderResponse> getServiceBookRecords(
            @retrofit2.http.Path("vehicleId") String vehicleId
    );


    /**
     * create maintenance request
     * 
     * @return Single<CreateRequestResponse>
     */
    @retrofit2.http.POST("requests/maintenances")
    Single<CreateRequestResponse> postCreateMaintenanceRequest(
            @retrofit2.http.Body MaintenanceCreateRequest createRequest
    );


    /**
     * get maintenance request
     *
     * @return Single<MaintenanceRequest>
     */
    @retrofit2.http.GET("requests/maintenances/{id}")
    Single<MaintenanceRequest> getMaintenanceRequest(
            @retrofit2.http.Path("id") String id
    );


    /**
     * cancel maintenance request
     *
     * @return Completable
     */
    @retrofit2.http.DELETE("requests/maintenances/{id}")
    Completable deleteCancelMaintenanceRequest(
            @retrofit2.http.Path("id") String id
    );


    /**
     * update testdrive request
     * 
     * @return Completable
     */
    @retrofit2.http.PUT("requests/testdrives/{requestId}")
    Completable putUpdateTestdriveRequest(
            @retrofit2.http.Body TimeUpdateRequest updateRequestCommand
            , @retrofit2.http.Path("requestId") String message
    );


    /**
     * cancel testdrive request
     * 
     * @return Completable
     */
    @retrofit2.http.DELETE("requests/testdrives/{requestId}")
    Completable deleteCancelTestdriveRequest(
            @retrofit2.http.Path("requestId") String requestId
    );


    /**
     * create call request
     * 
     * @return Single<CreateRequestResponse>
     */
    @retrofit2.http.POST("requests/calls")
    Single<CreateRequestResponse> postCreateCallRequest(
            @retrofit2.http.Body CallCreateRequest createRequest
    );


    /**
     * get call request info
     * 
     * @return Single<CallRequest>
     */
    @retrofit2.http.GET("requests/calls/{id}")
    Single<CallRequest> getCallRequest(
            @retrofit2.http.Path("id") String id
    );


    /**
     * cancel call request
     * 
     * @return Completable
     */
    @retrofit2.http.DELETE("requests/calls/{requestId}")
    Completable deleteCancelCallRequest(
            @retrofit2.http.Path("requestId") String requestId
    );


    /**
     * create testdrive request
     * 
     * @return Single<CreateRequestResponse>
     */
    @retrofit2.http.POST("requests/testdrives")
    Single<CreateRequestResponse> postCreateTestdriveRequest(
            @retrofit2.http.Body TestDriveCreateRequest createRequest
    );


    /**
     * get testdrive info
     * 
     * @return Single<TestDriveRequest>
     */
    @retrofit2.http.GET("requests/testdrives/{id}")
    Single<TestDriveRequest> getTestdriveRequest(
            @retrofit2.http.Path("id") String id
    );


    /**
     * Returns one page of service history records for the given vehicle of the current user. take
     * and skip are primitive ints, so they can never be null and are always sent in the query
     * string, even when the caller wants no paging. Compute skip from the page index. For example,
     * a page size of 20 and a zero-based page 3 give take=20 and skip=60. Retrofit leaves a query
     * parameter out when its value is null, so a null dateFrom or dateTo drops that bound from the
     * request. The two date bounds go out under different query keys, "dateFrom" and "dateto", and
     * the server receives those exact strings. vehicleId is a path value, and Retrofit rejects a
     * null path value with an IllegalArgumentException instead of sending the request. Retrofit
     * percent-encodes a path value, so a slash inside vehicleId does not split the path into extra
     * segments. With the RxJava call adapter, a non-2xx response is delivered as an HttpException
     * to the Single's error callback, not as a value.
     */
    @retrofit2.http.GET("users/me/vehicles/{vehicleId}/serviceHistory/items")
    Single<ServiceHistoryResponse> getServiceHistoryList(
            @retrofit2.http.Path("vehicleId") String vehicleId
            , @retrofit2.http.Query("take") int take
            , @retrofit2.http.Query("skip") int skip
            , @retrofit2.http.Query("dateFrom") ZonedDateTime dateFrom
            , @retrofit2.http.Query("dateto") ZonedDateTime dateTo
    );


    /**
     * Loads a single service history record by its id under the given vehicle of the current user.
     * Both vehicleId and itemId are required path values. Retrofit refuses null for either one
     * with an IllegalArgumentException, and the request is never sent. Both values are
     * percent-encoded before they are put into the path, so an id may hold characters that are
     * reserved in a URL. The Single emits exactly one ServiceHistoryItem or one error. A non-2xx
     * status, such as an item id that does not belong to this vehicle, arrives as an HttpException
     * in the error callback.
     */
    @retrofit2.http.GET("users/me/vehicles/{vehicleId}/serviceHistory/items/{itemId}")
    Single<ServiceHistoryItem> getServiceHistoryItem(
            @retrofit2.http.Path("vehicleId") String vehicleId
            , @retrofit2.http.Path("itemId") String itemId
    );


    /**
     * Loads one special offer by id from the dealers/specials path. The same path prefix, with
     * /activity/{type} appended, is used to record offer activity. pushed and availableForCallback
     * are boxed Booleans. A null value leaves the parameter out of the query string, so the
     * server's default applies. A non-null value is sent as the text "true" or "false". The same
     * two flag names appear on other calls in this interface: pushed on the personal offer lookup
     * and availableForCallback on the per-dealer offer list. Pass matching values here to keep the
     * per-offer result consistent with the list. specialId is a required path value, and Retrofit
     * rejects a null one before any request is made.
     */
    @retrofit2.http.GET("dealers/specials/{specialId}")
    Single<SpecialDeal> getSpecialOffer_Action_(
            @retrofit2.http.Path("specialId") String specialId
            , @retrofit2.http.Query("pushed") Boolean pushed
            , @retrofit2.http.Query("availableForCallback") Boolean availableForCallback
    );


    /**
     * accept or decline request by dealer
     * 
     * @return Completable
     */
    @retrofit2.http.PUT("requests/{type}/{restId}/state")
    Completable putAcceptOrDeclineRequestByDealer(
            @retrofit2.http.Path("restId") String restId
            , @retrofit2.http.Path("type") RequestType requestType
            , @retrofit2.http.Query("subscriptionId") String subscriptionId
            , @retrofit2.http.Body ChangeRequestStateRequest model
    );


    /**
     * get status history for any type of request
     * 
     * @return Single<RequestStatusResponse>
     */
    @retrofit2.http.GET("users/me/requests/{requestId}/histories")
    Single<RequestStatusResponse> getRequestStatuses_ForAnyTypeRequest_(
            @retrofit2.http.Path("requestId") String requestId
    );


    /**
     * get bonus card operations
     * 
     * @return Single<BonusCardOperationItemsResponse>
     */
    @retrofit2.http.GET("loyaltyprogram/cards/{cardId}/operations")
    Single<BonusCardOperationItemsResponse> getBonusCardOperations(
            @retrofit2.http.Path("cardId") String cardId
            , @retrofit2.http.Query("skip") int skip
            , @retrofit2.http.Query("take") int take
    );


    /**
     * change owner of specified vehicle
     * 
     * @return Completable
     */
    @retrofit2.http.PUT("users/me/vehicles/{vehicleId}/owner")
    Completable putChangesOwnerOfSpecifiedVehicle(
            @retrofit2.http.Path("vehicleId") String vehicleId
            , @retrofit2.http.Body ChangeVehicleOwnerRequest model
    );


    /**
     * send command to device.
     * 
     * @return Single<DeviceCommandInfo>
     */
    @retrofit2.http.POST("telematics/devices/{deviceNumber}/commands")
    Single<DeviceCommandInfo> postSendCommandToDevice(
         @retrofit2.http.Path("deviceNumber") String deviceNumber
        , @retrofit2.http.Body DeviceCommand command
    );


    /**
     * get command information.
     * 
     * @return Single<DeviceCommandInfo>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/commands/{commandId}")
    Single<DeviceCommandInfo> getCommandInformation(
         @retrofit2.http.Path("deviceNumber") String deviceNumber
        , @retrofit2.http.Path("commandId") String commandId
    );


    /**
     * create or update catalog vehicle.
     * 
     * @return Completable
     */
    @retrofit2.http.PUT("catalog/vehicles")
    Completable putCreateOrUpdateCatalogVehicle(
         @retrofit2.http.Query("subscriptionId") String subscriptionId,
            @retrofit2.http.Body CatalogVehicleRequest catalogVehicle
    );


    /**
     * add bonus card to user Bonus Card’s collection
     * 
     * @return Completable
     */
    @retrofit2.http.POST("loyaltyprogram/users/me/cards")
    Completable addBonusCardToUser(
           @retrofit2.http.Body BonusCardItemRequest cardRequest
    );


    /**
     * delete bonus card
     * 
     * @return Completable
     */
    @retrofit2.http.DELETE("loyaltyprogram/cards/{cardId}")
    Completable deleteBonusCard(
           @retrofit2.http.Path("cardId") String cardId
    );


    /**
     * start proof of ownership procedure
     * 
     * @return Completable
     */
    @retrofit2.http.POST("telematics/proofs/{deviceNumber}")
    Completable postStartProofOfOwnershipProcedure(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Body ProofOfOwnershipStartRequest startProofRequest
    );


    /**
     * check device state for running proof of ownership procedure
     * 
     * @return Single<ProofOfOwnershipDeviceReadinessInfo>
     */
    @retrofit2.http.GET("telematics/proofs/{deviceNumber}/readiness")
    Single<ProofOfOwnershipDeviceReadinessInfo> getCheckDeviceStateForRunningProofOfOwnershipProcedure(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


    /**
     * get proof of ownership process info
     *
     * @return Single<ProofOfOwnershipInfo>
     */
    @retrofit2.http.GET("telematics/proofs/{deviceNumber}")
    Single<ProofOfOwnershipInfo> getProofOfOwnershipProcessInfo(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


    /**
     * get device information
     * 
     * @return Single<DeviceUsersResponse>
     */
    @retrofit2.http.GET("users/telematics/vehicles/{deviceNumber}")
    Single<DeviceUsersResponse> getDeviceInformation(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


    /**
     * get device history items
     * 
     * @return Single<DeviceHistory>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/feed/aggregate")
    Single<DeviceHistory> getTelematicsDeviceHistoryItems(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Query("from") String fromModelOrder
            , @retrofit2.http.Query("till") String tillModelOrder
            , @retrofit2.http.Query("take") Integer maxResultCount
            , @retrofit2.http.Query("dateFrom") ZonedDateTime startDate
            , @retrofit2.http.Query("dateTill") ZonedDateTime endDate
            , @retrofit2.http.Query("category") List<HistoryItemCategory> categories
    );


    /**
     * get device settings
     * 
     * @return Single<DeviceSettings>
     */
    @retrofit2.http.GET("telematics/v1/devices/{deviceNumber}/settings")
    Single<DeviceSettings> getTelematicsDeviceSettings(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


    /**
     * device settings patch
     * 
     * @return Single<DeviceSettings>
     */
    @retrofit2.http.PATCH("telematics/devices/{deviceNumber}/settings")
    Single<DeviceSettings> patchDeviceSettings(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Body DeviceSettings settings
    );


    /**
     * control device turbo mode
     * 
     * @return Completable
     */
    @retrofit2.http.PUT("telematics/devices/{deviceNumber}/turbomode")
    Completable putAllowsToControlDevicesTurboMode(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


    /**
     * activate or prolong turbo mode for current user
     * 
     * @return Completable
     */
    @retrofit2.http.PUT("users/me/online")
    Completable putActivationOrProlongationOfTurboMode();


    /**
     * get telematics device history item
     * 
     * @return Single<BaseHistoryItem>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/feed/{refId}")
    Single<BaseHistoryItem> getTelematicsDeviceHistoryItem(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Path("refId") String refId
    );


    /**
     * delete telematics device history item
     * 
     * @return Completable
     */
    @retrofit2.http.DELETE("telematics/devices/{deviceNumber}/feed/{refId}")
    Completable deleteSTheTelematicsDeviceHistoryItem(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Path("refId") String refId
    );


    /**
     * update device firmware to last version
     * 
     * @return Single<DeviceFirmwareUpdateResult>
     */
    @retrofit2.http.POST("telematics/devices/{deviceNumber}/firmware")
    Single<DeviceFirmwareUpdateResult> postUpdateTelematicsDeviceFirmwareToLastVersion(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


    /**
     * get device firmware info
     * 
     * @return Single<DeviceFirmwareInfo>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/firmware")
    Single<DeviceFirmwareInfo> getTelematicsDeviceFirmwareInfo(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


    /**
     * change history item category
     * 
     * @return Completable
     */
    @retrofit2.http.PATCH("telematics/devices/{deviceNumber}/feed/{refId}")
    Completable patchChangesItemsCategory(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Path("refId") String refId
            , @retrofit2.http.Body ChangeHistoryItemRequest model
    );


    /**
     * get events for top level history item
     * 
     * @return Single<HistoryItemEvents>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/feed/{refId}/events")
    Single<HistoryItemEvents> getTelematicsDeviceEventsForTheTopLevelHistoryItem(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Path("refId") String refId
            , @retrofit2.http.Query("actionType") List<HistoryActionType> actionType
            , @retrofit2.http.Query("from") String from
            , @retrofit2.http.Query("take") Integer take
    );


    /**
     * get lock info for user
     * 
     * @return Single<LockResponse>
     */
    @retrofit2.http.GET("telematics/locks")
    Single<LockResponse> getUserLockInfo(
            @retrofit2.http.Query("userId") String userId
    );


    /**
     * get lock details for current user and passed stage of vehicle device connection process
     * 
     * @return Single<LockInfo>
     */
    @retrofit2.http.GET("telematics/locks/{stage}")
    Single<LockInfo> getCheckIfUserIsBanned(
            @retrofit2.http.Path("stage") CarConnectionStage stage
    );


    /**
     * release user lock for passed stage
     * 
     * @return Completable
     */
    @retrofit2.http.DELETE("telematics/locks/{stage}")
    Completable deleteReleaseBanForUser(
            @retrofit2.http.Path("stage") CarConnectionStage stage
            , @retrofit2.http.Query("userId") String userId
    );


    /**
     * get geo path for device history item
     * 
     * @return Single<HistoryPath>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/feed/{refId}/path")
    Single<HistoryPath> getGeoPathForDeviceHistoryItem(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Path("refId") String refId
    );


    /**
     * get preview map image for device history item
     * 
     * @return Single<String>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/feed/{refId}/image/{width}x{height}")
    Single<String> getPreviewMapImageForDeviceHistoryItem(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Path("refId") String refId
            , @retrofit2.http.Path("width") Integer width
            , @retrofit2.http.Path("height") Integer height
    );


    /**
     * get history statistics for device feed item
     * 
     * @return Single<HistoryStatistics>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/feed/{refId}/statistics")
    Single<HistoryStatistics> getStatisticsForDeviceHistoryItem(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Path("refId") String refId
    );


    /**
     * get daily statistics for device
     * 
     * @return Single<DailyStatistics>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/statistics/daily/{startDate}-{endDate}")
    Single<DailyStatistics> getDailyStatisticsForTelematicsDevice(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Path("startDate") RemotoZonedDateTime startDate
            , @retrofit2.http.Path("endDate") RemotoZonedDateTime endDate
    );


    /**
     * get hourly statistics for device
     * 
     * @return Single<HourlyStatistics>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/statistics/hourly/{date}")
    Single<HourlyStatistics> getHourlyStatisticsForTelematicsDevice(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Path("date") RemotoZonedDateTime date
    );


    /**
     * get vehicle health report by id
     * 
     * @return Single<Report>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/health/reports/{reportId}")
    Single<Report> getHealthReportById(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Path("reportId") String reportId
    );


    /**
     * get vehicle health reports as portions by continuation token
     * 
     * @return Single<ReportListResponse>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/health/reports/portioned")
    Single<ReportListResponse> getPortionedVehicleHealthReportsByContinuationTokenOrFromBeginingIfTokenIsNull(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Query("token") String token
            , @retrofit2.http.Query("take") Integer maxResultCount
    );


    /**
     * get vehicle health reports by date period
     * 
     * @return Single<ReportListResponse>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/health/reports")
    Single<ReportListResponse> getVehicleHealthReportsByDatePeriodOrRetrieveAllRecordsIfDateParamsAreNull(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Query("minDate") RemotoZonedDateTime minDate
            , @retrofit2.http.Query("maxDate") RemotoZonedDateTime maxDate
    );


    /**
     * get previous problems in category
     * 
     * @param deviceNumber
     * @param reportId
     * @param categoryId
     * @return Single<CategoryProblemsResponse>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/health/reports/{reportId}/previous/category/{categoryId}/problems")
    Single<CategoryProblemsResponse> getPreviousProblemsInCategoryByCategoryid(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Path("reportId") String reportId
            , @retrofit2.http.Path("categoryId") String categoryId
    );


    /**
     * start vehicle health check procedure
     * 
     * @param deviceNumber
     * @return Single<SessionStartResponse>
     */
    @retrofit2.http.POST("telematics/devices/{deviceNumber}/health/check")
    Single<SessionStartResponse> postStartsVehicleHealthCheckProcedure(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Body SessionStartRequest model
    );


    /**
     * creates new lifestyle request
     * 
     * @param model
     * @return Single<CreateRequestResponse>
     */
    @retrofit2.http.POST("requests/lifestyles")
    Single<CreateRequestResponse> postCreateLifestyleRequest(
            @retrofit2.http.Body LifestyleCreateRequest model
    );


    /**
     * get lifestyle request
     * 
     * @param requestId
     * @return Single<LifestyleRequest>
     */
    @retrofit2.http.GET("requests/lifestyles/{requestId}")
    Single<LifestyleRequest> getLifestyleRequest(
            @retrofit2.http.Path("requestId") String requestId
    );


    /**
     * lifestyle request cancellation
     * 
     * @param requestId
     * @return Completable
     */
    @retrofit2.http.DELETE("requests/lifestyles/{requestId}")
    Completable deleteCancelLifestyleRequest(
            @retrofit2.http.Path("requestId") String requestId
    );


    /**
     * creates new insurance request
     * 
     * @param createRequestCommand
     * @return Single<CreateRequestResponse>
     */
    @retrofit2.http.POST("requests/insurances")
    Single<CreateRequestResponse> postCreateInsuranceRequest(
            @retrofit2.http.Body InsuranceCreateRequest createRequestCommand
    );


    /**
     * get insurance request
     * 
     * @param insuranceRequestId
     * @return Single<InsuranceRequest>
     */
    @retrofit2.http.GET("requests/insurances/{insuranceRequestId}")
    Single<InsuranceRequest> getInsuranceRequest(
            @retrofit2.http.Path("insuranceRequestId") String insuranceRequestId
    );


    /**
     * cancel insurance request
     * 
     * @param requestId
     * @return Completable
     */
    @retrofit2.http.DELETE("requests/insurances/{requestId}")
    Completable deleteCancelInsuranceRequest(
            @retrofit2.http.Path("requestId") String requestId
    );


    /**
     * allow user access to telematics device.
     * 
     * @return Completable
     */
    @retrofit2.http.POST("telematics/devices/{deviceNumber}/users")
    Completable postAllowsUserAccessToTelematicsDevice(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Body UserAddingRequest userAddingRequest
    );


    /**
     * detect user access to telematics device.
     * 
     * @return Single<Ownership>
     */
    @retrofit2.http.GET("telematics/devices/{deviceNumber}/users/{userId}")
    Single<Ownership> getDetectsUserAccessToTelematicsDevice(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Path("userId") String userId
    );


    /**
     * disallow user access to telematics device.
     * 
     * @return Completable
     */
    @retrofit2.http.DELETE("telematics/devices/{deviceNumber}/users/{userId}")
    Completable deleteDisallowsUserAccessToTelematicsDevice(
            @retrofit2.http.Path("deviceNumber") String deviceNumber
            , @retrofit2.http.Path("userId") String userId
    );


    /**
     * get current accepted consents
     * 
     * @return Single<ExplicitConsentResponse>
     */
    @retrofit2.http.GET("v1/users/me/consents")
    Single<ExplicitConsentResponse> getAllExplicitConsents();


    /**
     * set explicit consents for user.
     * 
     * @return Completable
     */
    @retrofit2.http.PATCH("users/me/consents")
    Completable patchSetExplicitConsents(
            @retrofit2.http.Body ExplicitConsentRequest createRequestCommand
    );


    /**
     * creates new service request
     * 
     * @return Single<CreateRequestResponse>
     */
    @retrofit2.http.POST("requests/services")
    Single<CreateRequestResponse> postCreateServiceRequest(
            @retrofit2.http.Body ServiceCreateRequest body
    );


    /**
     * get service request
     * 
     * @return Single<ServiceRequest>
     */
    @retrofit2.http.GET("requests/services/{requestId}")
    Single<ServiceRequest> getServiceRequest(
            @retrofit2.http.Path("requestId") String requestId
    );


    /**
     * request phone change
     * 
     * @return Single<OtpTokenResponse>
     */
    @retrofit2.http.POST("users/me/phone/changeRequest")
    Single<OtpTokenResponse> postChangePhoneRequest(
            @retrofit2.http.Body UserChangePhoneRequest bodymodels
    );


    /**
     * confirm phone change
     * 
     * @return Completable
     */
    @retrofit2.http.POST("users/me/phone/changeConfirmation")
    Completable postChangePhoneRequest(
            @retrofit2.http.Body UserChangePhoneConfirmationRequest userChangeRequestConfirm
    );


    /**
     * get info about vehicle user
     * 
     * @return Single<UserResponseItem>
     */
    @retrofit2.http.GET("users/me/vehicles/{vehicleId}/users/{userId}")
    Single<UserResponseItem> getInfoAboutVehicleUser(
            @retrofit2.http.Path("vehicleId") String vehicleId
            , @retrofit2.http.Path("userId") String userId
    );


    /**
     * get info about user phone change
     * 
     * @return Single<UserPhoneChangeItem>
     */
    @retrofit2.http.GET("users/me/vehicles/{vehicleId}/users/{userId}/phone/history/{phoneChangeId}")
    Single<UserPhoneChangeItem> getInfoAboutUserPhoneChange(
            @retrofit2.http.Path("vehicleId") String vehicleId
            , @retrofit2.http.Path("userId") String userId
            , @retrofit2.http.Path("phoneChangeId") String phoneChangeId
    );


    /**
     * get profile info of user
     * 
     * @return Single<User>
     */
    @retrofit2.http.GET("users/{userId}")
    Single<User> getProfileInfoAndLastmodifiedHeader(
           @retrofit2.http.Path("userId") String userId
    );


    /**
     * add guest user to vehicle
     * 
     * @return Completable
     */
    @retrofit2.http.POST("users/me/vehicles/{vehicleId}/users")
    Completable postAddGuestUserToVehicle(
            @retrofit2.http.Path("vehicleId") String vehicleId
            , @retrofit2.http.Body UserVehicleRequest sourceVehicleRequest
    );


    /**
     * get vehicle users
     * 
     * @return Single<UserVehicleAccessCollectionResponse>
     */
    @retrofit2.http.GET("vehicles/{vehicleId}/users")
    Single<UserVehicleAccessCollectionResponse> getVehicleUsers(
            @retrofit2.http.Path("vehicleId") String vehicleId
    );


    /**
     * get all users for vehicle of current user
     * 
     * @return Single<UserVehicleAccessCollectionResponse>
     */
    @retrofit2.http.GET("users/me/vehicles/{vehicleId}/users")
    Single<UserVehicleAccessCollectionResponse> getAllUsersForVehicle(
            @retrofit2.http.Path("vehicleId") String vehicleId
    );


    /**
     * get vehicle
     * 
     * @return Single<Vehicle>
     */
    @retrofit2.http.GET("vehicles/{vehicleId}")
    Single<Vehicle> getVehicle(
            @retrofit2.http.Path("vehicleId") String vehicleId
    );


    /**
     * delete user from vehicle
     * 
     * @return Completable
     */
    @retrofit2.http.DELETE("users/me/vehicles/{vehicleId}/users/{userId}")
    Completable deleteRemoveGuestUserFromVehicle(
            @retrofit2.http.Path("vehicleId") String vehicleId
            , @retrofit2.http.Path("userId") String userId
    );


    /**
     * get users by registration period
     * 
     * @return Single<UserInfoResponse>
     */
    @retrofit2.http.GET ("users/registrations")
    Single<UserInfoResponse> getUsersByRegistrationDate(
            @retrofit2.http.Query("subscriptionId") String subscription
            , @retrofit2.http.Query("fromDate") ZonedDateTime fromDate
            , @retrofit2.http.Query("toDate") ZonedDateTime toDate
    );


    /**
     * set subscription on user push
     * 
     * @return Completable
     */
    @retrofit2.http.POST ("subscriptions")
    Completable postSubcribeUser(
            @retrofit2.http.Body PushSubscription subscription
    );


    /**
     * get all subscription for user
     * 
     * @return Single<PushSubscriptionResponse>
     */
    @retrofit2.http.GET ("users/{userId}/subscriptions")
    Single<PushSubscriptionResponse> getUserPushSubscriptions_TokenBundlePlatform_(
            @retrofit2.http.Path("userId") String userId
    );


    /**
     * unsubscribe concrete subscription
     * 
     * @return Completable
     */
    @retrofit2.http.DELETE ("subscriptions/{token}")
    Completable deleteUnsubcribeUser(
            @retrofit2.http.Path("token") String deviceGivenToken
    );


    /**
     * check potentially out-dated user profile
     * 
     * @return Completable
     */
    @retrofit2.http.HEAD ("users/me")
    Completable headPoolThisRequestToDetermineIfTheProfileWasChanged_I();


    /**
     * get drop-down collections for stock search
     * 
     * @return Single<StockSearchV1Form>
     */
    @retrofit2.http.GET ("v1/stock/{type}/form")
    Single<StockSearchV1Form> getDropDownCollectionsForStockSearch(
           @retrofit2.http.Path("type") StockType type
           , @retrofit2.http.Query("brandId") String brandId
           , @retrofit2.http.Query("modelId") String modelId
           , @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * search stock cars
     * 
     * @return Single<StockSearchResponse>
     */
    @retrofit2.http.POST ("stock/{type}/search")
    Single<StockSearchResponse> postSearchStockCars(
            @retrofit2.http.Path("type") StockType type
            , @retrofit2.http.Body StockSearchRequest body
    );


    /**
     * get stock vehicle
     * 
     * @return Single<StockVehicleFull>
     */
    @retrofit2.http.GET ("stock/{type}/vehicles/{vehicleId}")
    Single<StockVehicleFull> getStockVehicle(
            @retrofit2.http.Path("type") StockType type
            , @retrofit2.http.Path("vehicleId") String vehicleId
            , @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


    /**
     * get stock statistics
     * 
     * @return Single<StockStatisticsResponse>
     */
    @retrofit2.http.GET ("v1/stock")
    Single<StockStatisticsResponse> getStockStatistics(
        @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
        , @retrofit2.http.Query("vehicleId") String vehicleId
    );


    /**
     * update message status of user
     *
     * @param userId
     * @param messageId
     * @return Completable
     */
    @retrofit2.http.PATCH ("pushinbox/system/users/{userId}/messages/{messageId}")
    Completable patchUpdateMessageStatusToReaded(
         @retrofit2.http.Path("userId") String userId
         , @retrofit2.http.Path("messageId") String messageId
         , @retrofit2.http.Body PushInboxMessageUpdate updateModel
    );


    /**
     * get push inbox settings of user
     * 
     * @param userId
     * @return Single<UserSettingsV2Response>
     */
    @retrofit2.http.GET ("pushinbox/users/{userId}/settings")
    Single<UserSettingsV2Response> getPushInboxUserSettings(
            @retrofit2.http.Path("userId") String userId
    );


    /**
     * update push inbox settings of user
     * 
     * @param userId
     * @return Completable
     */
    @retrofit2.http.PATCH ("pushinbox/users/{userId}/settings")
    Completable patchUpdatePushInboxUserSettings(
         @retrofit2.http.Path("userId") String userId
         , @retrofit2.http.Body UserSettingsV2Request model
    );


    /**
     * register service push types
     * 
     * @return Completable
     */
    @retrofit2.http.POST ("pushinbox/system/register")
    Completable postRegisterServicePushTypes(
        @retrofit2.http.Body RegisterPushTypes withTypes
    );
}
