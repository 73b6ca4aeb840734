/*
 * Runs a fixed sequence of device checks and reports the first one that signals root access as a
 * RootType value. detectRoot calls the private probes in order: build tags, su files and the which
 * command, running services, tasks and processes, installed management packages, and a listing of
 * /system/xbin. It returns as soon as one matches, so later checks run only when earlier ones find
 * nothing. Each enum value carries a string resource id for a message. The only shared state is
 * the Context, used for ActivityManager and package lookups.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.ralvadex.dm.lib.R;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class RootUtils {

    /**
     * Used for system-service and package queries; set once by the package-private constructor.
     */
    private Context context;

    RootUtils(Context context) {
        this.context = context;
    }

    /**
     * The first positive check decides the result even when several would match. For example, a
     * device with test-keys tags and an su binary reports BUILD_TAGS_HAS_TEST_KEYS. NONE is
     * returned only when every check is negative.
     */
    RootType detectRoot() {
        if (hasTestKeysBuildTag())
            return RootType.BUILD_TAGS_HAS_TEST_KEYS;

        if (hasSuBinaryFile() || hasSuViaWhich())
            return RootType.SU_UTILITY_FOUND;

        if (hasSuperuserService())
            return RootType.SU_SERVICE_FOUND;

        if (hasSuperuserTask() || hasSuperuserProcess())
            return RootType.SU_PROCESS_FOUND;

        if (hasRootManagementApp())
            return RootType.HACK_APP_DETECTED;

        if (hasSuDaemonRunning())
            return RootType.SU_DAEMON_RUNNING;

        return RootType.NONE;
    }

    private boolean hasTestKeysBuildTag() {
        // The null guard keeps contains from being called on a missing tag string.
        String buildTags = Build.TAGS;
        return (buildTags != null && buildTags.contains("test-keys"));
    }

    private boolean hasSuBinaryFile() {
        String[] paths = {
                "/system/app/Superuser.apk",
                "/system/etc/init.d/99SuperSUDaemon",
                "/dev/com.koushikdutta.superuser.daemon/",
                "/system/xbin/daemonsu",
                "/system/xbin/busybox",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su"
        };

        // Stops at the first path that exists, so the order only affects how many lookups run.
        for (String path : paths)
            if (new File(path).exists())
                return true;

        return false;
    }

    private boolean hasSuViaWhich() {
        Process process = null;
        try {
            // Any line of output from which means it printed a location for su. If the which
            // binary is missing, exec throws and the catch falls through to false.
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            return new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
        } catch (Throwable ignored) {
        } finally {
            // destroy ends the child whether the read succeeded or threw.
            if (process != null) process.destroy();
        }
        return false;
    }

    private boolean hasSuperuserService() {
        boolean result = false;

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most 300 running services. Each process name is matched by substring, so any
        // name containing either lowercase word counts.
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(300);

        if (runningServices != null)
            for (int i = 0; i < runningServices.size(); i++) {
                String currentServicePath = runningServices.get(i).process;
                // The loop keeps scanning after a match; result only ever flips from false to
                // true.
                if (currentServicePath.contains("supersu") || currentServicePath.contains("superuser"))
                    result = true;
            }

        return result;
    }

    private boolean hasSuperuserTask() {
        boolean result = false;

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Also capped at 300; each task's base activity is matched in its flattened package/class
        // form.
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(300);

        if (runningTasks != null)
            for (int i = 0; i < runningTasks.size(); i++) {
                String currentActivityPath = runningTasks.get(i).baseActivity.flattenToString();
                if (currentActivityPath.contains("supersu") || currentActivityPath.contains("superuser"))
                    result = true;
            }

        return result;
    }

    private boolean hasSuperuserProcess() {
        boolean result = false;

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Unlike the two checks above, this call takes no cap and scans every process the manager
        // returns.
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();

        if (runningProcesses != null)
            for (int i = 0; i < runningProcesses.size(); i++) {
                String currentProcessName = runningProcesses.get(i).processName;
                if (currentProcessName.contains("supersu") || currentProcessName.contains("superuser"))
                    result = true;
            }

        return result;
    }

    // Check if any of the known Root Management Apps do exist on this device or not
    // Known Root Management Apps's package names list:
    public boolean hasRootManagementApp() {
        // Returns true on the first package for which Utils.isPackageExistedAndEnabled is true.
        // The method is public, so callers can run this check on its own outside detectRoot.
        String[] packages = {
                "com.thirdparty.superuser",
                "eu.chainfire.supersu",
                "com.noshufou.android.su",
                "com.koushikdutta.superuser",
                "com.zachspong.temprootremovejb",
                "com.ramdroid.appquarantine",
                "com.topjohnwu.magisk"
        };

        for (String pkg : packages)
            if (Utils.isPackageExistedAndEnabled(context, pkg))
                return true;

        return false;
    }

    private boolean hasSuDaemonRunning() {
        // sh -c lets the shell parse the listing command as one string; the whole output is then
        // collected and searched for a daemon file name.
        List<String> cmd = new ArrayList<>();
        cmd.add("sh");
        cmd.add("-c");
        cmd.add("ls -l /system/xbin/");
        ProcessBuilder pb = new ProcessBuilder(cmd);
        InputStream stdout = null;
        ByteArrayOutputStream stdoutolStream = null;
        try {
            boolean result = false;
            Process process = pb.start();
            stdout = process.getInputStream();
            // stdout is read in 4096-byte chunks into memory until read returns -1 at end of
            // stream.
            byte[] buffer = new byte[4096];
            stdoutolStream = new ByteArrayOutputStream();
            int read = 0;
            while (true) {
                read = stdout.read(buffer);
                if (read == -1) {
                    break;
                }
                stdoutolStream.write(buffer, 0, read);
            }
            // Only after the whole listing is read, or a listing larger than the pipe blocks the child.
            process.waitFor();
            // Decoded with the platform default charset; only the substring match matters, so
            // sizes, owners and link targets in the listing are ignored.
            String outputString = new String(stdoutolStream.toByteArray());
            if (outputString.contains("daemonsu")) {
                result = true;
            }
            return result;
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (stdout != null) {
                    stdout.close();
                }
                stdoutolStream.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Each value maps to a string resource id for a user-facing message. NONE uses 0, which is not
     * a valid resource id.
     */
    public enum RootType {
        NONE(0),
        BUILD_TAGS_HAS_TEST_KEYS(R.string.BuildTagsHasTestKeys),
        SU_UTILITY_FOUND(R.string.SuUtilityFound),
        SU_SERVICE_FOUND(R.string.SuServiceFound),
        SU_PROCESS_FOUND(R.string.SuProcessFound),
        HACK_APP_DETECTED(R.string.RootAppDetected),
        SU_DAEMON_RUNNING(R.string.SuDaemonIsRunning);

        public final int valueId;

        RootType(int valueId) {
            this.valueId = valueId;
        }
    }

}
