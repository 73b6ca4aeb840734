/*
 * Keeps an in-memory cache of the user's profile and settings in front of the RemotoApiSync
 * client. Reads fill a cache on first use or when forced, and return copy() of it. Updates to the
 * profile, settings and bonus cards send the change and then refetch, so the cache holds what the
 * server returns rather than what was sent. Each remote call turns a RemotoHttpException into an
 * SDK exception through a freshly built ErrorHandler, adding mappings such as 404 to
 * NotFoundException where needed.
 */
package com.melvitec.sdk.repo.user;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.exception.InvalidIdException;
import com.melvitec.sdk.model.BonusCardItemRequest;
import com.melvitec.sdk.model.BonusCardOperationItemsResponse;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserUpdateErrorResponse;
import com.melvitec.sdk.model.UserUpdateInfo;
import com.melvitec.sdk.repo.ErrorHandler;
import com.google.gson.Gson;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.melvitec.sdk.utils.Utils.requiresNotNull;
import static com.melvitec.sdk.utils.Utils.requiresNotNullAndValid;

public class UserRepositoryImpl implements UserRepository {

    /**
     * Null until the first getUser call and again after clear.
     */
    private User user;
    private UserSettings userSettings;

    private final RemotoApiSync remotoApi;
    private final Gson gson;
    private final Gson gsonWithEnabledNulls;

    public UserRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApi = remotoApiSync;
        this.gson = gson;
        // Built from gson, so it keeps that configuration with serializeNulls added. It is used
        // only for the profile update body, while gson itself goes to the error handlers.
        this.gsonWithEnabledNulls = gson.newBuilder().serializeNulls().create();
    }

    @Override
    public User getUser() throws RemotoApiException {
        return getUser(false);
    }

    @Override
    public User getUser(boolean forceUpdating) throws RemotoApiException {
        // If the fetch fails, the assignment never happens, so any previously cached user stays.
        // With no cache yet, user stays null and the next call tries again.
        if (user == null || forceUpdating) {

            try {
                user = remotoApi.getProfileInfoAndLastmodifiedHeader();
            } catch (RemotoHttpException e) {
                throw new ErrorHandler.Builder(gson).build().handleError(e);
            }
        }

        return user.copy();
    }

    @Override
    public User updateUser(User user) throws InvalidIdException, NotFoundException,
            UserUpdateErrorResponse, RemotoApiException {

        requiresNotNull(user, "user is null");
        requiresNotNullAndValid(user.getId(), "userId is null or not valid, userId=" + user.getId());

        try {
            remotoApi.putProfileInfoAndLastmodifiedHeader(prepareRequest(new UserUpdateInfo(user)));
            // The forced refetch replaces the cache and its copy is returned, so the caller sees
            // the server's values rather than the object passed in.
            return getUser(true);
        } catch (RemotoHttpException e) {
            // Only this method also maps status 409, to UserUpdateErrorResponse.
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class)
                    .error(409, UserUpdateErrorResponse.class).build().handleError(e);
        }
    }

    private RequestBody prepareRequest(UserUpdateInfo userUpdateInfo) throws RemotoApiException {
        try {
            // With serializeNulls, a null field in UserUpdateInfo is written as an explicit JSON
            // null, for example "x":null, instead of being dropped. Newlines are then removed
            // before encoding the text as UTF-8.
            return RequestBody.create(MediaType.get("application/json"),
                    gsonWithEnabledNulls.toJson(userUpdateInfo).replaceAll("\n", "").getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RemotoApiException(e.getMessage());
        }
    }

    @Override
    public UserSettings getSettings() throws RemotoApiException {
        return getSettings(false);
    }

    @Override
    public UserSettings getSettings(boolean forceUpdating) throws RemotoApiException {
        boolean update = forceUpdating || null == userSettings;

        if (update) {
            try {
                userSettings = new UserSettings(remotoApi.getFacadeMethodForUserSettingsGetSettings());
            } catch (RemotoHttpException e) {
                throw new ErrorHandler.Builder(gson).build().handleError(e);
            }
        }
        // Like getUser, this returns a copy, so a caller's edits do not change the cache.
        return userSettings.copy();
    }

    @Override
    public void updateSettings(UserSettings userSettings) throws RemotoApiException {

        requiresNotNull(userSettings, "settings is null");

        try {
            remotoApi.patchFacadeMethodForUserSettingsPatchSettings(userSettings.toRequest());
            // getSettings(true) already stores a freshly fetched value. This assignment then
            // replaces it with the returned copy, so the object the caller passed in is never
            // cached.
            this.userSettings = getSettings(true);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson).build().handleError(e);
        }
    }

    @Override
    public String updateUserPhoto(File file) throws UnauthorizedException, NotFoundException,
            RemotoApiException {

        requiresNotNull(file, "file is null");

        try {
            Map<String, RequestBody> map = new HashMap<>();
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // The map key carries the file name after the part name; for example, me.png gives the
            // key file"; filename="me.png.
            map.put("file\"; filename=\"" + file.getName(), requestFile);

            // Only the URL from the upload response is returned, and neither cache is refreshed
            // here.
            return remotoApi.putUploadUsersPhoto(map).getUrl();
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build().handleError(e);
        }
    }

    @Override
    public void deleteUserPhoto() throws UnauthorizedException, NotFoundException, RemotoApiException {
        try {
            remotoApi.deleteUsersPhoto();
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build().handleError(e);
        }
    }

    @Override
    public void activateTurboMode() throws RemotoApiException {
        try {
            remotoApi.putActivationOrProlongationOfTurboMode();
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson).build().handleError(e);
        }
    }

    @Override
    public void addBonusCard(BonusCardItemRequest request) throws RemotoApiException, UnauthorizedException, NotFoundException {
        requiresNotNull(request, "request is null");

        try {
            remotoApi.addBonusCardToUser(request);
            // The refreshed user is discarded but stays cached. If this refetch fails, its error
            // is thrown even though addBonusCardToUser has already returned.
            getUser(true);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build().handleError(e);
        }
    }


    @Override
    public void deleteBonusCard(String cardId) throws RemotoApiException, NotFoundException {
        requiresNotNullAndValid(cardId, "cardId is null or invalid");

        try {
            remotoApi.deleteBonusCard(cardId);
            getUser(true);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build().handleError(e);
        }
    }

    @Override
    public BonusCardOperationItemsResponse getBonusCardOperations(String cardId, int pageNum, int pageSize) throws NotFoundException,
            RemotoApiException {
        // pageNum and pageSize are passed on unchecked, so zero or negative values are left to the
        // server.
        requiresNotNullAndValid(cardId, "cardId is  null or invalid");

        try {
            return remotoApi.getBonusCardOperations(cardId, pageNum, pageSize);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build().handleError(e);
        }
    }

    @Override
    public void clear() {
        // Nothing is sent to the server; the next getUser or getSettings call simply fetches
        // again.
        this.user = null;
        this.userSettings = null;
    }
}
