package com.ralvadex.dm.lib;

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

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Registry for the Toothpick dependency-injection library. It maps numeric ids to the generated
 * `$$Factory` class for each injectable activity, fragment, view model, navigator, wizard,
 * interactor, repository or provider. The class is final and holds no state, so every lookup
 * depends only on the id passed in.
 */
public final class FactoryRegistry extends AbstractFactoryRegistry {

  // Maps a factory id in the range 200 to 399 to a new factory instance; any other id yields null.
  private <T> Factory<T> getFromGroup1(int id) {
    // The ids run without gaps from 200 to 399, which is 200 entries. Every case returns at once,
    // so no case falls through into the next one. Each id must stay bound to exactly one class. If
    // two cases swap their bodies, callers get a factory for the wrong type, and the cast below
    // will not catch it.
    switch (id) {
      // Ids 200 to 206 cover the employees package, from fragments through view models to routing.
      // The blocks after it follow the same import order, one feature package at a time.
      case 200:
        // The cast to `Factory<T>` is unchecked: generic types are erased at runtime, so any `T`
        // compiles here. A caller that asks with the wrong `T` for an id gets a
        // `ClassCastException` only later, when the created object is used as a `T`.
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
      // Ids 207 to 230 are the health package, which has 24 entries and is the largest block after
      // membership.
      case 207:
        return (Factory<T>) new HealthInteractor$$Factory();
      case 208:
        return (Factory<T>) new HealthActivity$$Factory();
      case 209:
        return (Factory<T>) new HealthRequestActivity$$Factory();
      // A new factory object is built on every call and nothing is cached. Two lookups of the same
      // id, for example 210, return two distinct factory instances, so identity comparison between
      // them is always false.
      case 210:
        // The `$` marks a nested class inside `HealthModule`. The factory's simple name therefore
        // includes the module name, which keeps it apart from providers with the same inner name
        // in other modules.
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
      // Ids 231 to 235 are help and support, and 236 to 242 are inbox.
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
        // Ids 243 to 253 are the insurance package. Three of them, 244 to 246, are providers
        // nested in `InsuranceModule`.
        return (Factory<T>) new InsuranceServiceActivity$$Factory();
      case 244:
        // This name matches the provider at id 275 except for its outer module. Because the outer
        // class is part of the imported simple name, both can be imported without a clash.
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
        // Ids 254 to 265 are the lifestyle package, and 266 to 273 are the loyalty program.
        return (Factory<T>) new LifestyleServiceActivity$$Factory();
      case 255:
        // This `RecordStorageProvider$$Factory` is the one imported from the lifestyle `di`
        // package. Id 360 builds a different class with the same simple name from the repair
        // package.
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
        // Ids 274 to 286 are maintenance. Its five module providers, 275 to 279, mirror the
        // insurance ones and add employee and timeslot selection.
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
        // Ids 287 to 308 are membership, with 22 entries from interactor and storage through
        // activities, fragments and view models to the navigator.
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
        // Ids 309 to 325 are news. Both a repository provider, 314, and a repository
        // implementation, 318, have their own ids.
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
        // Ids 326 to 334 are the profile package, made up only of fragments and view models.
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
        // Ids 335 to 349 are proof of ownership. The storage implementation and the storage mock
        // are registered as separate ids, 336 and 337. A lookup gets whichever one its id names.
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
        // Ids 350 to 358 are the rcc package as it stands, including its formatter at 356.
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
        // Ids 359 to 374 are the repair package.
        return (Factory<T>) new RepairServiceActivity$$Factory();
      case 360:
        // The fully qualified name is needed because `RecordStorageProvider$$Factory` is already
        // imported from the lifestyle package for id 255. A second import with the same simple
        // name would not compile, and the short name here would silently resolve to the lifestyle
        // class.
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
        // Ids 375 to 388 are road assistance. Its `ListFragment` and `ListViewModel` factories
        // come from the imported `roadassist` packages, not from any other class with the same
        // simple name.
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
        return (Factory<T>) new MapViewModel$$Factory();
      case 387:
        return (Factory<T>) new MembershipExpiredViewModel$$Factory();
      case 388:
        return (Factory<T>) new ProofOfOwnershipViewModel$$Factory();
      case 389:
        // Id 389 is the only entry for the search package. Ids 390 to 399 are service history, and
        // 399 is the last id handled.
        return (Factory<T>) new SearchRepositoryImpl$$Factory();
      case 390:
        return (Factory<T>) new ServiceHistoryInteractor$$Factory();
      case 391:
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
        return (Factory<T>) new ServiceHistoryInputVinViewModel$$Factory();
      // Any id outside 200 to 399 reaches this branch, including negative numbers and 400 itself.
      // Callers must check for null rather than assume that a factory exists for every id.
      default:
        return null;
    }
  }

}
