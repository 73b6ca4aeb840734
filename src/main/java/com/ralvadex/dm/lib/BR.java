/*
 * Gives this library the same 61 bindable property IDs as the app's BR, with matching values from
 * 0 to 60. Most fields are blank finals set in the static block below, so they are not
 * compile-time constants. Callers read those fields at run time, so the values can change without
 * recompiling the callers, but those fields cannot serve as switch case labels. Four fields are
 * set where they are declared and behave as constants. Java requires each blank final to be
 * assigned exactly once, so a missing or duplicate assignment fails to compile.
 */
package com.ralvadex.dm.lib;

public class BR {
    public static final int _all;
    public static final int adapter;
    /**
     * This is one of four fields set at declaration, so its value is inlined into callers and it
     * must not also be assigned in the static block.
     */
    public static final int aboutInfoListener = 22;
    public static final int alert;
    public static final int badge;
    public static final int brand;
    public static final int brandName;
    public static final int car;
    public static final int carPhotoUrl;
    public static final int connectButtonName;
    public static final int content;
    public static final int count;
    public static final int ctc;
    public static final int ctcTextWatcher;
    public static final int ctcVisibility;
    public static final int dealerName;
    public static final int desc;
    public static final int duration;
    public static final int enabled;
    public static final int engineType;
    public static final int engineTypeVisibility;
    public static final int formatter;
    public static final int gosTextWatcher;
    public static final int hint;
    public static final int icon;
    public static final int image;
    public static final int img;
    public static final int inspectionDate;
    public static final int isMileageEditable;
    public static final int isSelected;
    public static final int maintenanceType;
    public static final int mileage;
    public static final int onClick;
    public static final int operationDate;
    public static final int payment = 9;
    public static final int plateNumber;
    public static final int registrationTime;
    public static final int replacementTransportDescription;
    public static final int retentionPeriod;
    public static final int score;
    public static final int scoreColor;
    public static final int serviceRecord;
    public static final int status;
    public static final int subtitle;
    public static final int taxiSelected;
    public static final int temporaryCarSelected;
    public static final int text;
    public static final int time;
    public static final int title;
    public static final int titleColor;
    public static final int transmissionType;
    public static final int transmissionTypeVisibility;
    public static final int url;
    public static final int userVehicleChanged;
    public static final int vin;
    public static final int visibility;
    public static final int vm;
    public static final int vmCar;
    public static final int vmInbox;
    public static final int yearEditable = 13;
    public static final int yearLabel = 55;
    
    static {
        // No value here depends on another, so the order of these assignments has no effect. Each
        // number must stay equal to the app BR and to InnerBrLookup; for example, vm stays 29 in
        // all three.
        _all = 0;
        adapter = 19;
        alert = 46;
        badge = 28;
        brand = 14;
        brandName = 17;
        car = 45;
        carPhotoUrl = 59;
        connectButtonName = 42;
        content = 40;
        count = 21;
        ctc = 6;
        ctcTextWatcher = 5;
        ctcVisibility = 56;
        dealerName = 18;
        desc = 32;
        duration = 41;
        enabled = 39;
        engineType = 37;
        engineTypeVisibility = 7;
        formatter = 27;
        gosTextWatcher = 3;
        hint = 30;
        icon = 36;
        image = 16;
        img = 35;
        inspectionDate = 52;
        isMileageEditable = 43;
        isSelected = 48;
        maintenanceType = 12;
        mileage = 15;
        onClick = 2;
        operationDate = 34;
        plateNumber = 57;
        registrationTime = 1;
        replacementTransportDescription = 54;
        retentionPeriod = 53;
        score = 4;
        scoreColor = 23;
        serviceRecord = 25;
        status = 33;
        subtitle = 31;
        taxiSelected = 51;
        temporaryCarSelected = 24;
        text = 11;
        time = 60;
        title = 38;
        titleColor = 44;
        transmissionType = 49;
        transmissionTypeVisibility = 10;
        url = 58;
        userVehicleChanged = 50;
        vin = 8;
        visibility = 20;
        vm = 29;
        vmCar = 26;
        // The static block runs once, when the class is first initialised, and these values never
        // change after that.
        vmInbox = 47;
    }
}
