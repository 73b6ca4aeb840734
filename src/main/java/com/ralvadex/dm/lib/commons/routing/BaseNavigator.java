/*
 * Maps string screen keys to activity classes and fragment providers, and carries out Cicerone
 * navigation commands on one BaseActivity. Commands queued by MainRouter arrive in applyCommand:
 * ForwardWithResult is handled here with startActivityForResult, and everything else goes to
 * SupportAppNavigator, which calls back into createActivityIntent, createFragment, replace, back
 * and the other overrides. Replace commands are special-cased around a root activity, derived from
 * the default menu item that AppConfig gives for the current user's role. Subclasses extend the
 * key tables with addActivity and addFragment from their own constructor, which runs after this
 * one has filled in the defaults.
 */
package com.ralvadex.dm.lib.commons.routing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.appconfig.model.menu.MenuItem;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.activities.WebViewActivity;
import com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity;
import com.ralvadex.dm.lib.commons.image.view.activities.PhotoViewerActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.agreement.activities.AgreementInfoActivity;
import com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity;
import com.ralvadex.dm.lib.features.agreement.activities.PrivacyPoliciesListActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.PhoneChangeActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinChangeActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity;
import com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity;
import com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity;
import com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity;
import com.ralvadex.dm.lib.features.countries.activities.SelectCountryActivity;
import com.ralvadex.dm.lib.features.credit.activities.CreditActivity;
import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersSearchActivity;
import com.ralvadex.dm.lib.features.dealers.activities.FavoriteDealersActivity;
import com.ralvadex.dm.lib.features.dealers.activities.SearchItemsListActivity;
import com.ralvadex.dm.lib.features.dealers.activities.SelectFavouriteDealerActivity;
import com.ralvadex.dm.lib.features.employees.presentation.activity.EmployeesActivity;
import com.ralvadex.dm.lib.features.health.activities.HealthActivity;
import com.ralvadex.dm.lib.features.helpandsupport.activities.HelpAndSupportActivity;
import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity;
import com.ralvadex.dm.lib.features.insurance.activities.InsuranceServiceActivity;
import com.ralvadex.dm.lib.features.lifestyle.activities.LifestyleServiceActivity;
import com.ralvadex.dm.lib.features.loyaltyprogram.activities.LoyaltyProgramActivity;
import com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipDetailsActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipStateNotificationActivity;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity;
import com.ralvadex.dm.lib.features.news.activities.VideoNewsActivity;
import com.ralvadex.dm.lib.features.profile.activities.UserProfileActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipInfoActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipNotificationActivity;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;
import com.ralvadex.dm.lib.features.repair.RepairServiceActivity;
import com.ralvadex.dm.lib.features.roadassist.activities.RoadAssistActivity;
import com.ralvadex.dm.lib.features.services.activities.SelectDealerSearchActivity;
import com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity;
import com.ralvadex.dm.lib.features.settings.activities.EulasSettingActivity;
import com.ralvadex.dm.lib.features.settings.activities.GeofenceSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.PromotionChannelsActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;
import com.ralvadex.dm.lib.features.shop.activities.LifestyleShopActivity;
import com.ralvadex.dm.lib.features.shop.activities.WebShopErrorActivity;
import com.ralvadex.dm.lib.features.shop.ui.ShopActivity;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopDealerSearchActivity;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopDealersOnMapActivity;
import com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsActivity;
import com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterActivity;
import com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity;
import com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity;
import com.ralvadex.dm.lib.features.telematics.activities.MapActivity;
import com.ralvadex.dm.lib.features.testdrive.TestDriveServiceActivity;
import com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity;

import java.util.HashMap;
import java.util.Map;

import ru.terrakok.cicerone.android.SupportAppNavigator;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

import timber.log.Timber;

public abstract class BaseNavigator extends SupportAppNavigator {

    /**
     * Screen key to activity class, filled with the built-in keys in the constructor and read by
     * createActivityIntent and replace. It is a HashMap, so a later put for the same key replaces
     * the earlier class.
     */
    private final Map<String, Class<? extends AppCompatActivity>> activities = new HashMap<>();
    /**
     * Screen key to fragment provider; it stays empty until a subclass calls addFragment, so
     * without registrations createFragment always returns null.
     */
    private final Map<String, FragmentProvider> fragments = new HashMap<>();
    private final BaseActivity activity;
    /**
     * Read only by isRootActivity; it must be non-null before any replace command for a registered
     * activity key is applied.
     */
    private AccessManager accessManager;
    private AppConfig appConfig;

