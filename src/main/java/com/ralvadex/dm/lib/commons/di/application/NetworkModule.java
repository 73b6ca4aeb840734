/*
 * Registers the app's networking objects with Toothpick. These are named endpoint and API-key
 * strings derived from AppConfig, one configured Gson and one OkHttpClient, and on top of those
 * the Retrofit interfaces, a Picasso image loader, a RetrofitCacheManager and the RemotoSdkRx
 * instance. The instance initializer binds each type to a nested Provider class with
 * providesSingletonInScope, and each provider receives its inputs through field injection before
 * get() runs. AppConfig feeds the end_point and api_key strings. Those strings and Gson feed
 * OkHttpClientProvider, and the shared client, Gson and endpoint feed the Retrofit-based providers
 * through the two private builder helpers.
 */
package com.ralvadex.dm.lib.commons.di.application;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.RemotoSdkRxBuilder;
import com.melvitec.sdk.api.RemotoRetrofitBuilder;
import com.melvitec.sdk.api.converter.FeedItemConverter;
import com.melvitec.sdk.api.converter.ZonedDateTimeConverter;
import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.persistence.StorageFactory;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.di.BaseModule;
import com.ralvadex.dm.lib.commons.network.CustomTypesConverterFactory;
import com.ralvadex.dm.lib.commons.network.RemotoCustomTypesConverterFactory;
import com.ralvadex.dm.lib.commons.network.RetrofitCacheManager;
import com.ralvadex.dm.lib.commons.network.api.DmApi;
import com.ralvadex.dm.lib.commons.network.converters.Converters;
import com.ralvadex.dm.lib.commons.network.converters.InstantConverter;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.dealers.models.DealerSearchItem;
import com.ralvadex.dm.lib.features.dealers.models.SearchType;
import com.ralvadex.dm.lib.features.news.model.NewsSearchItem;
import com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem;
import com.ralvadex.dm.lib.features.news.model.VideoNewsSearchItem;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;
import com.ralvadex.dm.lib.features.rcc.api.ProviderRemoto;
import com.ralvadex.dm.lib.features.rcc.api.RemotoApi;
import com.ralvadex.dm.lib.features.search.api.SearchApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class NetworkModule extends BaseModule {

    public static final String END_POINT = "end_point";
    /**
     * Name of the API-key String binding. It is private, but the member injectors look it up by
     * the same literal, api_key.
     */
    private static final String API_KEY = "api_key";

    /**
     * Passed to RemotoSdkRxBuilder.setWriteLogs, so the SDK is built with log writing switched
     * off.
     */
    private static final boolean WRITE_LOGS = false;

    /**
     * JSON field names that the CommonSearchItem deserializer in GsonProvider reads to choose a
     * concrete subclass.
     */
    private static final String searchTypeKey = "searchType";
    private static final String videoUrlItemKey = "videoUrl";

    /**
     * Pin handed to setCertificatePin only when AppConfig reports SSL pinning protection;
     * otherwise null is passed instead.
     */
    private static final String CERTIFICATE_PIN_DIGEST = "sha256/iWXMRrDl+B+b2LYKGZt4cRr/YGTq0vtfCMMq+c1EcSQ=";

    /** TLS is enabled only on API level 22 and above */
    public static final boolean ENABLE_TLS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;

    {
        // Every binding here uses providesSingletonInScope, so each provider's get() result is
        // created once per scope and then reused. As a result, the Retrofit APIs, Picasso and any
        // other consumer share one OkHttpClient and one Gson.
        bind(String.class).withName(END_POINT).toProvider(EndpointProvider.class).providesSingletonInScope();
        bind(String.class).withName(API_KEY).toProvider(ApikeyProvider.class).providesSingletonInScope();

        // Gson is used both by the Retrofit converter factories and inside RemotoRetrofitBuilder
        // when the OkHttpClient is built.
        bind(Gson.class).toProvider(GsonProvider.class).providesSingletonInScope();
        bind(Picasso.class).toProvider(PicassoProvider.class).providesSingletonInScope();
        bind(RetrofitCacheManager.class).toProvider(RetrofitCacheManagerProvider.class).providesSingletonInScope();

        // This single client carries the pinning and TLS settings chosen in OkHttpClientProvider
        // to every consumer.
        bind(OkHttpClient.class).toProvider(OkHttpClientProvider.class).providesSingletonInScope();

        bind(DmApi.class).toProvider(DmApiProvider.class).providesSingletonInScope();
        bind(RemotoApi.class).toProvider(RemotoApiProvider.class).providesSingletonInScope();

        // ApiRemoto wraps its own RemotoApi proxy, built by ApiRemotoProvider, not the instance
        // bound to RemotoApi on the line above.
        bind(ApiRemoto.class).toProvider(ApiRemotoProvider.class).providesSingletonInScope();

        bind(SearchApi.class).toProvider(SearchApiProvider.class).providesSingletonInScope();

        bind(RemotoSdkRx.class).toProvider(RemotoSdkRxProvider.class).providesSingletonInScope();
    }

    // Service providers
    static class EndpointProvider implements Provider<String> {
        @Inject
        AppConfig appConfig;
        /**
         * Appends /api/ to the configured endpoint, so an endpoint E becomes E/api/. The trailing
         * slash matters because Retrofit's baseUrl rejects a base URL whose path does not end in
         * '/'.
         */
        @Override public String get() {
            return AppConfigExt.getEndpoint(appConfig) + "/api/";
        }
    }

    static class ApikeyProvider implements Provider<String> {
        @Inject
        AppConfig appConfig;
        /**
         * Returns the key from AppConfig unchanged. OkHttpClientProvider and RemotoSdkRxProvider
         * receive it under the api_key name.
         */
        @Override public String get() {
            return AppConfigExt.getApiKey(appConfig);
        }
    }

    static class SearchApiProvider implements Provider<SearchApi> {
        @Inject @Named(NetworkModule.END_POINT) String endPoint;
        @Inject OkHttpClient okHttpClient;
        @Inject Gson gson;
        /**
         * Builds a new Retrofit from the shared endpoint, Gson and client, then creates the
         * SearchApi proxy; the singleton binding means this runs once per scope.
         */
        @Override public SearchApi get() {
            return createRetrofitBuilder(
                    endPoint,
                    gson,
                    okHttpClient
            ).build().create(SearchApi.class);
        }
    }

    static class ApiRemotoProvider implements Provider<ApiRemoto> {

        @Inject
        @Named(NetworkModule.END_POINT) String endPoint;

        @Inject
        OkHttpClient okHttpClient;
        @Inject Gson gson;

        @Override
        public ApiRemoto get() {
            // Unlike RemotoApiProvider, this uses createRemotoRetrofitBuilder and wraps the
            // resulting RemotoApi in ProviderRemoto. The wrapped proxy is separate from the one
            // bound to RemotoApi.class and has its own Retrofit.
            return new ProviderRemoto(
                    createRemotoRetrofitBuilder(
                            endPoint,
                            gson,
                            okHttpClient
                    ).build().create(RemotoApi.class)
            );
        }

    }

    static class RemotoApiProvider implements Provider<RemotoApi> {

        @Inject
        @Named(NetworkModule.END_POINT) String endPoint;

        @Inject
        OkHttpClient okHttpClient;
        @Inject Gson gson;

        @Override
        public RemotoApi get() {
            // Uses the general builder with CustomTypesConverterFactory, so this RemotoApi
            // converts custom types differently from the one inside ApiRemoto.
            return createRetrofitBuilder(
                    endPoint,
                    gson,
                    okHttpClient
            ).build().create(RemotoApi.class);
        }
    }

    static class DmApiProvider implements Provider<DmApi> {
        @Inject @Named(NetworkModule.END_POINT) String endPoint;
        @Inject OkHttpClient okHttpClient;
        @Inject Gson gson;
        /**
         * Follows the same recipe as SearchApiProvider, but for DmApi;
         * RetrofitCacheManagerProvider also registers DmApi.
         */
        @Override public DmApi get() {
            return createRetrofitBuilder(
                    endPoint,
                    gson,
                    okHttpClient
            ).build().create(DmApi.class);
        }
    }

    static class OkHttpClientProvider implements Provider<OkHttpClient> {

        @Inject
        @Named(NetworkModule.END_POINT) String endPoint;

        @Inject @Named(NetworkModule.API_KEY) String apiKey;
        @Inject Gson gson;

        @Inject
        StorageFactory storageFactory;

        @Inject
        AppConfig appConfig;

        @Override
        public OkHttpClient get() {

            // The pinning switch is read from AppConfig when get() runs. Under the singleton
            // binding that happens once per scope, so a later config change does not reach a
            // client that already exists.
            final boolean protectSsl = AppConfigExt.isSslPinningProtected(appConfig);

            // The builder receives the endpoint, the API key, a token storage obtained from
            // storageFactory, Gson and the TLS flag. setCertificatePin returns the
            // RemotoRetrofitBuilder that is kept and built below.
            RemotoRetrofitBuilder remotoRetrofitBuilder = new RemotoRetrofitBuilder(
                    endPoint,
                    apiKey,
                    storageFactory.createTokenStorage(),
                    gson,
                    ENABLE_TLS,
                    false
            ).setCertificatePin(
                    protectSsl ? CERTIFICATE_PIN_DIGEST : null
            );

            // Only the OkHttpClient is taken from this builder; the Retrofit instances are built
            // elsewhere in this module on top of it.
            return remotoRetrofitBuilder.buildOkHttpClient();
        }
    }

    static class RetrofitCacheManagerProvider implements Provider<RetrofitCacheManager> {

        @Inject
        @Named(NetworkModule.END_POINT)
        String endPoint;

        @Override
        public RetrofitCacheManager get() {
            // The manager is keyed to the same endpoint as the APIs, and DmApi is the only
            // interface registered with it here.
            RetrofitCacheManager retrofitCacheManager = new RetrofitCacheManager(endPoint);
            retrofitCacheManager.addRetrofitApi(DmApi.class);
            return retrofitCacheManager;
        }
    }

    static class PicassoProvider implements Provider<Picasso> {
        @Inject @ApplicationContext Context context;
        @Inject OkHttpClient okHttpClient;
        @Override public Picasso get() {
            // Routes Picasso's image downloads through the shared OkHttpClient, so images use the
            // same pinning and TLS setup as API calls.
            return new Picasso.Builder(context)
                    .downloader(new OkHttp3Downloader(okHttpClient))
                    .build();
        }
    }

    public static class RemotoSdkRxProvider implements Provider<RemotoSdkRx> {

        @Inject
        @ApplicationContext
        Context context;

        @Inject
        @Named(END_POINT)
        String endPoint;

        @Inject
        @Named(API_KEY)
        String apiKey;

        @Inject
        StorageFactory storageFactory;

        @Override
        public RemotoSdkRx get() {
            // The SDK is set up through the static RemotoRx.install and then fetched with the
            // static getRemotoSdkRx, so this provider depends on that order. The singleton binding
            // means install runs once per scope.
            RemotoRx.install(
                    new RemotoSdkRxBuilder(
                            context,
                            endPoint,
                            apiKey
                    ).setEnableSSL(ENABLE_TLS).setWriteLogs(WRITE_LOGS).setStorageFactory(storageFactory)
            );

            return RemotoRx.getRemotoSdkRx();

        }

    }

    static class GsonProvider implements Provider<Gson> {

        @Inject
        public GsonProvider() { }

        @Override
        public Gson get() {
            // Starts from Converters.registerAll and adds adapters for ZonedDateTime, Instant,
            // Bitmap, FeedItem and CommonSearchItem on the same builder, so every Retrofit API
            // here serializes these types the same way.
            return Converters.registerAll(new GsonBuilder())
                    .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeConverter())
                    .registerTypeAdapter(Instant.class, new InstantConverter())
                    .registerTypeAdapter(Bitmap.class, (JsonSerializer<Bitmap>) (bitmap, type, jsonSerializationContext) -> {
                        // A Bitmap is written as the Base64 string from Utils.bitmapToBase64, and
                        // the deserializer below reads that form back.
                        return new JsonPrimitive(Utils.bitmapToBase64(bitmap));
                    })
                    .registerTypeAdapter(Bitmap.class, (JsonDeserializer<Bitmap>) (json, typeOfT, context) -> {
                        // json.getAsString expects a string primitive, so an object or array in
                        // this position throws.
                        return Utils.bitmapFromBase64(json.getAsString());
                    })
                    .registerTypeAdapter(FeedItem.class, new FeedItemConverter())
                    .registerTypeAdapter(CommonSearchItem.class, (JsonDeserializer<CommonSearchItem>) (json, typeOfT, context) -> {
                        // Chooses the concrete CommonSearchItem subclass from the searchType
                        // field, then deserializes the whole object as that class. getAsJsonObject
                        // sits outside the try and throws if the element is not an object.
                        JsonObject jsonObject = json.getAsJsonObject();
                        // This is the default, so any searchType that matches none of the three
                        // checks below yields a DealerSearchItem.
                        Class searchItem = DealerSearchItem.class;

                        try {
                            // A missing searchType gives null here, and a non-primitive value
                            // fails the cast. Both cases throw inside the try and end as a
                            // JsonParseException.
                            JsonPrimitive prim = (JsonPrimitive) jsonObject
                                    .get(searchTypeKey);
                            // Each comparison ignores case and checks against the SearchType
                            // values.
                            if(prim.getAsString().equalsIgnoreCase(SearchType.NEWS.getValue())) {
                                // A news item with a non-null, non-empty videoUrl becomes a
                                // VideoNewsSearchItem. For example, videoUrl "v.mp4" gives
                                // VideoNewsSearchItem, while a videoUrl that is null, empty or
                                // absent gives NewsSearchItem.
                                searchItem = jsonObject.has(videoUrlItemKey)
                                        && !jsonObject.get(videoUrlItemKey).isJsonNull()
                                        && !jsonObject.get(videoUrlItemKey).getAsString().isEmpty() ?
                                        VideoNewsSearchItem.class : NewsSearchItem.class;
                            } else if(prim.getAsString().equalsIgnoreCase(SearchType.SPECIALOFFERS.getValue())) {
                                searchItem = SpecialDealSearchItem.class;
                            } else if(prim.getAsString().equalsIgnoreCase(SearchType.EMPLOYEES.getValue())) {
                                searchItem = EmployeeSearchItem.class;
                            }
                        } catch (Exception e) {
                            // Logs the original exception with its stack trace, then rethrows with
                            // only its message, so the original cause survives only in the log.
                            Timber.e(e);
                            throw new JsonParseException(e.getMessage());
                        }
                        // Passing a concrete class to the context avoids re-entering this adapter,
                        // which is registered for the exact type CommonSearchItem only.
                        return context.deserialize(json, searchItem);
                    }).create();
        }
    }

    /**
     * The bindings come from the instance initializer, which Java runs as part of this
     * constructor.
     */
    public NetworkModule() {}

    private static Retrofit.Builder createRetrofitBuilder(final String endPoint,
                                                          final Gson gson,
                                                          OkHttpClient okHttpClient) {

        // Retrofit consults converter factories in the order they are added, so
        // CustomTypesConverterFactory sees each type before Gson does. Calls are adapted for
        // RxJava 2 and go through the given client.
        return new Retrofit.Builder()
                .baseUrl(endPoint)
                .addConverterFactory(new CustomTypesConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient);

    }

    private static Retrofit.Builder createRemotoRetrofitBuilder(final String endPoint,
                                                                final Gson gson,
                                                                final OkHttpClient okHttpClient) {

        // Same as createRetrofitBuilder, except that RemotoCustomTypesConverterFactory comes first
        // and a ZonedDateTimeConverter.Factory is added after the Gson factory. The order of the
        // addConverterFactory calls decides which factory is asked first.
        return new Retrofit.Builder()
                .baseUrl(endPoint)
                .addConverterFactory(new RemotoCustomTypesConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new ZonedDateTimeConverter.Factory())
                .client(okHttpClient);

    }
}
