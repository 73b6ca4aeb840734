/*
 * Wraps another EmployeesRepositoryRx so each call's work starts on a chosen scheduler. Each of
 * the nine methods passes its arguments unchanged to the wrapped repository and applies
 * subscribeOn(scheduler) to the returned Single or Completable. The wrapped call therefore begins
 * on that scheduler whenever a caller subscribes, whatever thread the caller is on. Nothing is
 * cached or changed, and results and errors pass through as the wrapped repository emits them.
 */
package com.ralvadex.dm.lib.features.employees;

import com.melvitec.sdk.model.ContactEmployeeRequest;
import com.melvitec.sdk.model.ContactEmployeeResponse;
import com.melvitec.sdk.model.CreateRequestResponse;
import com.melvitec.sdk.model.EmployeeRatingResponse;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.EmployeeType;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public class EmployeesRepositoryRxProxy implements EmployeesRepositoryRx {
    private final EmployeesRepositoryRx employeesRepositoryRx;
    /**
     * Scheduler on which every delegated call is subscribed, set once in the constructor with the
     * wrapped repository.
     */
    private final Scheduler scheduler;

    @Override
    public Single<EmployeeResponse> getEmployeesOfDealer(String dealerId, EmployeeType employeeType) {
        // subscribeOn only picks where the upstream subscription runs; operators a caller adds
        // after its own observeOn run on that thread instead.
        return employeesRepositoryRx.getEmployeesOfDealer(dealerId, employeeType).subscribeOn(scheduler);
    }

    @Override
    public Single<EmployeeSearchItem> getEmployee(String id) {
        return employeesRepositoryRx.getEmployee(id).subscribeOn(scheduler);
    }

    @Override
    public Single<EmployeeResponse> searchEmployees(String query, String idDealer, Integer skip, Integer take) {
        return employeesRepositoryRx.searchEmployees(query, idDealer, skip, take).subscribeOn(scheduler);
    }

    @Override
    public Single<EmployeeRatingResponse> getRatingsForEmployee(String id) {
        return employeesRepositoryRx.getRatingsForEmployee(id).subscribeOn(scheduler);
    }

    @Override
    public Completable postRatingForEmployee(String id, Integer rating, String text) {
        // Completables are wrapped the same way, so posting a rating also starts on the scheduler.
        return employeesRepositoryRx.postRatingForEmployee(id, rating, text).subscribeOn(scheduler);
    }

    @Override
    public Single<ContactEmployeeResponse> getContactEmployeeRequests(String employeeId) {
        return employeesRepositoryRx.getContactEmployeeRequests(employeeId).subscribeOn(scheduler);
    }

    @Override
    public Single<CreateRequestResponse> createContactEmployeeRequest(String employeeId, String text) {
        return employeesRepositoryRx.createContactEmployeeRequest(employeeId, text).subscribeOn(scheduler);
    }

    @Override
    public Single<ContactEmployeeRequest> getContactEmployeeRequest(String employeeId) {
        return employeesRepositoryRx.getContactEmployeeRequest(employeeId).subscribeOn(scheduler);
    }

    @Override
    public Completable cancelContactEmployeeRequest(String employeeId) {
        return employeesRepositoryRx.cancelContactEmployeeRequest(employeeId).subscribeOn(scheduler);
    }

    /**
     * Both the delegate and the scheduler are stored as given.
     */
    public EmployeesRepositoryRxProxy(EmployeesRepositoryRx employeesRepositoryRx, Scheduler scheduler) {
        this.employeesRepositoryRx = employeesRepositoryRx;
        this.scheduler = scheduler;
    }
}
