/*
 * Declares the synchronous SDK surface: one accessor for the raw RemotoApiSync client and one
 * accessor per feature repository. RemotoSdkBuilder in this document produces it as a
 * RemotoSdkImpl. In that class every call builds a new client and, for repositories, a new
 * repository around it, so callers who want one shared instance must keep the returned object
 * themselves. All repositories from one RemotoSdkImpl share its Gson, and the token storage
 * reaches each client it builds.
 */
package com.melvitec.sdk;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.repo.accessories.AccessoriesRepository;
import com.melvitec.sdk.repo.app.ApplicationRepository;
import com.melvitec.sdk.repo.auth.AuthRepository;
import com.melvitec.sdk.repo.chat.ChatRepository;
import com.melvitec.sdk.repo.consents.ConsentsRepository;
import com.melvitec.sdk.repo.dealers.DealersRepository;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepository;
import com.melvitec.sdk.repo.employees.EmployeesRepository;
import com.melvitec.sdk.repo.gdpr.GDPRRepository;
import com.melvitec.sdk.repo.inbox.InboxRepository;
import com.melvitec.sdk.repo.membership.MembershipRepository;
import com.melvitec.sdk.repo.news.NewsRepository;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepository;
import com.melvitec.sdk.repo.search.SearchRepository;
import com.melvitec.sdk.repo.services.ServicesRepository;
import com.melvitec.sdk.repo.shop.ShopRepository;
import com.melvitec.sdk.repo.user.UserRepository;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepository;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepository;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepository;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepository;

public interface RemotoSdk {
    /**
     * This is the same client type that each repository accessor below wraps. RemotoSdkImpl
     * creates a new one on each call.
     */
    RemotoApiSync getRemotoApi();

    AccessoriesRepository getAccessoriesRepository();

    ApplicationRepository getApplicationRepository();

    /**
     * In RemotoSdkImpl this is the only repository also given the token storage directly, next to
     * the client.
     */
    AuthRepository getAuthRepository();

    ChatRepository getChatRepository();

    ConsentsRepository getConsentsRepository();

    DealersRepository getDealersRepository();

    EmployeesRepository getEmployeesRepository();

    GDPRRepository getGDPRRepository();

    InboxRepository getInboxRepository();

    MembershipRepository getMembershipRepository();

    NewsRepository getNewsRepository();

    DictionariesRepository getDictionariesRepository();

    SearchRepository getSearchRepository();

    RoadAssistRepository getRoadAssistRepository();

    ServicesRepository getServicesRepository();

    ShopRepository getShopRepository();

    UserRepository getUserRepository();

    VehicleUsersRepository getVehicleUsersRepository();

    UserVehiclesRepository getUserVehiclesRepository();

    VehicleConnectRepository getVehicleConnectRepository();

    /**
     * In RemotoSdkImpl this repository also receives the base URL, unlike the others.
     */
    VehicleTelematicsRepository getVehicleTelematicsRepository();
}
