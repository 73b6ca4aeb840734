/*
 * Registers the application's repository and storage bindings with a Toothpick scope, all in one
 * constructor that receives the SDK entry object. Locally implemented repositories are bound by
 * class and built lazily, one per scope. SDK repositories are fetched from the SDK object right
 * away and bound as fixed instances, mostly wrapped in proxies that receive the io scheduler.
 * NscIdProvider is served through the nested provider class, which hands back the scope's
 * AccessManager, so both types resolve to one shared object.
 */
package com.ralvadex.dm.lib.commons.di.application;

import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.chat.ChatRepositoryRx;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.dealers.DealersRepositoryRx;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRx;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.melvitec.sdk.repo.membership.MembershipRepositoryRx;
import com.melvitec.sdk.repo.news.NewsRepositoryRx;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.melvitec.sdk.repo.shop.ShopRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.commons.di.BaseModule;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.interactors.LocationRepositoryImpl;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepositoryImpl;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepository;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepositoryImpl;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.AccessManagerImpl;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRxImpl;
import com.ralvadex.dm.lib.features.agreement.GDPRRepositoryRxProxy;
import com.ralvadex.dm.lib.features.auth.AuthRepositorySchedulersProxy;
import com.ralvadex.dm.lib.features.auth.data.AuthRepo;
import com.ralvadex.dm.lib.features.auth.data.AuthRepoImpl;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.cars.UserVehiclesRepositoryProxy;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VehicleConnectRepositoryRxProxy;
import com.ralvadex.dm.lib.features.cars.VehicleTelematicsRepositoryRxProxy;
import com.ralvadex.dm.lib.features.cars.VehicleUsersRepositoryRxProxy;
import com.ralvadex.dm.lib.features.chat.repositories.ChatRepositoryRxProxy;
import com.ralvadex.dm.lib.features.consents.ConsentsRepositoryRxProxy;
import com.ralvadex.dm.lib.features.countries.data.CountriesRepository;
import com.ralvadex.dm.lib.features.countries.data.CountriesRepositoryImpl;
import com.ralvadex.dm.lib.features.dealers.ShopStorage;
import com.ralvadex.dm.lib.features.dealers.repositories.DealersRepositoryRxProxy;
import com.ralvadex.dm.lib.features.dealers.repositories.DealersStorage;
import com.ralvadex.dm.lib.features.dealers.repositories.DealersStorageImpl;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.employees.EmployeesRepositoryRxProxy;
import com.ralvadex.dm.lib.features.inbox.repositories.InboxRepositoryRxProxy;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorageImpl;
import com.ralvadex.dm.lib.features.news.di.OfferRepositoryProvider;
import com.ralvadex.dm.lib.features.news.repositories.NewsRepositoryRxProxy;
import com.ralvadex.dm.lib.features.news.repositories.OfferRepository;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRxImpl;
import com.ralvadex.dm.lib.features.profile.UserRepositoryRxProxy;
import com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorage;
import com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorageImpl;
import com.ralvadex.dm.lib.features.roadassist.RoadAssistRepositoryRxProxy;
import com.ralvadex.dm.lib.features.search.repository.SearchRepository;
import com.ralvadex.dm.lib.features.search.repository.SearchRepositoryImpl;
import com.ralvadex.dm.lib.features.services.ServicesRepositoryRxProxy;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepository;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepositoryImpl;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepositoryImpl;
import com.ralvadex.dm.lib.features.shop.ShopRepositoryRxProxy;
import com.ralvadex.dm.lib.features.shop.VanillaShopRepositoryRx;
import com.ralvadex.dm.lib.features.shop.data.AllCarsShopFilterStorage;
import com.ralvadex.dm.lib.features.shop.data.NewCarsShopFilterStorage;
import com.ralvadex.dm.lib.features.shop.data.UsedCarsShopFilterStorage;
import com.ralvadex.dm.lib.features.sys.ApplicationRepositoryRxProxy;
import com.ralvadex.dm.lib.features.sys.MembershipEventRepository;
import com.ralvadex.dm.lib.features.sys.MembershipEventRepositoryImpl;
import com.ralvadex.dm.lib.features.telematics.repositories.HistoryStorage;
import com.ralvadex.dm.lib.features.telematics.repositories.HistoryStorageImpl;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Every binding is made in the constructor; the module keeps no fields, and remotoSdkRx is used
 * only while the constructor runs.
 */
