/*
 * Maps a class to the toothpick MemberInjector that serves it, using a table keyed by class name
 * and two large switch statements. The constructor fills classNameToIndex with each class's
 * Class.getName() string and an index from 0 to 286: 200 entries come from registerGroup0 and 87
 * from registerGroup1. getMemberInjector looks up the requested class's name in that map. It
 * divides the index by 200 to choose getFromGroup0 or getFromGroup1, whose switch builds a new
 * injector for that exact index. A name missing from the map falls through to the inherited search
 * of child registries, and nothing here checks that the table and the switches agree index for
 * index.
 */
package com.ralvadex.dm.lib;

import com.ralvadex.dm.lib.commons.DmApplication$$MemberInjector;
import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.analytics.AnalyticsSendersProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AnalyticsProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AppConfigProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$GeocodingProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$LocalInfoStorageProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$MapsControllerProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageFactoryProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApiRemotoProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApikeyProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$DmApiProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$EndpointProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$OkHttpClientProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$PicassoProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoApiProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoSdkRxProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$RetrofitCacheManagerProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$SearchApiProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.RepositoriesModule$NscIdProviderProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel$$MemberInjector;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.fragments.EditAndSaveFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.notifications.VanillaFCMService$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.AppBaseNavigatorProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar$$MemberInjector;
import com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter$$MemberInjector;
import com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.agreement.activities.PrivacyPoliciesListActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.agreement.fragments.PrivacyPolicyListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.di.AuthFullFlowModule$FullFlowProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.di.DeleteUserModule$DeleteUserFlowProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.di.PhoneChangeModule$PhoneChangeFlowProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.di.PinChangeModule$PinChangeFlowProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.di.PinCheckModule$PinCheckFlowProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.FingerprintAuthenticationDialogFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.activities.DeleteUserActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.activities.PhoneChangeActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinChangeActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.nsc.NscFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.nsc.list.NscSelectFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeSuccessFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.AddCarActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.AddCarUserActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionPluginActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarBySerialNumberActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.ManageUsersActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectBrandBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectCarModelViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.fragments.AddCarFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.fragments.AddGuestFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.fragments.AddMileageFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.fragments.SelectModelFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.viewmodels.CreateCarSelectDealerViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.chat.fragments.DealerChatFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.consents.fragments.ExplicitConsentFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.consents.viewmodels.ExplicitConsentViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.countries.activities.SelectCountryActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.activities.CreditActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.di.CreditModule$InputPaymentViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.di.CreditModule$SelectBrandBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.di.CreditModule$ServiceRequestResultViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.fragments.CreditDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.fragments.CreditResultFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectDealerViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dashboard.fragments.DashboardFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.DealersFilterActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapNewActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.DealersSearchActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.FavoriteDealersActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.SearchItemsListActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.SelectFavouriteDealerActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.fragments.DealerDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.fragments.DealerSpecialsListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersFilterFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersHubContactsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersShopFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.fragments.FavoriteDealersListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.routing.DealersChatNavigator$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersHubViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.employees.presentation.activity.EmployeesActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeDetailFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeRateFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeesListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.activities.HealthActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.health.activities.HealthRequestActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.health.di.HealthModule$VhcPiccassoProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.health.fragments.DiagnosticTroubleCodesFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.fragments.HealthFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.fragments.HealthHistoryFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.fragments.HealthPeriodSelectFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.fragments.HealthRequestFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.fragments.HealthUnsuccessfullFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.fragments.HealthWaitingFirstScanFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard$$MemberInjector;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthCheckDealerSelectionViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.helpandsupport.activities.HelpAndSupportActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportUnavailableFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.inbox.activities.InboxInfoActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.inbox.fragments.InboxFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.inbox.fragments.InboxInfoFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.activities.InsuranceServiceActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$AttachmentViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$ServiceRequestResultViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.fragments.InsuranceDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.fragments.InsuranceInfoFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceSelectDealerViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.lifestyle.activities.LifestyleServiceActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleInfoFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.loyaltyprogram.activities.LoyaltyProgramActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.loyaltyprogram.fragments.AddBonusCardFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.loyaltyprogram.fragments.BonusCardDetailFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$AttachmentViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectEmployeeBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectTimeslotBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$ServiceRequestResultViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceEnrollFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceTypeFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceSelectDealerViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceTypeViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipDetailsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipStateNotificationActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentFailFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentMultipleFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentProcessFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentSuccessFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFailFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.news.activities.NewsFilterActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.news.activities.NewsSearchActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.news.activities.NewsSearchResultsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.news.di.OfferRepositoryProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.news.fragments.ArticleFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.news.fragments.NewsListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.profile.fragments.SelectCityFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.profile.fragments.UserEmailEditFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.profile.viewmodels.UserAttachFileViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipInfoActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipNotificationActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipProcessFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipReadinessFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipSuccessFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFormatter$$MemberInjector;
import com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.rcc.ui.vm.RccViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.repair.RepairServiceActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.repair.fragments.RepairDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.repair.fragments.RepairInfoFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.activities.RequestSentActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.activities.RoadAssistActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.fragments.ListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.fragments.MapFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.fragments.MapListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.fragments.MembershipExpiredFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.fragments.RsaProofOfOwnershipFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryBanFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryDetailFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryInputVinFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryPeriodSelectFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.activities.SelectDealerSearchActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.fragments.SelectServiceTimeFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestInitialFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.fragments.ServicesFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.CarCareActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.DriverComfortActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.EmailTripLogbookActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.EulasSettingActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.GeofenceSettingsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.NotificationsSettingsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.PrivacySecuritySettingsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.PromotionChannelsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.ScheduledStartActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.fragments.CarSettingsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.fragments.PromotionChannelsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.activities.LifestyleShopActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.activities.WebShopErrorActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.ui.ShopActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopContactDealerFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopDealerSearchActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopFavoritesListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.ui.detail.ModelModificationDetailFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels.ShopFilterBrandsModelsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.ui.filter.dealer.ShopFilterDealerFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.ui.filter.main.ShopFilterMainFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.ui.filter.region.ShopFilterRegionsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.ui.list.allcars.AllCarsShopListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.ui.list.newcars.NewCarsShopListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.ui.list.usedcars.UsedCarsShopListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$AttachmentViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$ServiceRequestResultViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsResultFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsSelectDealerViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.splash.fragments.ExpiredApiVersionFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.splash.fragments.SplashFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.statistic.fragments.DrivingEfficiencyFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.statistic.fragments.WeeklyDrivingEfficiencyFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.activities.MapActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.fragments.ConnectingWithDeviceFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryCardFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryFilterFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryPeriodSelectFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.TestDriveServiceActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectBrandBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectTimeslotBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$ServiceRequestResultViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectTestDriveCarFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.fragments.TestDriveEnrollFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveSelectDealerViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.BrandSelectFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.ModelSelectFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.VehicleEditFragment$$MemberInjector;

import java.util.HashMap;
import java.util.Map;

import toothpick.MemberInjector;
import toothpick.registries.memberinjector.AbstractMemberInjectorRegistry;

/**
 * The unchecked warning being silenced comes from the (MemberInjector<T>) casts in getFromGroup0
 * and getFromGroup1. Each concrete injector is cast to whatever T the caller asked for, and the
 * compiler cannot verify that T matches. Generic casts are erased at run time, so pairing a class
 * name with the wrong injector does not fail anywhere inside this class.
 */
@SuppressWarnings("unchecked")
public final class MemberInjectorRegistry extends AbstractMemberInjectorRegistry {
  /**
   * For each registered class, holds its binary name as returned by Class.getName() and the index
   * that selects its case in one of the two switches. Only the register methods called by the
   * constructor write it, and only getFromThisRegistry reads it afterwards, so it does not change
   * once construction ends. Values run from 0 to 286 without gaps. A put with a name already
   * present would replace the earlier index rather than add a second entry.
   */
  private final Map<String, Integer> classNameToIndex = new HashMap<>();

