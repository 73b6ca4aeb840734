/*
 * Boots the Android application: onCreate sets up date-time support and a TLS provider, publishes
 * the instance in a static field, builds a Toothpick scope keyed by the application from a
 * ModulesProvider and injects the annotated fields. It then starts the session, installs the
 * injected Picasso as the singleton, sets a global RxJava error handler and relays screen-off
 * events as local broadcasts. Other code reaches shared services through the static accessors and
 * the getters, which read from that scope or from injected fields and so only work after onCreate
 * has run. Subclasses can supply their own modules, Toothpick setup and logging through the
 * protected hooks.
 */
package com.ralvadex.dm.lib.commons;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvitec.sdk.RemotoSdkRx;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.ModulesProvider;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule;
import com.ralvadex.dm.lib.commons.network.api.DmApi;
import com.ralvadex.dm.lib.commons.notifications.DmNotificationManager;
import com.ralvadex.dm.lib.commons.sys.IsOnlineManager;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.SessionManager;
import com.ralvadex.dm.lib.commons.sys.utils.db.DbUtils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.Gson;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.squareup.picasso.Picasso;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;

import timber.log.Timber;

import toothpick.Scope;
import toothpick.Toothpick;

public class DmApplication extends Application {

    /**
     * Set in onCreate and null until then, so getStaticContext, getApp and getProxy return or
     * dereference null if called earlier.
     */
    private static DmApplication app;
    private ModulesProvider modulesProvider;
    private Scope appScope;

    /**
     * These fields are filled by Toothpick.inject in onCreate and stay null before that call.
     */
    @Inject
    LocalInfoStorage localInfoStorage;
    @Inject
    IsOnlineManager isOnlineManager;
    @Inject
    Picasso picasso;
    @Inject
    ApiRemoto apiRemoto;
    @Inject
    protected Analytics analytics;
    @Inject
    SessionManager sessionManager;
    @Inject
    DmNotificationManager notificationManager;
    @Inject
    AccessManager accessManager;

    /** Override this method if you want to provide custom ModulesProvider **/
    protected ModulesProvider buildModulesProvider() {
        // Called once from onCreate before any module is installed, so an override cannot rely on
        // the injected fields.
        return new ModulesProvider();
    }

    /**
     * Created lazily by getProxy on first request and reused after that.
     */
    private HttpProxyCacheServer proxy;

    public static Context getStaticContext() {
        return app;
    }

    public static DmApplication getApp() {
        return app;
    }

    public DmApi getApi() {
        // openScope on the application returns the same scope onCreate populated, so this lookup
        // only succeeds once onCreate has installed the modules.
        return Toothpick.openScope(this).getInstance(DmApi.class);
    }

    public ModulesProvider getModulesProvider() {
        return modulesProvider;
    }

    public void setBG(boolean background) {
        sessionManager.setBG(background);
    }

    public void startSession() {
        sessionManager.startSession();
    }

    @Override
    public void onCreate() {
        super.onCreate();


        // Date-time support and the TLS provider are set up first, before the dependency scope
        // creates any objects.
        AndroidThreeTen.init(this);
        initializeSSLContext(this);

        app = this;

        // Built through the overridable hook and kept so getModulesProvider can return the same
        // instance later.
        modulesProvider = buildModulesProvider();

        DbUtils.init(this);

        initToothpick();

        initLogging();
        this.appScope = Toothpick.openScope(this);

        this.appScope.installModules(
                modulesProvider.getApplicationModule(this),
                modulesProvider.getNetworkModule(),
                modulesProvider.getNewsModule());

        // RemotoSdkRx comes from the modules just installed, so the repositories module, which
        // takes it as an argument, can only be installed after this lookup.
        RemotoSdkRx remotoSdkRx = this.appScope.getInstance(RemotoSdkRx.class);


        this.appScope.installModules(modulesProvider.getRepositoriesModule(remotoSdkRx));
        // Injection runs after every module is installed; the calls below use the injected
        // sessionManager and picasso and would fail on null if moved above it.
        Toothpick.inject(this, this.appScope);

        startSession();

        // Must run before any other code asks Picasso for its default instance, since Picasso
        // rejects setting a singleton once one exists.
        Picasso.setSingletonInstance(picasso);

        rxJavaConfig();

        IntentFilter screenStateFilter = new IntentFilter();
        screenStateFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);


        BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action == null) {
                    return;
                }

                // Only screen-off is relayed, as a new local broadcast carrying just the action;
                // screen-on passes the filter but is ignored here.
                if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                    Intent intent2 = new Intent();
                    intent2.setAction(Intent.ACTION_SCREEN_OFF);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent2);
                }
            }
        };
        registerReceiver(myBroadcastReceiver, screenStateFilter);
    }

    protected void initToothpick() {

    }

    protected void initLogging() {
        // The planted tree's log method has an empty body, so every Timber message, including
        // those from the RxJava handler, is dropped unless a subclass overrides this method.
        Timber.plant(new Timber.Tree() {

            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
            }
        });
    }

    public Gson getGson() {
        return Toothpick.openScope(this).getInstance(Gson.class);
    }

    public static HttpProxyCacheServer getProxy() {
        DmApplication app = DmApplication.getApp();
        HttpProxyCacheServer proxy = app.proxy;
        // The first call creates the proxy and caches it on the application instance; later calls
        // return the cached one.
        return proxy == null ? (app.proxy = app.newProxy()) : proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    @Override
    public void onTerminate() {
        // Clears the database helpers and stops the notification manager before the framework's
        // own teardown runs.
        DbUtils.clear();
        this.notificationManager.terminate();
        super.onTerminate();
    }

    public TechSupportStore getTechSupportStore() {
        return Toothpick.openScope(this).getInstance(TechSupportStore.class);
    }

    private void rxJavaConfig() {
        // Handles errors RxJava cannot deliver to a subscriber. An UndeliverableException is first
        // replaced by its cause; for example, a wrapped SocketTimeoutException is an IOException
        // and is then dropped silently.
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof UndeliverableException) {
                e = e.getCause();
            }
            if (e instanceof IOException) {
                return;
            }
            if (e instanceof InterruptedException) {
                return;
            }
            // Null-pointer, illegal-argument and illegal-state errors go to the current thread's
            // uncaught-exception handler, so they get the same treatment as an uncaught throw
            // instead of being swallowed.
            if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }
            if (e instanceof IllegalStateException) {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }
            // Any other error type is only logged, which goes nowhere while the empty logging tree
            // is planted.
            Timber.e(e, "Undeliverable exception received, not sure what to do.");
        });
    }

    public ApiRemoto getApiRemoto() {
        return apiRemoto;
    }

    public void initializeSSLContext(Context mContext) {
        // The provider setup runs only when NetworkModule.ENABLE_TLS is false; each failure is
        // printed and ignored so startup continues.
        if (!NetworkModule.ENABLE_TLS) {
            try {
                SSLContext.getInstance("TLSv1.2");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            try {
                // ProviderInstaller asks Google Play services to update the security provider and
                // blocks until it finishes.
                ProviderInstaller.installIfNeeded(mContext.getApplicationContext());
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();

            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            }
        }
    }
}
