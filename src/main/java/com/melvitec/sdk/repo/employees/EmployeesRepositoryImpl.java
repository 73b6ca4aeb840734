/*
 * Implements EmployeesRepository by checking arguments, forwarding each call to RemotoApiSync and
 * turning any RemotoHttpException it throws into an SDK exception. Every method builds a fresh
 * ErrorHandler on the shared Gson. All methods except searchEmployees register 404 as
 * NotFoundException, so a missing dealer, employee or request surfaces as that type, while other
 * HTTP failures come back as whatever the handler produces by default. Argument checks run before
 * the remote call in every method. No field changes after construction.
 */
package com.melvitec.sdk.repo.employees;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.ContactEmployeeCreateRequest;
import com.melvitec.sdk.model.ContactEmployeeRequest;
import com.melvitec.sdk.model.ContactEmployeeResponse;
import com.melvitec.sdk.model.CreateRequestResponse;
import com.melvitec.sdk.model.EmployeeRating;
import com.melvitec.sdk.model.EmployeeRatingResponse;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.EmployeeType;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

public class EmployeesRepositoryImpl implements EmployeesRepository {

    /**
     * Performs the blocking HTTP calls; RemotoHttpException is the only exception type the methods
     * here catch.
     */
    private final RemotoApiSync remotoApiSync;
    /**
     * Handed to every ErrorHandler built in the catch blocks.
     */
    private final Gson gson;

    public EmployeesRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    @Override
    public EmployeeResponse getEmployeesOfDealer(String dealerId, EmployeeType employeeType) throws NotFoundException, RemotoApiException {
        // Both dealerId and employeeType are checked before the request; string concatenation puts
        // a null dealerId into the message as "null".
        Utils.requiresNotNullAndValid(dealerId, "dealerId  " + dealerId + " is not valid");
        Utils.requiresNotNull(employeeType, "employeeType is null");
        try {
            return this.remotoApiSync.getAllEmployee(dealerId, employeeType);
        } catch (RemotoHttpException throwable) {
            // handleError returns the mapped exception and this line throws it, so a 404 reaches
            // the caller as NotFoundException and any other status as the handler's default
            // exception.
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class)
                    .build()
                    .handleError(throwable);
        }
    }

    @Override
    public EmployeeSearchItem getEmployee(String id) throws NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(id, "employeeId  " + id + " is not valid");
        try {
            return this.remotoApiSync.getEmployee(id);
        } catch (RemotoHttpException throwable) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class)
                    .build()
                    .handleError(throwable);
        }
    }

    @Override
    public EmployeeResponse searchEmployees(String text, String nationalSalesCompanyId, Integer take, Integer skip) throws RemotoApiException {
        // Only nationalSalesCompanyId is checked, and null passes for it; text, take and skip go
        // to the API as given, nulls included.
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId  " + nationalSalesCompanyId + " is not valid");
        try {
            return this.remotoApiSync.getSearchEmployees(text, nationalSalesCompanyId, take, skip);
        } catch (RemotoHttpException throwable) {
            // No 404 mapping is registered, so every HTTP failure becomes the handler's default
            // exception, in line with the signature declaring only RemotoApiException.
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(throwable);
        }
    }

    @Override
    public EmployeeRatingResponse getRatingsForEmployee(String id) throws NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(id, "employeeId  " + id + " is not valid");
        try {
            return this.remotoApiSync.getRatingsForEmployee(id);
        } catch (RemotoHttpException throwable) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class)
                    .build()
                    .handleError(throwable);
        }
    }

    @Override
    public void postRatingForEmployee(String id, Integer rating, String message) throws NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(id, "employeeId  " + id + " is not valid");
            // Only id and rating are required; message is not checked and may be null.
            Utils.requiresNotNull(rating, "rating is null");
            // EmployeeRating takes the message first and the rating second, the reverse of this
            // method's parameter order.
            this.remotoApiSync.postSetRatingForEmployee(id, new EmployeeRating(message, rating));
        } catch (RemotoHttpException throwable) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class)
                    .build()
                    .handleError(throwable);
        }
    }

    @Override
    public ContactEmployeeResponse getContactEmployeeRequests(String employeeId) throws NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(employeeId, "employeeId  " + employeeId + " is not valid");
            return this.remotoApiSync.getAllContactRequestsForEmployee(employeeId);
        } catch (RemotoHttpException throwable) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class)
                    .build()
                    .handleError(throwable);
        }
    }

    @Override
    public CreateRequestResponse createContactEmployeeRequest(String employeeId, String message) throws NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(employeeId, "employeeId  " + employeeId + " is not valid");
            // Unlike postRatingForEmployee, a message is required here.
            Utils.requiresNotNull(message, "message for employee is null");
            // The employee id and message travel together in one ContactEmployeeCreateRequest.
            return this.remotoApiSync.postCreateContactEmployeeRequest(new ContactEmployeeCreateRequest(employeeId, message));
        } catch (RemotoHttpException throwable) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class)
                    .build()
                    .handleError(throwable);
        }
    }

    @Override
    public ContactEmployeeRequest getContactEmployeeRequest(String requestId) throws NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(requestId, "requestId  " + requestId + " is not valid");
            return this.remotoApiSync.getContactEmployeeRequest(requestId);
        } catch (RemotoHttpException throwable) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class)
                    .build()
                    .handleError(throwable);
        }
    }

    @Override
    public void cancelContactEmployeeRequest(String requestId) throws NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(requestId, "requestId  " + requestId + " is not valid");
            // Nothing is returned, so success is simply the absence of an exception; a request id
            // the server does not know surfaces as NotFoundException through the 404 mapping.
            this.remotoApiSync.deleteCancelContactEmployeeRequest(requestId);
        } catch (RemotoHttpException throwable) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class)
                    .build()
                    .handleError(throwable);
        }
    }
}
