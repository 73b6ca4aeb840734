/*
 * Turns an opened push notification into a Route, an ordered list of activity Intents, by looking
 * up a handler for the push type in a RoutesMapping that is built once in the constructor. A
 * handler usually logs a PushNotificationOpened analytics event, checks feature flags in AppConfig
 * and reads ids from the push properties. Some handlers also load vehicles, users, dealers or
 * reports from repositories with blocking calls before they build the target intents. Most
 * handlers pass their intents through withLaunchScreen, which appends the role-based start screen
 * from getLauncherIntent at the end of the list. Disabled features and many failures fall back to
 * that start screen alone, and handle is the entry point.
 */
package com.ralvadex.dm.lib.commons.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.LastReportInfo;
import com.melvitec.sdk.model.Membership;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.SessionSource;
import com.melvitec.sdk.model.UserPhoneChangeItem;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.push.Push;
import com.melvitec.sdk.push.model.PushNotificationType;
import com.melvitec.sdk.repo.dealers.DealersRepositoryRx;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.appconfig.model.menu.MenuItem;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.model.SpecialFeedItem;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.function.Function;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity;
import com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity;
import com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity;
import com.ralvadex.dm.lib.features.credit.activities.CreditActivity;
import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.employees.presentation.activity.EmployeesActivity;
import com.ralvadex.dm.lib.features.health.activities.HealthActivity;
import com.ralvadex.dm.lib.features.health.activities.HealthRequestActivity;
import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity;
import com.ralvadex.dm.lib.features.insurance.activities.InsuranceServiceActivity;
import com.ralvadex.dm.lib.features.lifestyle.activities.LifestyleServiceActivity;
import com.ralvadex.dm.lib.features.loyaltyprogram.activities.LoyaltyProgramActivity;
import com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipStateNotificationActivity;
import com.ralvadex.dm.lib.features.model.ext.DeviceInfoV1Ext;
import com.ralvadex.dm.lib.features.model.ext.UserExt;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity;
import com.ralvadex.dm.lib.features.news.model.FeedItemType;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;
import com.ralvadex.dm.lib.features.repair.RepairServiceActivity;
import com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;
import com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity;
import com.ralvadex.dm.lib.features.testdrive.TestDriveServiceActivity;
import com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import static com.melvitec.sdk.push.model.PushNotificationType.*;
import static com.ralvadex.dm.lib.appconfig.ext.AppConfigExt.*;
import static com.ralvadex.dm.lib.R.string.Chat;
import static com.ralvadex.dm.lib.R.string.Direct_push;
import static com.ralvadex.dm.lib.R.string.Other;
import static com.ralvadex.dm.lib.R.string.Personal_offer;
import static com.ralvadex.dm.lib.R.string.PushNotificationOpened;
import static com.ralvadex.dm.lib.R.string.Request_status;
import static com.ralvadex.dm.lib.R.string.Special_Offer;
import static com.ralvadex.dm.lib.R.string.Type;

/**
 * The handlers are public or protected, so a subclass can override a single route or replace the
 * whole table in onCreateMapping.
 */
public class RouteHandlers {

    private final Context context;
    private final AppConfig appConfig;
    /**
     * Holds the telematics vehicle id that the guest-access routes read, and that a revoke push
     * clears.
     */
    private final LocalInfoStorage localInfoStorage;
    private final UserRepositoryRx userRepository;
    private final VanillaUserVehiclesRepositoryRx vehicleRepository;
    private final VehicleUsersRepositoryRx vehicleUsersRepository;
    /**
     * Supplies history items for the valet-mode alerts, while the connected repository below
     * supplies device info for the health report screens.
     */
    private final VehicleTelematicsRepositoryRx vehicleTelematicsRepository;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final DealersRepositoryRx dealersRepository;
    private final EmployeesRepositoryRx employeeRepository;
    /**
     * The mileage-update route writes the current car here.
     */
    private final UserVehiclesStore userVehiclesStore;
    private final AccessManager accessManager;
    private final Analytics analytics;

    /**
     * Table from push type to handler that handle uses; this class builds it once per instance and
     * never changes it afterwards.
     */
    private final RoutesMapping routesMapping;

