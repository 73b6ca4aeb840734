/*
 * Declares the reactive counterpart of RemotoSdk: one accessor for a RemotoApiRx client and one
 * Rx-typed repository per feature. It covers the same features as the synchronous interface,
 * listed in a different order. RemotoSdkRxBuilder in this document creates it as a RemotoSdkRxImpl
 * constructed from a fully configured RemotoSdkImpl, so SSL, logging, pin, API version and token
 * storage all come from that synchronous object.
 */
package com.melvitec.sdk;

import com.melvitec.sdk.api.RemotoApiRx;
import com.melvitec.sdk.repo.accessories.AccessoriesRepositoryRx;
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
import com.melvitec.sdk.repo.search.SearchRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.melvitec.sdk.repo.shop.ShopRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;

public interface RemotoSdkRx {
    /**
     * Reactive counterpart of RemotoSdk.getRemotoApi, typed as RemotoApiRx.
     */
    RemotoApiRx getRemotoApi();

    AccessoriesRepositoryRx getAccessoriesRepository();

    ApplicationRepositoryRx getApplicationRepository();

    /**
     * Auth is the repository tied to the token storage on the synchronous side.
     */
    AuthRepositoryRx getAuthRepository();

    ChatRepositoryRx getChatRepository();

    ConsentsRepositoryRx getConsentsRepository();

    DealersRepositoryRx getDealersRepository();

    DictionariesRepositoryRx getDictionariesRepository();

    EmployeesRepositoryRx getEmployeesRepository();

    GDPRRepositoryRx getGDPRRepository();

    InboxRepositoryRx getInboxRepository();

    MembershipRepositoryRx getMembershipRepository();

    NewsRepositoryRx getNewsRepository();

    RoadAssistRepositoryRx getRoadAssistRepository();

    SearchRepositoryRx getSearchRepository();

    ServicesRepositoryRx getServicesRepository();

    ShopRepositoryRx getShopRepository();

    UserRepositoryRx getUserRepository();

    UserVehiclesRepositoryRx getUserVehiclesRepository();

    VehicleConnectRepositoryRx getVehicleConnectRepository();

    /**
     * Matches the synchronous telematics accessor, whose implementation also takes the base URL.
     */
    VehicleTelematicsRepositoryRx getVehicleTelematicsRepository();

    VehicleUsersRepositoryRx getVehicleUsersRepository();
}
