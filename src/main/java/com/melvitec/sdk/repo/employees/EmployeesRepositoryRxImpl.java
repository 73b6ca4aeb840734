/*
 * Adapts a blocking EmployeesRepository to EmployeesRepositoryRx by wrapping every call in
 * Single.fromCallable or Completable.fromAction. Calling a method runs nothing. The blocking
 * request runs on each subscription, on the subscribing thread unless the caller applies a
 * scheduler. Any exception it throws, checked or not, is delivered as onError. Because each
 * subscription repeats the call, a retry or a second subscriber issues a fresh request.
 */
package com.melvitec.sdk.repo.employees;

import com.melvitec.sdk.model.ContactEmployeeRequest;
import com.melvitec.sdk.model.ContactEmployeeResponse;
import com.melvitec.sdk.model.CreateRequestResponse;
import com.melvitec.sdk.model.EmployeeRatingResponse;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.EmployeeType;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

public class EmployeesRepositoryRxImpl implements EmployeesRepositoryRx {

    /**
     * The sole dependency; every method delegates to it, with its arguments captured by the
     * anonymous classes and passed through unchanged.
     */
    private final EmployeesRepository employeesRepository;

    public EmployeesRepositoryRxImpl(EmployeesRepository employeesRepository) {
        this.employeesRepository = employeesRepository;
    }

    @Override
    public Single<EmployeeResponse> getEmployeesOfDealer(String dealerId, EmployeeType employeeType) {
        // The blocking repository's argument checks also run at subscription time, so an invalid
        // dealerId fails the Single rather than this method call.
        return Single.fromCallable(new Callable<EmployeeResponse>() {
            @Override
            public EmployeeResponse call() throws Exception {
                // RxJava 2 fromCallable treats a null return as an error, so a null response from
                // the blocking call reaches the subscriber as a NullPointerException.
                return employeesRepository.getEmployeesOfDealer(dealerId, employeeType);
            }
        });
    }

    @Override
    public Single<EmployeeSearchItem> getEmployee(String id) {
        return Single.fromCallable(new Callable<EmployeeSearchItem>() {
            @Override
            public EmployeeSearchItem call() throws Exception {
                return employeesRepository.getEmployee(id);
            }
        });
    }

    @Override
    public Single<EmployeeResponse> searchEmployees(String text, String nationalSalesCompanyId, Integer take, Integer skip) {
        return Single.fromCallable(new Callable<EmployeeResponse>() {
            @Override
            public EmployeeResponse call() throws Exception {
                return employeesRepository.searchEmployees(text, nationalSalesCompanyId, take, skip);
            }
        });
    }

    @Override
    public Single<EmployeeRatingResponse> getRatingsForEmployee(String id) {
        return Single.fromCallable(new Callable<EmployeeRatingResponse>() {
            @Override
            public EmployeeRatingResponse call() throws Exception {
                return employeesRepository.getRatingsForEmployee(id);
            }
        });
    }

    @Override
    public Completable postRatingForEmployee(String id, Integer rating, String message) {
        // fromAction completes once run returns without throwing; a NotFoundException or
        // RemotoApiException from the blocking call becomes onError instead.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                employeesRepository.postRatingForEmployee(id, rating, message);
            }
        });
    }

    @Override
    public Single<ContactEmployeeResponse> getContactEmployeeRequests(String employeeId) {
        return Single.fromCallable(new Callable<ContactEmployeeResponse>() {
            @Override
            public ContactEmployeeResponse call() throws Exception {
                return employeesRepository.getContactEmployeeRequests(employeeId);
            }
        });
    }

    @Override
    public Single<CreateRequestResponse> createContactEmployeeRequest(String employeeId, String message) {
        return Single.fromCallable(new Callable<CreateRequestResponse>() {
            @Override
            public CreateRequestResponse call() throws Exception {
                return employeesRepository.createContactEmployeeRequest(employeeId, message);
            }
        });
    }

    @Override
    public Single<ContactEmployeeRequest> getContactEmployeeRequest(String requestId) {
        return Single.fromCallable(new Callable<ContactEmployeeRequest>() {
            @Override
            public ContactEmployeeRequest call() throws Exception {
                return employeesRepository.getContactEmployeeRequest(requestId);
            }
        });
    }

    @Override
    public Completable cancelContactEmployeeRequest(String id) {
        // The value arrives as id and is forwarded unchanged as the request id of the blocking
        // call.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                employeesRepository.cancelContactEmployeeRequest(id);
            }
        });
    }
}
