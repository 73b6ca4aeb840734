/*
 * Static helpers around Android runtime permissions. They cover a synchronous all-granted check, a
 * request through RxPermissions, and sorting a single permission into a PermissionState. They also
 * create the blocked-permission dialog and the app-settings intent; the intent is package-private
 * and is used by that dialog's positive button.
 */
package com.ralvadex.dm.lib.commons.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Pair;

import androidx.core.app.ActivityCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public class PermissionsResolver {

    /**
     * Returns false at the first permission that is not granted. With no permissions passed, the
     * loop never runs and the result is true.
     */
    public static boolean hasPermission(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static Observable<Boolean> request(Activity activity, String... permissions) {
        // A new RxPermissions is created on each call, bound to the given activity.
        return new RxPermissions(activity).request(permissions);
    }


    public static Observable<PermissionState> getPermissionStateObservable(final Activity activity, String permission) {
        final RxPermissions rxPermissions = new RxPermissions(activity);
        // isGranted runs once, when this method is called, not when the Observable is subscribed.
        // A later subscription therefore reports the state captured at call time.
        return Observable.just(rxPermissions.isGranted(permission)).flatMap(granted -> {
            if (!granted) {
                // Not granted with a rationale to show means the user refused before but can still
                // be asked, so the result is DENIED. Without a rationale, the platform does not
                // tell "never asked" from "permanently refused", hence the combined state.
                return rxPermissions.shouldShowRequestPermissionRationale(activity, permission).flatMap(shouldShowRequestPermissionRationale -> {
                    if (shouldShowRequestPermissionRationale) {
                        return Observable.just(PermissionState.DENIED);
                    } else {
                        return Observable.just(PermissionState.BLOCKED_OR_NEVER_ASKED);
                    }
                });
            }
            return Observable.just(PermissionState.GRANTED);
        });
    }

    public static PermissionDialogFragment getBlockedPermissionDialogFragment(String title, String description, Pair<Integer, String>... steps) {
        return PermissionDialogFragment.newInstance(title, description, steps);
    }

    static Intent createSettingsIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data is a package-scheme URI naming this app, so settings opens this app's own
        // details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
