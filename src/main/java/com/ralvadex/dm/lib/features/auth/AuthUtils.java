package com.ralvadex.dm.lib.features.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.DeleteUserActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthScreens;

/**
 * Starts the auth screens. From an activity they open for a result, so the caller learns of a
 * successful login; from any other context they open in a new task.
 */
public class AuthUtils {

    public static void startAuthRegistration(Context context) {
        start(context, new Intent(context, AuthFullFlowActivity.class), Settings.ACTIVITY_REGISTRATION);
    }

    public static void startPinConfirmation(Context context) {
        start(context, new Intent(context, PinCheckActivity.class), AuthScreens.PIN_CHECK_RESULT_CODE);
    }

    public static void startAccountRemoving(Activity activity) {
        activity.startActivity(new Intent(activity, DeleteUserActivity.class));
    }

    private static void start(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
