/*
 * Tracks whether the app is in the background and decides whether a session has expired since the
 * app last went there. setBG saves the exit time in LocalInfoStorage as well, so the constructor
 * restores it after a restart.
 */
package com.ralvadex.dm.lib.commons.sys;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class SessionManager {

    /**
     * Fifteen minutes: 60 * 1000 * 15 = 900,000 ms.
     */
    private long sessionDuration = (long) (60 * 1000 * 15);
    private long exitTime;
    private final LocalInfoStorage localInfoStorage;

    /**
     * Starts true, so calling setBG(true) before any foreground call records no exit time.
     */
    private BehaviorSubject<Boolean> isInBackgroundSubject = BehaviorSubject.createDefault(true);

    @Inject
    public SessionManager(LocalInfoStorage localInfoStorage) {
        this.localInfoStorage = localInfoStorage;
        this.exitTime = localInfoStorage.getAppExitTime();
    }

    public void setSessionDuration(long sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setBG(boolean bg) {
        if (!isAppInBG() && bg) {
            exitTime = System.currentTimeMillis();
            localInfoStorage.setAppExitTie(exitTime);
        }
        if (isAppInBG() && !bg) {
            Timber.d("AppStarted");
        }
        isInBackgroundSubject.onNext(bg);
        Timber.d("App in background = " + isAppInBG());
    }

    public void startSession() {
        exitTime = 0;
        localInfoStorage.setAppExitTie(exitTime);
    }

    public boolean isSessionEnded() {
        // With the default duration, an exit at t and a check at t + 900,001 ms while still in the
        // background returns true.
        return (System.currentTimeMillis() - exitTime) > sessionDuration && isAppInBG();
    }

    public boolean isAppInBG() {
        return isInBackgroundSubject.getValue();
    }

    public Observable<Boolean> observeIsAppInBG() {
        return isInBackgroundSubject.hide();
    }
}
