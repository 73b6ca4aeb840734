/*
 * Reads a loaded AppConfig tree and answers feature, menu and settings questions for the app,
 * substituting built-in defaults wherever a branch of the tree is absent. All members are static,
 * and the only shared state is the private static fallback fields, which no method here reassigns.
 * Most readers walk from appConfig.getApp() down a fixed path, test every link for null with a
 * short-circuit && chain, and read the leaf only after that chain passes, so a config that omits a
 * whole section behaves like one that omits only the final value. Role-based readers switch on
 * UserRole to pick a verified, telematics, telematics-plus-RCC or any-user branch, getServicesList
 * builds on getServicesGroups, and isServiceAvailable dispatches to the per-service readers. No
 * method guards appConfig itself or getApp(), so callers must pass a config whose app object is
 * non-null or every call throws NullPointerException.
 */
package com.ralvadex.dm.lib.appconfig.ext;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.appconfig.model.features.dashboard.carindicators.CarIndicator;
import com.ralvadex.dm.lib.appconfig.model.features.dealers.services.ServicesGroup;
import com.ralvadex.dm.lib.appconfig.model.features.dealers.services.ServicesItem;
import com.ralvadex.dm.lib.appconfig.model.features.settings.carsettings.CarSettingsItem;
import com.ralvadex.dm.lib.appconfig.model.features.settings.mainsettings.SectionItem;
import com.ralvadex.dm.lib.appconfig.model.menu.MenuItem;
import com.ralvadex.dm.lib.features.access.UserRole;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static members, so callers use it as AppConfigExt.method(config) with no instance to
 * create or share. Each call reads the passed AppConfig afresh, which means results always reflect
 * the config object given at that moment rather than anything cached here.
 */
public final class AppConfigExt {

    /**
     * Fallbacks for the four app-level flags read from getApp().getProperties(); each one is used
     * when either the properties object or the single flag inside it is null. Skipping auth and
     * using several vehicles default to allowed, while both hide-button flags default to not
     * hidden, so a config with no properties block at all shows both buttons and lets the user
     * skip auth.
     */
    private static boolean DEFAULT_VALUE_CAN_USER_SKIP_AUTH = true;
    private static boolean DEFAULT_VALUE_CAN_USE_SEVERAL_VEHICLES = true;
    private static boolean DEFAULT_VALUE_IS_CAR_LIST_BUTTON_HIDDEN = false;
    private static boolean DEFAULT_VALUE_IS_RSA_BUTTON_HIDDEN = false;

    /**
     * Fallback menu for any role that reaches the default branch of the menu methods. The outer
     * list holds exactly one inner list, the singleton wrapper cannot change size and the inner
     * Arrays.asList list is fixed in size, so a caller that tries to add or remove items on this
     * fallback gets an UnsupportedOperationException.
     */
    private static List<List<MenuItem>> MENU_ITEMS_ANY_USER = Collections.singletonList(
            Arrays.asList(
                    MenuItem.DEALERS,
                    MenuItem.SUPPORT,
                    MenuItem.SETTINGS));
    /**
     * Default selected item paired with MENU_ITEMS_ANY_USER; DEALERS is present in that fallback
     * row, so the fallback pair is consistent on its own.
     */
    private static MenuItem DEFAULT_MENU_ITEM_ANY_USER = MenuItem.DEALERS;

    /**
     * Fallback menu for VERIFIED_USER and COMPETED_USER: the any-user row with INBOX placed in
     * front, four items in one row.
     */
    private static List<List<MenuItem>> MENU_ITEMS_VERIFIED_USER = Collections.singletonList(
            Arrays.asList(
                    MenuItem.INBOX,
                    MenuItem.DEALERS,
                    MenuItem.SUPPORT,
                    MenuItem.SETTINGS));
    /**
     * Verified users still open on DEALERS by default, not on INBOX, even though INBOX comes first
     * in their fallback row; position in the row and the default item are independent.
     */
    private static MenuItem DEFAULT_MENU_ITEM_VERIFIED_USER = MenuItem.DEALERS;

    /**
     * Fallback for TELEMATICS_USER: the verified row with DASHBOARD and HISTORY inserted between
     * INBOX and DEALERS, six items in one row.
     */
    private static List<List<MenuItem>> MENU_ITEMS_TELEMATICS_USER = Collections.singletonList(
            Arrays.asList(
                    MenuItem.INBOX,
                    MenuItem.DASHBOARD,
                    MenuItem.HISTORY,
                    MenuItem.DEALERS,
                    MenuItem.SUPPORT,
                    MenuItem.SETTINGS));
    /**
     * Telematics users open on DASHBOARD, the second item of their fallback row.
     */
    private static MenuItem DEFAULT_MENU_ITEM_TELEMATICS_USER = MenuItem.DASHBOARD;

    /**
     * Fallback for TELEMATICS_RCC_USER: the telematics row with REMOTE_CONTROL inserted right
     * after INBOX, seven items in one row.
     */
    private static List<List<MenuItem>> MENU_ITEMS_TELEMATICS_RCC_USER = Collections.singletonList(
            Arrays.asList(
                    MenuItem.INBOX,
                    MenuItem.REMOTE_CONTROL,
                    MenuItem.DASHBOARD,
                    MenuItem.HISTORY,
                    MenuItem.DEALERS,
                    MenuItem.SUPPORT,
                    MenuItem.SETTINGS));
    /**
     * RCC users open on REMOTE_CONTROL. This constant and the row above are returned by different
     * methods under different conditions, so if either is edited the default should still name an
     * item that the row contains.
     */
    private static MenuItem DEFAULT_MENU_ITEM_TELEMATICS_RCC_USER = MenuItem.REMOTE_CONTROL;

