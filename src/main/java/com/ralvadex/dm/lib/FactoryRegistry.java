package com.ralvadex.dm.lib;

import java.util.HashMap;
import java.util.Map;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Maps each registered class, by its fully qualified name, to an integer index. Those indexes are
 * its only per-class data. A name that was never put returns null from the map, not an index, so a
 * missing entry shows up as null at lookup time.
 */
public final class FactoryRegistry extends AbstractFactoryRegistry {
  /**
   * Keys are binary class names as Class.getName() returns them, with '$' before a nested class
   * name. A lookup using the canonical form with '.' in that position finds nothing. HashMap is
   * not synchronized, so all puts must finish before the map is read from another thread. Each key
   * appears once. A second put with the same name would replace the earlier index, and that
   * earlier number would no longer map back to any class.
   */
  private final Map<String, Integer> classNameToIndex = new HashMap();

  /**
   * Fills the map from class names to their registry indexes for the first group of registered classes.
   */
  private void registerGroup0() {
    // Indexes run from 0 upward with no gaps. They follow ascending character order of the class
    // names. Uppercase letters sort before lowercase ones, which is why commons.DmApplication
    // comes before commons.analytics. Adding a name at its sorted position means renumbering every
    // entry after it by one.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.DmApplication", 0);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.analytics.AnalyticsSendersProvider", 1);
    // The '$' marks a class nested inside ApplicationModule. In character order '$' sorts before
    // any letter, so all ApplicationModule$ entries sit together ahead of NetworkModule. The key
    // must keep the '$' to match the runtime name.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AnalyticsProvider", 2);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AppConfigProvider", 3);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$CryptoHelperProvider", 4);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$GeocodingProvider", 5);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$LocalInfoStorageProvider", 6);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$MapsControllerProvider", 7);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageFactoryProvider", 8);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageProvider", 9);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApiRemotoProvider", 10);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApikeyProvider", 11);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$DmApiProvider", 12);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$EndpointProvider", 13);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$GsonProvider", 14);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$OkHttpClientProvider", 15);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$PicassoProvider", 16);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoApiProvider", 17);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoSdkRxProvider", 18);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$RetrofitCacheManagerProvider", 19);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$SearchApiProvider", 20);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.RepositoriesModule$NscIdProviderProvider", 21);
    // The name is kept exactly as the class is declared. The key has to equal the real class name
    // character for character, so it must not be corrected here.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ResourcesProviderImp", 22);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel", 23);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel", 24);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.fragments.BaseFragment", 25);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.fragments.EditAndSaveFragment", 26);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.image.ImageProcessor", 27);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity", 28);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.image.selection.viewmodels.ImageSelectorViewModel", 29);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.interactors.LocationRepositoryImpl", 30);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.notifications.DmNotificationManager", 31);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.notifications.RouteHandlers", 32);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.notifications.VanillaFCMService", 33);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.repositories.UserConfigRepositoryImpl", 34);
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
    classNameToIndex.put("com.ralvadex.dm.lib.features.access.AccessManagerImpl", 47);
    classNameToIndex.put("com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRxImpl", 48);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity", 49);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.activities.PrivacyPoliciesListActivity", 50);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.fragments.PrivacyPolicyListFragment", 51);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.routing.PrivacyPolicyNavigator", 52);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.viewmodel.EulaViewModel", 53);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.viewmodel.PrivacyPolicyViewModel", 54);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.data.AuthRepoImpl", 55);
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
    // This nested class has the same simple name as CreditModule$SelectBrandBaseViewModelProvider
    // at index 148. Only the full name, including the enclosing module and package, tells them
    // apart. A lookup by simple name would be ambiguous.
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.vin.VinViewModel", 99);
    classNameToIndex.put("com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment", 100);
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
    // Unlike its neighbours, this nested class in CreditModule has no Provider suffix. It is
    // registered under its exact binary name, like every other entry.
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$InputPaymentViewModel", 147);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$SelectBrandBaseViewModelProvider", 148);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$ServiceRequestResultViewModelProvider", 149);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.fragments.CreditDetailsFragment", 150);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.fragments.CreditResultFragment", 151);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.routing.CreditNavigator", 152);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.viewmodels.CreditCatalogVehicleViewModel", 153);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectCatalogVehiclesViewModel", 154);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectDealerViewModel", 155);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel", 156);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.DashboardViewModel", 157);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity", 158);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.fragments.DashboardFragment", 159);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.routing.DashboardNavigator", 160);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.routing.DashboardWizard", 161);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.SearchInteractor", 162);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.ShopStorage", 163);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity", 164);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersFilterActivity", 165);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity", 166);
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
    // DealersOnMapViewModelNew comes right after DealersOnMapViewModel because a name that is a
    // prefix of another sorts first. Both are separate keys with separate indexes.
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
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.EmployeeInteractor", 197);
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.activity.EmployeesActivity", 198);
    // This is the last entry of the group: 200 names, indexes 0 through 199, so the next free
    // index is 200. With HashMap's default capacity of 16 and load factor 0.75, filling 200
    // entries resizes the table at sizes 13, 25, 49, 97 and 193, ending at capacity 512.
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeDetailFragment", 199);
  }
}
