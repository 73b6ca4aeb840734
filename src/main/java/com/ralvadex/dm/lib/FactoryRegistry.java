/*
 * Resolves a Toothpick factory for a requested class in two steps. First the class's name is
 * looked up in a name-to-index map. Then integer division of that index by 200 picks one of three
 * switch methods, and the case for that exact index builds the matching $$Factory. The constructor
 * fills the map through three register methods before any lookup can run, and that map is the only
 * state this class declares. An unknown name, or an index with no case, yields null, and
 * getFactory then passes the request to the child registries kept by AbstractFactoryRegistry. The
 * put calls and the case labels are two parallel tables that must agree number for number.
 */
package com.ralvadex.dm.lib;

import java.util.HashMap;
import java.util.Map;

import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeRateFragment$$Factory;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeesListFragment$$Factory;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeDetailViewModel$$Factory;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeRateViewModel$$Factory;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeesListViewModel$$Factory;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesNavigator$$Factory;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard$$Factory;
import com.ralvadex.dm.lib.features.health.HealthInteractor$$Factory;
import com.ralvadex.dm.lib.features.health.activities.HealthActivity$$Factory;
import com.ralvadex.dm.lib.features.health.activities.HealthRequestActivity$$Factory;
import com.ralvadex.dm.lib.features.health.di.HealthModule$VhcPiccassoProvider$$Factory;
import com.ralvadex.dm.lib.features.health.fragments.DiagnosticTroubleCodesFragment$$Factory;
import com.ralvadex.dm.lib.features.health.fragments.HealthFragment$$Factory;
import com.ralvadex.dm.lib.features.health.fragments.HealthHistoryFragment$$Factory;
import com.ralvadex.dm.lib.features.health.fragments.HealthPeriodSelectFragment$$Factory;
import com.ralvadex.dm.lib.features.health.fragments.HealthRequestFragment$$Factory;
import com.ralvadex.dm.lib.features.health.fragments.HealthUnsuccessfullFragment$$Factory;
import com.ralvadex.dm.lib.features.health.fragments.HealthWaitingFirstScanFragment$$Factory;
import com.ralvadex.dm.lib.features.health.routing.HealthNavigator$$Factory;
import com.ralvadex.dm.lib.features.health.routing.HealthRequestNavigator$$Factory;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.DiagnosticTroubleCodesViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthCheckDealerSelectionViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthHistoryViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthLoadingViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthPeriodSelectViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthRequestViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthUnsuccessfullViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthWaitingFirstScanViewModel$$Factory;
import com.ralvadex.dm.lib.features.helpandsupport.activities.HelpAndSupportActivity$$Factory;
import com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportFragment$$Factory;
import com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportUnavailableFragment$$Factory;
import com.ralvadex.dm.lib.features.helpandsupport.routing.HelpAndSupportNavigator$$Factory;
import com.ralvadex.dm.lib.features.helpandsupport.viewmodels.HelpAndSupportViewModel$$Factory;
import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity$$Factory;
import com.ralvadex.dm.lib.features.inbox.activities.InboxInfoActivity$$Factory;
import com.ralvadex.dm.lib.features.inbox.fragments.InboxFragment$$Factory;
import com.ralvadex.dm.lib.features.inbox.fragments.InboxInfoFragment$$Factory;
import com.ralvadex.dm.lib.features.inbox.routing.InboxNavigator$$Factory;
import com.ralvadex.dm.lib.features.inbox.viewmodels.InboxInfoViewModel$$Factory;
import com.ralvadex.dm.lib.features.inbox.viewmodels.InboxViewModel$$Factory;
import com.ralvadex.dm.lib.features.insurance.activities.InsuranceServiceActivity$$Factory;
import com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$AttachmentViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$SelectUserVehicleBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$ServiceRequestResultViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.insurance.fragments.InsuranceDetailsFragment$$Factory;
import com.ralvadex.dm.lib.features.insurance.fragments.InsuranceInfoFragment$$Factory;
import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor$$Factory;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceNavigator$$Factory;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard$$Factory;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel$$Factory;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.activities.LifestyleServiceActivity$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.di.RecordStorageProvider$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleDetailsFragment$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleInfoFragment$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleNavigator$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizardImpl$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.EnrollLifestyleInfoViewModel$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleDetailsViewModel$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleInitialViewModel$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleResultViewModel$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.ViewerLifestyleInfoViewModel$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.activities.LoyaltyProgramActivity$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.fragments.AddBonusCardFragment$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.fragments.BonusCardDetailFragment$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramNavigator$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramWizard$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.AddBonusCardViewModel$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.BonusCardDetailViewModel$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.LoyaltyProgramSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity$$Factory;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$AttachmentViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectEmployeeBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectTimeslotBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectUserVehicleBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$ServiceRequestResultViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceDetailsFragment$$Factory;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceEnrollFragment$$Factory;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceTypeFragment$$Factory;
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceNavigator$$Factory;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel$$Factory;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceTypeViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor$$Factory;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorageImpl$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipDetailsActivity$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipStateNotificationActivity$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipDetailsFragment$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentFailFragment$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentMultipleFragment$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentProcessFragment$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentSuccessFragment$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFailFragment$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFragment$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipDetailsViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentFailViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentMultipleViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentProcessViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentSuccessViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansFailViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipStateViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.routing.MembershipNavigator$$Factory;
import com.ralvadex.dm.lib.features.news.NewsInteractor$$Factory;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity$$Factory;
import com.ralvadex.dm.lib.features.news.activities.NewsFilterActivity$$Factory;
import com.ralvadex.dm.lib.features.news.activities.NewsSearchActivity$$Factory;
import com.ralvadex.dm.lib.features.news.activities.NewsSearchResultsActivity$$Factory;
import com.ralvadex.dm.lib.features.news.di.OfferRepositoryProvider$$Factory;
import com.ralvadex.dm.lib.features.news.fragments.ArticleFragment$$Factory;
import com.ralvadex.dm.lib.features.news.fragments.NewsListFragment$$Factory;
import com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment$$Factory;
import com.ralvadex.dm.lib.features.news.repositories.OfferRepositoryImpl$$Factory;
import com.ralvadex.dm.lib.features.news.routing.NewsNavigator$$Factory;
import com.ralvadex.dm.lib.features.news.viewmodels.ArticleSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsArticleViewModel$$Factory;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsFilterViewModel$$Factory;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsListViewModel$$Factory;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsSearchViewModel$$Factory;
import com.ralvadex.dm.lib.features.news.viewmodels.SpecialArticleViewModel$$Factory;
import com.ralvadex.dm.lib.features.profile.fragments.SelectCityFragment$$Factory;
import com.ralvadex.dm.lib.features.profile.fragments.UserEmailEditFragment$$Factory;
import com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment$$Factory;
import com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment$$Factory;
import com.ralvadex.dm.lib.features.profile.viewmodels.CityViewModel$$Factory;
import com.ralvadex.dm.lib.features.profile.viewmodels.EditUserEmailViewModel$$Factory;
import com.ralvadex.dm.lib.features.profile.viewmodels.EditUserNameViewModel$$Factory;
import com.ralvadex.dm.lib.features.profile.viewmodels.UserAttachFileViewModel$$Factory;
import com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel$$Factory;
import com.ralvadex.dm.lib.features.proofownership.ProofOfOwnershipInteractor$$Factory;
import com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorageImpl$$Factory;
import com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorageMock$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipActivity$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipInfoActivity$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipNotificationActivity$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipProcessFragment$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipReadinessFragment$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipSuccessFragment$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipNotificationViewModel$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipProcessViewModel$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipReadinessViewModel$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipSuccessViewModel$$Factory;
import com.ralvadex.dm.lib.features.proofownership.routing.ProofOfOwnershipNavigator$$Factory;
import com.ralvadex.dm.lib.features.rcc.ConnectedVehicleRccRepository$$Factory;
import com.ralvadex.dm.lib.features.rcc.RccRepository$$Factory;
import com.ralvadex.dm.lib.features.rcc.RccStore$$Factory;
import com.ralvadex.dm.lib.features.rcc.routing.RccNavigator$$Factory;
import com.ralvadex.dm.lib.features.rcc.routing.RccWizard$$Factory;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity$$Factory;
import com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFormatter$$Factory;
import com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFragment$$Factory;
import com.ralvadex.dm.lib.features.rcc.ui.vm.RccViewModel$$Factory;
import com.ralvadex.dm.lib.features.repair.RepairServiceActivity$$Factory;
import com.ralvadex.dm.lib.features.repair.fragments.RepairDetailsFragment$$Factory;
import com.ralvadex.dm.lib.features.repair.fragments.RepairInfoFragment$$Factory;
import com.ralvadex.dm.lib.features.repair.interactors.RepairGetDealersInteractor$$Factory;
import com.ralvadex.dm.lib.features.repair.routing.RepairNavigator$$Factory;
import com.ralvadex.dm.lib.features.repair.routing.RepairWizardImpl$$Factory;
import com.ralvadex.dm.lib.features.repair.viewmodels.EnrollRepairInfoViewModel$$Factory;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairDetailsViewModel$$Factory;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairInitialViewModel$$Factory;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairRequestResultViewModel$$Factory;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectEmployeeViewModel$$Factory;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectTimeslotViewModel$$Factory;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectUserVehicleViewModel$$Factory;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectedDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.repair.viewmodels.ViewerRepairInfoViewModel$$Factory;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor$$Factory;
import com.ralvadex.dm.lib.features.roadassist.activities.RequestSentActivity$$Factory;
import com.ralvadex.dm.lib.features.roadassist.activities.RoadAssistActivity$$Factory;
import com.ralvadex.dm.lib.features.roadassist.fragments.ListFragment$$Factory;
import com.ralvadex.dm.lib.features.roadassist.fragments.MapFragment$$Factory;
import com.ralvadex.dm.lib.features.roadassist.fragments.MapListFragment$$Factory;
import com.ralvadex.dm.lib.features.roadassist.fragments.MembershipExpiredFragment$$Factory;
import com.ralvadex.dm.lib.features.roadassist.fragments.RsaProofOfOwnershipFragment$$Factory;
import com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceNavigator$$Factory;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.ListViewModel$$Factory;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MapListViewModel$$Factory;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MapViewModel$$Factory;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MembershipExpiredViewModel$$Factory;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.ProofOfOwnershipViewModel$$Factory;
import com.ralvadex.dm.lib.features.search.repository.SearchRepositoryImpl$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.ServiceHistoryInteractor$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryBanFragment$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryDetailFragment$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryInputVinFragment$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryListFragment$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryPeriodSelectFragment$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryBanViewModel$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryDetailViewModel$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryInputVinViewModel$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryListViewModel$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryPeriodSelectViewModel$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryNavigator$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard$$Factory;
import com.ralvadex.dm.lib.features.services.RecordStorage$$Factory;
import com.ralvadex.dm.lib.features.services.activities.SelectDealerSearchActivity$$Factory;
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManagerImpl$$Factory;
import com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment$$Factory;
import com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment$$Factory;
import com.ralvadex.dm.lib.features.services.fragments.SelectServiceTimeFragment$$Factory;
import com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment$$Factory;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestInitialFragment$$Factory;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment$$Factory;
import com.ralvadex.dm.lib.features.services.fragments.ServicesFragment$$Factory;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepositoryImpl$$Factory;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepositoryImpl$$Factory;
import com.ralvadex.dm.lib.features.services.routing.BaseServiceNavigator$$Factory;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel$$Factory;
import com.ralvadex.dm.lib.features.services.viewmodels.ServicesHistoryViewModel$$Factory;
import com.ralvadex.dm.lib.features.services.viewmodels.ServicesViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.CarCareActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.DriverComfortActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.EmailTripLogbookActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.EulasSettingActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.GeofenceSettingsActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.NotificationsSettingsActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.PrivacySecuritySettingsActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.PromotionChannelsActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.ScheduledStartActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.fragments.CarSettingsFragment$$Factory;
import com.ralvadex.dm.lib.features.settings.fragments.PromotionChannelsFragment$$Factory;
import com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard$$Factory;
import com.ralvadex.dm.lib.features.settings.routing.SettingsNavigator$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarSettingsViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.DriverComfortViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.EmailTripLogbookViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.PromotionChannelsViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.VanillaShopRepositoryRx$$Factory;
import com.ralvadex.dm.lib.features.shop.activities.LifestyleShopActivity$$Factory;
import com.ralvadex.dm.lib.features.shop.activities.WebShopErrorActivity$$Factory;
import com.ralvadex.dm.lib.features.shop.data.AllCarsShopFilterStorage$$Factory;
import com.ralvadex.dm.lib.features.shop.data.NewCarsShopFilterStorage$$Factory;
import com.ralvadex.dm.lib.features.shop.data.UsedCarsShopFilterStorage$$Factory;
import com.ralvadex.dm.lib.features.shop.routing.ShopErrorNavigator$$Factory;
import com.ralvadex.dm.lib.features.shop.routing.ShopNavigator$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.ShopActivity$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.ShopWizardImpl$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopContactDealerFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopContactDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopDealerSearchActivity$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopDealersOnMapViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopFavoritesListFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopFavoritesListViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopSelectDealerSearchViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.detail.ModelModificationDetailFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.detail.ModelModificationDetailViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsActivity$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsNavigator$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsWizardImpl$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.filter.AllCarsShopFilterStorageProvider$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.filter.NewCarsShopFilterStorageProvider$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterActivity$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterNavigator$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterWizardImpl$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.filter.UsedCarsShopFilterStorageProvider$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels.ShopFilterBrandsModelsFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels.ShopFilterBrandsModelsViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.filter.dealer.ShopFilterDealerFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.filter.dealer.ShopFilterDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.filter.main.ShopFilterMainFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.filter.main.ShopFilterMainViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.filter.region.ShopFilterRegionsFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.filter.region.ShopFilterRegionsViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.list.allcars.AllCarsShopListFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.list.allcars.AllCarsShopListViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.list.newcars.NewCarsShopListFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.list.newcars.NewCarsShopViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.list.usedcars.UsedCarsShopListFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.ui.list.usedcars.UsedCarsShopViewModel$$Factory;
import com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity$$Factory;
import com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$AttachmentViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$SelectUserVehicleBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$ServiceRequestResultViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsDetailsFragment$$Factory;
import com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsResultFragment$$Factory;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsNavigator$$Factory;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel$$Factory;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity$$Factory;
import com.ralvadex.dm.lib.features.splash.fragments.ExpiredApiVersionFragment$$Factory;
import com.ralvadex.dm.lib.features.splash.fragments.SplashFragment$$Factory;
import com.ralvadex.dm.lib.features.splash.routing.SplashNavigator$$Factory;
import com.ralvadex.dm.lib.features.splash.viewmodels.SplashViewModel$$Factory;
import com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity$$Factory;
import com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment$$Factory;
import com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment$$Factory;
import com.ralvadex.dm.lib.features.statistic.fragments.WeeklyDrivingEfficiencyFragment$$Factory;
import com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyNavigator$$Factory;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DailyDrivingEfficiencyViewModel$$Factory;
import com.ralvadex.dm.lib.features.statistic.viewmodels.RouteDrivingEfficiencyViewModel$$Factory;
import com.ralvadex.dm.lib.features.statistic.viewmodels.WeeklyDrivingEfficiencyViewModel$$Factory;
import com.ralvadex.dm.lib.features.sys.MembershipEventRepositoryImpl$$Factory;
import com.ralvadex.dm.lib.features.sys.TechSupportStore$$Factory;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity$$Factory;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity$$Factory;
import com.ralvadex.dm.lib.features.telematics.activities.MapActivity$$Factory;
import com.ralvadex.dm.lib.features.telematics.fragments.ConnectingWithDeviceFragment$$Factory;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryCardFragment$$Factory;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryFilterFragment$$Factory;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryFragment$$Factory;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryPeriodSelectFragment$$Factory;
import com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor$$Factory;
import com.ralvadex.dm.lib.features.telematics.repositories.HistoryStorageImpl$$Factory;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsNavigator$$Factory;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsWizard$$Factory;
import com.ralvadex.dm.lib.features.telematics.viewmodels.ConnectingWithDeviceViewModel$$Factory;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryFilterViewModel$$Factory;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryPeriodSelectViewModel$$Factory;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryViewModel$$Factory;
import com.ralvadex.dm.lib.features.testdrive.TestDriveServiceActivity$$Factory;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectBrandBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectTimeslotBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$ServiceRequestResultViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectTestDriveCarFragment$$Factory;
import com.ralvadex.dm.lib.features.testdrive.fragments.TestDriveEnrollFragment$$Factory;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveNavigator$$Factory;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveCatalogVehicleViewModel$$Factory;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveSelectCatalogVehiclesBaseViewModel$$Factory;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel$$Factory;
import com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor$$Factory;
import com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity$$Factory;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.BrandSelectFragment$$Factory;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.ModelSelectFragment$$Factory;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.VehicleEditFragment$$Factory;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.BrandSelectViewModel$$Factory;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ModelSelectViewModel$$Factory;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.VehicleEditViewModel$$Factory;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditNavigator$$Factory;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard$$Factory;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Maps each registered class, by its fully qualified name, to an integer index. Those indexes are
 * its only per-class data. A name that was never put returns null from the map, not an index, so a
 * missing entry shows up as null at lookup time.
 *
 * Maps class names to indexes and routes a class to the group factory method that
 * matches its index. Each group covers 200 consecutive indexes.
 *
 * Registry for the Toothpick dependency-injection library. It maps numeric ids to the generated
 * `$$Factory` class for each injectable activity, fragment, view model, navigator, wizard,
 * interactor, repository or provider. The class is final and holds no state, so every lookup
 * depends only on the id passed in.
 *
 * Registry of Toothpick factories, looked up by integer key. Each entry returns a fresh factory
 * object on every call, so repeated lookups of one key never share an instance.
 */
