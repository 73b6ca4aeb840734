/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, one abstract method per
 * endpoint. Each method pairs a verb annotation and a relative path with parameters, and Retrofit
 * turns those parameters into path segments, query parameters, a converted body or multipart
 * parts. A Retrofit instance builds the implementation at runtime, and its base URL must end in a
 * slash. No path here starts with a slash, so each path is appended to the base URL's own path.
 * The interface holds no fields and its methods share no state. Each returned Call is a single-use
 * request run with execute or enqueue, and a non-2xx reply gives a Response whose body is null
 * instead of throwing.
 */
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

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.threeten.bp.ZonedDateTime;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit checks each method's annotations when that method is first invoked, or up front if
 * validation is eager, so a bad combination shows up as an IllegalArgumentException then rather
 * than at compile time. Several Java names are overloaded; each overload is its own endpoint,
 * chosen by argument types at compile time.
 */
public interface RemotoApiAsync {

    /**
     * The no-argument overload reads users/me, and the String overload below reads users/{userId};
     * both convert to User. Response headers stay on the Response object, not on User, so any
     * header the caller needs is read from there.
     */
    @GET("users/me")
    Call<User> getProfileInfoAndLastmodifiedHeader();

    /**
     * HEAD on the same users/me path. Retrofit accepts only Void as the response type for HEAD, so
     * a caller gets the status code and headers but no body.
     */
    @HEAD("users/me")
    Call<Void> headPoolThisRequestToDetermineIfTheProfileWasChanged_I();

    /**
     * Reads the settings as a SettingResponse; the PATCH below writes a SettingRequest to the same
     * path.
     */
    @GET("users/me/settings")
    Call<SettingResponse> getFacadeMethodForUserSettingsGetSettings();

    @PATCH("users/me/settings")
    Call<String> patchFacadeMethodForUserSettingsPatchSettings(@Body SettingRequest body);

    /**
     * pinOperationTicket is a query parameter, so a null ticket leaves the parameter out of the
     * URL entirely instead of sending an empty value.
     */
    @DELETE("users/me")
    Call<String> deleteUserHimself(
            @Query("pinOperationTicket") String pinOperationTicket
    );

    /**
     * A successful reply converts to OtpAuthResponseSuccess; on an error status the body is null
     * and the server's payload is read from errorBody().
     */
    @PUT("users/otp")
    Call<OtpAuthResponseSuccess> putCheckOtp(@Body OtpAuthRequest body);

    /**
     * userId fills {userId} after URL encoding, so a value containing a slash is sent as %2F and
     * stays one segment. A null value throws IllegalArgumentException when the call is built.
     */
    @GET("users/{userId}")
    Call<User> getProfileInfoAndLastmodifiedHeader(@Path("userId") String userId);

    /**
     * Same users/{userId} path as the GET above, but as a PATCH with a UserUpdateByIdInfo body,
     * declared after the path parameter.
     */
    @PATCH("users/{userId}")
    Call<String> patchProfileInfoAndLastmodifiedHeader(@Path("userId") String userId, @Body UserUpdateByIdInfo body);

    /**
     * Unlike deleteUserHimself, this DELETE carries no pinOperationTicket query parameter.
     */
    @DELETE("users/{userId}")
    Call<String> deleteUserById(
            @Path("userId") String userId
    );

    /**
     * Sends a PushSubscription as the body; the DELETE below removes one by the token placed in
     * its path.
     */
    @POST("subscriptions")
    Call<String> postSubcribeUser(@Body PushSubscription body);

    /**
     * The token is URL-encoded into a single path segment, so a '/' inside it becomes %2F instead
     * of adding a segment.
     */
    @DELETE("subscriptions/{token}")
    Call<String> deleteUnsubcribeUser(
            @Path("token") String token
    );

    /**
     * PUT to users/me with a UserUpdateInfo, whereas the PATCH above targets users/{userId} with a
     * different body type.
     */
    @PUT("users/me")
    Call<String> putProfileInfoAndLastmodifiedHeader(@Body UserUpdateInfo body);

    /**
     * POSTs a UserAddingRequest to the device's users collection; the GET and DELETE below address
     * one user of that collection by userId.
     */
    @POST("telematics/devices/{deviceNumber}/users")
    Call<String> postAllowsUserAccessToTelematicsDevice(
            @Path("deviceNumber") String deviceNumber,
            @Body UserAddingRequest body
    );

    /**
     * deviceNumber and userId are separate path segments, each encoded on its own; swapping the
     * two String arguments builds a different URL with no error.
     */
    @GET("telematics/devices/{deviceNumber}/users/{userId}")
    Call<Ownership> getDetectsUserAccessToTelematicsDevice(
            @Path("deviceNumber") String deviceNumber,
            @Path("userId") String userId
    );

    @DELETE("telematics/devices/{deviceNumber}/users/{userId}")
    Call<String> deleteDisallowsUserAccessToTelematicsDevice(
            @Path("deviceNumber") String deviceNumber,
            @Path("userId") String userId
    );

    /**
     * Works under telematics/subscriptions/{subscriptionId}/users rather than the
     * telematics/devices paths used just above.
     */
    @DELETE("telematics/subscriptions/{subscriptionId}/users/{userId}")
    Call<String> deleteUser(
            @Path("subscriptionId") String subscriptionId,
            @Path("userId") String userId
    );

    /**
     * POSTs a UserChangePhoneRequest to changeRequest and gets an OtpTokenResponse. The overload
     * below has the same Java name and posts to changeConfirmation; the body's type decides which
     * one is called.
     */
    @POST("users/me/phone/changeRequest")
    Call<OtpTokenResponse> postChangePhoneRequest(@Body UserChangePhoneRequest body);

    /**
     * Overload resolution on UserChangePhoneConfirmationRequest selects this method, so the
     * argument's class alone decides whether changeRequest or changeConfirmation is hit.
     */
    @POST("users/me/phone/changeConfirmation")
    Call<String> postChangePhoneRequest(@Body UserChangePhoneConfirmationRequest body);

    /**
     * Lists the caller's vehicles; the overload below takes a userId and reads
     * users/{userId}/vehicles into the same VehicleResponse type.
     */
    @GET("users/me/vehicles")
    Call<VehicleResponse> getAllUserVehicles();

    @GET("users/{userId}/vehicles")
    Call<VehicleResponse> getAllUserVehicles(
            @Path("userId") String userId
    );

    /**
     * Creates a vehicle from a VehicleUpdateInfo, and the reply converts to CreateResponse.
     */
    @POST("users/me/vehicles")
    Call<CreateResponse> postCreateNewVehicleInfo(@Body VehicleUpdateInfo body);

    /**
     * Same body type as the method above, but with the body first and userId second. Retrofit maps
     * parameters by their annotations, not their position, so the order matters only to callers.
     */
    @POST("users/{userId}/vehicles")
    Call<CreateResponse> postCreateNewVehicleInfo_InternalMethod_(@Body VehicleUpdateInfo body, @Path("userId") String userId);

    @GET("users/me/vehicles/{id}")
    Call<Vehicle> getVehicleProfileInfo(
            @Path("id") String id
    );

    /**
     * PUT with a VehicleUpdateInfo body; id selects the vehicle segment under users/me/vehicles.
     */
    @PUT("users/me/vehicles/{id}")
    Call<String> putUpdateVehicleProfileInfo(@Path("id") String id, @Body VehicleUpdateInfo body);

    /**
     * deleteRegistration is a Boolean query parameter: true or false is sent as text, and null
     * leaves it out of the URL altogether.
     */
    @DELETE("users/me/vehicles/{id}")
    Call<String> deleteVehicle(
            @Path("id") String id,
            @Query("deleteRegistration") Boolean deleteRegistration
    );

    /**
     * Reads the users of one of the caller's vehicles; getVehicleUsers below reads
     * vehicles/{id}/users into the same response type.
     */
    @GET("users/me/vehicles/{id}/users")
    Call<UserVehicleAccessCollectionResponse> getAllUsersForVehicle(
            @Path("id") String id
    );

    /**
     * All three identifiers are query parameters on a DELETE to vehicles, and any that are null
     * are dropped. For example, with only id set to v1 the URL is vehicles?id=v1.
     */
    @DELETE("vehicles")
    Call<String> deleteCar(
            @Query("id") String id,
            @Query("sourceId") String sourceId,
            @Query("subscriptionId") String subscriptionId
    );