    /**
     * The superclass receives the activity and the container id used for fragment transactions.
     * Because the built-in keys are put here, a subclass constructor that runs later can override
     * any of them with addActivity.
     */
    protected BaseNavigator(BaseActivity activity, int containerId, AccessManager accessManager, AppConfig appConfig) {
        super(activity, containerId);
        this.activity = activity;
        this.accessManager = accessManager;
        this.appConfig = appConfig;

        activities.put("KEY_AUTH_FLOW", AuthFullFlowActivity.class);
        activities.put("KEY_PHONE_CHANGE_FLOW", PhoneChangeActivity.class);
        activities.put("KEY_PIN_CHANGE_FLOW", PinChangeActivity.class);
        activities.put("KEY_COUNTRY", SelectCountryActivity.class);
        activities.put("KEY_EULA_AGREEMENT", EulaAgreementActivity.class);
        activities.put("KEY_PRIVACY_POLICIES", PrivacyPoliciesListActivity.class);
        activities.put("KEY_CONSENTS", ExplicitConsentActivity.class);
        activities.put("KEY_AGREEMENT_INFO", AgreementInfoActivity.class);
        activities.put("KEY_INBOX", InboxActivity.class);
        activities.put("KEY_RCC", RccActivity.class);

        activities.put("KEY_DASHBOARD_FLOW", DashboardActivity.class);
        activities.put("KEY_HISTORY", HistoryActivity.class);
        activities.put("KEY_DEALERS", DealersHubActivity.class);
        activities.put("KEY_SETTINGS", SettingsActivity.class);
        activities.put("KEY_HELP_AND_SUPPORT", HelpAndSupportActivity.class);
        activities.put("KEY_CAR_CONNECT_TYPE", CarConnectionTypeActivity.class);
        activities.put("KEY_CAR_CONNECT_METHODS", CarConnectionMethodActivity.class);

        activities.put("KEY_MY_CARS", VehiclesListActivity.class);
        activities.put("KEY_CAR_PROFILE", CarProfileActivity.class);
        activities.put("KEY_ADD_VEHICLE", ConnectCarByVinActivity.class);
        activities.put("KEY_DRIVING_EFFICIENCY", DrivingEfficiencyActivity.class);
        activities.put("KEY_MAP", MapActivity.class);
        activities.put("KEY_HEALTH_CHECK", HealthActivity.class);
        activities.put("KEY_CHAT", DealerChatActivity.class);
        activities.put("KEY_EMPLOYEES", EmployeesActivity.class);
        activities.put("KEY_INBOX_INFO", DealerDetailsActivity.class);
        activities.put("KEY_FAVORITES", FavoriteDealersActivity.class);
        activities.put("KEY_SELECT_FAVORITES", SelectFavouriteDealerActivity.class);
        activities.put("KEY_USER_PROFILE", UserProfileActivity.class);
        activities.put("KEY_SERVICE_HISTORY", ServiceHistoryActivity.class);
        activities.put("KEY_TEST_DRIVE", TestDriveServiceActivity.class);
        activities.put("KEY_REPAIR", RepairServiceActivity.class);
        activities.put("KEY_MAINTENANCE", MaintenanceServiceActivity.class);
        activities.put("KEY_INSURANCE", InsuranceServiceActivity.class);
        activities.put("KEY_SPARE_PARTS", SparePartsActivity.class);
        activities.put("KEY_CREDIT", CreditActivity.class);
        activities.put("KEY_LIFESTYLE", LifestyleServiceActivity.class);
        activities.put("KEY_SHOP", ShopActivity.class);
        activities.put("KEY_SHOP_FILTER", ShopFilterActivity.class);
        activities.put("KEY_SHOP_DETAILS", ShopDetailsActivity.class);
        activities.put("SHOP_LIFESTYLE", LifestyleShopActivity.class);
        activities.put("KEY_SHOP_WEB_ERROR", WebShopErrorActivity.class);
        activities.put("KEY_SHOP_CONTACT_SEARCH", ShopDealerSearchActivity.class);
        activities.put("KEY_SHOP_DEALERS_ON_MAP", ShopDealersOnMapActivity.class);

        activities.put("KEY_ARTICLE", ArticleActivity.class);
        activities.put("KEY_VIDEO_NEWS", VideoNewsActivity.class);
        // Keys need not be unique per class: both video keys open VideoNewsActivity, and
        // isRootActivity compares classes, not keys.
        activities.put("KEY_VIDEO_PLAY", VideoNewsActivity.class);

        activities.put("KEY_RSA", RoadAssistActivity.class);
        activities.put("KEY_IMAGE_SELECTOR", ImageSelectorActivity.class);

        activities.put("KEY_DEALERS_SEARCH", DealersSearchActivity.class);
        activities.put("KEY_SELECT_DEALER_SEARCH", SelectDealerSearchActivity.class);
        activities.put("KEY_DEALERS_SEARCH_ITEMS", SearchItemsListActivity.class);
        activities.put("KEY_DEALERS_ON_MAP", DealersOnMapActivity.class);
        activities.put("FLOW_VEHICLE_EDIT", VehicleEditActivity.class);

        activities.put("KEY_WEB_VIEW", WebViewActivity.class);
        activities.put("KEY_EULA_SETTINGS", EulasSettingActivity.class);

        activities.put("KEY_PROOF_OF_OWNERSHIP", ProofOfOwnershipActivity.class);
        activities.put("KEY_PROOF_OF_OWNERSHIP_INFO", ProofOfOwnershipInfoActivity.class);
        activities.put("KEY_PROOF_OF_OWNERSHIP_NOTIFICATION", ProofOfOwnershipNotificationActivity.class);

        // MEMBERSHIP
        activities.put("KEY_MEMBERSHIP", MembershipActivity.class);
        activities.put("KEY_MEMBERSHIP_NOTIFICATION", MembershipStateNotificationActivity.class);
        activities.put("KEY_MEMBERSHIP_DETAILS", MembershipDetailsActivity.class);

        activities.put("KEY_PROMOTION_CHANNELS", PromotionChannelsActivity.class);
        activities.put("KEY_GEOFENCE_SETINGS", GeofenceSettingsActivity.class);

        activities.put("KEY_LOYALTY_PROGRAM", LoyaltyProgramActivity.class);

        activities.put("KEY_PHOTO_VIEWER", PhotoViewerActivity.class);

        // Fully qualified because a different ServiceHistoryActivity is already imported for
        // KEY_SERVICE_HISTORY; the two keys open different classes.
        activities.put("SERVICE_HISTORY", com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity.class);
    }