  /**
   * Fills the name table before any lookup can run. Without these calls this registry would answer
   * null for every class from its own table and defer everything to child registries. The two
   * calls write different index ranges, and their order would matter only if a name appeared in
   * both groups, since the later put wins. Both must run: skipping registerGroup1 would leave the
   * 87 classes at indices 200 to 286 unknown here.
   */
  public MemberInjectorRegistry() {
    // Registers indices 0 through 199, the 200 names whose cases live in getFromGroup0;
    // DmApplication goes in at 0 and RequestSentActivity at 199.
    registerGroup0();
    // Registers indices 200 through 286, the remaining 87 names, whose cases live in
    // getFromGroup1; RoadAssistActivity at 200 is the first and VehicleEditFragment at 286 the
    // last.
    registerGroup1();
  }

  /**
   * Resolves a class in two stages: first against this registry's own table, then against child
   * registries through the inherited method, but only when the first stage yields null. For
   * example, DashboardActivity is registered at 93, so its injector comes from this registry and
   * no child is consulted. A class absent from classNameToIndex goes straight to the children, and
   * that includes a subclass of a registered class whose own name is not listed. A null clazz
   * fails with a NullPointerException inside getFromThisRegistry, before any child is asked.
   */
  @Override public <T> MemberInjector<T> getMemberInjector(Class<T> clazz) {
    // Null here means only that the class's name is not in this registry's table, because every
    // index the register methods store reaches a case that returns a new object.
    MemberInjector memberInjector = getFromThisRegistry(clazz);
    if (memberInjector == null) {
      // Delegates to the lookup inherited from AbstractMemberInjectorRegistry and returns its
      // result unchanged. If no child registry knows the class either, the caller receives
      // whatever that method yields for an unknown class.
      return getMemberInjectorInChildrenRegistries(clazz);
    } else {
      // The group method built this object on this very call. Two requests for the same class
      // therefore receive two distinct injector instances, and this registry caches nothing.
      return memberInjector;
    }
  }

  /**
   * Turns a class into an injector in three steps: name to index through the map, index to group
   * by dividing by 200, then the group's switch to a newly built injector. It returns null only
   * when the name is not registered or when the quotient is neither 0 nor 1. The second case
   * cannot arise from values the register methods store, because the largest is 286.
   */
  private <T> MemberInjector<T> getFromThisRegistry(Class<T> clazz) {
    // Class.getName() yields the binary name, so a nested class is written with a dollar sign
    // between the outer and inner names. This matches keys such as
    // com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AnalyticsProvider, and a key
    // using a dot in that position would never match. The lookup is exact: no superclass or
    // interface name is tried, so each class that needs an injector from this table must be listed
    // under its own name.
    Integer index = classNameToIndex.get(clazz.getName());
    // An unregistered name is the ordinary miss; it is signalled with null so that
    // getMemberInjector can move on to the child registries.
    if (index == null) {
      return null;
    }
    // Integer division picks the group that holds the case: 93 / 200 is 0, which sends
    // DashboardActivity to getFromGroup0, while 213 / 200 is 1, which sends the services
    // ServiceHistoryActivity to getFromGroup1. The full index is passed on, not the remainder.
    // That is why the cases in getFromGroup1 are numbered from 200 rather than restarting at 0.
    switch (index/200) {
        case 0:
          return getFromGroup0(index);
        case 1:
          // Receives 200 through 286. Because 286 / 200 is still 1, this group can take indices up
          // to 399 before a third branch would be needed here.
          return getFromGroup1(index);
    }
    // Reached only for a quotient of 2 or more. A class registered at index 400 or higher, without
    // a matching branch here and a new group method, would resolve to null from this registry even
    // though its name is in the map.
    return null;
  }

