/*
 * Removes one request from the user's service history through the repository. A completed request
 * is deleted straight away; any other request is cancelled first and deleted only after the cancel
 * finishes.
 */
package com.ralvadex.dm.lib.features.services.interactors;

import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestInfo;
import com.ralvadex.dm.lib.features.model.ext.RequestInfoExt;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ServiceHistoryInteractor {
    private final VanillaServicesRepository servicesRepository;

    @Inject
    public ServiceHistoryInteractor(VanillaServicesRepository servicesRepository) {
        this.servicesRepository = servicesRepository;
    }

    /**
     * With andThen, the delete is subscribed only after cancelRequest completes, so a failed
     * cancel ends the Completable with that error and nothing is deleted.
     */
    public Completable deleteRequest(RequestInfo requestInfo) {
        if (RequestInfoExt.isCompleted(requestInfo)) {
            return servicesRepository.deleteRequests(getObjectForDelete(requestInfo));
        }

        return servicesRepository
                .cancelRequest(requestInfo)
                .andThen(servicesRepository.deleteRequests(getObjectForDelete(requestInfo)));
    }

    /**
     * Turns the request's id and type into a one-element immutable list, which is the form
     * deleteRequests takes.
     */
    protected List<Request> getObjectForDelete(RequestInfo requestInfo) {
        return Collections.singletonList(new Request(requestInfo.getId(), requestInfo.getRequestType()));
    }
}
