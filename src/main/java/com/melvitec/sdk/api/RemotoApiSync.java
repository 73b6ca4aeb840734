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
import com.melvitec.sdk.model.BCallCreateResponse;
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
import com.melvitec.sdk.model.HistoryItem;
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
import com.melvitec.sdk.model.UserUpdatePinRequest;
import com.melvitec.sdk.model.UserVehicleAccessCollectionResponse;
import com.melvitec.sdk.model.UserVehicleRequest;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.model.VehicleResponse;
import com.melvitec.sdk.model.VehicleUpdateInfo;
import com.melvitec.sdk.model.VerifyAvailabilityResponse;
import com.melvitec.sdk.model.WorkOrderResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.threeten.bp.ZonedDateTime;

/**
 * Retrofit service interface for the remote API. Every method returns the decoded result itself
 * instead of a Call, so the Retrofit instance that builds this interface needs a call adapter
 * factory that accepts these plain return types. Without one, Retrofit rejects the method when it
 * is first used. Because the value is handed back directly, the adapter has to finish the whole
 * request before the method returns.
 */
public interface RemotoApiSync {


  /* Implemented API's version */
  String VERSION = "5";

  /**
   * Adds user into the bcall queue
   * 
   * @return BCallCreateResponse
   */
  @retrofit2.http.POST("rsa/bcall")
  BCallCreateResponse bCall(
    );


  /**
   * Adds a bonus card to the current user
   * 
   * @param bonusCardItemRequest Bonus card info 
   * @return Void
   */
  @retrofit2.http.POST("loyaltyprogram/users/me/cards")
  Void addBonusCardToUser(
    @retrofit2.http.Body BonusCardItemRequest bonusCardItemRequest
    );


  /**
   * Deletes a bonus card
   * 
   * @param cardId Bonus card Id 
   * @return Void
   */
  @retrofit2.http.DELETE("loyaltyprogram/cards/{cardId}")
  Void deleteBonusCard(
    @retrofit2.http.Path("cardId") String cardId
    );


  /**
   * Gets operations of a bonus card
   * 
   * @param cardId Bonus card Id 
   * @param skip Number of operations to skip 
   * @param take Number of operations to fetch 
   * @return BonusCardOperationItemsResponse
   */
  @retrofit2.http.GET("loyaltyprogram/cards/{cardId}/operations")
  BonusCardOperationItemsResponse getBonusCardOperations(
    @retrofit2.http.Path("cardId") String cardId, @retrofit2.http.Query("skip") int skip, @retrofit2.http.Query("take") int take
    );


  /**
   * Check if user is banned for specified connection stage
   * 
   * @return LockInfo
   */
  @retrofit2.http.GET("telematics/locks/{stage}")
  LockInfo getCheckIfUserIsBanned(
    @retrofit2.http.Path("stage") CarConnectionStage stage
    );


  /**
   * Release ban for specified user and stage
   * Release ban for specified user and stage
   * 
   * @param stage Stage for banning 
   * @param userId Identifier of the user to release a ban for 
   * @return Void
   */
  @retrofit2.http.DELETE("telematics/locks/{stage}")
  Void deleteReleaseBanForUser(
    @retrofit2.http.Path("stage") CarConnectionStage stage, @retrofit2.http.Query("userId") String userId
    );


  /**
   * Get user active locks
   * 
   * @param userId User Id to get locks for 
   * @return LockResponse
   */
  @retrofit2.http.GET("telematics/locks")
  LockResponse getUserLockInfo(
    @retrofit2.http.Query("userId") String userId
    );


  /**
   * Checks availability for service components.
   * 
   * @return AvailabilityResponse
   */
  @retrofit2.http.GET("availability")
  AvailabilityResponse getServerAvailabilityState(
    );


  /**
   * Check the Telematics service server health
   * 
   * @return ServerInfo
   */
  @retrofit2.http.GET("telematics/availability/ping")
  ServerInfo getServerInfo(
    );


  /**
   * Verify if service is alive
   * 
   * @return VerifyAvailabilityResponse
   */
  @retrofit2.http.GET("telematics/availability")
  VerifyAvailabilityResponse getVerifiesIfServiceIsAlive(
    );


  /**
   * Checks profile update
   * 
   * @return Void
   */
  @retrofit2.http.HEAD("users/me")
  Void headPoolThisRequestToDetermineIfTheProfileWasChanged_I(
    );


  /**
   * Checks application and updates availability
   * 
   * @param mobileAppVersion Mobile application version. 
   * @return AppStatusResponse
   */
  @retrofit2.http.GET("app/check")
  AppStatusResponse getCheckUpdatesAndApplicationAvailability(
    @retrofit2.http.Query("mobileAppVersion") String mobileAppVersion
    );


  /**
   * Check service availability
   * 
   * @return Void
   */
  @retrofit2.http.GET("availability/ping")
  Void getCheckServerAvailability(
    );


  /**
   * Authorize user by PIN
   * 
   * @param pinAuthRequest Information, necessary for pin authorization 
   * @return PinAuthResponseSuccess
   */
  @retrofit2.http.PUT("users/pin")
  PinAuthResponseSuccess putAuthenticateUserByPinCode(
    @retrofit2.http.Body PinAuthRequest pinAuthRequest
    );


  /**
   * Authorize user by Code
   * 
   * @param refreshTokenAuthRequest RefreshToken auth body request 
   * @return RefreshTokenAuthResponseSuccess
   */
  @retrofit2.http.PUT("users/token")
  RefreshTokenAuthResponseSuccess putAuthenticateUserByRefreshTokenCode(
    @retrofit2.http.Body RefreshTokenAuthRequest refreshTokenAuthRequest
    );


