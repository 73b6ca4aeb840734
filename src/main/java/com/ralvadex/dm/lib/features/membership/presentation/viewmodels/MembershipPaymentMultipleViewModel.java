/*
 * Backs a payment screen's support contact: init loads the app's support settings through the
 * interactor, and onSupportClick later acts on them. The load sets the shared dataState to LOADING
 * when it starts and to READY on either outcome, so the screen never stays in loading. A
 * successful load keeps the settings for onSupportClick, which either places a phone call while
 * support is active or emits the prepared working-day list through getEnabledWorkDays.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.SupportSettings;
import com.melvitec.sdk.model.WorkingDay;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class MembershipPaymentMultipleViewModel extends BaseViewModel {

    private MainRouter router;
    private MembershipInteractor interactor;
    private SupportSettings supportSettings;
    /**
     * A PublishSubject, so only views subscribed at the moment of a click receive the working
     * days; nothing is replayed to later subscribers.
     */
    private PublishSubject<List<WorkingDay>> enabledWorkDaysSubject = PublishSubject.create();

    /**
     * Starts at false and takes the interactor's isSupportEnabled result after each successful
     * load.
     */
    private BehaviorSubject<Boolean> visibleSupportSubject = BehaviorSubject.createDefault(false);

    @Inject
    public MembershipPaymentMultipleViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router, MembershipInteractor interactor) {
        super(activity, accessManager);
        this.router =router;
        this.interactor = interactor;
    }

    /**
     * hide() keeps callers from casting the stream back to a subject and pushing states
     * themselves.
     */
    public Observable<DataState> getDataState() {
        return dataState.getRxObservable().hide();
    }

    public Observable<List<WorkingDay>> getEnabledWorkDays() {
        return enabledWorkDaysSubject.hide();
    }

    public void init() {
        loadSupportInfo();
    }

    /**
     * Does nothing until a successful load, because supportSettings is assigned only in the load
     * success callback.
     */
    public void onSupportClick() {
        if (supportSettings == null) {
            return;
        }
        // Active support means a direct call to the stored phone; otherwise the working days,
        // passed through prepareWeekFirstDay, go to getEnabledWorkDays subscribers.
        if(interactor.isSupportActive(supportSettings)) {
            Utils.callPhone(getContext(), supportSettings.getPhone(), null);
        } else {
            enabledWorkDaysSubject.onNext(interactor.prepareWeekFirstDay(supportSettings.getWorkingDays()));
        }
    }

    /**
     * Results are observed on the Android main thread because the callbacks update dataState and
     * the subjects the view listens to.
     */
    protected void loadSupportInfo() {
        registerDisposable(
                interactor.getSupport()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable ->  dataState.set(DataState.LOADING))
                        .subscribeWith(new ProgressSingleDisposableObserver<AppInfo>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(AppInfo info) {
                                super.onSuccess(info);
                                supportSettings = info.getSupport();
                                visibleSupportSubject.onNext(interactor.isSupportEnabled(info));
                                dataState.set(DataState.READY);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Failure still moves to READY so the view leaves its loading
                                // state, while supportSettings keeps its previous value.
                                dataState.set(DataState.READY);
                            }
                        }));
    }
}
