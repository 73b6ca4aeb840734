/*
 * Holds the loading state of the notifications screen while other code does the loading:
 * changeState lets that code set dataState, and retry sets LOADING and emits on retrySubj so that
 * code can react.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class NotificationsViewModel extends BaseSettingViewModel {

    /**
     * A PublishSubject keeps nothing, so only observers that are subscribed when retry runs
     * receive the signal.
     */
    private PublishSubject<Object> retrySubj = PublishSubject.create();

    @Inject
    public NotificationsViewModel(BaseActivity baseActivity, AccessManager accessManager) {
        super(baseActivity, accessManager);
    }

    public void changeState(DataState state) {
        dataState.set(state);
    }

    public Observable<Object> getRetrySubjSubj() {
        return retrySubj;
    }

    @Override
    public void retry() {
        dataState.set(DataState.LOADING);
        retrySubj.onNext(new Object());
    }
}
