/*
 * Drives the support action of a plans-failure screen. init loads support settings through the
 * interactor and moves the shared dataState from LOADING to READY whether the load succeeds or
 * fails. Only a successful load stores the settings, and onSupportClick depends on them: it calls
 * the support phone while support is active and otherwise emits the working days through
 * getEnabledWorkDays.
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

public class MembershipPlansFailViewModel extends BaseViewModel {

    private MainRouter router;
    private MembershipInteractor interactor;

    private SupportSettings supportSettings;

    /**
     * Published without replay, so the working-day list from a click reaches only current
     * subscribers.
     */
    private PublishSubject<List<WorkingDay>> enabledWorkDaysSubject = PublishSubject.create();

    /**
     * Defaults to false and is updated from isSupportEnabled after each successful load.
     */
    private BehaviorSubject<Boolean> visibleSupportSubject = BehaviorSubject.createDefault(false);

    @Inject
    public MembershipPlansFailViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router, MembershipInteractor interactor) {
        super(activity, accessManager);
        this.router =router;
        this.interactor = interactor;
    }

    /**
     * Exposes the base class's dataState as a read-only stream.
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
     * Ignored until a load has succeeded, since supportSettings is null before that, so a failed
     * first load leaves the action inert.
     */
    public void onSupportClick() {
        if (supportSettings == null) {
            return;
        }
        if(interactor.isSupportActive(supportSettings)) {
            Utils.callPhone(getContext(), supportSettings.getPhone(), null);
        } else {
            // The list is passed through prepareWeekFirstDay before emission.
            enabledWorkDaysSubject.onNext(interactor.prepareWeekFirstDay(supportSettings.getWorkingDays()));
        }
    }

    /**
     * doOnSubscribe sets LOADING as soon as the request starts, and both callbacks end in READY,
     * so the view never stays in the loading state.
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
                                dataState.set(DataState.READY);
                            }
                        }));
    }

}