    /**
     * @deprecated Use addActivity instead
     */
    @Deprecated
    protected Map<String, Class<? extends AppCompatActivity>> getActivities() {
        // Returns the live field itself, so changes made through it affect routing directly.
        return activities;
    }

    /**
     * @deprecated Use addFragment instead
     */
    @Deprecated
    protected Map<String, FragmentProvider> getFragments() {
        return fragments;
    }

    protected void addFragment(String key, FragmentProvider fragment) {
        // Replaces any provider already stored under the same key.
        fragments.put(key, fragment);
    }

    protected void addActivity(String key, Class<? extends AppCompatActivity> clazz) {
        // Same overwrite rule as addFragment; it also changes which class replace compares against
        // the root for this key.
        activities.put(key, clazz);
    }

    @Override
    protected void applyCommand(Command command) {

        // ForwardWithResult extends Forward, so it must be caught before the base class sees it;
        // otherwise it would run as a plain forward and the request code would be dropped.
        if (command instanceof ForwardWithResult) {
            forwardWithResult((ForwardWithResult) command);
        } else {
            super.applyCommand(command);
        }
    }

    protected void forwardWithResult(ForwardWithResult command) {

        // Only activity screens can return a result here; a key registered only through
        // addFragment yields a null intent.
        Intent activityIntent = createActivityIntent(activity, command.getScreenKey(), command.getTransitionData());

        if (activityIntent != null) {
            // Android delivers the result to this navigator's activity through onActivityResult
            // with the same request code.
            activity.startActivityForResult(activityIntent, command.requestCode);
        } else {
            // Unknown keys are only logged on this path; unknownScreen is not called.
            Timber.e("no intent for %s", command.getScreenKey());
        }
    }

    @Override
    protected void back() {

        FragmentManager fm = activity.getSupportFragmentManager();

        if (fm.getBackStackEntryCount() > 1) {
            fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 2).getName();
        }

