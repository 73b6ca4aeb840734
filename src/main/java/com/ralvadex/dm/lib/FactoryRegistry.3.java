package com.ralvadex.dm.lib;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

public final class FactoryRegistry extends AbstractFactoryRegistry {

  /**
   * Creates the factory registered under the given index of the first group,
   * or returns null for any index outside that group.
   */
  @SuppressWarnings("unchecked")
  private <T> Factory<T> getFromGroup0(int index) {
    // The switch is a dense table with cases 0 through 199 and no gaps, 200 entries in all. An
    // index means nothing beyond its position here. If the cases are renumbered, every number from
    // the change onward yields a different factory than before. Appending a new case at 200 is the
    // only edit that leaves each existing number pointing at the same class.
    switch (index) {
      case 0:
        // The cast is unchecked because T is erased at runtime. Nothing here tests that the
        // created factory really produces a T. If a caller asks for the wrong type, the mismatch
        // does not fail in this method. It surfaces later as a ClassCastException wherever the
        // produced object is first used as a T.
        return (Factory<T>) new com.ralvadex.dm.lib.commons.DmApplication$$Factory();
      case 1:
        return (Factory<T>) new com.ralvadex.dm.lib.commons.analytics.AnalyticsSendersProvider$$Factory();
      case 2:
        // Module providers such as this ApplicationModule entry hold their own index like any
        // other class, and so do the NetworkModule and RepositoriesModule entries. The table makes
        // no distinction between a provider and a plain injectable type, so a provider is looked
        // up exactly the same way.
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
      // This class and the one at 148 share the simple name SelectBrandBaseViewModelProvider but
      // sit in different packages. They are two separate classes with separate indices. Any
      // mapping keyed only by simple name would merge them and hand one of the two callers the
      // wrong factory.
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
        // Unlike its neighbours at 148 and 149, this entry's name has no Provider suffix. It is
        // still listed and looked up the same way, so the name alone says nothing about how it is
        // resolved.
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
        // This entry and the one at 168 differ only by the New suffix. The same holds for the view
        // models at 191 and 192. Each pair is two distinct classes with distinct indices, so
        // removing or renaming one does not affect the other's number unless cases are renumbered.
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
        // This is the highest valid index. With 200 entries counted from zero, 199 is the last one
        // that returns a factory, and 200 already falls through to null.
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
        return (Factory<T>) new com.ralvadex.dm.lib.features.employees.EmployeeInteractor$$Factory();
      case 198:
        return (Factory<T>) new com.ralvadex.dm.lib.features.employees.presentation.activity.EmployeesActivity$$Factory();
      case 199:
        return (Factory<T>) new com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeDetailFragment$$Factory();
    }
    // Execution reaches here for any index that matches no case: every negative value and every
    // value from 200 upward. The method reports an unknown index as null rather than throwing. Any
    // code that uses the result must therefore check for null before calling into the factory, or
    // it will fail with a NullPointerException at that point instead of here.
    return null;
  }
}