    /**
     * Dashboard tile fallbacks: all four tiles default to shown, so a config with no dashboard
     * block, or with a tile whose enabled flag is null, displays that tile.
     */
    private static boolean DEFAULT_VALUE_IS_HEALTH_CHECK_DASHBOARD_ITEM_AVAILABLE = true;
    private static boolean DEFAULT_VALUE_IS_CAR_INFO_DASHBOARD_ITEM_AVAILABLE = true;
    private static boolean DEFAULT_VALUE_IS_LOCATION_DASHBOARD_ITEM_AVAILABLE = true;
    private static boolean DEFAULT_VALUE_IS_DRIVING_EFFICIENCY_DASHBOARD_ITEM_AVAILABLE = true;
    /**
     * Empty fallback for car indicators. Collections.emptyList returns one shared immutable list,
     * so callers may iterate or size it but any add or remove throws
     * UnsupportedOperationException.
     */
    private static List<CarIndicator> DEFAULT_ITEMS_CAR_INDICATORS = Collections.emptyList();

    /**
     * News fallbacks: news itself defaults to off, while likes and comments default to on. The
     * likes and comments readers never look at news.enabled, so a config with no news block yields
     * news off but both sub-features on; callers that show likes or comments should also consult
     * isNewsAvailable.
     */
    private static boolean DEFAULT_VALUE_IS_NEWS_AVAILABLE = false;
    private static boolean DEFAULT_VALUE_IS_NEWS_COMMENTS_AVAILABLE = true;
    private static boolean DEFAULT_VALUE_IS_NEWS_LIKES_AVAILABLE = true;

    /**
     * Services fallbacks: the services section is off and the user's request history is on by
     * default. As with news, the history flag is read without checking services.enabled.
     */
    private static boolean DEFAULT_VALUE_IS_SERVICES_AVAILABLE = false;
    private static boolean DEFAULT_VALUE_IS_USER_REQUESTS_HISTORY_AVAILABLE = true;
    /**
     * Empty immutable fallback for service groups; getServicesList copies from it into a fresh
     * list, so its result stays modifiable even when this fallback is used.
     */
    private static List<ServicesGroup> DEFAULT_ITEMS_SERVICES_GROUPS = Collections.emptyList();
    /**
     * Per-service fallbacks used by the seven readers that isServiceAvailable dispatches to; every
     * individual service is off unless its own enabled flag is present and true.
     */
    private static boolean DEFAULT_VALUE_IS_TEST_DRIVE_AVAILABLE = false;
    private static boolean DEFAULT_VALUE_IS_LOAN_AVAILABLE = false;
    private static boolean DEFAULT_VALUE_IS_LIFESTYLE_AVAILABLE = false;
    private static boolean DEFAULT_VALUE_IS_REPAIR_AVAILABLE = false;
    private static boolean DEFAULT_VALUE_IS_MAINTENANCE_AVAILABLE = false;
    private static boolean DEFAULT_VALUE_IS_INSURANCE_AVAILABLE = false;
    private static boolean DEFAULT_VALUE_IS_SPARE_PARTS_AVAILABLE = false;

    /**
     * Dealer fallbacks: contacts, callback, employees, requests and the shop all default to off.
     * Callback, employees and requests sit under contacts.sections in the tree, but their readers
     * never consult contacts.enabled, so each can be on while contacts itself is off.
     */
    private static boolean DEFAULT_VALUE_IS_DEALERS_CONTACTS_AVAILABLE = false;
    private static boolean DEFAULT_VALUE_IS_DEALERS_CALLBACK_AVAILABLE = false;
    private static boolean DEFAULT_VALUE_IS_DEALERS_EMPLOYEES_AVAILABLE = false;
    private static boolean DEFAULT_VALUE_IS_DEALERS_REQUESTS_AVAILABLE = false;
    private static boolean DEFAULT_VALUE_IS_SHOP_AVAILABLE = false;

    /**
     * Inbox defaults to off when the inbox block or its enabled flag is missing.
     */
    private static boolean DEFAULT_VALUE_IS_INBOX_AVAILABLE = false;

    /**
     * Chat with dealer defaults to off and is decided separately from the inbox flag above.
     */
    private static boolean DEFAULT_VALUE_IS_CHAT_WITH_DEALER_AVAILABLE = false;

    /**
     * Whether the car profile shows the registration number when the vehicle branch or its flag is
     * missing; off by default.
     */
    private static boolean DEFAULT_VALUE_IS_REG_NUMBER_SHOWN = false;

    /**
     * Empty fallbacks for the three main-settings sections. Only these any-user constants exist,
     * and every role branch of the three section readers falls back to them, so a role without its
     * own configured entry gets no items at all rather than the any-user configuration.
     */
    private static List<SectionItem> DEFAULT_COUNTRY_SECTION_ANY_USER = Collections.emptyList();
    private static List<SectionItem> DEFAULT_GENERAL_SECTION_ANY_USER = Collections.emptyList();
    private static List<SectionItem> DEFAULT_FEEDBACK_SECTION_ANY_USER = Collections.emptyList();

    /**
     * Car-setting fallbacks, used only when the config lacks the car settings block or the
     * relevant section list. A present list that lacks the item also gives false through contains,
     * matching these defaults, so a missing section and an empty one read the same.
     */
    private static boolean DEFAULT_VALUE_IS_LOCATION_TRACKING_CAR_SETTING_AVAILABLE = false;

    /**
     * Fallback for the report email setting, applied when the report email section list is absent.
     */
    private static boolean DEFAULT_VALUE_IS_IS_REPORT_EMAIL_CAR_SETTING_AVAILABLE = false;