        // The back navigation itself is left to SupportAppNavigator.
        super.back();
    }

    @Override
    protected void replace(Replace command) {
        Activity startActivity = getActivity();
        Intent activityIntent = createActivityIntent(startActivity, command.getScreenKey(), command.getTransitionData());
        if (activityIntent != null) {
            // Cannot be null here, because a non-null intent means the key is present in
            // activities.
            Class<? extends AppCompatActivity> targetActivity = activities.get(command.getScreenKey());

            // Both checks call isRootActivity, which reads the user role each time, so a role
            // change can alter the outcome between commands.
            boolean isStartActivityRoot = isRootActivity(startActivity);
            boolean isTargetActivityRoot = isRootActivity(targetActivity);

            // Example with DASHBOARD as the role's default menu item, so DashboardActivity is
            // root: Dashboard to KEY_DASHBOARD_FLOW does nothing; Dashboard to KEY_SETTINGS starts
            // SettingsActivity on top and keeps Dashboard; SettingsActivity to KEY_DASHBOARD_FLOW
            // finishes Settings, starting Dashboard first only if Settings was the task root.
            if (isStartActivityRoot && isTargetActivityRoot) {
                return;
            } else if (isStartActivityRoot) {
                // The root stays in the back stack and the new activity opens on top of it instead
                // of replacing it.
                startActivity.startActivity(activityIntent, createStartActivityOptions(command, activityIntent));
            } else if (isTargetActivityRoot) {
                // A task root has nothing below it, so the root activity must be started before
                // finishing; otherwise finishing alone returns to whatever lies below in the task.
                if (startActivity.isTaskRoot()) {
                    startActivity.startActivity(activityIntent, createStartActivityOptions(command, activityIntent));
                }
                startActivity.finish();
            } else {
                // Neither side is root, so the base class does its usual activity replace.
                super.replace(command);
            }
        } else {
            // No activity is registered for the key, so the base class tries createFragment next
            // and calls unknownScreen if that also returns null.
            super.replace(command);
        }
    }

    private boolean isRootActivity(Activity activity) {
        return isRootActivity(activity.getClass());
    }

    /**
     * Compares by exact class, so a subclass of the root activity does not count as root.
     */
    private boolean isRootActivity(Class<? extends Activity> activity) {
        // The root depends on the default menu item that AppConfigExt picks for the current user
        // role from AccessManager.
        return activity == getRootActivity(AppConfigExt.getDefaultMenuItemByUserRole(appConfig, accessManager.getUserRole()));
    }

    /**
     * Returns the activity behind each main menu item. A null menu item throws
     * NullPointerException at the switch.
     */
    private Class<? extends Activity> getRootActivity(MenuItem menuItem) {

        switch (menuItem) {
            case DASHBOARD:
                return DashboardActivity.class;

            case REMOTE_CONTROL:
                return RccActivity.class;

            case HISTORY:
                return HistoryActivity.class;

            case DEALERS:
                return DealersHubActivity.class;

            case INBOX:
                return InboxActivity.class;

            case SETTINGS:
                return SettingsActivity.class;
        }
        // Any menu item not listed above falls back to the dealers hub.
        return DealersHubActivity.class;
    }

    /**
     * The same activity given to the constructor; replace uses it as the starting activity.
     */
    protected BaseActivity getActivity() {
        return activity;
    }

    @Override
    protected Fragment createFragment(String screenKey, Object data) {

        // The provider is asked for a fragment on every createFragment call for its key.
        FragmentProvider fragmentProvider = fragments.get(screenKey);

        // Data is cast to Bundle, so transition data for fragment screens must be a Bundle or
        // null; an unregistered key returns null so the base class can report it as unknown.
        return fragmentProvider != null ? fragmentProvider.provideFragment().withArguments((Bundle) data) : null;
    }

    @Override
    protected Intent createActivityIntent(Context context, String screenKey, Object data) {
        // Returns null for any key not in activities, which both the base class and
        // forwardWithResult read as no activity for that screen.
        Class<? extends AppCompatActivity> activityClass = activities.get(screenKey);
        // Null data becomes an empty Bundle, so putExtras always gets a Bundle; any other
        // non-Bundle type throws ClassCastException.
        return activityClass != null ? new Intent(context, activityClass).putExtras(data != null ? (Bundle) data : new Bundle()) : null;
    }

    @Override
    protected void showSystemMessage(String message) {
        // Reached when MainRouter.showErrorMessage or another router system message runs; shown as
        // a short toast on the navigator's activity.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void exit() {
        // Exit closes only this navigator's activity, not the whole task.
        activity.finish();
    }

    @Override
    protected void unknownScreen(Command command) {
        // ForwardWithResult is also a Forward, so its key is logged the same way; other command
        // types are logged through their string form.
        Timber.e("Unknown screen: %s", command instanceof Forward ? ((Forward) command).getScreenKey() : command);
    }

}
