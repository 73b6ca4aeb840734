package com.melvitec.sdk.repo.user;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.exception.InvalidIdException;
import com.melvitec.sdk.model.BonusCardItemRequest;
import com.melvitec.sdk.model.BonusCardOperationItemsResponse;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserUpdateErrorResponse;

import java.io.File;

/**
 * Access to the current user's profile and settings, with a cache. In UserRepositoryImpl, getUser
 * returns a copy, so editing the returned User changes nothing until it is passed to updateUser.
 * getSettings returns the cached instance itself. Calls that change the profile or settings on the
 * server fetch them again to refresh the cache. After clear, the next read always goes to the
 * server.
 */
public interface UserRepository {

    /**
     * <p>Call to clean cached user data and settings
     */
    void clear();

    /**
     * Use to get user's credentials. If user's data is empty, force WebApi request
     *
     * @throws UnauthorizedException
     * @throws RemotoApiException
     */
    User getUser() throws UnauthorizedException, RemotoApiException;

    /**
     * Use to get user's credentials. If user's data is empty, force WebApi request
     */
    User getUser(boolean forceUpdating) throws UnauthorizedException, RemotoApiException;

    /**
     * Use to update user's credentials
     *
     * @param user - user information,  {@link User}
     * @throws NotFoundException - HTTP 404 Not Found
     * @throws InvalidIdException - inner checking, id may not valid
     * @throws RemotoApiException - if HTTP response not 2xx
     */
    User updateUser(User user) throws UnauthorizedException, InvalidIdException,
            NotFoundException, UserUpdateErrorResponse, RemotoApiException;

    /**
     * Use to get user's settings. If user's data is empty, force WebApi request
     */
    UserSettings getSettings() throws UnauthorizedException, RemotoApiException;

    /**
     * Use to get user's settings. If user's data is empty, force WebApi request
     * @param forceUpdating - true - get the settings from the WebApi
     */
    UserSettings getSettings(boolean forceUpdating) throws UnauthorizedException, RemotoApiException;

    /**
     * Save user's settings on Remoto server
     * @param userSettings - {@link UserSettings}
     */
    void updateSettings(UserSettings userSettings) throws UnauthorizedException, RemotoApiException;

    /**
     * Use to update user's avatar
     * @param file - avatar file
     * @return - URL to new avatar
     * @throws UnauthorizedException - HTTP 401 Unauthorized
     * @throws NotFoundException - HTTP 404 Not Found
     * @throws RemotoApiException - if HTTP response not 2xx
     */
    String updateUserPhoto(File file) throws UnauthorizedException, NotFoundException, RemotoApiException;

    /**
     * Use for delete user's photo
     * @throws UnauthorizedException
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    void deleteUserPhoto() throws UnauthorizedException, NotFoundException, RemotoApiException;

    /**
     *  Activating turbo - mode
     * @throws UnauthorizedException
     * @throws RemotoApiException
     */
    void activateTurboMode() throws UnauthorizedException, RemotoApiException;

    /** Use to add BonusCard
     *
     * @param request -  bonus card data
     * @throws RemotoApiException  if HTTP response not 2xx
     * @throws NotFoundException - HTTP 404 Not Found
     */
    void addBonusCard(BonusCardItemRequest request) throws RemotoApiException, UnauthorizedException, NotFoundException;

    /** Call the request to delete the bonus card
     *
     * @param cardId - Bonus Card Id
     * @throws RemotoApiException - if HTTP response not 2xx
     * @throws NotFoundException - HTTP 404 Not Found
     */
    void deleteBonusCard(String cardId) throws RemotoApiException,  NotFoundException;

    /** Use to get Bonus Card operations
     *
     * @param cardId - Bonus Card Id
     * @param pageNum - page number
     * @param pageSize - the number of returned items on one page

     * @return Bonus Card information {@link BonusCardOperationItemsResponse}
     * @throws NotFoundException - HTTP 404 Not Found
     * @throws RemotoApiException - if HTTP response not 2xx
     */
    BonusCardOperationItemsResponse getBonusCardOperations(String cardId, int pageNum, int pageSize) throws NotFoundException,
            RemotoApiException;
}
