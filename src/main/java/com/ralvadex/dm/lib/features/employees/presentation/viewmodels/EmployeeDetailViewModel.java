/*
 * Backs the employee detail screen. It builds a display list from the selected employee, a
 * contact-options item and, when reviews exist, a title followed by the review history, and it
 * publishes loading state while the ratings request runs. Every action reads the employee from the
 * interactor's current selection, so load, call, sendEmail and share all act on whichever employee
 * was last set there. Call, email and share hand navigation to the wizard, with analytics logged
 * for call and email, and all subscriptions go through the base view model's registerDisposable.
 */
package com.ralvadex.dm.lib.features.employees.presentation.viewmodels;

import android.text.TextUtils;

import com.melvitec.sdk.model.EmployeeRatingResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.employees.EmployeeInteractor;
import com.ralvadex.dm.lib.features.employees.data.local.EmployeeCommunicationsType;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class EmployeeDetailViewModel extends BaseViewModel {
    private final EmployeeInteractor interactor;
    private final EmployeesWizard wizard;
    private final ResourcesProvider resources;
    private final Analytics analytics;

    /**
     * Elements are mixed types: the employee, the contact options, the title and the reviews.
     */
    private ObservableList<Object> list;
    private ListTitle titleItem;
    private EmployeeCommunicationsType communicationsTypeItem;

    @Inject
    public EmployeeDetailViewModel(BaseActivity activity, EmployeeInteractor interactor, AccessManager accessManager, EmployeesWizard wizard, ResourcesProvider resources, Analytics analytics) {
        super(activity, accessManager);

        this.interactor = interactor;
        this.wizard = wizard;
        this.resources = resources;
        this.analytics = analytics;
        this.list = new ObservableList<>();

        // Created once and reused each time the list is rebuilt.
        titleItem = new ListTitle(resources.getString(R.string.title_reviews));

        // The call and email flags are read from the interactor only here, so later changes do not
        // reach this item.
        communicationsTypeItem = new EmployeeCommunicationsType();
        communicationsTypeItem.setCallEnabled(interactor.isCallEnabled());
        communicationsTypeItem.setEmailEnabled(interactor.isEmailEnabled());
    }

    public ObservableList<Object> getList() {
        return list;
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    public Observable<Boolean> isCanRate() {
        return interactor.isCanRate();
    }

    public void rate() {
        wizard.openRate();
    }

    public boolean hasConnectedCar() {
        return interactor.isUserHasConnectedCar();
    }

    /**
     * Both outcomes end in READY, never ERROR, so a failed ratings request still shows the
     * employee and the contact options, only without reviews.
     */
    public void load() {
        dataState.set(DataState.LOADING);

        // No schedulers are set here, so the callbacks run on whatever thread the interactor's
        // stream delivers on.
        registerDisposable(
                interactor.getRate()
                        .subscribe(response -> {
                            updateList(response);
                            dataState.set(DataState.READY);
                        }, e -> {
                            Timber.e(e);
                            updateList(null);
                            dataState.set(DataState.READY);
                        }));
    }

    /**
     * Rebuilds the whole list on each call. For example, 3 history entries give 6 items: employee,
     * contact options, title and 3 reviews. A null response or an empty history gives only the
     * first 2, and the title never appears without reviews.
     */
    protected void updateList(EmployeeRatingResponse response) {
        List<Object> items = new ArrayList<>();

        items.add(interactor.getEmployee());

        items.add(communicationsTypeItem);

        if (response != null && !response.getHistory().isEmpty()) {
            items.add(titleItem);
            items.addAll(response.getHistory());
        }

        list.set(items);
    }

    public void call() {
        EmployeeSearchItem item = interactor.getEmployee();

        // With no phone number the method does nothing, and no analytics event is logged either.
        if (!TextUtils.isEmpty(item.getPhone())) {
            analytics.log(
                    R.string.Call,
                    new AnalyticParam(R.string.FromScreen, R.string.Employee_contacts),
                    new AnalyticParam(R.string.CarTelematics, hasConnectedCar() ? R.string.TrueValue : R.string.FalseValue)
            );

            // The additional phone value is passed along with the main number.
            wizard.openCall(item.getPhone(), item.getPhoneAdd());
        }
    }

    public void sendEmail() {
        EmployeeSearchItem item = interactor.getEmployee();

        // Needs an address that is both non-empty and accepted by Utils.validateEmail; otherwise
        // the action is dropped without feedback.
        if (!TextUtils.isEmpty(item.getEmail()) && Utils.validateEmail(item.getEmail())) {
            analytics.log(
                    R.string.Email,
                    new AnalyticParam(R.string.FromScreen, R.string.Employee_contacts)
            );

            wizard.openEmail(item.getEmail());
        }
    }

    public void share() {
        EmployeeSearchItem employee = interactor.getEmployee();

        // The dealer lookup runs on the io scheduler, and the share screen opens on the main
        // thread; a failed lookup is only logged and nothing is shared.
        registerDisposable(interactor.getDealer(employee.getDealerId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dealer ->
                                wizard.openShare(employee.getName(), dealer.getName(), employee.getPosition(), employee.getPhone(), employee.getPhoneAdd(), employee.getEmail()),
                        Timber::e));
    }
}
