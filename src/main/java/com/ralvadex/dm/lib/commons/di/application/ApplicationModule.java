/*
 * Registers the application-wide Toothpick bindings: the application under several types, a
 * Cicerone router and navigator holder, analytics, configuration, storage, crypto, connectivity,
 * maps and geocoding. Many values come from nested Provider classes whose fields are injected from
 * this same scope, so they form chains: AppConfig is parsed from a raw JSON resource and feeds the
 * map and geocoding providers, and the encrypted KeyValueStorage feeds both LocalInfoStorage and
 * the token StorageFactory. The config, map and geocoding providers catch any exception, log it
 * and return null instead of throwing.
 */
package com.ralvadex.dm.lib.commons.di.application;

import android.app.Application;
import android.content.Context;

import com.melvitec.sdk.persistence.StorageFactory;
import com.melvitec.sdk.repo.auth.TokensStorage;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.analytics.AnalyticsComposer;
import com.ralvadex.dm.lib.commons.analytics.AnalyticsFeatureToggle;
import com.ralvadex.dm.lib.commons.analytics.AnalyticsSendersProvider;
import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.di.BaseModule;
import com.ralvadex.dm.lib.commons.geocoding.GeocoderBuilder;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.map.MapViewBuilder;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.MarkerOptionsInterface;
import com.ralvadex.dm.lib.commons.network.AppTokenStorage;
import com.ralvadex.dm.lib.commons.routing.AppBaseNavigatorProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sidebar.SidebarFeatureToggle;
import com.ralvadex.dm.lib.commons.sys.IsOnlineManager;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.StorageManager;
import com.ralvadex.dm.lib.commons.sys.ValuesConverter;
import com.ralvadex.dm.lib.commons.sys.WrapperLocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.utils.FileUtils;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.CryptoHelper;
import com.ralvadex.dm.lib.commons.sys.utils.security.AesCipherFactory;
import com.ralvadex.dm.lib.commons.sys.utils.security.AppCipher;
import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;
import com.google.gson.Gson;

import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

import timber.log.Timber;

public class ApplicationModule extends BaseModule {

    /**
     * Set once in the constructor and visible to subclasses.
     */
    protected final DmApplication mApplication;
    /**
     * Router and navigator holder come from this one object, so commands sent through the bound
     * router reach whatever navigator is set on the bound holder.
     */
    private final Cicerone<MainRouter> mCicerone;

    /**
     * All bindings are made here, so they exist as soon as the module is installed; the two init
     * calls at the end are the hooks a subclass can change.
     */
    public ApplicationModule(DmApplication application) {
        this.mApplication = application;
        mCicerone = Cicerone.create(new MainRouter());

        // Bound under a name, so an unnamed Context request does not match it; callers ask with
        // @ApplicationContext, and the member injectors look it up by that qualifier's full class
        // name.
        bind(Context.class).withName(ApplicationContext.class).toInstance(application);
        // singletonInScope keeps one provider here, while the providesSingletonInScope bindings
        // below keep one provided value.
        bind(LocalInfoStorage.class).toProvider(LocalInfoStorageProvider.class).singletonInScope();

        bind(Application.class).toInstance(application);
        bind(DmApplication.class).toInstance(application);

        bind(MainRouter.class).toInstance(mCicerone.getRouter());
        bind(NavigatorHolder.class).toInstance(mCicerone.getNavigatorHolder());
        // Bound to its own class and built by Toothpick, once per scope.
        bind(AppBaseNavigatorProvider.class).singletonInScope();

        // The feature toggles here and below are created once and bound as fixed instances, so
        // every consumer in the scope shares them.
        bind(AnalyticsFeatureToggle.class).toInstance(new AnalyticsFeatureToggle());
        // Binding the class to itself as a singleton gives AnalyticsProvider the same senders
        // provider that any other consumer gets.
        bind(AnalyticsSendersProvider.class).to(AnalyticsSendersProvider.class).singletonInScope();
        // One Analytics object per scope, built from the application resources and the senders
        // provider.
        bind(Analytics.class)
                .toProvider(AnalyticsProvider.class)
                .providesSingletonInScope();

        bind(SidebarFeatureToggle.class).toInstance(new SidebarFeatureToggle());

        bind(ValuesConverter.class).singletonInScope();

        // The config resource is parsed on the first request and the result reused across the
        // scope.
        bind(AppConfig.class)
                .toProvider(AppConfigProvider.class)
                .providesSingletonInScope();
        bind(ResourcesProvider.class).to(ResourcesProviderImp.class).singletonInScope();
        // No scope modifier is added, so each CryptoHelper request reaches the provider, which
        // calls CryptoHelper.newInstance().
        bind(CryptoHelper.class).toProvider(CryptoHelperProvider.class);
        // The factory depends on KeyValueStorage, so requesting it first also builds and migrates
        // the encrypted storage.
        bind(StorageFactory.class).toProvider(StorageFactoryProvider.class).providesSingletonInScope();
        bind(KeyValueStorage.class).toProvider(StorageProvider.class).providesSingletonInScope();
        bind(IsOnlineManager.class).to(IsOnlineManager.class).singletonInScope();

        // These run inside the constructor, so a subclass override runs before that subclass's own
        // constructor body and field initialisers.
        initMapController();
        initGeocoding();
    }

    /**
     * Hook for the MapsController binding; the default controller loads its implementation classes
     * by name on each call.
     */
    protected void initMapController() {
        bind(MapsController.class)
                .toProvider(MapsControllerProvider.class)
                .providesSingletonInScope();
    }

