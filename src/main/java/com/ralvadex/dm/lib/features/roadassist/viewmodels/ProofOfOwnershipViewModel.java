/*
 * Exposes two interactor features to a screen: proveOwnership forwards the action, and
 * getProofExpirationDateObservable returns the interactor's expiration-date stream unchanged, with
 * no thread switch or state kept here.
 */
package com.ralvadex.dm.lib.features.roadassist.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class ProofOfOwnershipViewModel extends BaseViewModel {
    private final RoadSideAssistanceInteractor interactor;

    @Inject
    public ProofOfOwnershipViewModel(BaseActivity activity, AccessManager accessManager,
                                          RoadSideAssistanceInteractor roadSideAssistanceInteractor) {
        super(activity, accessManager);
        this.interactor = roadSideAssistanceInteractor;
    }

    /**
     * Returns nothing, so the outcome of the action is handled inside the interactor.
     */
    public void proveOwnership() {
        interactor.proveOwnership();
    }

    /**
     * No observeOn is applied, so emissions arrive on whatever scheduler the interactor uses.
     */
    public Observable<ZonedDateTime> getProofExpirationDateObservable() {
        return interactor.getProofExpirationDateObservable();
    }
}
