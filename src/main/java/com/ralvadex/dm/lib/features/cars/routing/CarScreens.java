/*
 * Routing helper for the car feature that defines the screen keys, Intent extra keys and request
 * codes shared with the car activities, and offers two styles of navigation. Instance methods
 * return ScreenStruct descriptors, a key plus a Bundle, for a navigator to resolve. Static methods
 * build Intents through the target activities' createIntent helpers and start them directly.
 * Methods that use startActivityForResult tag the call with a request code from this class, so the
 * calling activity's onActivityResult must match on those codes and read the same extra keys.
 */
package com.ralvadex.dm.lib.features.cars.routing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.cars.activities.AddCarActivity;
import com.ralvadex.dm.lib.features.cars.activities.AddCarUserActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionPluginActivity;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarBySerialNumberActivity;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity;
import com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity;
import com.ralvadex.dm.lib.features.cars.model.DevicePreliminaryWithModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.google.zxing.integration.android.IntentIntegrator;

public class CarScreens {

    /**
     * KEY_MY_CARS and KEY_CAR_PROFILE are instance fields, reachable only through a CarScreens
     * object, while the other keys are static.
     */
    public final String KEY_MY_CARS = "KEY_MY_CARS";
    public static final String KEY_MY_CARS_CONTENT = "KEY_MY_CARS_CONTENT";
    public static final String KEY_ADD_USER = "KEY_ADD_USER";

    public final String KEY_CAR_PROFILE = "KEY_CAR_PROFILE";
    public static final String KEY_ADD_VEHICLE = "KEY_ADD_VEHICLE";

    /**
     * The sender and the receiving activity must use the same key string, or the value will not be
     * found.
     */
    public static final String EXTRA_CAR = "car";
    public static final String EXTRA_IS_ADD_ONLY = "is_add_only";
    public static final String EXTRA_ADD_AND_CHOOSE = "add_and_choose";
    public static final String EXTRA_VIN = "vin";

    public static final String EXTRA_CAR_ID = "car_id";
    public static final String EXTRA_NEW_PHONE = "new_phone";
    public static final String EXTRA_OLD_PHONE = "old_phone";
    public static final String EXTRA_PHONE_NUMBER = "phone_number";
    public static final String EXTRA_EULA_LINK = "eula_link";
    public static final String EXTRA_GUEST = "guest";
    public static final String EXTRA_FROM_PHONEBOOK = "from_phonebook";
    public static final String EXTRA_DIALOG_STATE = "dialog_state";

    public static final String EXTRA_BRAND_NAME = "brand_name";
    public static final String EXTRA_MODEL_NAME = "model_name";
    public static final String EXTRA_ALERT = "alert";

    /**
     * Request codes handed to startActivityForResult; they must stay distinct so onActivityResult
     * can tell which flow returned.
     */
    public final static int CAR_ACTIVATION_REQUEST_CODE = 1;
    public final static int CAR_CREATION_REQUEST_CODE = 2;
    public final static int CAR_ADD_USER_REQUEST_CODE = 3;

    public static final int CAR_ADD_USER_WITH_PHONE_NUMBER_REQUEST_CODE = 4;

    public ScreenStruct createMyCars() {
        return new ScreenStruct(KEY_MY_CARS);
    }

    /**
     * A null car is still written under EXTRA_CAR as a null value, unlike CarConnectScreens, which
     * leaves its vehicle key out.
     */
    public ScreenStruct createCarProfileScreen(UserVehicle car) {
        final Bundle extras = new Bundle();
        extras.putSerializable(EXTRA_CAR, car);
        return new ScreenStruct(KEY_CAR_PROFILE, extras);
    }

