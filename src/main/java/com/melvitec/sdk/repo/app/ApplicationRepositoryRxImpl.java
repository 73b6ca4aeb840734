/*
 * Adapts a blocking ApplicationRepository to the reactive contract by wrapping each call in
 * Single.fromCallable or Completable.fromAction. Nothing runs when a method is called. The wrapped
 * call executes on subscription, on the subscriber's thread or scheduler, and runs again on every
 * re-subscription, with checked exceptions delivered as onError. The settings cache therefore
 * lives in the delegate and is shared by every Single this class returns.
 */
package com.melvitec.sdk.repo.app;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.model.UploadImageResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;

public class ApplicationRepositoryRxImpl implements ApplicationRepositoryRx {

    private final ApplicationRepository applicationRepository;

    public ApplicationRepositoryRxImpl(final ApplicationRepository applicationRepository) {
        this.applicationRepository = applicationRepository;
    }

    @Override
    public Single<AppStatusResponse> getAppStatus(String nationalSalesCompanyId) {
        // Each subscription makes a fresh request. If the delegate returned null, fromCallable
        // would signal an error instead of a value.
        return Single.<AppStatusResponse>fromCallable(() -> applicationRepository.getAppStatus(nationalSalesCompanyId));
    }

    @Override
    public Single<AppInfo> getAppSettings(String nationalSalesCompanyId) {
        // Passes refresh false, so the Single may emit the delegate's cached settings.
        return getAppSettings(nationalSalesCompanyId, false);
    }

    @Override
    public Single<AppInfo> getAppSettings(String nationalSalesCompanyId, boolean refresh) {
        return Single.<AppInfo>fromCallable(() -> applicationRepository.getAppSettings(nationalSalesCompanyId, refresh));
    }

    @Override
    public Completable sendAppFeedback(String message, String contact) {
        return Completable.fromAction(() -> applicationRepository.sendAppFeedback(message, contact));
    }

    @Override
    public Single<UploadImageResponse> uploadImage(File image) {
        // Passes a null name, which leads the delegate to use the file's own name.
        return uploadImage(image, null);
    }

    @Override
    public Single<UploadImageResponse> uploadImage(File image, String name) {
        return Single.<UploadImageResponse>fromCallable(() -> applicationRepository.uploadImage(image, name));
    }

    @Override
    public Completable clear() {
        // The cache is cleared only when the returned Completable is subscribed. Calling clear()
        // without subscribing leaves it in place.
        return Completable.fromAction(() -> applicationRepository.clear());
    }

    @Override
    public Completable subscribeUser(String bundleId, String token) {
        return Completable.fromAction(() -> applicationRepository.subscribeUser(bundleId, token));
    }

    @Override
    public Completable unsubscribeUser(String token) {
        return Completable.fromAction(() -> applicationRepository.unsubscribeUser(token));
    }
}
