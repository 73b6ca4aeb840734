/*
 * Holds one app-status check per store. The constructor builds a request chain for the cleaned
 * version name, checkApp takes the first emission of that chain, and each emitted response is kept
 * for synchronous reads through getAppCheckingStatus.
 */
package com.ralvadex.dm.lib.features.sys;

import android.content.Context;

import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.Store;
import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.network.OnErrorRetryCache;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TechSupportStore extends Store {

    private Observable<AppStatusResponse> checkAppObservable;
    /**
     * Written on the main thread by doOnNext, after observeOn. It stays null until a response has
     * passed through the chain.
     */
    private AppStatusResponse appStatus = null;

    @Inject
    public TechSupportStore(@ApplicationContext Context context, ApplicationRepositoryRx repository) {
        String appVersion = Utils.getVersionName(context);
        // Removes every occurrence of the environment suffixes, so for example 2.3.1-stg becomes
        // 2.3.1. A null version name is passed on to getAppStatus as null.
        if (appVersion != null) {
            appVersion = appVersion.replaceAll("-dev", "")
                    .replaceAll("-stg", "")
                    .replaceAll("-uat", "")
                    .replaceAll("-prod", "");
        }
        checkAppObservable = OnErrorRetryCache.from(repository.getAppStatus(appVersion).toObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(appStatusResponse -> appStatus = appStatusResponse);
    }

    public AppStatusResponse getAppCheckingStatus() {
        return appStatus;
    }

    public Single<AppStatusResponse> checkApp() {
        // Emits the first status or fails. If the stream completes without an item, firstOrError
        // signals NoSuchElementException.
        return checkAppObservable
                .firstOrError();
    }

}
