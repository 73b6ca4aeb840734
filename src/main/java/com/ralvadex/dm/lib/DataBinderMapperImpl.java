/*
 * Picks the data-binding class for each of this library's layouts, given either a layout resource
 * ID and a root view, or a tag string. A static SparseIntArray turns each R.layout ID into a
 * private local number from 1 to 84. getDataBinder switches on that number, checks that the root
 * view's tag is the exact string expected for that layout, and builds the matching BindingImpl on
 * the view; numbers with no case in the first switch go on to internalGetViewDataBinding1.
 * getLayoutId runs the other way, from a tag such as "layout/layout_badge_0" back to
 * R.layout.layout_badge, and convertBrIdToString turns a binding variable index into its name. All
 * tables are static and filled by static initializers, so callers need no setup call in any
 * particular order.
 */
package com.ralvadex.dm.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.databinding.ActivityCarCareSettingsBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityConnectCarByVinBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityDealersSearchBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityEulasSettingsBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityGeofenceSettingsBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityHistoryCardBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityManageUsersBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityNotificationsSettingsBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityPrivacySecuritySettingsBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityProfileCarBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivityScheduledStartBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivitySelectCountryBindingImpl;
import com.ralvadex.dm.lib.databinding.ActivitySettingsBindingImpl;
import com.ralvadex.dm.lib.databinding.DashboardCarIndicatorsFixedBindingImpl;
import com.ralvadex.dm.lib.databinding.DashboardCarLocationBindingImpl;
import com.ralvadex.dm.lib.databinding.DashboardDrivingEfficiencyBindingImpl;
import com.ralvadex.dm.lib.databinding.DashboardHealthBindingImpl;
import com.ralvadex.dm.lib.databinding.DashboardMyCarBindingImpl;
import com.ralvadex.dm.lib.databinding.DialogFullScreenBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentAddAutoBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentBaseListBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentCityListBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentCreditDetailsBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentDashboardBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentDrivingEfficiencyBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentEdittextAndSaveBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentHistoryCardBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentInsuranceDetailsBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentInsuranceInfoBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentMaintenanceDetailsBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentPhoneChangedBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentSelectUserVehicleBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentServiceRequestResultBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentSparePartsDetailsBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentSparePartsResultBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentTestdriveEnrollBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentUserEmailEditBindingImpl;
import com.ralvadex.dm.lib.databinding.FragmentUserProfileBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemBrandsGridBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemDealerContactDbBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemDealersListBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemDepartmentBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemEmployeeListBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemListBrandBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemModelsListBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemRadioButtonBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemServiceCarBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemServicesListBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemServicesRequestListBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemTextOnlyBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemUserVehiclesListBindingImpl;
import com.ralvadex.dm.lib.databinding.ItemWorkDayDealerBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutAchievementsBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutBadgeBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutDailyScoreBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutEmptyFooterBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutEvBatteryLevelPercentsBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutGalleryWithOnlyBottomGradientBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutGalleryWithOnlyTopGradientBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutGroupHeaderBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutHistoryCardTitleBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutInfoRowBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutMaintenanceTypeBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutNotificationCarStatusBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutNotificationMarketingPreferencesBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutPipsBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutProfileCarCreationBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutRecommendedStockCarBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutReplacementCarTypeBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutRouteTitleBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutServiceRequestHeaderBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutSettingCountryBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutSettingErrorBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutSettingExpandedPunchBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutSettingExpandedSpeedBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTravelModeBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTurboTimerBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutVehiclesUserBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBindingImpl;
import com.ralvadex.dm.lib.databinding.LayoutVoltageIndicatorBindingImpl;
import com.ralvadex.dm.lib.databinding.NavHeaderMainBindingImpl;
import com.ralvadex.dm.lib.databinding.ViewScheduledStartEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the androidx DataBinderMapper lookups for the layouts listed below. The class has no
 * instance fields, and every table it reads is static, so all instances give the same answers and
 * share one copy of each table. Adding a layout means touching four places that must agree: a
 * LAYOUT_ constant, its pair in INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two switches, and
 * its tag in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 84 with no gaps or repeats, and 0 is left unused on purpose.
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one
   * of these layouts". A new layout therefore needs a positive number that no other constant uses.
   * If two constants shared a number, the switch would not compile, because duplicate case labels
   * are an error in Java.
   */
  private static final int LAYOUT_ACTIVITYCARCARESETTINGS = 1;

  private static final int LAYOUT_ACTIVITYCONNECTCARBYVIN = 2;

  private static final int LAYOUT_ACTIVITYDEALERSSEARCH = 3;

  private static final int LAYOUT_ACTIVITYEULASSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYGEOFENCESETTINGS = 5;

  private static final int LAYOUT_ACTIVITYHISTORYCARD = 6;

  private static final int LAYOUT_ACTIVITYMANAGEUSERS = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSSETTINGS = 8;

  private static final int LAYOUT_ACTIVITYPRIVACYSECURITYSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYPROFILECAR = 10;

  private static final int LAYOUT_ACTIVITYSCHEDULEDSTART = 11;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 12;

  private static final int LAYOUT_ACTIVITYSETTINGS = 13;

  /**
   * The constants follow the layout file names in alphabetical order, which is why the dashboard
   * layouts sit together at 14 to 18. The cases name these constants, not literal numbers, so
   * renumbering them changes nothing else in the class. The value does not decide which switch
   * handles a layout; where its case sits does. Any number without a case in the first switch
   * drops through default into the second one.
   */
  private static final int LAYOUT_DASHBOARDCARINDICATORSFIXED = 14;

  private static final int LAYOUT_DASHBOARDCARLOCATION = 15;

  private static final int LAYOUT_DASHBOARDDRIVINGEFFICIENCY = 16;

  private static final int LAYOUT_DASHBOARDHEALTH = 17;

  private static final int LAYOUT_DASHBOARDMYCAR = 18;

  private static final int LAYOUT_DIALOGFULLSCREEN = 19;

  private static final int LAYOUT_FRAGMENTADDAUTO = 20;

  private static final int LAYOUT_FRAGMENTBASELIST = 21;

  private static final int LAYOUT_FRAGMENTCITYLIST = 22;

  private static final int LAYOUT_FRAGMENTCREDITDETAILS = 23;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 24;

  private static final int LAYOUT_FRAGMENTDRIVINGEFFICIENCY = 25;

  private static final int LAYOUT_FRAGMENTEDITTEXTANDSAVE = 26;

  private static final int LAYOUT_FRAGMENTHISTORYCARD = 27;

  private static final int LAYOUT_FRAGMENTINSURANCEDETAILS = 28;

  private static final int LAYOUT_FRAGMENTINSURANCEINFO = 29;

  private static final int LAYOUT_FRAGMENTMAINTENANCEDETAILS = 30;

  private static final int LAYOUT_FRAGMENTPHONECHANGED = 31;

  private static final int LAYOUT_FRAGMENTSELECTUSERVEHICLE = 32;

  private static final int LAYOUT_FRAGMENTSERVICEREQUESTRESULT = 33;

  private static final int LAYOUT_FRAGMENTSPAREPARTSDETAILS = 34;

  private static final int LAYOUT_FRAGMENTSPAREPARTSRESULT = 35;

  private static final int LAYOUT_FRAGMENTTESTDRIVEENROLL = 36;

  private static final int LAYOUT_FRAGMENTUSEREMAILEDIT = 37;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 38;

  private static final int LAYOUT_ITEMBRANDSGRID = 39;

  private static final int LAYOUT_ITEMDEALERCONTACTDB = 40;

  private static final int LAYOUT_ITEMDEALERSLIST = 41;

  private static final int LAYOUT_ITEMDEPARTMENT = 42;

  private static final int LAYOUT_ITEMEMPLOYEELIST = 43;

  private static final int LAYOUT_ITEMLISTBRAND = 44;

  private static final int LAYOUT_ITEMMODELSLIST = 45;

  private static final int LAYOUT_ITEMRADIOBUTTON = 46;

  private static final int LAYOUT_ITEMSERVICECAR = 47;

  private static final int LAYOUT_ITEMSERVICESLIST = 48;

  private static final int LAYOUT_ITEMSERVICESREQUESTLIST = 49;

  /**
   * This is the last number with a case in the first switch of getDataBinder. The cases for
   * numbers 1 to 50 all sit in that switch.
   */
  private static final int LAYOUT_ITEMTEXTONLY = 50;

  /**
   * This is the first number whose case sits only in internalGetViewDataBinding1. Numbers 51 to 84
   * reach that method through the default branch of the first switch.
   */
  private static final int LAYOUT_ITEMUSERVEHICLESLIST = 51;

  private static final int LAYOUT_ITEMWORKDAYDEALER = 52;

  private static final int LAYOUT_LAYOUTACHIEVEMENTS = 53;

  private static final int LAYOUT_LAYOUTBADGE = 54;

  private static final int LAYOUT_LAYOUTDAILYSCORE = 55;

  private static final int LAYOUT_LAYOUTEMPTYFOOTER = 56;

  private static final int LAYOUT_LAYOUTEVBATTERYLEVELPERCENTS = 57;

  private static final int LAYOUT_LAYOUTGALLERYWITHONLYBOTTOMGRADIENT = 58;

  private static final int LAYOUT_LAYOUTGALLERYWITHONLYTOPGRADIENT = 59;

  private static final int LAYOUT_LAYOUTGROUPHEADER = 60;

  private static final int LAYOUT_LAYOUTHISTORYCARDTITLE = 61;

  private static final int LAYOUT_LAYOUTINFOROW = 62;

  private static final int LAYOUT_LAYOUTMAINTENANCETYPE = 63;

  private static final int LAYOUT_LAYOUTNOTIFICATIONCARSTATUS = 64;

  private static final int LAYOUT_LAYOUTNOTIFICATIONMARKETINGPREFERENCES = 65;

  private static final int LAYOUT_LAYOUTPIPS = 66;

  private static final int LAYOUT_LAYOUTPROFILEADDITIONALFIELDS = 67;

  private static final int LAYOUT_LAYOUTPROFILECARCREATION = 68;

  private static final int LAYOUT_LAYOUTRECOMMENDEDSTOCKCAR = 69;

  private static final int LAYOUT_LAYOUTREPLACEMENTCARTYPE = 70;

  private static final int LAYOUT_LAYOUTROUTETITLE = 71;

  private static final int LAYOUT_LAYOUTSERVICEENROLL = 72;

  private static final int LAYOUT_LAYOUTSERVICEREQUESTHEADER = 73;

  private static final int LAYOUT_LAYOUTSETTINGCOUNTRY = 74;

  private static final int LAYOUT_LAYOUTSETTINGERROR = 75;

  private static final int LAYOUT_LAYOUTSETTINGEXPANDEDPUNCH = 76;

  private static final int LAYOUT_LAYOUTSETTINGEXPANDEDSPEED = 77;

  private static final int LAYOUT_LAYOUTSETTINGEXPANDEDTRAVELMODE = 78;

  private static final int LAYOUT_LAYOUTSETTINGEXPANDEDTURBOTIMER = 79;

  private static final int LAYOUT_LAYOUTVEHICLESUSER = 80;

  private static final int LAYOUT_LAYOUTVIEWONLYCARPROPERTY = 81;

  private static final int LAYOUT_LAYOUTVOLTAGEINDICATOR = 82;

  private static final int LAYOUT_NAVHEADERMAIN = 83;

  /**
   * 84 is the highest local number, and it is also the capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup's map. Each of those tables holds exactly one entry per layout.
   */
  private static final int LAYOUT_VIEWSCHEDULEDSTARTEMPTY = 84;

  /**
   * Maps an R.layout resource ID to the local number above. It holds 84 pairs, matching its
   * initial capacity. For a missing key it returns 0, which stays distinct from every real local
   * number because those start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // The block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call can read it. Only the pairing matters here; the numeric values of the
    // R.layout IDs are never inspected. Example: whatever integer
    // R.layout.activity_car_care_settings holds, a lookup of it returns 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_care_settings, LAYOUT_ACTIVITYCARCARESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_car_by_vin, LAYOUT_ACTIVITYCONNECTCARBYVIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dealers_search, LAYOUT_ACTIVITYDEALERSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eulas_settings, LAYOUT_ACTIVITYEULASSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_geofence_settings, LAYOUT_ACTIVITYGEOFENCESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_card, LAYOUT_ACTIVITYHISTORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_users, LAYOUT_ACTIVITYMANAGEUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications_settings, LAYOUT_ACTIVITYNOTIFICATIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_security_settings, LAYOUT_ACTIVITYPRIVACYSECURITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_car, LAYOUT_ACTIVITYPROFILECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheduled_start, LAYOUT_ACTIVITYSCHEDULEDSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country, LAYOUT_ACTIVITYSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_car_indicators_fixed, LAYOUT_DASHBOARDCARINDICATORSFIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_car_location, LAYOUT_DASHBOARDCARLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_driving_efficiency, LAYOUT_DASHBOARDDRIVINGEFFICIENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_health, LAYOUT_DASHBOARDHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_my_car, LAYOUT_DASHBOARDMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_screen, LAYOUT_DIALOGFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_auto, LAYOUT_FRAGMENTADDAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_list, LAYOUT_FRAGMENTCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_details, LAYOUT_FRAGMENTCREDITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driving_efficiency, LAYOUT_FRAGMENTDRIVINGEFFICIENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edittext_and_save, LAYOUT_FRAGMENTEDITTEXTANDSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_card, LAYOUT_FRAGMENTHISTORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_details, LAYOUT_FRAGMENTINSURANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_info, LAYOUT_FRAGMENTINSURANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_details, LAYOUT_FRAGMENTMAINTENANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_changed, LAYOUT_FRAGMENTPHONECHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_user_vehicle, LAYOUT_FRAGMENTSELECTUSERVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_request_result, LAYOUT_FRAGMENTSERVICEREQUESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spare_parts_details, LAYOUT_FRAGMENTSPAREPARTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spare_parts_result, LAYOUT_FRAGMENTSPAREPARTSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_testdrive_enroll, LAYOUT_FRAGMENTTESTDRIVEENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_email_edit, LAYOUT_FRAGMENTUSEREMAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brands_grid, LAYOUT_ITEMBRANDSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dealer_contact_db, LAYOUT_ITEMDEALERCONTACTDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dealers_list, LAYOUT_ITEMDEALERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department, LAYOUT_ITEMDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee_list, LAYOUT_ITEMEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_brand, LAYOUT_ITEMLISTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_models_list, LAYOUT_ITEMMODELSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_button, LAYOUT_ITEMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_car, LAYOUT_ITEMSERVICECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_services_list, LAYOUT_ITEMSERVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_services_request_list, LAYOUT_ITEMSERVICESREQUESTLIST);
    // The pair for local number 50. With this entry, getDataBinder handles item_text_only in its
    // own first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_only, LAYOUT_ITEMTEXTONLY);
    // The pair for local number 51. For this layout, getDataBinder falls through to its default
    // branch and the second switch method builds the binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_vehicles_list, LAYOUT_ITEMUSERVEHICLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_day_dealer, LAYOUT_ITEMWORKDAYDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_achievements, LAYOUT_LAYOUTACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_badge, LAYOUT_LAYOUTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_score, LAYOUT_LAYOUTDAILYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_footer, LAYOUT_LAYOUTEMPTYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ev_battery_level_percents, LAYOUT_LAYOUTEVBATTERYLEVELPERCENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_with_only_bottom_gradient, LAYOUT_LAYOUTGALLERYWITHONLYBOTTOMGRADIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_with_only_top_gradient, LAYOUT_LAYOUTGALLERYWITHONLYTOPGRADIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_header, LAYOUT_LAYOUTGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_history_card_title, LAYOUT_LAYOUTHISTORYCARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_row, LAYOUT_LAYOUTINFOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_maintenance_type, LAYOUT_LAYOUTMAINTENANCETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_car_status, LAYOUT_LAYOUTNOTIFICATIONCARSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_marketing_preferences, LAYOUT_LAYOUTNOTIFICATIONMARKETINGPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pips, LAYOUT_LAYOUTPIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_additional_fields, LAYOUT_LAYOUTPROFILEADDITIONALFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_car_creation, LAYOUT_LAYOUTPROFILECARCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommended_stock_car, LAYOUT_LAYOUTRECOMMENDEDSTOCKCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_replacement_car_type, LAYOUT_LAYOUTREPLACEMENTCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_route_title, LAYOUT_LAYOUTROUTETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_enroll, LAYOUT_LAYOUTSERVICEENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_request_header, LAYOUT_LAYOUTSERVICEREQUESTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_country, LAYOUT_LAYOUTSETTINGCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_error, LAYOUT_LAYOUTSETTINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_expanded_punch, LAYOUT_LAYOUTSETTINGEXPANDEDPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_expanded_speed, LAYOUT_LAYOUTSETTINGEXPANDEDSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_expanded_travel_mode, LAYOUT_LAYOUTSETTINGEXPANDEDTRAVELMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_expanded_turbo_timer, LAYOUT_LAYOUTSETTINGEXPANDEDTURBOTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicles_user, LAYOUT_LAYOUTVEHICLESUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_only_car_property, LAYOUT_LAYOUTVIEWONLYCARPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voltage_indicator, LAYOUT_LAYOUTVOLTAGEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    // The last of the 84 pairs. A layout left out of this block gets 0 from the lookup, so
    // getDataBinder returns null for it even if a case exists for its constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scheduled_start_empty, LAYOUT_VIEWSCHEDULEDSTARTEMPTY);
  }

  /**
   * Handles a layout with a single root view, and has three outcomes. If layoutId is not one of
   * the 84 layouts, it returns null. If the tag is right, it returns a new BindingImpl built on
   * the passed view and component. If the root's tag is missing or names another layout, it
   * throws. Each call builds a new binding object; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An ID from outside this table gives 0, so the test below is what separates this library's
    // layouts from every other one. Example: R.layout.item_text_only gives 50, while a layout ID
    // from another module gives 0 and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a result of 0 the view is never touched, so an unknown layoutId returns null even when
    // the view has no tag. For a known layoutId, the view must be non-null, because getTag is
    // called on it at once.
    if(localizedLayoutId > 0) {
      // The tag is read once here and then used by every case below and by
      // internalGetViewDataBinding1, which receives it as a parameter.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, not the IllegalArgumentException that the cases throw.
        // Code that catches only IllegalArgumentException will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the expected string literal and passes the tag as the argument.
      // A tag object of any other type is therefore just unequal, and it leads to the case's
      // IllegalArgumentException rather than a ClassCastException. Only the one matching
      // BindingImpl is constructed.
      switch(localizedLayoutId) {
        // Local number 1. Trace: a root inflated from R.layout.activity_car_care_settings and
        // tagged "layout/activity_car_care_settings_0" maps to 1, matches here, and returns a new
        // ActivityCarCareSettingsBindingImpl. The same layout tagged "layout/activity_settings_0"
        // does not match and throws.
        case  LAYOUT_ACTIVITYCARCARESETTINGS: {
          if ("layout/activity_car_care_settings_0".equals(tag)) {
            return new ActivityCarCareSettingsBindingImpl(component, view);
          }
          // The message names the layout this case expects and appends the received tag through
          // string concatenation. Any tag object's toString value therefore appears in the
          // message, which shows both sides of the mismatch.
          throw new IllegalArgumentException("The tag for activity_car_care_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTCARBYVIN: {
          if ("layout/activity_connect_car_by_vin_0".equals(tag)) {
            return new ActivityConnectCarByVinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_car_by_vin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALERSSEARCH: {
          if ("layout/activity_dealers_search_0".equals(tag)) {
            return new ActivityDealersSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dealers_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEULASSETTINGS: {
          if ("layout/activity_eulas_settings_0".equals(tag)) {
            return new ActivityEulasSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eulas_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGEOFENCESETTINGS: {
          if ("layout/activity_geofence_settings_0".equals(tag)) {
            return new ActivityGeofenceSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_geofence_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYCARD: {
          if ("layout/activity_history_card_0".equals(tag)) {
            return new ActivityHistoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEUSERS: {
          if ("layout/activity_manage_users_0".equals(tag)) {
            return new ActivityManageUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSSETTINGS: {
          if ("layout/activity_notifications_settings_0".equals(tag)) {
            return new ActivityNotificationsSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSECURITYSETTINGS: {
          if ("layout/activity_privacy_security_settings_0".equals(tag)) {
            return new ActivityPrivacySecuritySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_security_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILECAR: {
          if ("layout/activity_profile_car_0".equals(tag)) {
            return new ActivityProfileCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEDSTART: {
          if ("layout/activity_scheduled_start_0".equals(tag)) {
            return new ActivityScheduledStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheduled_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOUNTRY: {
          if ("layout/activity_select_country_0".equals(tag)) {
            return new ActivitySelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
        }
        // equals is an exact comparison of the whole string. "layout/activity_settings_0" does not
        // match the longer tags that contain "settings", such as the car care or notifications
        // ones, and the reverse holds too. Each settings screen accepts only its own tag.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // Local number 14 opens the dashboard group. Like every case here, it builds its class
        // directly on the passed view, so a view inflated from another layout but carrying this
        // tag would still reach this constructor.
        case  LAYOUT_DASHBOARDCARINDICATORSFIXED: {
          if ("layout/dashboard_car_indicators_fixed_0".equals(tag)) {
            return new DashboardCarIndicatorsFixedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_car_indicators_fixed is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCARLOCATION: {
          if ("layout/dashboard_car_location_0".equals(tag)) {
            return new DashboardCarLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_car_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDDRIVINGEFFICIENCY: {
          if ("layout/dashboard_driving_efficiency_0".equals(tag)) {
            return new DashboardDrivingEfficiencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_driving_efficiency is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDHEALTH: {
          if ("layout/dashboard_health_0".equals(tag)) {
            return new DashboardHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_health is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDMYCAR: {
          if ("layout/dashboard_my_car_0".equals(tag)) {
            return new DashboardMyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_my_car is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFULLSCREEN: {
          if ("layout/dialog_full_screen_0".equals(tag)) {
            return new DialogFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDAUTO: {
          if ("layout/fragment_add_auto_0".equals(tag)) {
            return new FragmentAddAutoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_auto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELIST: {
          if ("layout/fragment_base_list_0".equals(tag)) {
            return new FragmentBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYLIST: {
          if ("layout/fragment_city_list_0".equals(tag)) {
            return new FragmentCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITDETAILS: {
          if ("layout/fragment_credit_details_0".equals(tag)) {
            return new FragmentCreditDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVINGEFFICIENCY: {
          if ("layout/fragment_driving_efficiency_0".equals(tag)) {
            return new FragmentDrivingEfficiencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driving_efficiency is invalid. Received: " + tag);
        }
        // The expected string spells the file name exactly as R.layout.fragment_edittext_and_save
        // does. The match is character for character and case-sensitive, so a tag with "edit_text"
        // or different letter case throws.
        case  LAYOUT_FRAGMENTEDITTEXTANDSAVE: {
          if ("layout/fragment_edittext_and_save_0".equals(tag)) {
            return new FragmentEdittextAndSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edittext_and_save is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYCARD: {
          if ("layout/fragment_history_card_0".equals(tag)) {
            return new FragmentHistoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCEDETAILS: {
          if ("layout/fragment_insurance_details_0".equals(tag)) {
            return new FragmentInsuranceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCEINFO: {
          if ("layout/fragment_insurance_info_0".equals(tag)) {
            return new FragmentInsuranceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCEDETAILS: {
          if ("layout/fragment_maintenance_details_0".equals(tag)) {
            return new FragmentMaintenanceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONECHANGED: {
          if ("layout/fragment_phone_changed_0".equals(tag)) {
            return new FragmentPhoneChangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_changed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTUSERVEHICLE: {
          if ("layout/fragment_select_user_vehicle_0".equals(tag)) {
            return new FragmentSelectUserVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_user_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEREQUESTRESULT: {
          if ("layout/fragment_service_request_result_0".equals(tag)) {
            return new FragmentServiceRequestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_request_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPAREPARTSDETAILS: {
          if ("layout/fragment_spare_parts_details_0".equals(tag)) {
            return new FragmentSparePartsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spare_parts_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPAREPARTSRESULT: {
          if ("layout/fragment_spare_parts_result_0".equals(tag)) {
            return new FragmentSparePartsResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spare_parts_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTDRIVEENROLL: {
          if ("layout/fragment_testdrive_enroll_0".equals(tag)) {
            return new FragmentTestdriveEnrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_testdrive_enroll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSEREMAILEDIT: {
          if ("layout/fragment_user_email_edit_0".equals(tag)) {
            return new FragmentUserEmailEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_email_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDSGRID: {
          if ("layout/item_brands_grid_0".equals(tag)) {
            return new ItemBrandsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brands_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALERCONTACTDB: {
          if ("layout/item_dealer_contact_db_0".equals(tag)) {
            return new ItemDealerContactDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dealer_contact_db is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALERSLIST: {
          if ("layout/item_dealers_list_0".equals(tag)) {
            return new ItemDealersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dealers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPARTMENT: {
          if ("layout/item_department_0".equals(tag)) {
            return new ItemDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_department is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPLOYEELIST: {
          if ("layout/item_employee_list_0".equals(tag)) {
            return new ItemEmployeeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTBRAND: {
          if ("layout/item_list_brand_0".equals(tag)) {
            return new ItemListBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODELSLIST: {
          if ("layout/item_models_list_0".equals(tag)) {
            return new ItemModelsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_models_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOBUTTON: {
          if ("layout/item_radio_button_0".equals(tag)) {
            return new ItemRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICECAR: {
          if ("layout/item_service_car_0".equals(tag)) {
            return new ItemServiceCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICESLIST: {
          if ("layout/item_services_list_0".equals(tag)) {
            return new ItemServicesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_services_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICESREQUESTLIST: {
          if ("layout/item_services_request_list_0".equals(tag)) {
            return new ItemServicesRequestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_services_request_list is invalid. Received: " + tag);
        }
        // Local number 50 is the last case in this switch. An ID that maps to any of 51 through 84
        // misses every case above and continues into default.
        case  LAYOUT_ITEMTEXTONLY: {
          if ("layout/item_text_only_0".equals(tag)) {
            return new ItemTextOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_only is invalid. Received: " + tag);
        }
        // Layouts after the first fifty are resolved in a second method.
        default:
          // The tag has already passed the null check, so the second method never sees a null tag.
          // Each number from 51 to 84 has a case there, so this path also ends in either a new
          // binding or an IllegalArgumentException.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that
    // this mapper does not handle the layout, without raising an error.
    return null;
  }

  /**
   * The second half of the single-view lookup, for local numbers 51 to 84, with a tag already
   * known to be non-null. It follows the same rule as the first switch: build the class when the
   * tag matches exactly, otherwise throw an IllegalArgumentException that names the layout.
   * Numbers 1 to 50 never arrive here, because their cases return or throw first. If one did
   * arrive, no case would match and the method would return null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Trace: R.layout.item_user_vehicles_list maps to 51 and misses every case of the first
        // switch, so it reaches this method through default. With the tag
        // "layout/item_user_vehicles_list_0" it returns a new ItemUserVehiclesListBindingImpl;
        // with any other tag it throws.
        case  LAYOUT_ITEMUSERVEHICLESLIST: {
          if ("layout/item_user_vehicles_list_0".equals(tag)) {
            return new ItemUserVehiclesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_vehicles_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKDAYDEALER: {
          if ("layout/item_work_day_dealer_0".equals(tag)) {
            return new ItemWorkDayDealerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_day_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACHIEVEMENTS: {
          if ("layout/layout_achievements_0".equals(tag)) {
            return new LayoutAchievementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_achievements is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBADGE: {
          if ("layout/layout_badge_0".equals(tag)) {
            return new LayoutBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAILYSCORE: {
          if ("layout/layout_daily_score_0".equals(tag)) {
            return new LayoutDailyScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_daily_score is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYFOOTER: {
          if ("layout/layout_empty_footer_0".equals(tag)) {
            return new LayoutEmptyFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVBATTERYLEVELPERCENTS: {
          if ("layout/layout_ev_battery_level_percents_0".equals(tag)) {
            return new LayoutEvBatteryLevelPercentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ev_battery_level_percents is invalid. Received: " + tag);
        }
        // The bottom-gradient and top-gradient tags differ only in "bottom" versus "top". A root
        // that carries the other gallery layout's tag fails here with an exception instead of
        // being bound with the wrong class.
        case  LAYOUT_LAYOUTGALLERYWITHONLYBOTTOMGRADIENT: {
          if ("layout/layout_gallery_with_only_bottom_gradient_0".equals(tag)) {
            return new LayoutGalleryWithOnlyBottomGradientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gallery_with_only_bottom_gradient is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGALLERYWITHONLYTOPGRADIENT: {
          if ("layout/layout_gallery_with_only_top_gradient_0".equals(tag)) {
            return new LayoutGalleryWithOnlyTopGradientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gallery_with_only_top_gradient is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROUPHEADER: {
          if ("layout/layout_group_header_0".equals(tag)) {
            return new LayoutGroupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHISTORYCARDTITLE: {
          if ("layout/layout_history_card_title_0".equals(tag)) {
            return new LayoutHistoryCardTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_history_card_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFOROW: {
          if ("layout/layout_info_row_0".equals(tag)) {
            return new LayoutInfoRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_info_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINTENANCETYPE: {
          if ("layout/layout_maintenance_type_0".equals(tag)) {
            return new LayoutMaintenanceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_maintenance_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIFICATIONCARSTATUS: {
          if ("layout/layout_notification_car_status_0".equals(tag)) {
            return new LayoutNotificationCarStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification_car_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIFICATIONMARKETINGPREFERENCES: {
          if ("layout/layout_notification_marketing_preferences_0".equals(tag)) {
            return new LayoutNotificationMarketingPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification_marketing_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPIPS: {
          if ("layout/layout_pips_0".equals(tag)) {
            return new LayoutPipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pips is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILEADDITIONALFIELDS: {
          if ("layout/layout_profile_additional_fields_0".equals(tag)) {
            return new LayoutProfileAdditionalFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_additional_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILECARCREATION: {
          if ("layout/layout_profile_car_creation_0".equals(tag)) {
            return new LayoutProfileCarCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_car_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECOMMENDEDSTOCKCAR: {
          if ("layout/layout_recommended_stock_car_0".equals(tag)) {
            return new LayoutRecommendedStockCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recommended_stock_car is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPLACEMENTCARTYPE: {
          if ("layout/layout_replacement_car_type_0".equals(tag)) {
            return new LayoutReplacementCarTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_replacement_car_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROUTETITLE: {
          if ("layout/layout_route_title_0".equals(tag)) {
            return new LayoutRouteTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_route_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVICEENROLL: {
          if ("layout/layout_service_enroll_0".equals(tag)) {
            return new LayoutServiceEnrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_enroll is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVICEREQUESTHEADER: {
          if ("layout/layout_service_request_header_0".equals(tag)) {
            return new LayoutServiceRequestHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_request_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGCOUNTRY: {
          if ("layout/layout_setting_country_0".equals(tag)) {
            return new LayoutSettingCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_country is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGERROR: {
          if ("layout/layout_setting_error_0".equals(tag)) {
            return new LayoutSettingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGEXPANDEDPUNCH: {
          if ("layout/layout_setting_expanded_punch_0".equals(tag)) {
            return new LayoutSettingExpandedPunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_expanded_punch is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGEXPANDEDSPEED: {
          if ("layout/layout_setting_expanded_speed_0".equals(tag)) {
            return new LayoutSettingExpandedSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_expanded_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGEXPANDEDTRAVELMODE: {
          if ("layout/layout_setting_expanded_travel_mode_0".equals(tag)) {
            return new LayoutSettingExpandedTravelModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_expanded_travel_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGEXPANDEDTURBOTIMER: {
          if ("layout/layout_setting_expanded_turbo_timer_0".equals(tag)) {
            return new LayoutSettingExpandedTurboTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_expanded_turbo_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVEHICLESUSER: {
          if ("layout/layout_vehicles_user_0".equals(tag)) {
            return new LayoutVehiclesUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vehicles_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWONLYCARPROPERTY: {
          if ("layout/layout_view_only_car_property_0".equals(tag)) {
            return new LayoutViewOnlyCarPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_only_car_property is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVOLTAGEINDICATOR: {
          if ("layout/layout_voltage_indicator_0".equals(tag)) {
            return new LayoutVoltageIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_voltage_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        // Local number 84, the highest, is the final case. It has to stay in this method or in the
        // first switch, or getDataBinder would return null for view_scheduled_start_empty.
        case  LAYOUT_VIEWSCHEDULEDSTARTEMPTY: {
          if ("layout/view_scheduled_start_empty_0".equals(tag)) {
            return new ViewScheduledStartEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scheduled_start_empty is invalid. Received: " + tag);
        }
    }
    // Reached only for a local number without a case in this switch, and no number from 51 to 84
    // is such a number.
    return null;
  }

  /**
   * The overload for a layout whose binding is given several root views. The tag is read from the
   * first view only. It returns null for a null or empty array, and for any layoutId outside the
   * table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard comes first so that views[0] below never indexes a null or empty array. An empty
    // array returns null even for a known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload: 0 for IDs that are not listed, 1 to 84 for this
    // library's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag. The other elements of the array are not read, and they may
      // be null without any effect here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws the same plain RuntimeException as the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For any of the 84 layouts whose first view has a tag, control
      // passes through it and the method returns null, so no layout here gets a binding built from
      // a view array by this mapper.
      switch(localizedLayoutId) {
      }
    }
    // The shared exit for unknown layouts and for the case-free switch above.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout ID through InnerLayoutIdLookup. It returns 0 for a null
   * tag or for any string that is not one of the 84 keys. For example, "layout/layout_badge_1", or
   * a tag missing the "layout/" prefix, both give 0, because only the exact strings ending in "_0"
   * are keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup.sKeys, so that nested class is not
    // loaded or filled for such a call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block and fills all 84
    // entries. Later calls read the table that is already filled.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing a null Integer would throw
    // NullPointerException. 0 means "unknown" here, just as 0 does for INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable index. Indices 0 to 60 have names, with 0 being
   * "_all". Any other index, such as 61 or -1, gives null, because SparseArray.get returns null
   * for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table. The String is returned as stored,
    // and may be null for an unknown index.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call. The list holds a new instance of the androidx
   * baseAdapters mapper, so the data-binding runtime can consult that mapper alongside this one.
   * Callers receive a mutable ArrayList, and changing it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable indices to names. As a nested static class, it is initialized on the
   * first access to sKeys, and only convertBrIdToString makes that access.
   */
  private static class InnerBrLookup {
    /**
     * It holds 61 names, under keys 0 to 60 with no gaps. The puts run in ascending key order, so
     * each one adds to the end of SparseArray's sorted key list.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(62);

    static {
      // Index 0 maps to "_all", which has a different form from the camelCase names at 1 to 60.
      // convertBrIdToString returns it like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "registrationTime");
      sKeys.put(2, "onClick");
      sKeys.put(3, "gosTextWatcher");
      sKeys.put(4, "score");
      sKeys.put(5, "ctcTextWatcher");
      sKeys.put(6, "ctc");
      sKeys.put(7, "engineTypeVisibility");
      sKeys.put(8, "vin");
      sKeys.put(9, "payment");
      sKeys.put(10, "transmissionTypeVisibility");
      sKeys.put(11, "text");
      sKeys.put(12, "maintenanceType");
      sKeys.put(13, "yearEditable");
      sKeys.put(14, "brand");
      sKeys.put(15, "mileage");
      sKeys.put(16, "image");
      sKeys.put(17, "brandName");
      sKeys.put(18, "dealerName");
      sKeys.put(19, "adapter");
      sKeys.put(20, "visibility");
      sKeys.put(21, "count");
      sKeys.put(22, "aboutInfoListener");
      sKeys.put(23, "scoreColor");
      sKeys.put(24, "temporaryCarSelected");
      sKeys.put(25, "serviceRecord");
      // "vmCar", "vm" at 29 and "vmInbox" at 47 are separate indices. Lookups are by exact number,
      // so similar names never share an entry.
      sKeys.put(26, "vmCar");
      sKeys.put(27, "formatter");
      sKeys.put(28, "badge");
      sKeys.put(29, "vm");
      sKeys.put(30, "hint");
      sKeys.put(31, "subtitle");
      sKeys.put(32, "desc");
      sKeys.put(33, "status");
      sKeys.put(34, "operationDate");
      sKeys.put(35, "img");
      sKeys.put(36, "icon");
      sKeys.put(37, "engineType");
      sKeys.put(38, "title");
      sKeys.put(39, "enabled");
      sKeys.put(40, "content");
      sKeys.put(41, "duration");
      sKeys.put(42, "connectButtonName");
      sKeys.put(43, "isMileageEditable");
      sKeys.put(44, "titleColor");
      sKeys.put(45, "car");
      sKeys.put(46, "alert");
      sKeys.put(47, "vmInbox");
      sKeys.put(48, "isSelected");
      sKeys.put(49, "transmissionType");
      sKeys.put(50, "userVehicleChanged");
      sKeys.put(51, "taxiSelected");
      sKeys.put(52, "inspectionDate");
      sKeys.put(53, "retentionPeriod");
      sKeys.put(54, "replacementTransportDescription");
      sKeys.put(55, "yearLabel");
      sKeys.put(56, "ctcVisibility");
      sKeys.put(57, "plateNumber");
      sKeys.put(58, "url");
      sKeys.put(59, "carPhotoUrl");
      // 60 is the highest index with a name; convertBrIdToString returns null for 61 and above.
      sKeys.put(60, "time");
    }
  }

  /**
   * Maps tag strings to R.layout IDs for getLayoutId only, and covers the same 84 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Its keys must equal, character for character, the literals the
   * switch cases compare against. Otherwise getLayoutId would find a layout whose tag
   * getDataBinder rejects, or the reverse. Like InnerBrLookup, it is filled on first access to
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It holds one entry per layout, 84 in all. Each value is an R.layout resource ID, never a
     * local LAYOUT_ number, so getLayoutId can return it directly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Example: getLayoutId("layout/activity_car_care_settings_0") returns
      // R.layout.activity_car_care_settings. Passing that ID to getDataBinder maps it to local
      // number 1, and a root with the same tag then gets an ActivityCarCareSettingsBindingImpl.
      sKeys.put("layout/activity_car_care_settings_0", R.layout.activity_car_care_settings);
      sKeys.put("layout/activity_connect_car_by_vin_0", R.layout.activity_connect_car_by_vin);
      sKeys.put("layout/activity_dealers_search_0", R.layout.activity_dealers_search);
      sKeys.put("layout/activity_eulas_settings_0", R.layout.activity_eulas_settings);
      sKeys.put("layout/activity_geofence_settings_0", R.layout.activity_geofence_settings);
      sKeys.put("layout/activity_history_card_0", R.layout.activity_history_card);
      sKeys.put("layout/activity_manage_users_0", R.layout.activity_manage_users);
      sKeys.put("layout/activity_notifications_settings_0", R.layout.activity_notifications_settings);
      sKeys.put("layout/activity_privacy_security_settings_0", R.layout.activity_privacy_security_settings);
      sKeys.put("layout/activity_profile_car_0", R.layout.activity_profile_car);
      sKeys.put("layout/activity_scheduled_start_0", R.layout.activity_scheduled_start);
      sKeys.put("layout/activity_select_country_0", R.layout.activity_select_country);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/dashboard_car_indicators_fixed_0", R.layout.dashboard_car_indicators_fixed);
      sKeys.put("layout/dashboard_car_location_0", R.layout.dashboard_car_location);
      sKeys.put("layout/dashboard_driving_efficiency_0", R.layout.dashboard_driving_efficiency);
      sKeys.put("layout/dashboard_health_0", R.layout.dashboard_health);
      sKeys.put("layout/dashboard_my_car_0", R.layout.dashboard_my_car);
      sKeys.put("layout/dialog_full_screen_0", R.layout.dialog_full_screen);
      sKeys.put("layout/fragment_add_auto_0", R.layout.fragment_add_auto);
      sKeys.put("layout/fragment_base_list_0", R.layout.fragment_base_list);
      sKeys.put("layout/fragment_city_list_0", R.layout.fragment_city_list);
      sKeys.put("layout/fragment_credit_details_0", R.layout.fragment_credit_details);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_driving_efficiency_0", R.layout.fragment_driving_efficiency);
      sKeys.put("layout/fragment_edittext_and_save_0", R.layout.fragment_edittext_and_save);
      sKeys.put("layout/fragment_history_card_0", R.layout.fragment_history_card);
      sKeys.put("layout/fragment_insurance_details_0", R.layout.fragment_insurance_details);
      sKeys.put("layout/fragment_insurance_info_0", R.layout.fragment_insurance_info);
      sKeys.put("layout/fragment_maintenance_details_0", R.layout.fragment_maintenance_details);
      sKeys.put("layout/fragment_phone_changed_0", R.layout.fragment_phone_changed);
      sKeys.put("layout/fragment_select_user_vehicle_0", R.layout.fragment_select_user_vehicle);
      sKeys.put("layout/fragment_service_request_result_0", R.layout.fragment_service_request_result);
      sKeys.put("layout/fragment_spare_parts_details_0", R.layout.fragment_spare_parts_details);
      sKeys.put("layout/fragment_spare_parts_result_0", R.layout.fragment_spare_parts_result);
      sKeys.put("layout/fragment_testdrive_enroll_0", R.layout.fragment_testdrive_enroll);
      sKeys.put("layout/fragment_user_email_edit_0", R.layout.fragment_user_email_edit);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/item_brands_grid_0", R.layout.item_brands_grid);
      sKeys.put("layout/item_dealer_contact_db_0", R.layout.item_dealer_contact_db);
      sKeys.put("layout/item_dealers_list_0", R.layout.item_dealers_list);
      sKeys.put("layout/item_department_0", R.layout.item_department);
      sKeys.put("layout/item_employee_list_0", R.layout.item_employee_list);
      sKeys.put("layout/item_list_brand_0", R.layout.item_list_brand);
      sKeys.put("layout/item_models_list_0", R.layout.item_models_list);
      sKeys.put("layout/item_radio_button_0", R.layout.item_radio_button);
      sKeys.put("layout/item_service_car_0", R.layout.item_service_car);
      sKeys.put("layout/item_services_list_0", R.layout.item_services_list);
      sKeys.put("layout/item_services_request_list_0", R.layout.item_services_request_list);
      sKeys.put("layout/item_text_only_0", R.layout.item_text_only);
      // The key for the first layout whose binding comes from internalGetViewDataBinding1. The tag
      // format is the same as in the first switch, so getLayoutId does not depend on which switch
      // holds a layout's case.
      sKeys.put("layout/item_user_vehicles_list_0", R.layout.item_user_vehicles_list);
      sKeys.put("layout/item_work_day_dealer_0", R.layout.item_work_day_dealer);
      sKeys.put("layout/layout_achievements_0", R.layout.layout_achievements);
      sKeys.put("layout/layout_badge_0", R.layout.layout_badge);
      sKeys.put("layout/layout_daily_score_0", R.layout.layout_daily_score);
      sKeys.put("layout/layout_empty_footer_0", R.layout.layout_empty_footer);
      sKeys.put("layout/layout_ev_battery_level_percents_0", R.layout.layout_ev_battery_level_percents);
      sKeys.put("layout/layout_gallery_with_only_bottom_gradient_0", R.layout.layout_gallery_with_only_bottom_gradient);
      sKeys.put("layout/layout_gallery_with_only_top_gradient_0", R.layout.layout_gallery_with_only_top_gradient);
      sKeys.put("layout/layout_group_header_0", R.layout.layout_group_header);
      sKeys.put("layout/layout_history_card_title_0", R.layout.layout_history_card_title);
      sKeys.put("layout/layout_info_row_0", R.layout.layout_info_row);
      sKeys.put("layout/layout_maintenance_type_0", R.layout.layout_maintenance_type);
      sKeys.put("layout/layout_notification_car_status_0", R.layout.layout_notification_car_status);
      sKeys.put("layout/layout_notification_marketing_preferences_0", R.layout.layout_notification_marketing_preferences);
      sKeys.put("layout/layout_pips_0", R.layout.layout_pips);
      sKeys.put("layout/layout_profile_additional_fields_0", R.layout.layout_profile_additional_fields);
      sKeys.put("layout/layout_profile_car_creation_0", R.layout.layout_profile_car_creation);
      sKeys.put("layout/layout_recommended_stock_car_0", R.layout.layout_recommended_stock_car);
      sKeys.put("layout/layout_replacement_car_type_0", R.layout.layout_replacement_car_type);
      sKeys.put("layout/layout_route_title_0", R.layout.layout_route_title);
      sKeys.put("layout/layout_service_enroll_0", R.layout.layout_service_enroll);
      sKeys.put("layout/layout_service_request_header_0", R.layout.layout_service_request_header);
      sKeys.put("layout/layout_setting_country_0", R.layout.layout_setting_country);
      sKeys.put("layout/layout_setting_error_0", R.layout.layout_setting_error);
      sKeys.put("layout/layout_setting_expanded_punch_0", R.layout.layout_setting_expanded_punch);
      sKeys.put("layout/layout_setting_expanded_speed_0", R.layout.layout_setting_expanded_speed);
      sKeys.put("layout/layout_setting_expanded_travel_mode_0", R.layout.layout_setting_expanded_travel_mode);
      sKeys.put("layout/layout_setting_expanded_turbo_timer_0", R.layout.layout_setting_expanded_turbo_timer);
      sKeys.put("layout/layout_vehicles_user_0", R.layout.layout_vehicles_user);
      sKeys.put("layout/layout_view_only_car_property_0", R.layout.layout_view_only_car_property);
      sKeys.put("layout/layout_voltage_indicator_0", R.layout.layout_voltage_indicator);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      // The last of the 84 keys. Its string must stay identical to the one compared in the
      // view_scheduled_start_empty case.
      sKeys.put("layout/view_scheduled_start_empty_0", R.layout.view_scheduled_start_empty);
    }
  }
}
