/*
 * Declares the blocking operations the SDK offers for app-level data: status and settings lookups,
 * feedback, image upload, push subscription, and clearing locally held state. Results come back
 * directly and failures are thrown as exceptions. ApplicationRepositoryRxImpl wraps an instance of
 * this contract to give the reactive version.
 */
package com.melvitec.sdk.repo.app;

import com.melvitec.sdk.api.exception.IncorrectStreamException;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.model.UploadImageResponse;

import java.io.File;

public interface ApplicationRepository {

    AppStatusResponse getAppStatus(String nationalSalesCompanyId) throws RemotoApiException;

    AppInfo getAppSettings(String nationalSalesCompanyId) throws RemotoApiException;

    /**
     * With refresh false an implementation may answer from a previously fetched copy; true forces
     * a new fetch.
     */
    AppInfo getAppSettings(String nationalSalesCompanyId, boolean refresh) throws RemotoApiException;

    void sendAppFeedback(String message, String contact) throws RemotoApiException;

    UploadImageResponse uploadImage(File file) throws IncorrectStreamException, RemotoApiException;

    /**
     * fileName replaces the file's own name in the upload when it is not null.
     */
    UploadImageResponse uploadImage(File file, String fileName) throws IncorrectStreamException, RemotoApiException;

    /**
     * Drops locally held state such as the cached settings, so the next settings read goes to the
     * server.
     */
    void clear();

    void subscribeUser(String bundleId, String token) throws RemotoApiException, UnauthorizedException, NotFoundException;

    void unsubscribeUser(String token) throws RemotoApiException, UnauthorizedException, NotFoundException;
}
