/*
 * Declares the blocking employee operations of the SDK. They cover listing a dealer's employees,
 * looking up one employee, searching, reading and posting ratings, and listing, creating, reading
 * and cancelling contact requests to an employee. Each call returns a parsed model or throws:
 * NotFoundException marks a missing resource and RemotoApiException other remote failures.
 * EmployeesRepositoryImpl implements it over RemotoApiSync, and EmployeesRepositoryRxImpl wraps it
 * in reactive types.
 */
package com.melvitec.sdk.repo.employees;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.ContactEmployeeRequest;
import com.melvitec.sdk.model.ContactEmployeeResponse;
import com.melvitec.sdk.model.CreateRequestResponse;
import com.melvitec.sdk.model.EmployeeRatingResponse;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.EmployeeType;

public interface EmployeesRepository {

    EmployeeResponse getEmployeesOfDealer(String dealerId, EmployeeType employeeType) throws NotFoundException, RemotoApiException;

    EmployeeSearchItem getEmployee(String id) throws NotFoundException, RemotoApiException;

    /**
     * Search is the only operation without NotFoundException; the implementation passes take and
     * skip to the API unchanged.
     */
    EmployeeResponse searchEmployees(String filter, String nationalSalesCompanyId, Integer take, Integer skip) throws RemotoApiException;

    EmployeeRatingResponse getRatingsForEmployee(String id) throws NotFoundException, RemotoApiException;

    void postRatingForEmployee(String id, Integer rating, String message) throws NotFoundException, RemotoApiException;

    ContactEmployeeResponse getContactEmployeeRequests(String employeeId) throws NotFoundException, RemotoApiException;

    CreateRequestResponse createContactEmployeeRequest(String employeeId, String message) throws NotFoundException, RemotoApiException;

    ContactEmployeeRequest getContactEmployeeRequest(String requestId) throws NotFoundException, RemotoApiException;

    void cancelContactEmployeeRequest(String requestId) throws NotFoundException, RemotoApiException;
}
