package com.melvitec.sdk.repo.consents;

import com.melvitec.sdk.model.CommunicationChannelConsentEdit;
import com.melvitec.sdk.model.DeviceConsentEdit;
import com.melvitec.sdk.model.ExplicitConsentEdit;
import com.melvitec.sdk.model.ExplicitConsentResponse;
import com.melvitec.sdk.repo.consents.model.UnconfirmedConsents;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Reactive counterpart of ConsentsRepository; each call emits the result or the error instead of
 * throwing.
 */
public interface ConsentsRepositoryRx {

    /**
     * Read [GET] - getConsents()
     * Retrieve a full list of user specific, device specific and communication channel specific types of consents
     *
     * @return an {@link ExplicitConsentResponse response model object} regarding all the consents of the user
     **/
    Single<ExplicitConsentResponse> getConsents();

    /**
     * Read [GET] - getConsents()
     * Retrieve a full list of user specific, device specific and communication channel specific types of consents
     *
     * @param refreshFromRemote boolean to decide if the consents should be fetched from remote (ignoring any in memory cache)
     * @return an {@link ExplicitConsentResponse response model object} regarding all the consents of the user
     **/
    Single<ExplicitConsentResponse> getConsents(boolean refreshFromRemote);

    /**
     * Update [PATCH] - patchSetExplicitConsents
     * Set different types of consents (e.g. user specific consents, device specific consents and communication channel specific consents)
     *
     * @param userConsents         list of {@link ExplicitConsentEdit} for the user specific consents to be set
     * @param deviceConsents       list of {@link DeviceConsentEdit} for the devices that the user wants to change
     * @param communicationChannel list of {@link CommunicationChannelConsentEdit} for the communication channels that the user wants to change
     **/
    Completable patchConsents(List<ExplicitConsentEdit> userConsents, List<DeviceConsentEdit> deviceConsents, List<CommunicationChannelConsentEdit> communicationChannel);

    /**
     * returns true if there is any consent without a value
     * Is a shortcut to {@link ConsentsRepositoryRx#getUnconfirmedConsents()}.hasUnconfirmedConcents()
     *
     * @return boolean true if there is any consent whose value is not set
     */
    Single<Boolean> hasNonConsented();

    /**
     * Same as hasNonConsented(), but when forceFromRemote is true the in-memory cache is bypassed
     * and consents are fetched again.
     */
    Single<Boolean> hasNonConsented(boolean forceFromRemote);

    /**
     * Create a UnconfirmedConsents object, the default view for consents
     *
     * @return UnconfirmedConsents object, the default view for consents
     */
    Single<UnconfirmedConsents> getUnconfirmedConsents();

    /**
     * Same as getUnconfirmedConsents(), but when forceFromRemote is true the in-memory cache is
     * bypassed and consents are fetched again.
     */
    Single<UnconfirmedConsents> getUnconfirmedConsents(boolean forceFromRemote);

    /**
     * removes any cached consents data
     */
    Completable clear();


}
