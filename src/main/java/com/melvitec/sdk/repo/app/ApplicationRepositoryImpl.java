/*
 * Implements the blocking repository by checking arguments, calling the synchronous API client and
 * turning HTTP failures into SDK exceptions through an ErrorHandler built on each failure with the
 * shared Gson. The only mutable state is the settings cache, which getAppSettings fills and
 * clear() empties. Every other method goes to the network on each call. No call order is required,
 * but clear() decides whether the next settings read reaches the server.
 */
package com.melvitec.sdk.repo.app;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.IncorrectStreamException;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.model.ApplicationFeedback;
import com.melvitec.sdk.model.MobilePlatform;
import com.melvitec.sdk.model.PushSubscription;
import com.melvitec.sdk.model.UploadImageResponse;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.io.File;
import java.net.HttpURLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.HttpException;

public class ApplicationRepositoryImpl implements ApplicationRepository {

    private final RemotoApiSync remotoApiSync;
    private final Gson gson;
    /**
     * Last fetched settings. Null until the first successful fetch and again after clear(). Not
     * keyed by company id.
     */
    private AppInfo appSettings;

    public ApplicationRepositoryImpl(final RemotoApiSync remotoApiSync, final Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    @Override
    public AppStatusResponse getAppStatus(String nationalSalesCompanyId) throws RemotoApiException {
        try {
            return this.remotoApiSync.getCheckUpdatesAndApplicationAvailability(nationalSalesCompanyId);
        } catch (HttpException e) {
            // An HttpException from the client is rethrown as whatever RemotoApiException the
            // default handler builds. Unchecked exceptions of other types pass through untouched.
            throw new ErrorHandler.Builder(gson).build().handleError(e);
        }
    }

    @Override
    public AppInfo getAppSettings(String nationalSalesCompanyId) throws RemotoApiException {
        return getAppSettings(nationalSalesCompanyId, false);
    }

    @Override
    public AppInfo getAppSettings(String nationalSalesCompanyId, boolean refresh) throws RemotoApiException {
        // The id is checked before the cache is consulted, so an invalid id fails even when a
        // cached value exists.
        Utils.requiresNullOrValid(nationalSalesCompanyId,
                "nationalSalesCompanyId  " + nationalSalesCompanyId + " is not valid");

        // The cache ignores the id: after getAppSettings("A") succeeds, getAppSettings("B")
        // returns A's settings unless refresh is true or clear() ran in between. If the fetch
        // throws, the assignment is skipped and the earlier cached value stays.
        if(appSettings == null || refresh) {
            try {
                appSettings = remotoApiSync.getSettings(nationalSalesCompanyId);
            } catch (HttpException e) {
                throw new ErrorHandler.Builder(gson).build().handleError(e);
            }
        }
        return appSettings;
    }

    @Override
    public void sendAppFeedback(String message, String contact) throws RemotoApiException {
        // The message must be non-null and non-empty. Contact is not checked here and is passed as
        // given.
        Utils.requiresNotNull(message, "message is null");
        Utils.requiresNotEmpty(message, "message is empty");
        try {
            remotoApiSync.postSendFeedback(new ApplicationFeedback(message, contact));
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson).build().handleError(e);
        }
    }

    @Override
    public UploadImageResponse uploadImage(File image) throws IncorrectStreamException, RemotoApiException {
        return uploadImage(image, null);
    }

    @Override
    public UploadImageResponse uploadImage(File image, String name) throws IncorrectStreamException, RemotoApiException {
        Utils.requiresNotNull(image, "image is null");
        MultipartBody.Part imagePart = MultipartBody
                                        .Part
                                        .createFormData("",
                                                        name == null ? image.getName() : name,
                                                        RequestBody.create(MediaType.parse("image/*"), image));

        try {
            return remotoApiSync.postUploadImage(imagePart);
        } catch (HttpException e) {
            // Unlike the settings and feedback calls, the handler is given HTTP 400 paired with
            // IncorrectStreamException, the checked exception this method declares.
            throw new ErrorHandler.Builder(gson).error(HttpURLConnection.HTTP_BAD_REQUEST, IncorrectStreamException.class).build().handleError(e);
        }
    }

    @Override
    public void clear() {
        this.appSettings=null;
    }

    @Override
    public void subscribeUser(String bundleId, String token) throws RemotoApiException, UnauthorizedException, NotFoundException {
        Utils.requiresNotNull(bundleId, "bundleId is null");
        Utils.requiresNotNull(token, "token is null");
        // The platform is set to ANDROID on every subscription, whatever the caller passes.
        PushSubscription pushSubscription = new PushSubscription();
        pushSubscription.setBundleId(bundleId);
        pushSubscription.setToken(token);
        pushSubscription.setPlatform(MobilePlatform.ANDROID);
        try {
            remotoApiSync.postSubcribeUser(pushSubscription);
        } catch (RemotoHttpException e) {
            // Only RemotoHttpException is caught here, and the handler pairs 404 with
            // NotFoundException. Any other exception propagates as thrown.
            throw new ErrorHandler.Builder(gson).error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class).build().handleError(e);
        }
    }

    @Override
    public void unsubscribeUser(String token) throws RemotoApiException, UnauthorizedException, NotFoundException {
        Utils.requiresNotNull(token, "token is null");
        try {
            // The token alone identifies the subscription to delete. No bundle id or platform is
            // sent.
            remotoApiSync.deleteUnsubcribeUser(token);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson).error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class).build().handleError(e);
        }
    }
}
