/*
 * Backs an employee screen: lists a dealer's employees grouped by department, loads and posts
 * ratings for one employee, and answers whether calling, emailing or rating is possible. Dealer
 * and employee are injected, and setEmployee can replace the employee later. isCanRateSubject
 * starts false, takes each successful getRate result and is reset by setEmployee, so isCanRate
 * observers follow the current employee. fetch and getRate fail with IllegalStateException when
 * the needed id is missing.
 */
package com.ralvadex.dm.lib.features.employees;

import android.text.TextUtils;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DepartmentFull;
import com.melvitec.sdk.model.EmployeeRatingResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmployeeInteractor {

    private final EmployeesRepositoryRx employeeRepository;
    private final VanillaDealersRepository dealersRepository;
    private final AccessManager accessManager;

    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    /**
     * A BehaviorSubject gives each new subscriber the latest value at once, starting with false.
     */
    private final BehaviorSubject<Boolean> isCanRateSubject = BehaviorSubject.createDefault(false);

    private Dealer dealer;
    private EmployeeSearchItem employee;

    @Inject
    public EmployeeInteractor(EmployeesRepositoryRx employeeRepository,
                       VanillaDealersRepository dealersRepository,
                       AccessManager accessManager,
                       VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                       Dealer dealer,
                       EmployeeSearchItem employee) {
        this.employeeRepository = employeeRepository;
        this.dealersRepository = dealersRepository;
        this.accessManager = accessManager;
        this.userVehiclesRepository = userVehiclesRepository;

        this.dealer = dealer;
        this.employee = employee;
    }

    /**
     * Returns a flat list: each department with at least one match adds a ListTitle with its name,
     * then its matching employees. Example: query "an" over Sales[Anna, Bob] and Service[Tom]
     * gives [ListTitle(Sales), Anna].
     */
    public Single<List<Object>> fetch(String searchQuery) {
        if (dealer != null && !TextUtils.isEmpty(dealer.getId())) {
            return dealersRepository
                    .getDealerDepartments(dealer.getId())
                    .map(departmentFullList -> {

                                List<Object> result = new ArrayList<>();
                                for (DepartmentFull it : departmentFullList) {

                                    List<EmployeeSearchItem> employeesOfDepartment = new ArrayList<>();

                                    for (EmployeeSearchItem emp : it.getEmployees()) {
                                        // An empty or null query keeps every employee; otherwise
                                        // names must contain the query, ignoring case.
                                        if (!TextUtils.isEmpty(searchQuery)) {
                                            if (!emp.getName().toLowerCase().contains(searchQuery.toLowerCase()))
                                                continue;
                                        }

                                        employeesOfDepartment.add(emp);
                                    }

                                    // Departments with no match are left out, title included, so
                                    // no heading appears with nothing under it.
                                    if (!employeesOfDepartment.isEmpty()) {
                                        result.add(new ListTitle(it.getName()));
                                        result.addAll(employeesOfDepartment);
                                    }

                                }

                                return result;
                            }
                    );
        } else {
            return Single.error(new IllegalStateException());
        }
    }


    public Single<EmployeeRatingResponse> getRate() {
        if (employee != null && !TextUtils.isEmpty(employee.getId())) {
            // Results arrive on the main thread; on success the can-rate flag is published and the
            // fetched rating is written into the shared employee object.
            return employeeRepository
                    .getRatingsForEmployee(employee.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(response -> {
                        isCanRateSubject.onNext(response.isCanRate());
                        employee.setRating(response.getRating());
                    });
        } else {
            return Single.error(new IllegalStateException());
        }
    }

    /**
     * Only a null employee gives the error here; the id is passed on without the emptiness check
     * getRate makes.
     */
    public Completable send(int rate, String text) {
        if (employee != null) {
            return employeeRepository.postRatingForEmployee(employee.getId(), rate, text);
        } else {
            return Completable.error(new IllegalStateException());
        }
    }

    public Observable<Boolean> isCanRate() {
        return isCanRateSubject;
    }

    /**
     * Resetting to false keeps the previous employee's permission from showing until getRate runs
     * for the new one.
     */
    public void setEmployee(EmployeeSearchItem employee) {
        this.employee = employee;
        this.isCanRateSubject.onNext(false);
    }

    public EmployeeSearchItem getEmployee() {
        return employee;
    }

    /**
     * Blocks the calling thread until the repository answers; any error counts as no connected
     * car.
     */
    public boolean isUserHasConnectedCar() {
        return userVehiclesRepository.isHasConnectedVehicle()
                .onErrorReturn(throwable -> false)
                .blockingGet();
    }

    public Dealer getDealer() {
        return dealer;
    }

    /**
     * Looks up any dealer by id, apart from the injected one.
     */
    public Single<Dealer> getDealer(String id) {
        return dealersRepository.getDealer(id);
    }

    public boolean isCallEnabled() {
        return employee != null && !TextUtils.isEmpty(employee.getPhone());
    }

    /**
     * Email needs a valid address and a registered user role.
     */
    public boolean isEmailEnabled() {
        return employee != null && Utils.validateEmail(employee.getEmail())
                && accessManager.getUserRole().isRegisteredUser();
    }
}
