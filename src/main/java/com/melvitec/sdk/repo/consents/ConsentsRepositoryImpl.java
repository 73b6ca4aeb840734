/*
 * Fetches the user's consents through the synchronous API client, keeps the last response in
 * memory, and derives from it a view holding only consents that still have no value. Reads go
 * through getConsents, which reuses the held response unless a refresh is forced or nothing is
 * held. patchConsents sends edits and then drops the held response, so the next read fetches fresh
 * data. HTTP failures from either call become the exception that ErrorHandler produces with its
 * default mapping.
 */
package com.melvitec.sdk.repo.consents;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.CommunicationChannelConsent;
import com.melvitec.sdk.model.CommunicationChannelConsentEdit;
import com.melvitec.sdk.model.CommunicationChannelType;
import com.melvitec.sdk.model.DeviceConsent;
import com.melvitec.sdk.model.DeviceConsentEdit;
import com.melvitec.sdk.model.ExplicitConsent;
import com.melvitec.sdk.model.ExplicitConsentEdit;
import com.melvitec.sdk.model.ExplicitConsentRequest;
import com.melvitec.sdk.model.ExplicitConsentResponse;
import com.melvitec.sdk.model.ExplicitConsentType;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.repo.consents.model.UnconfirmedConsents;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class ConsentsRepositoryImpl implements ConsentsRepository {
    private final RemotoApiSync remotoApiSync;
    private final Gson gson;
    /**
     * Last fetched response; null means nothing is cached. It is set by getConsents and reset by
     * clear, which also runs after a successful patch.
     */
    private ExplicitConsentResponse explicitConsentResponse;

    public ConsentsRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    @Override
    public ExplicitConsentResponse getConsents() throws RemotoApiException {
        return this.getConsents(false);
    }

    @Override
    public ExplicitConsentResponse getConsents(boolean refreshFromRemote) throws RemotoApiException {
        // Example: a first call with false finds null and fetches; a second call with false
        // returns the same object with no request; a call with true always fetches and replaces
        // it.
        if (refreshFromRemote || explicitConsentResponse == null) {
            try {
                // If the request throws, the assignment never happens, so an earlier response
                // survives a failed refresh.
                explicitConsentResponse = remotoApiSync.getAllExplicitConsents();
            } catch (HttpException exception) {
                throw new ErrorHandler.Builder(gson)
                        .build()
                        .handleError(exception);
            }
        }
        // The cached instance itself is returned, so every caller shares the same object until the
        // cache is cleared or refreshed.
        return explicitConsentResponse;
    }

    @Override
    public void patchConsents(List<ExplicitConsentEdit> userConsents, List<DeviceConsentEdit> deviceConsents, List<CommunicationChannelConsentEdit> communicationChannels) throws RemotoApiException {
        try {
            // The three lists are passed as given into the request object; nothing here checks
            // them for null or empty.
            ExplicitConsentRequest explicitConsentRequest = new ExplicitConsentRequest(userConsents, deviceConsents, communicationChannels);
            remotoApiSync.patchSetExplicitConsents(explicitConsentRequest);
            // Clearing only after the PATCH call returns means a failed update leaves the cache
            // untouched, while a successful one forces the next read to fetch the server's new
            // state.
            this.clear();
        } catch (HttpException exception) {
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(exception);
        }
    }

    @Override
    public boolean hasNonConsented() throws RemotoApiException {
        return hasNonConsented(false);
    }

    @Override
    public boolean hasNonConsented(boolean forceFromRemote) throws RemotoApiException {
        // The answer is read from the filtered view built below, which already excludes UNPARSED
        // and NONE entries.
        return this.getUnconfirmedConsents(forceFromRemote).hasUnconfirmedConcents();
    }

    @Override
    public UnconfirmedConsents getUnconfirmedConsents() throws RemotoApiException {
        return this.getUnconfirmedConsents(false);
    }

    @Override
    public UnconfirmedConsents getUnconfirmedConsents(boolean forceFromRemote) throws RemotoApiException {
        // Follows the same cache rule as getConsents, but builds a new view object on every call.
        ExplicitConsentResponse explicitConsentResponse = this.getConsents(forceFromRemote);
        return createUnconfirmedConsents(explicitConsentResponse);
    }

    @Override
    public void clear() {
        this.explicitConsentResponse = null;
    }

    /**
     * Builds a new view without changing the response; a null response yields a view with three
     * empty lists rather than null ones.
     */
    private UnconfirmedConsents createUnconfirmedConsents(ExplicitConsentResponse explicitConsentResponse) {
        UnconfirmedConsents unconfirmedConsents = new UnconfirmedConsents();
        List<ExplicitConsent> userConsents = new ArrayList<>();
        List<DeviceConsent> unconfirmedDeviceConsents = new ArrayList<>();
        List<CommunicationChannelConsent> unconfirmedCommunicationChannels = new ArrayList<>();
        if (explicitConsentResponse != null) {
            for (ExplicitConsent consent : explicitConsentResponse.getUserConsents()) {
                // A user consent counts as unconfirmed when its value is null and its name is
                // neither UNPARSED nor NONE; e.g. a consent with value false is confirmed and
                // skipped.
                if (consent.getName() != ExplicitConsentType.UNPARSED && consent.getName() != ExplicitConsentType.NONE && consent.isValue() == null) {
                    userConsents.add(consent);
                }
            }
            for (DeviceConsent consent : explicitConsentResponse.getDeviceConsents()) {
                // Each device's values are filtered by the same rule into a new list, so the
                // original device objects keep their full lists.
                List<ExplicitConsent> unconfirmedConsentValues = new ArrayList<>();
                for (ExplicitConsent consentValue : consent.getConsents()) {
                    if (consentValue.getName() != ExplicitConsentType.UNPARSED && consentValue.getName() != ExplicitConsentType.NONE && consentValue.isValue() == null) {
                        unconfirmedConsentValues.add(consentValue);
                    }
                }
                // Devices with no unconfirmed values are left out; e.g. of three devices with 2, 0
                // and 1 open values, the view holds two devices carrying 2 and 1 values.
                if (!unconfirmedConsentValues.isEmpty()) {
                    DeviceConsent unconfirmedDeviceConsent = new DeviceConsent();
                    unconfirmedDeviceConsent.setConsents(unconfirmedConsentValues);
                    // The device number is copied so each filtered entry can still be matched to
                    // its device.
                    unconfirmedDeviceConsent.setDeviceNumber(consent.getDeviceNumber());
                    unconfirmedDeviceConsents.add(unconfirmedDeviceConsent);
                }
            }
            for (CommunicationChannelConsent communicationChannels : explicitConsentResponse.getCommunicationChannels()) {
                // Channels are kept when their value is null and their name is not NONE; there is
                // no UNPARSED test for channel types.
                if (communicationChannels.getName() != CommunicationChannelType.NONE && communicationChannels.isValue() == null) {
                    unconfirmedCommunicationChannels.add(communicationChannels);
                }
            }
        }
        unconfirmedConsents.setUserConsents(userConsents);
        unconfirmedConsents.setDeviceConsents(unconfirmedDeviceConsents);
        unconfirmedConsents.setCommunicationChannels(unconfirmedCommunicationChannels);
        return unconfirmedConsents;
    }
}
