/*
 * Handles push-messaging callbacks inherited from RemotoFCMService. It stores each refreshed
 * token, subscribes registered users with it, and hands incoming pushes to DmNotificationManager.
 * On creation it injects its dependencies from a scope opened under the application scope. It also
 * observes the process lifecycle, whose start and stop events toggle a foreground flag that is
 * passed along with every push.
 */
package com.ralvadex.dm.lib.commons.notifications;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.melvitec.sdk.push.Push;
import com.melvitec.sdk.push.RemotoFCMService;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;

import javax.inject.Inject;

import timber.log.Timber;

import toothpick.Toothpick;

public class VanillaFCMService extends RemotoFCMService implements LifecycleObserver {

    @Inject
    DmNotificationManager notificationManager;
    @Inject
    AccessManager accessManager;
    @Inject
    LocalInfoStorage localInfoStorage;
    @Inject
    ApplicationRepositoryRx applicationRepositoryRx;
    @Inject
    AppConfig appConfig;

    /**
     * Starts false. If the process is already started when the observer is added, the lifecycle
     * immediately delivers a catch-up ON_START and sets it to true.
     */
    private boolean isAppInForeground;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to finish before any callback reads the fields. The service scope is a
        // child of the application scope, so its bindings come from there.
        Toothpick.inject(this, Toothpick.openScopes(DmApplication.getApp(), this));

        // Observes the whole process rather than the service itself, so the flag follows whether
        // any app UI is in the started state.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy() {
        // Releases the scope opened in onCreate, which is keyed by this instance.
        Toothpick.closeScope(this);
        super.onDestroy();

        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForegroundStart() {
        isAppInForeground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onForegroundStop() {
        isAppInForeground = false;
    }

    @Override
    public void onNewToken(String token) {
        Timber.d("[VanillaFCM] onNewToken: %s", token);
        // The token is saved locally for every user, registered or not.
        localInfoStorage.setFcmToken(token);

        // Only registered users get a server-side subscription. For everyone else the token is
        // just stored.
        if (accessManager.getUserRole().isRegisteredUser()) {
            // On success nothing happens, and errors are only logged through Timber. The returned
            // subscription is not kept.
            applicationRepositoryRx.subscribeUser(AppConfigExt.getBundleName(appConfig), token).subscribe(() -> {
            }, Timber::e);
        }
    }

    @Override
    public void onPushReceived(Push push) {
        Timber.d("[VanillaFCM] onPushReceived: %s", push.toString());
        // The flag reflects the most recent process lifecycle event at the moment the push
        // arrives.
        notificationManager.processNotification(push, isAppInForeground);
    }
}
