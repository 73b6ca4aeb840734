/*
 * Drives the employee list screen. search asks the interactor for employees matching a lowercased
 * query, replaces the observable list with the result and tracks LOADING, READY or ERROR in the
 * inherited data state. Tapping an item stores it as the selected employee and then opens the
 * details screen.
 */
package com.ralvadex.dm.lib.features.employees.presentation.viewmodels;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.employees.EmployeeInteractor;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EmployeesListViewModel extends BaseViewModel {
    private EmployeeInteractor interactor;
    private EmployeesWizard wizard;
    private ObservableList<Object> list;

    @Inject
    public EmployeesListViewModel(BaseActivity activity, AccessManager accessManager, EmployeeInteractor interactor, EmployeesWizard wizard) {
        super(activity, accessManager);

        this.interactor = interactor;
        this.wizard = wizard;

        this.list = new ObservableList<>();
    }

    public ObservableList<Object> getList() {
        return list;
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    public String getDealerName() {
        // Reads the dealer from the interactor synchronously, with no dealer id argument.
        return interactor.getDealer().getName();
    }

    public void search(CharSequence query) {
        dataState.set(DataState.LOADING);

        // A null query stays null rather than becoming empty; any other query is lowercased, so
        // "Ann" becomes "ann".
        String filter = query == null ? null : query.toString().toLowerCase();

        // The fetch runs on the io scheduler, and the list and state are updated on the main
        // thread.
        registerDisposable(interactor.fetch(filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    this.list.set(list);
                    dataState.set(DataState.READY);
                }, e -> {
                    // On failure the old results are cleared rather than left on screen.
                    this.list.clear();
                    dataState.set(DataState.ERROR);
                }));
    }

    public void onItemClick(EmployeeSearchItem item) {
        // EmployeeDetailViewModel reads the selection through getEmployee, so it has to be set
        // before openDetails navigates there.
        interactor.setEmployee(item);
        wizard.openDetails();
    }
}