public final class FactoryRegistry extends AbstractFactoryRegistry {
  /**
   * Keys are binary class names as Class.getName() returns them, with '$' before a nested class
   * name. A lookup using the canonical form with '.' in that position finds nothing. HashMap is
   * not synchronized, so all puts must finish before the map is read from another thread. Each key
   * appears once. A second put with the same name would replace the earlier index, and that
   * earlier number would no longer map back to any class.
   *
   * Keys must equal Class.getName() for the class being looked up, because that is the only lookup
   * key. Each class has one index. A second put for the same name replaces the earlier index, so
   * the last registration wins.
   */
  private final Map<String, Integer> classNameToIndex = new HashMap();

  /**
   * Runs the three register methods once, and this is the only place the map is written, so an
   * instance is fully populated by the time its constructor returns. Because classNameToIndex is
   * final and filled only here, Java's final-field rules make these puts visible to any thread
   * that gets the instance after construction. The result is 555 entries, indexes 0 through 554,
   * with nothing loaded lazily.
   */
  public FactoryRegistry() {
    // Indexes 0 to 199, the block getFromGroup0 answers. It holds the commons classes and the
    // features packages from access through the first three employees classes.
    registerGroup0();
    // Indexes 200 to 399, answered by getFromGroup1, running from the rest of employees to the
    // servicehistory view models. This block is full: its 200 puts use every number from 200 to
    // 399.
    registerGroup1();
    // Indexes 400 to 554, answered by getFromGroup2. This is the only block with spare numbers:
    // 555 to 599 would still divide to 2.
    registerGroup2();
  }

