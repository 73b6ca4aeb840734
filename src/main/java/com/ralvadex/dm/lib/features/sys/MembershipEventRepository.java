package com.ralvadex.dm.lib.features.sys;

import io.reactivex.Observable;

/**
 * Channel that tells listeners whether a membership prolongation happened.
 */
public interface MembershipEventRepository {

    /**
     * Provide membership prolongation event.
     *
     * @param prolonged the prolonged
     */
    void provideMembershipProlongationEvent(Boolean prolonged);

    /**
     * Gets membership prolongation event.
     *
     * @return the membership prolongation event
     */
    Observable<Boolean> getMembershipProlongationEvent();

}
