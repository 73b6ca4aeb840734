/*
 * Decorates another ApplicationRepositoryRx. Every method passes its arguments unchanged to the
 * wrapped repository and returns that same Single or Completable with subscribeOn applied, so the
 * upstream work starts on a chosen scheduler rather than on the subscriber's thread. The six
 * status, settings, feedback and upload calls use the scheduler given to the constructor. clear,
 * subscribeUser and unsubscribeUser always use Schedulers.io(). Nothing is altered, cached or
 * retried here, and errors from the delegate pass straight through.
 */
package com.ralvadex.dm.lib.features.sys;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.model.UploadImageResponse;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ApplicationRepositoryRxProxy implements ApplicationRepositoryRx {

    /**
     * Receives every call; besides the scheduler this is the proxy's only state.
     */
    private final ApplicationRepositoryRx applicationRepository;
    /**
     * Used only by the six calls that don't fix their own scheduler. It is stored as given, and
     * RxJava 2 rejects a null scheduler with NullPointerException when subscribeOn runs.
     */
    private final Scheduler scheduler;

    /**
     * Instantiates a new Application repository proxy.
     *
     * @param applicationRepo the application repo
     * @param scheduler       the scheduler
     */
    public ApplicationRepositoryRxProxy(ApplicationRepositoryRx applicationRepo, Scheduler scheduler) {
        this.applicationRepository = applicationRepo;
        this.scheduler = scheduler;
    }

    @Override
    public Single<AppStatusResponse> getAppStatus(String appVersion) {
        // No observeOn is added, so callers that update the UI must switch threads themselves.
        return applicationRepository.getAppStatus(appVersion)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<AppInfo> getAppSettings(String appVersion) {
        return applicationRepository.getAppSettings(appVersion).subscribeOn(scheduler);
    }

    @Override
    public Single<AppInfo> getAppSettings(String appVersion, boolean forceNewSession) {
        return applicationRepository.getAppSettings(appVersion, forceNewSession).subscribeOn(scheduler);
    }

    @Override
    public Completable sendAppFeedback(String name, String comment) {
        return applicationRepository.sendAppFeedback(name, comment).subscribeOn(scheduler);
    }

    @Override
    public Single<UploadImageResponse> uploadImage(File image) {
        return applicationRepository.uploadImage(image).subscribeOn(scheduler);
    }

    @Override
    public Single<UploadImageResponse> uploadImage(File image, String comment) {
        return applicationRepository.uploadImage(image, comment).subscribeOn(scheduler);
    }

    @Override
    public Completable clear() {
        // The injected scheduler is ignored here: this call and the two subscription calls below
        // always subscribe on the IO pool.
        return applicationRepository.clear().subscribeOn(Schedulers.io());
    }

    @Override
    public Completable subscribeUser(String deviceId, String userId) {
        return applicationRepository.subscribeUser(deviceId, userId).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable unsubscribeUser(String deviceId) {
        return applicationRepository.unsubscribeUser(deviceId).subscribeOn(Schedulers.io());
    }
}