  /**
   * Holds the cases for indices 0 through 199, one per registered name, each building a new
   * injector object and casting it to MemberInjector<T>. The switch matches the same absolute
   * index that registerGroup0 stores, so a put and its case must change together. Renumbering one
   * without the other hands a class the injector of a different class, with no error raised here.
   * An index outside 0 to 199 matches no case and falls through to null.
   */
  private <T> MemberInjector<T> getFromGroup0(int index) {
    switch (index) {
      // registerGroup0 stores DmApplication at 0; 0 / 200 is 0, so lookups for it end at this
      // first case.
      case 0:
        return (MemberInjector<T>) new DmApplication$$MemberInjector();
      case 1:
        return (MemberInjector<T>) new BaseActivity$$MemberInjector();
      case 2:
        return (MemberInjector<T>) new AnalyticsSendersProvider$$MemberInjector();
      // Indices 3 through 9 belong to classes nested in ApplicationModule. Their keys carry the
      // dollar-separated binary name, so ApplicationModule$AnalyticsProvider reads 3 from the map
      // and lands here through group 0.
      case 3:
        return (MemberInjector<T>) new ApplicationModule$AnalyticsProvider$$MemberInjector();
      case 4:
        return (MemberInjector<T>) new ApplicationModule$AppConfigProvider$$MemberInjector();
      case 5:
        return (MemberInjector<T>) new ApplicationModule$GeocodingProvider$$MemberInjector();
      case 6:
        return (MemberInjector<T>) new ApplicationModule$LocalInfoStorageProvider$$MemberInjector();
      case 7:
        return (MemberInjector<T>) new ApplicationModule$MapsControllerProvider$$MemberInjector();
      case 8:
        return (MemberInjector<T>) new ApplicationModule$StorageFactoryProvider$$MemberInjector();
      case 9:
        return (MemberInjector<T>) new ApplicationModule$StorageProvider$$MemberInjector();
      // Indices 10 through 19 are the ten NetworkModule nested classes, and the cases follow the
      // same class order as the puts. For NetworkModule$OkHttpClientProvider the map gives 14, and
      // 14 / 200 is 0, so case 14 below serves it.
      case 10:
        return (MemberInjector<T>) new NetworkModule$ApiRemotoProvider$$MemberInjector();
      case 11:
        return (MemberInjector<T>) new NetworkModule$ApikeyProvider$$MemberInjector();
      case 12:
        return (MemberInjector<T>) new NetworkModule$DmApiProvider$$MemberInjector();
      case 13:
        return (MemberInjector<T>) new NetworkModule$EndpointProvider$$MemberInjector();
      case 14:
        return (MemberInjector<T>) new NetworkModule$OkHttpClientProvider$$MemberInjector();
      case 15:
        return (MemberInjector<T>) new NetworkModule$PicassoProvider$$MemberInjector();
      case 16:
        return (MemberInjector<T>) new NetworkModule$RemotoApiProvider$$MemberInjector();
      case 17:
        return (MemberInjector<T>) new NetworkModule$RemotoSdkRxProvider$$MemberInjector();
      case 18:
        return (MemberInjector<T>) new NetworkModule$RetrofitCacheManagerProvider$$MemberInjector();
      case 19:
        return (MemberInjector<T>) new NetworkModule$SearchApiProvider$$MemberInjector();
      // RepositoriesModule$NscIdProviderProvider at 20 follows the NetworkModule run directly.
      // Inserting a new entry anywhere before it would shift this index and every later one, so
      // every following put and case would have to be renumbered together.
      case 20:
        return (MemberInjector<T>) new RepositoriesModule$NscIdProviderProvider$$MemberInjector();
      case 21:
        return (MemberInjector<T>) new AttachFilesViewModel$$MemberInjector();
      case 22:
        return (MemberInjector<T>) new BaseFragment$$MemberInjector();
      case 23:
        return (MemberInjector<T>) new EditAndSaveFragment$$MemberInjector();
      case 24:
        return (MemberInjector<T>) new ImageSelectorActivity$$MemberInjector();
      case 25:
        return (MemberInjector<T>) new VanillaFCMService$$MemberInjector();
      // AppBaseNavigatorProvider reads 26 from the map, divides to group 0 and stops here. A class
      // that had an import and a case but no put would never be reached, since every path into
      // these switches starts from a map value.
      case 26:
        return (MemberInjector<T>) new AppBaseNavigatorProvider$$MemberInjector();
      case 27:
        return (MemberInjector<T>) new Sidebar$$MemberInjector();
      case 28:
        return (MemberInjector<T>) new SidebarViewModel$$MemberInjector();
      case 29:
        return (MemberInjector<T>) new ValuesFormatter$$MemberInjector();
      case 30:
        return (MemberInjector<T>) new EulaAgreementActivity$$MemberInjector();
      case 31:
        return (MemberInjector<T>) new PrivacyPoliciesListActivity$$MemberInjector();
      case 32:
        return (MemberInjector<T>) new PrivacyPolicyListFragment$$MemberInjector();
      // The five auth flow providers occupy 33 through 37, each nested in its own module class. A
      // lookup for PinCheckModule$PinCheckFlowProvider reads 37 and stops four cases below.
      case 33:
        return (MemberInjector<T>) new AuthFullFlowModule$FullFlowProvider$$MemberInjector();
      case 34:
        return (MemberInjector<T>) new DeleteUserModule$DeleteUserFlowProvider$$MemberInjector();
      case 35:
        return (MemberInjector<T>) new PhoneChangeModule$PhoneChangeFlowProvider$$MemberInjector();
      case 36:
        return (MemberInjector<T>) new PinChangeModule$PinChangeFlowProvider$$MemberInjector();
      case 37:
        return (MemberInjector<T>) new PinCheckModule$PinCheckFlowProvider$$MemberInjector();
      case 38:
        return (MemberInjector<T>) new FingerprintAuthenticationDialogFragment$$MemberInjector();
      case 39:
        return (MemberInjector<T>) new PinFingerPrintHandler$$MemberInjector();
      case 40:
        return (MemberInjector<T>) new AuthFullFlowActivity$$MemberInjector();
      case 41:
        return (MemberInjector<T>) new DeleteUserActivity$$MemberInjector();
      case 42:
        return (MemberInjector<T>) new PhoneChangeActivity$$MemberInjector();
      case 43:
        return (MemberInjector<T>) new PinChangeActivity$$MemberInjector();
      case 44:
        return (MemberInjector<T>) new PinCheckActivity$$MemberInjector();
      case 45:
        return (MemberInjector<T>) new UserDataFragment$$MemberInjector();
      case 46:
        return (MemberInjector<T>) new NscFragment$$MemberInjector();
      case 47:
        return (MemberInjector<T>) new NscSelectFragment$$MemberInjector();
      case 48:
        return (MemberInjector<T>) new OtpFragment$$MemberInjector();
      case 49:
        return (MemberInjector<T>) new PhoneChangeFragment$$MemberInjector();
      case 50:
        return (MemberInjector<T>) new PhoneChangeSuccessFragment$$MemberInjector();
      case 51:
        return (MemberInjector<T>) new PhoneFragment$$MemberInjector();
      case 52:
        return (MemberInjector<T>) new PinChangedFragment$$MemberInjector();
      case 53:
        return (MemberInjector<T>) new PinCreateFragment$$MemberInjector();
      case 54:
        return (MemberInjector<T>) new PinCreateViewModel$$MemberInjector();
      case 55:
        return (MemberInjector<T>) new PinEnterFragment$$MemberInjector();
      case 56:
        return (MemberInjector<T>) new VinFragment$$MemberInjector();
      case 57:
        return (MemberInjector<T>) new CatalogVehicleInfoFragment$$MemberInjector();
      case 58:
        return (MemberInjector<T>) new AddCarActivity$$MemberInjector();
      case 59:
        return (MemberInjector<T>) new AddCarUserActivity$$MemberInjector();
      case 60:
        return (MemberInjector<T>) new CarConnectionMethodActivity$$MemberInjector();
      case 61:
        return (MemberInjector<T>) new CarConnectionPluginActivity$$MemberInjector();
      case 62:
        return (MemberInjector<T>) new CarConnectionTypeActivity$$MemberInjector();
      case 63:
        return (MemberInjector<T>) new CarProfileActivity$$MemberInjector();
      case 64:
        return (MemberInjector<T>) new ConnectCarBySerialNumberActivity$$MemberInjector();
      case 65:
        return (MemberInjector<T>) new ConnectCarByVinActivity$$MemberInjector();
      case 66:
        return (MemberInjector<T>) new ManageUsersActivity$$MemberInjector();
      case 67:
        return (MemberInjector<T>) new VehiclesListActivity$$MemberInjector();
      // CreateCarModule$SelectBrandBaseViewModelProvider at 68 and
      // CreditModule$SelectBrandBaseViewModelProvider at 86 share an inner class name but differ
      // in outer class and package. They therefore have distinct keys and distinct cases: the full
      // binary name, not the simple name, selects the injector.
      case 68:
        return (MemberInjector<T>) new CreateCarModule$SelectBrandBaseViewModelProvider$$MemberInjector();
      case 69:
        return (MemberInjector<T>) new CreateCarModule$SelectCarModelViewModelProvider$$MemberInjector();
      case 70:
        return (MemberInjector<T>) new AddCarFragment$$MemberInjector();
      case 71:
        return (MemberInjector<T>) new AddGuestFragment$$MemberInjector();
      case 72:
        return (MemberInjector<T>) new AddMileageFragment$$MemberInjector();
      case 73:
        return (MemberInjector<T>) new SelectBrandFragment$$MemberInjector();
      case 74:
        return (MemberInjector<T>) new SelectModelFragment$$MemberInjector();
      case 75:
        return (MemberInjector<T>) new VehiclesListFragment$$MemberInjector();
      // CreateCarSelectDealerViewModel is at 76, and the other features' select-dealer view models
      // sit at 90, 143, 159, 259 and 282, each under its own key. None of them receives another's
      // injector through this table.
      case 76:
        return (MemberInjector<T>) new CreateCarSelectDealerViewModel$$MemberInjector();
      case 77:
        return (MemberInjector<T>) new EditedUserVehicleViewModel$$MemberInjector();
      case 78:
        return (MemberInjector<T>) new DealerChatActivity$$MemberInjector();
      case 79:
        return (MemberInjector<T>) new DealerChatFragment$$MemberInjector();
      case 80:
        return (MemberInjector<T>) new ExplicitConsentActivity$$MemberInjector();
      case 81:
        return (MemberInjector<T>) new ExplicitConsentFragment$$MemberInjector();
      case 82:
        return (MemberInjector<T>) new ExplicitConsentViewModel$$MemberInjector();
      case 83:
        return (MemberInjector<T>) new SelectCountryActivity$$MemberInjector();
      case 84:
        return (MemberInjector<T>) new CreditActivity$$MemberInjector();
      // CreditModule$InputPaymentViewModel at 85 is keyed by its binary name, and unlike its
      // neighbours at 86 and 87 it has no Provider suffix. Keys are matched literally, so each
      // follows the class's actual name.
      case 85:
        return (MemberInjector<T>) new CreditModule$InputPaymentViewModel$$MemberInjector();
      case 86:
        return (MemberInjector<T>) new CreditModule$SelectBrandBaseViewModelProvider$$MemberInjector();
      case 87:
        return (MemberInjector<T>) new CreditModule$ServiceRequestResultViewModelProvider$$MemberInjector();
      case 88:
        return (MemberInjector<T>) new CreditDetailsFragment$$MemberInjector();
      case 89:
        return (MemberInjector<T>) new CreditResultFragment$$MemberInjector();
      case 90:
        return (MemberInjector<T>) new CreditSelectDealerViewModel$$MemberInjector();
      case 91:
        return (MemberInjector<T>) new CreditViewModel$$MemberInjector();
      // DashboardViewModel at 92 comes before the dashboard activity and fragment. The position of
      // an entry has no effect on lookup, which only needs each put and its case to carry the same
      // number.
      case 92:
        return (MemberInjector<T>) new DashboardViewModel$$MemberInjector();
      case 93:
        return (MemberInjector<T>) new DashboardActivity$$MemberInjector();
      case 94:
        return (MemberInjector<T>) new DashboardFragment$$MemberInjector();
      case 95:
        return (MemberInjector<T>) new DealerDetailsActivity$$MemberInjector();
      case 96:
        return (MemberInjector<T>) new DealersFilterActivity$$MemberInjector();
      case 97:
        return (MemberInjector<T>) new DealersHubActivity$$MemberInjector();
      case 98:
        return (MemberInjector<T>) new DealersOnMapActivity$$MemberInjector();
      case 99:
        return (MemberInjector<T>) new DealersOnMapNewActivity$$MemberInjector();
      // Index 100 is the first three-digit value, but 100 / 200 is still 0, so
      // DealersSearchActivity stays in group 0 like every index below 200.
      case 100:
        return (MemberInjector<T>) new DealersSearchActivity$$MemberInjector();
      case 101:
        return (MemberInjector<T>) new FavoriteDealersActivity$$MemberInjector();
      case 102:
        return (MemberInjector<T>) new SearchItemsListActivity$$MemberInjector();
      case 103:
        return (MemberInjector<T>) new SelectFavouriteDealerActivity$$MemberInjector();
      case 104:
        return (MemberInjector<T>) new DealerDetailsFragment$$MemberInjector();
      case 105:
        return (MemberInjector<T>) new DealerSpecialsListFragment$$MemberInjector();
      case 106:
        return (MemberInjector<T>) new DealersFilterFragment$$MemberInjector();
      case 107:
        return (MemberInjector<T>) new DealersHubContactsFragment$$MemberInjector();
      case 108:
        return (MemberInjector<T>) new DealersShopFragment$$MemberInjector();
      case 109:
        return (MemberInjector<T>) new FavoriteDealersListFragment$$MemberInjector();
      case 110:
        return (MemberInjector<T>) new SelectDealerFragment$$MemberInjector();
      // DealersChatNavigator at 111 is neither an activity nor a fragment. Any class whose name is
      // listed gets its injector from this table, whatever its kind.
      case 111:
        return (MemberInjector<T>) new DealersChatNavigator$$MemberInjector();
      case 112:
        return (MemberInjector<T>) new DealersHubViewModel$$MemberInjector();
      case 113:
        return (MemberInjector<T>) new DealersOnMapViewModel$$MemberInjector();
      case 114:
        return (MemberInjector<T>) new EmployeesActivity$$MemberInjector();
      // Employees entries run from 114 to 117, the activity first and then three fragments. A
      // lookup for EmployeesListFragment reads 117 and ends at the last of these four cases.
      case 115:
        return (MemberInjector<T>) new EmployeeDetailFragment$$MemberInjector();
      case 116:
        return (MemberInjector<T>) new EmployeeRateFragment$$MemberInjector();
      case 117:
        return (MemberInjector<T>) new EmployeesListFragment$$MemberInjector();
      case 118:
        return (MemberInjector<T>) new HealthActivity$$MemberInjector();
      case 119:
        return (MemberInjector<T>) new HealthRequestActivity$$MemberInjector();
      // A key must equal Class.getName() character for character. For
      // HealthModule$VhcPiccassoProvider at 120, any difference in the stored string would leave
      // case 120 unreachable and send the lookup to the child registries.
      case 120:
        return (MemberInjector<T>) new HealthModule$VhcPiccassoProvider$$MemberInjector();
      case 121:
        return (MemberInjector<T>) new DiagnosticTroubleCodesFragment$$MemberInjector();
      case 122:
        return (MemberInjector<T>) new HealthFragment$$MemberInjector();
      case 123:
        return (MemberInjector<T>) new HealthHistoryFragment$$MemberInjector();
      case 124:
        return (MemberInjector<T>) new HealthPeriodSelectFragment$$MemberInjector();
      case 125:
        return (MemberInjector<T>) new HealthRequestFragment$$MemberInjector();
      case 126:
        return (MemberInjector<T>) new HealthUnsuccessfullFragment$$MemberInjector();
      case 127:
        return (MemberInjector<T>) new HealthWaitingFirstScanFragment$$MemberInjector();
      case 128:
        return (MemberInjector<T>) new HealthWizard$$MemberInjector();
      case 129:
        return (MemberInjector<T>) new HealthCheckDealerSelectionViewModel$$MemberInjector();
      case 130:
        return (MemberInjector<T>) new HelpAndSupportActivity$$MemberInjector();
      case 131:
        return (MemberInjector<T>) new HelpAndSupportFragment$$MemberInjector();
      case 132:
        return (MemberInjector<T>) new HelpAndSupportUnavailableFragment$$MemberInjector();
      case 133:
        return (MemberInjector<T>) new InboxActivity$$MemberInjector();
      case 134:
        return (MemberInjector<T>) new InboxInfoActivity$$MemberInjector();
      case 135:
        return (MemberInjector<T>) new InboxFragment$$MemberInjector();
      case 136:
        return (MemberInjector<T>) new InboxInfoFragment$$MemberInjector();
      case 137:
        return (MemberInjector<T>) new InsuranceServiceActivity$$MemberInjector();
      // Indices 138 to 140 come from InsuranceModule and 151 to 155 from MaintenanceModule.
      // Several share inner names, such as AttachmentViewModelProvider, with the SparePartsModule
      // entry at 254, and only the outer class in each key keeps them apart.
      case 138:
        return (MemberInjector<T>) new InsuranceModule$AttachmentViewModelProvider$$MemberInjector();
      case 139:
        return (MemberInjector<T>) new InsuranceModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector();
      case 140:
        return (MemberInjector<T>) new InsuranceModule$ServiceRequestResultViewModelProvider$$MemberInjector();
      case 141:
        return (MemberInjector<T>) new InsuranceDetailsFragment$$MemberInjector();
      case 142:
        return (MemberInjector<T>) new InsuranceInfoFragment$$MemberInjector();
      case 143:
        return (MemberInjector<T>) new InsuranceSelectDealerViewModel$$MemberInjector();
      case 144:
        return (MemberInjector<T>) new LifestyleServiceActivity$$MemberInjector();
      case 145:
        return (MemberInjector<T>) new LifestyleDetailsFragment$$MemberInjector();
      case 146:
        return (MemberInjector<T>) new LifestyleInfoFragment$$MemberInjector();
      case 147:
        return (MemberInjector<T>) new LoyaltyProgramActivity$$MemberInjector();
      case 148:
        return (MemberInjector<T>) new AddBonusCardFragment$$MemberInjector();
      case 149:
        return (MemberInjector<T>) new BonusCardDetailFragment$$MemberInjector();
      // MaintenanceServiceActivity sits directly in the maintenance package, so its key has no
      // activities segment. A key must follow the real package of its class, not a naming pattern
      // shared by its neighbours.
      case 150:
        return (MemberInjector<T>) new MaintenanceServiceActivity$$MemberInjector();
      case 151:
        return (MemberInjector<T>) new MaintenanceModule$AttachmentViewModelProvider$$MemberInjector();
      case 152:
        return (MemberInjector<T>) new MaintenanceModule$SelectEmployeeBaseViewModelProvider$$MemberInjector();
      case 153:
        return (MemberInjector<T>) new MaintenanceModule$SelectTimeslotBaseViewModelProvider$$MemberInjector();
      case 154:
        return (MemberInjector<T>) new MaintenanceModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector();
      case 155:
        return (MemberInjector<T>) new MaintenanceModule$ServiceRequestResultViewModelProvider$$MemberInjector();
      case 156:
        return (MemberInjector<T>) new MaintenanceDetailsFragment$$MemberInjector();
      case 157:
        return (MemberInjector<T>) new MaintenanceEnrollFragment$$MemberInjector();
      case 158:
        return (MemberInjector<T>) new MaintenanceTypeFragment$$MemberInjector();
      case 159:
        return (MemberInjector<T>) new MaintenanceSelectDealerViewModel$$MemberInjector();
      case 160:
        return (MemberInjector<T>) new MaintenanceTypeViewModel$$MemberInjector();
      case 161:
        return (MemberInjector<T>) new MembershipActivity$$MemberInjector();
      // Membership entries occupy eleven consecutive indices, 161 to 171. These cases must run
      // through the same eleven values, in the same class order, as registerGroup0 writes them.
      case 162:
        return (MemberInjector<T>) new MembershipDetailsActivity$$MemberInjector();
      case 163:
        return (MemberInjector<T>) new MembershipStateNotificationActivity$$MemberInjector();
      case 164:
        return (MemberInjector<T>) new MembershipDetailsFragment$$MemberInjector();
      case 165:
        return (MemberInjector<T>) new MembershipPaymentFailFragment$$MemberInjector();
      case 166:
        return (MemberInjector<T>) new MembershipPaymentMultipleFragment$$MemberInjector();
      case 167:
        return (MemberInjector<T>) new MembershipPaymentProcessFragment$$MemberInjector();
      case 168:
        return (MemberInjector<T>) new MembershipPaymentSuccessFragment$$MemberInjector();
      case 169:
        return (MemberInjector<T>) new MembershipPlansFailFragment$$MemberInjector();
      case 170:
        return (MemberInjector<T>) new MembershipPlansFragment$$MemberInjector();
      case 171:
        return (MemberInjector<T>) new MembershipStateNotificationFragment$$MemberInjector();
      // ArticleActivity at 172 and ArticleFragment at 177 are separate entries, and
      // OfferRepositoryProvider at 176 sits between them. An entry's position only sets its
      // number; it does not influence how the lookup finds it.
      case 172:
        return (MemberInjector<T>) new ArticleActivity$$MemberInjector();
      case 173:
        return (MemberInjector<T>) new NewsFilterActivity$$MemberInjector();
      case 174:
        return (MemberInjector<T>) new NewsSearchActivity$$MemberInjector();
      case 175:
        return (MemberInjector<T>) new NewsSearchResultsActivity$$MemberInjector();
      case 176:
        return (MemberInjector<T>) new OfferRepositoryProvider$$MemberInjector();
      case 177:
        return (MemberInjector<T>) new ArticleFragment$$MemberInjector();
      case 178:
        return (MemberInjector<T>) new NewsListFragment$$MemberInjector();
      case 179:
        return (MemberInjector<T>) new NewsSearchFragment$$MemberInjector();
      case 180:
        return (MemberInjector<T>) new SelectCityFragment$$MemberInjector();
      case 181:
        return (MemberInjector<T>) new UserEmailEditFragment$$MemberInjector();
      case 182:
        return (MemberInjector<T>) new UserNameEditFragment$$MemberInjector();
      case 183:
        return (MemberInjector<T>) new UserProfileFragment$$MemberInjector();
      // UserAttachFileViewModel at 184, in the profile package, is separate from
      // AttachFilesViewModel at 21 in commons. The two keys differ, so each resolves to its own
      // injector.
      case 184:
        return (MemberInjector<T>) new UserAttachFileViewModel$$MemberInjector();
      case 185:
        return (MemberInjector<T>) new ProofOfOwnershipActivity$$MemberInjector();
      case 186:
        return (MemberInjector<T>) new ProofOfOwnershipInfoActivity$$MemberInjector();
      case 187:
        return (MemberInjector<T>) new ProofOfOwnershipNotificationActivity$$MemberInjector();
      case 188:
        return (MemberInjector<T>) new ProofOfOwnershipNotificationFragment$$MemberInjector();
      case 189:
        return (MemberInjector<T>) new ProofOfOwnershipProcessFragment$$MemberInjector();
      case 190:
        return (MemberInjector<T>) new ProofOfOwnershipReadinessFragment$$MemberInjector();
      case 191:
        return (MemberInjector<T>) new ProofOfOwnershipSuccessFragment$$MemberInjector();
      // RccFormatter at 193 lives in the rcc fragment package next to RccFragment at 194. Moving
      // either class to another package changes its Class.getName() result, so its key string
      // would have to change with it.
      case 192:
        return (MemberInjector<T>) new RccActivity$$MemberInjector();
      case 193:
        return (MemberInjector<T>) new RccFormatter$$MemberInjector();
      case 194:
        return (MemberInjector<T>) new RccFragment$$MemberInjector();
      case 195:
        return (MemberInjector<T>) new RccViewModel$$MemberInjector();
      case 196:
        return (MemberInjector<T>) new RepairServiceActivity$$MemberInjector();
      case 197:
        return (MemberInjector<T>) new RepairDetailsFragment$$MemberInjector();
      case 198:
        return (MemberInjector<T>) new RepairInfoFragment$$MemberInjector();
      // RequestSentActivity at 199 is the last index group 0 can hold, since 199 / 200 is 0.
      // RoadAssistActivity, from the same roadassist package, is at 200 and resolves through
      // getFromGroup1, because the groups split by count and not by feature.
      case 199:
        return (MemberInjector<T>) new RequestSentActivity$$MemberInjector();
    }
    // Reached only if this method is called with an index outside 0 to 199. getFromThisRegistry
    // sends only indices whose quotient by 200 is 0, so registered names never land here.
    return null;
  }

