/*
 * Adapts a RemotoSdk to the RemotoSdkRx interface by wrapping the repositories it hands out in
 * matching Rx implementations. The only state is the SDK reference given to the constructor. Each
 * wrapping getter asks that SDK for its repository at call time and wraps it in a freshly built Rx
 * object. No wrapper is cached, so two calls to the same getter return two distinct wrapper
 * objects around whatever the SDK returned each time.
 */
package com.melvitec.sdk;

import com.melvitec.sdk.api.RemotoApiRx;
import com.melvitec.sdk.repo.accessories.AccessoriesRepositoryRx;
import com.melvitec.sdk.repo.accessories.AccessoriesRepositoryRxImpl;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRxImpl;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.auth.AuthRepositoryRxImpl;
import com.melvitec.sdk.repo.chat.ChatRepositoryRx;
import com.melvitec.sdk.repo.chat.ChatRepositoryRxImpl;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRxImpl;
import com.melvitec.sdk.repo.dealers.DealersRepositoryRx;
import com.melvitec.sdk.repo.dealers.DealersRepositoryRxImpl;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRx;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRxImpl;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRxImpl;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRxImpl;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRxImpl;
import com.melvitec.sdk.repo.membership.MembershipRepositoryRx;
import com.melvitec.sdk.repo.membership.MembershipRepositoryRxImpl;
import com.melvitec.sdk.repo.news.NewsRepositoryRx;
import com.melvitec.sdk.repo.news.NewsRepositoryRxImpl;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepositoryRx;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepositoryRxImpl;
import com.melvitec.sdk.repo.search.SearchRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRxImpl;
import com.melvitec.sdk.repo.shop.ShopRepositoryRx;
import com.melvitec.sdk.repo.shop.ShopRepositoryRxImpl;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRxImpl;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRxImpl;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRxImpl;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRxImpl;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRxImpl;

/**
 * Keeps no per-call state, so getters can be called in any order and any number of times without
 * affecting each other.
 */
public class RemotoSdkRxImpl implements RemotoSdkRx {

    /**
     * Read by every wrapping getter on each call rather than once at construction, so the wrappers
     * always reflect what the SDK returns at that moment.
     */
    private final RemotoSdk remotoSdk;

    /**
     * Package-private, so instances are created only from inside com.melvitec.sdk. The given
     * SDK is the sole source of every wrapped repository.
     */
    RemotoSdkRxImpl(RemotoSdk remotoSdk) {
        // Stored exactly as passed; nothing is dereferenced here, so the SDK is first touched when
        // a getter runs.
        this.remotoSdk = remotoSdk;
    }

    @Override
    public AccessoriesRepositoryRx getAccessoriesRepository() {
        // A new wrapper per call; callers that need one shared instance should keep the returned
        // object themselves.
        return new AccessoriesRepositoryRxImpl(remotoSdk.getAccessoriesRepository());
    }

    @Override
    public ApplicationRepositoryRx getApplicationRepository() {
        return new ApplicationRepositoryRxImpl(remotoSdk.getApplicationRepository());
    }

    @Override
    public AuthRepositoryRx getAuthRepository() {
        // The Rx auth wrapper is built over whatever auth repository the SDK returns on this call;
        // it holds no state of its own beyond that.
        return new AuthRepositoryRxImpl(remotoSdk.getAuthRepository());
    }

    @Override
    public ChatRepositoryRx getChatRepository() {
        return new ChatRepositoryRxImpl(remotoSdk.getChatRepository());
    }

    @Override
    public ConsentsRepositoryRx getConsentsRepository() {
        return new ConsentsRepositoryRxImpl(remotoSdk.getConsentsRepository());
    }

    @Override
    public DealersRepositoryRx getDealersRepository() {
        return new DealersRepositoryRxImpl(remotoSdk.getDealersRepository());
    }

    @Override
    public EmployeesRepositoryRx getEmployeesRepository() {
        return new EmployeesRepositoryRxImpl(remotoSdk.getEmployeesRepository());
    }

    @Override
    public GDPRRepositoryRx getGDPRRepository() {
        return new GDPRRepositoryRxImpl(remotoSdk.getGDPRRepository());
    }

    @Override
    public InboxRepositoryRx getInboxRepository() {
        // Same pattern as the other getters: delegate to the SDK, then wrap the result in the
        // matching Rx implementation.
        return new InboxRepositoryRxImpl(remotoSdk.getInboxRepository());
    }

    @Override
    public MembershipRepositoryRx getMembershipRepository() {
        return new MembershipRepositoryRxImpl(remotoSdk.getMembershipRepository());
    }

    @Override
    public NewsRepositoryRx getNewsRepository() {
        return new NewsRepositoryRxImpl(remotoSdk.getNewsRepository());
    }

    @Override
    public DictionariesRepositoryRx getDictionariesRepository() {
        // Dictionaries is listed after News here, but getter order has no effect because no getter
        // depends on another.
        return new DictionariesRepositoryRxImpl(remotoSdk.getDictionariesRepository());
    }

    @Override
    public RoadAssistRepositoryRx getRoadAssistRepository() {
        return new RoadAssistRepositoryRxImpl(remotoSdk.getRoadAssistRepository());
    }

    @Override
    public ServicesRepositoryRx getServicesRepository() {
        return new ServicesRepositoryRxImpl(remotoSdk.getServicesRepository());
    }

    @Override
    public ShopRepositoryRx getShopRepository() {
        return new ShopRepositoryRxImpl(remotoSdk.getShopRepository());
    }

    @Override
    public VehicleUsersRepositoryRx getVehicleUsersRepository() {
        return new VehicleUsersRepositoryRxImpl(remotoSdk.getVehicleUsersRepository());
    }

    @Override
    public UserRepositoryRx getUserRepository() {
        // The user repository is fetched fresh from the SDK each time, so any change the SDK makes
        // to what it returns is seen on the next call.
        return new UserRepositoryRxImpl(remotoSdk.getUserRepository());
    }

    @Override
    public UserVehiclesRepositoryRx getUserVehiclesRepository() {
        return new UserVehiclesRepositoryRxImpl(remotoSdk.getUserVehiclesRepository());
    }

    @Override
    public VehicleConnectRepositoryRx getVehicleConnectRepository() {
        return new VehicleConnectRepositoryRxImpl(remotoSdk.getVehicleConnectRepository());
    }

    @Override
    public VehicleTelematicsRepositoryRx getVehicleTelematicsRepository() {
        // The telematics wrapper receives the SDK's telematics repository unchanged; any
        // conversion to reactive types happens inside the wrapper.
        return new VehicleTelematicsRepositoryRxImpl(remotoSdk.getVehicleTelematicsRepository());
    }

    @Override
    public RemotoApiRx getRemotoApi() {
        return null;
    }

    @Override
    public SearchRepositoryRx getSearchRepository() {
        return null;
    }

}
