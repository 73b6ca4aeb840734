/*
 * Mutable holder that adds maintenance fields to UserVehicleServiceRecord: the chosen employee, a
 * begin and an end time, a time-slot show type, taxi and replacement-car flags, and a
 * ServiceListInfo. Every accessor reads or writes its field directly, with no validation or
 * copying.
 */
package com.ralvadex.dm.lib.features.maintenance.model;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.ralvadex.dm.lib.features.services.model.ReplacementCarProvider;
import com.ralvadex.dm.lib.features.services.model.UserVehicleServiceRecord;

import org.threeten.bp.OffsetDateTime;

public class MaintenanceServiceRecord extends UserVehicleServiceRecord implements ReplacementCarProvider {

    private EmployeeSearchItem employee;
    /**
     * begin and end are independent values; nothing here requires end to come after begin, and
     * both stay null until set.
     */
    private OffsetDateTime begin;
    private OffsetDateTime end;
    private TimeSlotsShowType showType;
    /**
     * On a new record both taxiEnabled and replacementCarEnabled default to false.
     */
    private boolean taxiEnabled;
    private boolean replacementCarEnabled;
    /**
     * Stays null until a ServiceListInfo is stored through setServiceDetail.
     */
    private ServiceListInfo serviceDetail;

    public EmployeeSearchItem getEmployee() {
        return employee;
    }

    public void setEmployee(EmployeeSearchItem employee) {
        this.employee = employee;
    }

    public OffsetDateTime getBegin() {
        return begin;
    }

    public void setBegin(OffsetDateTime begin) {
        this.begin = begin;
    }

    public OffsetDateTime getEnd() {
        return end;
    }

    public void setEnd(OffsetDateTime end) {
        this.end = end;
    }

    public TimeSlotsShowType getShowType() {
        return showType;
    }

    public void setShowType(TimeSlotsShowType showType) {
        this.showType = showType;
    }

    public boolean isTaxiEnabled() {
        return taxiEnabled;
    }

    public void setTaxiEnabled(boolean taxiEnabled) {
        this.taxiEnabled = taxiEnabled;
    }

    public boolean isReplacementCarEnabled() {
        return replacementCarEnabled;
    }

    public void setReplacementCarEnabled(boolean replacementCarEnabled) {
        this.replacementCarEnabled = replacementCarEnabled;
    }

    public ServiceListInfo getServiceDetail() {
        return serviceDetail;
    }

    public void setServiceDetail(ServiceListInfo serviceDetail) {
        this.serviceDetail = serviceDetail;
    }
}