    /**
     * Fallback for the service mode setting when the service mode section list is absent.
     */
    private static boolean DEFAULT_VALUE_IS_SERVICE_MODE_CAR_SETTING_AVAILABLE = false;

    /**
     * Fallback for the trip category type header when the trip type section list is absent.
     */
    private static boolean DEFAULT_VALUE_IS_TRIP_CATEGORY_TYPE_HEADER_CAR_SETTING_AVAILABLE = false;

    /**
     * Driver comfort and car care are both looked up in the car settings general section, so these
     * two fallbacks take effect together whenever that single list is null.
     */
    private static boolean DEFAULT_VALUE_IS_DRIVER_COMFORT_CAR_SETTING_AVAILABLE = false;

    private static boolean DEFAULT_VALUE_IS_CAR_CARE_CAR_SETTING_AVAILABLE = false;

    /**
     * Fallback for the car-settings health check entry; it is separate from the dashboard health
     * check tile, which defaults to true.
     */
    private static boolean DEFAULT_VALUE_IS_HEALTH_CHECK_CAR_SETTING_AVAILABLE = false;

    /**
     * Fallback for the valet mode setting when the valet mode section list is absent.
     */
    private static boolean DEFAULT_VALUE_IS_VALET_MODE_CAR_SETTING_AVAILABLE = false;

    /**
     * Returns the API key straight from build settings with no fallback. Unlike the property and
     * feature readers, nothing here guards getBuildSettings, so a config without build settings
     * throws NullPointerException in this and the next four methods.
     */
    public static String getApiKey(AppConfig appConfig) {
        return appConfig.getApp().getBuildSettings().getApiKey();
    }

    /**
     * Returns the build settings' apiUrl value unchanged; the same unguarded path as getApiKey
     * applies.
     */
    public static String getEndpoint(AppConfig appConfig) {
        return appConfig.getApp().getBuildSettings().getApiUrl();
    }

    /**
     * Returns the Android bundle name field; only the Android variant of the bundle name is read
     * here.
     */
    public static String getBundleName(AppConfig appConfig) {
        return appConfig.getApp().getBuildSettings().getBundleNameAndroid();
    }

    /**
     * Returns the map access token stored in build settings, unchanged and without any default.
     */
    public static String getMapboxToken(AppConfig appConfig) {
        return appConfig.getApp().getBuildSettings().getMapboxAccessToken();
    }

    /**
     * Passes through the stored sslPinning setting with no fallback, unlike the Boolean flags that
     * follow, so the caller gets exactly what the build settings hold.
     */
    public static Boolean isSslPinningProtected(AppConfig appConfig) {
        return appConfig.getApp().getBuildSettings().getSslPinning();
    }

    /**
     * Uses the configured userCanSkipAuth when both the properties object and the flag are
     * non-null, otherwise true. Example: properties present with the flag null gives true, and the
     * flag set to false gives false. The null test and the returned value come from separate
     * getter calls, so the result is only consistent if the getter returns the same value each
     * time.
     */
    public static Boolean canUserSkipAuth(AppConfig appConfig) {
        return (appConfig.getApp().getProperties() == null
                || appConfig.getApp().getProperties().getUserCanSkipAuth() == null)
                ? DEFAULT_VALUE_CAN_USER_SKIP_AUTH
                : appConfig.getApp().getProperties().getUserCanSkipAuth();
    }

    /**
     * Same two-level test: null properties or a null flag give true, otherwise the configured
     * value is returned.
     */
    public static Boolean canUseSeveralVehicles(AppConfig appConfig) {
        return (appConfig.getApp().getProperties() == null
                || appConfig.getApp().getProperties().getCanUseSeveralVehicles() == null)
                ? DEFAULT_VALUE_CAN_USE_SEVERAL_VEHICLES
                : appConfig.getApp().getProperties().getCanUseSeveralVehicles();
    }

    /**
     * Falls back to false, so the car list button stays visible unless the config sets
     * hideCarListButton to true.
     */
    public static Boolean isCarListButtonHidden(AppConfig appConfig) {
        return (appConfig.getApp().getProperties() == null
                || appConfig.getApp().getProperties().getHideCarListButton() == null)
                ? DEFAULT_VALUE_IS_CAR_LIST_BUTTON_HIDDEN
                : appConfig.getApp().getProperties().getHideCarListButton();
    }

    /**
     * Same pattern as the car list button: absent properties or an absent flag keep the RSA button
     * visible.
     */
    public static Boolean isRSAButtonHidden(AppConfig appConfig) {
        return (appConfig.getApp().getProperties() == null
                || appConfig.getApp().getProperties().getHideRsaButton() == null)
                ? DEFAULT_VALUE_IS_RSA_BUTTON_HIDDEN
                : appConfig.getApp().getProperties().getHideRsaButton();
    }