  /**
   * Fills the map from class names to their registry indexes for the first group of registered classes.
   */
  private void registerGroup0() {
    // Index 0 traces as 0 / 200 = 0, so a request for DmApplication reaches getFromGroup0, and its
    // case 0 builds DmApplication$$Factory. The factory's class name is the registered name with
    // $$Factory appended, and the same pattern recurs through the tables below.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.DmApplication", 0);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.analytics.AnalyticsSendersProvider", 1);
    // For this nested provider, case 2 in getFromGroup0 builds
    // ApplicationModule$AnalyticsProvider$$Factory. That is this exact key with the suffix added,
    // so renaming either the module or the nested class means changing the key and the case
    // together.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AnalyticsProvider", 2);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AppConfigProvider", 3);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$CryptoHelperProvider", 4);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$GeocodingProvider", 5);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$LocalInfoStorageProvider", 6);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$MapsControllerProvider", 7);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageFactoryProvider", 8);
    // StorageFactoryProvider at 8 and StorageProvider at 9 are separate keys. HashMap compares
    // whole strings, so a name that shares a prefix with another never finds the other's index.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageProvider", 9);
    // NetworkModule's providers take 10 through 20 in one run. Cases 10 to 20 in getFromGroup0
    // follow the same order, because once the map has answered, the index and not the name chooses
    // the factory.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApiRemotoProvider", 10);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApikeyProvider", 11);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$DmApiProvider", 12);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$EndpointProvider", 13);
    // GsonProvider, OkHttpClientProvider and PicassoProvider at 14 to 16 are each nested in
    // NetworkModule and each get their own factory class from cases 14 to 16. Registering the
    // module alone would not make its nested providers resolvable.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$GsonProvider", 14);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$OkHttpClientProvider", 15);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$PicassoProvider", 16);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoApiProvider", 17);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoSdkRxProvider", 18);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$RetrofitCacheManagerProvider", 19);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$SearchApiProvider", 20);
    // RepositoriesModule$NscIdProviderProvider at 21 is the last nested provider of the
    // application modules. Its name is used as it stands, and case 21 builds
    // RepositoriesModule$NscIdProviderProvider$$Factory.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.RepositoriesModule$NscIdProviderProvider", 21);
    // ResourcesProviderImp has no '$' in its key, so it is a top-level class. Its getName() result
    // is the plain dotted string, and case 22 builds ResourcesProviderImp$$Factory.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ResourcesProviderImp", 22);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel", 23);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel", 24);
    // Registration is per exact class. A subclass of BaseFragment returns its own name from
    // getName(), so it does not find index 25; it is looked up under its own key or falls through
    // to the child registries.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.fragments.BaseFragment", 25);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.fragments.EditAndSaveFragment", 26);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.image.ImageProcessor", 27);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity", 28);
    // ImageSelectorActivity at 28 and ImageSelectorViewModel at 29 are separate entries. The
    // lookup uses only the class it is asked for, so the activity's entry does nothing for the
    // view model.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.image.selection.viewmodels.ImageSelectorViewModel", 29);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.interactors.LocationRepositoryImpl", 30);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.notifications.DmNotificationManager", 31);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.notifications.RouteHandlers", 32);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.notifications.VanillaFCMService", 33);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.repositories.UserConfigRepositoryImpl", 34);
    // AppBaseNavigatorProvider is a top-level class in commons.routing, not a nested module
    // provider, even though its name ends in Provider. The key format follows the class's nesting,
    // not its name.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.routing.AppBaseNavigatorProvider", 35);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.sidebar.Sidebar", 36);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel", 37);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.sys.AppSchedulers", 38);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.sys.IsOnlineManager", 39);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.sys.LocalInfoStorageImpl", 40);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.sys.SessionManager", 41);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.sys.ValuesConverter", 42);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.sys.utils.SecureUtils", 43);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepositoryImpl", 44);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter", 45);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.ui.ValuesFormatter", 46);
    // features.access starts the features classes at 47. From the first put to the last, the full
    // names are listed in ascending string order. The lookup does not depend on that order, only
    // on each name and its case carrying the same number.
    classNameToIndex.put("com.ralvadex.dm.lib.features.access.AccessManagerImpl", 47);
    classNameToIndex.put("com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRxImpl", 48);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity", 49);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.activities.PrivacyPoliciesListActivity", 50);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.fragments.PrivacyPolicyListFragment", 51);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.routing.PrivacyPolicyNavigator", 52);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.viewmodel.EulaViewModel", 53);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.viewmodel.PrivacyPolicyViewModel", 54);
    // auth starts at 55 and runs to 99. At 45 entries it is the longest run of any features
    // package, and all of it falls inside group 0.
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.data.AuthRepoImpl", 55);
    // The auth di modules register their nested flow providers at 56 to 60, while the flow classes
    // themselves sit at 61 to 65. A provider and the flow class it shares a word with are separate
    // keys with separate factories.
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.AuthFullFlowModule$FullFlowProvider", 56);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.DeleteUserModule$DeleteUserFlowProvider", 57);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.PhoneChangeModule$PhoneChangeFlowProvider", 58);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.PinChangeModule$PinChangeFlowProvider", 59);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.PinCheckModule$PinCheckFlowProvider", 60);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.logic.AuthFullFlow", 61);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.logic.DeleteUserFlow", 62);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.logic.PhoneChangeFlow", 63);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.logic.PinChangeFlow", 64);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.logic.PinCheckFlow", 65);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.FingerprintAuthenticationDialogFragment", 66);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler", 67);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity", 68);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.DeleteUserActivity", 69);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.PhoneChangeActivity", 70);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.PinChangeActivity", 71);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity", 72);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.name.UserDataFragment", 73);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.name.UserDataViewModel", 74);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.nsc.NscFragment", 75);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.nsc.NscViewModel", 76);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.nsc.list.NscSelectFragment", 77);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.nsc.list.NscSelectViewModel", 78);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.otp.OtpFragment", 79);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.otp.OtpViewModel", 80);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeFragment", 81);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeSuccessFragment", 82);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeViewModel", 83);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneFragment", 84);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneViewModel", 85);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedFragment", 86);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedViewModel", 87);
    // PinCreateChangeViewModel at 88 comes before PinCreateFragment at 89 because of string
    // ordering, with 'C' sorting before 'F'. Numbers are not grouped by kind, such as fragments
    // before view models.
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateChangeViewModel", 88);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment", 89);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateViewModel", 90);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterChangeViewModel", 91);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterCheckViewModel", 92);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterDeleteUserViewModel", 93);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterFragment", 94);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterRegisterViewModel", 95);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterViewModel", 96);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator", 97);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.vin.VinFragment", 98);
    // VinViewModel at 99 is the last auth entry. carcatalog continues at 100, still inside group
    // 0.
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.vin.VinViewModel", 99);
    // Index 100 is still group 0, because 100 / 200 = 0 in integer division. getFromGroup0
    // therefore owns case 100 even though it lies halfway through the block.
    classNameToIndex.put("com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment", 100);
    // cars.ConnectedVehicleTelematicsRepository at 101 and rcc.ConnectedVehicleRccRepository at
    // 350 share a prefix but are distinct keys answered by different group methods.
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository", 101);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader", 102);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.UserVehiclesStore", 103);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.AddCarActivity", 104);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.AddCarUserActivity", 105);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity", 106);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarConnectionPluginActivity", 107);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity", 108);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity", 109);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.ConnectCarBySerialNumberActivity", 110);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity", 111);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.ManageUsersActivity", 112);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity", 113);
    // CreateCarModule's two nested providers take 114 and 115. getFromGroup0 builds
    // CreateCarModule$SelectBrandBaseViewModelProvider$$Factory and
    // CreateCarModule$SelectCarModelViewModelProvider$$Factory for them, the same '$'-joined names
    // plus the suffix.
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectBrandBaseViewModelProvider", 114);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectCarModelViewModelProvider", 115);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.AddCarFragment", 116);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.AddGuestFragment", 117);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.AddMileageFragment", 118);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment", 119);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.SelectModelFragment", 120);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment", 121);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository", 122);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.routing.CarsNavigator", 123);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.AddGuestViewModel", 124);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionMethodsViewModel", 125);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionPluginViewModel", 126);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionTypeViewModel", 127);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.CarProfileViewModel", 128);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarBySerialNumberViewModel", 129);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel", 130);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.CreateCarSelectDealerViewModel", 131);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel", 132);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel", 133);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.VehiclesListViewModel", 134);
    // chat starts at 135 with DealerChatActivity. The dealers package has its own
    // DealersChatNavigator and DealersChatViewModel at 182 and 187, which are unrelated keys.
    classNameToIndex.put("com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity", 135);
    classNameToIndex.put("com.ralvadex.dm.lib.features.chat.fragments.DealerChatFragment", 136);
    classNameToIndex.put("com.ralvadex.dm.lib.features.chat.viewmodels.ChatSelectDealerViewModel", 137);
    classNameToIndex.put("com.ralvadex.dm.lib.features.chat.viewmodels.DealerChatViewModel", 138);
    classNameToIndex.put("com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity", 139);
    classNameToIndex.put("com.ralvadex.dm.lib.features.consents.fragments.ExplicitConsentFragment", 140);
    classNameToIndex.put("com.ralvadex.dm.lib.features.consents.routing.ConsentNavigator", 141);
    classNameToIndex.put("com.ralvadex.dm.lib.features.consents.viewmodels.ExplicitConsentViewModel", 142);
    classNameToIndex.put("com.ralvadex.dm.lib.features.countries.activities.SelectCountryActivity", 143);
    classNameToIndex.put("com.ralvadex.dm.lib.features.countries.data.CountriesRepositoryImpl", 144);
    classNameToIndex.put("com.ralvadex.dm.lib.features.countries.viewmodels.AuthCountryVM", 145);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.activities.CreditActivity", 146);
    // CreditModule$InputPaymentViewModel has no Provider suffix, unlike its neighbours at 148 and
    // 149, yet it is registered and built the same way. The key is only a string, and case 147
    // creates CreditModule$InputPaymentViewModel$$Factory.
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$InputPaymentViewModel", 147);
    // CreditModule$SelectBrandBaseViewModelProvider at 148 and
    // CreateCarModule$SelectBrandBaseViewModelProvider at 114 share the nested name but not the
    // outer class. Their binary names therefore differ, and each maps to its own index and
    // factory; the same holds for TestDriveModule's at 535.
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$SelectBrandBaseViewModelProvider", 148);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$ServiceRequestResultViewModelProvider", 149);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.fragments.CreditDetailsFragment", 150);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.fragments.CreditResultFragment", 151);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.routing.CreditNavigator", 152);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.viewmodels.CreditCatalogVehicleViewModel", 153);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectCatalogVehiclesViewModel", 154);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectDealerViewModel", 155);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel", 156);
    // DashboardViewModel sits directly in the dashboard package at 157, ahead of the activities
    // subpackage, because 'D' sorts before 'a' in string order. That matches the ordering used
    // throughout the table.
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.DashboardViewModel", 157);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity", 158);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.fragments.DashboardFragment", 159);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.routing.DashboardNavigator", 160);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.routing.DashboardWizard", 161);
    // SearchInteractor and ShopStorage sit at package level in dealers at 162 and 163. This
    // ShopStorage is a different key from the shop package's filter storages at 453 to 455.
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.SearchInteractor", 162);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.ShopStorage", 163);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity", 164);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersFilterActivity", 165);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity", 166);
    // DealersOnMapActivity at 167 and DealersOnMapNewActivity at 168 are separate keys with
    // separate factories. A request for one never returns the other's factory.
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity", 167);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapNewActivity", 168);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersSearchActivity", 169);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.FavoriteDealersActivity", 170);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.SearchItemsListActivity", 171);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.SelectFavouriteDealerActivity", 172);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealerDetailsFragment", 173);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealerSpecialsListFragment", 174);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealersFilterFragment", 175);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealersHubContactsFragment", 176);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealersShopFragment", 177);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.FavoriteDealersListFragment", 178);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment", 179);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.repositories.DealersStorageImpl", 180);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository", 181);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.routing.DealersChatNavigator", 182);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator", 183);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealerDetailsViewModel", 184);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel", 185);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealerSpecialsListViewModel", 186);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersChatViewModel", 187);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersContactsViewModel", 188);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersFilterViewModel", 189);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersHubViewModel", 190);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel", 191);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModelNew", 192);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel", 193);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.FavoriteDealersListViewModel", 194);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.SearchItemsListViewModel", 195);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.SelectFavouriteDealerViewModel", 196);
    // EmployeeInteractor opens the employees classes at 197, and only three of them, up to 199,
    // fit in group 0. EmployeeRateFragment continues at 200 in registerGroup1, so one feature's
    // factories are split between getFromGroup0 and getFromGroup1.
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.EmployeeInteractor", 197);
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.activity.EmployeesActivity", 198);
    // 199 / 200 = 0, so this is the last index getFromGroup0 answers, and its case 199 builds
    // EmployeeDetailFragment$$Factory. The next put, index 200, is the first that
    // getFromThisRegistry sends to group 1.
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeDetailFragment", 199);
  }

  /**
   * Fills the 200-wide block from 200 to 399, one name for each case of getFromGroup1.
   */
  private void registerGroup1() {
    // 200 / 200 = 1, so EmployeeRateFragment's lookup goes to getFromGroup1, whose case 200 builds
    // the imported EmployeeRateFragment$$Factory. getFromGroup1 uses short imported names, so the
    // import list must contain each factory its cases build.
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeRateFragment", 200);
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeesListFragment", 201);
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeDetailViewModel", 202);
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeRateViewModel", 203);
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeesListViewModel", 204);
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.routing.EmployeesNavigator", 205);
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard", 206);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.HealthInteractor", 207);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.activities.HealthActivity", 208);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.activities.HealthRequestActivity", 209);
    // HealthModule$VhcPiccassoProvider is registered with its spelling as it stands. A lookup of
    // that nested class produces exactly this string from getName(), so the key and the class must
    // be renamed together.
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.di.HealthModule$VhcPiccassoProvider", 210);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.DiagnosticTroubleCodesFragment", 211);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthFragment", 212);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthHistoryFragment", 213);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthPeriodSelectFragment", 214);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthRequestFragment", 215);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthUnsuccessfullFragment", 216);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthWaitingFirstScanFragment", 217);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.routing.HealthNavigator", 218);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.routing.HealthRequestNavigator", 219);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.routing.HealthWizard", 220);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.DiagnosticTroubleCodesViewModel", 221);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthCheckDealerSelectionViewModel", 222);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthHistoryViewModel", 223);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthLoadingViewModel", 224);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthPeriodSelectViewModel", 225);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthRequestViewModel", 226);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthSelectDealerViewModel", 227);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthUnsuccessfullViewModel", 228);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthViewModel", 229);
    // HealthWaitingFirstScanViewModel at 230 closes the health run, which started at
    // HealthInteractor, 207. All 24 health entries fall within group 1.
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthWaitingFirstScanViewModel", 230);
    classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.activities.HelpAndSupportActivity", 231);
    classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportFragment", 232);
    classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportUnavailableFragment", 233);
    classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.routing.HelpAndSupportNavigator", 234);
    classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.viewmodels.HelpAndSupportViewModel", 235);
    classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.activities.InboxActivity", 236);
    classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.activities.InboxInfoActivity", 237);
    classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.fragments.InboxFragment", 238);
    classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.fragments.InboxInfoFragment", 239);
    classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.routing.InboxNavigator", 240);
    classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.viewmodels.InboxInfoViewModel", 241);
    classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.viewmodels.InboxViewModel", 242);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.activities.InsuranceServiceActivity", 243);
    // InsuranceModule, MaintenanceModule at 275 and SparePartsModule at 494 each register a nested
    // AttachmentViewModelProvider. The outer class name makes the three binary names distinct, so
    // each resolves to its own index and factory class.
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$AttachmentViewModelProvider", 244);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$SelectUserVehicleBaseViewModelProvider", 245);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$ServiceRequestResultViewModelProvider", 246);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.fragments.InsuranceDetailsFragment", 247);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.fragments.InsuranceInfoFragment", 248);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor", 249);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.routing.InsuranceNavigator", 250);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard", 251);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel", 252);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceSelectDealerViewModel", 253);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.activities.LifestyleServiceActivity", 254);
    // lifestyle.di.RecordStorageProvider at 255 shares its simple name with
    // repair.di.RecordStorageProvider at 360. Case 255 in getFromGroup1 uses the short name
    // RecordStorageProvider$$Factory, which the imports bind to the lifestyle class, while case
    // 360 writes the repair factory with its full package.
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.di.RecordStorageProvider", 255);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleDetailsFragment", 256);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleInfoFragment", 257);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleNavigator", 258);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizardImpl", 259);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.viewmodels.EnrollLifestyleInfoViewModel", 260);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleDetailsViewModel", 261);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleInitialViewModel", 262);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleResultViewModel", 263);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleSelectDealerViewModel", 264);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.viewmodels.ViewerLifestyleInfoViewModel", 265);
    classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.activities.LoyaltyProgramActivity", 266);
    classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.fragments.AddBonusCardFragment", 267);
    classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.fragments.BonusCardDetailFragment", 268);
    classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramNavigator", 269);
    classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramWizard", 270);
    classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.AddBonusCardViewModel", 271);
    classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.BonusCardDetailViewModel", 272);
    classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.LoyaltyProgramSelectDealerViewModel", 273);
    // MaintenanceServiceActivity is at package level in maintenance at 274, directly before the
    // MaintenanceModule providers at 275 to 279, because 'M' sorts before 'd'.
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity", 274);
    // MaintenanceModule registers five nested providers at 275 to 279. Cases 275 to 279 of
    // getFromGroup1 build their factories in the same order, each with the module name as part of
    // the factory's class name.
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$AttachmentViewModelProvider", 275);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectEmployeeBaseViewModelProvider", 276);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectTimeslotBaseViewModelProvider", 277);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectUserVehicleBaseViewModelProvider", 278);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$ServiceRequestResultViewModelProvider", 279);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceDetailsFragment", 280);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceEnrollFragment", 281);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceTypeFragment", 282);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceNavigator", 283);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceSelectDealerViewModel", 284);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel", 285);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceTypeViewModel", 286);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.MembershipInteractor", 287);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorageImpl", 288);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity", 289);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipDetailsActivity", 290);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipStateNotificationActivity", 291);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipDetailsFragment", 292);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentFailFragment", 293);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentMultipleFragment", 294);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentProcessFragment", 295);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentSuccessFragment", 296);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFailFragment", 297);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFragment", 298);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment", 299);
    // 300 / 200 = 1, so the membership view models starting here still belong to getFromGroup1.
    // Group 1 ends at 399, not at 300.
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipDetailsViewModel", 300);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentFailViewModel", 301);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentMultipleViewModel", 302);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentProcessViewModel", 303);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentSuccessViewModel", 304);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansFailViewModel", 305);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansViewModel", 306);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipStateViewModel", 307);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.routing.MembershipNavigator", 308);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.NewsInteractor", 309);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.ArticleActivity", 310);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.NewsFilterActivity", 311);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.NewsSearchActivity", 312);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.NewsSearchResultsActivity", 313);
    // news.di.OfferRepositoryProvider at 314 and news.repositories.OfferRepositoryImpl at 318 are
    // separate keys. A request for the provider class and one for the implementation class get
    // different factories.
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.di.OfferRepositoryProvider", 314);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.fragments.ArticleFragment", 315);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.fragments.NewsListFragment", 316);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment", 317);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.repositories.OfferRepositoryImpl", 318);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.routing.NewsNavigator", 319);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.viewmodels.ArticleSelectDealerViewModel", 320);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.viewmodels.NewsArticleViewModel", 321);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.viewmodels.NewsFilterViewModel", 322);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.viewmodels.NewsListViewModel", 323);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.viewmodels.NewsSearchViewModel", 324);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.viewmodels.SpecialArticleViewModel", 325);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.SelectCityFragment", 326);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.UserEmailEditFragment", 327);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment", 328);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment", 329);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.viewmodels.CityViewModel", 330);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.viewmodels.EditUserEmailViewModel", 331);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.viewmodels.EditUserNameViewModel", 332);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.viewmodels.UserAttachFileViewModel", 333);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel", 334);
    // ProofOfOwnershipInteractor at 335 starts the proofownership run, which ends at its navigator
    // at 349. roadassist's ProofOfOwnershipViewModel at 388 is in a different package and has a
    // different key.
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.ProofOfOwnershipInteractor", 335);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorageImpl", 336);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorageMock", 337);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipActivity", 338);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipInfoActivity", 339);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipNotificationActivity", 340);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment", 341);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipProcessFragment", 342);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipReadinessFragment", 343);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipSuccessFragment", 344);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipNotificationViewModel", 345);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipProcessViewModel", 346);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipReadinessViewModel", 347);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipSuccessViewModel", 348);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.routing.ProofOfOwnershipNavigator", 349);
    // rcc's classes take 350 to 358. ConnectedVehicleRccRepository comes before RccRepository
    // because 'C' sorts before 'R' in the full names.
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ConnectedVehicleRccRepository", 350);
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.RccRepository", 351);
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.RccStore", 352);
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.routing.RccNavigator", 353);
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.routing.RccWizard", 354);
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity", 355);
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFormatter", 356);
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFragment", 357);
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.vm.RccViewModel", 358);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.RepairServiceActivity", 359);
    // repair.di.RecordStorageProvider gets 360. getFromGroup1 cannot use the short factory name
    // for it, because RecordStorageProvider$$Factory is already imported from lifestyle.di, so
    // case 360 names the repair.di factory with its full package. Shortening that name would make
    // case 360 build the lifestyle factory.
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.di.RecordStorageProvider", 360);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.fragments.RepairDetailsFragment", 361);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.fragments.RepairInfoFragment", 362);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.interactors.RepairGetDealersInteractor", 363);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.routing.RepairNavigator", 364);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.routing.RepairWizardImpl", 365);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.viewmodels.EnrollRepairInfoViewModel", 366);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.viewmodels.RepairDetailsViewModel", 367);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.viewmodels.RepairInitialViewModel", 368);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.viewmodels.RepairRequestResultViewModel", 369);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectEmployeeViewModel", 370);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectTimeslotViewModel", 371);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectUserVehicleViewModel", 372);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectedDealerViewModel", 373);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.viewmodels.ViewerRepairInfoViewModel", 374);
    // roadassist starts at 375 with RoadSideAssistanceInteractor and runs to 388, all in group 1.
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor", 375);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.activities.RequestSentActivity", 376);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.activities.RoadAssistActivity", 377);
    // roadassist.fragments.ListFragment at 378 is keyed by its full name. Any other class with the
    // simple name ListFragment has a different getName() and will not find 378.
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.ListFragment", 378);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.MapFragment", 379);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.MapListFragment", 380);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.MembershipExpiredFragment", 381);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.RsaProofOfOwnershipFragment", 382);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceNavigator", 383);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.viewmodels.ListViewModel", 384);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.viewmodels.MapListViewModel", 385);
    // roadassist.viewmodels.MapViewModel at 386 and telematics.viewmodels.MapViewModel at 533
    // share a simple name. The imports bind MapViewModel$$Factory to the roadassist class, so case
    // 386 uses the short name and case 533 in getFromGroup2 writes the telematics factory in full.
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.viewmodels.MapViewModel", 386);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.viewmodels.MembershipExpiredViewModel", 387);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.viewmodels.ProofOfOwnershipViewModel", 388);
    classNameToIndex.put("com.ralvadex.dm.lib.features.search.repository.SearchRepositoryImpl", 389);
    // servicehistory.ServiceHistoryInteractor takes 390, while
    // services.interactors.ServiceHistoryInteractor takes 415. Case 390 uses the imported short
    // name, which refers to this class, and case 415 spells the other out in full.
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.ServiceHistoryInteractor", 390);
    // servicehistory.presentation.activities.ServiceHistoryActivity at 391 has a namesake at 406
    // in services.activities. As with the interactor pair, the short name in case 391 binds to
    // this package through the imports.
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity", 391);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryBanFragment", 392);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryDetailFragment", 393);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryInputVinFragment", 394);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryListFragment", 395);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryPeriodSelectFragment", 396);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryBanViewModel", 397);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryDetailViewModel", 398);
    // 399 / 200 = 1 makes this the last index getFromGroup1 answers. The servicehistory view
    // models after it, ServiceHistoryListViewModel and ServiceHistoryPeriodSelectViewModel,
    // continue at 400 and 401 in group 2, so that package's view models are split across two
    // switch methods.
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryInputVinViewModel", 399);
  }

  /**
   * Fills indexes 400 to 554, the used part of the third 200-wide block. getFromGroup2 has a case
   * for each of these 155 numbers and returns null for 555 to 599.
   */
  private void registerGroup2() {
    // 400 / 200 = 2 sends ServiceHistoryListViewModel to getFromGroup2, case 400, even though the
    // servicehistory view model before it, at 399, is answered by getFromGroup1.
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryListViewModel", 400);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryPeriodSelectViewModel", 401);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryNavigator", 402);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard", 403);
    // services.RecordStorage at 404 is a separate key from both RecordStorageProvider classes at
    // 255 and 360. It is a top-level class in services, and case 404 builds the imported
    // RecordStorage$$Factory.
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.RecordStorage", 404);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.activities.SelectDealerSearchActivity", 405);
    // services.activities.ServiceHistoryActivity is the second class with this simple name. Case
    // 406 writes its factory with the full package, because the short
    // ServiceHistoryActivity$$Factory import already refers to servicehistory's class at 391.
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity", 406);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.attachments.AttachmentManagerImpl", 407);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment", 408);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment", 409);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.SelectServiceTimeFragment", 410);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment", 411);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.ServiceRequestInitialFragment", 412);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment", 413);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.ServicesFragment", 414);
    // services.interactors.ServiceHistoryInteractor at 415 has no import for its factory. Case 415
    // names it in full so it does not collide with the imported servicehistory factory that case
    // 390 builds.
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.interactors.ServiceHistoryInteractor", 415);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepositoryImpl", 416);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepositoryImpl", 417);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.routing.BaseServiceNavigator", 418);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel", 419);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.viewmodels.ServicesHistoryViewModel", 420);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.viewmodels.ServicesViewModel", 421);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.CarCareActivity", 422);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity", 423);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.DriverComfortActivity", 424);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.EmailTripLogbookActivity", 425);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.EulasSettingActivity", 426);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.GeofenceSettingsActivity", 427);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.NotificationsSettingsActivity", 428);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.PrivacySecuritySettingsActivity", 429);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.PromotionChannelsActivity", 430);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.ScheduledStartActivity", 431);
    // SettingsActivity at 432 is the last of eleven settings activities at 422 to 432. Its
    // fragments, routing classes and view models follow at 433 to 449.
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.SettingsActivity", 432);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.fragments.CarSettingsFragment", 433);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.fragments.PromotionChannelsFragment", 434);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard", 435);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.routing.SettingsNavigator", 436);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel", 437);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel", 438);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.CarSettingsViewModel", 439);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.DriverComfortViewModel", 440);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.EmailTripLogbookViewModel", 441);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel", 442);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel", 443);
    // InboxSettingViewModel is registered under settings.viewmodels at 444. As a key it is
    // unrelated to the inbox package's InboxViewModel at 242.
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel", 444);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel", 445);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel", 446);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.PromotionChannelsViewModel", 447);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel", 448);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel", 449);
    // shop starts at 450 with VanillaShopRepositoryRx. The shop run reaches 492, making it the
    // longest feature run answered by getFromGroup2.
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.VanillaShopRepositoryRx", 450);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.activities.LifestyleShopActivity", 451);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.activities.WebShopErrorActivity", 452);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.data.AllCarsShopFilterStorage", 453);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.data.NewCarsShopFilterStorage", 454);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.data.UsedCarsShopFilterStorage", 455);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.routing.ShopErrorNavigator", 456);
    // shop.routing.ShopNavigator at 457 and shop.ui.ShopNavigator at 459 share a simple name. The
    // import binds ShopNavigator$$Factory to the routing class, so case 457 uses the short form
    // and case 459 writes the ui factory in full.
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.routing.ShopNavigator", 457);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.ShopActivity", 458);
    // shop.ui.ShopNavigator sits at 459, between ShopActivity at 458 and ShopWizardImpl at 460.
    // Mixing up 457 and 459 in either the puts or the cases would hand one navigator's request the
    // other's factory, and the unchecked cast would not detect it at lookup time.
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.ShopNavigator", 459);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.ShopWizardImpl", 460);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.dealer.ShopContactDealerFragment", 461);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.dealer.ShopContactDealerViewModel", 462);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.dealer.ShopDealerSearchActivity", 463);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.dealer.ShopDealersOnMapViewModel", 464);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.dealer.ShopFavoritesListFragment", 465);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.dealer.ShopFavoritesListViewModel", 466);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.dealer.ShopSelectDealerSearchViewModel", 467);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.detail.ModelModificationDetailFragment", 468);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.detail.ModelModificationDetailViewModel", 469);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsActivity", 470);
    // ShopDetailsNavigator at 471 is a third shop navigator with a different simple name. It is
    // answered by its own case and does not take part in the ShopNavigator name clash.
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsNavigator", 471);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsWizardImpl", 472);
    // The three filter storage providers at 473, 474 and 478 live in shop.ui.filter, while the
    // storages with the matching names live in shop.data at 453 to 455. Each of the six has its
    // own key and factory.
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.AllCarsShopFilterStorageProvider", 473);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.NewCarsShopFilterStorageProvider", 474);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterActivity", 475);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterNavigator", 476);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterWizardImpl", 477);
    // UsedCarsShopFilterStorageProvider at 478 comes after ShopFilterWizardImpl at 477 because 'U'
    // sorts after 'S'. As a result, the three storage providers do not have adjacent numbers.
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.UsedCarsShopFilterStorageProvider", 478);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels.ShopFilterBrandsModelsFragment", 479);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels.ShopFilterBrandsModelsViewModel", 480);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.dealer.ShopFilterDealerFragment", 481);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.dealer.ShopFilterDealerViewModel", 482);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.main.ShopFilterMainFragment", 483);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.main.ShopFilterMainViewModel", 484);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.region.ShopFilterRegionsFragment", 485);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.region.ShopFilterRegionsViewModel", 486);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.list.allcars.AllCarsShopListFragment", 487);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.list.allcars.AllCarsShopListViewModel", 488);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.list.newcars.NewCarsShopListFragment", 489);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.list.newcars.NewCarsShopViewModel", 490);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.list.usedcars.UsedCarsShopListFragment", 491);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.list.usedcars.UsedCarsShopViewModel", 492);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity", 493);
    // SparePartsModule's nested providers at 494 to 496 have the same nested names as
    // InsuranceModule's at 244 to 246. The binary names differ in the outer class, so each index
    // builds its own module's factory.
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$AttachmentViewModelProvider", 494);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$SelectUserVehicleBaseViewModelProvider", 495);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$ServiceRequestResultViewModelProvider", 496);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsDetailsFragment", 497);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsResultFragment", 498);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.routing.SparePartsNavigator", 499);
    // 500 / 200 = 2, so the spare parts view models at 500 and 501 stay in the same group as the
    // rest of that package, which starts at 493.
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsSelectDealerViewModel", 500);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel", 501);
    // splash takes 502 to 506, from SplashActivity to SplashViewModel. All five entries lie in
    // group 2.
    classNameToIndex.put("com.ralvadex.dm.lib.features.splash.activities.SplashActivity", 502);
    classNameToIndex.put("com.ralvadex.dm.lib.features.splash.fragments.ExpiredApiVersionFragment", 503);
    classNameToIndex.put("com.ralvadex.dm.lib.features.splash.fragments.SplashFragment", 504);
    classNameToIndex.put("com.ralvadex.dm.lib.features.splash.routing.SplashNavigator", 505);
    classNameToIndex.put("com.ralvadex.dm.lib.features.splash.viewmodels.SplashViewModel", 506);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity", 507);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment", 508);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment", 509);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.WeeklyDrivingEfficiencyFragment", 510);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyNavigator", 511);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.viewmodels.DailyDrivingEfficiencyViewModel", 512);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.viewmodels.RouteDrivingEfficiencyViewModel", 513);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.viewmodels.WeeklyDrivingEfficiencyViewModel", 514);
    // The sys package's MembershipEventRepositoryImpl at 515 is a separate key from the membership
    // package's classes at 287 to 308.
    classNameToIndex.put("com.ralvadex.dm.lib.features.sys.MembershipEventRepositoryImpl", 515);
    classNameToIndex.put("com.ralvadex.dm.lib.features.sys.TechSupportStore", 516);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity", 517);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity", 518);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.activities.MapActivity", 519);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.ConnectingWithDeviceFragment", 520);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryCardFragment", 521);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryFilterFragment", 522);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryFragment", 523);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryPeriodSelectFragment", 524);
    // telematics.models.HistoryInteractor at 525 sits in a models package. The registry matches
    // only the exact string, so if the class moves, this key has to move with it.
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor", 525);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.repositories.HistoryStorageImpl", 526);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.routing.TelematicsNavigator", 527);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.routing.TelematicsWizard", 528);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.ConnectingWithDeviceViewModel", 529);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryFilterViewModel", 530);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryPeriodSelectViewModel", 531);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryViewModel", 532);
    // telematics.viewmodels.MapViewModel at 533 has the same simple name as roadassist's class at
    // 386. Its factory is written with the full package in case 533 of getFromGroup2.
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.MapViewModel", 533);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.TestDriveServiceActivity", 534);
    // TestDriveModule's three providers take 535 to 537. SelectBrandBaseViewModelProvider also
    // appears nested in CreateCarModule at 114 and CreditModule at 148, giving three distinct keys
    // that differ only in the outer class.
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectBrandBaseViewModelProvider", 535);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectTimeslotBaseViewModelProvider", 536);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$ServiceRequestResultViewModelProvider", 537);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.fragments.SelectTestDriveCarFragment", 538);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.fragments.TestDriveEnrollFragment", 539);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.routing.TestDriveNavigator", 540);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveCatalogVehicleViewModel", 541);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveSelectCatalogVehiclesBaseViewModel", 542);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveSelectDealerViewModel", 543);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel", 544);
    // vehicle takes the final ten indexes, 545 to 554, starting with VehicleEditInteractor.
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor", 545);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity", 546);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.BrandSelectFragment", 547);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.ModelSelectFragment", 548);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.VehicleEditFragment", 549);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.BrandSelectViewModel", 550);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ModelSelectViewModel", 551);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.VehicleEditViewModel", 552);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditNavigator", 553);
    // 554 is the highest index put, and 554 / 200 = 2. A new class given 555 needs both a put here
    // and a case 555 in getFromGroup2. An index of 600 would divide to 3, which the switch in
    // getFromThisRegistry has no case for, so that class would come back null and be passed to the
    // child registries.
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard", 554);
  }

  /**
   * Resolves a class against this registry's own tables only, and returns null rather than
   * throwing when the class is unknown here, so getFactory can try the child registries. The
   * result type rests on the name table and the case tables agreeing, because T is erased and the
   * cast in each case cannot check it.
   */
  private <T> Factory<T> getFromThisRegistry(Class<T> clazz) {
    // A null clazz throws NullPointerException here, before the map is read. Primitive and array
    // classes produce names such as "int", or names starting with '[', which are never keys, so
    // they return null.
    Integer index = classNameToIndex.get(clazz.getName());
    // The null check has to come before the division below. index is an Integer, and dividing a
    // null Integer would unbox it and throw NullPointerException instead of reporting the class as
    // unregistered.
    if (index == null) {
      // Null here means only that this registry has no entry; getFactory treats it as the signal
      // to ask the child registries.
      return null;
    }

    // Integer division picks the group: 213 / 200 = 1, 400 / 200 = 2, and 199 / 200 = 0. Because
    // the indexes put run from 0 to 554, registryNumber is always 0, 1 or 2 for the names the
    // constructor registers.
    int registryNumber = index / 200;

    // Each branch passes the whole index, not an offset within the group, so getFromGroup1 matches
    // case 213 and not case 13.
    switch (registryNumber) {
      case 0:
        // Indexes 0 to 199. For example, index 5 reaches case 5 there and returns a new
        // ApplicationModule$GeocodingProvider$$Factory.
        return getFromGroup0(index);
      case 1:
        // Indexes 200 to 399. For example, RccFragment is put at 357, 357 / 200 = 1, and case 357
        // of getFromGroup1 returns an RccFragment$$Factory.
        return getFromGroup1(index);
      case 2:
        // Indexes 400 to 554. For example, SplashActivity at 502 gives 502 / 200 = 2, and case 502
        // in getFromGroup2 answers it.
        return getFromGroup2(index);
    }
    // Reached only when registryNumber is not 0, 1 or 2, which needs an index of 600 or more, or
    // of -200 or less, since Java division truncates toward zero. No current put uses such a
    // number.
    return null;
  }

  /**
   * Overrides the base class's lookup. It prefers this registry's own tables and falls back to
   * children only when they give null, so a class registered here shadows any child registry's
   * factory for the same class.
   */
  @Override public <T> Factory<T> getFactory(Class<T> clazz) {
    // Null here covers both an unknown name and a known index whose group method has no matching
    // case.
    Factory<T> factory = getFromThisRegistry(clazz);
    if (factory == null) {
      // getFactoryInChildrenRegistries comes from AbstractFactoryRegistry and searches the
      // registries added to it as children. If none of them knows clazz either, the null it
      // returns is passed back unchanged.
      factory = getFactoryInChildrenRegistries(clazz);
    }
    // The result is this registry's factory, a child registry's factory, or null when no registry
    // in the chain knows the class.
    return factory;
  }

  /**
   * Creates the factory registered under the given index of the first group,
   * or returns null for any index outside that group.
   */
  @SuppressWarnings("unchecked")
  private <T> Factory<T> getFromGroup0(int index) {
    // Matches the absolute index. For a value outside 0 to 199 no case applies, and control drops
    // to the return null after the switch, which has the same effect as the default branches in
    // getFromGroup1 and getFromGroup2.
    switch (index) {
      case 0:
        // Case 0 pairs with the put of DmApplication at index 0. Each case returns at once, so
        // cases do not fall through even without break statements.
        return (Factory<T>) new com.ralvadex.dm.lib.commons.DmApplication$$Factory();
      case 1:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.analytics.AnalyticsSendersProvider$$Factory();
      case 2:
        // The cast to Factory<T> is not checked at run time because T is erased. If this case
        // built the wrong factory for index 2, the lookup would still succeed, and the mismatch
        // would surface only where the created object is used as the requested type, typically as
        // a ClassCastException.
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AnalyticsProvider$$Factory();
      case 3:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AppConfigProvider$$Factory();
      case 4:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.ApplicationModule$CryptoHelperProvider$$Factory();
      case 5:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.ApplicationModule$GeocodingProvider$$Factory();
      case 6:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.ApplicationModule$LocalInfoStorageProvider$$Factory();
      case 7:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.ApplicationModule$MapsControllerProvider$$Factory();
      case 8:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageFactoryProvider$$Factory();
      case 9:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageProvider$$Factory();
      case 10:
        // Index 10 is the first NetworkModule provider. Cases 10 to 20 follow the puts at 10 to
        // 20, and changing one side without the other would give each of those classes a
        // neighbour's factory.
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApiRemotoProvider$$Factory();
      case 11:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApikeyProvider$$Factory();
      case 12:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.NetworkModule$DmApiProvider$$Factory();
      case 13:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.NetworkModule$EndpointProvider$$Factory();
      case 14:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.NetworkModule$GsonProvider$$Factory();
      case 15:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.NetworkModule$OkHttpClientProvider$$Factory();
      case 16:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.NetworkModule$PicassoProvider$$Factory();
      case 17:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoApiProvider$$Factory();
      case 18:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoSdkRxProvider$$Factory();
      case 19:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.NetworkModule$RetrofitCacheManagerProvider$$Factory();
      case 20:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.NetworkModule$SearchApiProvider$$Factory();
      case 21:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.RepositoriesModule$NscIdProviderProvider$$Factory();
      case 22:
        // getFromGroup0 writes every factory with its full package, so this method relies on no
        // imports for them. A top-level class such as ResourcesProviderImp is written the same way
        // as the nested-provider factories around it.
        return (Factory<T>) new com.ralvadex.dm.lib.commons.di.application.ResourcesProviderImp$$Factory();
      case 23:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel$$Factory();
      case 24:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel$$Factory();
      case 25:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.fragments.BaseFragment$$Factory();
      case 26:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.fragments.EditAndSaveFragment$$Factory();
      case 27:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.image.ImageProcessor$$Factory();
      case 28:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity$$Factory();
      case 29:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.image.selection.viewmodels.ImageSelectorViewModel$$Factory();
      case 30:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.interactors.LocationRepositoryImpl$$Factory();
      case 31:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.notifications.DmNotificationManager$$Factory();
      case 32:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.notifications.RouteHandlers$$Factory();
      case 33:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.notifications.VanillaFCMService$$Factory();
      case 34:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.repositories.UserConfigRepositoryImpl$$Factory();
      case 35:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.routing.AppBaseNavigatorProvider$$Factory();
      case 36:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.sidebar.Sidebar$$Factory();
      case 37:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel$$Factory();
      case 38:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.sys.AppSchedulers$$Factory();
      case 39:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.sys.IsOnlineManager$$Factory();
      case 40:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.sys.LocalInfoStorageImpl$$Factory();
      case 41:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.sys.SessionManager$$Factory();
      case 42:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.sys.ValuesConverter$$Factory();
      case 43:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.sys.utils.SecureUtils$$Factory();
      case 44:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepositoryImpl$$Factory();
      case 45:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter$$Factory();
      case 46:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.ui.ValuesFormatter$$Factory();
      case 47:
        return (Factory<T>) new com.ralvadex.dm.lib.features.access.AccessManagerImpl$$Factory();
      case 48:
        return (Factory<T>) new com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRxImpl$$Factory();
      case 49:
        return (Factory<T>) new com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity$$Factory();
      case 50:
        return (Factory<T>) new com.ralvadex.dm.lib.features.agreement.activities.PrivacyPoliciesListActivity$$Factory();
      case 51:
        return (Factory<T>) new com.ralvadex.dm.lib.features.agreement.fragments.PrivacyPolicyListFragment$$Factory();
      case 52:
        return (Factory<T>) new com.ralvadex.dm.lib.features.agreement.routing.PrivacyPolicyNavigator$$Factory();
      case 53:
        return (Factory<T>) new com.ralvadex.dm.lib.features.agreement.viewmodel.EulaViewModel$$Factory();
      case 54:
        return (Factory<T>) new com.ralvadex.dm.lib.features.agreement.viewmodel.PrivacyPolicyViewModel$$Factory();
      case 55:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.data.AuthRepoImpl$$Factory();
      case 56:
        // Case 56 builds the factory for AuthFullFlowModule$FullFlowProvider. The AuthFullFlow
        // class itself gets a different factory from case 61, so a request for the provider and a
        // request for the flow never share one.
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.di.AuthFullFlowModule$FullFlowProvider$$Factory();
      case 57:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.di.DeleteUserModule$DeleteUserFlowProvider$$Factory();
      case 58:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.di.PhoneChangeModule$PhoneChangeFlowProvider$$Factory();
      case 59:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.di.PinChangeModule$PinChangeFlowProvider$$Factory();
      case 60:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.di.PinCheckModule$PinCheckFlowProvider$$Factory();
      case 61:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.logic.AuthFullFlow$$Factory();
      case 62:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.logic.DeleteUserFlow$$Factory();
      case 63:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.logic.PhoneChangeFlow$$Factory();
      case 64:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.logic.PinChangeFlow$$Factory();
      case 65:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.logic.PinCheckFlow$$Factory();
      case 66:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.FingerprintAuthenticationDialogFragment$$Factory();
      case 67:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler$$Factory();
      case 68:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity$$Factory();
      case 69:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.activities.DeleteUserActivity$$Factory();
      case 70:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.activities.PhoneChangeActivity$$Factory();
      case 71:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.activities.PinChangeActivity$$Factory();
      case 72:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity$$Factory();
      case 73:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.name.UserDataFragment$$Factory();
      case 74:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.name.UserDataViewModel$$Factory();
      case 75:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.nsc.NscFragment$$Factory();
      case 76:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.nsc.NscViewModel$$Factory();
      case 77:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.nsc.list.NscSelectFragment$$Factory();
      case 78:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.nsc.list.NscSelectViewModel$$Factory();
      case 79:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.otp.OtpFragment$$Factory();
      case 80:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.otp.OtpViewModel$$Factory();
      case 81:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeFragment$$Factory();
      case 82:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeSuccessFragment$$Factory();
      case 83:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeViewModel$$Factory();
      case 84:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.phone.PhoneFragment$$Factory();
      case 85:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.phone.PhoneViewModel$$Factory();
      case 86:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedFragment$$Factory();
      case 87:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedViewModel$$Factory();
      case 88:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateChangeViewModel$$Factory();
      case 89:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment$$Factory();
      case 90:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateViewModel$$Factory();
      case 91:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterChangeViewModel$$Factory();
      case 92:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterCheckViewModel$$Factory();
      case 93:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterDeleteUserViewModel$$Factory();
      case 94:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterFragment$$Factory();
      case 95:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterRegisterViewModel$$Factory();
      case 96:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterViewModel$$Factory();
      case 97:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator$$Factory();
      case 98:
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.vin.VinFragment$$Factory();
      case 99:
        // Case 99 is the last auth entry. carcatalog begins at case 100, still within
        // getFromGroup0 because group 0 runs to 199.
        return (Factory<T>) new com.ralvadex.dm.lib.features.auth.ui.vin.VinViewModel$$Factory();
      case 100:
        return (Factory<T>) new com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment$$Factory();
      case 101:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository$$Factory();
      case 102:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader$$Factory();
      case 103:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.UserVehiclesStore$$Factory();
      case 104:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.activities.AddCarActivity$$Factory();
      case 105:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.activities.AddCarUserActivity$$Factory();
      case 106:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity$$Factory();
      case 107:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.activities.CarConnectionPluginActivity$$Factory();
      case 108:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity$$Factory();
      case 109:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity$$Factory();
      case 110:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.activities.ConnectCarBySerialNumberActivity$$Factory();
      case 111:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity$$Factory();
      case 112:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.activities.ManageUsersActivity$$Factory();
      case 113:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity$$Factory();
      case 114:
        // This factory at 114 is distinct from the CreditModule one at case 148 and the
        // TestDriveModule one at case 535 in getFromGroup2. The full names here keep them apart
        // without any import.
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectBrandBaseViewModelProvider$$Factory();
      case 115:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectCarModelViewModelProvider$$Factory();
      case 116:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.fragments.AddCarFragment$$Factory();
      case 117:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.fragments.AddGuestFragment$$Factory();
      case 118:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.fragments.AddMileageFragment$$Factory();
      case 119:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment$$Factory();
      case 120:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.fragments.SelectModelFragment$$Factory();
      case 121:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment$$Factory();
      case 122:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository$$Factory();
      case 123:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.routing.CarsNavigator$$Factory();
      case 124:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.viewmodels.AddGuestViewModel$$Factory();
      case 125:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionMethodsViewModel$$Factory();
      case 126:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionPluginViewModel$$Factory();
      case 127:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionTypeViewModel$$Factory();
      case 128:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.viewmodels.CarProfileViewModel$$Factory();
      case 129:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarBySerialNumberViewModel$$Factory();
      case 130:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel$$Factory();
      case 131:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.viewmodels.CreateCarSelectDealerViewModel$$Factory();
      case 132:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel$$Factory();
      case 133:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel$$Factory();
      case 134:
        return (Factory<T>) new com.ralvadex.dm.lib.features.cars.viewmodels.VehiclesListViewModel$$Factory();
      case 135:
        return (Factory<T>) new com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity$$Factory();
      case 136:
        return (Factory<T>) new com.ralvadex.dm.lib.features.chat.fragments.DealerChatFragment$$Factory();
      case 137:
        return (Factory<T>) new com.ralvadex.dm.lib.features.chat.viewmodels.ChatSelectDealerViewModel$$Factory();
      case 138:
        return (Factory<T>) new com.ralvadex.dm.lib.features.chat.viewmodels.DealerChatViewModel$$Factory();
      case 139:
        return (Factory<T>) new com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity$$Factory();
      case 140:
        return (Factory<T>) new com.ralvadex.dm.lib.features.consents.fragments.ExplicitConsentFragment$$Factory();
      case 141:
        return (Factory<T>) new com.ralvadex.dm.lib.features.consents.routing.ConsentNavigator$$Factory();
      case 142:
        return (Factory<T>) new com.ralvadex.dm.lib.features.consents.viewmodels.ExplicitConsentViewModel$$Factory();
      case 143:
        return (Factory<T>) new com.ralvadex.dm.lib.features.countries.activities.SelectCountryActivity$$Factory();
      case 144:
        return (Factory<T>) new com.ralvadex.dm.lib.features.countries.data.CountriesRepositoryImpl$$Factory();
      case 145:
        return (Factory<T>) new com.ralvadex.dm.lib.features.countries.viewmodels.AuthCountryVM$$Factory();
      case 146:
        return (Factory<T>) new com.ralvadex.dm.lib.features.credit.activities.CreditActivity$$Factory();
      case 147:
        return (Factory<T>) new com.ralvadex.dm.lib.features.credit.di.CreditModule$InputPaymentViewModel$$Factory();
      case 148:
        return (Factory<T>) new com.ralvadex.dm.lib.features.credit.di.CreditModule$SelectBrandBaseViewModelProvider$$Factory();
      case 149:
        return (Factory<T>) new com.ralvadex.dm.lib.features.credit.di.CreditModule$ServiceRequestResultViewModelProvider$$Factory();
      case 150:
        return (Factory<T>) new com.ralvadex.dm.lib.features.credit.fragments.CreditDetailsFragment$$Factory();
      case 151:
        return (Factory<T>) new com.ralvadex.dm.lib.features.credit.fragments.CreditResultFragment$$Factory();
      case 152:
        return (Factory<T>) new com.ralvadex.dm.lib.features.credit.routing.CreditNavigator$$Factory();
      case 153:
        return (Factory<T>) new com.ralvadex.dm.lib.features.credit.viewmodels.CreditCatalogVehicleViewModel$$Factory();
      case 154:
        return (Factory<T>) new com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectCatalogVehiclesViewModel$$Factory();
      case 155:
        return (Factory<T>) new com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectDealerViewModel$$Factory();
      case 156:
        return (Factory<T>) new com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel$$Factory();
      case 157:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dashboard.DashboardViewModel$$Factory();
      case 158:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity$$Factory();
      case 159:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dashboard.fragments.DashboardFragment$$Factory();
      case 160:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dashboard.routing.DashboardNavigator$$Factory();
      case 161:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dashboard.routing.DashboardWizard$$Factory();
      case 162:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.SearchInteractor$$Factory();
      case 163:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.ShopStorage$$Factory();
      case 164:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity$$Factory();
      case 165:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.activities.DealersFilterActivity$$Factory();
      case 166:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity$$Factory();
      case 167:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity$$Factory();
      case 168:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapNewActivity$$Factory();
      case 169:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.activities.DealersSearchActivity$$Factory();
      case 170:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.activities.FavoriteDealersActivity$$Factory();
      case 171:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.activities.SearchItemsListActivity$$Factory();
      case 172:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.activities.SelectFavouriteDealerActivity$$Factory();
      case 173:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.fragments.DealerDetailsFragment$$Factory();
      case 174:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.fragments.DealerSpecialsListFragment$$Factory();
      case 175:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.fragments.DealersFilterFragment$$Factory();
      case 176:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.fragments.DealersHubContactsFragment$$Factory();
      case 177:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.fragments.DealersShopFragment$$Factory();
      case 178:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.fragments.FavoriteDealersListFragment$$Factory();
      case 179:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment$$Factory();
      case 180:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.repositories.DealersStorageImpl$$Factory();
      case 181:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository$$Factory();
      case 182:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.routing.DealersChatNavigator$$Factory();
      case 183:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator$$Factory();
      case 184:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.viewmodels.DealerDetailsViewModel$$Factory();
      case 185:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel$$Factory();
      case 186:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.viewmodels.DealerSpecialsListViewModel$$Factory();
      case 187:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.viewmodels.DealersChatViewModel$$Factory();
      case 188:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.viewmodels.DealersContactsViewModel$$Factory();
      case 189:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.viewmodels.DealersFilterViewModel$$Factory();
      case 190:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.viewmodels.DealersHubViewModel$$Factory();
      case 191:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel$$Factory();
      case 192:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModelNew$$Factory();
      case 193:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel$$Factory();
      case 194:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.viewmodels.FavoriteDealersListViewModel$$Factory();
      case 195:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.viewmodels.SearchItemsListViewModel$$Factory();
      case 196:
        return (Factory<T>) new com.ralvadex.dm.lib.features.dealers.viewmodels.SelectFavouriteDealerViewModel$$Factory();
      case 197:
        // Case 197 opens the employees feature. Its classes from index 200 on are built in
        // getFromGroup1 with imported short names, unlike the full names used throughout this
        // method.
        return (Factory<T>) new com.ralvadex.dm.lib.features.employees.EmployeeInteractor$$Factory();
      case 198:
        return (Factory<T>) new com.ralvadex.dm.lib.features.employees.presentation.activity.EmployeesActivity$$Factory();
      case 199:
        // Case 199 is the highest index this method answers. An index of 200 arriving here would
        // find no case and return null, but getFromThisRegistry never sends it here, because 200 /
        // 200 = 1 routes it to getFromGroup1.
        return (Factory<T>) new com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeDetailFragment$$Factory();
    }
    // Null for any index this switch does not list, including the indexes of other groups;
    // getFactory then asks the child registries.
    return null;
  }

  // Maps a factory id in the range 200 to 399 to a new factory instance; any other id yields null.
  private <T> Factory<T> getFromGroup1(int id) {
    // Unlike getFromGroup0, the cases here name factories through the imports, so each short name
    // must resolve to the factory whose class was put at the same number. Where two factories
    // share a simple name, only one can be imported, and the other is written with its full
    // package.
    switch (id) {
      case 200:
        // Case 200 matches the put at 200, EmployeeRateFragment, the first index of this block.
        return (Factory<T>) new EmployeeRateFragment$$Factory();
      case 201:
        return (Factory<T>) new EmployeesListFragment$$Factory();
      case 202:
        return (Factory<T>) new EmployeeDetailViewModel$$Factory();
      case 203:
        return (Factory<T>) new EmployeeRateViewModel$$Factory();
      case 204:
        return (Factory<T>) new EmployeesListViewModel$$Factory();
      case 205:
        return (Factory<T>) new EmployeesNavigator$$Factory();
      case 206:
        return (Factory<T>) new EmployeesWizard$$Factory();
      case 207:
        return (Factory<T>) new HealthInteractor$$Factory();
      case 208:
        return (Factory<T>) new HealthActivity$$Factory();
      case 209:
        return (Factory<T>) new HealthRequestActivity$$Factory();
      case 210:
        // HealthModule$VhcPiccassoProvider$$Factory is a single identifier containing '$', which
        // Java allows. The import therefore names one class in package health.di, and this case
        // can use it unqualified.
        return (Factory<T>) new HealthModule$VhcPiccassoProvider$$Factory();
      case 211:
        return (Factory<T>) new DiagnosticTroubleCodesFragment$$Factory();
      case 212:
        return (Factory<T>) new HealthFragment$$Factory();
      case 213:
        return (Factory<T>) new HealthHistoryFragment$$Factory();
      case 214:
        return (Factory<T>) new HealthPeriodSelectFragment$$Factory();
      case 215:
        return (Factory<T>) new HealthRequestFragment$$Factory();
      case 216:
        return (Factory<T>) new HealthUnsuccessfullFragment$$Factory();
      case 217:
        return (Factory<T>) new HealthWaitingFirstScanFragment$$Factory();
      case 218:
        return (Factory<T>) new HealthNavigator$$Factory();
      case 219:
        return (Factory<T>) new HealthRequestNavigator$$Factory();
      case 220:
        return (Factory<T>) new HealthWizard$$Factory();
      case 221:
        return (Factory<T>) new DiagnosticTroubleCodesViewModel$$Factory();
      case 222:
        return (Factory<T>) new HealthCheckDealerSelectionViewModel$$Factory();
      case 223:
        return (Factory<T>) new HealthHistoryViewModel$$Factory();
      case 224:
        return (Factory<T>) new HealthLoadingViewModel$$Factory();
      case 225:
        return (Factory<T>) new HealthPeriodSelectViewModel$$Factory();
      case 226:
        return (Factory<T>) new HealthRequestViewModel$$Factory();
      case 227:
        return (Factory<T>) new HealthSelectDealerViewModel$$Factory();
      case 228:
        return (Factory<T>) new HealthUnsuccessfullViewModel$$Factory();
      case 229:
        return (Factory<T>) new HealthViewModel$$Factory();
      case 230:
        return (Factory<T>) new HealthWaitingFirstScanViewModel$$Factory();
      case 231:
        return (Factory<T>) new HelpAndSupportActivity$$Factory();
      case 232:
        return (Factory<T>) new HelpAndSupportFragment$$Factory();
      case 233:
        return (Factory<T>) new HelpAndSupportUnavailableFragment$$Factory();
      case 234:
        return (Factory<T>) new HelpAndSupportNavigator$$Factory();
      case 235:
        return (Factory<T>) new HelpAndSupportViewModel$$Factory();
      case 236:
        return (Factory<T>) new InboxActivity$$Factory();
      case 237:
        return (Factory<T>) new InboxInfoActivity$$Factory();
      case 238:
        return (Factory<T>) new InboxFragment$$Factory();
      case 239:
        return (Factory<T>) new InboxInfoFragment$$Factory();
      case 240:
        return (Factory<T>) new InboxNavigator$$Factory();
      case 241:
        return (Factory<T>) new InboxInfoViewModel$$Factory();
      case 242:
        return (Factory<T>) new InboxViewModel$$Factory();
      case 243:
        return (Factory<T>) new InsuranceServiceActivity$$Factory();
      case 244:
        // Case 244 builds the insurance module's attachment provider factory. The maintenance one
        // at 275 and the spare parts one at 494 are different imported classes, because the outer
        // module name is part of each name.
        return (Factory<T>) new InsuranceModule$AttachmentViewModelProvider$$Factory();
      case 245:
        return (Factory<T>) new InsuranceModule$SelectUserVehicleBaseViewModelProvider$$Factory();
      case 246:
        return (Factory<T>) new InsuranceModule$ServiceRequestResultViewModelProvider$$Factory();
      case 247:
        return (Factory<T>) new InsuranceDetailsFragment$$Factory();
      case 248:
        return (Factory<T>) new InsuranceInfoFragment$$Factory();
      case 249:
        return (Factory<T>) new InsuranceInteractor$$Factory();
      case 250:
        return (Factory<T>) new InsuranceNavigator$$Factory();
      case 251:
        return (Factory<T>) new InsuranceWizard$$Factory();
      case 252:
        return (Factory<T>) new InsuranceRequestDetailsViewModel$$Factory();
      case 253:
        return (Factory<T>) new InsuranceSelectDealerViewModel$$Factory();
      case 254:
        return (Factory<T>) new LifestyleServiceActivity$$Factory();
      case 255:
        // The short name RecordStorageProvider$$Factory resolves to the lifestyle.di class through
        // its import, matching the lifestyle put at 255.
        return (Factory<T>) new RecordStorageProvider$$Factory();
      case 256:
        return (Factory<T>) new LifestyleDetailsFragment$$Factory();
      case 257:
        return (Factory<T>) new LifestyleInfoFragment$$Factory();
      case 258:
        return (Factory<T>) new LifestyleNavigator$$Factory();
      case 259:
        return (Factory<T>) new LifestyleWizardImpl$$Factory();
      case 260:
        return (Factory<T>) new EnrollLifestyleInfoViewModel$$Factory();
      case 261:
        return (Factory<T>) new LifestyleDetailsViewModel$$Factory();
      case 262:
        return (Factory<T>) new LifestyleInitialViewModel$$Factory();
      case 263:
        return (Factory<T>) new LifestyleResultViewModel$$Factory();
      case 264:
        return (Factory<T>) new LifestyleSelectDealerViewModel$$Factory();
      case 265:
        return (Factory<T>) new ViewerLifestyleInfoViewModel$$Factory();
      case 266:
        return (Factory<T>) new LoyaltyProgramActivity$$Factory();
      case 267:
        return (Factory<T>) new AddBonusCardFragment$$Factory();
      case 268:
        return (Factory<T>) new BonusCardDetailFragment$$Factory();
      case 269:
        return (Factory<T>) new LoyaltyProgramNavigator$$Factory();
      case 270:
        return (Factory<T>) new LoyaltyProgramWizard$$Factory();
      case 271:
        return (Factory<T>) new AddBonusCardViewModel$$Factory();
      case 272:
        return (Factory<T>) new BonusCardDetailViewModel$$Factory();
      case 273:
        return (Factory<T>) new LoyaltyProgramSelectDealerViewModel$$Factory();
      case 274:
        return (Factory<T>) new MaintenanceServiceActivity$$Factory();
      case 275:
        return (Factory<T>) new MaintenanceModule$AttachmentViewModelProvider$$Factory();
      case 276:
        return (Factory<T>) new MaintenanceModule$SelectEmployeeBaseViewModelProvider$$Factory();
      case 277:
        return (Factory<T>) new MaintenanceModule$SelectTimeslotBaseViewModelProvider$$Factory();
      case 278:
        return (Factory<T>) new MaintenanceModule$SelectUserVehicleBaseViewModelProvider$$Factory();
      case 279:
        return (Factory<T>) new MaintenanceModule$ServiceRequestResultViewModelProvider$$Factory();
      case 280:
        return (Factory<T>) new MaintenanceDetailsFragment$$Factory();
      case 281:
        return (Factory<T>) new MaintenanceEnrollFragment$$Factory();
      case 282:
        return (Factory<T>) new MaintenanceTypeFragment$$Factory();
      case 283:
        return (Factory<T>) new MaintenanceNavigator$$Factory();
      case 284:
        return (Factory<T>) new MaintenanceSelectDealerViewModel$$Factory();
      case 285:
        return (Factory<T>) new MaintenanceServiceViewModel$$Factory();
      case 286:
        return (Factory<T>) new MaintenanceTypeViewModel$$Factory();
      case 287:
        // Case 287 begins membership, whose entries run to 308. Both its fragments at 292 to 299
        // and its view models at 300 to 307 are answered here, across the 300 mark.
        return (Factory<T>) new MembershipInteractor$$Factory();
      case 288:
        return (Factory<T>) new MembershipStorageImpl$$Factory();
      case 289:
        return (Factory<T>) new MembershipActivity$$Factory();
      case 290:
        return (Factory<T>) new MembershipDetailsActivity$$Factory();
      case 291:
        return (Factory<T>) new MembershipStateNotificationActivity$$Factory();
      case 292:
        return (Factory<T>) new MembershipDetailsFragment$$Factory();
      case 293:
        return (Factory<T>) new MembershipPaymentFailFragment$$Factory();
      case 294:
        return (Factory<T>) new MembershipPaymentMultipleFragment$$Factory();
      case 295:
        return (Factory<T>) new MembershipPaymentProcessFragment$$Factory();
      case 296:
        return (Factory<T>) new MembershipPaymentSuccessFragment$$Factory();
      case 297:
        return (Factory<T>) new MembershipPlansFailFragment$$Factory();
      case 298:
        return (Factory<T>) new MembershipPlansFragment$$Factory();
      case 299:
        return (Factory<T>) new MembershipStateNotificationFragment$$Factory();
      case 300:
        // MembershipDetailsViewModel$$Factory at 300 and MembershipDetailsFragment's factory at
        // 292 are separate keys with separate factories. A request for one class never yields the
        // other's.
        return (Factory<T>) new MembershipDetailsViewModel$$Factory();
      case 301:
        return (Factory<T>) new MembershipPaymentFailViewModel$$Factory();
      case 302:
        return (Factory<T>) new MembershipPaymentMultipleViewModel$$Factory();
      case 303:
        return (Factory<T>) new MembershipPaymentProcessViewModel$$Factory();
      case 304:
        return (Factory<T>) new MembershipPaymentSuccessViewModel$$Factory();
      case 305:
        return (Factory<T>) new MembershipPlansFailViewModel$$Factory();
      case 306:
        return (Factory<T>) new MembershipPlansViewModel$$Factory();
      case 307:
        return (Factory<T>) new MembershipStateViewModel$$Factory();
      case 308:
        return (Factory<T>) new MembershipNavigator$$Factory();
      case 309:
        return (Factory<T>) new NewsInteractor$$Factory();
      case 310:
        return (Factory<T>) new ArticleActivity$$Factory();
      case 311:
        return (Factory<T>) new NewsFilterActivity$$Factory();
      case 312:
        return (Factory<T>) new NewsSearchActivity$$Factory();
      case 313:
        return (Factory<T>) new NewsSearchResultsActivity$$Factory();
      case 314:
        return (Factory<T>) new OfferRepositoryProvider$$Factory();
      case 315:
        return (Factory<T>) new ArticleFragment$$Factory();
      case 316:
        return (Factory<T>) new NewsListFragment$$Factory();
      case 317:
        return (Factory<T>) new NewsSearchFragment$$Factory();
      case 318:
        return (Factory<T>) new OfferRepositoryImpl$$Factory();
      case 319:
        return (Factory<T>) new NewsNavigator$$Factory();
      case 320:
        return (Factory<T>) new ArticleSelectDealerViewModel$$Factory();
      case 321:
        return (Factory<T>) new NewsArticleViewModel$$Factory();
      case 322:
        return (Factory<T>) new NewsFilterViewModel$$Factory();
      case 323:
        return (Factory<T>) new NewsListViewModel$$Factory();
      case 324:
        return (Factory<T>) new NewsSearchViewModel$$Factory();
      case 325:
        return (Factory<T>) new SpecialArticleViewModel$$Factory();
      case 326:
        return (Factory<T>) new SelectCityFragment$$Factory();
      case 327:
        return (Factory<T>) new UserEmailEditFragment$$Factory();
      case 328:
        return (Factory<T>) new UserNameEditFragment$$Factory();
      case 329:
        return (Factory<T>) new UserProfileFragment$$Factory();
      case 330:
        return (Factory<T>) new CityViewModel$$Factory();
      case 331:
        return (Factory<T>) new EditUserEmailViewModel$$Factory();
      case 332:
        return (Factory<T>) new EditUserNameViewModel$$Factory();
      case 333:
        return (Factory<T>) new UserAttachFileViewModel$$Factory();
      case 334:
        return (Factory<T>) new UserProfileViewModel$$Factory();
      case 335:
        return (Factory<T>) new ProofOfOwnershipInteractor$$Factory();
      case 336:
        return (Factory<T>) new ProofOfOwnershipStorageImpl$$Factory();
      case 337:
        return (Factory<T>) new ProofOfOwnershipStorageMock$$Factory();
      case 338:
        return (Factory<T>) new ProofOfOwnershipActivity$$Factory();
      case 339:
        return (Factory<T>) new ProofOfOwnershipInfoActivity$$Factory();
      case 340:
        return (Factory<T>) new ProofOfOwnershipNotificationActivity$$Factory();
      case 341:
        return (Factory<T>) new ProofOfOwnershipNotificationFragment$$Factory();
      case 342:
        return (Factory<T>) new ProofOfOwnershipProcessFragment$$Factory();
      case 343:
        return (Factory<T>) new ProofOfOwnershipReadinessFragment$$Factory();
      case 344:
        return (Factory<T>) new ProofOfOwnershipSuccessFragment$$Factory();
      case 345:
        return (Factory<T>) new ProofOfOwnershipNotificationViewModel$$Factory();
      case 346:
        return (Factory<T>) new ProofOfOwnershipProcessViewModel$$Factory();
      case 347:
        return (Factory<T>) new ProofOfOwnershipReadinessViewModel$$Factory();
      case 348:
        return (Factory<T>) new ProofOfOwnershipSuccessViewModel$$Factory();
      case 349:
        return (Factory<T>) new ProofOfOwnershipNavigator$$Factory();
      case 350:
        return (Factory<T>) new ConnectedVehicleRccRepository$$Factory();
      case 351:
        return (Factory<T>) new RccRepository$$Factory();
      case 352:
        return (Factory<T>) new RccStore$$Factory();
      case 353:
        return (Factory<T>) new RccNavigator$$Factory();
      case 354:
        return (Factory<T>) new RccWizard$$Factory();
      case 355:
        return (Factory<T>) new RccActivity$$Factory();
      case 356:
        return (Factory<T>) new RccFormatter$$Factory();
      case 357:
        return (Factory<T>) new RccFragment$$Factory();
      case 358:
        return (Factory<T>) new RccViewModel$$Factory();
      case 359:
        return (Factory<T>) new RepairServiceActivity$$Factory();
      case 360:
        // Written with its full package because the short name RecordStorageProvider$$Factory
        // already refers to the lifestyle.di factory used by case 255. The repair.di provider was
        // put at 360, so only the fully qualified form builds the right factory here.
        return (Factory<T>)
            new com.ralvadex.dm.lib.features.repair.di.RecordStorageProvider$$Factory();
      case 361:
        return (Factory<T>) new RepairDetailsFragment$$Factory();
      case 362:
        return (Factory<T>) new RepairInfoFragment$$Factory();
      case 363:
        return (Factory<T>) new RepairGetDealersInteractor$$Factory();
      case 364:
        return (Factory<T>) new RepairNavigator$$Factory();
      case 365:
        return (Factory<T>) new RepairWizardImpl$$Factory();
      case 366:
        return (Factory<T>) new EnrollRepairInfoViewModel$$Factory();
      case 367:
        return (Factory<T>) new RepairDetailsViewModel$$Factory();
      case 368:
        return (Factory<T>) new RepairInitialViewModel$$Factory();
      case 369:
        return (Factory<T>) new RepairRequestResultViewModel$$Factory();
      case 370:
        return (Factory<T>) new RepairSelectEmployeeViewModel$$Factory();
      case 371:
        return (Factory<T>) new RepairSelectTimeslotViewModel$$Factory();
      case 372:
        return (Factory<T>) new RepairSelectUserVehicleViewModel$$Factory();
      case 373:
        return (Factory<T>) new RepairSelectedDealerViewModel$$Factory();
      case 374:
        return (Factory<T>) new ViewerRepairInfoViewModel$$Factory();
      case 375:
        return (Factory<T>) new RoadSideAssistanceInteractor$$Factory();
      case 376:
        return (Factory<T>) new RequestSentActivity$$Factory();
      case 377:
        return (Factory<T>) new RoadAssistActivity$$Factory();
      case 378:
        return (Factory<T>) new ListFragment$$Factory();
      case 379:
        return (Factory<T>) new MapFragment$$Factory();
      case 380:
        return (Factory<T>) new MapListFragment$$Factory();
      case 381:
        return (Factory<T>) new MembershipExpiredFragment$$Factory();
      case 382:
        return (Factory<T>) new RsaProofOfOwnershipFragment$$Factory();
      case 383:
        return (Factory<T>) new RoadSideAssistanceNavigator$$Factory();
      case 384:
        return (Factory<T>) new ListViewModel$$Factory();
      case 385:
        return (Factory<T>) new MapListViewModel$$Factory();
      case 386:
        // MapViewModel$$Factory here is the roadassist factory through the import, matching the
        // put at 386. The telematics MapViewModel's factory is written in full at case 533 of
        // getFromGroup2.
        return (Factory<T>) new MapViewModel$$Factory();
      case 387:
        return (Factory<T>) new MembershipExpiredViewModel$$Factory();
      case 388:
        return (Factory<T>) new ProofOfOwnershipViewModel$$Factory();
      case 389:
        return (Factory<T>) new SearchRepositoryImpl$$Factory();
      case 390:
        // ServiceHistoryInteractor$$Factory resolves through the import to the servicehistory
        // package, matching the put at 390. The services.interactors class with the same simple
        // name is built at case 415.
        return (Factory<T>) new ServiceHistoryInteractor$$Factory();
      case 391:
        // ServiceHistoryActivity$$Factory is the imported servicehistory.presentation.activities
        // factory, for the class put at 391. Its services.activities namesake at 406 is written
        // out in full in getFromGroup2.
        return (Factory<T>) new ServiceHistoryActivity$$Factory();
      case 392:
        return (Factory<T>) new ServiceHistoryBanFragment$$Factory();
      case 393:
        return (Factory<T>) new ServiceHistoryDetailFragment$$Factory();
      case 394:
        return (Factory<T>) new ServiceHistoryInputVinFragment$$Factory();
      case 395:
        return (Factory<T>) new ServiceHistoryListFragment$$Factory();
      case 396:
        return (Factory<T>) new ServiceHistoryPeriodSelectFragment$$Factory();
      case 397:
        return (Factory<T>) new ServiceHistoryBanViewModel$$Factory();
      case 398:
        return (Factory<T>) new ServiceHistoryDetailViewModel$$Factory();
      case 399:
        // Case 399 is the top of this block. Index 400 and above are never routed here, because
        // 400 / 200 = 2.
        return (Factory<T>) new ServiceHistoryInputVinViewModel$$Factory();
      default:
        // Returns null for ids this method does not list; getFactory then asks the child
        // registries.
        return null;
    }
  }

  /**
   * Maps the numeric codes 400 to 554 to new factory instances; any other
   * code yields null.
   */
  private <T> Factory<T> getFromGroup2(int key) {
     // Follows the same scheme as getFromGroup1, one case per index from 400 to 554, with each
     // case on a single line. The imports cover most factories; four are written with their full
     // packages because their simple names are already taken by imported classes.
     switch(key) {
      // Case 400 matches the put at 400, ServiceHistoryListViewModel, which continues the
      // servicehistory view models that end group 1 at 399.
      case 400: return (Factory<T>) new ServiceHistoryListViewModel$$Factory();
      case 401: return (Factory<T>) new ServiceHistoryPeriodSelectViewModel$$Factory();
      case 402: return (Factory<T>) new ServiceHistoryNavigator$$Factory();
      case 403: return (Factory<T>) new ServiceHistoryWizard$$Factory();
      case 404: return (Factory<T>) new RecordStorage$$Factory();
      case 405: return (Factory<T>) new SelectDealerSearchActivity$$Factory();
      // The full package is needed because the short name ServiceHistoryActivity$$Factory resolves
      // to the servicehistory factory built at case 391, while index 406 was put for
      // services.activities.ServiceHistoryActivity.
      case 406: return (Factory<T>) new com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity$$Factory();
      case 407: return (Factory<T>) new AttachmentManagerImpl$$Factory();
      case 408: return (Factory<T>) new BaseSelectDealersFragment$$Factory();
      case 409: return (Factory<T>) new SelectEmployeeFragment$$Factory();
      case 410: return (Factory<T>) new SelectServiceTimeFragment$$Factory();
      case 411: return (Factory<T>) new SelectUserVehicleFragment$$Factory();
      case 412: return (Factory<T>) new ServiceRequestInitialFragment$$Factory();
      case 413: return (Factory<T>) new ServiceRequestResultFragment$$Factory();
      case 414: return (Factory<T>) new ServicesFragment$$Factory();
      // Index 415 belongs to services.interactors.ServiceHistoryInteractor. Writing the short name
      // here would build the servicehistory interactor's factory from case 390 instead.
      case 415: return (Factory<T>) new com.ralvadex.dm.lib.features.services.interactors.ServiceHistoryInteractor$$Factory();
      case 416: return (Factory<T>) new TimeslotsRepositoryImpl$$Factory();
      case 417: return (Factory<T>) new VanillaServicesRepositoryImpl$$Factory();
      case 418: return (Factory<T>) new BaseServiceNavigator$$Factory();
      case 419: return (Factory<T>) new SelectDealerSearchViewModel$$Factory();
      case 420: return (Factory<T>) new ServicesHistoryViewModel$$Factory();
      case 421: return (Factory<T>) new ServicesViewModel$$Factory();
      case 422: return (Factory<T>) new CarCareActivity$$Factory();
      case 423: return (Factory<T>) new CarSettingsActivity$$Factory();
      case 424: return (Factory<T>) new DriverComfortActivity$$Factory();
      case 425: return (Factory<T>) new EmailTripLogbookActivity$$Factory();
      case 426: return (Factory<T>) new EulasSettingActivity$$Factory();
      case 427: return (Factory<T>) new GeofenceSettingsActivity$$Factory();
      case 428: return (Factory<T>) new NotificationsSettingsActivity$$Factory();
      case 429: return (Factory<T>) new PrivacySecuritySettingsActivity$$Factory();
      case 430: return (Factory<T>) new PromotionChannelsActivity$$Factory();
      case 431: return (Factory<T>) new ScheduledStartActivity$$Factory();
      case 432: return (Factory<T>) new SettingsActivity$$Factory();
      case 433: return (Factory<T>) new CarSettingsFragment$$Factory();
      case 434: return (Factory<T>) new PromotionChannelsFragment$$Factory();
      case 435: return (Factory<T>) new CarSettingsWizard$$Factory();
      case 436: return (Factory<T>) new SettingsNavigator$$Factory();
      case 437: return (Factory<T>) new CarCareViewModel$$Factory();
      case 438: return (Factory<T>) new CarNotificationsViewModel$$Factory();
      case 439: return (Factory<T>) new CarSettingsViewModel$$Factory();
      case 440: return (Factory<T>) new DriverComfortViewModel$$Factory();
      case 441: return (Factory<T>) new EmailTripLogbookViewModel$$Factory();
      case 442: return (Factory<T>) new EulasSettingsViewModel$$Factory();
      case 443: return (Factory<T>) new GeofenceViewModel$$Factory();
      case 444: return (Factory<T>) new InboxSettingViewModel$$Factory();
      case 445: return (Factory<T>) new NotificationsViewModel$$Factory();
      case 446: return (Factory<T>) new PrivacySecuritySettingsViewModel$$Factory();
      case 447: return (Factory<T>) new PromotionChannelsViewModel$$Factory();
      case 448: return (Factory<T>) new SchedulerStartViewModel$$Factory();
      case 449: return (Factory<T>) new SettingsViewModel$$Factory();
      // Case 450 opens shop, whose cases run through 492. It is the longest feature run in this
      // method.
      case 450: return (Factory<T>) new VanillaShopRepositoryRx$$Factory();
      case 451: return (Factory<T>) new LifestyleShopActivity$$Factory();
      case 452: return (Factory<T>) new WebShopErrorActivity$$Factory();
      case 453: return (Factory<T>) new AllCarsShopFilterStorage$$Factory();
      case 454: return (Factory<T>) new NewCarsShopFilterStorage$$Factory();
      case 455: return (Factory<T>) new UsedCarsShopFilterStorage$$Factory();
      case 456: return (Factory<T>) new ShopErrorNavigator$$Factory();
      // ShopNavigator$$Factory is the shop.routing factory through the import, for the class put
      // at 457.
      case 457: return (Factory<T>) new ShopNavigator$$Factory();
      case 458: return (Factory<T>) new ShopActivity$$Factory();
      // The shop.ui ShopNavigator put at 459 has to be named in full, because the short name in
      // case 457 already means shop.routing's factory.
      case 459: return (Factory<T>) new com.ralvadex.dm.lib.features.shop.ui.ShopNavigator$$Factory();
      case 460: return (Factory<T>) new ShopWizardImpl$$Factory();
      case 461: return (Factory<T>) new ShopContactDealerFragment$$Factory();
      case 462: return (Factory<T>) new ShopContactDealerViewModel$$Factory();
      case 463: return (Factory<T>) new ShopDealerSearchActivity$$Factory();
      case 464: return (Factory<T>) new ShopDealersOnMapViewModel$$Factory();
      case 465: return (Factory<T>) new ShopFavoritesListFragment$$Factory();
      case 466: return (Factory<T>) new ShopFavoritesListViewModel$$Factory();
      case 467: return (Factory<T>) new ShopSelectDealerSearchViewModel$$Factory();
      case 468: return (Factory<T>) new ModelModificationDetailFragment$$Factory();
      case 469: return (Factory<T>) new ModelModificationDetailViewModel$$Factory();
      case 470: return (Factory<T>) new ShopDetailsActivity$$Factory();
      case 471: return (Factory<T>) new ShopDetailsNavigator$$Factory();
      case 472: return (Factory<T>) new ShopDetailsWizardImpl$$Factory();
      // Cases 473, 474 and 478 build the three shop.ui.filter storage provider factories. The
      // shop.data storages themselves come from cases 453 to 455.
      case 473: return (Factory<T>) new AllCarsShopFilterStorageProvider$$Factory();
      case 474: return (Factory<T>) new NewCarsShopFilterStorageProvider$$Factory();
      case 475: return (Factory<T>) new ShopFilterActivity$$Factory();
      case 476: return (Factory<T>) new ShopFilterNavigator$$Factory();
      case 477: return (Factory<T>) new ShopFilterWizardImpl$$Factory();
      case 478: return (Factory<T>) new UsedCarsShopFilterStorageProvider$$Factory();
      case 479: return (Factory<T>) new ShopFilterBrandsModelsFragment$$Factory();
      case 480: return (Factory<T>) new ShopFilterBrandsModelsViewModel$$Factory();
      case 481: return (Factory<T>) new ShopFilterDealerFragment$$Factory();
      case 482: return (Factory<T>) new ShopFilterDealerViewModel$$Factory();
      case 483: return (Factory<T>) new ShopFilterMainFragment$$Factory();
      case 484: return (Factory<T>) new ShopFilterMainViewModel$$Factory();
      case 485: return (Factory<T>) new ShopFilterRegionsFragment$$Factory();
      case 486: return (Factory<T>) new ShopFilterRegionsViewModel$$Factory();
      case 487: return (Factory<T>) new AllCarsShopListFragment$$Factory();
      case 488: return (Factory<T>) new AllCarsShopListViewModel$$Factory();
      case 489: return (Factory<T>) new NewCarsShopListFragment$$Factory();
      case 490: return (Factory<T>) new NewCarsShopViewModel$$Factory();
      case 491: return (Factory<T>) new UsedCarsShopListFragment$$Factory();
      case 492: return (Factory<T>) new UsedCarsShopViewModel$$Factory();
      case 493: return (Factory<T>) new SparePartsActivity$$Factory();
      case 494: return (Factory<T>) new SparePartsModule$AttachmentViewModelProvider$$Factory();
      case 495: return (Factory<T>) new SparePartsModule$SelectUserVehicleBaseViewModelProvider$$Factory();
      case 496: return (Factory<T>) new SparePartsModule$ServiceRequestResultViewModelProvider$$Factory();
      case 497: return (Factory<T>) new SparePartsDetailsFragment$$Factory();
      case 498: return (Factory<T>) new SparePartsResultFragment$$Factory();
      case 499: return (Factory<T>) new SparePartsNavigator$$Factory();
      // 500 / 200 = 2 keeps case 500 in this method. Only the put and the case need to agree on
      // the number; feature boundaries play no part in the routing.
      case 500: return (Factory<T>) new SparePartsSelectDealerViewModel$$Factory();
      case 501: return (Factory<T>) new SparePartsViewModel$$Factory();
      case 502: return (Factory<T>) new SplashActivity$$Factory();
      case 503: return (Factory<T>) new ExpiredApiVersionFragment$$Factory();
      case 504: return (Factory<T>) new SplashFragment$$Factory();
      case 505: return (Factory<T>) new SplashNavigator$$Factory();
      case 506: return (Factory<T>) new SplashViewModel$$Factory();
      case 507: return (Factory<T>) new DrivingEfficiencyActivity$$Factory();
      case 508: return (Factory<T>) new DailyDrivingEfficiencyFragment$$Factory();
      case 509: return (Factory<T>) new RouteDrivingEfficiencyFragment$$Factory();
      case 510: return (Factory<T>) new WeeklyDrivingEfficiencyFragment$$Factory();
      case 511: return (Factory<T>) new DrivingEfficiencyNavigator$$Factory();
      case 512: return (Factory<T>) new DailyDrivingEfficiencyViewModel$$Factory();
      case 513: return (Factory<T>) new RouteDrivingEfficiencyViewModel$$Factory();
      case 514: return (Factory<T>) new WeeklyDrivingEfficiencyViewModel$$Factory();
      case 515: return (Factory<T>) new MembershipEventRepositoryImpl$$Factory();
      case 516: return (Factory<T>) new TechSupportStore$$Factory();
      case 517: return (Factory<T>) new HistoryActivity$$Factory();
      case 518: return (Factory<T>) new HistoryCardActivity$$Factory();
      case 519: return (Factory<T>) new MapActivity$$Factory();
      case 520: return (Factory<T>) new ConnectingWithDeviceFragment$$Factory();
      case 521: return (Factory<T>) new HistoryCardFragment$$Factory();
      case 522: return (Factory<T>) new HistoryFilterFragment$$Factory();
      case 523: return (Factory<T>) new HistoryFragment$$Factory();
      case 524: return (Factory<T>) new HistoryPeriodSelectFragment$$Factory();
      case 525: return (Factory<T>) new HistoryInteractor$$Factory();
      case 526: return (Factory<T>) new HistoryStorageImpl$$Factory();
      case 527: return (Factory<T>) new TelematicsNavigator$$Factory();
      case 528: return (Factory<T>) new TelematicsWizard$$Factory();
      case 529: return (Factory<T>) new ConnectingWithDeviceViewModel$$Factory();
      case 530: return (Factory<T>) new HistoryFilterViewModel$$Factory();
      case 531: return (Factory<T>) new HistoryPeriodSelectViewModel$$Factory();
      case 532: return (Factory<T>) new HistoryViewModel$$Factory();
      // The full package is used because MapViewModel$$Factory is imported from
      // roadassist.viewmodels for case 386, while index 533 was put for
      // telematics.viewmodels.MapViewModel.
      case 533: return (Factory<T>) new com.ralvadex.dm.lib.features.telematics.viewmodels.MapViewModel$$Factory();
      case 534: return (Factory<T>) new TestDriveServiceActivity$$Factory();
      // TestDriveModule$SelectBrandBaseViewModelProvider$$Factory is imported from testdrive.di.
      // CreateCarModule and CreditModule have factories with the same nested name in
      // getFromGroup0, which writes them in full, so no import clash arises.
      case 535: return (Factory<T>) new TestDriveModule$SelectBrandBaseViewModelProvider$$Factory();
      case 536: return (Factory<T>) new TestDriveModule$SelectTimeslotBaseViewModelProvider$$Factory();
      case 537: return (Factory<T>) new TestDriveModule$ServiceRequestResultViewModelProvider$$Factory();
      case 538: return (Factory<T>) new SelectTestDriveCarFragment$$Factory();
      case 539: return (Factory<T>) new TestDriveEnrollFragment$$Factory();
      case 540: return (Factory<T>) new TestDriveNavigator$$Factory();
      case 541: return (Factory<T>) new TestDriveCatalogVehicleViewModel$$Factory();
      case 542: return (Factory<T>) new TestDriveSelectCatalogVehiclesBaseViewModel$$Factory();
      case 543: return (Factory<T>) new TestDriveSelectDealerViewModel$$Factory();
      case 544: return (Factory<T>) new TestDriveServiceViewModel$$Factory();
      case 545: return (Factory<T>) new VehicleEditInteractor$$Factory();
      case 546: return (Factory<T>) new VehicleEditActivity$$Factory();
      case 547: return (Factory<T>) new BrandSelectFragment$$Factory();
      case 548: return (Factory<T>) new ModelSelectFragment$$Factory();
      case 549: return (Factory<T>) new VehicleEditFragment$$Factory();
      case 550: return (Factory<T>) new BrandSelectViewModel$$Factory();
      case 551: return (Factory<T>) new ModelSelectViewModel$$Factory();
      case 552: return (Factory<T>) new VehicleEditViewModel$$Factory();
      case 553: return (Factory<T>) new VehicleEditNavigator$$Factory();
      // Case 554 is the highest index any put uses. A class added at 555 to 599 would need a case
      // here as well as a put in registerGroup2.
      case 554: return (Factory<T>) new VehicleEditWizard$$Factory();
      // Null for keys this switch does not list, including 555 to 599, which index / 200 would
      // still route here.
      default: return null;
    }
  }
}