  /**
   * Gets an article from the news feed by its identifier
   * Retrieves a article 
   * 
   * @param id Article identifier. 
   * @return News
   */
  @retrofit2.http.GET("news/{id}")
  News getNews(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Get configuration for search
   * 
   * @param modelId Registration Model Id 
   * @param productionYear Production Year 
   * @param enabledForSelfConfiguration Filter parameter to search by Enable Property 
   * @param take Specifies how many configurations must be returned 
   * @param skip Specifies how many configurations must be skipped before matches start 
   * @return ConfigurationResponse
   */
  @retrofit2.http.GET("telematics/dictionaries/configurations")
  ConfigurationResponse getSearchConfigurations(
    @retrofit2.http.Query("modelId") String modelId, @retrofit2.http.Query("productionYear") Integer productionYear, @retrofit2.http.Query("enabledForSelfConfiguration") Boolean enabledForSelfConfiguration, @retrofit2.http.Query("take") Integer take, @retrofit2.http.Query("skip") Integer skip
    );


  /**
   * Gets news and special offers similar to the item specified by ID, excluding that item
   * 
   * @param id Top-level article ID
   * @param providers News publishers IDs that must be included in the search result 
   * @param text Text to search (search by title and description) 
   * @param nationalSalesCompanyId National Sales Company ID 
   * @return CommonSearchItemResponse
   */
  @retrofit2.http.GET("searchresults/{id}/similars")
  CommonSearchItemResponse getReturnsTop3NewsAndSpecialOffersExcludingPassedOne(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Query("providers") List<String> providers, @retrofit2.http.Query("text") String text, @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Retrieves a user profile information
   * 
   * @return User
   */
  @retrofit2.http.GET("users/me")
  User getProfileInfoAndLastmodifiedHeader(
    );


  /**
   * Retrieves a profile information of a client with specified id
   * 
   * @param userId User Id 
   * @return User
   */
  @retrofit2.http.GET("users/{userId}")
  User getProfileInfoAndLastmodifiedHeader(
    @retrofit2.http.Path("userId") String userId
    );


  /**
   * Deletes client account
   * 
   * @param pinOperationTicket Pin operation ticket 
   * @return Void
   */
  @retrofit2.http.DELETE("users/me")
  Void deleteUserHimself(
    @retrofit2.http.Query("pinOperationTicket") String pinOperationTicket
    );


  /**
   * Deletes user by id
   * 
   * @param userId User Id to be deleted 
   * @return Void
   */
  @retrofit2.http.DELETE("users/{userId}")
  Void deleteUserById(
    @retrofit2.http.Path("userId") String userId
    );


  /**
   * Creates profile based on the preliminary information
   * 
   * @param userCreationRequest User creation info containing preliminary information 
   * @return OtpTokenResponse
   */
  @retrofit2.http.POST("users")
  OtpTokenResponse postCreateUser(
    @retrofit2.http.Body UserCreationRequest userCreationRequest
    );


  /**
   * Updates user profile
   * Method for updating user profile info
   * 
   * @param body  
   * @return Void
   */
  @retrofit2.http.PUT("users/me")
  Void putProfileInfoAndLastmodifiedHeader(
    @retrofit2.http.Body RequestBody body
    );


  /**
   * Updates a user's profile information with specified Id
   * Method for updating another user profile info
   * 
   * @param body  
   * @param userId User Id 
   * @return Void
   */
  @retrofit2.http.PATCH("users/{userId}")
  Void patchProfileInfoAndLastmodifiedHeader(
    @retrofit2.http.Path("userId") String userId, @retrofit2.http.Body UserUpdateByIdInfo body
    );


  /**
   * Sets or restores the pin code
   * 
   * @param userSetPinRequest User set Pin 
   * @return Void
   */
  @retrofit2.http.POST("users/pin")
  Void postSetOrRestorePin(
    @retrofit2.http.Body UserSetPinRequest userSetPinRequest
    );


  /**
   * Verify otp code
   * 
   * @param otpAuthRequest OtpAuth auth body request 
   * @return OtpAuthResponseSuccess
   */
  @retrofit2.http.PUT("users/otp")
  OtpAuthResponseSuccess putCheckOtp(
    @retrofit2.http.Body OtpAuthRequest otpAuthRequest
    );


  /**
   * Gets a personal offer by its identifier
   * 
   * @param id Identifier of personal offer. 
   * @param pushed Determines the value of the Pushed field of the returned object 
   * @return PersonalDeal
   */
  @retrofit2.http.GET("users/me/personaloffers/{id}")
  PersonalDeal getPersonalDeal(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Query("pushed") Boolean pushed
    );


  /**
   * Change user's phone. Requests the OTP token
   * 
   * @param userChangePhoneRequest User change phone info containing the new phone 
   * @return OtpTokenResponse
   */
  @retrofit2.http.POST("users/me/phone/changeRequest")
  OtpTokenResponse postChangePhoneRequest(
    @retrofit2.http.Body UserChangePhoneRequest userChangePhoneRequest
    );


  /**
   * Change user's phone. Confirms the OTP token and changes the phone
   * 
   * @param userChangePhoneConfirmationRequest User change phone info containing the OTP token 
   * @return Void
   */
  @retrofit2.http.POST("users/me/phone/changeConfirmation")
  Void postChangePhoneRequest(
    @retrofit2.http.Body UserChangePhoneConfirmationRequest userChangePhoneConfirmationRequest
    );


  /**
   * Get personal offers
   * Get all personal offers for a user
   
   * 
   * @return PersonalOffersResponse
   */
  @retrofit2.http.GET("users/me/personaloffers")
  PersonalOffersResponse getAllPersonalDeals(
    );


  /**
   * Creates a new personal offer
   * 
   * @param personalDealCreate Personal offer creation info 
   * @return CreateRequestResponse
   */
  @retrofit2.http.POST("personaloffers")
  CreateRequestResponse postCreatePersonalDeals(
    @retrofit2.http.Body PersonalDealCreate personalDealCreate
    );


  /**
   * Get users by portrait
   * 
   * @param id Identifier of portrait 
   * @return PortraitUsersResponse
   */
  @retrofit2.http.GET("portraits/{id}/users")
  PortraitUsersResponse getUsersByPortrait(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Check user's portrait by provided picture
   * 
   * @param body Content in base64 format. 
   * @param id Identifier of portrait 
   * @return PortraitStateResponse
   */
  @retrofit2.http.POST("portraits/{id}/check")
  PortraitStateResponse postPortraitCheckByTheUser(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Body String body
    );


  /**
   * Deletes membership payments with specified statuses (for development/QA purposes)
   * 
   * @param vehicleId Specified Vehicle Id 
   * @param status Payment status 
   * @return Void
   */
  @retrofit2.http.DELETE("membership/payments")
  Void deletePaymentsMembership_ForDevelopmentQaPurposes_(
    @retrofit2.http.Query("vehicleId") String vehicleId, @retrofit2.http.Query("status") List<PaymentStatus> status
    );


  /**
   * Search stock cars of specified type
   * 
   * @param type Stock type 
   * @param stockSearchRequest Search parameters 
   * @return StockSearchResponse
   */
  @retrofit2.http.POST("stock/{type}/search")
  StockSearchResponse postSearchStockCars(
    @retrofit2.http.Path("type") StockType type, @retrofit2.http.Body StockSearchRequest stockSearchRequest
    );


  /**
   * Create dealer
   * 
   * @return CreateResponse
   */
  @retrofit2.http.POST("dealers")
  CreateResponse postCreateDealer(
    @retrofit2.http.Body DealerCreateInfo dealerCreateInfo
    );


  /**
   * Get dealer info by id
   * 
   * @param id Id of dealer 
   * @param fields Names of the fields to be included into response 
   * @return DealerFull
   */
  @retrofit2.http.GET("dealers/{id}")
  DealerFull getDealer(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Query("fields") List<DealerFields> fields
    );


  /**
   * Get availible dealer timeslots with dates for which times exists
   * 
   * @param dealerId Dealer to get timeslots for 
   * @param requestType Type of the request to fetch available timeslots for 
   * @param dateStart Minimal requested date-time to fetch all timeslots from 
   * @param dateEnd Maximal requested date-time to fetch all timeslots to 
   * @param objectId Vehicle id 
   * @return TimeSlotsByDateShortResponse
   */
  @retrofit2.http.GET("dealers/{dealerId}/timeslots/{requestType}/days")
  TimeSlotsByDateShortResponse getAvaliableDealerTimeslotsAvailabilityForRequestType(
    @retrofit2.http.Path("dealerId") String dealerId, @retrofit2.http.Path("requestType") RequestType requestType, @retrofit2.http.Query("dateStart") ZonedDateTime dateStart, @retrofit2.http.Query("dateEnd") ZonedDateTime dateEnd, @retrofit2.http.Query("objectId") String objectId
    );


  /**
   * Get available dealer timeslots for request type
   * 
   * @param dealerId Dealer to get timeslots for 
   * @param requestType Type of the request to fetch available timeslots for 
   * @param dateStart Minimal requested date-time to fetch all timeslots from 
   * @param dateEnd Maximal requested date-time to fetch all timeslots to 
   * @param objectId Vehicle id 
   * @return TimeSlotsByDateResponse
   */
  @retrofit2.http.GET("dealers/{dealerId}/requests/{requestType}/timeslots")
  TimeSlotsByDateResponse getAvaliableDealerTimeslotsForRequestType(
    @retrofit2.http.Path("dealerId") String dealerId, @retrofit2.http.Path("requestType") RequestType requestType, @retrofit2.http.Query("dateStart") ZonedDateTime dateStart, @retrofit2.http.Query("dateEnd") ZonedDateTime dateEnd, @retrofit2.http.Query("objectId") String objectId
    );


  /**
   * Creates new timeslots
   * 
   * @param dealerId Dealer to create timeslots for 
   * @param requestType Type of the request to create timeslots for 
   * @param subscriptionId National Sales Company Id 
   * @return Void
   */
  @retrofit2.http.POST("dealers/{dealerId}/requests/{requestType}/timeslots")
  Void postCreateDealerTimeslotForRequestType(
    @retrofit2.http.Path("dealerId") String dealerId, @retrofit2.http.Path("requestType") RequestType requestType, @retrofit2.http.Query("subscriptionId") String subscriptionId, @retrofit2.http.Body TimeSlotItem timeSlotItem
    );


  /**
   * Delete timeslots
   * 
   * @param dealerId Dealer to delete timeslots for 
   * @param requestType Type of the request to delete timeslots for 
   * @param subscriptionId National Sales Company Id 
   * @param dateStart Date-time the timeslots should start from 
   * @param dateEnd Date-time the timeslots should end with 
   * @param objectId Vehicle Id 
   * @return Void
   */
  @retrofit2.http.DELETE("dealers/{dealerId}/requests/{requestType}/timeslots")
  Void deleteDealerTimeslotForRequestType(
    @retrofit2.http.Path("dealerId") String dealerId, @retrofit2.http.Path("requestType") RequestType requestType, @retrofit2.http.Query("subscriptionId") String subscriptionId, @retrofit2.http.Query("dateStart") ZonedDateTime dateStart, @retrofit2.http.Query("dateEnd") ZonedDateTime dateEnd, @retrofit2.http.Query("objectId") String objectId
    );


  /**
   * Get avaliable employees
   * 
   * @param dealerId Dealer Id. 
   * @param employeeType Type of employee. 
   * @return EmployeeResponse
   */
  @retrofit2.http.GET("dealers/{dealerId}/employees")
  EmployeeResponse getAllEmployee(
    @retrofit2.http.Path("dealerId") String dealerId, @retrofit2.http.Query("employeeType") EmployeeType employeeType
    );


  /**
   * Starts vehicle health check procedure
   * 
   * @param deviceNumber Device number 
   * @param sessionStartRequest Vehicle Id and deviceNumber for starting health checking process 
   * @return SessionStartResponse
   */
  @retrofit2.http.POST("telematics/devices/{deviceNumber}/health/check")
  SessionStartResponse postStartsVehicleHealthCheckProcedure(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Body SessionStartRequest sessionStartRequest
    );


  /**
   * Retrieves short information about devices
   * 
   * @param body Filter for retrieving short devices information 
   * @param select Filters properties with specified names 
   * @return DeviceSearchResponse
   */
  @retrofit2.http.POST("telematics/devices/search")
  DeviceSearchResponse postGetDevicesShortInfoByFilters(
    @retrofit2.http.Body DeviceSearchInfo deviceSearchInfo, @retrofit2.http.Query("select") List<String> select
    );


  /**
   * Detect user access
   * 
   * @param deviceNumber Device Number 
   * @param userId UserId 
   * @return Ownership
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/users/{userId}")
  Ownership getDetectsUserAccessToTelematicsDevice(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Path("userId") String userId
    );


  /**
   * Deletes user from the control list	
   * 
   * @param deviceNumber Device Number 
   * @param userId UserId 
   * @return Void
   */
  @retrofit2.http.DELETE("telematics/devices/{deviceNumber}/users/{userId}")
  Void deleteDisallowsUserAccessToTelematicsDevice(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Path("userId") String userId
    );


  /**
   * Retrieves device history items
   * 
   * @param deviceNumber Device Number 
   * @param refId Top-level item identifier 
   * @return HistoryItem
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/feed/{refId}")
  HistoryItem getTelematicsDeviceHistoryItem(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Path("refId") String refId
    );


  /**
   * Changes items' category
   * 
   * @param body ChangeHistoryItemRequest 
   * @param deviceNumber Device Number 
   * @param refId Top-level item identifier 
   * @return Void
   */
  @retrofit2.http.PATCH("telematics/devices/{deviceNumber}/feed/{refId}")
  Void patchChangesItemsCategory(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Path("refId") String refId, @retrofit2.http.Body ChangeHistoryItemRequest changeHistoryItemRequest
    );


  /**
   * Retrieves device history feed
   * 
   * @param deviceNumber Device Number 
   * @param from Cursor to fetch values ending with 
   * @param till Cursor to fetch values starting from 
   * @param take Number of feed items to fetch 
   * @param dateFrom Date (UTC) from which feed items should be returned 
   * @param dateTill Date (UTC) to which feed items should be returned 
   * @param category History item category to search for 
   * @return DeviceHistory
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/feed/aggregate")
  DeviceHistory getTelematicsDeviceHistoryItems(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Query("from") String from, @retrofit2.http.Query("till") String till, @retrofit2.http.Query("take") Integer take, @retrofit2.http.Query("dateFrom") ZonedDateTime dateFrom, @retrofit2.http.Query("dateTill") ZonedDateTime dateTill, @retrofit2.http.Query("category") List<HistoryItemCategory> category
    );


  /**
   * Unsubscribe  to pushes/alerts 
   * Unsubscribes client
   * 
   * @param token Subscription token 
   * @return Void
   */
  @retrofit2.http.DELETE("subscriptions/{token}")
  Void deleteUnsubcribeUser(
    @retrofit2.http.Path("token") String token
    );


  /**
   * Subscribe  to pushes/alerts 
   * 
   * @return Void
   */
  @retrofit2.http.POST("subscriptions")
  Void postSubcribeUser(
    @retrofit2.http.Body PushSubscription pushSubscription
    );


  /**
   * Retrieves push subscriptions for the user
   * 
   * @param userId User identifier 
   * @return PushSubscriptionResponse
   */
  @retrofit2.http.GET("users/{userId}/subscriptions")
  PushSubscriptionResponse getUserPushSubscriptions_TokenBundlePlatform_(
    @retrofit2.http.Path("userId") String userId
    );


  /**
   * Retrieves geo path for a device history item
   * 
   * @param deviceNumber Device Number 
   * @param refId Top-level item identifier 
   * @return HistoryPath
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/feed/{refId}/path")
  HistoryPath getGeoPathForDeviceHistoryItem(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Path("refId") String refId
    );


  /**
   * Retrieves preview map image for a device history item
   * 
   * @param deviceNumber Device Number 
   * @param refId Top-level item identifier 
   * @param width Image width 
   * @param height Image height 
   * @return ResponseBody
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/feed/{refId}/image/{width}x{height}")
  ResponseBody getPreviewMapImageForDeviceHistoryItem(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Path("refId") String refId, @retrofit2.http.Path("width") Integer width, @retrofit2.http.Path("height") Integer height
    );


  /**
   * Retrieves events of device history items
   * 
   * @param deviceNumber Device Number 
   * @param refId Top-level item identifier 
   * @param actionType List of event types 
   * @param from Event identifier currently selected as the top-most in the list 
   * @param take Number of events requested 
   * @return HistoryItemEvents
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/feed/{refId}/events")
  HistoryItemEvents getTelematicsDeviceEventsForTheTopLevelHistoryItem(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Path("refId") String refId, @retrofit2.http.Query("actionType") List<HistoryActionType> actionType, @retrofit2.http.Query("from") String from, @retrofit2.http.Query("take") Integer take
    );


  /**
   * Removes item
   * 
   * @param deviceNumber Device Number 
   * @param refId Top-level item identifier 
   * @return Void
   */
  @retrofit2.http.DELETE("telematics/devices/{deviceNumber}/feed/{refId}")
  Void deleteSTheTelematicsDeviceHistoryItem(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Path("refId") String refId
    );


  /**
   * Retrieves statistics for a device history item
   * 
   * @param deviceNumber Device Number 
   * @param refId Top-level item identifier 
   * @return HistoryStatistics
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/feed/{refId}/statistics")
  HistoryStatistics getStatisticsForDeviceHistoryItem(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Path("refId") String refId
    );


  /**
   * Retrieves a vehicle health report by Id
   * 
   * @param deviceNumber Device Number 
   * @param reportId Health report unique identifier 
   * @return Report
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/health/reports/{reportId}")
  Report getHealthReportById(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Path("reportId") String reportId
    );


  /**
   * Retrieves vehicle health reports by period
   * 
   * @param deviceNumber Device Number 
   * @param minDate From 
   * @param maxDate To 
   * @return ReportListResponse
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/health/reports")
  ReportListResponse getVehicleHealthReportsByDatePeriodOrRetrieveAllRecordsIfDateParamsAreNull(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Query("minDate") RemotoZonedDateTime minDate, @retrofit2.http.Query("maxDate") RemotoZonedDateTime maxDate
    );


  /**
   * Retrieves vehicle health reports by continuation token or from begining if token is null
   * 
   * @param deviceNumber Device Number 
   * @param token Last item's cursor 
   * @param take Number of requests to fetch 
   * @return ReportListResponse
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/health/reports/portioned")
  ReportListResponse getPortionedVehicleHealthReportsByContinuationTokenOrFromBeginingIfTokenIsNull(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Query("token") String token, @retrofit2.http.Query("take") Integer take
    );


  /**
   * Retrieves problems described in category
   * 
   * @param deviceNumber Device Number 
   * @param reportId Health report unique identifier 
   * @param categoryId Category unique identifier 
   * @return CategoryProblemsResponse
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/health/reports/{reportId}/previous/category/{categoryId}/problems")
  CategoryProblemsResponse getPreviousProblemsInCategoryByCategoryid(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Path("reportId") String reportId, @retrofit2.http.Path("categoryId") String categoryId
    );


  /**
   * Get user settings version 2
   * Get settings features
   * 
   * @return UserSettingsV2Response
   */
  @retrofit2.http.GET("pushinbox/users/{userId}/settings")
  UserSettingsV2Response getPushInboxUserSettings(
    @retrofit2.http.Path("userId") String userId
    );


  /**
   * Update user settings version 2
   * 
   * @param userId User Id 
   * @return Void
   */
  @retrofit2.http.PATCH("pushinbox/users/{userId}/settings")
  Void patchUpdatePushInboxUserSettings(
    @retrofit2.http.Path("userId") String userId, @retrofit2.http.Body UserSettingsV2Request userSettingsV2Request
    );


  /**
   * Get portioned messages by continuation or from begining if token is null
   * Returns portioned messages with user
   
   * 
   * @param token Cursor token 
   * @param take Capacity of requested messages 
   * @return PushInboxResponse
   */
  @retrofit2.http.GET("pushinbox/users/me/messages/portioned")
  PushInboxResponse getPortionedPushInboxMessagesByContinuationTokenOrFromBeginingIfTokenIsNull(
    @retrofit2.http.Query("token") String token, @retrofit2.http.Query("take") Integer take
    );


  /**
   * Update message level
   * 
   * @param id Message Id 
   * @return Void
   */
  @retrofit2.http.PATCH("pushinbox/users/me/messages/{id}")
  Void patchUpdateMessageStatusToReaded(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Body PushInboxMessageUpdate pushInboxMessageUpdate
    );


  /**
   * Get message with eventType and eventId
   * 
   * @return PushInboxMessageFull
   */
  @retrofit2.http.GET("pushinbox/system/users/{userId}/messages")
  PushInboxMessageFull getMessageWithSpecifiedEventtypeAndEventid(
    @retrofit2.http.Path("userId") String userId, @retrofit2.http.Query("eventType") Integer eventType, @retrofit2.http.Query("eventId") String eventId
    );


  /**
   * Update message level
   * 
   * @param id Message Id 
   * @return Void
   */
  @retrofit2.http.PATCH("pushinbox/system/users/{userId}/messages/{id}")
  Void patchUpdateMessageStatusToReaded(
    @retrofit2.http.Path("userId") String userId, @retrofit2.http.Path("id") String id, @retrofit2.http.Body PushInboxMessageUpdate pushInboxMessageUpdate
    );


  /**
   * Gets information about counters
   * 
   * @param searchInfo Parameters for getting counters 
   * @return SearchInfoResponse
   */
  @retrofit2.http.GET("searchinfo")
  SearchInfoResponse getMainInfo(
    @retrofit2.http.Query("searchInfo") SearchInfoRequest searchInfo
    );


  /**
   * Gets information about counters
   * 
   * @param searchInfo Parameters for getting counters 
   * @return SearchInfoResponse
   */
  @retrofit2.http.POST("searchinfo")
  SearchInfoResponse postGetMainInfo(
    @retrofit2.http.Body SearchInfoRequest searchInfo
    );


  /**
   * Get maintenance grids
   * Get list of Maintenance grids
   * 
   * @param modelId Model Id 
   * @param nationalSalesCompanyId NationalSalesCompany Id 
   * @return MaintenanceGrid
   */
  @retrofit2.http.GET("maintenance/grids")
  MaintenanceGrid getMaintenanceGrid(
    @retrofit2.http.Query("modelId") String modelId, @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Get list of payments
   * 
   * @param vehicleId Specified Vehicle Id 
   * @param status Payment status 
   * @param from Date from 
   * @param till Date till 
   * @param skipTill Date to skip payments till 
   * @param take Max amount of records to get 
   * @return PaymentList
   */
  @retrofit2.http.GET("membership/payments")
  PaymentList getListPayments(
    @retrofit2.http.Query("vehicleId") String vehicleId, @retrofit2.http.Query("status") List<PaymentStatus> status, @retrofit2.http.Query("from") ZonedDateTime from, @retrofit2.http.Query("till") ZonedDateTime till, @retrofit2.http.Query("skipTill") ZonedDateTime skipTill, @retrofit2.http.Query("take") Integer take
    );


  /**
   * Get available packages list for specified vehicle
   * 
   * @param vehicleId Specified Vehicle Id 
   * @return PlanSelectionList
   */
  @retrofit2.http.GET("membership/vehicles/{vehicleId}/plans")
  PlanSelectionList getListAvailablePlansForVehicle(
    @retrofit2.http.Path("vehicleId") String vehicleId
    );


  /**
   * Get feature list
   * 
   * @return FeatureList
   */
  @retrofit2.http.GET("membership/features")
  FeatureList getListFeatures(
    );


  /**
   * Get actual membership statuses
   * 
   * @param vehicleId Specified Vehicle Id 
   * @param activeOnly Return only active statuses or all 
   * @return MembershipStatusList
   */
  @retrofit2.http.GET("membership/statuses")
  MembershipStatusList getListActualMembershipStatuses(
    @retrofit2.http.Query("vehicleId") String vehicleId, @retrofit2.http.Query("activeOnly") Boolean activeOnly
    );


  /**
   * Get users by registration date
   * 
   * @param subscriptionId Subscription identifier 
   * @param fromDate Date from 
   * @param toDate Date to 
   * @return UserInfoResponse
   */
  @retrofit2.http.GET("users/registrations")
  UserInfoResponse getUsersByRegistrationDate(
    @retrofit2.http.Query("subscriptionId") String subscriptionId, @retrofit2.http.Query("fromDate") ZonedDateTime fromDate, @retrofit2.http.Query("toDate") ZonedDateTime toDate
    );


  /**
   * Get users locale information
   
   * 
   * @param ids User ids 
   * @return UserLocaleResponse
   */
  @retrofit2.http.GET("users/locale")
  UserLocaleResponse getUsersLocaleInformation(
    @retrofit2.http.Query("ids") List<String> ids
    );


  /**
   * Start payment
   * 
   * @return PaymentStartResponse
   */
  @retrofit2.http.POST("membership/payments")
  PaymentStartResponse postStartPayment(
    @retrofit2.http.Body PaymentStartRequest paymentStartRequest
    );


  /**
   * Get actual payment state
   
   * 
   * @param paymentId Payment Id 
   * @return Payment
   */
  @retrofit2.http.GET("membership/payments/{paymentId}")
  Payment getActualPaymentState(
    @retrofit2.http.Path("paymentId") String paymentId
    );


  /**
   * Prolong turbo mode for current user
   * Prolong turbo mode
   * 
   * @return Void
   */
  @retrofit2.http.PUT("users/me/online")
  Void putActivationOrProlongationOfTurboMode(
    );


  /**
   * Allows to control a device in turbomode
   * 
   * @param deviceNumber Device Number 
   * @return Void
   */
  @retrofit2.http.PUT("telematics/devices/{deviceNumber}/turbomode")
  Void putAllowsToControlDevicesTurboMode(
    @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


  /**
   * Retrieves objects describing prelimnary information about vin, model etc.
   * 
   * @param subscriptionId Subscription identifier 
   * @param iccid Sim card identifier 
   * @return DevicePreliminaryFull
   */
  @retrofit2.http.GET("telematics/subscriptions/{subscriptionId}/preliminary/iccids/{iccid}")
  DevicePreliminaryFull getVinAndStatusByIccidAndSubscriptionid(
    @retrofit2.http.Path("subscriptionId") String subscriptionId, @retrofit2.http.Path("iccid") String iccid
    );


  /**
   * Retrieves information about devices register state
   * 
   * @param deviceHash Device hash 
   * @param vin Vehicle identification number 
   * @param vehicleId Vehicle identifier 
   * @return DevicePreliminaryFull
   */
  @retrofit2.http.GET("telematics/v1/preliminary/")
  DevicePreliminaryFull getVinAndStatusByDeviceHash(
    @retrofit2.http.Query("deviceHash") String deviceHash, @retrofit2.http.Query("vin") String vin, @retrofit2.http.Query("vehicleId") String vehicleId
    );


  /**
   * Get firmware status
   * 
   * @param deviceNumber Device Number 
   * @return DeviceFirmwareInfo
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/firmware")
  DeviceFirmwareInfo getTelematicsDeviceFirmwareInfo(
    @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


  /**
   * Updates device firmware to the last version
   * 
   * @param deviceNumber Device Number 
   * @return DeviceFirmwareUpdateResult
   */
  @retrofit2.http.POST("telematics/devices/{deviceNumber}/firmware")
  DeviceFirmwareUpdateResult postUpdateTelematicsDeviceFirmwareToLastVersion(
    @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


  /**
   * Retrieves daily statistics report
   
   * 
   * @param deviceNumber Device Number 
   * @param startDate Starting date 
   * @param endDate Ending date 
   * @return DailyStatistics
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/statistics/daily/{startDate}-{endDate}")
  DailyStatistics getDailyStatisticsForTelematicsDevice(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Path("startDate") RemotoZonedDateTime startDate, @retrofit2.http.Path("endDate") RemotoZonedDateTime endDate
    );


  /**
   * Retrieves hourly statistics report
   * 
   * @param deviceNumber Device Number 
   * @param date Starting date 
   * @return HourlyStatistics
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/statistics/hourly/{date}")
  HourlyStatistics getHourlyStatisticsForTelematicsDevice(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Path("date") RemotoZonedDateTime date
    );


  /**
   * Deletes device registration
   
   * 
   * @return Void
   */
  @retrofit2.http.DELETE("telematics/devices/{deviceNumber}")
  Void deleteTelematicsDeviceRegistration(
    @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


  /**
   * Updates telematics device info (only mileage)
   * 
   * @param deviceNumber Device Number 
   * @param deviceUpdateInfo Device update info 
   * @return Void
   */
  @retrofit2.http.PUT("telematics/devices/{deviceNumber}")
  Void putUpdateTelematicsDeviceInfo_OnlyMileageNow_(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Body DeviceUpdateInfo deviceUpdateInfo
    );


  /**
   * Checks device state for running proof of ownership procedure
   * 
   * @param deviceNumber Device Number 
   * @return ProofOfOwnershipDeviceReadinessInfo
   */
  @retrofit2.http.GET("telematics/proofs/{deviceNumber}/readiness")
  ProofOfOwnershipDeviceReadinessInfo getCheckDeviceStateForRunningProofOfOwnershipProcedure(
    @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


  /**
   * Get proof of ownership process information
   
   * 
   * @param deviceNumber Device Number 
   * @return ProofOfOwnershipInfo
   */
  @retrofit2.http.GET("telematics/proofs/{deviceNumber}")
  ProofOfOwnershipInfo getProofOfOwnershipProcessInfo(
    @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


  /**
   * [Telematic] This will start proof of ownership procedure
   
   * 
   * @return Void
   */
  @retrofit2.http.POST("telematics/proofs/{deviceNumber}")
  Void postStartProofOfOwnershipProcedure(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Body ProofOfOwnershipStartRequest proofOfOwnershipStartRequest
    );


  /**
   * Changes user's proof of ownership state
   * 
   * @param body Device Number and steps to be assigned to process 
   * @return Void
   */
  @retrofit2.http.POST("telematics/proofs")
  Void postChangeUsersProofOfOwnershipState(
    @retrofit2.http.Body ProofOfOwnershipUpdateParams proofOfOwnershipUpdateParams
    );


  /**
   * Continues the activation process
   * 
   * @param deviceNumber Device number 
   * @param activationContinueRequest Request to continue the activation process 
   * @return ActivationInfo
   */
  @retrofit2.http.POST("telematics/activation/{deviceNumber}/continue")
  ActivationInfo postContinuesTelematicsActivationProcess(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Body ActivationContinueRequest activationContinueRequest
    );


  /**
   * Activates passed user as a master for specified vehicle. For internal use only!!!
   * 
   * @param deviceNumber Device number 
   * @param activationCompleteRequest Request to complete the activation process 
   * @return Void
   */
  @retrofit2.http.POST("telematics/activation/{deviceNumber}/complete")
  Void postActivatesPassedUserAsAMasterForSpecifiedVehicle_ForInternalUseOnly_(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Body ActivationCompleteRequest activationCompleteRequest
    );


  /**
   * Sends command to device
   
   * 
   * @param deviceNumber Device Number 
   * @return DeviceCommandInfo
   */
  @retrofit2.http.POST("telematics/devices/{deviceNumber}/commands")
  DeviceCommandInfo postSendCommandToDevice(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Body DeviceCommand deviceCommand
    );


  /**
   * Get command information
   
   * 
   * @param deviceNumber Device Number 
   * @param commandId Command Identifier 
   * @return DeviceCommandInfo
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/commands/{commandId}")
  DeviceCommandInfo getCommandInformation(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Path("commandId") String commandId
    );


  /**
   * Get users which allowed to control vehicle by telematics device
   * 
   * @param deviceNumber Device Number 
   * @return DeviceUsersResponse
   */
  @retrofit2.http.GET("users/telematics/vehicles/{deviceNumber}")
  DeviceUsersResponse getDeviceInformation(
    @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


  /**
   * Removes pairing link between specified user and vehicle linked to device
   
   * 
   * @param deviceNumber Device Number 
   * @return Void
   */
  @retrofit2.http.DELETE("users/telematics/vehicles/{deviceNumber}")
  Void deleteRemoveTelematic_Remoto_FromExistVehicles(
    @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


  /**
   * Get device payment info
   * 
   * @param deviceNumber Device Number 
   * @return DevicePaymentInfo
   */
  @retrofit2.http.GET("telematics/devices/{deviceNumber}/payment")
  DevicePaymentInfo getTelematicsDevicePaymentInfo(
    @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


  /**
   * Get telematics device settings
   * 
   * @param deviceNumber Device Number 
   * @return DeviceSettings
   */
  @retrofit2.http.GET("telematics/v1/devices/{deviceNumber}/settings")
  DeviceSettings getTelematicsDeviceSettings(
    @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


  /**
   * Update device settings
   * 
   * @param body DeviceSettings 
   * @param deviceNumber Device Number 
   * @return DeviceSettings
   */
  @retrofit2.http.PATCH("telematics/devices/{deviceNumber}/settings")
  DeviceSettings patchDeviceSettings(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Body DeviceSettings deviceSettings
    );


  /**
   * Get telematics device info
   * 
   * @param deviceNumber Device Number 
   * @param select Filters properties with specified names 
   * @param feedTill Last item's cursor of device history feed 
   * @param feedTake Number of feed items to fetch 
   * @param statisticsFrom Statistics to start from 
   * @return DeviceInfoV1
   */
  @retrofit2.http.GET("telematics/v1/devices/{deviceNumber}")
  DeviceInfoV1 getTelematicsDeviceInfo(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Query("select") List<String> select, @retrofit2.http.Query("feedTill") String feedTill, @retrofit2.http.Query("feedTake") Integer feedTake, @retrofit2.http.Query("statisticsFrom") RemotoZonedDateTime statisticsFrom
    );


  /**
   * Start device configuration process
   * 
   * @param body Configuration parameters needed for starting procedure 
   * @param deviceNumber Device Number 
   * @return Void
   */
  @retrofit2.http.POST("telematics/v1/configuration/{deviceNumber}")
  Void postStartConfigurationProcess(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Body DeviceConfigurationRequestV2 deviceConfigurationRequestV2
    );


  /**
   * Get progress information for configuration process which is currently is running
   
   * 
   * @param deviceNumber Device Number 
   * @return DeviceConfigurationInfo
   */
  @retrofit2.http.GET("telematics/configuration/{deviceNumber}")
  DeviceConfigurationInfo getTrackConfigurationProcess(
    @retrofit2.http.Path("deviceNumber") String deviceNumber
    );


  /**
   * [Telematic] Starts telematics activation
   
   * 
   * @param deviceNumber Device number 
   * @return ActivationInfo
   */
  @retrofit2.http.POST("telematics/v1/activation/{deviceNumber}")
  ActivationInfo postStartTelematicsActivation(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Body ActivationTelematicRequest activationTelematicRequest
    );


  /**
   * Adds user to devices' control list
   
   * 
   * @param body UserAddingRequest 
   * @param deviceNumber Device Number 
   * @return Void
   */
  @retrofit2.http.POST("telematics/devices/{deviceNumber}/users")
  Void postAllowsUserAccessToTelematicsDevice(
    @retrofit2.http.Path("deviceNumber") String deviceNumber, @retrofit2.http.Body UserAddingRequest userAddingRequest
    );


  /**
   * Get user notification setting
   * 
   * @return SettingResponse
   */
  @retrofit2.http.GET("users/me/settings")
  SettingResponse getFacadeMethodForUserSettingsGetSettings(
    );


  /**
   * Update user notification setting
   * 
   * @param body Model for update settings 
   * @return Void
   */
  @retrofit2.http.PATCH("users/me/settings")
  Void patchFacadeMethodForUserSettingsPatchSettings(
    @retrofit2.http.Body SettingRequest settingRequest
    );


  /**
   * Get all explicit consents of the user
   * 
   * @return ExplicitConsentResponse
   */
  @retrofit2.http.GET("v1/users/me/consents")
  ExplicitConsentResponse getAllExplicitConsents(
    );


  /**
   * Set explicit consents of the user
   * 
   * @param explicitConsentRequest Consents to set 
   * @return Void
   */
  @retrofit2.http.PATCH("users/me/consents")
  Void patchSetExplicitConsents(
    @retrofit2.http.Body ExplicitConsentRequest explicitConsentRequest
    );


  /**
   * Creates a third party RSA request
   
   * 
   * @return Void
   */
  @retrofit2.http.POST("requests/roadsideassistances")
  Void postCreate3DPartyRoadSideAssistanceRequest(
    @retrofit2.http.Body ThirdPartyRoadAssistanceRequest thirdPartyRoadAssistanceRequest
    );


  /**
   * Creates new Autopart request
   
   * 
   * @return CreateRequestResponse
   */
  @retrofit2.http.POST("requests/autoparts")
  CreateRequestResponse postCreateAutopartRequest(
    @retrofit2.http.Body AutoPartCreateRequest autoPartCreateRequest
    );


  /**
   * Get Autopart request and information about it
   
   * 
   * @param id Request id 
   * @return AutoPartRequest
   */
  @retrofit2.http.GET("requests/autoparts/{id}")
  AutoPartRequest getAutoPartRequest(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Cancel Autopart request
   
   * 
   * @param id Request id 
   * @return Void
   */
  @retrofit2.http.DELETE("requests/autoparts/{id}")
  Void deleteCancelAutoPartRequest(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Creates a Call request
   
   * 
   * @return CreateRequestResponse
   */
  @retrofit2.http.POST("requests/calls")
  CreateRequestResponse postCreateCallRequest(
    @retrofit2.http.Body CallCreateRequest callCreateRequest
    );


  /**
   * Get call request
   
   * 
   * @param id Id of call request. 
   * @return CallRequest
   */
  @retrofit2.http.GET("requests/calls/{id}")
  CallRequest getCallRequest(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Cancel call request
   
   * 
   * @param id Id of call request. 
   * @return Void
   */
  @retrofit2.http.DELETE("requests/calls/{id}")
  Void deleteCancelCallRequest(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Get all avaliable departments
   
   * 
   * @param dealerId Dealer Id. 
   * @return DepartmentShortResponse
   */
  @retrofit2.http.GET("requests/calls/departments")
  DepartmentShortResponse getAllAvaliableDepartments(
    @retrofit2.http.Query("dealerId") String dealerId
    );


  /**
   * Creates a Contact Employee request
   
   * 
   * @return CreateRequestResponse
   */
  @retrofit2.http.POST("requests/employees")
  CreateRequestResponse postCreateContactEmployeeRequest(
    @retrofit2.http.Body ContactEmployeeCreateRequest contactEmployeeCreateRequest
    );


  /**
   * Get all Contact Employee requests for employee
   
   * 
   * @param id ID of Employee. 
   * @return ContactEmployeeResponse
   */
  @retrofit2.http.GET("employees/{id}/requests")
  ContactEmployeeResponse getAllContactRequestsForEmployee(
    @retrofit2.http.Path("id") String idItem
    );


  /**
   * Get Contact Employee request
   
   * 
   * @param id Id of Employee request. 
   * @return ContactEmployeeRequest
   */
  @retrofit2.http.GET("requests/employees/{id}")
  ContactEmployeeRequest getContactEmployeeRequest(
    @retrofit2.http.Path("id") String idItem
    );


  /**
   * Cancel Contact Employee request
   
   * 
   * @param id Id of Employee request. 
   * @return Void
   */
  @retrofit2.http.DELETE("requests/employees/{id}")
  Void deleteCancelContactEmployeeRequest(
    @retrofit2.http.Path("id") String idItem
    );


  /**
   * Creates a new credit request
   
   * 
   * @return CreateRequestResponse
   */
  @retrofit2.http.POST("requests/credits")
  CreateRequestResponse postCreateCreditRequest(
    @retrofit2.http.Body CreditCreateRequest creditCreateRequest
    );


  /**
   * Get CreditRequest by the id
   
   * 
   * @param id Id of Credit request. 
   * @return CreditRequest
   */
  @retrofit2.http.GET("requests/credits/{id}")
  CreditRequest getCreditRequest(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Cancels the request for credit meeting
   
   * 
   * @param id Id of Credit request. 
   * @return Void
   */
  @retrofit2.http.DELETE("requests/credits/{id}")
  Void deleteCancelCreditRequest(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Available insurance types for specified nationalsalescompany
   
   * 
   * @param nationalSalesCompanyId National sales company. 
   * @return InsuranceTypeResponse
   */
  @retrofit2.http.GET("insurance/types")
  InsuranceTypeResponse getAllAvaliableTypes(
    @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Creates a insurance request
   
   * 
   * @return CreateRequestResponse
   */
  @retrofit2.http.POST("requests/insurances")
  CreateRequestResponse postCreateInsuranceRequest(
    @retrofit2.http.Body InsuranceCreateRequest insuranceCreateRequest
    );


  /**
   * Get InsuranceRequest by id
   
   * 
   * @param id Id of Insurance request. 
   * @return InsuranceRequest
   */
  @retrofit2.http.GET("requests/insurances/{id}")
  InsuranceRequest getInsuranceRequest(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Cancel request for insurance meeting
   
   * 
   * @param id Id of Insurance request. 
   * @return Void
   */
  @retrofit2.http.DELETE("requests/insurances/{id}")
  Void deleteCancelInsuranceRequest(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Creates a new lifestyle request
   
   * 
   * @return CreateRequestResponse
   */
  @retrofit2.http.POST("requests/lifestyles")
  CreateRequestResponse postCreateLifestyleRequest(
    @retrofit2.http.Body LifestyleCreateRequest lifestyleCreateRequest
    );


  /**
   * Get LifestyleRequest by id
   
   * 
   * @param id Id of Lifestyle request. 
   * @return LifestyleRequest
   */
  @retrofit2.http.GET("requests/lifestyles/{id}")
  LifestyleRequest getLifestyleRequest(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Cancel request for lifestyle meeting
   
   * 
   * @param id Id of Lifestyle request. 
   * @return Void
   */
  @retrofit2.http.DELETE("requests/lifestyles/{id}")
  Void deleteCancelLifestyleRequest(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Creates a new Maintenance request
   
   * 
   * @return CreateRequestResponse
   */
  @retrofit2.http.POST("requests/maintenances")
  CreateRequestResponse postCreateMaintenanceRequest(
    @retrofit2.http.Body MaintenanceCreateRequest maintenanceCreateRequest
    );


  /**
   * Get MaintenanceRequest by id
   
   * 
   * @param id Id of Maintenance request. 
   * @return MaintenanceRequest
   */
  @retrofit2.http.GET("requests/maintenances/{id}")
  MaintenanceRequest getMaintenanceRequest(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Update current timeslot of the Maintenance request
   
   * 
   * @param id Id of Maintenance request. 
   * @return Void
   */
  @retrofit2.http.PUT("requests/maintenances/{id}")
  Void putUpdateMaintenanceRequest(
    @retrofit2.http.Body TimeUpdateRequest timeUpdateRequest, @retrofit2.http.Path("id") String id
    );


  /**
   * Cancel the Maintenance request
   
   * 
   * @param id Id of Maintenance request. 
   * @return Void
   */
  @retrofit2.http.DELETE("requests/maintenances/{id}")
  Void deleteCancelMaintenanceRequest(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Get Dealer Network Search Info
   
   * 
   * @param dealerNetworkSearchInfo  
   * @return DealerNetworkResponse
   */
  @retrofit2.http.POST("dealernetworks/search")
  DealerNetworkResponse postGetAllDealerNetworks(
    @retrofit2.http.Body DealerNetworkSearchInfo dealerNetworkSearchInfo
    );


  /**
   * Get Dealer Search Info
   
   * 
   * @param dealerSearchInfo  
   * @return DealerSearchResponse
   */
  @retrofit2.http.POST("dealers/search")
  DealerSearchResponse postGetAllDealers(
    @retrofit2.http.Body DealerSearchInfo dealerSearchInfo
    );


  /**
   * Get all dealers
   
   * 
   * @param searchInfo Dealer search parameters 
   * @return DealerSearchResponse
   */
  @retrofit2.http.GET("dealers/search")
  DealerSearchResponse getAllDealers(
    @retrofit2.http.Query("searchInfo") DealerSearchInfo searchInfo
    );


  /**
   * Update info about dealer
   
   * 
   * @param id Dealer Id 
   * @return Void
   */
  @retrofit2.http.PATCH("dealers/{id}")
  Void patchUpdateDealer(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Body DealerUpdateInfo dealerUpdateInfo
    );


  /**
   * Get All Departments with employees
   
   * 
   * @param id Id of dealer. 
   * @return DepartmentFullResponse
   */
  @retrofit2.http.GET("dealers/{id}/departments")
  DepartmentFullResponse getAllDepartmentsWithEmployees(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Set dealer as favorite for current user
   
   * 
   * @param dealerId Dealer Id 
   * @return Void
   */
  @retrofit2.http.POST("users/me/dealers/{dealerId}/favorite")
  Void postSetDealerAsFavorite(
    @retrofit2.http.Path("dealerId") String dealerId
    );


  /**
   * Unset dealer as favorite for current user
   
   * 
   * @param dealerId Dealer Id 
   * @return Void
   */
  @retrofit2.http.DELETE("users/me/dealers/{dealerId}/favorite")
  Void deleteUnsetDealerAsFavorite(
    @retrofit2.http.Path("dealerId") String dealerId
    );


  /**
   * Set dealer as favorite for a particular user
   
   * 
   * @param userId User Id 
   * @param dealerId Dealer Id 
   * @return Void
   */
  @retrofit2.http.POST("users/{userId}/dealers/{dealerId}/favorite")
  Void postSetDealerAsFavoriteForAParticularUser(
    @retrofit2.http.Path("userId") String userId, @retrofit2.http.Path("dealerId") String dealerId
    );


  /**
   * Delete permission to controlling a vehicle by a specified user
   
   * 
   * @param idVehicle Vehicle id. 
   * @param idUser User id. 
   * @return Void
   */
  @retrofit2.http.DELETE("users/me/vehicles/{idVehicle}/users/{idUser}")
  Void deleteRemoveGuestUserFromVehicle(
    @retrofit2.http.Path("idVehicle") String idVehicle, @retrofit2.http.Path("idUser") String idUser
    );


  /**
   * Get info about a user of the vehicle
   
   * 
   * @param idVehicle Vehicle id. 
   * @param idUser User id. 
   * @return UserResponseItem
   */
  @retrofit2.http.GET("users/me/vehicles/{idVehicle}/users/{idUser}")
  UserResponseItem getInfoAboutVehicleUser(
    @retrofit2.http.Path("idVehicle") String idVehicle, @retrofit2.http.Path("idUser") String idUser
    );


  /**
   * Get info about a phone change of a user of the vehicle
   
   * 
   * @param idVehicle Vehicle id. 
   * @param idUser User id. 
   * @param phoneChangeId Phone change id. 
   * @return UserPhoneChangeItem
   */
  @retrofit2.http.GET("users/me/vehicles/{idVehicle}/users/{idUser}/phone/history/{phoneChangeId}")
  UserPhoneChangeItem getInfoAboutUserPhoneChange(
    @retrofit2.http.Path("idVehicle") String idVehicle, @retrofit2.http.Path("idUser") String idUser, @retrofit2.http.Path("phoneChangeId") String phoneChangeId
    );


  /**
   * Add permission to controlling a vehicle by a specified user
   
   * 
   * @param id Vehicle id. 
   * @return Void
   */
  @retrofit2.http.POST("users/me/vehicles/{id}/users")
  Void postAddGuestUserToVehicle(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Body UserVehicleRequest userVehicleRequest
    );


  /**
   * Get a list of users for the vehicle
   
   * 
   * 
   * @return UserVehicleAccessCollectionResponse
   */
  @retrofit2.http.GET("users/me/vehicles/{id}/users")
  UserVehicleAccessCollectionResponse getAllUsersForVehicle(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Rate to employee
   
   * 
   * @param id Id of Employee 
   * @return Void
   */
  @retrofit2.http.POST("employees/{id}/ratings")
  Void postSetRatingForEmployee(
    @retrofit2.http.Path("id") String idEmployee, @retrofit2.http.Body EmployeeRating employeeRating
    );


  /**
   * Get Rating for employee
   
   * 
   * @param id Id of Employee 
   * @return EmployeeRatingResponse
   */
  @retrofit2.http.GET("employees/{id}/ratings")
  EmployeeRatingResponse getRatingsForEmployee(
    @retrofit2.http.Path("id") String idEmployee
    );


  /**
   * Add employee to user favorite
   
   * 
   * @param id Id of Employee 
   * @return Void
   */
  @retrofit2.http.POST("users/me/employees/{id}/favorite")
  Void postSetFavoriteEmployeeServicemanOrSalesman(
    @retrofit2.http.Path("id") String iditem
    );


  /**
   * Gets order status history
   * 
   * @param id Order identifier 
   * @return OrderStateResponse
   */
  @retrofit2.http.GET("users/me/orders/{id}/histories")
  OrderStateResponse getOrderStatusHistory(
    @retrofit2.http.Path("id") String id
    );


  /**
   * All special offers of the dealer
   * 
   * @return SpecialOffersResponse
   */
  @retrofit2.http.GET("dealers/{id}/specials")
  SpecialOffersResponse getAllSpecialOffers_Actions_ByDealer(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Query("availableForCallback") Boolean availableForCallback
    );


  /**
   * Sends increment request of the special offer or action
   
   * 
   * @param type Request Type 
   * @return Void
   */
  @retrofit2.http.POST("dealers/specials/{id}/activity/{type}")
  Void postDealerSpecialOfferRequestIncrement(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Path("type") SpecialOfferRequestType type
    );


  /**
   * Gets special offer or action
   
   * 
   * @param pushed impressions counter if pushed 
   * @param availableForCallback has special offer an associated callback request type 
   * @return SpecialDeal
   */
  @retrofit2.http.GET("dealers/specials/{id}")
  SpecialDeal getSpecialOffer_Action_(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Query("pushed") Boolean pushed, @retrofit2.http.Query("availableForCallback") Boolean availableForCallback
    );


  /**
   * Schedules special offer or action push notification
   
   * 
   * @param id Id of a special deal 
   * @return Void
   */
  @retrofit2.http.POST("specials/{id}/pushes")
  Void postScheduleSpecialActionDelayedPush(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Body SpecialActionPushDelayRequest specialActionPushDelayRequest
    );


  /**
   * Searches fines by using driver license number and/or car document or by using vehicle id
   * 
   * @param pageCount Number of fines to get 
   * @return FineSearchResult
   */
  @retrofit2.http.GET("charges/fines")
  FineSearchResult getSearchFinesByUsingDriverLicenseNumberAndorCarDocumentOrByUsingVehicleId(
    @retrofit2.http.Query("driverLicense") String driverLicenseNumber, @retrofit2.http.Query("regCertNumber") String carDocumentNumber, @retrofit2.http.Query("vehicleId") String vehicleId, @retrofit2.http.Query("page") Integer pageNumber, @retrofit2.http.Query("count") Integer pageCount, @retrofit2.http.Query("searchType") ChargeSearchType searchType
    );


  /**
   * Pay for fine or tax
   
   * 
   * @return PaymentResponse
   */
  @retrofit2.http.POST("charges/payments")
  PaymentResponse postPayForTaxOrFine(
    @retrofit2.http.Body PaymentRequest paymentRequest
    );


  /**
   * Get fine by fineId
   
   * 
   * @return FineExtended
   */
  @retrofit2.http.GET("charges/fines/{id}")
  FineExtended getFineById(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Get taxes by inn number
   
   * 
   * @param pageCount Number of records to get 
   * @return TaxSearchResponse
   */
  @retrofit2.http.GET("charges/taxes")
  TaxSearchResponse getSearchTaxesByInnNumber(
    @retrofit2.http.Query("inn") Long inn, @retrofit2.http.Query("searchType") ChargeSearchType searchType, @retrofit2.http.Query("page") Integer pageNumber, @retrofit2.http.Query("count") Integer pageCount
    );


  /**
   * Get taxes by tax id
   
   * 
   * @return TaxExtended
   */
  @retrofit2.http.GET("charges/taxes/{id}")
  TaxExtended getTaxById(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Get list of NationalSalesCompanies
   
   * 
   * 
   * @return NationalSalesCompanyResponse
   */
  @retrofit2.http.GET("nationalsalescompanies")
  NationalSalesCompanyResponse getNationalSalesCompanies(
    @retrofit2.http.Query("isDeleted") Boolean isDeleted, @retrofit2.http.Query("officeId") String officeId, @retrofit2.http.Query("officeSlug") String officeSlug
    );


  /**
   * Get NationalSalesCompany by Id
   
   * 
   * @param nscId National Sales Company Id 
   * @return NationalSalesCompany
   */
  @retrofit2.http.GET("nationalsalescompanies/{nscId}")
  NationalSalesCompany getNationalSalesCompanyById(
    @retrofit2.http.Path("nscId") String nscId
    );


  /**
   * Get offices by search parameters
   
   * 
   * @param subscriptions Subscription ids 
   * @param searchQuery Text to search 
   * @param isDeleted Deleted state 
   * @param take Number of offices to fetch 
   * @param skip Number of offices to skip 
   * @return OfficeResponse
   */
  @retrofit2.http.GET("offices")
  OfficeResponse getAllOfficesInInstance(
    @retrofit2.http.Query("subscriptions") List<String> subscriptions, @retrofit2.http.Query("searchQuery") String searchQuery, @retrofit2.http.Query("isDeleted") Boolean isDeleted, @retrofit2.http.Query("take") Integer take, @retrofit2.http.Query("skip") Integer skip
    );


  /**
   * Retrieves vehicle models
   
   * 
   * @param nationalSalesCompanyId National Sales Company Id 
   * @return ModelResponse
   */
  @retrofit2.http.GET("vehicles/models")
  ModelResponse getAllModels(
    @retrofit2.http.Query("isDeleted") Boolean isDeleted, @retrofit2.http.Query("modelName") String modelName, @retrofit2.http.Query("brands") List<String> brands, @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Retrieves a model by Id
   
   * 
   * @param id Model Id 
   * @param nationalSalesCompanyId National Sales Company Id 
   * @return Model
   */
  @retrofit2.http.GET("vehicles/models/{id}")
  Model getModelById(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Retrieves all models for specific brand
   
   * 
   * @param nationalSalesCompanyId National Sales Company Id 
   * @return ModelResponse
   */
  @retrofit2.http.GET("vehicles/brands/{id}/models")
  ModelResponse getAllModelsByBrand(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Query("isDeleted") Boolean isDeleted, @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Retrieves vehicle brands
   
   * 
   * @param nationalSalesCompanyId National Sales Company Id 
   * @return BrandResponse
   */
  @retrofit2.http.GET("vehicles/brands")
  BrandResponse getAllBrands(
    @retrofit2.http.Query("isDeleted") Boolean isDeleted, @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Get list of countries
   
   * 
   * @param nationalSalesCompanyId National Sales Company Id 
   * @return CountryResponse
   */
  @retrofit2.http.GET("countries")
  CountryResponse getAllCountries(
    @retrofit2.http.Query("isDeleted") Boolean isDeleted, @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Get cities
   
   * 
   * @param countryId Country Id for filtering result 
   * @param nationalSalesCompanyId NationalSalesCompany Id for filtering result 
   * @param take  
   * @param skip  
   * @param text  
   * @return CityResponse
   */
  @retrofit2.http.GET("cities")
  CityResponse getAllCities(
    @retrofit2.http.Query("isDeleted") Boolean isDeleted, @retrofit2.http.Query("countryId") String countryId, @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId, @retrofit2.http.Query("take") Integer take, @retrofit2.http.Query("skip") Integer skip, @retrofit2.http.Query("text") String text
    );


  /**
   * Get back office accounts
   
   * 
   * 
   * @return AccountResponse
   */
  @retrofit2.http.GET("dealernetworks/accounts")
  AccountResponse getAllBackOfficeAccounts(
    @retrofit2.http.Query("dealerId") String dealerId
    );


  /**
   * Get back office account by Id
   
   * 
   * 
   * @return Account
   */
  @retrofit2.http.GET("dealernetworks/accounts/{id}")
  Account getBackOfficeAccount(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Get road side assistance info
   
   * 
   * 
   * @return RoadAssistanceResponse
   */
  @retrofit2.http.GET("roadsideassistances")
  RoadAssistanceResponse getAllRoadSideAssistanceInfoByUser(
    @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Get road side assistance info for one dealer
   
   * 
   * 
   * @return RoadAssistanceResponse
   */
  @retrofit2.http.GET("dealers/{id}/roadsideassistances")
  RoadAssistanceResponse getRoadAssistanceInfoForOneDealer(
    @retrofit2.http.Path("id") String idDealer
    );


  /**
   * Gets application settings
   
   * 
   * @return AppInfo
   */
  @retrofit2.http.GET("app/settings")
  AppInfo getSettings(
    @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Uploads file to the server
   * 
   * @return UploadImageResponse
   */
  @retrofit2.http.Multipart()
  @retrofit2.http.POST("app/images")
  UploadImageResponse postUploadImage(
    @retrofit2.http.Part() MultipartBody.Part imageFile
    );


  /**
   * Changes owner of specified vehicle
   
   * 
   * @return Void
   */
  @retrofit2.http.PUT("users/me/vehicles/{vehicleId}/owner")
  Void putChangesOwnerOfSpecifiedVehicle(
    @retrofit2.http.Path("vehicleId") String vehicleItemId, @retrofit2.http.Body ChangeVehicleOwnerRequest changeVehicleOwnerRequest
    );


  /**
   * Gets eula for national sales company
   
   * 
   * @param nscId National Sales Company Id 
   * @param onlyActual Sign of getting actual eula 
   * @return EulasResponse
   */
  @retrofit2.http.GET("nationalsalescompanies/{nscId}/eulas")
  EulasResponse getEulaInfo(
    @retrofit2.http.Path("nscId") String nscId, @retrofit2.http.Query("onlyActual") Boolean onlyActual
    );


  /**
   * Gets eula information
   * 
   * @param eulaId Eula Id 
   * @return Eula
   */
  @retrofit2.http.GET("eulas/{eulaId}")
  Eula getEulaInfo(
    @retrofit2.http.Path("eulaId") String eulaId
    );


  /**
   * Gets accepted eulas by user
   * 
   * @return AcceptedEulasResponse
   */
  @retrofit2.http.GET("users/me/eulas")
  AcceptedEulasResponse getEulasAcceptedByUser(
    )
    ;


  /**
   * Get user's all accepted eulas by his id
   * 
   * @param userId User Id 
   * @return AcceptedEulasResponse
   */
  @retrofit2.http.GET("users/{userId}/eulas")
  AcceptedEulasResponse getEulasAcceptedByUser(
    @retrofit2.http.Path("userId") String userId
    );


  /**
   * Accept eula
   
   * 
   * @param eulaId Eula Id 
   * @return Void
   */
  @retrofit2.http.POST("users/me/eulas/{eulaId}/acceptance")
  Void postAcceptEula(
    @retrofit2.http.Path("eulaId") String eulaId
    );


  /**
   * Reject eula
   
   * 
   * @param eulaId Eula Id 
   * @return Void
   */
  @retrofit2.http.DELETE("users/me/eulas/{eulaId}")
  Void deleteRejectEula(
    @retrofit2.http.Path("eulaId") String eulaId
    );


  /**
   * Gets privacy policy for national sales company
   
   * 
   * @param nscId National Sales Company Id 
   * @param onlyActual Sign of getting actual privacy policy 
   * @return PrivacyPolicyResponse
   */
  @retrofit2.http.GET("nationalsalescompanies/{nscId}/privacypolicy")
  PrivacyPolicyResponse getPrivacyPolicyInfo(
    @retrofit2.http.Path("nscId") String nscId, @retrofit2.http.Query("onlyActual") Boolean onlyActual
    );


  /**
   * Gets privacy policy information
   * 
   * @param privacyPolicyId Privacy policy id 
   * @return PrivacyPolicy
   */
  @retrofit2.http.GET("privacyPolicy/{privacyPolicyId}")
  PrivacyPolicy getPrivacyPolicyInfo(
    @retrofit2.http.Path("privacyPolicyId") String privacyPolicyId
    );


  /**
   * Gets accepted privacy policy by user
   
   * 
   * 
   * @return AcceptedPrivacyPolicyResponse
   */
  @retrofit2.http.GET("users/me/privacypolicy")
  AcceptedPrivacyPolicyResponse getPrivacyPolicyAcceptedByUser(
    )
    ;


  /**
   * Get user's all accepted privacy policies
   * 
   * @param userId User identifier 
   * @return AcceptedPrivacyPolicyResponse
   */
  @retrofit2.http.GET("users/{userId}/privacyPolicy")
  AcceptedPrivacyPolicyResponse getPrivacyPoliciesAcceptedByUser(
    @retrofit2.http.Path("userId") String userId
    );


  /**
   * Accept privacy policy
   
   * 
   * @param privacyPolicyId Privacy Policy Id 
   * @return Void
   */
  @retrofit2.http.POST("users/me/privacypolicy/{privacyPolicyId}/acceptance")
  Void postAcceptPrivacyPolicy(
    @retrofit2.http.Path("privacyPolicyId") String privacyPolicyId
    );


  /**
   * Reject privacy policy
   
   * 
   * @param privacyPolicyId Privacy Policy Id 
   * @return Void
   */
  @retrofit2.http.DELETE("users/me/privacypolicy/{privacyPolicyId}")
  Void deleteRejectPrivacyPolicy(
    @retrofit2.http.Path("privacyPolicyId") String privacyPolicyId
    );


  /**
   * Get all available engine types
   
   * 
   * @param nationalSalesCompanyId National Sales Company Id. 
   * @return EngineTypeResponse
   */
  @retrofit2.http.GET("vehicles/brands/{id}/enginetypes")
  EngineTypeResponse getAllEngineTypeByBrand(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Get all available transmission types
   
   * 
   * @param nationalSalesCompanyId National Sales Company Id. 
   * @return TransmissionTypeResponse
   */
  @retrofit2.http.GET("vehicles/brands/{id}/transmissiontypes")
  TransmissionTypeResponse getAllTransmissionTypeByBrand(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Get available news providers for specified national sales company
   
   * 
   * @param nationalSalesCompanyId National sales company id for filter results 
   * @return NewsProviderResponse
   */
  @retrofit2.http.GET("feed/providers")
  NewsProviderResponse getAvaliableProviders(
    @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Get vehicles brands for specified type of catalog
   
   * 
   * @param type Type of catalog. 
   * @param dealerId Dealer Id. 
   * @return BrandResponse
   */
  @retrofit2.http.GET("catalog/{type}/brands")
  BrandResponse getBrandsForSpecifiedTypeCatalogVehicle(
    @retrofit2.http.Path("type") CatalogType typeId, @retrofit2.http.Query("dealerId") String dealerId
    );


  /**
   * Get all catalog vehicles of specified type for a brand
   
   * 
   * 
   * @param dealerId Dealer Id. 
   * @return CatalogVehicleResponse
   */
  @retrofit2.http.GET("catalog/{type}/brands/{brandId}/vehicles")
  CatalogVehicleResponse getAllCatalogsSpecifiedTypeForBrand(
    @retrofit2.http.Path("type") CatalogType type, @retrofit2.http.Path("brandId") String brandId, @retrofit2.http.Query("dealerId") String dealerId
    );


  /**
   * Get vehicle information for specified type of catalog
   
   * 
   * 
   * @return CatalogVehicleFull
   */
  @retrofit2.http.GET("catalog/{type}/vehicles/{vehicleId}")
  CatalogVehicleFull getVehicleInfo(
    @retrofit2.http.Path("type") CatalogType type, @retrofit2.http.Path("vehicleId") String vehicleId
    );


  /**
   * Creates or updates catalog vehicle
   
   * 
   * 
   * @param subscriptionId Subscription Id 
   * @return Void
   */
  @retrofit2.http.PUT("catalog/vehicles")
  Void putCreateOrUpdateCatalogVehicle(
    @retrofit2.http.Query("subscriptionId") String subscriptionId, @retrofit2.http.Body CatalogVehicleRequest catalogVehicleRequest
    );


  /**
   * Deletes catalog vehicle
   
   * 
   * 
   * @param subscriptionId Subscription Id 
   * @return Void
   */
  @retrofit2.http.DELETE("catalog/vehicles")
  Void deleteCatalogVehicle(
    @retrofit2.http.Query("sourceId") String sourceId, @retrofit2.http.Query("subscriptionId") String subscriptionId
    );


  /**
   * Get information about user's order
   
   * 
   * @return UserOrderResponse
   */
  @retrofit2.http.GET("users/me/orders")
  UserOrderResponse getUserOrders(
    )
    ;


  /**
   * Get news from news feed by filters
   
   * 
   * @param take Number of articles to fetch 
   * @param skip Number of articles to skip before taking articles 
   * @param text Text search parameters, it is possible to search by the title and description properties 
   * @param nationalSalesCompanyId National sales company id for filter results 
   * @param providers List of news providers to be included into result list 
   * @param onlyLiked Return only liked articles 
   * @return NewsFeedResponse
   */
  @retrofit2.http.GET("feed")
  NewsFeedResponse getNewsFeed(
    @retrofit2.http.Query("providers") List<String> providers, @retrofit2.http.Query("take") Integer take, @retrofit2.http.Query("skip") Integer skip, @retrofit2.http.Query("onlyLiked") Boolean onlyLiked, @retrofit2.http.Query("text") String text, @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Get a list of mutual questions between user and dealer
   
   * 
   * @param dealerId Dealer Id 
   * @return QuestionResponse
   */
  @retrofit2.http.GET("users/me/questions")
  QuestionResponse getAllMessagesOfQaChatWithOneDealerOrWithTheWholeNetwork(
    @retrofit2.http.Query("dealerId") String dealerId
    );


  /**
   * Get a list of dialog threads of user
   
   * 
   * @return QuestionThreadResponse
   */
  @retrofit2.http.GET("dealers/questions/threads")
  QuestionThreadResponse getAllDialogsthreads(
    )
    ;


  /**
   * Send a message with question to dealer
   
   * 
   * @param id Dealer Id 
   * @return Void
   */
  @retrofit2.http.POST("dealers/{id}/questions")
  Void postAddMessageToChat(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Body QuestionBase questionBase
    );


  /**
   * Add like to news
   
   * 
   * 
   * @return Void
   */
  @retrofit2.http.POST("news/{id}/like")
  Void postAddLikeToNews(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Delete like from news
   
   * 
   * @return Void
   */
  @retrofit2.http.DELETE("news/{id}/like")
  Void deleteRemoveLikeToNews(
    @retrofit2.http.Path("id") String id
    )
    ;


  /**
   * Send feedback from mobile app to DealerNetwork
   
   * 
   * @return Void
   */
  @retrofit2.http.POST("users/me/feedbacks")
  Void postAddFeedbackMessageForDealerNetwork(
    @retrofit2.http.Body Feedback feedback
    );


  /**
   * Sends application feedback
   
   * 
   * @return Void
   */
  @retrofit2.http.POST("app/feedbacks")
  Void postSendFeedback(
    @retrofit2.http.Body ApplicationFeedback applicationFeedback
    );


  /**
   * Get comments to news
   
   * 
   * 
   * @return ListCommentResponse
   */
  @retrofit2.http.GET("news/{id}/comments")
  ListCommentResponse getAllCommentsForNews(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Query("take") Integer take, @retrofit2.http.Query("skip") Integer skip, @retrofit2.http.Query("timestamp") ZonedDateTime timestamp
    );


  /**
   * Add comment to news
   
   * 
   * 
   * @return Void
   */
  @retrofit2.http.POST("news/{id}/comments")
  Void postAddCommentToNews(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Body CommentCreateRequest commentCreateRequest
    );


  /**
   * Deactivate user subscription with specified id
   
   * 
   * @return Void
   */
  @retrofit2.http.DELETE("telematics/subscriptions/{subscriptionId}/users/{userId}")
  Void deleteUser(
    @retrofit2.http.Path("subscriptionId") String subscriptionId, @retrofit2.http.Path("userId") String userId
    );


  /**
   * Get vehicles of current user
   * 
   * @return VehicleResponse
   */
  @retrofit2.http.GET("users/me/vehicles")
  VehicleResponse getAllUserVehicles(
    );


  /**
   * Serial get vehicles by user Id
   * Serial get vehicles by user
   * 
   * @param userId User Id 
   * @return VehicleResponse
   */
  @retrofit2.http.GET("users/{userId}/vehicles")
  VehicleResponse getAllUserVehicles(
    @retrofit2.http.Path("userId") String userId
    );


  /**
   * Update exist vehicle profile info
   
   * 
   * @return Void
   */
  @retrofit2.http.PUT("users/me/vehicles/{id}")
  Void putUpdateVehicleProfileInfo(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Body VehicleUpdateInfo vehicleUpdateInfo
    );


  /**
   * Get list of users for certain vehicle
   
   * 
   * @return UserVehicleAccessCollectionResponse
   */
  @retrofit2.http.GET("vehicles/{id}/users")
  UserVehicleAccessCollectionResponse getVehicleUsers(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Get only one vehicle profile info
   
   * 
   * @return Vehicle
   */
  @retrofit2.http.GET("vehicles/{id}")
  Vehicle getVehicle(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Removes vehicle from the user's profile
   * 
   * @param id Vehicle Id 
   * @param deleteRegistration Whether to delete the registration too 
   * @return Void
   */
  @retrofit2.http.DELETE("users/me/vehicles/{id}")
  Void deleteVehicle(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Query("deleteRegistration") Boolean deleteRegistration
    );


  /**
   * Create new vehicle for current user
   * 
   * @return CreateResponse
   */
  @retrofit2.http.POST("users/me/vehicles")
  CreateResponse postCreateNewVehicleInfo(
    @retrofit2.http.Body VehicleUpdateInfo vehicleUpdateInfo
    );


  /**
   * Create new vehicle with telematic for current user
   * 
   * @return CreateResponse
   */
  @retrofit2.http.POST("users/me/telematics/vehicles")
  CreateResponse postAddCompletlyNewVehicleWithTelematic(
    @retrofit2.http.Body TelematicInfoUpdate telematicInfoUpdate
    );


  /**
   * Create new vehicle for specified user id (internal method)
   
   * 
   * 
   * @param userId User Id 
   * @return CreateResponse
   */
  @retrofit2.http.POST("users/{userId}/vehicles")
  CreateResponse postCreateNewVehicleInfo_InternalMethod_(
    @retrofit2.http.Body VehicleUpdateInfo vehicleUpdateInfo, @retrofit2.http.Path("userId") String userId
    );


  /**
   * Get vehicle profile info
   
   * 
   * @return Vehicle
   */
  @retrofit2.http.GET("users/me/vehicles/{id}")
  Vehicle getVehicleProfileInfo(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Accepts or declines a request by dealer
   * 
   * @return Void
   */
  @retrofit2.http.PUT("requests/{requestType}/{requestId}/state")
  Void putAcceptOrDeclineRequestByDealer(
    @retrofit2.http.Path("requestId") String idItem, @retrofit2.http.Path("requestType") RequestType requestTypeItem, @retrofit2.http.Query("subscriptionId") String subscriptionId, @retrofit2.http.Body ChangeRequestStateRequest changeRequestStateRequest
    );


  /**
   * Adds telematic to an existing vehicle
   
   * 
   * 
   * @param deviceNumberItem Vehicle Id 
   * @return Void
   */
  @retrofit2.http.PUT("users/me/telematics/vehicles/{id}")
  Void putAddTelematic_Remoto_ToExistVehicle(
    @retrofit2.http.Path("id") String deviceNumberItem, @retrofit2.http.Body TelematicInfoUpdate telematicInfoUpdate
    );


  /**
   * Uploads user's profile photo
   
   * 
   * 
   * @return UploadUserPhotoResult
   */
  @retrofit2.http.Multipart()
  @retrofit2.http.PUT("personal/users/me/photo")
  UploadUserPhotoResult putUploadUsersPhoto(
    @retrofit2.http.PartMap() Map<String, RequestBody> imageConvertedFileStream
    );


  /**
   * Delete user profile photo
   
   * 
   * 
   * @return Void
   */
  @retrofit2.http.DELETE("personal/users/me/photo")
  Void deleteUsersPhoto(
    );


  /**
   * Update payment profile
   * 
   * @param id Payment Profile Id 
   * @return Void
   */
  @retrofit2.http.PUT("charges/paymentProfiles/{id}")
  Void putUpdatePaymentProfile(
    @retrofit2.http.Path("id") String paymentProfileId, @retrofit2.http.Body PaymentProfileUpdate patch
    );


  /**
   * Get all user's payment profiles
   * 
   * @return PaymentProfileResponse
   */
  @retrofit2.http.GET("charges/paymentProfiles")
  PaymentProfileResponse getAllUsersPaymentProfile(
    @retrofit2.http.Query("driverLicense") String driverLicense, @retrofit2.http.Query("regCertNumber") String regCertNumber, @retrofit2.http.Query("inn") Long inn
    );


  /**
   * Create new payment profile
   * 
   * @return CreateResponse
   */
  @retrofit2.http.POST("charges/paymentProfiles")
  CreateResponse postCreateNewPaymentProfile(
    @retrofit2.http.Body PaymentProfileWithMetadata paymentProfileWithMetadata
    );


  /**
   * Gets search results by filters
   * 
   * @param providers Feed providers to search for 
   * @param text Text to search (search by title and description of each record). 
   * @param nationalSalesCompanyId National Sales Company ID to search for. 
   * @param types Types of items to search for 
   * @return CommonSearchItemResponse
   */
  @retrofit2.http.GET("searchresults")
  CommonSearchItemResponse getSearchresults(
    @retrofit2.http.Query("providers") List<String> providers, @retrofit2.http.Query("brands") List<String> brands, @retrofit2.http.Query("services") List<String> services, @retrofit2.http.Query("take") Integer take, @retrofit2.http.Query("skip") Integer skip, @retrofit2.http.Query("text") String text, @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId, @retrofit2.http.Query("types") List<CommonSearchItemType> types
    );


  /**
   * Gets full information regarding the stock vehicle
   
   * 
   * 
   * @param type Stock type 
   * @param vehicleId Id of a vehicle in the stock database 
   * @param nationalSalesCompanyId National Sales Company Id 
   * @return StockVehicleFull
   */
  @retrofit2.http.GET("stock/{type}/vehicles/{vehicleId}")
  StockVehicleFull getStockVehicle(
    @retrofit2.http.Path("type") StockType type, @retrofit2.http.Path("vehicleId") String vehicleId, @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Get dropdown collections for stock search
   
   * 
   * 
   * @param type Stock type 
   * @param nationalSalesCompanyId National Sales Company ID for search 
   * @return StockSearchV1Form
   */
  @retrofit2.http.GET("v1/stock/{type}/form")
  StockSearchV1Form getDropDownCollectionsForStockSearch(
    @retrofit2.http.Path("type") StockType type, @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Get properties with stock information
   
   * 
   * 
   * @param nationalSalesCompanyId NationalSalesCompany Id 
   * @param vehicleId VehicleId 
   * @return StockStatisticsResponse
   */
  @retrofit2.http.GET("v1/stock")
  StockStatisticsResponse getStockStatistics(
    @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId, @retrofit2.http.Query("vehicleId") String vehicleId
    );


  /**
   * Get employee by ID
   
   * 
   * 
   * @param id ID of Employee. 
   * @return EmployeeSearchItem
   */
  @retrofit2.http.GET("employees/{id}")
  EmployeeSearchItem getEmployee(
    @retrofit2.http.Path("id") String iditem
    );


  /**
   * Search employees by text
   
   * 
   * @param text Text to search 
   * @param nationalSalesCompanyId National Sales Company Id 
   * @param take Number of employees to fetch 
   * @param skip Number of employees to skip 
   * @return EmployeeResponse
   */
  @retrofit2.http.GET("employees/search")
  EmployeeResponse getSearchEmployees(
    @retrofit2.http.Query("text") String text, @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId, @retrofit2.http.Query("take") Integer take, @retrofit2.http.Query("skip") Integer skip
    );


  /**
   * Get dropdown collections for accessory search
   
   * 
   * 
   * @return AccessorySearchForm
   */
  @retrofit2.http.GET("accessories/form")
  AccessorySearchForm getDropDownCollectionsForAccessorySearch(
    @retrofit2.http.Query("regionId") String regionId, @retrofit2.http.Query("dealerId") String dealerId, @retrofit2.http.Query("brandId") String brandId, @retrofit2.http.Query("categoryId") String categoryId, @retrofit2.http.Query("modelName") String modelName, @retrofit2.http.Query("startPrice") Integer startPrice, @retrofit2.http.Query("endPrice") Integer endPrice, @retrofit2.http.Query("availability") Boolean availability, @retrofit2.http.Query("updatedField") AccessoryUpdateField updatedField
    );


  /**
   * Get accessory information
   
   * 
   * 
   * @return AccessoryFull
   */
  @retrofit2.http.GET("accessories/{id}")
  AccessoryFull getOneAccessoryInfo(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Get vehicle accessories by parameters
   
   * 
   * 
   * @return AccessorySearchResponse
   */
  @retrofit2.http.GET("accessories")
  AccessorySearchResponse getSearchAccessory(
    @retrofit2.http.Query("regionId") String regionId, @retrofit2.http.Query("dealerId") String dealerId, @retrofit2.http.Query("brandId") String brandId, @retrofit2.http.Query("categoryId") String categoryId, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("startPrice") Integer startPrice, @retrofit2.http.Query("endPrice") Integer endPrice, @retrofit2.http.Query("availability") Boolean availability, @retrofit2.http.Query("modelId") String modelId
    );


  /**
   * Get available vehicle accessory brands
   
   * 
   * 
   * @return BrandResponse
   */
  @retrofit2.http.GET("accessories/brands")
  BrandResponse getAccessoryBrands(
    )
    ;


  /**
   * Get vehicle accessory categories for specified brand
   
   * 
   * 
   * @return AccessoryCategoryResponse
   */
  @retrofit2.http.GET("accessories/brands/{brandId}/categories")
  AccessoryCategoryResponse getAccessoryCategoriesByBrand(
    @retrofit2.http.Path("brandId") String brandId
    );


  /**
   * Creates a preliminary user
   
   * 
   * 
   * @return UserCreationPreliminaryResponse
   */
  @retrofit2.http.POST("users/preliminary")
  UserCreationPreliminaryResponse postCreateUser(
    @retrofit2.http.Body UserCreationPreliminaryRequest userCreationPreliminaryRequest
    );


  /**
   * Removes a vehicle
   
   * 
   * 
   * @param id Passed VehicleId 
   * @return Void
   */
  @retrofit2.http.DELETE("vehicles")
  Void deleteCar(
    @retrofit2.http.Query("id") String vehicleId, @retrofit2.http.Query("sourceId") String sourceid, @retrofit2.http.Query("subscriptionId") String subscriptionid
    );
  
  
    @retrofit2.http.PUT("users/me/requests/erase")
    Void putErase_Delete_Requests(
          @retrofit2.http.Body RequestErase requests
    );


  /**
   * Get work order information
   
   * 
   * 
   * @return WorkOrderResponse
   */
  @retrofit2.http.GET("users/me/vehicles/{id}/workorders")
  WorkOrderResponse getServiceBookRecords(
    @retrofit2.http.Path("id") String id
    );



  /**
   * Get a maintenance card
   
   * 
   * 
   * @param vehicleId Vehicle id 
   * @param itemId Maintenance card id 
   * @return ServiceHistoryItem
   */
  @retrofit2.http.GET("users/me/vehicles/{vehicleId}/serviceHistory/items/{itemId}")
  ServiceHistoryItem getServiceHistoryItem(
    @retrofit2.http.Path("vehicleId") String vehicleId, @retrofit2.http.Path("itemId") String itemId
    );


  /**
   * Get list of the maintenance cards
   
   * 
   * 
   * @param vehicleId Vehicle id 
   * @param take Number of maintenance cards to fetch 
   * @param skip Number of maintenance cards to skip 
   * @param dateFrom Date from 
   * @param dateto Date to 
   * @return ServiceHistoryResponse
   */
  @retrofit2.http.GET("users/me/vehicles/{vehicleId}/serviceHistory/items")
  ServiceHistoryResponse getServiceHistoryList(
    @retrofit2.http.Path("vehicleId") String vehicleId, @retrofit2.http.Query("take") int take, @retrofit2.http.Query("skip") int skip, @retrofit2.http.Query("dateFrom") ZonedDateTime dateFrom, @retrofit2.http.Query("dateto") ZonedDateTime dateto
    );


  /**
   * Get all service requests for current user and vehicle id
   
   * 
   * 
   * @param id Vehicle Id. 
   * @return RequestCollectionResponse
   */
  @retrofit2.http.GET("users/me/vehicles/{id}/requests")
  RequestCollectionResponse getAllUserRequestsForHisVehicle(
    @retrofit2.http.Path("id") String idItem
    );


  /**
   * Get all service requests for current user
   
   * 
   * 
   * @return RequestCollectionResponse
   */
  @retrofit2.http.GET("users/me/requests")
  RequestCollectionResponse getAllUserRequests(
    )
    ;


  /**
   * Get statuses of one request of current user
   
   * 
   * 
   * @param id Request Id. 
   * @return RequestStatusResponse
   */
  @retrofit2.http.GET("users/me/requests/{id}/histories")
  RequestStatusResponse getRequestStatuses_ForAnyTypeRequest_(
    @retrofit2.http.Path("id") String requestId
    );


  /**
   * Get Dealer Service
   
   * 
   * 
   * @param nationalSalesCompanyId National Sales Company Id 
   * @return DealerServiceResponse
   */
  @retrofit2.http.GET("dealers/services")
  DealerServiceResponse getAllDealerServiceForDealerNetwork(
    @retrofit2.http.Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );


  /**
   * Update current timeslot
   
   * 
   * 
   * @return Void
   */
  @retrofit2.http.PUT("requests/testdrives/{id}")
  Void putUpdateTestdriveRequest(
    @retrofit2.http.Body TimeUpdateRequest timeUpdateRequest, @retrofit2.http.Path("id") String idTimeSlot
    );


  /**
   * Get test drive information
   
   * 
   * 
   * @param id Id of test drive request. 
   * @return TestDriveRequest
   */
  @retrofit2.http.GET("requests/testdrives/{id}")
  TestDriveRequest getTestdriveRequest(
    @retrofit2.http.Path("id") String idItem
    );


  /**
   * Cancel current test drive request
   
   * 
   * 
   * @param id Id of request. 
   * @return Void
   */
  @retrofit2.http.DELETE("requests/testdrives/{id}")
  Void deleteCancelTestdriveRequest(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Create test drive request
   
   * 
   * 
   * @return CreateRequestResponse
   */
  @retrofit2.http.POST("requests/testdrives")
  CreateRequestResponse postCreateTestdriveRequest(
    @retrofit2.http.Body TestDriveCreateRequest testDriveCreateRequest
    );


  /**
   * Create service request
   
   * 
   * 
   * @return CreateRequestResponse
   */
  @retrofit2.http.POST("requests/services")
  CreateRequestResponse postCreateServiceRequest(
    @retrofit2.http.Body ServiceCreateRequest serviceCreateRequest
    );


  /**
   * Cancel current service request
   
   * 
   * 
   * @param id Id of request. 
   * @return Void
   */
  @retrofit2.http.DELETE("requests/services/{id}")
  Void deleteCancelServiceRequest(
    @retrofit2.http.Path("id") String id
    );


  /**
   * Update current timeslot
   
   * 
   * 
   * @return Void
   */
  @retrofit2.http.PUT("requests/services/{id}")
  Void putUpdateServiceRequest(
    @retrofit2.http.Body TimeUpdateRequest timeUpdateRequest, @retrofit2.http.Path("id") String idTimeSlot
    );


  /**
   * Get service request
   
   * 
   * 
   * @param id Id of service request. 
   * @return ServiceRequest
   */
  @retrofit2.http.GET("requests/services/{id}")
  ServiceRequest getServiceRequest(
    @retrofit2.http.Path("id") String idItem
    );


  /**
   * Updates user pin
   
   * 
   * @return Void
   */
  @retrofit2.http.POST("users/me/pin")
  Void postUpdateUserPin(
    @retrofit2.http.Body UserUpdatePinRequest userUpdatePinRequest
    )
    ;


}