    /**
     * Picks the menu rows for a role, returning the config's items only when the menu, the role's
     * entry and its items are all non-null; an empty list from the config is returned as is, not
     * replaced by the fallback. Roles not named in a case fall to the default branch and the
     * any-user menu. A null userRole throws NullPointerException at the switch, since switching on
     * a null enum does so.
     */
    public static List<List<MenuItem>> getMenuItemsByUserRole(AppConfig appConfig, UserRole userRole) {
        switch (userRole) {
            case VERIFIED_USER:
            // COMPETED_USER has no body of its own and falls through, so it shares every
            // verified-user result.
            case COMPETED_USER:
                return (appConfig.getApp().getMenu() != null
                        && appConfig.getApp().getMenu().getVerifiedUser() != null
                        && appConfig.getApp().getMenu().getVerifiedUser().getItems() != null)
                        ? appConfig.getApp().getMenu().getVerifiedUser().getItems()
                        : MENU_ITEMS_VERIFIED_USER;
            // Example: a TELEMATICS_USER whose config has userWithTelematics with null items gets
            // the six-item MENU_ITEMS_TELEMATICS_USER even if the any-user entry is filled in;
            // branches never borrow from one another.
            case TELEMATICS_USER:
                return (appConfig.getApp().getMenu() != null
                        && appConfig.getApp().getMenu().getUserWithTelematics() != null
                        && appConfig.getApp().getMenu().getUserWithTelematics().getItems() != null)
                        ? appConfig.getApp().getMenu().getUserWithTelematics().getItems()
                        : MENU_ITEMS_TELEMATICS_USER;
            // The RCC branch reads userWithTelematicsPlusRcc and, when it is missing, uses the
            // seven-item fallback that starts with INBOX and REMOTE_CONTROL.
            case TELEMATICS_RCC_USER:
                return (appConfig.getApp().getMenu() != null
                        && appConfig.getApp().getMenu().getUserWithTelematicsPlusRcc() != null
                        && appConfig.getApp().getMenu().getUserWithTelematicsPlusRcc().getItems() != null)
                        ? appConfig.getApp().getMenu().getUserWithTelematicsPlusRcc().getItems()
                        : MENU_ITEMS_TELEMATICS_RCC_USER;
            // Covers every role without its own case, using the config's anyUser entry or the
            // three-item fallback.
            default:
                return (appConfig.getApp().getMenu() != null
                        && appConfig.getApp().getMenu().getAnyUser() != null
                        && appConfig.getApp().getMenu().getAnyUser().getItems() != null)
                        ? appConfig.getApp().getMenu().getAnyUser().getItems()
                        : MENU_ITEMS_ANY_USER;
        }
    }

    /**
     * Returns the role's configured defaultItem only when that role's items list is also non-null,
     * so a config that sets defaultItem without items still gets the built-in default. The
     * opposite pairing is possible: a config with items but a null defaultItem gets the built-in
     * default even if those items lack it, so configured telematics items of INBOX and DEALERS
     * with no default yield DASHBOARD. The role mapping, including the COMPETED_USER fall-through
     * and the null-role exception, matches getMenuItemsByUserRole.
     */
    public static MenuItem getDefaultMenuItemByUserRole(AppConfig appConfig, UserRole userRole) {
        switch (userRole) {
            case VERIFIED_USER:
            case COMPETED_USER:
                return (appConfig.getApp().getMenu() != null
                        && appConfig.getApp().getMenu().getVerifiedUser() != null
                        && appConfig.getApp().getMenu().getVerifiedUser().getItems() != null
                        && appConfig.getApp().getMenu().getVerifiedUser().getDefaultItem() != null)
                        ? appConfig.getApp().getMenu().getVerifiedUser().getDefaultItem()
                        : DEFAULT_MENU_ITEM_VERIFIED_USER;
            case TELEMATICS_USER:
                return (appConfig.getApp().getMenu() != null
                        && appConfig.getApp().getMenu().getUserWithTelematics() != null
                        && appConfig.getApp().getMenu().getUserWithTelematics().getItems() != null
                        && appConfig.getApp().getMenu().getUserWithTelematics().getDefaultItem() != null)
                        ? appConfig.getApp().getMenu().getUserWithTelematics().getDefaultItem()
                        : DEFAULT_MENU_ITEM_TELEMATICS_USER;
            case TELEMATICS_RCC_USER:
                return (appConfig.getApp().getMenu() != null
                        && appConfig.getApp().getMenu().getUserWithTelematicsPlusRcc() != null
                        && appConfig.getApp().getMenu().getUserWithTelematicsPlusRcc().getItems() != null
                        && appConfig.getApp().getMenu().getUserWithTelematicsPlusRcc().getDefaultItem() != null)
                        ? appConfig.getApp().getMenu().getUserWithTelematicsPlusRcc().getDefaultItem()
                        : DEFAULT_MENU_ITEM_TELEMATICS_RCC_USER;
            // Same any-user source as the menu method's default branch, so roles without their own
            // case open on DEALERS unless the config names another item.
            default:
                return (appConfig.getApp().getMenu() != null
                        && appConfig.getApp().getMenu().getAnyUser() != null
                        && appConfig.getApp().getMenu().getAnyUser().getItems() != null
                        && appConfig.getApp().getMenu().getAnyUser().getDefaultItem() != null)
                        ? appConfig.getApp().getMenu().getAnyUser().getDefaultItem()
                        : DEFAULT_MENU_ITEM_ANY_USER;
        }
    }

