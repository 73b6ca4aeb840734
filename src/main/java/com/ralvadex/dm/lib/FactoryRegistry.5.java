package com.ralvadex.dm.lib;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MapViewModel$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.ServiceHistoryInteractor$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity$$Factory;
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
 * Registry of Toothpick factories, looked up by integer key. Each entry returns a fresh factory
 * object on every call, so repeated lookups of one key never share an instance.
 */
public final class FactoryRegistry extends AbstractFactoryRegistry {

  /**
   * Maps the numeric codes 400 to 554 to new factory instances; any other
   * code yields null.
   */
  private <T> Factory<T> getFromGroup2(int key) {
     // Keys 400 to 554 are contiguous, giving 155 entries, one class per key. Java rejects a
     // repeated case label, so two classes can never share a key here. Callers rely on the exact
     // pairing of number and class, so renumbering a case or swapping two lines changes what every
     // caller of that key receives. A gap left in the range would fall through to the default
     // null.
     switch(key) {
      // The cast to Factory<T> is unchecked. T is whatever the caller asks for, and nothing here
      // checks it against the class chosen by the key. A caller that pairs a key with the wrong
      // type gets a ClassCastException only where the factory's result is first used as T, not
      // here.
      case 400: return (Factory<T>) new ServiceHistoryListViewModel$$Factory();
      case 401: return (Factory<T>) new ServiceHistoryPeriodSelectViewModel$$Factory();
      case 402: return (Factory<T>) new ServiceHistoryNavigator$$Factory();
      case 403: return (Factory<T>) new ServiceHistoryWizard$$Factory();
      // Keys 404 to 421 cover the services feature, ordered by sub-package: activities,
      // attachments, fragments, interactors, repositories, routing, viewmodels.
      case 404: return (Factory<T>) new RecordStorage$$Factory();
      case 405: return (Factory<T>) new SelectDealerSearchActivity$$Factory();
      // Written with its full package name because the imported ServiceHistoryActivity is the one
      // in servicehistory.presentation.activities. This entry is the one in services.activities,
      // and the short name would resolve to the wrong class.
      case 406: return (Factory<T>) new com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity$$Factory();
      case 407: return (Factory<T>) new AttachmentManagerImpl$$Factory();
      case 408: return (Factory<T>) new BaseSelectDealersFragment$$Factory();
      case 409: return (Factory<T>) new SelectEmployeeFragment$$Factory();
      case 410: return (Factory<T>) new SelectServiceTimeFragment$$Factory();
      case 411: return (Factory<T>) new SelectUserVehicleFragment$$Factory();
      case 412: return (Factory<T>) new ServiceRequestInitialFragment$$Factory();
      case 413: return (Factory<T>) new ServiceRequestResultFragment$$Factory();
      case 414: return (Factory<T>) new ServicesFragment$$Factory();
      // Full name needed because the imported ServiceHistoryInteractor lives in the servicehistory
      // package. This key must stay bound to the services.interactors class of the same simple
      // name.
      case 415: return (Factory<T>) new com.ralvadex.dm.lib.features.services.interactors.ServiceHistoryInteractor$$Factory();
      case 416: return (Factory<T>) new TimeslotsRepositoryImpl$$Factory();
      case 417: return (Factory<T>) new VanillaServicesRepositoryImpl$$Factory();
      case 418: return (Factory<T>) new BaseServiceNavigator$$Factory();
      case 419: return (Factory<T>) new SelectDealerSearchViewModel$$Factory();
      case 420: return (Factory<T>) new ServicesHistoryViewModel$$Factory();
      case 421: return (Factory<T>) new ServicesViewModel$$Factory();
      // Keys 422 to 449 cover settings: activities, then fragments, routing and viewmodels.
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
      // Keys 450 to 492 cover the shop feature, from the repository and data storages through the
      // ui sub-packages for dealer, detail, filter and list.
      case 450: return (Factory<T>) new VanillaShopRepositoryRx$$Factory();
      case 451: return (Factory<T>) new LifestyleShopActivity$$Factory();
      case 452: return (Factory<T>) new WebShopErrorActivity$$Factory();
      case 453: return (Factory<T>) new AllCarsShopFilterStorage$$Factory();
      case 454: return (Factory<T>) new NewCarsShopFilterStorage$$Factory();
      case 455: return (Factory<T>) new UsedCarsShopFilterStorage$$Factory();
      case 456: return (Factory<T>) new ShopErrorNavigator$$Factory();
      case 457: return (Factory<T>) new ShopNavigator$$Factory();
      case 458: return (Factory<T>) new ShopActivity$$Factory();
      // Two ShopNavigator classes exist. The short name at 457 resolves to the imported
      // shop.routing one, so this entry spells out shop.ui to reach the other. Removing the
      // qualifier would make keys 457 and 459 return the same factory type.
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
      // Keys 493 to 501 cover spare parts.
      case 493: return (Factory<T>) new SparePartsActivity$$Factory();
      // Nested provider classes are referenced by their binary name with a dollar sign, because
      // the imports name them that way.
      case 494: return (Factory<T>) new SparePartsModule$AttachmentViewModelProvider$$Factory();
      case 495: return (Factory<T>) new SparePartsModule$SelectUserVehicleBaseViewModelProvider$$Factory();
      case 496: return (Factory<T>) new SparePartsModule$ServiceRequestResultViewModelProvider$$Factory();
      case 497: return (Factory<T>) new SparePartsDetailsFragment$$Factory();
      case 498: return (Factory<T>) new SparePartsResultFragment$$Factory();
      case 499: return (Factory<T>) new SparePartsNavigator$$Factory();
      case 500: return (Factory<T>) new SparePartsSelectDealerViewModel$$Factory();
      case 501: return (Factory<T>) new SparePartsViewModel$$Factory();
      // Keys 502 to 506 cover splash.
      case 502: return (Factory<T>) new SplashActivity$$Factory();
      case 503: return (Factory<T>) new ExpiredApiVersionFragment$$Factory();
      case 504: return (Factory<T>) new SplashFragment$$Factory();
      case 505: return (Factory<T>) new SplashNavigator$$Factory();
      case 506: return (Factory<T>) new SplashViewModel$$Factory();
      // Keys 507 to 514 cover driving efficiency statistics.
      case 507: return (Factory<T>) new DrivingEfficiencyActivity$$Factory();
      case 508: return (Factory<T>) new DailyDrivingEfficiencyFragment$$Factory();
      case 509: return (Factory<T>) new RouteDrivingEfficiencyFragment$$Factory();
      case 510: return (Factory<T>) new WeeklyDrivingEfficiencyFragment$$Factory();
      case 511: return (Factory<T>) new DrivingEfficiencyNavigator$$Factory();
      case 512: return (Factory<T>) new DailyDrivingEfficiencyViewModel$$Factory();
      case 513: return (Factory<T>) new RouteDrivingEfficiencyViewModel$$Factory();
      case 514: return (Factory<T>) new WeeklyDrivingEfficiencyViewModel$$Factory();
      // Keys 515 and 516 cover the sys package.
      case 515: return (Factory<T>) new MembershipEventRepositoryImpl$$Factory();
      case 516: return (Factory<T>) new TechSupportStore$$Factory();
      // Keys 517 to 533 cover telematics.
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
      // The imported MapViewModel is the one in roadassist.viewmodels. This key belongs to the
      // telematics.viewmodels class, hence the qualified name.
      case 533: return (Factory<T>) new com.ralvadex.dm.lib.features.telematics.viewmodels.MapViewModel$$Factory();
      // Keys 534 to 544 cover test drive.
      case 534: return (Factory<T>) new TestDriveServiceActivity$$Factory();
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
      // Keys 545 to 554 cover vehicle editing. Key 554 is the upper bound of this method's range,
      // so a new entry here needs key 555. That key must then also be routed to this method by
      // whatever selects the group.
      case 545: return (Factory<T>) new VehicleEditInteractor$$Factory();
      case 546: return (Factory<T>) new VehicleEditActivity$$Factory();
      case 547: return (Factory<T>) new BrandSelectFragment$$Factory();
      case 548: return (Factory<T>) new ModelSelectFragment$$Factory();
      case 549: return (Factory<T>) new VehicleEditFragment$$Factory();
      case 550: return (Factory<T>) new BrandSelectViewModel$$Factory();
      case 551: return (Factory<T>) new ModelSelectViewModel$$Factory();
      case 552: return (Factory<T>) new VehicleEditViewModel$$Factory();
      case 553: return (Factory<T>) new VehicleEditNavigator$$Factory();
      case 554: return (Factory<T>) new VehicleEditWizard$$Factory();
      // Any key outside 400 to 554 ends here, including negatives and keys from other groups.
      // Callers must treat null as "not in this group" rather than as an error from a factory.
      default: return null;
    }
  }
}
