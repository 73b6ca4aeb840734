package com.ralvadex.dm.lib;

import java.util.HashMap;
import java.util.Map;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

// Maps class names to indexes and routes a class to the group factory method that
// matches its index. Each group covers 200 consecutive indexes.
public final class FactoryRegistry extends AbstractFactoryRegistry {

  /**
   * Keys must equal Class.getName() for the class being looked up, because that is the only lookup
   * key. Each class has one index. A second put for the same name replaces the earlier index, so
   * the last registration wins.
   */
  private final Map<String, Integer> classNameToIndex = new HashMap<>();

  /**
   * Fills the 200-wide block that starts at 2 * 200 = 400. The entries run in sorted name order
   * from 400 to 554, so 555 to 599 are still free in this group. An index outside 400 to 599 put
   * here would be routed to a different group method. The map must be filled before getFactory is
   * called, or every lookup misses and goes straight to the child registries.
   */
  private void registerGroup2() {
    // Index 400 is the first slot of group 2, and 400 / 200 = 2. Every index in this method must
    // stay unique across all groups, because each one selects both the group and the factory
    // within it.
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryListViewModel", 400);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryPeriodSelectViewModel", 401);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryNavigator", 402);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard", 403);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.RecordStorage", 404);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.activities.SelectDealerSearchActivity", 405);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity", 406);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.attachments.AttachmentManagerImpl", 407);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment", 408);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment", 409);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.SelectServiceTimeFragment", 410);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment", 411);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.ServiceRequestInitialFragment", 412);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment", 413);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.ServicesFragment", 414);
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
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel", 444);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel", 445);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel", 446);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.PromotionChannelsViewModel", 447);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel", 448);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel", 449);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.VanillaShopRepositoryRx", 450);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.activities.LifestyleShopActivity", 451);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.activities.WebShopErrorActivity", 452);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.data.AllCarsShopFilterStorage", 453);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.data.NewCarsShopFilterStorage", 454);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.data.UsedCarsShopFilterStorage", 455);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.routing.ShopErrorNavigator", 456);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.routing.ShopNavigator", 457);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.ShopActivity", 458);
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
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsNavigator", 471);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsWizardImpl", 472);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.AllCarsShopFilterStorageProvider", 473);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.NewCarsShopFilterStorageProvider", 474);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterActivity", 475);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterNavigator", 476);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterWizardImpl", 477);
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
    // Nested classes are keyed by their binary name with '$', which is the form Class.getName()
    // returns. A key written with '.' before the nested name would never match, and the lookup
    // would fall through to the child registries.
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$AttachmentViewModelProvider", 494);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$SelectUserVehicleBaseViewModelProvider", 495);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$ServiceRequestResultViewModelProvider", 496);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsDetailsFragment", 497);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsResultFragment", 498);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.routing.SparePartsNavigator", 499);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsSelectDealerViewModel", 500);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel", 501);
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
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor", 525);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.repositories.HistoryStorageImpl", 526);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.routing.TelematicsNavigator", 527);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.routing.TelematicsWizard", 528);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.ConnectingWithDeviceViewModel", 529);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryFilterViewModel", 530);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryPeriodSelectViewModel", 531);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryViewModel", 532);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.MapViewModel", 533);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.TestDriveServiceActivity", 534);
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
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor", 545);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity", 546);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.BrandSelectFragment", 547);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.ModelSelectFragment", 548);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.VehicleEditFragment", 549);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.BrandSelectViewModel", 550);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ModelSelectViewModel", 551);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.VehicleEditViewModel", 552);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditNavigator", 553);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard", 554);
  }

  private <T> Factory<T> getFromThisRegistry(Class<T> clazz) {
    // A class with no entry gives null here, and an unknown class must not be treated as an error.
    // A null clazz throws NullPointerException at getName(), before the child registries are
    // asked.
    Integer index = classNameToIndex.get(clazz.getName());
    // This check has to come before the division below. Auto-unboxing a null Integer would throw
    // NullPointerException.
    if (index == null) {
      return null;
    }

    // Integer division picks the group, and the full index is passed on rather than its offset
    // within the group. For example, 417 / 200 = 2 goes to group 2, 199 goes to group 0 and 200
    // goes to group 1. Java division truncates toward zero, so any index from -199 to 199 lands in
    // group 0.
    int registryNumber = index / 200;

    switch (registryNumber) {
      case 0:
        return getFromGroup0(index);
      case 1:
        return getFromGroup1(index);
      case 2:
        return getFromGroup2(index);
    }
    // An index whose group has no case arrives here, for example 600 / 200 = 3. The class is then
    // treated as unknown to this registry, and getFactory asks the child registries. Any index
    // from 600 up needs a new case before it can resolve here.
    return null;
  }

  /**
   * This registry is asked first and its children second. A class indexed here is therefore
   * resolved here even when a child registry also knows it. A null result means no registry in the
   * chain had a factory.
   */
  @Override public <T> Factory<T> getFactory(Class<T> clazz) {
    Factory<T> factory = getFromThisRegistry(clazz);
    if (factory == null) {
      // A factory is looked up in the children in two cases. Either this registry has no index for
      // the class, or the index maps to a group with no case. The result is returned unchecked, so
      // it may itself be null.
      factory = getFactoryInChildrenRegistries(clazz);
    }
    return factory;
  }
}