  /**
   * Holds the cases for indices 200 through 286, continuing the absolute numbering written by
   * registerGroup1 rather than starting again at 0. As in group 0, each call builds a new injector
   * and casts it unchecked, and every case must stay paired with its put. There are 87 cases;
   * numbers 287 to 399 are still free in this group before getFromThisRegistry would need a third
   * branch.
   */
  private <T> MemberInjector<T> getFromGroup1(int index) {
    switch (index) {
      // RoadAssistActivity is stored at 200, the first index whose quotient by 200 is 1, and it
      // opens this group.
      case 200:
        return (MemberInjector<T>) new RoadAssistActivity$$MemberInjector();
      case 201:
        return (MemberInjector<T>) new ListFragment$$MemberInjector();
      case 202:
        return (MemberInjector<T>) new MapFragment$$MemberInjector();
      case 203:
        return (MemberInjector<T>) new MapListFragment$$MemberInjector();
      case 204:
        return (MemberInjector<T>) new MembershipExpiredFragment$$MemberInjector();
      case 205:
        return (MemberInjector<T>) new RsaProofOfOwnershipFragment$$MemberInjector();
      // The ServiceHistoryActivity at 206 is the one from the servicehistory package, the one the
      // import names. The services package has a class with the same simple name, registered at
      // 213.
      case 206:
        return (MemberInjector<T>) new ServiceHistoryActivity$$MemberInjector();
      case 207:
        return (MemberInjector<T>) new ServiceHistoryBanFragment$$MemberInjector();
      case 208:
        return (MemberInjector<T>) new ServiceHistoryDetailFragment$$MemberInjector();
      case 209:
        return (MemberInjector<T>) new ServiceHistoryInputVinFragment$$MemberInjector();
      // ServiceHistoryListFragment's key gives 210, and 210 / 200 is 1, so this case supplies its
      // injector.
      case 210:
        return (MemberInjector<T>) new ServiceHistoryListFragment$$MemberInjector();
      case 211:
        return (MemberInjector<T>) new ServiceHistoryPeriodSelectFragment$$MemberInjector();
      case 212:
        return (MemberInjector<T>) new SelectDealerSearchActivity$$MemberInjector();
      // Written with its fully qualified name because the simple name
      // ServiceHistoryActivity$$MemberInjector is already imported for case 206, and Java allows
      // only one single-type import per simple name. The map key for this class, in the
      // services.activities package, yields 213. That key is distinct from the one yielding 206,
      // so both classes resolve to their own injectors.
      case 213:
        return (MemberInjector<T>) new com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity$$MemberInjector();
      case 214:
        return (MemberInjector<T>) new BaseSelectDealersFragment$$MemberInjector();
      case 215:
        return (MemberInjector<T>) new SelectEmployeeFragment$$MemberInjector();
      case 216:
        return (MemberInjector<T>) new SelectServiceTimeFragment$$MemberInjector();
      case 217:
        return (MemberInjector<T>) new SelectUserVehicleFragment$$MemberInjector();
      case 218:
        return (MemberInjector<T>) new ServiceRequestInitialFragment$$MemberInjector();
      case 219:
        return (MemberInjector<T>) new ServiceRequestResultFragment$$MemberInjector();
      case 220:
        return (MemberInjector<T>) new ServicesFragment$$MemberInjector();
      // BaseServiceViewModel at 221, like BaseActivity at 1 and BaseFragment at 22, is found only
      // by its own name. A subclass asking for an injector is looked up under the subclass's name
      // and reaches this case only if that exact name is registered with 221.
      case 221:
        return (MemberInjector<T>) new BaseServiceViewModel$$MemberInjector();
      case 222:
        return (MemberInjector<T>) new CarCareActivity$$MemberInjector();
      case 223:
        return (MemberInjector<T>) new CarSettingsActivity$$MemberInjector();
      case 224:
        return (MemberInjector<T>) new DriverComfortActivity$$MemberInjector();
      case 225:
        return (MemberInjector<T>) new EmailTripLogbookActivity$$MemberInjector();
      case 226:
        return (MemberInjector<T>) new EulasSettingActivity$$MemberInjector();
      case 227:
        return (MemberInjector<T>) new GeofenceSettingsActivity$$MemberInjector();
      case 228:
        return (MemberInjector<T>) new NotificationsSettingsActivity$$MemberInjector();
      case 229:
        return (MemberInjector<T>) new PrivacySecuritySettingsActivity$$MemberInjector();
      case 230:
        return (MemberInjector<T>) new PromotionChannelsActivity$$MemberInjector();
      case 231:
        return (MemberInjector<T>) new ScheduledStartActivity$$MemberInjector();
      // SettingsActivity at 232 closes the eleven settings activities that start at 222. Adding a
      // new entry between existing ones would shift 233 and everything after it, whereas appending
      // a class at 287 leaves every existing number unchanged.
      case 232:
        return (MemberInjector<T>) new SettingsActivity$$MemberInjector();
      case 233:
        return (MemberInjector<T>) new CarSettingsFragment$$MemberInjector();
      case 234:
        return (MemberInjector<T>) new PromotionChannelsFragment$$MemberInjector();
      case 235:
        return (MemberInjector<T>) new CarNotificationsViewModel$$MemberInjector();
      case 236:
        return (MemberInjector<T>) new InboxSettingViewModel$$MemberInjector();
      case 237:
        return (MemberInjector<T>) new LifestyleShopActivity$$MemberInjector();
      case 238:
        return (MemberInjector<T>) new WebShopErrorActivity$$MemberInjector();
      // ShopActivity at 239 sits in shop.ui, while LifestyleShopActivity at 237 and
      // WebShopErrorActivity at 238 sit in shop.activities. Lookup uses each class's full package,
      // so classes from the same feature still have unrelated keys.
      case 239:
        return (MemberInjector<T>) new ShopActivity$$MemberInjector();
      case 240:
        return (MemberInjector<T>) new ShopContactDealerFragment$$MemberInjector();
      case 241:
        return (MemberInjector<T>) new ShopDealerSearchActivity$$MemberInjector();
      case 242:
        return (MemberInjector<T>) new ShopFavoritesListFragment$$MemberInjector();
      // ModelModificationDetailFragment at 243 and ShopDetailsActivity at 244 share the
      // shop.ui.detail package. Their numbers are consecutive only because their puts are
      // consecutive; the lookup computes nothing from a package.
      case 243:
        return (MemberInjector<T>) new ModelModificationDetailFragment$$MemberInjector();
      case 244:
        return (MemberInjector<T>) new ShopDetailsActivity$$MemberInjector();
      case 245:
        return (MemberInjector<T>) new ShopFilterActivity$$MemberInjector();
      case 246:
        return (MemberInjector<T>) new ShopFilterBrandsModelsFragment$$MemberInjector();
      case 247:
        return (MemberInjector<T>) new ShopFilterDealerFragment$$MemberInjector();
      case 248:
        return (MemberInjector<T>) new ShopFilterMainFragment$$MemberInjector();
      case 249:
        return (MemberInjector<T>) new ShopFilterRegionsFragment$$MemberInjector();
      case 250:
        return (MemberInjector<T>) new AllCarsShopListFragment$$MemberInjector();
      case 251:
        return (MemberInjector<T>) new NewCarsShopListFragment$$MemberInjector();
      case 252:
        return (MemberInjector<T>) new UsedCarsShopListFragment$$MemberInjector();
      case 253:
        return (MemberInjector<T>) new SparePartsActivity$$MemberInjector();
      // SparePartsModule's nested providers take 254 to 256. For
      // SparePartsModule$AttachmentViewModelProvider the map gives 254, and 254 / 200 is 1, so
      // this switch returns the case below rather than InsuranceModule's case 138 or
      // MaintenanceModule's case 151, which share the inner name.
      case 254:
        return (MemberInjector<T>) new SparePartsModule$AttachmentViewModelProvider$$MemberInjector();
      case 255:
        return (MemberInjector<T>) new SparePartsModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector();
      case 256:
        return (MemberInjector<T>) new SparePartsModule$ServiceRequestResultViewModelProvider$$MemberInjector();
      case 257:
        return (MemberInjector<T>) new SparePartsDetailsFragment$$MemberInjector();
      case 258:
        return (MemberInjector<T>) new SparePartsResultFragment$$MemberInjector();
      case 259:
        return (MemberInjector<T>) new SparePartsSelectDealerViewModel$$MemberInjector();
      case 260:
        return (MemberInjector<T>) new SplashActivity$$MemberInjector();
      case 261:
        return (MemberInjector<T>) new ExpiredApiVersionFragment$$MemberInjector();
      // ExpiredApiVersionFragment reads 261 from the map, divides to group 1 and stops here. No
      // other key in the register methods maps to 261.
      case 262:
        return (MemberInjector<T>) new SplashFragment$$MemberInjector();
      case 263:
        return (MemberInjector<T>) new DrivingEfficiencyActivity$$MemberInjector();
      case 264:
        return (MemberInjector<T>) new DailyDrivingEfficiencyFragment$$MemberInjector();
      case 265:
        return (MemberInjector<T>) new DrivingEfficiencyFragment$$MemberInjector();
      // Driving efficiency entries run from 263 to 267; RouteDrivingEfficiencyFragment reads 266
      // and is served three cases below.
      case 266:
        return (MemberInjector<T>) new RouteDrivingEfficiencyFragment$$MemberInjector();
      case 267:
        return (MemberInjector<T>) new WeeklyDrivingEfficiencyFragment$$MemberInjector();
      case 268:
        return (MemberInjector<T>) new HistoryActivity$$MemberInjector();
      case 269:
        return (MemberInjector<T>) new HistoryCardActivity$$MemberInjector();
      // MapActivity at 270 in telematics and MapFragment at 202 in roadassist have unrelated
      // injectors. The simple names alone would not tell such classes apart; the package in each
      // key does.
      case 270:
        return (MemberInjector<T>) new MapActivity$$MemberInjector();
      case 271:
        return (MemberInjector<T>) new ConnectingWithDeviceFragment$$MemberInjector();
      case 272:
        return (MemberInjector<T>) new HistoryCardFragment$$MemberInjector();
      case 273:
        return (MemberInjector<T>) new HistoryFilterFragment$$MemberInjector();
      case 274:
        return (MemberInjector<T>) new HistoryFragment$$MemberInjector();
      case 275:
        return (MemberInjector<T>) new HistoryPeriodSelectFragment$$MemberInjector();
      case 276:
        return (MemberInjector<T>) new TestDriveServiceActivity$$MemberInjector();
      // TestDriveModule$SelectBrandBaseViewModelProvider at 277 is the third class with that inner
      // name, after 68 and 86. Each outer module gives a distinct key and a distinct case.
      case 277:
        return (MemberInjector<T>) new TestDriveModule$SelectBrandBaseViewModelProvider$$MemberInjector();
      case 278:
        return (MemberInjector<T>) new TestDriveModule$SelectTimeslotBaseViewModelProvider$$MemberInjector();
      case 279:
        return (MemberInjector<T>) new TestDriveModule$ServiceRequestResultViewModelProvider$$MemberInjector();
      case 280:
        return (MemberInjector<T>) new SelectTestDriveCarFragment$$MemberInjector();
      case 281:
        return (MemberInjector<T>) new TestDriveEnrollFragment$$MemberInjector();
      case 282:
        return (MemberInjector<T>) new TestDriveSelectDealerViewModel$$MemberInjector();
      case 283:
        return (MemberInjector<T>) new VehicleEditActivity$$MemberInjector();
      case 284:
        return (MemberInjector<T>) new BrandSelectFragment$$MemberInjector();
      case 285:
        return (MemberInjector<T>) new ModelSelectFragment$$MemberInjector();
      // VehicleEditFragment at 286 is the highest registered index, and 286 / 200 is 1. A newly
      // appended class would take 287 here and in registerGroup1.
      case 286:
        return (MemberInjector<T>) new VehicleEditFragment$$MemberInjector();
    }
    // Reached only for an index outside 200 to 286. getFromThisRegistry routes only quotient-1
    // indices here, so within that range this path returns null just for numbers 287 to 399, which
    // have no case yet.
    return null;
  }