    /**
     * idVehicle comes first and idUser second in the path; both are Strings, so mixing them up
     * still compiles and builds a valid-looking URL.
     */
    @DELETE("users/me/vehicles/{idVehicle}/users/{idUser}")
    Call<String> deleteRemoveGuestUserFromVehicle(
            @Path("idVehicle") String idVehicle,
            @Path("idUser") String idUser
    );

    @GET("vehicles/{id}/users")
    Call<UserVehicleAccessCollectionResponse> getVehicleUsers(
            @Path("id") String id
    );

    /**
     * Adds a guest by POSTing a UserVehicleRequest to the vehicle's users collection;
     * deleteRemoveGuestUserFromVehicle above removes one.
     */
    @POST("users/me/vehicles/{id}/users")
    Call<String> postAddGuestUserToVehicle(@Path("id") String id, @Body UserVehicleRequest body);

    @GET("vehicles/{id}")
    Call<Vehicle> getVehicle(
            @Path("id") String id
    );

    /**
     * Sends a TelematicInfoUpdate for an existing vehicle id.
     * postAddCompletlyNewVehicleWithTelematic below sends the same body type with no id and gets a
     * CreateResponse back.
     */
    @PUT("users/me/telematics/vehicles/{id}")
    Call<String> putAddTelematic_Remoto_ToExistVehicle(@Path("id") String id, @Body TelematicInfoUpdate body);

    /**
     * This path has no "me" segment; it is users/telematics/vehicles/{deviceNumber}, the same path
     * getDeviceInformation reads with GET.
     */
    @DELETE("users/telematics/vehicles/{deviceNumber}")
    Call<String> deleteRemoveTelematic_Remoto_FromExistVehicles(
            @Path("deviceNumber") String deviceNumber
    );

    @POST("users/me/telematics/vehicles")
    Call<CreateResponse> postAddCompletlyNewVehicleWithTelematic(@Body TelematicInfoUpdate body);

    /**
     * PUT with a ChangeVehicleOwnerRequest; vehicleId is the only path parameter.
     */
    @PUT("users/me/vehicles/{vehicleId}/owner")
    Call<String> putChangesOwnerOfSpecifiedVehicle(@Path("vehicleId") String vehicleId, @Body ChangeVehicleOwnerRequest body);

    /**
     * fields is a List query parameter, so Retrofit repeats it once per element, giving two
     * DealerFields values as ?fields=X&fields=Y. Each value is turned into text by the instance's
     * string converter or its toString(). A null list adds nothing.
     */
    @GET("dealers/{id}")
    Call<DealerFull> getDealer(
            @Path("id") String id,
            @Query("fields") List<DealerFields> fields
    );

    /**
     * Updates with a DealerUpdateInfo by PATCH; POST dealers below creates one from a
     * DealerCreateInfo and returns a CreateResponse.
     */
    @PATCH("dealers/{id}")
    Call<String> patchUpdateDealer(@Path("id") String id, @Body DealerUpdateInfo body);

    @POST("dealers")
    Call<CreateResponse> postCreateDealer(@Body DealerCreateInfo body);

    /**
     * Reads dealers/{id}/departments; the sibling below reads roadsideassistances under the same
     * dealer id.
     */
    @GET("dealers/{id}/departments")
    Call<DepartmentFullResponse> getAllDepartmentsWithEmployees(
            @Path("id") String id
    );

    @GET("dealers/{id}/roadsideassistances")
    Call<RoadAssistanceResponse> getRoadAssistanceInfoForOneDealer(
            @Path("id") String id
    );

    /**
     * Lists all of the caller's requests; getAllUserRequestsForHisVehicle returns the same
     * response type for one vehicle.
     */
    @GET("users/me/requests")
    Call<RequestCollectionResponse> getAllUserRequests();

    /**
     * Uses PUT with a RequestErase body on an erase sub-path instead of an HTTP DELETE, so what to
     * erase travels in the body.
     */
    @PUT("users/me/requests/erase")
    Call<String> putErase_Delete_Requests(@Body RequestErase body);

    /**
     * One of two ways to get a SearchInfoResponse: here SearchInfoRequest is serialized as the
     * POST body by the body converter.
     */
    @POST("searchinfo")
    Call<SearchInfoResponse> postGetMainInfo(@Body SearchInfoRequest body);

    /**
     * The whole SearchInfoRequest becomes the one query parameter searchInfo, made into text by
     * the string converter or toString(), so the URL depends on that conversion and not on the
     * body converter used by the POST above.
     */
    @GET("searchinfo")
    Call<SearchInfoResponse> getMainInfo(
            @Query("searchInfo") SearchInfoRequest searchInfo
    );

    /**
     * POSTs a DeviceCommand to the device's commands collection; the GET below reads one command
     * of that collection by commandId into the same DeviceCommandInfo type.
     */
    @POST("telematics/devices/{deviceNumber}/commands")
    Call<DeviceCommandInfo> postSendCommandToDevice(
            @Path("deviceNumber") String deviceNumber,
            @Body DeviceCommand body
    );

    @GET("telematics/devices/{deviceNumber}/commands/{commandId}")
    Call<DeviceCommandInfo> getCommandInformation(
            @Path("deviceNumber") String deviceNumber,
            @Path("commandId") String commandId
    );

    /**
     * This path is telematics/configuration/{deviceNumber}, with neither "devices" nor "v1".
     * postStartConfigurationProcess posts to telematics/v1/configuration/{deviceNumber}.
     */
    @GET("telematics/configuration/{deviceNumber}")
    Call<DeviceConfigurationInfo> getTrackConfigurationProcess(
            @Path("deviceNumber") String deviceNumber
    );

    /**
     * Feed items are addressed by deviceNumber plus refId. This PATCH sends a
     * ChangeHistoryItemRequest, and the DELETE and GET below use the same two segments.
     */
    @PATCH("telematics/devices/{deviceNumber}/feed/{refId}")
    Call<String> patchChangesItemsCategory(
            @Path("deviceNumber") String deviceNumber,
            @Path("refId") String refId,
            @Body ChangeHistoryItemRequest body
    );

    @DELETE("telematics/devices/{deviceNumber}/feed/{refId}")
    Call<String> deleteSTheTelematicsDeviceFeedItem(
            @Path("deviceNumber") String deviceNumber,
            @Path("refId") String refId
    );

    /**
     * POST with no body parameter; since POST requires a body, Retrofit sends an empty one. The
     * GET below on the same path reads DeviceFirmwareInfo.
     */
    @POST("telematics/devices/{deviceNumber}/firmware")
    Call<DeviceFirmwareUpdateResult> postUpdateTelematicsDeviceFirmwareToLastVersion(
            @Path("deviceNumber") String deviceNumber
    );

    @GET("telematics/devices/{deviceNumber}/firmware")
    Call<DeviceFirmwareInfo> getTelematicsDeviceFirmwareInfo(
            @Path("deviceNumber") String deviceNumber
    );

    @GET("telematics/devices/{deviceNumber}/feed/{refId}")
    Call<BaseHistoryItem> getTelematicsDeviceHistoryItem(
            @Path("deviceNumber") String deviceNumber,
            @Path("refId") String refId
    );

    /**
     * Only deviceNumber is required; from, till, take, dateFrom and dateTill are each dropped when
     * null, and category is repeated once per element. The ZonedDateTime values become text
     * through the string converter or toString(). For example, take 20 with a one-element category
     * list gives feed/aggregate?take=20&category=C.
     */
    @GET("telematics/devices/{deviceNumber}/feed/aggregate")
    Call<DeviceHistory> getTelematicsDeviceHistoryItems(
            @Path("deviceNumber") String deviceNumber,
            @Query("from") String from,
            @Query("till") String till,
            @Query("take") Integer take,
            @Query("dateFrom") ZonedDateTime dateFrom,
            @Query("dateTill") ZonedDateTime dateTill,
            @Query("category") List<HistoryItemCategory> category
    );

    /**
     * Path and statistics readers below share this deviceNumber plus refId addressing and differ
     * only in the last segment.
     */
    @GET("telematics/devices/{deviceNumber}/feed/{refId}/path")
    Call<HistoryPath> getGeoPathForDeviceHistoryItem(
            @Path("deviceNumber") String deviceNumber,
            @Path("refId") String refId
    );

    @GET("telematics/devices/{deviceNumber}/feed/{refId}/statistics")
    Call<HistoryStatistics> getStatisticsForDeviceHistoryItem(
            @Path("deviceNumber") String deviceNumber,
            @Path("refId") String refId
    );