public class RepositoriesModule extends BaseModule {

    /**
     * remotoSdkRx must be non-null and able to hand out its repositories, because each of its
     * getters is called here, during construction, not on first injection.
     */
    public RepositoriesModule(RemotoSdkRx remotoSdkRx) {
        // Interface-to-implementation bindings marked singletonInScope create the implementation
        // on first request and return that same object for every later request in the scope.
        bind(AuthRepo.class).to(AuthRepoImpl.class).singletonInScope();
        bind(LocationRepository.class).to(LocationRepositoryImpl.class).singletonInScope();
        bind(TimeslotsRepository.class).to(TimeslotsRepositoryImpl.class).singletonInScope();
        bind(HistoryStorage.class).to(HistoryStorageImpl.class).singletonInScope();
        bind(UserConfigRepository.class).to(UserConfigRepositoryImpl.class).singletonInScope();
        bind(SearchRepository.class).to(SearchRepositoryImpl.class).singletonInScope();
        bind(ProofOfOwnershipStorage.class).to(ProofOfOwnershipStorageImpl.class).singletonInScope();
        bind(FingerprintRepository.class).to(FingerprintRepositoryImpl.class).singletonInScope();
        bind(CountriesRepository.class).to(CountriesRepositoryImpl.class).singletonInScope();
        bind(MembershipEventRepository.class).to(MembershipEventRepositoryImpl.class).singletonInScope();
        // NscIdProvider goes through NscIdProviderProvider instead of a class binding; the
        // provider injects AccessManager, bound further down, and returns it. Binding order does
        // not matter here, because the provider reads AccessManager only when an instance is
        // requested.
        bind(NscIdProvider.class).toProvider(NscIdProviderProvider.class).singletonInScope();

        // From here, each SDK repository is wrapped in a proxy given Schedulers.io() and bound
        // with toInstance, so every injection of the interface receives this same proxy object.
        bind(ApplicationRepositoryRx.class).toInstance(new ApplicationRepositoryRxProxy(remotoSdkRx.getApplicationRepository(), Schedulers.io()));
        bind(AuthRepositoryRx.class).toInstance(new AuthRepositorySchedulersProxy(remotoSdkRx.getAuthRepository(), Schedulers.io()));
        // MembershipRepositoryRx is bound to the SDK object directly, with no proxy and no
        // scheduler.
        bind(MembershipRepositoryRx.class).toInstance(remotoSdkRx.getMembershipRepository());
        bind(ChatRepositoryRx.class).toInstance(new ChatRepositoryRxProxy(remotoSdkRx.getChatRepository(), Schedulers.io()));
        bind(EmployeesRepositoryRx.class).toInstance(new EmployeesRepositoryRxProxy(remotoSdkRx.getEmployeesRepository(), Schedulers.io()));
        bind(GDPRRepositoryRx.class).toInstance(new GDPRRepositoryRxProxy(remotoSdkRx.getGDPRRepository(), Schedulers.io()));
        bind(UserRepositoryRx.class).toInstance(new UserRepositoryRxProxy(remotoSdkRx.getUserRepository(), Schedulers.io()));
        bind(ShopRepositoryRx.class).toInstance(new ShopRepositoryRxProxy(remotoSdkRx.getShopRepository(), Schedulers.io()));
        // A binding with no target makes the class itself the implementation, created once per
        // scope.
        bind(VanillaShopRepositoryRx.class).singletonInScope();
        // VanillaNewsRepositoryRx wraps a NewsRepositoryRxProxy created here. NewsRepositoryRx
        // further down gets a second proxy, so the two bindings hold different proxy objects.
        bind(VanillaNewsRepositoryRx.class).toInstance(new VanillaNewsRepositoryRxImpl(new NewsRepositoryRxProxy(remotoSdkRx.getNewsRepository(), Schedulers.io())));
        bind(ServicesRepositoryRx.class).toInstance(new ServicesRepositoryRxProxy(remotoSdkRx.getServicesRepository(), Schedulers.io()));
        bind(UserVehiclesRepositoryRx.class).toInstance(new UserVehiclesRepositoryProxy(remotoSdkRx.getUserVehiclesRepository(), Schedulers.io()));
        // VanillaDictionariesRepositoryRx takes the SDK dictionaries repository and the io
        // scheduler itself, while DictionariesRepositoryRx below is bound to the SDK object
        // unwrapped.
        bind(VanillaDictionariesRepositoryRx.class).toInstance(new VanillaDictionariesRepositoryRx(remotoSdkRx.getDictionariesRepository(), Schedulers.io()));
        bind(ConsentsRepositoryRx.class).toInstance(new ConsentsRepositoryRxProxy(remotoSdkRx.getConsentsRepository(), Schedulers.io()));
        bind(InboxRepositoryRx.class).toInstance(new InboxRepositoryRxProxy(remotoSdkRx.getInboxRepository(), Schedulers.io()));
        bind(VehicleUsersRepositoryRx.class).toInstance(new VehicleUsersRepositoryRxProxy(remotoSdkRx.getVehicleUsersRepository(), Schedulers.io()));
        bind(DictionariesRepositoryRx.class).toInstance(remotoSdkRx.getDictionariesRepository());
        bind(VehicleConnectRepositoryRx.class).toInstance(new VehicleConnectRepositoryRxProxy(remotoSdkRx.getVehicleConnectRepository(), Schedulers.io()));
        bind(RoadAssistRepositoryRx.class).toInstance(new RoadAssistRepositoryRxProxy(remotoSdkRx.getRoadAssistRepository(), Schedulers.io()));
        bind(DealersRepositoryRx.class).toInstance(new DealersRepositoryRxProxy(remotoSdkRx.getDealersRepository(), Schedulers.io()));
        bind(NewsRepositoryRx.class).toInstance(new NewsRepositoryRxProxy(remotoSdkRx.getNewsRepository(), Schedulers.io()));

        // Back to lazy class bindings: these implementations are created on first request, one per
        // scope.
        bind(VanillaServicesRepository.class).to(VanillaServicesRepositoryImpl.class).singletonInScope();
        bind(DealersStorage.class).to(DealersStorageImpl.class).singletonInScope();
        bind(MembershipStorage.class).to(MembershipStorageImpl.class).singletonInScope();
        bind(VanillaDealersRepository.class).to(VanillaDealersRepository.class).singletonInScope();
        // The telematics proxy is built now, at construction, like the other toInstance bindings.
        bind(VehicleTelematicsRepositoryRx.class).toInstance(new VehicleTelematicsRepositoryRxProxy(remotoSdkRx.getVehicleTelematicsRepository(), Schedulers.io()));

        bind(ConnectedVehicleTelematicsRepository.class).singletonInScope();
        // providesSingletonInScope keeps the first OfferRepository that OfferRepositoryProvider
        // returns and hands it to every later request in the scope.
        bind(OfferRepository.class).toProvider(OfferRepositoryProvider.class).providesSingletonInScope();
        // This single per-scope AccessManagerImpl also backs NscIdProvider through
        // NscIdProviderProvider.
        bind(AccessManager.class).to(AccessManagerImpl.class).singletonInScope();
        bind(VanillaUserVehiclesRepositoryRx.class).to(VanillaUserVehiclesRepositoryRxImpl.class).singletonInScope();

        // The shop storage and the three car filter storages are bound to their own classes. Each
        // class gets its own single instance, shared by all injection points in the scope.
        bind(ShopStorage.class).singletonInScope();
        bind(AllCarsShopFilterStorage.class).singletonInScope();
        bind(NewCarsShopFilterStorage.class).singletonInScope();
        bind(UsedCarsShopFilterStorage.class).singletonInScope();
    }

    /**
     * Package-private Provider whose only job is to expose the injected AccessManager as an
     * NscIdProvider. Its field is filled by
     * RepositoriesModule$NscIdProviderProvider$$MemberInjector after the no-arg constructor runs.
     */
    static class NscIdProviderProvider implements Provider<NscIdProvider> {
        /**
         * Package-private so the member injector in the same package can assign it. It stays null
         * until injection, so get() on a hand-built instance returns null.
         */
        @Inject AccessManager accessManager;

        @Override
        public NscIdProvider get() {
            // No new object is made; each call returns the same injected AccessManager reference.
            return accessManager;
        }
    }
}
