/*
 * Department with its type and its employees as EmployeeSearchItem entries, both filled by Gson
 * and exposed only through getters.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartmentFull extends Department {
    @SerializedName("departmentType")
    private DepartmentType departmentType;

    @SerializedName("employees")
    private List<EmployeeSearchItem> employees;

    public DepartmentType getDepartmentType() {
        return departmentType;
    }

    public List<EmployeeSearchItem> getEmployees() {
        return employees;
    }
}