    /**
     * actionType is repeated per element, and from and take page the events; each optional value
     * is left out when null.
     */
    @GET("telematics/devices/{deviceNumber}/feed/{refId}/events")
    Call<HistoryItemEvents> getTelematicsDeviceEventsForTheTopLevelHistoryItem(
            @Path("deviceNumber") String deviceNumber,
            @Path("refId") String refId,
            @Query("actionType") List<HistoryActionType> actionType,
            @Query("from") String from,
            @Query("take") Integer take
    );

    /**
     * width and height fill one segment around a literal 'x', so width 320 and height 240 give
     * .../image/320x240. Both are Integer path values, so null for either throws
     * IllegalArgumentException. The reply is read as String through the registered converter.
     */
    @GET("telematics/devices/{deviceNumber}/feed/{refId}/image/{width}x{height}")
    Call<String> getPreviewMapImageForDeviceHistoryItem(
            @Path("deviceNumber") String deviceNumber,
            @Path("refId") String refId,
            @Path("width") Integer width,
            @Path("height") Integer height
    );

    /**
     * Reads through telematics/v1, while patchDeviceSettings below writes to the unversioned
     * telematics/devices path; both use DeviceSettings.
     */
    @GET("telematics/v1/devices/{deviceNumber}/settings")
    Call<DeviceSettings> getTelematicsDeviceSettings(
            @Path("deviceNumber") String deviceNumber
    );

    @PATCH("telematics/devices/{deviceNumber}/settings")
    Call<DeviceSettings> patchDeviceSettings(
            @Path("deviceNumber") String deviceNumber,
            @Body DeviceSettings body
    );

    /**
     * PUT with only a path parameter, so Retrofit supplies an empty body.
     */
    @PUT("telematics/devices/{deviceNumber}/turbomode")
    Call<String> putAllowsToControlDevicesTurboMode(
            @Path("deviceNumber") String deviceNumber
    );

    /**
     * select repeats once per String. feedTill, feedTake and statisticsFrom are dropped when null,
     * so only feedTake 10 gives ?feedTake=10. statisticsFrom, a RemotoZonedDateTime, becomes text
     * through the string converter or toString().
     */
    @GET("telematics/v1/devices/{deviceNumber}")
    Call<DeviceInfoV1> getTelematicsDeviceInfo(
            @Path("deviceNumber") String deviceNumber,
            @Query("select") List<String> select,
            @Query("feedTill") String feedTill,
            @Query("feedTake") Integer feedTake,
            @Query("statisticsFrom") RemotoZonedDateTime statisticsFrom
    );

    @GET("telematics/devices/{deviceNumber}/payment")
    Call<DevicePaymentInfo> getTelematicsDevicePaymentInfo(
            @Path("deviceNumber") String deviceNumber
    );

    /**
     * Mixes body and query: DeviceSearchInfo goes in the POST body, while select is repeated as
     * query parameters in the URL.
     */
    @POST("telematics/devices/search")
    Call<DeviceSearchResponse> postGetDevicesShortInfoByFilters(
            @Body DeviceSearchInfo body,
            @Query("select") List<String> select
    );

    @DELETE("telematics/devices/{deviceNumber}")
    Call<String> deleteTelematicsDeviceRegistration(
            @Path("deviceNumber") String deviceNumber
    );

    /**
     * PUT of a DeviceUpdateInfo on the same path that deleteTelematicsDeviceRegistration above
     * deletes.
     */
    @PUT("telematics/devices/{deviceNumber}")
    Call<String> putUpdateTelematicsDeviceInfo_OnlyMileageNow_(
            @Path("deviceNumber") String deviceNumber,
            @Body DeviceUpdateInfo body
    );

    /**
     * Activation starts on telematics/v1/activation with an ActivationTelematicRequest. The
     * continue call below and the complete call further down use the unversioned
     * telematics/activation/{deviceNumber} path with their own bodies; all three take the same
     * deviceNumber.
     */
    @POST("telematics/v1/activation/{deviceNumber}")
    Call<ActivationInfo> postStartTelematicsActivation(
            @Path("deviceNumber") String deviceNumber,
            @Body ActivationTelematicRequest body
    );

    @POST("telematics/activation/{deviceNumber}/continue")
    Call<ActivationInfo> postContinuesTelematicsActivationProcess(
            @Path("deviceNumber") String deviceNumber,
            @Body ActivationContinueRequest body
    );

    /**
     * Posts a DeviceConfigurationRequestV2 on the v1 path; getTrackConfigurationProcess reads
     * DeviceConfigurationInfo for the same deviceNumber from the unversioned path.
     */
    @POST("telematics/v1/configuration/{deviceNumber}")
    Call<String> postStartConfigurationProcess(
            @Path("deviceNumber") String deviceNumber,
            @Body DeviceConfigurationRequestV2 body
    );

    @GET("users/telematics/vehicles/{deviceNumber}")
    Call<DeviceUsersResponse> getDeviceInformation(
            @Path("deviceNumber") String deviceNumber
    );

    @GET("users/{userId}/subscriptions")
    Call<PushSubscriptionResponse> getUserPushSubscriptions_TokenBundlePlatform_(
            @Path("userId") String userId
    );

    /**
     * The proof-of-ownership calls share telematics/proofs: this POST and the GET below use
     * {deviceNumber}, readiness adds one segment, and the final POST has no deviceNumber and sends
     * a ProofOfOwnershipUpdateParams body.
     */
    @POST("telematics/proofs/{deviceNumber}")
    Call<String> postStartProofOfOwnershipProcedure(
            @Path("deviceNumber") String deviceNumber,
            @Body ProofOfOwnershipStartRequest body
    );

    @GET("telematics/proofs/{deviceNumber}")
    Call<ProofOfOwnershipInfo> getProofOfOwnershipProcessInfo(
            @Path("deviceNumber") String deviceNumber
    );

    @GET("telematics/proofs/{deviceNumber}/readiness")
    Call<ProofOfOwnershipDeviceReadinessInfo> getCheckDeviceStateForRunningProofOfOwnershipProcedure(
            @Path("deviceNumber") String deviceNumber
    );

    @POST("telematics/proofs")
    Call<String> postChangeUsersProofOfOwnershipState(@Body ProofOfOwnershipUpdateParams body);

