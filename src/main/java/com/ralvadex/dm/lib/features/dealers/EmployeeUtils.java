/*
 * Finds an employee by id within the departments of one type. It also offers a shared placeholder
 * item and a check that treats any item with a null id as "no employee".
 */
package com.ralvadex.dm.lib.features.dealers;

import com.melvitec.sdk.model.DepartmentFull;
import com.melvitec.sdk.model.DepartmentType;
import com.melvitec.sdk.model.EmployeeSearchItem;

import java.util.List;

public class EmployeeUtils {
    private static final long serialVersionUID = 2787890214898098359L;

    /**
     * Public, static and mutable; isNULL checks the id rather than identity, so any item whose id
     * is null counts as this placeholder.
     */
    public static EmployeeSearchItem NULL = new EmployeeSearchItem();

    public static boolean isNULL(EmployeeSearchItem item) {
        return item.getId() == null;
    }

    /**
     * Scans departments in list order and returns the first employee whose id matches inside a
     * department of the given type, or null when none matches.
     */
    public static EmployeeSearchItem findEmployee(List<DepartmentFull> departmentList, DepartmentType departmentType, String employeeId) {
        for (DepartmentFull department : departmentList) {
            if (department.getDepartmentType() == departmentType) {
                for (EmployeeSearchItem employee : department.getEmployees()) {
                    if (employee.getId().equals(employeeId)) {
                        return employee;
                    }
                }
            }
        }
        return null;
    }
}
