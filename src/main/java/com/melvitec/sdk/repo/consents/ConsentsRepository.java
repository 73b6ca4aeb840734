package com.melvitec.sdk.repo.consents;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.CommunicationChannelConsentEdit;
import com.melvitec.sdk.model.DeviceConsentEdit;
import com.melvitec.sdk.model.ExplicitConsentEdit;
import com.melvitec.sdk.model.ExplicitConsentResponse;
import com.melvitec.sdk.repo.consents.model.UnconfirmedConsents;

import java.util.List;

/**
 * <h1>Consents Repository</h1>
 * <p>
 * this class is a repository for Consents. It has a very basic chaching mechanism (only chached in memory)
 */
public interface ConsentsRepository {


    /**
     * Read [GET] - getConsents()
     * Retrieve a full list of user specific, device specific and communication channel specific types of consents
     *
     * @return an {@link ExplicitConsentResponse response model object} regarding all the consents of the user
     * @throws RemotoApiException if there is an HttpException or something goes wrong
     **/
    ExplicitConsentResponse getConsents() throws RemotoApiException;

    /**
     * Read [GET] - getConsents()
     * Retrieve a full list of user specific, device specific and communication channel specific types of consents
     *
     * @param refreshFromRemote boolean to decide if the consents should be fetched from remote (ignoring any in memory cache)
     * @return an {@link ExplicitConsentResponse response model object} regarding all the consents of the user
     * @throws RemotoApiException if there is an HttpException or something goes wrong
     **/
    ExplicitConsentResponse getConsents(boolean refreshFromRemote) throws RemotoApiException;

    /**
     * Update [PATCH] - patchSetExplicitConsents
     * Set different types of consents (e.g. user specific consents, device specific consents and communication channel specific consents)
     *
     * @param userConsents          list of {@link ExplicitConsentEdit} for the user specific consents to be set
     * @param deviceConsents        list of {@link DeviceConsentEdit} for the device specific consents to be set
     * @param communicationChannels list of {@link CommunicationChannelConsentEdit} for the communication channel consents to be set
     * @throws RemotoApiException if there is an HttpException or something goes wrong
     **/
    void patchConsents(List<ExplicitConsentEdit> userConsents, List<DeviceConsentEdit> deviceConsents, List<CommunicationChannelConsentEdit> communicationChannels) throws RemotoApiException;

    /**
     * returns true if there is any consent without a value
     * Is a shortcut to {@link ConsentsRepository#getUnconfirmedConsents()}.hasUnconfirmedConcents()
     *
     * @return boolean true if there is any consent whose value is not set
     * @throws RemotoApiException something goes wrong getting the consents objects
     */
    boolean hasNonConsented() throws RemotoApiException;

    /**
     * if forceFromRemote is true, always try to fetch the data from the API,
     * to false will use cached data
     */
    boolean hasNonConsented(boolean forceFromRemote) throws RemotoApiException;

    /**
     * Create a UnconfirmedConsents object, the default view for consents
     *
     * @return UnconfirmedConsents object, the default view for consents
     * @throws RemotoApiException if it is not possible to get the consent data
     */
    UnconfirmedConsents getUnconfirmedConsents() throws RemotoApiException;

    /**
     * if forceFromRemote is true, always try to fetch the data from the API,
     * to false will use cached data
     */
    UnconfirmedConsents getUnconfirmedConsents(boolean forceFromRemote) throws RemotoApiException;

    /**
     * removes any cached consents data
     */
    void clear();


}