    @Inject public RouteHandlers(@ApplicationContext Context context,
                                 AppConfig appConfig,
                                 LocalInfoStorage localInfoStorage,
                                 UserRepositoryRx userRepository,
                                 VanillaUserVehiclesRepositoryRx vehicleRepository,
                                 VehicleUsersRepositoryRx vehicleUsersRepository,
                                 VehicleTelematicsRepositoryRx vehicleTelematicsRepository,
                                 ConnectedVehicleTelematicsRepository telematicsRepository,
                                 DealersRepositoryRx dealersRepository,
                                 EmployeesRepositoryRx employeeRepository,
                                 UserVehiclesStore userVehiclesStore,
                                 AccessManager accessManager,
                                 Analytics analytics) {

        this.context = context;
        this.appConfig = appConfig;
        this.localInfoStorage = localInfoStorage;
        this.userRepository = userRepository;
        this.vehicleRepository = vehicleRepository;
        this.vehicleUsersRepository = vehicleUsersRepository;
        this.vehicleTelematicsRepository = vehicleTelematicsRepository;
        this.telematicsRepository = telematicsRepository;
        this.dealersRepository = dealersRepository;
        this.employeeRepository = employeeRepository;
        this.userVehiclesStore = userVehiclesStore;
        this.accessManager = accessManager;
        this.analytics = analytics;
        // Built last, after every field is assigned, so an override that reads fields sees them
        // set; an override in a subclass still runs before that subclass's own field initializers.
        this.routesMapping = onCreateMapping();
    }

    /**
     * Registers one handler per group of push types. GENERIC_MESSAGE and the offer types ACTION
     * and PERSONAL_DEAL all share onGenericMessageNotification. Plain SPEED_ALERT and
     * DEVICE_LEFT_ALLOWED_AREA open the history card straight from push properties, while their
     * valet-mode variants load the history item first. Any type not registered here falls through
     * to launchScreen in handle.
     */
    protected RoutesMapping onCreateMapping() {

        RoutesMapping mapping = new RoutesMapping();
        mapping.set(this::onGenericMessageNotification).to(ACTION, PERSONAL_DEAL);
        mapping.set(this::onInsuranceNotification).to(INSURANCE_CHANGED, INSURANCE_CONFIRM);
        mapping.set(this::onCreditNotification).to(CREDIT_CONFIRM, CREDIT_CHANGED);
        mapping.set(this::onSparePartsNotification).to(AUTO_PARTS_CHANGED, AUTO_PARTS_CONFIRMED);
        mapping.set(this::onLifestyleNotification).to(LIFESTYLE_CONFIRM, LIFESTYLE_CHANGED);
        mapping.set(this::onAccessNotification).to(GUEST_ACCESS_GRANTED, GUEST_ACCESS_REVOKED,
                GUEST_ACCESS_GUEST_CHANGE_PHONE, GUEST_ACCESS_GUEST_REMOVED);
        mapping.set(this::onBonusPointNotification).to(BONUS_POINTS);
        mapping.set(this::onHistoryNotification).to(SPEED_ALERT, DEVICE_LEFT_ALLOWED_AREA,
                TOWING_NOTIFICATION, REMOTE_PUNCH);
        mapping.set(this::onPlanServiceNotification).to(PLAN_SERVICE_CONFIRM, PLAN_SERVICE_CHANGED);
        mapping.set(this::onServiceNotification).to(SERVICE_CHANGED, SERVICE_CONFIRM);
        mapping.set(this::onTestDriveNotification).to(TEST_DRIVE_CHANGED, TEST_DRIVE_CONFIRM);
        mapping.set(this::onHealthCheckDealerOfferNotification).to(DEALER_OFFERS_DIAGNOSTICS);
        mapping.set(this::onHealthCheckServerOfferNotification).to(SERVER_OFFERS_DIAGNOSTICS);
        mapping.set(this::onHealthCheckSuccessNotification).to(DIAGNOSTICS_SUCCESS,
                SELF_DIAGNOSTICS_BAD_RESULT);
        mapping.set(this::onHealthCheckFailureNotification).to(DIAGNOSTICS_FAILURE);
        mapping.set(this::onEmployeeRatingNotification).to(EMPLOYEE_RATING);
        mapping.set(this::onProofOfOwnerShipNotification).to(
                PROOF_OF_OWNERSHIP_CONFIRMED, PROOF_OF_OWNERSHIP_FAILURE, PROOF_OF_OWNERSHIP_REQUIRED
        );
        mapping.set(this::onServiceModeNotification).to(SERVICE_MODE);
        mapping.set(this::onAlertAndDeviceLeftAreaNotification).to(DEVICE_LEFT_ALLOWED_AREA_VALET_MODE,
                SPEED_ALERT_VALET_MODE);
        mapping.set(this::onDealerAnswerNotification).to(DEALER_ANSWER);
        mapping.set(this::onGenericMessageNotification).to(GENERIC_MESSAGE);
        mapping.set(this::onMileageUpdateNotification).to(MILEAGE_UPDATE_REMINDER);
        mapping.set(this::onMembershipNotification).to(TRIAL_EXPIRES_SOON, MEMBERSHIP_EXPIRES_SOON,
                MEMBERSHIP_ACTIVATED, MULTIPLE_MEMBERSHIP_PAYMENTS, MEMBERSHIP_PAYMENT_FAILED);
        return mapping;
    }

