/*
 * Implements RemotoSdk by creating the HTTP client and each feature repository on demand. The
 * constructor fixes the base URL, API key, a Gson from GsonProvider and one TokensStorage from the
 * supplied factory. The fluent setters then adjust SSL, logging, pin and API version. getRemotoApi
 * reads those fields every time it runs, so the values current at each call decide the client it
 * builds. Each repository getter calls getRemotoApi again, so every repository gets its own client
 * while all of them share the same Gson and token storage.
 */
package com.melvitec.sdk;

import com.melvitec.sdk.api.GsonProvider;
import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.RemotoRetrofitBuilder;
import com.melvitec.sdk.persistence.StorageFactory;
import com.melvitec.sdk.repo.accessories.AccessoriesRepository;
import com.melvitec.sdk.repo.accessories.AccessoriesRepositoryImpl;
import com.melvitec.sdk.repo.app.ApplicationRepository;
import com.melvitec.sdk.repo.app.ApplicationRepositoryImpl;
import com.melvitec.sdk.repo.auth.AuthRepository;
import com.melvitec.sdk.repo.auth.AuthRepositoryImpl;
import com.melvitec.sdk.repo.auth.TokensStorage;
import com.melvitec.sdk.repo.chat.ChatRepository;
import com.melvitec.sdk.repo.chat.ChatRepositoryImpl;
import com.melvitec.sdk.repo.consents.ConsentsRepository;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryImpl;
import com.melvitec.sdk.repo.dealers.DealersRepository;
import com.melvitec.sdk.repo.dealers.DealersRepositoryImpl;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepository;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryImpl;
import com.melvitec.sdk.repo.employees.EmployeesRepository;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryImpl;
import com.melvitec.sdk.repo.gdpr.GDPRRepository;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryImpl;
import com.melvitec.sdk.repo.inbox.InboxRepository;
import com.melvitec.sdk.repo.inbox.InboxRepositoryImpl;
import com.melvitec.sdk.repo.membership.MembershipRepository;
import com.melvitec.sdk.repo.membership.MembershipRepositoryImpl;
import com.melvitec.sdk.repo.news.NewsRepository;
import com.melvitec.sdk.repo.news.NewsRepositoryImpl;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepository;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepositoryImpl;
import com.melvitec.sdk.repo.search.SearchRepository;
import com.melvitec.sdk.repo.services.ServicesRepository;
import com.melvitec.sdk.repo.services.ServicesRepositoryImpl;
import com.melvitec.sdk.repo.shop.ShopRepository;
import com.melvitec.sdk.repo.shop.ShopRepositoryImpl;
import com.melvitec.sdk.repo.user.UserRepository;
import com.melvitec.sdk.repo.user.UserRepositoryImpl;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepository;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryImpl;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepository;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryImpl;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepository;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryImpl;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepository;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryImpl;
import com.google.gson.Gson;

public class RemotoSdkImpl implements RemotoSdk {
    private final String baseUrl;
    private final String apiKey;

    /**
     * These defaults equal the builders' defaults, so an instance built with no setters and one
     * made directly behave alike.
     */
    private boolean enableSSL = true;
    private boolean writeLogs = false;
    /**
     * Null unless setCertificatePin is called, and passed as-is to RemotoRetrofitBuilder on every
     * client build.
     */
    private String certificatePin;
    private String apiVersion = "5";

    /**
     * Created once per instance and handed to every client built here, and also to
     * AuthRepositoryImpl, so they all work against one storage object.
     */
    private final TokensStorage tokenStorage;
    /**
     * One Gson instance passed both to RemotoRetrofitBuilder and to each repository.
     */
    private final Gson gson;

    /**
     * The factory is not kept; only the TokensStorage it creates here is stored, so
     * createTokenStorage runs once per instance.
     */
    public RemotoSdkImpl(String baseUrl, String apiKey, StorageFactory storageFactory) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.gson = new GsonProvider().provideGson();
        this.tokenStorage = storageFactory.createTokenStorage();
    }

    /**
     * Each setter returns this for chaining. Because getRemotoApi reads the fields lazily, a later
     * change affects only clients built afterwards and leaves existing repositories as they were.
     */
    public RemotoSdkImpl setEnableSSL(boolean enableSSL) {
        this.enableSSL = enableSSL;
        return this;
    }

    public RemotoSdkImpl setCertificatePin(String certificatePin) {
        this.certificatePin = certificatePin;
        return this;
    }

    public RemotoSdkImpl setWriteLogs(boolean writeLogs) {
        this.writeLogs = writeLogs;
        return this;
    }

    public RemotoSdkImpl setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    @Override
    public RemotoApiSync getRemotoApi() {
        // Builds a full client on each call. RemotoRetrofitBuilder takes the fixed settings plus
        // pin and version. Then buildRetrofit().build() yields the object whose create makes the
        // RemotoApiSync implementation. Nothing is cached, so two calls return two separate
        // clients.
        return new RemotoRetrofitBuilder(baseUrl, apiKey, tokenStorage, gson, enableSSL, writeLogs)
                .setCertificatePin(certificatePin)
                .setApiVersion(apiVersion)
                .buildRetrofit()
                .build()
                .create(RemotoApiSync.class);
    }

    @Override
    public AccessoriesRepository getAccessoriesRepository() {
        // Like most getters below, this pairs a fresh client with the shared Gson.
        return new AccessoriesRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public ApplicationRepository getApplicationRepository() {
        return new ApplicationRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public AuthRepository getAuthRepository() {
        // Besides the client and Gson, this repository gets the same tokenStorage the client was
        // built with.
        return new AuthRepositoryImpl(getRemotoApi(), tokenStorage, gson);
    }

    @Override
    public ChatRepository getChatRepository() {
        return new ChatRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public ConsentsRepository getConsentsRepository() {
        return new ConsentsRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public DealersRepository getDealersRepository() {
        return new DealersRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public EmployeesRepository getEmployeesRepository() {
        return new EmployeesRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public GDPRRepository getGDPRRepository() {
        return new GDPRRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public InboxRepository getInboxRepository() {
        return new InboxRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public MembershipRepository getMembershipRepository() {
        return new MembershipRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public NewsRepository getNewsRepository() {
        return new NewsRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public DictionariesRepository getDictionariesRepository() {
        return new DictionariesRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public SearchRepository getSearchRepository() {
        return null;
    }

    @Override
    public RoadAssistRepository getRoadAssistRepository() {
        return new RoadAssistRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public ServicesRepository getServicesRepository() {
        return new ServicesRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public ShopRepository getShopRepository() {
        return new ShopRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public VehicleUsersRepository getVehicleUsersRepository() {
        return new VehicleUsersRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public UserRepository getUserRepository() {
        return new UserRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public UserVehiclesRepository getUserVehiclesRepository() {
        return new UserVehiclesRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public VehicleConnectRepository getVehicleConnectRepository() {
        return new VehicleConnectRepositoryImpl(getRemotoApi(), gson);
    }

    @Override
    public VehicleTelematicsRepository getVehicleTelematicsRepository() {
        // Telematics is the only repository here that also receives baseUrl.
        return new VehicleTelematicsRepositoryImpl(getRemotoApi(), gson, baseUrl);
    }
}