    /**
     * Hook for the GeocodingApi binding; the default provider builds the API once per scope.
     */
    protected void initGeocoding() {
        bind(GeocodingApi.class)
                .toProvider(GeocodingProvider.class)
                .providesSingletonInScope();
    }

    /**
     * Adapts the scope's KeyValueStorage to the LocalInfoStorage interface; storage is set by the
     * member injector before get() runs.
     */
    public static class LocalInfoStorageProvider implements Provider<LocalInfoStorage> {
        @Inject
        KeyValueStorage storage;

        @Override public LocalInfoStorage get() {
            // Each call wraps the same injected storage in a new wrapper object.
            return new WrapperLocalInfoStorage(storage);
        }
    }

    public static class StorageProvider implements Provider<KeyValueStorage> {
        @Inject @ApplicationContext Context context;
        @Inject Gson gson;

        @Override public KeyValueStorage get() {
            // The cipher is built from an AES cipher factory tied to the application context.
            StorageManager storageManager = new StorageManager(context, new AppCipher(new AesCipherFactory(context)), gson);
            // migrate() runs before the storage is created, and an exception from either step is
            // not caught, so it reaches whoever requested KeyValueStorage.
            storageManager.migrate();
            return storageManager.newKeyValueStorage(KeyValueStorage.StorageType.ENCRYPTED);
        }
    }

    public static class StorageFactoryProvider implements Provider<StorageFactory> {
        @Inject KeyValueStorage storage;

        @Override public StorageFactory get() {
            return new StorageFactory() {
                // Set on the first createTokenStorage call; later calls return the same object.
                AppTokenStorage tokenStorage;

                @Override public TokensStorage createTokenStorage() {
                    if (tokenStorage == null) {
                        tokenStorage = new AppTokenStorage(storage);
                    }
                    return tokenStorage;
                }
            };
        }
    }

    /**
     * Has an injected constructor and no injected fields, so Toothpick can build it without member
     * injection.
     */
    static class CryptoHelperProvider implements Provider<CryptoHelper> {
        @Inject CryptoHelperProvider() {
        }

        @Override public CryptoHelper get() {
            return CryptoHelper.newInstance();
        }
    }

    static class AppConfigProvider implements Provider<AppConfig> {

        @Inject @ApplicationContext Context context;

        @Override public AppConfig get() {
            AppConfig appConfig = null;
            try {
                InputStream inputStream = context.getResources().openRawResource(R.raw.appconfig);
                String json = FileUtils.inputStreamToString(inputStream);
                // A new Gson is used here, not the one bound in the scope.
                appConfig = new Gson().fromJson(json, AppConfig.class);
            } catch (Exception e) {
                // Any failure, from a missing resource to malformed JSON, is logged and leaves
                // appConfig null, which is then returned.
                Timber.e(e);
            }
            return appConfig;
        }
    }

    static class AnalyticsProvider implements Provider<Analytics> {

        @Inject Application context;
        @Inject AnalyticsSendersProvider analyticsSendersProvider;

        @Override public Analytics get() {
            // The second argument is passed as a fixed true, and the senders come from whatever
            // analyticsSendersProvider.get() returns at this moment.
            return new AnalyticsComposer(context.getResources(), true, analyticsSendersProvider.get());
        }
    }

    static class GeocodingProvider implements Provider<GeocodingApi> {

        @Inject @ApplicationContext Context context;
        @Inject AppConfig appConfig;

        @Override public GeocodingApi get() {
            GeocodingApi geocodingApi = null;
            try {
                // The builder class is found by name at run time and must have a (Context, String)
                // constructor; if it is missing or construction fails, the error is logged and
                // null is returned.
                GeocoderBuilder builder = (GeocoderBuilder) Class.forName("com.ralvadex.mapbox.geocoding.MapboxGeocodingBuilder")
                        .getConstructor(Context.class, String.class)
                        .newInstance(context, AppConfigExt.getMapboxToken(appConfig));

                geocodingApi = builder.build();

            } catch (Exception e) {
                Timber.e(e);
            }
            return geocodingApi;
        }
    }

    static class MapsControllerProvider implements Provider<MapsController> {

        @Inject AppConfig appConfig;

        @Override public MapsController get() {
            return new MapsController() {
                // A new builder is made on every call, using the map token that
                // AppConfigExt.getMapboxToken reads from the injected AppConfig; failures are
                // logged and give null.
                @Override public MapViewBuilder getBuilder() {
                    MapViewBuilder mapViewBuilder = null;
                    try {
                        String remotoMapboxViewBuilderClass = "com.prisator.mapbox.MapboxViewBuilder";

                        mapViewBuilder = (MapViewBuilder) Class.forName(remotoMapboxViewBuilderClass)
                                .getConstructor(String.class)
                                .newInstance(AppConfigExt.getMapboxToken(appConfig));

                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    return mapViewBuilder;
                }

                @Override public MarkerOptionsInterface createMarkerOptions() {
                    MarkerOptionsInterface markerOptionsImp = null;
                    try {
                        // Class.newInstance needs an accessible no-argument constructor; any
                        // failure, including a missing class, is logged and yields null.
                        markerOptionsImp = (MarkerOptionsInterface) Class.forName("com.prisator.mapbox.MapboxMarkerOptions")
                                .newInstance();
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    return markerOptionsImp;
                }
            };
        }
    }
}
