/*
 * Shared constants: request codes for activity results and permission requests, plus numeric and
 * string settings.
 */
package com.ralvadex.dm.lib.commons.sys;

public class Settings {

    public static final int ACTIVITY_REGISTRATION = 559;
    public static final int ACTIVITY_ADD_CAR = 560;
    public static final int ACTIVITY_UNAUTHORISED = 562;
    public static final int ACTIVITY_MEDIA_STORE_PHOTO = 555;
    public static final int BITMAP_MAX_DIMENSION = 2000;
    /**
     * PermissionsHelper uses this as its default request code, so permission results come back
     * with 565.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 565;
    public static final int ACTIVITY_EULA = 570;
    public static final int ACTIVITY_NSC = 571;

    /**
     * These fields are not final, so any code can change them at runtime for every reader.
     */
    public static int CREDIT_PRICE_MAX_PERCENT = 80;
    public static int CREDIT_PRICE_STEP = 10;
    public static int SERVICE_DATE_STEP = 30;
    public static int NEWS_PER_PAGE = 20;
    public static int MAX_SERVICES_PHOTOS_COUNT = 5;

    public static String URL_SCHEME = "dm";
    public static Boolean DISABLE_CTC = false;
    public static double CAR_RATIO = 1.5;
    public static String APP_STORE_DM_APP_URL = "";

}