    /**
     * Walks features, dashboard, sections and the health check tile, then reads enabled; the &&
     * chain stops at the first null, and any null on the way yields the true fallback. Example:
     * features present but dashboard null gives true, and healthCheck.enabled set to false gives
     * false.
     */
    public static Boolean isHealthCheckDashboardItemAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDashboard() != null
                && appConfig.getApp().getFeatures().getDashboard().getSections() != null
                && appConfig.getApp().getFeatures().getDashboard().getSections().getHealthCheck() != null
                && appConfig.getApp().getFeatures().getDashboard().getSections().getHealthCheck().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDashboard().getSections().getHealthCheck().getEnabled()
                : DEFAULT_VALUE_IS_HEALTH_CHECK_DASHBOARD_ITEM_AVAILABLE;
    }

    /**
     * Same walk for the car info tile; any missing level gives true.
     */
    public static Boolean isCarInfoDashboardItemAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDashboard() != null
                && appConfig.getApp().getFeatures().getDashboard().getSections() != null
                && appConfig.getApp().getFeatures().getDashboard().getSections().getCarInfo() != null
                && appConfig.getApp().getFeatures().getDashboard().getSections().getCarInfo().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDashboard().getSections().getCarInfo().getEnabled()
                : DEFAULT_VALUE_IS_CAR_INFO_DASHBOARD_ITEM_AVAILABLE;
    }

    /**
     * Same walk for the location tile; any missing level gives true.
     */
    public static Boolean isLocationDashboardItemAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDashboard() != null
                && appConfig.getApp().getFeatures().getDashboard().getSections() != null
                && appConfig.getApp().getFeatures().getDashboard().getSections().getLocation() != null
                && appConfig.getApp().getFeatures().getDashboard().getSections().getLocation().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDashboard().getSections().getLocation().getEnabled()
                : DEFAULT_VALUE_IS_LOCATION_DASHBOARD_ITEM_AVAILABLE;
    }

    /**
     * Same walk for the driving efficiency tile; any missing level gives true.
     */
    public static Boolean isDrivingEfficiencyDashboardItemAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDashboard() != null
                && appConfig.getApp().getFeatures().getDashboard().getSections() != null
                && appConfig.getApp().getFeatures().getDashboard().getSections().getDrivingEfficiency() != null
                && appConfig.getApp().getFeatures().getDashboard().getSections().getDrivingEfficiency().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDashboard().getSections().getDrivingEfficiency().getEnabled()
                : DEFAULT_VALUE_IS_DRIVING_EFFICIENCY_DASHBOARD_ITEM_AVAILABLE;
    }

    /**
     * Returns the configured indicator list without copying it here, or the shared immutable empty
     * list when any level is missing. There is no enabled flag for indicators, so an absent list
     * and an empty configured list both mean no indicators.
     */
    public static List<CarIndicator> getCarIndicators(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDashboard() != null
                && appConfig.getApp().getFeatures().getDashboard().getSections() != null
                && appConfig.getApp().getFeatures().getDashboard().getSections().getCarIndicators() != null)
                ? appConfig.getApp().getFeatures().getDashboard().getSections().getCarIndicators()
                : DEFAULT_ITEMS_CAR_INDICATORS;
    }

    /**
     * News is off unless news.enabled is present and true; features, dealers, sections and news
     * must all be non-null for the configured value to be read.
     */
    public static Boolean isNewsAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getNews() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getNews().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getNews().getEnabled()
                : DEFAULT_VALUE_IS_NEWS_AVAILABLE;
    }

    /**
     * Reads news.properties.likes without consulting news.enabled. Example: news.enabled false and
     * no properties block still gives true here, because the missing properties level selects the
     * true fallback.
     */
    public static Boolean isNewsLikesAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getNews() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getNews().getProperties() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getNews().getProperties().getLikes() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getNews().getProperties().getLikes()
                : DEFAULT_VALUE_IS_NEWS_LIKES_AVAILABLE;
    }

    /**
     * Follows the same path as likes and also defaults to true; it does not look at news.enabled
     * either, so the two sub-flags can both be on while isNewsAvailable is off.
     */
    public static Boolean isNewsCommentsAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getNews() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getNews().getProperties() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getNews().getProperties().getComments() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getNews().getProperties().getComments()
                : DEFAULT_VALUE_IS_NEWS_COMMENTS_AVAILABLE;
    }

    /**
     * Services master flag, read from services.enabled under dealer sections; false when any level
     * is missing.
     */
    public static Boolean isServicesAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getServices().getEnabled()
                : DEFAULT_VALUE_IS_SERVICES_AVAILABLE;
    }

    /**
     * Reads services.properties.myRequests; defaults to true and, like the news sub-flags, ignores
     * services.enabled, so it can be true while isServicesAvailable is false.
     */
    public static Boolean isUserRequestsHistoryAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getProperties() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getProperties().getMyRequests() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getServices().getProperties().getMyRequests()
                : DEFAULT_VALUE_IS_USER_REQUESTS_HISTORY_AVAILABLE;
    }

    /**
     * Returns whatever getGroups gives, without copying it here, or the shared immutable empty
     * list when features, dealers, sections, services or the groups list is null.
     */
    public static List<ServicesGroup> getServicesGroups(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getGroups() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getServices().getGroups()
                : DEFAULT_ITEMS_SERVICES_GROUPS;
    }

    /**
     * Flattens every group's sections into one new ArrayList in group order, keeping duplicates.
     * Example: groups holding [TEST_DRIVE, LOAN] and [REPAIR, LOAN] give [TEST_DRIVE, LOAN,
     * REPAIR, LOAN]. With no groups configured the result is empty but modifiable, and it is built
     * fresh on each call, so changing it does not change the list returned by getServicesGroups.
     */
    public static List<ServicesItem> getServicesList(AppConfig appConfig) {
        final List<ServicesGroup> servicesGroups = getServicesGroups(appConfig);
        final List<ServicesItem> servicesItems = new ArrayList<>();
        for (final ServicesGroup servicesGroup : servicesGroups) {
            // ArrayList.addAll throws NullPointerException on a null collection, so every
            // configured group needs a non-null sections list for this loop to finish.
            servicesItems.addAll(servicesGroup.getSections());
        }
        return servicesItems;
    }

    /**
     * Maps a service to its own availability reader. Only that service's enabled flag is checked,
     * not services.enabled, so a caller that needs both has to call isServicesAvailable
     * separately. A null servicesItem throws NullPointerException at the switch.
     */
    public static Boolean isServiceAvailable(AppConfig appConfig, ServicesItem servicesItem) {
        switch (servicesItem) {
            case TEST_DRIVE:
                return isTestDriveAvailable(appConfig);
            case LOAN:
                return isLoanAvailable(appConfig);
            case LIFESTYLE:
                return isLifestyleAvailable(appConfig);
            case REPAIR:
                return isRepairAvailable(appConfig);
            case MAINTENANCE:
                return isMaintenanceAvailable(appConfig);
            case INSURANCE:
                return isInsuranceAvailable(appConfig);
            case SPARE_PARTS:
                return isSparePartsAvailable(appConfig);
            // Any other constant is reported unavailable rather than failing, so a ServicesItem
            // without a case here always reads as false.
            default:
                return false;
        }
    }

    /**
     * Each per-service reader walks down to services.sections and then to that service's entry and
     * its enabled flag; a null at any level, or enabled itself null, gives the false fallback.
     */
    public static Boolean isTestDriveAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getTestDrive() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getTestDrive().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getTestDrive().getEnabled()
                : DEFAULT_VALUE_IS_TEST_DRIVE_AVAILABLE;
    }

    /**
     * Same walk ending at the loan entry; false when any level is absent.
     */
    public static Boolean isLoanAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getLoan() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getLoan().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getLoan().getEnabled()
                : DEFAULT_VALUE_IS_LOAN_AVAILABLE;
    }

    /**
     * Same walk ending at the lifestyle entry; false when any level is absent.
     */
    public static Boolean isLifestyleAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getLifestyle() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getLifestyle().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getLifestyle().getEnabled()
                : DEFAULT_VALUE_IS_LIFESTYLE_AVAILABLE;
    }

    /**
     * Same walk ending at the repair entry; false when any level is absent.
     */
    public static Boolean isRepairAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getRepair() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getRepair().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getRepair().getEnabled()
                : DEFAULT_VALUE_IS_REPAIR_AVAILABLE;
    }

    /**
     * Same walk ending at the maintenance entry; false when any level is absent.
     */
    public static Boolean isMaintenanceAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getMaintenance() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getMaintenance().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getMaintenance().getEnabled()
                : DEFAULT_VALUE_IS_MAINTENANCE_AVAILABLE;
    }

    /**
     * Same walk ending at the insurance entry; false when any level is absent.
     */
    public static Boolean isInsuranceAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getInsurance() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getInsurance().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getInsurance().getEnabled()
                : DEFAULT_VALUE_IS_INSURANCE_AVAILABLE;
    }

    /**
     * Same walk ending at the spare parts entry; false when any level is absent.
     */
    public static Boolean isSparePartsAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getSpareParts() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getSpareParts().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getServices().getSections().getSpareParts().getEnabled()
                : DEFAULT_VALUE_IS_SPARE_PARTS_AVAILABLE;
    }

    /**
     * Contacts master flag under dealer sections; false when features, dealers, sections, contacts
     * or enabled is null.
     */
    public static Boolean isDealersContactsAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getContacts() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getContacts().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getContacts().getEnabled()
                : DEFAULT_VALUE_IS_DEALERS_CONTACTS_AVAILABLE;
    }

    /**
     * Callback lives under contacts.sections and is read regardless of contacts.enabled; false
     * when any level on the way is absent.
     */
    public static Boolean isDealersCallbackAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getContacts() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getContacts().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getContacts().getSections().getCallback() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getContacts().getSections().getCallback().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getContacts().getSections().getCallback().getEnabled()
                : DEFAULT_VALUE_IS_DEALERS_CALLBACK_AVAILABLE;
    }

    /**
     * Employees list flag, with the same path shape as callback; false by default.
     */
    public static Boolean isDealersEmployeesListAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getContacts() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getContacts().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getContacts().getSections().getEmployees() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getContacts().getSections().getEmployees().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getContacts().getSections().getEmployees().getEnabled()
                : DEFAULT_VALUE_IS_DEALERS_EMPLOYEES_AVAILABLE;
    }

    /**
     * Requests flag under contacts.sections, false by default; this is a different setting from
     * the myRequests property read by isUserRequestsHistoryAvailable.
     */
    public static Boolean isDealersRequestsAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getContacts() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getContacts().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getContacts().getSections().getRequests() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getContacts().getSections().getRequests().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getContacts().getSections().getRequests().getEnabled()
                : DEFAULT_VALUE_IS_DEALERS_REQUESTS_AVAILABLE;
    }

    /**
     * The shop sits directly under dealer sections, not under contacts, so contacts settings have
     * no effect on it; false by default.
     */
    public static Boolean isShopAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getDealers() != null
                && appConfig.getApp().getFeatures().getDealers().getSections() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getShop() != null
                && appConfig.getApp().getFeatures().getDealers().getSections().getShop().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getDealers().getSections().getShop().getEnabled()
                : DEFAULT_VALUE_IS_SHOP_AVAILABLE;
    }

    /**
     * Inbox is read from features.inbox.enabled, only two levels below features; false when either
     * level or the flag is absent.
     */
    public static Boolean isInboxAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getInbox() != null
                && appConfig.getApp().getFeatures().getInbox().getEnabled() != null)
                ? appConfig.getApp().getFeatures().getInbox().getEnabled()
                : DEFAULT_VALUE_IS_INBOX_AVAILABLE;
    }

    /**
     * Reads inbox.properties.showChatWithDealer without checking inbox.enabled, so it can report
     * true while isInboxAvailable reports false.
     */
    public static Boolean isChatWithDealerAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getInbox() != null
                && appConfig.getApp().getFeatures().getInbox().getProperties() != null
                && appConfig.getApp().getFeatures().getInbox().getProperties().getShowChatWithDealer() != null)
                ? appConfig.getApp().getFeatures().getInbox().getProperties().getShowChatWithDealer()
                : DEFAULT_VALUE_IS_CHAT_WITH_DEALER_AVAILABLE;
    }

    /**
     * Walks vehicle, sections and car profile, then reads the profile's isRegNumberShown value;
     * false if the vehicle block, its sections, the car profile or the flag is null.
     */
    public static Boolean isRegNumberShown(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getVehicle() != null
                && appConfig.getApp().getFeatures().getVehicle().getSections() != null
                && appConfig.getApp().getFeatures().getVehicle().getSections().getCarProfile() != null
                && appConfig.getApp().getFeatures().getVehicle().getSections().getCarProfile().isRegNumberShown() != null)
                ? appConfig.getApp().getFeatures().getVehicle().getSections().getCarProfile().isRegNumberShown()
                : DEFAULT_VALUE_IS_REG_NUMBER_SHOWN;
    }

    /**
     * Returns the country section list from the role's main-settings entry. The role grouping
     * matches the menu methods: VERIFIED_USER and COMPETED_USER share verifiedUser, the two
     * telematics roles have their own entries, and other roles read anyUser. A configured list is
     * returned as is, and a null userRole throws NullPointerException at the switch.
     */
    public static List<SectionItem> getCountrySectionByUserRole(AppConfig appConfig, UserRole userRole) {
        switch (userRole) {
            case VERIFIED_USER:
            case COMPETED_USER:
                return (appConfig.getApp().getFeatures() != null
                        && appConfig.getApp().getFeatures().getSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getVerifiedUser() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getVerifiedUser().getCountrySection() != null)
                        ? appConfig.getApp().getFeatures().getSettings().getMainSettings().getVerifiedUser().getCountrySection()
                        : DEFAULT_COUNTRY_SECTION_ANY_USER;
            // Example: a TELEMATICS_USER config with only anyUser.countrySection filled gets the
            // empty fallback here, not the any-user items.
            case TELEMATICS_USER:
                return (appConfig.getApp().getFeatures() != null
                        && appConfig.getApp().getFeatures().getSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematics() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematics().getCountrySection() != null)
                        ? appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematics().getCountrySection()
                        : DEFAULT_COUNTRY_SECTION_ANY_USER;
            case TELEMATICS_RCC_USER:
                return (appConfig.getApp().getFeatures() != null
                        && appConfig.getApp().getFeatures().getSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematicsPlusRcc() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematicsPlusRcc().getCountrySection() != null)
                        ? appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematicsPlusRcc().getCountrySection()
                        : DEFAULT_COUNTRY_SECTION_ANY_USER;
            default:
                return (appConfig.getApp().getFeatures() != null
                        && appConfig.getApp().getFeatures().getSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getAnyUser() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getAnyUser().getCountrySection() != null)
                        ? appConfig.getApp().getFeatures().getSettings().getMainSettings().getAnyUser().getCountrySection()
                        : DEFAULT_COUNTRY_SECTION_ANY_USER;
        }
    }

    /**
     * General section, chosen with the same role mapping and the same empty fallback for every
     * branch as the country section.
     */
    public static List<SectionItem> getGeneralSectionByUserRole(AppConfig appConfig, UserRole userRole) {
        switch (userRole) {
            case VERIFIED_USER:
            case COMPETED_USER:
                return (appConfig.getApp().getFeatures() != null
                        && appConfig.getApp().getFeatures().getSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getVerifiedUser() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getVerifiedUser().getGeneralSection() != null)
                        ? appConfig.getApp().getFeatures().getSettings().getMainSettings().getVerifiedUser().getGeneralSection()
                        : DEFAULT_GENERAL_SECTION_ANY_USER;
            // The telematics branch reads userWithTelematics only; a missing entry gives the
            // shared empty list even when other role entries are configured.
            case TELEMATICS_USER:
                return (appConfig.getApp().getFeatures() != null
                        && appConfig.getApp().getFeatures().getSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematics() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematics().getGeneralSection() != null)
                        ? appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematics().getGeneralSection()
                        : DEFAULT_GENERAL_SECTION_ANY_USER;
            case TELEMATICS_RCC_USER:
                return (appConfig.getApp().getFeatures() != null
                        && appConfig.getApp().getFeatures().getSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematicsPlusRcc() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematicsPlusRcc().getGeneralSection() != null)
                        ? appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematicsPlusRcc().getGeneralSection()
                        : DEFAULT_GENERAL_SECTION_ANY_USER;
            default:
                return (appConfig.getApp().getFeatures() != null
                        && appConfig.getApp().getFeatures().getSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getAnyUser() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getAnyUser().getGeneralSection() != null)
                        ? appConfig.getApp().getFeatures().getSettings().getMainSettings().getAnyUser().getGeneralSection()
                        : DEFAULT_GENERAL_SECTION_ANY_USER;
        }
    }

    /**
     * Feedback section, again with the same role mapping; an empty configured list and a missing
     * one both give no items to the caller.
     */
    public static List<SectionItem> getFeedbackSectionByUserRole(AppConfig appConfig, UserRole userRole) {
        switch (userRole) {
            case VERIFIED_USER:
            case COMPETED_USER:
                return (appConfig.getApp().getFeatures() != null
                        && appConfig.getApp().getFeatures().getSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getVerifiedUser() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getVerifiedUser().getFeedbackSection() != null)
                        ? appConfig.getApp().getFeatures().getSettings().getMainSettings().getVerifiedUser().getFeedbackSection()
                        : DEFAULT_FEEDBACK_SECTION_ANY_USER;
            case TELEMATICS_USER:
                return (appConfig.getApp().getFeatures() != null
                        && appConfig.getApp().getFeatures().getSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematics() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematics().getFeedbackSection() != null)
                        ? appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematics().getFeedbackSection()
                        : DEFAULT_FEEDBACK_SECTION_ANY_USER;
            case TELEMATICS_RCC_USER:
                return (appConfig.getApp().getFeatures() != null
                        && appConfig.getApp().getFeatures().getSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematicsPlusRcc() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematicsPlusRcc().getFeedbackSection() != null)
                        ? appConfig.getApp().getFeatures().getSettings().getMainSettings().getUserWithTelematicsPlusRcc().getFeedbackSection()
                        : DEFAULT_FEEDBACK_SECTION_ANY_USER;
            default:
                return (appConfig.getApp().getFeatures() != null
                        && appConfig.getApp().getFeatures().getSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getAnyUser() != null
                        && appConfig.getApp().getFeatures().getSettings().getMainSettings().getAnyUser().getFeedbackSection() != null)
                        ? appConfig.getApp().getFeatures().getSettings().getMainSettings().getAnyUser().getFeedbackSection()
                        : DEFAULT_FEEDBACK_SECTION_ANY_USER;
        }
    }

    /**
     * Car-setting availability is membership rather than a flag: when the car settings block and
     * the section list are both non-null, the result is whether that list contains the matching
     * CarSettingsItem. Example: a location tracking section of [LOCATION_TRACKING] gives true, an
     * empty list or one holding only other items gives false, and a null list gives the false
     * fallback.
     */
    public static Boolean isLocationTrackingInCarSettingsAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getLocationTrackingSection() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getLocationTrackingSection() != null)
                ? appConfig.getApp().getFeatures().getSettings().getCarSettings().getLocationTrackingSection().contains(CarSettingsItem.LOCATION_TRACKING)
                : DEFAULT_VALUE_IS_LOCATION_TRACKING_CAR_SETTING_AVAILABLE;
    }

    /**
     * Looks for REPORT_EMAIL in the report email section list; false when the section is null or
     * does not contain it.
     */
    public static Boolean isReportEmailInCarSettingsAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getReportEmailSection() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getReportEmailSection() != null)
                ? appConfig.getApp().getFeatures().getSettings().getCarSettings().getReportEmailSection().contains(CarSettingsItem.REPORT_EMAIL)
                : DEFAULT_VALUE_IS_IS_REPORT_EMAIL_CAR_SETTING_AVAILABLE;
    }

    /**
     * Looks for SERVICE_MODE in the service mode section list; false when the section is null or
     * does not contain it.
     */
    public static Boolean isServiceModeInCarSettingsAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getServiceModeSection() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getServiceModeSection() != null)
                ? appConfig.getApp().getFeatures().getSettings().getCarSettings().getServiceModeSection().contains(CarSettingsItem.SERVICE_MODE)
                : DEFAULT_VALUE_IS_SERVICE_MODE_CAR_SETTING_AVAILABLE;
    }

    /**
     * Looks for TRIP_CATEGORY_TYPE_HEADER in the list returned by getTripTypeSection; false when
     * that list is null or does not contain it.
     */
    public static Boolean isTripCategoryTypeHeaderInCarSettingsAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getTripTypeSection() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getTripTypeSection() != null)
                ? appConfig.getApp().getFeatures().getSettings().getCarSettings().getTripTypeSection().contains(CarSettingsItem.TRIP_CATEGORY_TYPE_HEADER)
                : DEFAULT_VALUE_IS_TRIP_CATEGORY_TYPE_HEADER_CAR_SETTING_AVAILABLE;
    }

    /**
     * Looks for DRIVER_COMFORT in the car settings general section, the same list used for car
     * care, so editing that list affects both methods.
     */
    public static Boolean isDriverComfortInCarSettingsAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getGeneralSection() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getGeneralSection() != null)
                ? appConfig.getApp().getFeatures().getSettings().getCarSettings().getGeneralSection().contains(CarSettingsItem.DRIVER_COMFORT)
                : DEFAULT_VALUE_IS_DRIVER_COMFORT_CAR_SETTING_AVAILABLE;
    }

    /**
     * Looks for CAR_CARE in the same general section list used for driver comfort; false when the
     * list is null or lacks it.
     */
    public static Boolean isCarCareInCarSettingsAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getGeneralSection() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getGeneralSection() != null)
                ? appConfig.getApp().getFeatures().getSettings().getCarSettings().getGeneralSection().contains(CarSettingsItem.CAR_CARE)
                : DEFAULT_VALUE_IS_CAR_CARE_CAR_SETTING_AVAILABLE;
    }

    /**
     * Looks for HEALTH_CHECK in the carStatus list; this is separate from the dashboard health
     * check tile, which has its own enabled flag and a true default.
     */
    public static Boolean isHealthCheckInCarSettingsAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getCarStatus() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getCarStatus() != null)
                ? appConfig.getApp().getFeatures().getSettings().getCarSettings().getCarStatus().contains(CarSettingsItem.HEALTH_CHECK)
                : DEFAULT_VALUE_IS_HEALTH_CHECK_CAR_SETTING_AVAILABLE;
    }

    /**
     * Looks for VALET_MODE in the valet mode section list; false when the list is null or does not
     * contain it.
     */
    public static Boolean isValetModeInCarSettingsAvailable(AppConfig appConfig) {
        return (appConfig.getApp().getFeatures() != null
                && appConfig.getApp().getFeatures().getSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getValetModeSection() != null
                && appConfig.getApp().getFeatures().getSettings().getCarSettings().getValetModeSection() != null)
                ? appConfig.getApp().getFeatures().getSettings().getCarSettings().getValetModeSection().contains(CarSettingsItem.VALET_MODE)
                : DEFAULT_VALUE_IS_VALET_MODE_CAR_SETTING_AVAILABLE;
    }

}
