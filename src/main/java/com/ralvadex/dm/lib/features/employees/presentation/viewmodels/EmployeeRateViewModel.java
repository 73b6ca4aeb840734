/*
 * Holds the state of the employee rating form: the chosen rating value, whether sending is
 * allowed, the review text and the last error. The view feeds rate and setReview, observes the
 * read-only streams, and calls send. On success send exits through the wizard.
 */
package com.ralvadex.dm.lib.features.employees.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.employees.EmployeeInteractor;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class EmployeeRateViewModel extends BaseViewModel {
    private final EmployeeInteractor interactor;
    private final EmployeesWizard wizard;
    /**
     * A BehaviorSubject replays the latest error to each new subscriber.
     */
    private BehaviorSubject<String> errorSubject = BehaviorSubject.create();
    /**
     * Starts at 0, which is what send submits if rate is never called.
     */
    private BehaviorSubject<Integer> rateSubject = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Boolean> isCanSendSubject = BehaviorSubject.createDefault(false);
    private String review;

    @Inject
    public EmployeeRateViewModel(BaseActivity activity, AccessManager accessManager, EmployeeInteractor interactor, EmployeesWizard wizard) {
        super(activity, accessManager);

        this.interactor = interactor;
        this.wizard = wizard;
    }

    public Observable<Integer> getRate() {
        // hide keeps callers from pushing values into the subject.
        return rateSubject.hide();
    }

    public Observable<Boolean> isCanSendRate() {
        return isCanSendSubject.hide();
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    public Observable<String> getError() {
        return errorSubject.hide();
    }

    public void rate(int value) {
        rateSubject.onNext(value);
        // Sending is allowed only for positive values: rate(4) emits 4 and true, and rate(0) emits
        // 0 and false.
        isCanSendSubject.onNext(value > 0);
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void send() {
        dataState.set(DataState.LOADING);

        // The review is whatever setReview last stored, or null if it was never called.
        registerDisposable(interactor.send(rateSubject.getValue(), review)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    dataState.set(DataState.READY);
                    wizard.exit();
                }, e -> {
                    // The error's toString becomes the message, and the state moves to ERROR so
                    // the view leaves loading.
                    errorSubject.onNext(e.toString());
                    dataState.set(DataState.ERROR);
                }));
    }
}