  /**
   * Writes the 200 names for indices 0 through 199 into classNameToIndex. Each key must be exactly
   * what Class.getName() returns for the class, and each value must equal the case in
   * getFromGroup0 that builds that class's injector. The constructor calls this before
   * registerGroup1. Because HashMap.put replaces an existing mapping, a name listed twice would
   * keep only its later index.
   */
  private void registerGroup0() {
    // Index 0 is the smallest value stored; it divides to group 0 and reaches the first case of
    // getFromGroup0.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.DmApplication", 0);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.activities.BaseActivity", 1);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.analytics.AnalyticsSendersProvider", 2);
    // From here through index 9 the keys name classes nested in ApplicationModule, written with a
    // dollar sign as Class.getName() reports nested classes. A form using a dot would never be
    // found.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AnalyticsProvider", 3);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AppConfigProvider", 4);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$GeocodingProvider", 5);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$LocalInfoStorageProvider", 6);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$MapsControllerProvider", 7);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageFactoryProvider", 8);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageProvider", 9);
    // The NetworkModule entries at 10 to 19 match cases 10 to 19 one for one. Reordering these
    // puts without reordering the cases would hand each provider the injector of a neighbour.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApiRemotoProvider", 10);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApikeyProvider", 11);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$DmApiProvider", 12);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$EndpointProvider", 13);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$OkHttpClientProvider", 14);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$PicassoProvider", 15);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoApiProvider", 16);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoSdkRxProvider", 17);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$RetrofitCacheManagerProvider", 18);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$SearchApiProvider", 19);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.RepositoriesModule$NscIdProviderProvider", 20);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel", 21);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.fragments.BaseFragment", 22);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.fragments.EditAndSaveFragment", 23);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity", 24);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.notifications.VanillaFCMService", 25);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.routing.AppBaseNavigatorProvider", 26);
    // Sidebar at 27 and SidebarViewModel at 28 are distinct keys. One key being a prefix of
    // another does not make them match, since the map compares whole strings.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.sidebar.Sidebar", 27);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel", 28);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.ui.ValuesFormatter", 29);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity", 30);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.activities.PrivacyPoliciesListActivity", 31);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.fragments.PrivacyPolicyListFragment", 32);
    // AuthFullFlowModule$FullFlowProvider at 33 begins the auth entries, which run through
    // VinFragment at 56. Lookups for any of these 24 classes land in group 0.
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.AuthFullFlowModule$FullFlowProvider", 33);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.DeleteUserModule$DeleteUserFlowProvider", 34);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.PhoneChangeModule$PhoneChangeFlowProvider", 35);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.PinChangeModule$PinChangeFlowProvider", 36);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.PinCheckModule$PinCheckFlowProvider", 37);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.FingerprintAuthenticationDialogFragment", 38);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler", 39);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity", 40);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.DeleteUserActivity", 41);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.PhoneChangeActivity", 42);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.PinChangeActivity", 43);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity", 44);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.name.UserDataFragment", 45);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.nsc.NscFragment", 46);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.nsc.list.NscSelectFragment", 47);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.otp.OtpFragment", 48);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeFragment", 49);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeSuccessFragment", 50);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneFragment", 51);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedFragment", 52);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment", 53);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateViewModel", 54);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterFragment", 55);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.vin.VinFragment", 56);
    // CatalogVehicleInfoFragment at 57 is the only carcatalog entry. It must keep index 57 for as
    // long as case 57 in getFromGroup0 builds its injector.
    classNameToIndex.put("com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment", 57);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.AddCarActivity", 58);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.AddCarUserActivity", 59);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity", 60);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarConnectionPluginActivity", 61);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity", 62);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity", 63);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.ConnectCarBySerialNumberActivity", 64);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity", 65);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.ManageUsersActivity", 66);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity", 67);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectBrandBaseViewModelProvider", 68);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectCarModelViewModelProvider", 69);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.AddCarFragment", 70);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.AddGuestFragment", 71);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.AddMileageFragment", 72);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment", 73);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.SelectModelFragment", 74);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment", 75);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.CreateCarSelectDealerViewModel", 76);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel", 77);
    classNameToIndex.put("com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity", 78);
    classNameToIndex.put("com.ralvadex.dm.lib.features.chat.fragments.DealerChatFragment", 79);
    classNameToIndex.put("com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity", 80);
    classNameToIndex.put("com.ralvadex.dm.lib.features.consents.fragments.ExplicitConsentFragment", 81);
    classNameToIndex.put("com.ralvadex.dm.lib.features.consents.viewmodels.ExplicitConsentViewModel", 82);
    classNameToIndex.put("com.ralvadex.dm.lib.features.countries.activities.SelectCountryActivity", 83);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.activities.CreditActivity", 84);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$InputPaymentViewModel", 85);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$SelectBrandBaseViewModelProvider", 86);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$ServiceRequestResultViewModelProvider", 87);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.fragments.CreditDetailsFragment", 88);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.fragments.CreditResultFragment", 89);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectDealerViewModel", 90);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel", 91);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.DashboardViewModel", 92);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity", 93);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.fragments.DashboardFragment", 94);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity", 95);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersFilterActivity", 96);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity", 97);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity", 98);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapNewActivity", 99);
    // DealersSearchActivity maps to 100; getFromThisRegistry computes 100 / 200 = 0, and
    // getFromGroup0 returns the injector from case 100.
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersSearchActivity", 100);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.FavoriteDealersActivity", 101);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.SearchItemsListActivity", 102);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.SelectFavouriteDealerActivity", 103);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealerDetailsFragment", 104);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealerSpecialsListFragment", 105);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealersFilterFragment", 106);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealersHubContactsFragment", 107);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealersShopFragment", 108);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.FavoriteDealersListFragment", 109);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment", 110);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.routing.DealersChatNavigator", 111);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersHubViewModel", 112);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel", 113);
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.activity.EmployeesActivity", 114);
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeDetailFragment", 115);
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeRateFragment", 116);
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeesListFragment", 117);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.activities.HealthActivity", 118);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.activities.HealthRequestActivity", 119);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.di.HealthModule$VhcPiccassoProvider", 120);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.DiagnosticTroubleCodesFragment", 121);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthFragment", 122);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthHistoryFragment", 123);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthPeriodSelectFragment", 124);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthRequestFragment", 125);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthUnsuccessfullFragment", 126);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthWaitingFirstScanFragment", 127);
    // HealthWizard at 128 sits in the health routing package, and its key includes that segment.
    // Moving the class would change its Class.getName() result and require a new key here.
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.routing.HealthWizard", 128);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthCheckDealerSelectionViewModel", 129);
    classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.activities.HelpAndSupportActivity", 130);
    classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportFragment", 131);
    classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportUnavailableFragment", 132);
    classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.activities.InboxActivity", 133);
    classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.activities.InboxInfoActivity", 134);
    classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.fragments.InboxFragment", 135);
    classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.fragments.InboxInfoFragment", 136);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.activities.InsuranceServiceActivity", 137);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$AttachmentViewModelProvider", 138);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$SelectUserVehicleBaseViewModelProvider", 139);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$ServiceRequestResultViewModelProvider", 140);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.fragments.InsuranceDetailsFragment", 141);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.fragments.InsuranceInfoFragment", 142);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceSelectDealerViewModel", 143);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.activities.LifestyleServiceActivity", 144);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleDetailsFragment", 145);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleInfoFragment", 146);
    classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.activities.LoyaltyProgramActivity", 147);
    classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.fragments.AddBonusCardFragment", 148);
    classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.fragments.BonusCardDetailFragment", 149);
    // MaintenanceServiceActivity's key has no subpackage, unlike the other maintenance entries at
    // 151 through 160. Index 150 and case 150 stay paired regardless of how the key is shaped.
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity", 150);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$AttachmentViewModelProvider", 151);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectEmployeeBaseViewModelProvider", 152);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectTimeslotBaseViewModelProvider", 153);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectUserVehicleBaseViewModelProvider", 154);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$ServiceRequestResultViewModelProvider", 155);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceDetailsFragment", 156);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceEnrollFragment", 157);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceTypeFragment", 158);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceSelectDealerViewModel", 159);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceTypeViewModel", 160);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity", 161);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipDetailsActivity", 162);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipStateNotificationActivity", 163);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipDetailsFragment", 164);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentFailFragment", 165);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentMultipleFragment", 166);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentProcessFragment", 167);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentSuccessFragment", 168);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFailFragment", 169);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFragment", 170);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment", 171);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.ArticleActivity", 172);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.NewsFilterActivity", 173);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.NewsSearchActivity", 174);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.NewsSearchResultsActivity", 175);
    // OfferRepositoryProvider at 176 is keyed under news.di, so the key follows the class's real
    // package even though its neighbours are activities and fragments.
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.di.OfferRepositoryProvider", 176);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.fragments.ArticleFragment", 177);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.fragments.NewsListFragment", 178);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment", 179);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.SelectCityFragment", 180);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.UserEmailEditFragment", 181);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment", 182);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment", 183);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.viewmodels.UserAttachFileViewModel", 184);
    // ProofOfOwnership entries run from 185 to 191 here. RsaProofOfOwnershipFragment at 205
    // belongs to roadassist and is written by registerGroup1 instead.
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipActivity", 185);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipInfoActivity", 186);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipNotificationActivity", 187);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment", 188);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipProcessFragment", 189);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipReadinessFragment", 190);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipSuccessFragment", 191);
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity", 192);
    // RccFormatter is keyed under rcc.ui.fragment together with RccFragment at 194. Their values
    // differ, so the two never share a case.
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFormatter", 193);
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFragment", 194);
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.vm.RccViewModel", 195);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.RepairServiceActivity", 196);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.fragments.RepairDetailsFragment", 197);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.fragments.RepairInfoFragment", 198);
    // RequestSentActivity at 199 is the last entry this method writes and the highest index that
    // divides to 0. A put of 200 or more made here would still be routed to getFromGroup1 by its
    // value, so the split depends on the numbers, not on which method writes them.
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.activities.RequestSentActivity", 199);
  }

  /**
   * Writes the remaining 87 names, for indices 200 through 286, each matching a case in
   * getFromGroup1. The numbering continues from registerGroup0 without restarting, because
   * getFromThisRegistry passes the absolute index to the switch. Classes appended at 287 and
   * beyond, up to 399, can go here together with new cases in getFromGroup1 without touching group
   * 0.
   */
  private void registerGroup1() {
    // RoadAssistActivity at 200 is the first value whose quotient by 200 is 1. Its injector
    // therefore comes from getFromGroup1, although RequestSentActivity from the same package, at
    // 199, resolves through group 0.
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.activities.RoadAssistActivity", 200);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.ListFragment", 201);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.MapFragment", 202);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.MapListFragment", 203);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.MembershipExpiredFragment", 204);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.RsaProofOfOwnershipFragment", 205);
    // This ServiceHistoryActivity lives in servicehistory.presentation.activities and maps to 206.
    // Its namesake in services.activities maps to 213, and the differing package prefixes make the
    // two keys different strings.
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity", 206);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryBanFragment", 207);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryDetailFragment", 208);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryInputVinFragment", 209);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryListFragment", 210);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryPeriodSelectFragment", 211);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.activities.SelectDealerSearchActivity", 212);
    // This is the second ServiceHistoryActivity key. Its case at 213 names the injector by its
    // fully qualified name, because the simple name is already taken by the import used for case
    // 206.
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity", 213);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment", 214);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment", 215);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.SelectServiceTimeFragment", 216);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment", 217);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.ServiceRequestInitialFragment", 218);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment", 219);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.ServicesFragment", 220);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel", 221);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.CarCareActivity", 222);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity", 223);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.DriverComfortActivity", 224);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.EmailTripLogbookActivity", 225);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.EulasSettingActivity", 226);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.GeofenceSettingsActivity", 227);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.NotificationsSettingsActivity", 228);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.PrivacySecuritySettingsActivity", 229);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.PromotionChannelsActivity", 230);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.ScheduledStartActivity", 231);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.SettingsActivity", 232);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.fragments.CarSettingsFragment", 233);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.fragments.PromotionChannelsFragment", 234);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel", 235);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel", 236);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.activities.LifestyleShopActivity", 237);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.activities.WebShopErrorActivity", 238);
    // ShopActivity is registered under shop.ui, not shop.activities like the entries at 237 and
    // 238; each key reflects its class's own package.
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.ShopActivity", 239);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.dealer.ShopContactDealerFragment", 240);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.dealer.ShopDealerSearchActivity", 241);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.dealer.ShopFavoritesListFragment", 242);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.detail.ModelModificationDetailFragment", 243);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsActivity", 244);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterActivity", 245);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels.ShopFilterBrandsModelsFragment", 246);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.dealer.ShopFilterDealerFragment", 247);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.main.ShopFilterMainFragment", 248);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.region.ShopFilterRegionsFragment", 249);
    // The three shop list fragments at 250 to 252 each sit in their own subpackage, allcars,
    // newcars and usedcars, and that subpackage is part of each key.
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.list.allcars.AllCarsShopListFragment", 250);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.list.newcars.NewCarsShopListFragment", 251);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.list.usedcars.UsedCarsShopListFragment", 252);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity", 253);
    // The three SparePartsModule nested providers, 254 to 256, share inner names with
    // InsuranceModule and MaintenanceModule entries. Only the outer class name in the key
    // separates them.
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$AttachmentViewModelProvider", 254);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$SelectUserVehicleBaseViewModelProvider", 255);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$ServiceRequestResultViewModelProvider", 256);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsDetailsFragment", 257);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsResultFragment", 258);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsSelectDealerViewModel", 259);
    classNameToIndex.put("com.ralvadex.dm.lib.features.splash.activities.SplashActivity", 260);
    classNameToIndex.put("com.ralvadex.dm.lib.features.splash.fragments.ExpiredApiVersionFragment", 261);
    classNameToIndex.put("com.ralvadex.dm.lib.features.splash.fragments.SplashFragment", 262);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity", 263);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment", 264);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.DrivingEfficiencyFragment", 265);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment", 266);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.WeeklyDrivingEfficiencyFragment", 267);
    // HistoryActivity at 268 in telematics is unrelated to the ServiceHistoryActivity entries at
    // 206 and 213. The lookup never matches on part of a name.
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity", 268);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity", 269);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.activities.MapActivity", 270);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.ConnectingWithDeviceFragment", 271);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryCardFragment", 272);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryFilterFragment", 273);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryFragment", 274);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryPeriodSelectFragment", 275);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.TestDriveServiceActivity", 276);
    // TestDriveModule's providers take 277 to 279. The SelectBrandBaseViewModelProvider key here
    // is the third with that inner name, after indices 68 and 86.
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectBrandBaseViewModelProvider", 277);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectTimeslotBaseViewModelProvider", 278);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$ServiceRequestResultViewModelProvider", 279);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.fragments.SelectTestDriveCarFragment", 280);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.fragments.TestDriveEnrollFragment", 281);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveSelectDealerViewModel", 282);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity", 283);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.BrandSelectFragment", 284);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.ModelSelectFragment", 285);
    // VehicleEditFragment at 286 is the highest registered index. The next appended class would
    // take 287, which needs both a put here and a case 287 in getFromGroup1, and 287 still divides
    // to group 1.
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.VehicleEditFragment", 286);
  }
}