    /**
     * Opens the offer as a news article. An ACTION push is logged as Special_Offer and tagged
     * DEALER_OFFER, and every other type is logged as Personal_offer and tagged USER_OFFER. For
     * example, an ACTION push with id 42 yields [ArticleActivity for dealer offer 42, launcher].
     */
    protected Route onOfferNotification(Push push) {
        analytics.log(PushNotificationOpened,
                new AnalyticParam(Type, push.getType() == ACTION ? Special_Offer : Personal_offer));

        SpecialFeedItem item = new SpecialFeedItem();
        item.setId(push.getProperty("id"));
        item.setType(push.getType() == ACTION ? FeedItemType.DEALER_OFFER : FeedItemType.USER_OFFER);
        ScreenStruct articleStruct = Screens.NEWS.createArticleFromPush(item,
                null, push.getProperty("notificationId"));

        return withLaunchScreen(new Intent(context, ArticleActivity.class)
                .putExtras(articleStruct.data));
    }

    /**
     * Returns the start screen alone when either the services section or insurance is disabled in
     * AppConfig. Otherwise the route is [insurance request screen with the push id as
     * KEY_SERVICE_ID, launcher].
     */
    protected Route onInsuranceNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Request_status));

        if (!isServicesAvailable(appConfig) || !isInsuranceAvailable(appConfig)) {
            return launchScreen();
        }

        return withLaunchScreen(new Intent(context, InsuranceServiceActivity.class)
                .putExtra("KEY_SERVICE_ID", push.getProperty("id")));
    }

    /**
     * Same shape as insurance, gated on the services section and the loan flag.
     */
    protected Route onCreditNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Request_status));

        if (!isServicesAvailable(appConfig) || !isLoanAvailable(appConfig)) {
            return launchScreen();
        }

        return withLaunchScreen(new Intent(context, CreditActivity.class)
                .putExtra("KEY_SERVICE_ID", push.getProperty("id")));
    }

    /**
     * Same shape as insurance, gated on spare parts; the disabled case calls withLaunchScreen with
     * no intents, which gives a list holding only the launcher intent.
     */
    protected Route onSparePartsNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Request_status));

        if (!isServicesAvailable(appConfig) || !isSparePartsAvailable(appConfig)) {
            return withLaunchScreen();
        }

        return withLaunchScreen(new Intent(context, SparePartsActivity.class)
                .putExtra("KEY_SERVICE_ID", push.getProperty("id")));
    }

    /**
     * Same shape as insurance, gated on the services section and lifestyle.
     */
    protected Route onLifestyleNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Request_status));

        if (!isServicesAvailable(appConfig) || !isLifestyleAvailable(appConfig)) {
            return launchScreen();
        }

        return withLaunchScreen(new Intent(context, LifestyleServiceActivity.class)
                .putExtra("KEY_SERVICE_ID", push.getProperty("id")));
    }

    /**
     * Handles guest-access pushes. Grant, phone-change and removal pushes open the car profile of
     * the vehicle whose id is stored locally; each lookup failure is logged and the intent is
     * still returned, just without the missing extras. Every branch tags the intent with the push
     * type as dialog_state and, when an APS payload exists, with its alert text.
     */
    protected Route onAccessNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Other));

        Intent intent;

        // The revoke clears the stored telematics vehicle id before the switch runs.
        if (push.getType() == GUEST_ACCESS_REVOKED){
            localInfoStorage.setUserVehicleTelematicsId(null);
        }

        switch (push.getType()) {
            case GUEST_ACCESS_GRANTED:
            case GUEST_ACCESS_GUEST_CHANGE_PHONE:
            case GUEST_ACCESS_GUEST_REMOVED:
                intent = new Intent(context, CarProfileActivity.class);
                try {
                    // The vehicle comes from local storage, not from the push, so it is whichever
                    // telematics id was stored last.
                    String vehicleId = localInfoStorage.getUserVehicleTelematicsId();
                    UserVehicle vehicle = vehicleRepository.getVehicle(vehicleId).blockingGet();

                    if (vehicle != null && vehicle.isNotNull()) {
                        intent.putExtra("car", vehicle);

                        // Phone-change pushes also carry the guest user and the old and new phone
                        // numbers. A failure here is caught by the inner try, so the car extra
                        // already added is kept.
                        if (push.getType() == GUEST_ACCESS_GUEST_CHANGE_PHONE) {
                            try {
                                // The guest-user lookup is skipped when the push has no
                                // guestUserId, but the phone-change lookup below still runs with
                                // that same property.
                                if (!TextUtils.isEmpty(push.getProperty("guestUserId"))) {
                                    UserResponseItem user = vehicleUsersRepository.getVehicleUser(
                                            vehicle.getId(),
                                            push.getProperty("guestUserId")
                                    ).blockingGet();
                                    if (user != null) {
                                        intent.putExtra("guest", user);
                                    }    
                                }
                                UserPhoneChangeItem item = vehicleUsersRepository
                                        .getVehicleUserPhoneChangeItem(vehicle.getId(),
                                                push.getProperty("guestUserId"),
                                                push.getProperty("userPhoneChangeId")
                                        ).blockingGet();
                                intent.putExtra("new_phone", item.getNewPhone());
                                intent.putExtra("old_phone", item.getPreviousPhone());
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                    } 
                } catch (Exception e) {
                    Timber.e(e);
                }
                break;
            case GUEST_ACCESS_REVOKED:
                // A revoked guest goes to the start screen instead of the profile, with the brand
                // and model names from the push.
                intent = getLauncherIntent();
                intent.putExtra("brand_name", push.getProperty("brandName"))
                      .putExtra("model_name", push.getProperty("modelName"));
                break;
            // Reached only if this handler is called for a type outside the four mapped to it.
            default:
                intent = getLauncherIntent();
                break;
        }

        intent.putExtra("dialog_state", push.getType());

        if (push.getApsPayload() != null) {
            intent.putExtra("alert", push.getApsPayload().getAlert());
        }

        return withLaunchScreen(intent);
    }

    /**
     * Users for whom UserExt.hasCards is true get [LoyaltyProgram, Settings, launcher], and all
     * other users get [Settings, launcher]. If the user lookup throws, only the start screen is
     * returned.
     */
    public Route onBonusPointNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Other));

        try {
            boolean isCardIdPresent = UserExt.hasCards(userRepository.getUser().blockingGet());

            if (isCardIdPresent) {
                return withLaunchScreen(new Intent(context, LoyaltyProgramActivity.class),
                        new Intent(context, SettingsActivity.class));
            } else {
                return withLaunchScreen(new Intent(context, SettingsActivity.class));
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return withLaunchScreen();
    }

    /**
     * Builds the route straight from the push's deviceNumber and refId without any lookup. Unlike
     * most handlers it appends no launcher intent, so the list is [HistoryCard, History].
     */
    public Route onHistoryNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Other));

        return new Route(new Intent(context, HistoryCardActivity.class)
                .putExtra("deviceNumber", push.getProperty("deviceNumber"))
                .putExtra("refId", push.getProperty("refId")),
                    new Intent(context, HistoryActivity.class));
    }

    /**
     * Maintenance, repair and test-drive pushes share one shape: [service screen with the push id,
     * service history, launcher]. None of the three checks AppConfig flags.
     */
    public Route onPlanServiceNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Request_status));

        return withLaunchScreen(new Intent(context, MaintenanceServiceActivity.class)
                .putExtra("KEY_SERVICE_ID", push.getProperty("id")),
                new Intent(context, ServiceHistoryActivity.class));
    }

    public Route onServiceNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Request_status));

        return withLaunchScreen(new Intent(context, RepairServiceActivity.class)
                .putExtra("KEY_SERVICE_ID", push.getProperty("id")),
                new Intent(context, ServiceHistoryActivity.class));
    }

    public Route onTestDriveNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Request_status));

        return withLaunchScreen(new Intent(context, TestDriveServiceActivity.class)
                .putExtra("KEY_SERVICE_ID", push.getProperty("id")),
                new Intent(context, ServiceHistoryActivity.class));
    }

    /**
     * Opens the health request screen with SessionSource.DEALER and the push's requestId. The
     * server variant below differs only in using SessionSource.REGULAR, and both need the
     * health-check dashboard item to be enabled.
     */
    public Route onHealthCheckDealerOfferNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Other));

        if (!isHealthCheckDashboardItemAvailable(appConfig)) {
            return launchScreen();
        }

        ScreenStruct screenStruct = Screens.HEALTH.createRequest(SessionSource.DEALER,
                push.getProperty("requestId"));
        return withLaunchScreen(new Intent(context, HealthRequestActivity.class)
                        .putExtras(screenStruct.data));
    }

    public Route onHealthCheckServerOfferNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Other));

        if (!isHealthCheckDashboardItemAvailable(appConfig)) {
            return launchScreen();
        }

        ScreenStruct screenStruct = Screens.HEALTH.createRequest(SessionSource.REGULAR,
                push.getProperty("requestId"));
        return withLaunchScreen(new Intent(context, HealthRequestActivity.class)
                .putExtras(screenStruct.data));
    }

    /**
     * Used for DIAGNOSTICS_SUCCESS and SELF_DIAGNOSTICS_BAD_RESULT. It opens the health screen on
     * the latest report id when the device info has one, and on the plain health check when the
     * Optional is empty or the lookup throws.
     */
    public Route onHealthCheckSuccessNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Other));

        if (!isHealthCheckDashboardItemAvailable(appConfig)) {
            return launchScreen();
        }

        Intent intent = new Intent(context, HealthActivity.class);
        ScreenStruct screenStruct;

        try {
            Optional<LastReportInfo> info = telematicsRepository.getDeviceInfo(null)
                    .map(DeviceInfoV1Ext::getLastReportInfo).blockingGet();

            if (info.isPresent()) {
                screenStruct = Screens.HEALTH.createHealthCheck(info.get().getReportId());
            } else {
                screenStruct = Screens.HEALTH.createHealthCheck();
            }
        } catch (Exception e) {
            screenStruct = Screens.HEALTH.createHealthCheck();
        }

        intent.putExtras(screenStruct.data);

        return withLaunchScreen(intent);
    }

    /**
     * Uses the same device-info lookup as the success case but opens the health check in its error
     * state. Any exception during the lookup or while reading the report id falls back to a null
     * report id.
     */
    public Route onHealthCheckFailureNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Other));

        if (!isHealthCheckDashboardItemAvailable(appConfig)) {
            return launchScreen();
        }

        Intent intent = new Intent(context, HealthActivity.class);
        ScreenStruct screenStruct;

        try {
            Optional<LastReportInfo> info = telematicsRepository.getDeviceInfo(null)
                    .map(DeviceInfoV1Ext::getLastReportInfo).blockingGet();
            if (info != null) {
                screenStruct = Screens.HEALTH.createHealthCheckWithError(info.get().getReportId());
            } else {
                screenStruct = Screens.HEALTH.createHealthCheckWithError(null);
            }
        } catch (Exception e) {
            screenStruct = Screens.HEALTH.createHealthCheckWithError(null);
        }

        intent.putExtras(screenStruct.data);

        return withLaunchScreen(intent);
    }

    /**
     * Needs both dealer contacts and the employee list to be enabled. On success it runs two
     * blocking lookups in sequence, the employee and then the dealer found through the employee's
     * dealer id, and returns [rating screen, dealer details] with no launcher intent. If either
     * lookup throws, the route is [employee list, launcher].
     */
    public Route onEmployeeRatingNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Other));

        if (!isDealersContactsAvailable(appConfig) || !isDealersEmployeesListAvailable(appConfig)) {
            return launchScreen();
        }

        try {
            Intent intent = new Intent(context, EmployeesActivity.class);

            EmployeeSearchItem employee = employeeRepository.getEmployee(push.getProperty("id"))
                    .blockingGet();
            ScreenStruct struct = Screens.EMPLOYEES.openEmployeesRateScreen(employee);
            intent.putExtras(struct.data);

            DealerFull dealer = dealersRepository.getDealer(employee.getDealerId()).blockingGet();
            Intent dealerIntent = new Intent(context, DealerDetailsActivity.class);
            dealerIntent.putExtra("DEALER", dealer);

            return new Route(intent, dealerIntent);
        } catch (Exception e) {
            Timber.e(e);
            return withLaunchScreen(new Intent(context, EmployeesActivity.class));
        }
    }


    /**
     * Handles three cases. CONFIRMED opens the membership screen, with a consent check, only when
     * the current vehicle has no membership and is not UNPROVEN. REQUIRED opens the start screen
     * flagged BUNDLE_FORCE_NOTIFICATION. FAILURE forces the start screen the same way when the
     * pushed vehicle is UNPROVEN and is the current car, and otherwise opens that vehicle's
     * profile. Every other outcome ends at the launcher-only route.
     */
    public Route onProofOfOwnerShipNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Other));

        if (push.getType() == PROOF_OF_OWNERSHIP_CONFIRMED) {

            // Unlike the FAILURE branch, this lookup sits outside any try, so an exception here
            // propagates out of handle.
            Optional<UserVehicle> maybeVehicle = vehicleRepository.getCurrentUserVehicle().blockingGet();

            if (maybeVehicle.isPresent()) {

                UserVehicle vehicle = maybeVehicle.get();

                MembershipState memershipState = vehicle.getMemershipState();

                UserVehicleState userVehicleState = vehicle.getUserVehicleState();

                if (memershipState == MembershipState.ABSENT && userVehicleState != UserVehicleState.UNPROVEN) {
                    return new Route(
                            new Intent(context, MembershipActivity.class)
                                    .putExtra("BUNDLE_VEHICLE", maybeVehicle.get())
                                    .putExtra("BUNDLE_CHECK_CONSENTS", true),
                            getLauncherIntent()
                    );
                }
            }

        } else if (push.getType() == PROOF_OF_OWNERSHIP_REQUIRED) {
            return new Route(getLauncherIntent()
                    .putExtra("BUNDLE_FORCE_NOTIFICATION", true));
        } else if (push.getType() == PROOF_OF_OWNERSHIP_FAILURE) {
            try {
                UserVehicle vehicle = vehicleRepository.getVehicle(push.getProperty("id")).blockingGet();
                // With no current vehicle the id takes the orElse value, so only a matching
                // current vehicle can force the notification.
                String activeCarId = vehicleRepository.getCurrentUserVehicle().blockingGet().map(UserVehicle::getId).orElse("");

                if (vehicle != null && vehicle.isNotNull()) {
                    if (vehicle.getUserVehicleState() == UserVehicleState.UNPROVEN && push.getProperty("id").equals(activeCarId)) {
                        return new Route(getLauncherIntent()
                                .putExtra("BUNDLE_FORCE_NOTIFICATION", true));
                    } else {
                        return withLaunchScreen(new Intent(context, CarProfileActivity.class)
                                .putExtra("car", vehicle));
                    }
                }
            } catch (Exception e) {
                // Any exception in this branch is logged at wtf level, and control falls through
                // to the launcher-only route.
                Timber.wtf("This user doesn't have this car = %s", push.getProperty("id"));
            }
        }

        return new Route(getLauncherIntent());
    }

    /**
     * Service-mode pushes only log the event and open the start screen.
     */
    public Route onServiceModeNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Other));

        return launchScreen();
    }

    /**
     * Loads the full history item by deviceNumber and refId and passes it serialized under
     * PAYLOAD, giving [HistoryCard, History, launcher]. If the lookup throws, the card is dropped
     * and the route is [History, launcher].
     */
    public Route onAlertAndDeviceLeftAreaNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Other));

        Intent mainIntent = new Intent(context, HistoryActivity.class);
        Intent cardIntent = new Intent(context, HistoryCardActivity.class);

        try {
            HistoryItem item = vehicleTelematicsRepository.getHistoryItem(push.getProperty("deviceNumber"),
                            push.getProperty("refId"))
                    .blockingGet();
            Bundle bundle = new Bundle();
            bundle.putSerializable("PAYLOAD", item);

            cardIntent.putExtras(bundle);
        } catch (Exception e) {
            Timber.e(e);
            return withLaunchScreen(mainIntent);
        }

        return withLaunchScreen(cardIntent, mainIntent);
    }

    /**
     * Fetches the dealer before the feature check, so a failed fetch lands on the inbox-only route
     * even when chat is enabled. With inbox and dealer chat both enabled the route is [dealer
     * chat, Inbox], and otherwise it is [Inbox]. Neither route appends the launcher intent.
     */
    public Route onDealerAnswerNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Chat));

        try {
            DealerFull dealer = dealersRepository.getDealer(push.getProperty("id")).blockingGet();

            if (isInboxAvailable(appConfig) && isChatWithDealerAvailable(appConfig)) {
                Intent intent = new Intent(context, DealerChatActivity.class)
                        .putExtras(Screens.DEALERS.createChat(dealer, push.getProperty("notificationId")).data);
                return new Route(intent, new Intent(context, InboxActivity.class));
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return new Route(new Intent(context, InboxActivity.class));
    }

    /**
     * Also serves the offer types ACTION and PERSONAL_DEAL, which are logged as Direct_push too.
     * The inbox receives the push id under KEY_INBOX_MESSAGE_ID_FROM_PUSH and the pushed flag,
     * followed by the launcher intent.
     */
    public Route onGenericMessageNotification(Push push) {

        analytics.log(PushNotificationOpened, new AnalyticParam(Type, Direct_push));

        return withLaunchScreen(new Intent(context, InboxActivity.class)
                .putExtra("KEY_INBOX_MESSAGE_ID_FROM_PUSH", push.getProperty("id"))
                .putExtra("KEY_INBOX_PUSHED", true));
    }

    /**
     * Logs no analytics event. A found vehicle becomes the current car in UserVehiclesStore before
     * any screen opens, and the route is [vehicle edit with mileage highlighted, car profile,
     * launcher]. If the vehicle is null or fails isNotNull, the same intents go out without
     * vehicle extras; if the lookup throws, the route is [vehicles list, launcher].
     */
    public Route onMileageUpdateNotification(Push push) {

        Intent carProfileIntent = new Intent(context, CarProfileActivity.class);
        Intent vehicleEditIntent = new Intent(context, VehicleEditActivity.class);

        try {
            UserVehicle vehicle = vehicleRepository.getVehicle(push.getProperty("id")).blockingGet();

            if (vehicle != null && vehicle.isNotNull()) {
                userVehiclesStore.setCurrentCar(vehicle);

                carProfileIntent.putExtra("car", vehicle);
                vehicleEditIntent.putExtra("EXTRA_VEHICLE", vehicle)
                                 .putExtra("HIGHLIGHT_MILEAGE", true);
            } 

        } catch (Exception e) {
            Timber.e(e);
            return withLaunchScreen(new Intent(context, VehiclesListActivity.class));
        }

        return withLaunchScreen(vehicleEditIntent, carProfileIntent);
    }

    /**
     * Logs no analytics event and needs a current vehicle with a membership, or it returns the
     * start screen. The EXPIRES_SOON types use code 2 only while the membership is in PROLONGATION
     * and the push's vehicleId equals the current vehicle's id. MEMBERSHIP_ACTIVATED uses code 1
     * when the state is ACTIVE or PROLONGATION, while payment-failed and multiple-payments use 0
     * and 3 in any state. For example, TRIAL_EXPIRES_SOON for vehicle v1 while v2 is current
     * matches no branch and ends at launchScreen.
     */
    public Route onMembershipNotification(Push push) {
        PushNotificationType type = push.getType();

        try {
            Optional<UserVehicle> maybeVehicle = vehicleRepository.getCurrentUserVehicle().blockingGet();
            if (!maybeVehicle.isPresent() || maybeVehicle.get().getMembership() == null) {
                return launchScreen();
            }
            UserVehicle vehicle = maybeVehicle.get();
            Membership membership = maybeVehicle.get().getMembership();

            if ((type == TRIAL_EXPIRES_SOON || type == MEMBERSHIP_EXPIRES_SOON)
                    && membership.getState() == MembershipState.PROLONGATION
                    && maybeVehicle.get().getId().equals(push.getProperty("vehicleId"))) {
                return withLaunchScreen(new Intent(context, MembershipStateNotificationActivity.class)
                        .putExtra("BUNDLE_VEHICLE", vehicle)
                        .putExtra("BUNDLE_NOTIFICATION_TYPE", 2));
            } else if (type == MEMBERSHIP_ACTIVATED
                    && (membership.getState() == MembershipState.ACTIVE || membership.getState() == MembershipState.PROLONGATION)) {
                return withLaunchScreen(new Intent(context, MembershipStateNotificationActivity.class)
                        .putExtra("BUNDLE_NOTIFICATION_TYPE", 1));
            } else if (type == MEMBERSHIP_PAYMENT_FAILED) {
                return withLaunchScreen(new Intent(context, MembershipStateNotificationActivity.class)
                        .putExtra("BUNDLE_NOTIFICATION_TYPE", 0));
            } else if (type == MULTIPLE_MEMBERSHIP_PAYMENTS) {
                return withLaunchScreen(new Intent(context, MembershipStateNotificationActivity.class)
                        .putExtra("BUNDLE_NOTIFICATION_TYPE", 3));
            }
        } catch (Exception exception) {
            Timber.e(exception);
        }

        return launchScreen();
    }

    /**
     * Picks the start screen for the current role: an UNKNOWN role goes to splash, and any other
     * role opens the activity for AppConfig's default menu item for that role. It is called afresh
     * for every route, so it reflects the role at the moment the push is handled.
     */
    public Intent getLauncherIntent() {

        if (accessManager.getUserRole() == UserRole.UNKNOWN) {
            return new Intent(context, SplashActivity.class);
        }

        final MenuItem defaultItem = AppConfigExt.getDefaultMenuItemByUserRole(appConfig,
                accessManager.getUserRole());
        return new Intent(context, getStartIntent(defaultItem));
    }

    /**
     * Runs the handler registered for the push type, or returns the start screen alone when none
     * is registered. It runs on the caller's thread, and several handlers block on repository
     * calls.
     */
    public Route handle(Push push) {
        Function<Push, Route> handler = routesMapping.getHandler(push.getType());

        return handler != null ? handler.apply(push) : launchScreen();
    }

    /**
     * Maps a menu item to its activity; any item not listed opens the dealers hub.
     */
    private Class<?> getStartIntent(MenuItem startScreen) {
        switch (startScreen) {
            case DASHBOARD: return DashboardActivity.class;
            case DEALERS: return DealersHubActivity.class;
            case INBOX: return InboxActivity.class;
            case SETTINGS: return SettingsActivity.class;
            case HISTORY: return HistoryActivity.class;
            case REMOTE_CONTROL: return RccActivity.class;
            default: return DealersHubActivity.class;
        }
    }

    /**
     * Copies the given intents and appends the launcher intent last, so (A, B) becomes [A, B,
     * launcher]. With no arguments the list holds only the launcher intent.
     */
    private Route withLaunchScreen(Intent... preTasks) {
        List<Intent> intents = new ArrayList<>(Arrays.asList(preTasks));
        intents.add(getLauncherIntent());

        return new Route(intents);
    }

    /**
     * A single-intent route holding just the start screen, used for disabled features and unmapped
     * push types.
     */
    private Route launchScreen() {
        return new Route(getLauncherIntent());
    }
}
