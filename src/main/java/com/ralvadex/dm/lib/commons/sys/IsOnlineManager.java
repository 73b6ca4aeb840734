/*
 * Keeps a repeating online request running only while the app is in the foreground and the user
 * has a telematics role. The constructor subscribes to role and background-state streams, and each
 * combined update calls start or stop. start runs an interval that calls the user repository every
 * ONLINE_SEND_PERIOD minutes. The timer Disposable is the state that start and stop share.
 */
package com.ralvadex.dm.lib.commons.sys;

import androidx.core.util.Pair;

import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class IsOnlineManager {

    /**
     * Minutes between online requests, because start pairs this value with TimeUnit.MINUTES.
     */
    public static final int ONLINE_SEND_PERIOD = 5;

    private final UserRepositoryRx userRepository;

    /**
     * Null until the first start; after stop it stays non-null but disposed, so checks must test
     * isDisposed as well.
     */
    private Disposable timer;

    @Inject
    IsOnlineManager(AccessManager accessManager,
                    SessionManager sessionManager,
                    UserRepositoryRx userRepository) {
        this.userRepository = userRepository;

        // combineLatest waits until both streams have emitted once, then pairs the newest role
        // with the newest state; the one-second debounce drops quick foreground/background flips,
        // and distinctUntilChanged keeps repeated values from calling start or stop again.
        Observable.combineLatest(accessManager.observeUserRole().distinctUntilChanged(),
                sessionManager.observeIsAppInBG().debounce(1, TimeUnit.SECONDS).distinctUntilChanged(),
                Pair::create)
                .subscribeOn(Schedulers.computation())
                .subscribe(this::onReceiveRoleOrAppUpdates, Timber::e);
    }

    private void onReceiveRoleOrAppUpdates(Pair<UserRole, Boolean> pair) {
        UserRole role = pair.first;
        // an unknown app state is treated as background
        boolean isAppInBG = pair.second != null ? pair.second : true;
        if (isAppInBG) {
            Timber.d("[ONLINE MANAGER] app goes to bg; stop timer if works");
            stop();
        } else {
            // Only these two roles keep the timer running; any other role stops it even in the
            // foreground.
            if (role == UserRole.TELEMATICS_USER || role == UserRole.TELEMATICS_RCC_USER) {
                Timber.d("[ONLINE MANAGER] user role is %s; run timer if not run yet", role.toString());
                start();
            } else {
                Timber.d("[ONLINE MANAGER] user role is %s; check if timer run and stop if run", role.toString());
                stop();
            }
        }
    }

    public void start() {
        // Locks on the class, so two concurrent start calls cannot both see no active timer and
        // each create one.
        synchronized (IsOnlineManager.class) {
            if (timer != null) {
                if (!timer.isDisposed()) {
                    Timber.d("[ONLINE MANAGER] timer is already active; don't start new");
                    return;
                }
            }

            Timber.d("[ONLINE MANAGER] starts timer to send online request");
            // An initial delay of 0 sends the first request at once, then one every 5 minutes, at
            // minutes 0, 5, 10 and so on.
            timer = Observable.interval(0, ONLINE_SEND_PERIOD, TimeUnit.MINUTES)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(this::sendOnline)
                    .doOnError(Timber::e)
                    .subscribe();
        }
    }

    private void sendOnline(long l) {
        // blockingGet waits for the request and returns a Throwable, which is logged when non-null
        // rather than thrown, so a failed request does not end the interval.
        Throwable t = userRepository.activateTurboMode().blockingGet();
        Timber.d("[ONLINE MANAGER] online request sent");
        if (t != null) {
            Timber.e(t);
        }
    }

    public void stop() {
        // With a null or already disposed timer this only logs, so stop can be called any number
        // of times, including before start.
        if (timer != null && !timer.isDisposed()) {
            Timber.d("[ONLINE MANAGER] timer is active; will be terminated");
            timer.dispose();
        } else {
            Timber.d("[ONLINE MANAGER] there are no active timer; nothing will be terminated");
        }
    }
}
