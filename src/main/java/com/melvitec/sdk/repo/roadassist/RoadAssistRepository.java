/*
 * Synchronous contract for road assistance: two lookups, by national sales company id or dealer
 * id, return RoadAssistanceItem lists and may throw NotFoundException. sendRequest posts by
 * location id with no result, and bCall returns a BCallCreateResponse.
 */
package com.melvitec.sdk.repo.roadassist;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.BCallCreateResponse;
import com.melvitec.sdk.model.RoadAssistanceItem;

import java.util.List;

public interface RoadAssistRepository {
    List<RoadAssistanceItem> getAssistance(String nationalSalesCompanyId) throws RemotoApiException, NotFoundException;

    List<RoadAssistanceItem> getDealerAssistance(String dealerId) throws RemotoApiException, NotFoundException;

    void sendRequest(String locationId) throws RemotoApiException;

    BCallCreateResponse bCall()throws RemotoApiException;
}
