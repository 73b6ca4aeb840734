/*
 * Checks runtime permissions and asks for any that are not granted: each check ANDs the grant
 * state of every listed permission and, if any is missing, starts a system request, then returns
 * whether all were already granted. A false result means a request is pending, and the answer
 * arrives later in onRequestPermissionsResult with the request code.
 */
package com.ralvadex.dm.lib.commons.sys;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionsHelper {
    public static boolean checkCalendarPermissions(Activity activity) {
        // Both calendar permissions go through the activity path with
        // Settings.REQUEST_CODE_ASK_PERMISSIONS.
        String[] permissions = new String[2];
        permissions[0] = Manifest.permission.WRITE_CALENDAR;
        permissions[1] = Manifest.permission.READ_CALENDAR;
        return checkPermissions(activity, permissions);
    }

    public static boolean checkPhotoPermissions(Activity activity) {
        String[] permissions = new String[2];
        permissions[0] = Manifest.permission.CAMERA;
        permissions[1] = Manifest.permission.READ_EXTERNAL_STORAGE;
        return checkPermissions(activity, permissions);
    }

    public static boolean checkCameraPermissionsInFragment(Fragment fragment) {
        boolean hasPermission = true;
        String[] permissions = new String[2];
        permissions[0] = Manifest.permission.CAMERA;
        permissions[1] = Manifest.permission.READ_EXTERNAL_STORAGE;

        for (String permission : permissions) {
            // getActivity() is null once the fragment is detached, so call this only while it is
            // attached; &= keeps checking every entry instead of stopping at the first denial.
            hasPermission &= ContextCompat.checkSelfPermission(fragment.getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!hasPermission) {
            // Requesting through the fragment routes the result to the fragment rather than its
            // activity.
            fragment.requestPermissions(permissions, Settings.REQUEST_CODE_ASK_PERMISSIONS);
        }
        return hasPermission;
    }

    public static boolean checkPermissions(Activity activity, String... permissions) {
        return checkPermissions(activity, Settings.REQUEST_CODE_ASK_PERMISSIONS, permissions);
    }

    public static boolean checkPermissions(Activity activity, int requestCode, String... permissions) {
        boolean hasPermission = true;
        for (String permission : permissions) {
            hasPermission &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!hasPermission) {
            // The whole array is requested again, including entries already granted.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
        return hasPermission;
    }
}
