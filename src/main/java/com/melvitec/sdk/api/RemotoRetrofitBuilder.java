/*
 * Assembles the OkHttp client and the Retrofit builder used to reach the API. The main client runs
 * the header interceptor, then the auth-token interceptor, then, when enabled, body logging. It
 * uses 120-second timeouts, swaps in a TLSv1.2 socket factory when enableSSL is false, and pins
 * the certificate of the base URL's host when a pin is set. The auth-token interceptor gets its
 * own token-refresh API whose client carries only the header interceptor. setCertificatePin and
 * setApiVersion take effect only if they are called before building, because the values are read
 * at build time.
 */
package com.melvitec.sdk.api;

import com.melvitec.sdk.api.adapter.SynchronousCallAdapterFactory;
import com.melvitec.sdk.api.converter.DayOfWeekConverter;
import com.melvitec.sdk.api.converter.ExplicitConsentTypeConverter;
import com.melvitec.sdk.api.converter.GsonEnumConverterFactory;
import com.melvitec.sdk.api.converter.OffsetTimeConverter;
import com.melvitec.sdk.api.converter.RemotoZonedDateTimeQueryConverter;
import com.melvitec.sdk.api.converter.ZonedDateTimeConverter;
import com.melvitec.sdk.api.interceptor.ApiHeadersInterceptor;
import com.melvitec.sdk.api.interceptor.AuthTokenInterceptor;
import com.melvitec.sdk.repo.auth.TokensStorage;
import com.google.gson.Gson;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * SDK's RetrofitProvider. This class builds Retrofit instance to be produced for API
 */
public class RemotoRetrofitBuilder {

    private final String baseUrl;
    private final String apiKey;
    private final TokensStorage tokensStorage;
    private final Gson gson;
    private final boolean writeLogs;

    private boolean enableSSL = true;

    /**
     * Null, which is the starting value, means no certificate pinner and no custom hostname
     * verifier are installed.
     */
    private String certificatePin;

    /**
     * Sent through ApiHeadersInterceptor on both the main and the refresh client. It is captured
     * when a client is built, so changing it later leaves existing clients on the old value.
     */
    private String apiVersion = "5";

    public RemotoRetrofitBuilder(String baseUrl, String apiKey, TokensStorage tokensStorage, Gson gson, boolean enableSSL, boolean writeLogs) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.tokensStorage = tokensStorage;
        this.gson = gson;
        this.enableSSL = enableSSL;
        this.writeLogs = writeLogs;
    }

    public RemotoRetrofitBuilder setCertificatePin(String certificatePin) {
        this.certificatePin = certificatePin;
        return this;
    }

    public RemotoRetrofitBuilder setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public OkHttpClient buildOkHttpClient() {
        // Application interceptors run in the order they are added, so the token interceptor sees
        // requests that already carry the API headers. A new refresh API is created on every call
        // to this method.
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new ApiHeadersInterceptor(apiKey, apiVersion))
                .addInterceptor(new AuthTokenInterceptor(tokensStorage, createRefreshApi()))
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);

        if(writeLogs) {
            // It is added last, so it logs requests after the header and token interceptors have
            // modified them; BODY level includes full headers and payloads.
            final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(httpLoggingInterceptor);
        }

        if(!enableSSL) {
            // Only in this case is a TLSv1.2 factory backed by the platform trust manager
            // installed; otherwise OkHttp's own default socket factory is kept.
            setSslSocketFactory(clientBuilder);
        }
        // The pin covers only the host of baseUrl. The verifier below accepts only that exact host
        // string, and only when the certificate is issued for it, so with a pin set, any request to
        // another host fails hostname verification.
        if (certificatePin != null) {
            try {
                // Only the host part is kept; the scheme, port and path of baseUrl are dropped. A
                // malformed baseUrl surfaces here as a RuntimeException when the client is built.
                final String hostname = new URL(baseUrl).getHost();
                clientBuilder.certificatePinner(new CertificatePinner.Builder()
                        .add(hostname, certificatePin).build())
                        .hostnameVerifier(new HostnameVerifier() {
                            @Override
                            public boolean verify(String s, SSLSession sslSession) {
                                // Both checks must pass: the exact string must match the pinned
                                // host, and the standard OkHttp check must confirm the certificate
                                // covers it.
                                return hostname.equals(s) && OkHostnameVerifier.INSTANCE.verify(s, sslSession);
                            }
                        });
            }
            catch (MalformedURLException e) {
                throw new RuntimeException(e);
            }
        }
        return clientBuilder.build();
    }

    /**
     * Each call builds a new OkHttpClient, and the builder is returned unbuilt so callers can add
     * more. Retrofit uses the first factory that returns a converter. GsonConverterFactory handles
     * every body type but supplies no string converters, so the later factories serve query and
     * path parameters.
     */
    public Retrofit.Builder buildRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(new GsonEnumConverterFactory(gson))
                .addConverterFactory(new ZonedDateTimeConverter.Factory())
                .addConverterFactory(new OffsetTimeConverter.Factory())
                .addConverterFactory(new RemotoZonedDateTimeQueryConverter.Factory())
                .addConverterFactory(new DayOfWeekConverter.Factory())
                .addConverterFactory(new ExplicitConsentTypeConverter.Factory())
                .addCallAdapterFactory(SynchronousCallAdapterFactory.create());
    }

    /**
     * Builds a separate Retrofit instance for token refresh, whose client has no AuthTokenInterceptor.
     *
     * @return {@link TokenRefreshApi}
     */
    private TokenRefreshApi createRefreshApi() {
        // Timeouts and logging are not configured here, so OkHttp's defaults apply to refresh
        // calls.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(new ApiHeadersInterceptor(apiKey, apiVersion));
        if(!enableSSL) {
            setSslSocketFactory(clientBuilder);
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(SynchronousCallAdapterFactory.create())
                .build();
        // Returns a Retrofit proxy whose calls go through the refresh client, so a refresh request
        // never passes back through AuthTokenInterceptor.
        return retrofit.create(TokenRefreshApi.class);
    }

    private void setSslSocketFactory(OkHttpClient.Builder clientBuilder) {
        try {
            // Use the platform's default trust manager to validate certificate chains
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // Keeps the first X509TrustManager that the default factory returns; platform
            // factories normally provide one.
            X509TrustManager trustManager = null;
            for (TrustManager manager : trustManagerFactory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                    break;
                }
            }
            if (trustManager == null) {
                // With no X509 manager found, the method returns without changing the client,
                // leaving OkHttp's default factory in place.
                return;
            }
            final X509TrustManager[] certs = new X509TrustManager[]{trustManager};
            sslContext.init(null, certs, new SecureRandom());
            sslContext.createSSLEngine();
            // Create an ssl socket factory with the default trust manager
            final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // OkHttp needs the trust manager together with the factory; certs[0] is the same
            // manager that initialised the context.
            clientBuilder.sslSocketFactory(sslSocketFactory, certs[0]);

        } catch (NoSuchAlgorithmException e) {
            // The checked exceptions are printed and swallowed, so on any of them the client keeps
            // its default socket factory and building continues.
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }
}
