/*
 * Reactive form of the application repository contract. Each operation returns a Single when it
 * yields a value or a Completable when it only finishes, so failures arrive as error signals
 * instead of thrown exceptions.
 */
package com.melvitec.sdk.repo.app;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.model.UploadImageResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;

public interface ApplicationRepositoryRx {
    Single<AppStatusResponse> getAppStatus(String nationalSalesCompanyId);

    Single<AppInfo> getAppSettings(String nationalSalesCompanyId);

    Single<AppInfo> getAppSettings(String nationalSalesCompanyId, boolean refresh);

    Completable sendAppFeedback(String message, String contact);

    Single<UploadImageResponse> uploadImage(File image);

    Single<UploadImageResponse> uploadImage(File image, String name);

    /**
     * Even clear is a Completable, so it does its work only when subscribed.
     */
    Completable clear();

    Completable subscribeUser(String bundleId, String token);

    Completable unsubscribeUser(String token);

}
