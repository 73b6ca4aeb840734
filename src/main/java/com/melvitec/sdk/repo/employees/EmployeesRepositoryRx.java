/*
 * Reactive counterpart of EmployeesRepository with the same operations and parameters. Each result
 * is a Single and each operation without a result is a Completable, so failures arrive as error
 * signals instead of checked exceptions. EmployeesRepositoryRxImpl implements it by wrapping the
 * blocking repository.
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

public interface EmployeesRepositoryRx{

    Single<EmployeeResponse> getEmployeesOfDealer(String dealerId, EmployeeType employeeType);

    Single<EmployeeSearchItem> getEmployee(String id);

    Single<EmployeeResponse> searchEmployees(String filter, String nationalSalesCompanyId, Integer take, Integer skip);

    Single<EmployeeRatingResponse> getRatingsForEmployee(String id);

    /**
     * A Completable because the blocking operation returns nothing; completion alone signals that
     * the call went through.
     */
    Completable postRatingForEmployee(String id, Integer rating, String message);

    Single<ContactEmployeeResponse> getContactEmployeeRequests(String employeeId);

    Single<CreateRequestResponse> createContactEmployeeRequest(String employeeId, String message);

    Single<ContactEmployeeRequest> getContactEmployeeRequest(String requestId);

    Completable cancelContactEmployeeRequest(String requestId);
}
