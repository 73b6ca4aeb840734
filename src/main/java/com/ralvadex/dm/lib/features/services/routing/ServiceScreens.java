/*
 * Holds the string keys for the service flow's screens and Bundle arguments, used by the service
 * navigator and wizard, plus one activity request code.
 */
package com.ralvadex.dm.lib.features.services.routing;

public class ServiceScreens {
    public static final String KEY_DEALER = "KEY_DEALER";
    public static final String KEY_VEHICLES = "KEY_VEHICLES";
    public static final String KEY_DETAILS = "KEY_DETAILS";
    public static final String KEY_ADD_VEHICLE = "KEY_ADD_VEHICLE";//добавление авто
    public static final String KEY_VIEW_REQUEST = "KEY_VIEW_REQUEST";
    /**
     * KEY_SERVICE_ID serves as a Bundle argument key in initViewer, not as a screen key.
     */
    public static final String KEY_SERVICE_ID = "KEY_SERVICE_ID";
    public static final String KEY_RECORD_ID = "KEY_RECORD_ID";
    public static final String KEY_SERVICE_HISTORY = "KEY_SERVICE_HISTORY";
    public static final String KEY_DEALER_ID = "KEY_DEALER_ID";
    public static final String KEY_REQUEST_INFO = "KEY_REQUEST_INFO";
    public static final String KEY_RESULT = "KEY_RESULT";
    public static final String KEY_SUCCESS = "KEY_SUCCESS";
    public static final String KEY_LOADING = "KEY_LOADING";


    /**
     * Distinct from the request code 560 that BaseServiceWizard uses for the add-car screen.
     */
    public static final int REQUEST_CODE_PROOF_OF_OWNERSHIP = 9987;
}
