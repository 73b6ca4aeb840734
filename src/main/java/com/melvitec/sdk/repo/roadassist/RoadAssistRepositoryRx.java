/*
 * Reactive counterpart of RoadAssistRepository with the same four operations. The lookups and
 * bCall return Single, and sendRequest returns Completable. Failures arrive as error signals
 * instead of checked exceptions.
 */
package com.melvitec.sdk.repo.roadassist;

import com.melvitec.sdk.model.BCallCreateResponse;
import com.melvitec.sdk.model.RoadAssistanceItem;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface RoadAssistRepositoryRx {
    Single<List<RoadAssistanceItem>> getAssistance(String nationalSalesCompanyId);

    Single<List<RoadAssistanceItem>> getDealerAssistance(String dealerId);

    Completable sendRequest(String locationId);

    Single<BCallCreateResponse> bCall();
}