    /**
     * This always sets both EXTRA_ADD_AND_CHOOSE and EXTRA_IS_ADD_ONLY to true, whereas the static
     * startCarAddingByVin lets the caller choose EXTRA_ADD_AND_CHOOSE.
     */
    public ScreenStruct createAddByVinScreen() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_ADD_AND_CHOOSE, true);
        bundle.putBoolean(EXTRA_IS_ADD_ONLY, true);
        return new ScreenStruct(KEY_ADD_VEHICLE, bundle);
    }

    /**
     * Passes false as the last createIntent argument, while startCarAddingByVin passes true with a
     * null vehicle; the overload below uses a different createIntent variant that carries the
     * device data and vin.
     */
    public static void startCarConnectionByVin(Context context, UserVehicle userVehicle) {
        context.startActivity(ConnectCarByVinActivity.createIntent(context, userVehicle, false));
    }

    public static void startCarConnectionByVin(Context context, DevicePreliminaryFull devicePreliminaryWithModel,
                                               UserVehicle userVehicle, String vin) {
        context.startActivity(ConnectCarByVinActivity.createIntent(context, devicePreliminaryWithModel, userVehicle, vin));
    }

    /**
     * Unlike the other static helpers, this one only returns the Intent, so the caller decides how
     * to start it and with what request code.
     */
    public static Intent startCarAddingByVin(Context context, boolean addAndChoose) {
        Intent intent = ConnectCarByVinActivity.createIntent(context, null, true);
        intent.putExtra(CarScreens.EXTRA_ADD_AND_CHOOSE, addAndChoose);
        return intent;
    }

    public static void showCarConnectionPluginInstruction(Context context) {
        context.startActivity(CarConnectionPluginActivity.createIntent(context));
    }

    public static void showCarConnectionMethods(Context context) {
        context.startActivity(CarConnectionMethodActivity.createIntent(context));
    }

    public static void showCarConnectionMethods(Context context, UserVehicle userVehicle) {
        context.startActivity(CarConnectionMethodActivity.createIntent(context, userVehicle));
    }

    public static void showCarConnectionBySerialNumber(Context context) {
        context.startActivity(ConnectCarBySerialNumberActivity.createIntent(context, null));
    }

    public static void showCarConnectionBySerialNumber(Context context, UserVehicle userVehicle) {
        context.startActivity(ConnectCarBySerialNumberActivity.createIntent(context, userVehicle));
    }

    public static void showCarConnection(Context context) {
        context.startActivity(new Intent(context, VehiclesListActivity.class));
    }

    /**
     * A null vin leaves EXTRA_VIN out of the Intent, while EXTRA_ADD_AND_CHOOSE is always written;
     * the result returns to the given activity under CAR_CREATION_REQUEST_CODE.
     */
    public static void startCarCreation(BaseActivity activity, boolean isAddOnly, boolean addAndChoose, String vin) {
        Intent intent = AddCarActivity.createIntent(activity, isAddOnly);
        intent.putExtra(EXTRA_ADD_AND_CHOOSE, addAndChoose);
        if (vin != null) {
            intent.putExtra(EXTRA_VIN, vin);
        }
        activity.startActivityForResult(intent, CAR_CREATION_REQUEST_CODE);
    }

    /**
     * Builds the Intent from the preliminary device data and the vehicle, then adds
     * EXTRA_ADD_AND_CHOOSE; no EXTRA_VIN is set on this path.
     */
    public static void startCarCreation(BaseActivity activity, DevicePreliminaryWithModel devicePreliminaryWithModel,
                                        UserVehicle userVehicle, boolean isAddOnly, boolean addAndChoose) {
        Intent intent = AddCarActivity.createIntent(activity, devicePreliminaryWithModel, userVehicle);
        intent.putExtra(EXTRA_ADD_AND_CHOOSE, addAndChoose);
        activity.startActivityForResult(intent, CAR_CREATION_REQUEST_CODE);
    }

    /**
     * Starts a ZXing barcode scan through IntentIntegrator with screen rotation allowed; the scan
     * result arrives in the activity's onActivityResult under the integrator's own request code,
     * not one defined here.
     */
    public static void openMileageRecognition(Activity activity) {
        (new IntentIntegrator(activity))
                .setOrientationLocked(false)
                .initiateScan();
    }

    /**
     * EXTRA_FROM_PHONEBOOK comes from the phone number: passing "555" stores true, while passing
     * null stores false and leaves EXTRA_PHONE_NUMBER holding null. The result returns under
     * CAR_ADD_USER_REQUEST_CODE.
     */
    public static void showAddUserVehicleAccess(Activity activity, String phoneNumber, String carId, String eulaLink) {
        Intent intent = new Intent(activity, AddCarUserActivity.class);
        intent.putExtra(EXTRA_FROM_PHONEBOOK, phoneNumber != null);
        intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
        intent.putExtra(EXTRA_CAR_ID, carId);
        intent.putExtra(EXTRA_EULA_LINK, eulaLink);

        activity.startActivityForResult(intent, CAR_ADD_USER_REQUEST_CODE);
    }
}
