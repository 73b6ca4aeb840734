/*
 * Relays membership-prolongation flags from producers to listeners through one PublishSubject.
 * provideMembershipProlongationEvent pushes a value and getMembershipProlongationEvent exposes the
 * stream.
 */
package com.ralvadex.dm.lib.features.sys;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class MembershipEventRepositoryImpl implements MembershipEventRepository {

    /**
     * Nothing is replayed, so a listener gets only values emitted after it subscribes, and an
     * event sent while nobody listens is lost.
     */
    private final PublishSubject<Boolean> membershipProlongationSubject = PublishSubject.create();

    @Inject
    public MembershipEventRepositoryImpl() {
    }

    @Override
    public void provideMembershipProlongationEvent(Boolean prolonged) {
        // RxJava 2 rejects a null value here with NullPointerException.
        membershipProlongationSubject.onNext(prolonged);
    }

    @Override
    public Observable<Boolean> getMembershipProlongationEvent() {
        // hide() stops callers from casting back to the subject and emitting values themselves.
        return membershipProlongationSubject.hide();
    }
}
