/*
 * Gives routing code one static builder per feature, all reachable through a single class. It also
 * maps a sidebar menu item to the first screen that item opens. The builders are created once,
 * when Screens is first loaded, and the final fields keep them from being replaced. getStartScreen
 * asks the matching builder for its root ScreenStruct.
 */
package com.ralvadex.dm.lib.commons.routing;

import com.ralvadex.dm.lib.appconfig.model.menu.MenuItem;
import com.ralvadex.dm.lib.commons.image.selection.routing.ImageSelectorScreens;
import com.ralvadex.dm.lib.features.agreement.routing.EulaScreens;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthScreens;
import com.ralvadex.dm.lib.features.cars.routing.CarConnectScreens;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.consents.routing.ConsentsScreens;
import com.ralvadex.dm.lib.features.dashboard.routing.DashboardScreens;
import com.ralvadex.dm.lib.features.dealers.routing.DealersScreens;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesScreens;
import com.ralvadex.dm.lib.features.health.routing.HealthScreens;
import com.ralvadex.dm.lib.features.helpandsupport.routing.HelpAndSupportScreens;
import com.ralvadex.dm.lib.features.inbox.routing.InboxScreens;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleScreens;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramScreens;
import com.ralvadex.dm.lib.features.membership.routing.MembershipScreens;
import com.ralvadex.dm.lib.features.news.routing.NewsScreens;
import com.ralvadex.dm.lib.features.profile.routing.UserProfileScreens;
import com.ralvadex.dm.lib.features.proofownership.routing.ProofOfOwnershipScreens;
import com.ralvadex.dm.lib.features.rcc.routing.RccScreens;
import com.ralvadex.dm.lib.features.repair.routing.RepairScreens;
import com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceScreens;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryScreens;
import com.ralvadex.dm.lib.features.settings.routing.SettingsScreens;
import com.ralvadex.dm.lib.features.shop.ui.ShopScreens;
import com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyScreens;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsScreens;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditScreens;

/**
 * One shared instance of each feature's screen builders.
 */
public final class Screens {
    public static final String KEY_LOADING = "KEY_LOADING";

    /**
     * These builders are created by static initialisation in declaration order. A builder
     * constructor that reads a Screens field declared below it would see null.
     */
    public static final AuthScreens AUTH = new AuthScreens();
    public static final EulaScreens EULA = new EulaScreens();
    public static final ConsentsScreens CONSENTS = new ConsentsScreens();
    public static final DashboardScreens DASHBOARD = new DashboardScreens();
    public static final DrivingEfficiencyScreens DRIVING_EFFICIENCY = new DrivingEfficiencyScreens();
    public static final TelematicsScreens TELEMATICS = new TelematicsScreens();
    public static final SettingsScreens SETTINGS = new SettingsScreens();
    public static final UserProfileScreens USER_PROFILE = new UserProfileScreens();
    public static final RccScreens RCC = new RccScreens();
    public static final CarScreens CAR_SCREENS = new CarScreens();
    public static final CarConnectScreens CAR_CONNECT = new CarConnectScreens();
    public static final VehicleEditScreens VEHICLE_EDIT = new VehicleEditScreens();
    public static final MembershipScreens MEMBERSHIP = new MembershipScreens();
    public static final ProofOfOwnershipScreens PROOF_OF_OWNERSHIP = new ProofOfOwnershipScreens();
    public static final DealersScreens DEALERS = new DealersScreens();
    public static final EmployeesScreens EMPLOYEES = new EmployeesScreens();
    public static final HealthScreens HEALTH = new HealthScreens();
    public static final NewsScreens NEWS = new NewsScreens();
    public static final InboxScreens INBOX = new InboxScreens();
    public static final HelpAndSupportScreens HELP_AND_SUPPORT = new HelpAndSupportScreens();
    public static final LoyaltyProgramScreens LOYALTY_PROGRAM = new LoyaltyProgramScreens();
    public static final ServiceHistoryScreens SERVICE_HISTORY = new ServiceHistoryScreens();
    public static final ShopScreens SHOP = new ShopScreens();
    public static final LifestyleScreens LIFESTYLE = new LifestyleScreens();
    public static final RepairScreens REPAIR = new RepairScreens();
    public static final RoadSideAssistanceScreens ROAD_SIDE_ASSISTANCE = new RoadSideAssistanceScreens();
    public static final ImageSelectorScreens IMAGE_SELECTOR = new ImageSelectorScreens();
    /**
     * Holds the photo viewer screens that features share.
     */
    public static final UtilityScreens UTILITY = new UtilityScreens();

    /**
     * Holds only static members, so it is never instantiated.
     */
    private Screens() {
    }

    /**
     * The root screen of a menu item. Items without a root screen of their own open the dealers.
     */
    public static ScreenStruct getStartScreen(MenuItem menuItem) {
        // A switch on an enum throws NullPointerException when menuItem is null.
        switch (menuItem) {
            case DASHBOARD:
                return DASHBOARD.createDashboard();
            case REMOTE_CONTROL:
                return RCC.createRcc();
            case HISTORY:
                return TELEMATICS.createHistory();
            case INBOX:
                return INBOX.createInbox();
            case SETTINGS:
                return SETTINGS.createSettings();
            case SUPPORT:
                return HELP_AND_SUPPORT.createHelpAndSupport();
            // Any MenuItem constant without a case above, including one added to the enum, reaches
            // this branch with no compile error. A new item needs its own case, or it opens the
            // dealers.
            default:
                return DEALERS.createDealers();
        }
    }
}
