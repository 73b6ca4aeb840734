/*
 * Assigns each bindable property name a fixed int ID for use with the data binding library,
 * numbered 0 through 60 with no gaps or repeats. Every field is a compile-time constant, so a
 * class that reads one gets the number copied in when it is compiled and keeps that number until
 * it is rebuilt. DataBinderMapperImpl's InnerBrLookup maps the same numbers back to these names,
 * and the library BR declares identical values. Changing a number here therefore means changing it
 * in both places.
 */
package com.melvitec.vanilla;

public class BR {
    /**
     * ID 0 is reserved by the data binding library to mean every property, as when a change
     * notification is sent for _all rather than for one field.
     */
    public static final int _all = 0;

    public static final int registrationTime = 1;

    public static final int onClick = 2;

    public static final int gosTextWatcher = 3;

    public static final int score = 4;

    public static final int ctcTextWatcher = 5;

    public static final int ctc = 6;

    public static final int engineTypeVisibility = 7;

    public static final int vin = 8;

    public static final int payment = 9;

    public static final int transmissionTypeVisibility = 10;

    public static final int text = 11;

    public static final int maintenanceType = 12;

    public static final int yearEditable = 13;

    public static final int brand = 14;

    public static final int mileage = 15;

    public static final int image = 16;

    public static final int brandName = 17;

    public static final int dealerName = 18;

    public static final int adapter = 19;

    public static final int visibility = 20;

    public static final int count = 21;

    public static final int aboutInfoListener = 22;

    public static final int scoreColor = 23;

    public static final int temporaryCarSelected = 24;

    public static final int serviceRecord = 25;

    public static final int vmCar = 26;

    public static final int formatter = 27;

    public static final int badge = 28;

    /**
     * vm is 29 here, and convertBrIdToString(29) returns "vm" from the matching lookup entry.
     */
    public static final int vm = 29;

    public static final int hint = 30;

    public static final int subtitle = 31;

    public static final int desc = 32;

    public static final int status = 33;

    public static final int operationDate = 34;

    public static final int img = 35;

    public static final int icon = 36;

    public static final int engineType = 37;

    public static final int title = 38;

    public static final int enabled = 39;

    public static final int content = 40;

    public static final int duration = 41;

    public static final int connectButtonName = 42;

    public static final int isMileageEditable = 43;

    public static final int titleColor = 44;

    public static final int car = 45;

    public static final int alert = 46;

    public static final int vmInbox = 47;

    public static final int isSelected = 48;

    public static final int transmissionType = 49;

    public static final int userVehicleChanged = 50;

    public static final int taxiSelected = 51;

    public static final int inspectionDate = 52;

    public static final int retentionPeriod = 53;

    public static final int replacementTransportDescription = 54;

    public static final int yearLabel = 55;

    public static final int ctcVisibility = 56;

    public static final int plateNumber = 57;

    public static final int url = 58;

    public static final int carPhotoUrl = 59;

    /**
     * 60 is the highest ID, so a new property would take 61 and would need a matching entry in
     * InnerBrLookup.
     */
    public static final int time = 60;
}