    /**
     * All four filters are optional query parameters, and brands repeats per element. With every
     * argument null, the request is a bare GET vehicles/models.
     */
    @GET("vehicles/models")
    Call<ModelResponse> getAllModels(
            @Query("isDeleted") Boolean isDeleted,
            @Query("modelName") String modelName,
            @Query("brands") List<String> brands,
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    @GET("vehicles/models/{id}")
    Call<Model> getModelById(
            @Path("id") String id,
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    @GET("vehicles/brands")
    Call<BrandResponse> getAllBrands(
            @Query("isDeleted") Boolean isDeleted,
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    /**
     * Same optional isDeleted and nationalSalesCompanyId as getAllBrands, scoped by the brand id
     * in the path; the engine and transmission readers below follow the same shape.
     */
    @GET("vehicles/brands/{id}/models")
    Call<ModelResponse> getAllModelsByBrand(
            @Path("id") String id,
            @Query("isDeleted") Boolean isDeleted,
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    @GET("vehicles/brands/{id}/enginetypes")
    Call<EngineTypeResponse> getAllEngineTypeByBrand(
            @Path("id") String id,
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    @GET("vehicles/brands/{id}/transmissiontypes")
    Call<TransmissionTypeResponse> getAllTransmissionTypeByBrand(
            @Path("id") String id,
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    @GET("countries")
    Call<CountryResponse> getAllCountries(
            @Query("isDeleted") Boolean isDeleted,
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    /**
     * Pages with take and skip, both Integer and dropped when null. Parameters appear in
     * declaration order, so countryId c, take 20 and skip 40 give
     * cities?countryId=c&take=20&skip=40.
     */
    @GET("cities")
    Call<CityResponse> getAllCities(
            @Query("isDeleted") Boolean isDeleted,
            @Query("countryId") String countryId,
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId,
            @Query("take") Integer take,
            @Query("skip") Integer skip,
            @Query("text") String text
    );

    /**
     * subscriptions repeats per element, and searchQuery, isDeleted, take and skip are each
     * dropped when null.
     */
    @GET("offices")
    Call<OfficeResponse> getAllOfficesInInstance(
            @Query("subscriptions") List<String> subscriptions,
            @Query("searchQuery") String searchQuery,
            @Query("isDeleted") Boolean isDeleted,
            @Query("take") Integer take,
            @Query("skip") Integer skip
    );

    @GET("nationalsalescompanies")
    Call<NationalSalesCompanyResponse> getNationalSalesCompanies(
            @Query("isDeleted") Boolean isDeleted,
            @Query("officeId") String officeId,
            @Query("officeSlug") String officeSlug
    );

    @GET("nationalsalescompanies/{nscId}")
    Call<NationalSalesCompany> getNationalSalesCompanyById(
            @Path("nscId") String nscId
    );

    /**
     * As with searchinfo, there is a POST that sends DealerSearchInfo as the body and a GET below
     * that sends it as the single searchInfo query parameter.
     */
    @POST("dealers/search")
    Call<DealerSearchResponse> postGetAllDealers(@Body DealerSearchInfo body);

    @GET("dealers/search")
    Call<DealerSearchResponse> getAllDealers(
            @Query("searchInfo") DealerSearchInfo searchInfo
    );

    /**
     * postCreateUser is overloaded on its body type. A UserCreationRequest goes to users and
     * returns an OtpTokenResponse, and a UserCreationPreliminaryRequest goes to users/preliminary
     * and returns a UserCreationPreliminaryResponse.
     */
    @POST("users")
    Call<OtpTokenResponse> postCreateUser(@Body UserCreationRequest body);

    @POST("users/preliminary")
    Call<UserCreationPreliminaryResponse> postCreateUser(@Body UserCreationPreliminaryRequest body);

    /**
     * Authentication uses PUT: a refresh token here to users/token, a PIN below to users/pin, and
     * an OTP to users/otp. postSetOrRestorePin POSTs to the same users/pin path with a different
     * body type.
     */
    @PUT("users/token")
    Call<RefreshTokenAuthResponseSuccess> putAuthenticateUserByRefreshTokenCode(@Body RefreshTokenAuthRequest body);

    @PUT("users/pin")
    Call<PinAuthResponseSuccess> putAuthenticateUserByPinCode(@Body PinAuthRequest body);

    @GET("users/me/orders")
    Call<UserOrderResponse> getUserOrders();

    /**
     * POST with only a path parameter, so the body is empty; the DELETE below on the same path is
     * its counterpart.
     */
    @POST("users/me/dealers/{dealerId}/favorite")
    Call<String> postSetDealerAsFavorite(@Path("dealerId") String dealerId);

    @DELETE("users/me/dealers/{dealerId}/favorite")
    Call<String> deleteUnsetDealerAsFavorite(@Path("dealerId") String dealerId);

    /**
     * The same favorite path for any user; userId is the first path value and dealerId the second.
     */
    @POST("users/{userId}/dealers/{dealerId}/favorite")
    Call<String> postSetDealerAsFavoriteForAParticularUser(@Path("userId") String userId, @Path("dealerId") String dealerId);

    @POST("users/me/employees/{id}/favorite")
    Call<String> postSetFavoriteEmployeeServicemanOrSalesman(@Path("id") String id);

    /**
     * Requests follow one pattern under requests/<kind>. POST creates one with a kind-specific
     * body and returns CreateRequestResponse, GET {id} reads it, and DELETE {id} cancels it. For
     * testdrives, maintenances and services, a PUT {id} with a TimeUpdateRequest updates it.
     */
    @POST("requests/services")
    Call<CreateRequestResponse> postCreateServiceRequest(@Body ServiceCreateRequest body);

    @POST("requests/testdrives")
    Call<CreateRequestResponse> postCreateTestdriveRequest(@Body TestDriveCreateRequest body);

    @DELETE("requests/testdrives/{id}")
    Call<String> deleteCancelTestdriveRequest(
            @Path("id") String id
    );

    /**
     * Here the body is declared before id, unlike most methods in this interface; Retrofit binds
     * them by annotation either way.
     */
    @PUT("requests/testdrives/{id}")
    Call<String> putUpdateTestdriveRequest(@Body TimeUpdateRequest body, @Path("id") String id);

    @GET("requests/testdrives/{id}")
    Call<TestDriveRequest> getTestdriveRequest(
            @Path("id") String id
    );

    @GET("users/me/vehicles/{id}/requests")
    Call<RequestCollectionResponse> getAllUserRequestsForHisVehicle(
            @Path("id") String id
    );

    /**
     * Reads users/me/requests/{id}/histories; getOrderStatusHistory below uses the same shape
     * under orders.
     */
    @GET("users/me/requests/{id}/histories")
    Call<RequestStatusResponse> getRequestStatuses_ForAnyTypeRequest_(
            @Path("id") String id
    );

    @GET("users/me/orders/{id}/histories")
    Call<OrderStateResponse> getOrderStatusHistory(
            @Path("id") String id
    );

    @GET("employees/{id}")
    Call<EmployeeSearchItem> getEmployee(
            @Path("id") String id
    );

    @GET("employees/{id}/ratings")
    Call<EmployeeRatingResponse> getRatingsForEmployee(
            @Path("id") String id
    );

    @POST("employees/{id}/ratings")
    Call<String> postSetRatingForEmployee(@Path("id") String id, @Body EmployeeRating body);

    /**
     * text, nationalSalesCompanyId, take and skip are all optional and are dropped from the URL
     * when null.
     */
    @GET("employees/search")
    Call<EmployeeResponse> getSearchEmployees(
            @Query("text") String text,
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId,
            @Query("take") Integer take,
            @Query("skip") Integer skip
    );

    /**
     * employeeType is an enum query value, made into text by the string converter or toString(),
     * and it is left out when null.
     */
    @GET("dealers/{dealerId}/employees")
    Call<EmployeeResponse> getAllEmployee(
            @Path("dealerId") String dealerId,
            @Query("employeeType") EmployeeType employeeType
    );

    @GET("requests/calls/{id}")
    Call<CallRequest> getCallRequest(
            @Path("id") String id
    );

    @POST("requests/calls")
    Call<CreateRequestResponse> postCreateCallRequest(@Body CallCreateRequest body);

    @DELETE("requests/calls/{id}")
    Call<String> deleteCancelCallRequest(
            @Path("id") String id
    );

    @GET("requests/calls/departments")
    Call<DepartmentShortResponse> getAllAvaliableDepartments(
            @Query("dealerId") String dealerId
    );

    @GET("requests/maintenances/{id}")
    Call<MaintenanceRequest> getMaintenanceRequest(
            @Path("id") String id
    );

    @POST("requests/maintenances")
    Call<CreateRequestResponse> postCreateMaintenanceRequest(@Body MaintenanceCreateRequest body);

    @DELETE("requests/maintenances/{id}")
    Call<String> deleteCancelMaintenanceRequest(
            @Path("id") String id
    );

    @PUT("requests/maintenances/{id}")
    Call<String> putUpdateMaintenanceRequest(@Body TimeUpdateRequest body, @Path("id") String id);

    /**
     * Both query values are optional; with both null, the URL is a bare maintenance/grids.
     */
    @GET("maintenance/grids")
    Call<MaintenanceGrid> getMaintenanceGrid(
            @Query("modelId") String modelId,
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    @GET("requests/services/{id}")
    Call<ServiceRequest> getServiceRequest(
            @Path("id") String id
    );

    @PUT("requests/services/{id}")
    Call<String> putUpdateServiceRequest(@Body TimeUpdateRequest body, @Path("id") String id);

    @DELETE("requests/services/{id}")
    Call<String> deleteCancelServiceRequest(
            @Path("id") String id
    );

    @GET("requests/employees/{id}")
    Call<ContactEmployeeRequest> getContactEmployeeRequest(
            @Path("id") String id
    );

    @POST("requests/employees")
    Call<CreateRequestResponse> postCreateContactEmployeeRequest(@Body ContactEmployeeCreateRequest body);

    @DELETE("requests/employees/{id}")
    Call<String> deleteCancelContactEmployeeRequest(
            @Path("id") String id
    );

    @GET("employees/{id}/requests")
    Call<ContactEmployeeResponse> getAllContactRequestsForEmployee(
            @Path("id") String id
    );

    /**
     * Reads work orders for one of the caller's vehicles, identified by id.
     */
    @GET("users/me/vehicles/{id}/workorders")
    Call<WorkOrderResponse> getServiceBookRecords(
            @Path("id") String id
    );

    @GET("requests/autoparts/{id}")
    Call<AutoPartRequest> getAutoPartRequest(
            @Path("id") String id
    );

    @POST("requests/autoparts")
    Call<CreateRequestResponse> postCreateAutopartRequest(@Body AutoPartCreateRequest body);

    @DELETE("requests/autoparts/{id}")
    Call<String> deleteCancelAutoPartRequest(
            @Path("id") String id
    );

    @GET("roadsideassistances")
    Call<RoadAssistanceResponse> getAllRoadSideAssistanceInfoByUser(
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    /**
     * Unlike the other requests/ POSTs, this one returns String rather than CreateRequestResponse.
     */
    @POST("requests/roadsideassistances")
    Call<String> postCreate3DPartyRoadSideAssistanceRequest(@Body ThirdPartyRoadAssistanceRequest body);

    @GET("requests/insurances/{id}")
    Call<InsuranceRequest> getInsuranceRequest(
            @Path("id") String id
    );

    @GET("insurance/types")
    Call<InsuranceTypeResponse> getAllAvaliableTypes(
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    @POST("requests/insurances")
    Call<CreateRequestResponse> postCreateInsuranceRequest(@Body InsuranceCreateRequest body);

    @DELETE("requests/insurances/{id}")
    Call<String> deleteCancelInsuranceRequest(
            @Path("id") String id
    );

    @GET("requests/credits/{id}")
    Call<CreditRequest> getCreditRequest(
            @Path("id") String id
    );

    @POST("requests/credits")
    Call<CreateRequestResponse> postCreateCreditRequest(@Body CreditCreateRequest body);

    @DELETE("requests/credits/{id}")
    Call<String> deleteCancelCreditRequest(
            @Path("id") String id
    );

    @GET("requests/lifestyles/{id}")
    Call<LifestyleRequest> getLifestyleRequest(
            @Path("id") String id
    );

    @POST("requests/lifestyles")
    Call<CreateRequestResponse> postCreateLifestyleRequest(@Body LifestyleCreateRequest body);

    @DELETE("requests/lifestyles/{id}")
    Call<String> deleteCancelLifestyleRequest(
            @Path("id") String id
    );

    /**
     * Creates a deal by POSTing to personaloffers; the two GETs below read the caller's deals
     * under users/me/personaloffers.
     */
    @POST("personaloffers")
    Call<CreateRequestResponse> postCreatePersonalDeals(@Body PersonalDealCreate body);

    @GET("users/me/personaloffers")
    Call<PersonalOffersResponse> getAllPersonalDeals();

    /**
     * pushed is an optional Boolean query value, sent as true or false, or left out when null.
     */
    @GET("users/me/personaloffers/{id}")
    Call<PersonalDeal> getPersonalDeal(
            @Path("id") String id,
            @Query("pushed") Boolean pushed
    );

    @GET("dealers/questions/threads")
    Call<QuestionThreadResponse> getAllDialogsthreads();

    /**
     * dealerId is optional; when it is null, the request is a bare users/me/questions.
     */
    @GET("users/me/questions")
    Call<QuestionResponse> getAllMessagesOfQaChatWithOneDealerOrWithTheWholeNetwork(
            @Query("dealerId") String dealerId
    );

    @POST("dealers/{id}/questions")
    Call<String> postAddMessageToChat(@Path("id") String id, @Body QuestionBase body);

    @GET("dealers/{id}/specials")
    Call<SpecialOffersResponse> getAllSpecialOffers_Actions_ByDealer(
            @Path("id") String id,
            @Query("availableForCallback") Boolean availableForCallback
    );

    /**
     * Reads dealers/specials/{id}, while the list above is dealers/{id}/specials; both take
     * optional Boolean query flags.
     */
    @GET("dealers/specials/{id}")
    Call<SpecialDeal> getSpecialOffer_Action_(
            @Path("id") String id,
            @Query("pushed") Boolean pushed,
            @Query("availableForCallback") Boolean availableForCallback
    );

    /**
     * type is a SpecialOfferRequestType enum placed in the path, so the segment is whatever text
     * the string converter or toString() gives for that constant. There is no body, so the POST
     * sends an empty one.
     */
    @POST("dealers/specials/{id}/activity/{type}")
    Call<String> postDealerSpecialOfferRequestIncrement(
            @Path("id") String id,
            @Path("type") SpecialOfferRequestType type
    );

    @POST("specials/{id}/pushes")
    Call<String> postScheduleSpecialActionDelayedPush(@Path("id") String id, @Body SpecialActionPushDelayRequest body);

    @GET("availability")
    Call<AvailabilityResponse> getServerAvailabilityState();

    /**
     * Reads availability/ping as plain String, while the call above converts availability into
     * AvailabilityResponse.
     */
    @GET("availability/ping")
    Call<String> getCheckServerAvailability();

    @GET("dealers/services")
    Call<DealerServiceResponse> getAllDealerServiceForDealerNetwork(
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    @POST("dealernetworks/search")
    Call<DealerNetworkResponse> postGetAllDealerNetworks(@Body DealerNetworkSearchInfo body);

    /**
     * dealerId is optional; getBackOfficeAccount below reads a single account by id.
     */
    @GET("dealernetworks/accounts")
    Call<AccountResponse> getAllBackOfficeAccounts(
            @Query("dealerId") String dealerId
    );

    @GET("dealernetworks/accounts/{id}")
    Call<Account> getBackOfficeAccount(
            @Path("id") String id
    );

    @POST("users/me/feedbacks")
    Call<String> postAddFeedbackMessageForDealerNetwork(@Body Feedback body);

    /**
     * Both identifiers are query parameters and are dropped when null.
     */
    @DELETE("catalog/vehicles")
    Call<String> deleteCatalogVehicle(
            @Query("sourceId") String sourceId,
            @Query("subscriptionId") String subscriptionId
    );

    /**
     * Shares the users/pin path with putAuthenticateUserByPinCode but uses POST and a
     * UserSetPinRequest body; users/me/pin below takes a UserUpdatePinRequest.
     */
    @POST("users/pin")
    Call<String> postSetOrRestorePin(@Body UserSetPinRequest body);

    @POST("users/me/pin")
    Call<String> postUpdateUserPin(@Body UserUpdatePinRequest body);

    /**
     * fromDate and toDate are ZonedDateTime query values made into text by the string converter or
     * toString(), and each is dropped when null.
     */
    @GET("users/registrations")
    Call<UserInfoResponse> getUsersByRegistrationDate(@Query("subscriptionId") String subscriptionId,
                                                      @Query("fromDate") ZonedDateTime fromDate,
                                                      @Query("toDate") ZonedDateTime toDate);

    /**
     * ids repeats per element, so ids a and b give users/locale?ids=a&ids=b.
     */
    @GET("users/locale")
    Call<UserLocaleResponse> getUsersLocaleInformation(@Query("ids") List<String> ids);

    /**
     * providers, brands, services and types are each repeated per element, and the scalar filters
     * are dropped when null; types carries CommonSearchItemType values made into text like other
     * enums.
     */
    @GET("searchresults")
    Call<CommonSearchItemResponse> getSearchresults(
            @Query("providers") List<String> providers,
            @Query("brands") List<String> brands,
            @Query("services") List<String> services,
            @Query("take") Integer take,
            @Query("skip") Integer skip,
            @Query("text") String text,
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId,
            @Query("types") List<CommonSearchItemType> types
    );

    /**
     * id is a path segment, while providers, text and nationalSalesCompanyId are optional query
     * values.
     */
    @GET("searchresults/{id}/similars")
    Call<CommonSearchItemResponse> getReturnsTop3NewsAndSpecialOffersExcludingPassedOne(
            @Path("id") String id,
            @Query("providers") List<String> providers,
            @Query("text") String text,
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    @GET("feed/providers")
    Call<NewsProviderResponse> getAvaliableProviders(
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    /**
     * Pages with take and skip; onlyLiked is sent as true or false, or dropped when null.
     */
    @GET("feed")
    Call<NewsFeedResponse> getNewsFeed(
            @Query("providers") List<String> providers,
            @Query("take") Integer take,
            @Query("skip") Integer skip,
            @Query("onlyLiked") Boolean onlyLiked,
            @Query("text") String text,
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    @GET("news/{id}")
    Call<News> getNews(
            @Path("id") String id
    );

    /**
     * timestamp is a ZonedDateTime query value, and take and skip page the comments.
     */
    @GET("news/{id}/comments")
    Call<ListCommentResponse> getAllCommentsForNews(
            @Path("id") String id,
            @Query("take") Integer take,
            @Query("skip") Integer skip,
            @Query("timestamp") ZonedDateTime timestamp
    );

    @POST("news/{id}/comments")
    Call<String> postAddCommentToNews(@Path("id") String id, @Body CommentCreateRequest body);

    /**
     * DELETE and the POST below share news/{id}/like; the POST has no body parameter, so it sends
     * an empty body.
     */
    @DELETE("news/{id}/like")
    Call<String> deleteRemoveLikeToNews(
            @Path("id") String id
    );

    @POST("news/{id}/like")
    Call<String> postAddLikeToNews(@Path("id") String id);

    /**
     * take and skip are primitive int, so they are always sent, 0 included, unlike the Integer
     * paging elsewhere. The query names are sent exactly as written, dateFrom and dateto.
     */
    @GET("users/me/vehicles/{vehicleId}/serviceHistory/items")
    Call<ServiceHistoryResponse> getServiceHistoryList(
            @Path("vehicleId") String vehicleId,
            @Query("take") int take,
            @Query("skip") int skip,
            @Query("dateFrom") ZonedDateTime dateFrom,
            @Query("dateto") ZonedDateTime dateto
    );

    @GET("users/me/vehicles/{vehicleId}/serviceHistory/items/{itemId}")
    Call<ServiceHistoryItem> getServiceHistoryItem(
            @Path("vehicleId") String vehicleId,
            @Path("itemId") String itemId
    );

    /**
     * The EULA methods overload two names. getEulasAcceptedByUser takes nothing for users/me or a
     * userId for users/{userId}. getEulaInfo with nscId and onlyActual returns EulasResponse, and
     * with only eulaId returns one Eula.
     */
    @GET("users/me/eulas")
    Call<AcceptedEulasResponse> getEulasAcceptedByUser();

    @GET("nationalsalescompanies/{nscId}/eulas")
    Call<EulasResponse> getEulaInfo(
            @Path("nscId") String nscId,
            @Query("onlyActual") Boolean onlyActual
    );

    @GET("eulas/{eulaId}")
    Call<Eula> getEulaInfo(
            @Path("eulaId") String eulaId
    );

    @GET("users/{userId}/eulas")
    Call<AcceptedEulasResponse> getEulasAcceptedByUser(
            @Path("userId") String userId
    );

    /**
     * Rejecting a EULA is a DELETE and accepting one is the POST below; both key on eulaId.
     */
    @DELETE("users/me/eulas/{eulaId}")
    Call<String> deleteRejectEula(
            @Path("eulaId") String eulaId
    );

    @POST("users/me/eulas/{eulaId}/acceptance")
    Call<String> postAcceptEula(@Path("eulaId") String eulaId);

    /**
     * The privacy policy paths mix privacypolicy and privacyPolicy, and each is sent exactly as
     * written, so any change must keep each spelling.
     */
    @GET("users/me/privacypolicy")
    Call<AcceptedPrivacyPolicyResponse> getPrivacyPolicyAcceptedByUser();

    @GET("nationalsalescompanies/{nscId}/privacypolicy")
    Call<PrivacyPolicyResponse> getPrivacyPolicyInfo(
            @Path("nscId") String nscId,
            @Query("onlyActual") Boolean onlyActual
    );

    @GET("privacyPolicy/{privacyPolicyId}")
    Call<PrivacyPolicy> getPrivacyPolicyInfo(
            @Path("privacyPolicyId") String privacyPolicyId
    );

    @GET("users/{userId}/privacyPolicy")
    Call<AcceptedPrivacyPolicyResponse> getPrivacyPoliciesAcceptedByUser(
            @Path("userId") String userId
    );

    @DELETE("users/me/privacypolicy/{privacyPolicyId}")
    Call<String> deleteRejectPrivacyPolicy(
            @Path("privacyPolicyId") String privacyPolicyId
    );

    @POST("users/me/privacypolicy/{privacyPolicyId}/acceptance")
    Call<String> postAcceptPrivacyPolicy(@Path("privacyPolicyId") String privacyPolicyId);

    /**
     * Reads v1/stock with two optional query values; the search below uses the unversioned
     * stock/{type}/search.
     */
    @GET("v1/stock")
    Call<StockStatisticsResponse> getStockStatistics(
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId,
            @Query("vehicleId") String vehicleId
    );

    /**
     * type is a StockType enum filling the path segment, made into text by the string converter or
     * toString(); StockSearchRequest is the body.
     */
    @POST("stock/{type}/search")
    Call<StockSearchResponse> postSearchStockCars(@Path("type") StockType type, @Body StockSearchRequest body);

    @GET("v1/stock/{type}/form")
    Call<StockSearchV1Form> getDropDownCollectionsForStockSearch(
            @Path("type") StockType type,
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    @GET("stock/{type}/vehicles/{vehicleId}")
    Call<StockVehicleFull> getStockVehicle(
            @Path("type") StockType type,
            @Path("vehicleId") String vehicleId,
            @Query("nationalSalesCompanyId") String nationalSalesCompanyId
    );

    /**
     * The catalog readers put a CatalogType enum into the path the same way the stock readers do
     * with StockType.
     */
    @GET("catalog/{type}/brands")
    Call<BrandResponse> getBrandsForSpecifiedTypeCatalogVehicle(
            @Path("type") CatalogType type,
            @Query("dealerId") String dealerId
    );

    @GET("catalog/{type}/brands/{brandId}/vehicles")
    Call<CatalogVehicleResponse> getAllCatalogsSpecifiedTypeForBrand(
            @Path("type") CatalogType type,
            @Path("brandId") String brandId
    );

    @GET("catalog/{type}/vehicles/{vehicleId}")
    Call<CatalogVehicleFull> getVehicleInfo(
            @Path("type") CatalogType type,
            @Path("vehicleId") String vehicleId
    );

    /**
     * PUT with a CatalogVehicleRequest body and an optional subscriptionId query value.
     */
    @PUT("catalog/vehicles")
    Call<String> putCreateOrUpdateCatalogVehicle(
            @Query("subscriptionId") String subscriptionId,
            @Body CatalogVehicleRequest body
    );

    @GET("accessories/brands")
    Call<BrandResponse> getAccessoryBrands();

    @GET("accessories/brands/{brandId}/categories")
    Call<AccessoryCategoryResponse> getAccessoryCategoriesByBrand(
            @Path("brandId") String brandId
    );

    /**
     * Nine optional filters, each dropped when null; startPrice and endPrice are Integers and
     * availability is a Boolean.
     */
    @GET("accessories")
    Call<AccessorySearchResponse> getSearchAccessory(
            @Query("regionId") String regionId,
            @Query("dealerId") String dealerId,
            @Query("brandId") String brandId,
            @Query("categoryId") String categoryId,
            @Query("name") String name,
            @Query("startPrice") Integer startPrice,
            @Query("endPrice") Integer endPrice,
            @Query("availability") Boolean availability,
            @Query("modelId") String modelId
    );

    /**
     * Takes the same filters as getSearchAccessory, except that modelName replaces modelId and an
     * AccessoryUpdateField updatedField is added.
     */
    @GET("accessories/form")
    Call<AccessorySearchForm> getDropDownCollectionsForAccessorySearch(
            @Query("regionId") String regionId,
            @Query("dealerId") String dealerId,
            @Query("brandId") String brandId,
            @Query("categoryId") String categoryId,
            @Query("modelName") String modelName,
            @Query("startPrice") Integer startPrice,
            @Query("endPrice") Integer endPrice,
            @Query("availability") Boolean availability,
            @Query("updatedField") AccessoryUpdateField updatedField
    );

    @GET("accessories/{id}")
    Call<AccessoryFull> getOneAccessoryInfo(
            @Path("id") String id
    );

    @GET("charges/fines/{id}")
    Call<FineExtended> getFineById(
            @Path("id") String id
    );

    /**
     * driverLicense, regCertNumber and vehicleId are optional and dropped when null; page and
     * count page the results, and searchType is an enum query value.
     */
    @GET("charges/fines")
    Call<FineSearchResult> getSearchFinesByUsingDriverLicenseNumberAndorCarDocumentOrByUsingVehicleId(
            @Query("driverLicense") String driverLicense,
            @Query("regCertNumber") String regCertNumber,
            @Query("vehicleId") String vehicleId,
            @Query("page") Integer page,
            @Query("count") Integer count,
            @Query("searchType") ChargeSearchType searchType
    );

    @GET("charges/taxes/{id}")
    Call<TaxExtended> getTaxById(
            @Path("id") String id
    );

    /**
     * inn is a Long query value, written as its decimal text and dropped when null.
     */
    @GET("charges/taxes")
    Call<TaxSearchResponse> getSearchTaxesByInnNumber(
            @Query("inn") Long inn,
            @Query("searchType") ChargeSearchType searchType,
            @Query("page") Integer page,
            @Query("count") Integer count
    );

    /**
     * Sends a PaymentRequest and reads a PaymentResponse; it shares the charges/ prefix with the
     * fines and taxes readers above.
     */
    @POST("charges/payments")
    Call<PaymentResponse> postPayForTaxOrFine(@Body PaymentRequest body);

    @GET("membership/features")
    Call<FeatureList> getListFeatures();

    @GET("membership/vehicles/{vehicleId}/plans")
    Call<PlanSelectionList> getListAvailablePlansForVehicle(
            @Path("vehicleId") String vehicleId
    );

    /**
     * vehicleId and activeOnly are optional; with both null, the URL is a bare
     * membership/statuses.
     */
    @GET("membership/statuses")
    Call<MembershipStatusList> getListActualMembershipStatuses(
            @Query("vehicleId") String vehicleId,
            @Query("activeOnly") Boolean activeOnly
    );

    /**
     * Starts a payment from a PaymentStartRequest; getActualPaymentState below reads one payment
     * by paymentId.
     */
    @POST("membership/payments")
    Call<PaymentStartResponse> postStartPayment(@Body PaymentStartRequest body);

    @GET("membership/payments/{paymentId}")
    Call<Payment> getActualPaymentState(
            @Path("paymentId") String paymentId
    );

    /**
     * status repeats per PaymentStatus element. from, till and skipTill are ZonedDateTime values
     * made into text by the string converter or toString(), and take limits the count; each value
     * is dropped when null.
     */
    @GET("membership/payments")
    Call<PaymentList> getListPayments(
            @Query("vehicleId") String vehicleId,
            @Query("status") List<PaymentStatus> status,
            @Query("from") ZonedDateTime from,
            @Query("till") ZonedDateTime till,
            @Query("skipTill") ZonedDateTime skipTill,
            @Query("take") Integer take
    );

    /**
     * DELETE with vehicleId and a repeated status list; with both null, the request is a bare
     * DELETE membership/payments.
     */
    @DELETE("membership/payments")
    Call<String> deletePaymentsMembership_ForDevelopmentQaPurposes_(
            @Query("vehicleId") String vehicleId,
            @Query("status") List<PaymentStatus> status
    );

    /**
     * All three identifiers are optional; inn is a Long and is dropped when null.
     */
    @GET("charges/paymentProfiles")
    Call<PaymentProfileResponse> getAllUsersPaymentProfile(
            @Query("driverLicense") String driverLicense,
            @Query("regCertNumber") String regCertNumber,
            @Query("inn") Long inn
    );

    @POST("charges/paymentProfiles")
    Call<CreateResponse> postCreateNewPaymentProfile(@Body PaymentProfileWithMetadata body);

    /**
     * PUT with a PaymentProfileUpdate; creation above POSTs a PaymentProfileWithMetadata and
     * returns a CreateResponse.
     */
    @PUT("charges/paymentProfiles/{id}")
    Call<String> putUpdatePaymentProfile(@Path("id") String id, @Body PaymentProfileUpdate body);

    @POST("app/feedbacks")
    Call<String> postSendFeedback(@Body ApplicationFeedback body);

    /**
     * The String body goes through the first converter that accepts String. A scalars converter
     * sends the text as is, while a JSON converter such as Gson writes it as a quoted JSON string.
     */
    @POST("portraits/{id}/check")
    Call<PortraitStateResponse> postPortraitCheckByTheUser(
            @Path("id") String id,
            @Body String body
    );

    @GET("portraits/{id}/users")
    Call<PortraitUsersResponse> getUsersByPortrait(
            @Path("id") String id
    );

    /**
     * PUT with no parameters, so Retrofit sends an empty body.
     */
    @PUT("users/me/online")
    Call<String> putActivationOrProlongationOfTurboMode();

    @GET("users/me/vehicles/{idVehicle}/users/{idUser}")
    Call<UserResponseItem> getInfoAboutVehicleUser(
            @Path("idVehicle") String idVehicle,
            @Path("idUser") String idUser
    );

    /**
     * Three path segments in order: idVehicle, idUser, then phoneChangeId.
     */
    @GET("users/me/vehicles/{idVehicle}/users/{idUser}/phone/history/{phoneChangeId}")
    Call<UserPhoneChangeItem> getInfoAboutUserPhoneChange(
            @Path("idVehicle") String idVehicle,
            @Path("idUser") String idUser,
            @Path("phoneChangeId") String phoneChangeId
    );

    /**
     * requestId is declared before requestType, but Retrofit fills path values by name, so the URL
     * is still requests/{requestType}/{requestId}/state. subscriptionId is an optional query
     * value.
     */
    @PUT("requests/{requestType}/{requestId}/state")
    Call<String> putAcceptOrDeclineRequestByDealer(
            @Path("requestId") String requestId,
            @Path("requestType") RequestType requestType,
            @Query("subscriptionId") String subscriptionId,
            @Body ChangeRequestStateRequest body
    );

    @GET("telematics/availability/ping")
    Call<ServerInfo> getServerInfo();

    @GET("telematics/availability")
    Call<VerifyAvailabilityResponse> getVerifiesIfServiceIsAlive();

    /**
     * The trailing slash in the path is kept as written. deviceHash, vin and vehicleId are each
     * dropped when null.
     */
    @GET("telematics/v1/preliminary/")
    Call<DevicePreliminaryFull> getVinAndStatusByDeviceHash(
            @Query("deviceHash") String deviceHash,
            @Query("vin") String vin,
            @Query("vehicleId") String vehicleId
    );

    /**
     * subscriptionId and iccid are both path segments, each encoded separately.
     */
    @GET("telematics/subscriptions/{subscriptionId}/preliminary/iccids/{iccid}")
    Call<DevicePreliminaryFull> getVinAndStatusByIccidAndSubscriptionid(
            @Path("subscriptionId") String subscriptionId,
            @Path("iccid") String iccid
    );

    /**
     * Three path values inside a long fixed path; swapping the String arguments still compiles.
     */
    @GET("telematics/devices/{deviceNumber}/health/reports/{reportId}/previous/category/{categoryId}/problems")
    Call<CategoryProblemsResponse> getPreviousProblemsInCategoryByCategoryid(
            @Path("deviceNumber") String deviceNumber,
            @Path("reportId") String reportId,
            @Path("categoryId") String categoryId
    );

    /**
     * minDate and maxDate are RemotoZonedDateTime query values made into text by the string
     * converter or toString(), and each is dropped when null.
     */
    @GET("telematics/devices/{deviceNumber}/health/reports")
    Call<ReportListResponse> getVehicleHealthReportsByDatePeriodOrRetrieveAllRecordsIfDateParamsAreNull(
            @Path("deviceNumber") String deviceNumber,
            @Query("minDate") RemotoZonedDateTime minDate,
            @Query("maxDate") RemotoZonedDateTime maxDate
    );

    @GET("telematics/devices/{deviceNumber}/health/reports/{reportId}")
    Call<Report> getHealthReportById(
            @Path("deviceNumber") String deviceNumber,
            @Path("reportId") String reportId
    );

    /**
     * token and take are optional, so the first call can leave out token and later calls pass it
     * to continue.
     */
    @GET("telematics/devices/{deviceNumber}/health/reports/portioned")
    Call<ReportListResponse> getPortionedVehicleHealthReportsByContinuationTokenOrFromBeginingIfTokenIsNull(
            @Path("deviceNumber") String deviceNumber,
            @Query("token") String token,
            @Query("take") Integer take
    );

    /**
     * POSTs a SessionStartRequest and reads a SessionStartResponse.
     */
    @POST("telematics/devices/{deviceNumber}/health/check")
    Call<SessionStartResponse> postStartsVehicleHealthCheckProcedure(
            @Path("deviceNumber") String deviceNumber,
            @Body SessionStartRequest body
    );

    /**
     * date is a RemotoZonedDateTime path value: it is made into text by the string converter or
     * toString(), then URL-encoded into one segment; null throws IllegalArgumentException.
     */
    @GET("telematics/devices/{deviceNumber}/statistics/hourly/{date}")
    Call<HourlyStatistics> getHourlyStatisticsForTelematicsDevice(
            @Path("deviceNumber") String deviceNumber,
            @Path("date") RemotoZonedDateTime date
    );

    /**
     * startDate and endDate fill one segment joined by a literal '-', so the receiver has to split
     * that segment into the two values.
     */
    @GET("telematics/devices/{deviceNumber}/statistics/daily/{startDate}-{endDate}")
    Call<DailyStatistics> getDailyStatisticsForTelematicsDevice(
            @Path("deviceNumber") String deviceNumber,
            @Path("startDate") RemotoZonedDateTime startDate,
            @Path("endDate") RemotoZonedDateTime endDate
    );

    /**
     * Uses the unversioned activation path with a /complete suffix and an
     * ActivationCompleteRequest body.
     */
    @POST("telematics/activation/{deviceNumber}/complete")
    Call<String> postActivatesPassedUserAsAMasterForSpecifiedVehicle_ForInternalUseOnly_(
            @Path("deviceNumber") String deviceNumber,
            @Body ActivationCompleteRequest body
    );

    @GET("telematics/locks")
    Call<LockResponse> getUserLockInfo(
            @Query("userId") String userId
    );

    /**
     * stage is a CarConnectionStage enum in the path; the DELETE below uses the same segment plus
     * an optional userId query value.
     */
    @GET("telematics/locks/{stage}")
    Call<LockInfo> getCheckIfUserIsBanned(
            @Path("stage") CarConnectionStage stage
    );

    @DELETE("telematics/locks/{stage}")
    Call<String> deleteReleaseBanForUser(
            @Path("stage") CarConnectionStage stage,
            @Query("userId") String userId
    );

    /**
     * The two timeslot readers use different path shapes: timeslots/{requestType}/days here, and
     * requests/{requestType}/timeslots below. Both take optional dateStart, dateEnd and objectId.
     */
    @GET("dealers/{dealerId}/timeslots/{requestType}/days")
    Call<TimeSlotsByDateShortResponse> getAvaliableDealerTimeslotsAvailabilityForRequestType(
            @Path("dealerId") String dealerId,
            @Path("requestType") RequestType requestType,
            @Query("dateStart") ZonedDateTime dateStart,
            @Query("dateEnd") ZonedDateTime dateEnd,
            @Query("objectId") String objectId
    );

    @GET("dealers/{dealerId}/requests/{requestType}/timeslots")
    Call<TimeSlotsByDateResponse> getAvaliableDealerTimeslotsForRequestType(
            @Path("dealerId") String dealerId,
            @Path("requestType") RequestType requestType,
            @Query("dateStart") ZonedDateTime dateStart,
            @Query("dateEnd") ZonedDateTime dateEnd,
            @Query("objectId") String objectId
    );

    /**
     * DELETE carries all of its selectors as query values; any that are null are dropped.
     */
    @DELETE("dealers/{dealerId}/requests/{requestType}/timeslots")
    Call<String> deleteDealerTimeslotForRequestType(
            @Path("dealerId") String dealerId,
            @Path("requestType") RequestType requestType,
            @Query("subscriptionId") String subscriptionId,
            @Query("dateStart") ZonedDateTime dateStart,
            @Query("dateEnd") ZonedDateTime dateEnd,
            @Query("objectId") String objectId
    );

    /**
     * POST with a TimeSlotItem body and an optional subscriptionId query value, on the same path
     * as the DELETE above.
     */
    @POST("dealers/{dealerId}/requests/{requestType}/timeslots")
    Call<String> postCreateDealerTimeslotForRequestType(@Path("dealerId") String dealerId, @Path("requestType") RequestType requestType, @Query("subscriptionId") String subscriptionId, @Body TimeSlotItem body);

    @Multipart
    @POST("app/images")
    Call<UploadImageResponse> postUploadImage(@Part MultipartBody.Part file);

    /**
     * nationalSalesCompanyId is optional and is left out when null.
     */
    @GET("app/settings")
    Call<AppInfo> getSettings(@Query("nationalSalesCompanyId") String nationalSalesCompanyId);

    @GET("app/check")
    Call<AppStatusResponse> getCheckUpdatesAndApplicationAvailability(@Query("mobileAppVersion") String mobileAppVersion);

    /**
     * Consents are read through v1/users/me/consents and written by the PATCH below to the
     * unversioned users/me/consents.
     */
    @GET("v1/users/me/consents")
    Call<ExplicitConsentResponse> getAllExplicitConsents();

    @PATCH("users/me/consents")
    Call<String> patchSetExplicitConsents(@Body ExplicitConsentRequest body);

    /**
     * token and take are optional query values; a null token leaves it out of the URL.
     */
    @GET("pushinbox/users/me/messages/portioned")
    Call<PushInboxResponse> getPortionedPushInboxMessagesByContinuationTokenOrFromBeginingIfTokenIsNull(
            @Query("token") String token,
            @Query("take") Integer take
    );

    /**
     * ids repeats once per element on a DELETE, so two ids give ?ids=a&ids=b.
     */
    @DELETE("pushinbox/users/me/messages")
    Call<String> deleteMessagesFromStorage(
            @Query("ids") List<String> ids
    );

    /**
     * patchUpdateMessageStatusToReaded is overloaded. This two-argument form targets
     * pushinbox/users/me, and the three-argument form below, with userId first, targets
     * pushinbox/system/users/{userId}.
     */
    @PATCH("pushinbox/users/me/messages/{id}")
    Call<String> patchUpdateMessageStatusToReaded(@Path("id") String id, @Body PushInboxMessageUpdate body);

    @PATCH("pushinbox/system/users/{userId}/messages/{id}")
    Call<String> patchUpdateMessageStatusToReaded(
            @Path("userId") String userId,
            @Path("id") String id,
            @Body PushInboxMessageUpdate body
    );

    /**
     * eventType is an Integer query value and eventId a String; each is dropped when null.
     */
    @GET("pushinbox/system/users/{userId}/messages")
    Call<PushInboxMessageFull> getMessageWithSpecifiedEventtypeAndEventid(
            @Path("userId") String userId,
            @Query("eventType") Integer eventType,
            @Query("eventId") String eventId
    );

    @POST("pushinbox/system/message")
    Call<String> postSavePushMessageToInboxStorage(@Body PushInboxMessageBase body);

    @POST("pushinbox/system/register")
    Call<String> postRegisterServicePushTypes(@Body RegisterPushTypes body);

    /**
     * Reads a UserSettingsV2Response; the PATCH below writes a UserSettingsV2Request to the same
     * path.
     */
    @GET("pushinbox/users/{userId}/settings")
    Call<UserSettingsV2Response> getPushInboxUserSettings(
            @Path("userId") String userId
    );

    @PATCH("pushinbox/users/{userId}/settings")
    Call<String> patchUpdatePushInboxUserSettings(@Path("userId") String userId, @Body UserSettingsV2Request body);

    /**
     * Each map entry becomes one part named by its key, with the RequestBody as content. Retrofit
     * throws IllegalArgumentException for a null map, null key or null value.
     */
    @Multipart
    @PUT("personal/users/me/photo")
    Call<UploadUserPhotoResult> putUploadUsersPhoto(@PartMap Map<String, RequestBody> body);

    @DELETE("personal/users/me/photo")
    Call<String> deleteUsersPhoto();

    /**
     * Call<Void> discards any response body, so success is judged only from the status code.
     */
    @POST("loyaltyprogram/users/me/cards")
    Call<Void> addBonusCardToUser(@Body BonusCardItemRequest body);

    @DELETE("loyaltyprogram/cards/{cardId}")
    Call<Void> deleteBonusCard(@Path("cardId") String cardId);

    /**
     * This method returns Callable, unlike the others, which return Call, so building it needs a
     * call adapter for Callable on the Retrofit instance. skip and take are primitive int and are
     * always sent.
     */
    @GET("loyaltyprogram/cards/{cardId}/operations")
    Callable<BonusCardOperationItemsResponse> getBonusCardOperations(@Path("cardId") String cardId, @Query("skip") int skip, @Query("take") int take);

    /**
     * modelId, productionYear, enabledForSelfConfiguration, take and skip are all optional and
     * dropped when null.
     */
    @GET("telematics/dictionaries/configurations")
    Call<ConfigurationResponse> getSearchConfigurations(@Query("modelId") String modelId, @Query("productionYear") Integer productionYear, @Query("enabledForSelfConfiguration") Boolean enabledForSelfConfiguration, @Query("take") Integer take, @Query("skip") Integer skip);

    /**
     * POST with no parameters, so Retrofit sends an empty request body and converts the reply to
     * BCallCreateResponse.
     */
    @POST("rsa/bcall")
    Call<BCallCreateResponse> bCall();

}
