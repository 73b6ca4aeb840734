/*
 * Mutable holder for a test drive booking as the flow builds it. It adds a brand and catalog car,
 * the salesman, and a time window with begin, end and slot show type to the dealer data of the
 * base record. Setters accept any value, including null, and no check links begin to end or the
 * car to the brand.
 */
package com.ralvadex.dm.lib.features.testdrive.model;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.ralvadex.dm.lib.features.services.model.DealerServiceRecord;

import org.threeten.bp.OffsetDateTime;

/**
 * Test drive booking: brand and catalog car, dealer and salesman, and the time slot with its show
 * type. Fields stay null until set.
 */
public class TestDriveRegistrationRecord extends DealerServiceRecord {
    private Brand brand;
    private CatalogVehicle catalogVehicle;
    private EmployeeSearchItem salesman;
    /**
     * Begin and end are offset date-times, so the booked slot keeps the UTC offset it was given.
     */
    private OffsetDateTime begin;
    private OffsetDateTime end;
    private TimeSlotsShowType showType;

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public CatalogVehicle getCatalogVehicle() {
        return catalogVehicle;
    }

    public void setCatalogVehicle(CatalogVehicle catalogVehicle) {
        this.catalogVehicle = catalogVehicle;
    }

    public EmployeeSearchItem getSalesman() {
        return salesman;
    }

    public void setSalesman(EmployeeSearchItem salesman) {
        this.salesman = salesman;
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
}
