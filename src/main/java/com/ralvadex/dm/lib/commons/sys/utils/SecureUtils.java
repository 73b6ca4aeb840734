/*
 * Combines RootUtils, the OSUtils debugger and emulator checks, and a scan of the process's mapped
 * libraries into a SecurityReport. When devil mode is on, a failed report clears the app's user
 * data and kills its own process. setDefense turns on both a periodic scheduled check and devil
 * mode, and runs one check immediately. isDevilMode is shared between calls: the no-argument
 * checkSecure, which the scheduler uses, reuses the value last set by setDefense or
 * checkSecure(boolean). checkSecure can therefore run on either the scheduler thread or the
 * caller's thread.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ralvadex.dm.lib.commons.di.ApplicationContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class SecureUtils {

    private final Context context;
    private final RootUtils rootUtils;

    /**
     * A single thread, so scheduled checks never overlap one another.
     */
    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> scheduledFuture;

    /**
     * isDefenseEnable backs isDefense; isDevilMode decides whether a failed report wipes data and
     * kills the process.
     */
    private boolean isDefenseEnable, isDevilMode;

    @Inject
    public SecureUtils(@ApplicationContext Context context) {
        this.context = context;
        rootUtils = new RootUtils(context);
    }

    /**
     * Enabling also sets devil mode, cancels any previous schedule, starts a new one and checks
     * once right away. Disabling only cancels the schedule and clears devil mode.
     */
    public void setDefense(boolean isDefenseEnable) {
        this.isDefenseEnable = isDefenseEnable;
        isDevilMode = isDefenseEnable;
        determineRootScheduler(isDefenseEnable);
        if (isDefenseEnable) checkSecure();
    }

    public boolean isDefense() {
        return isDefenseEnable;
    }

    public SecurityReport checkSecure() {
        return checkSecure(isDevilMode);
    }

    /**
     * Storing the argument makes it sticky: checkSecure(true) while defense is off turns on the
     * kill path for any later no-argument call.
     */
    public SecurityReport checkSecure(boolean isDevilMode) {
        this.isDevilMode = isDevilMode;
        rootUtils.detectRoot();

        SecurityReport sreport = new SecurityReport(
                rootUtils.detectRoot(),
                OSUtils.checkDebugger(),
                OSUtils.isEmulator(),
                checkProcesses()
        );

        // Data is cleared before the process is killed, because nothing runs after killApp.
        if (sreport.isCheckFailed() && isDevilMode) {
            Timber.e("KILL APP isCheckFailed=%s", sreport.isCheckFailed());
            deleteAllData();
            killApp();
        }

        return sreport;
    }

    public static class SecurityReport {
        public final RootUtils.RootType rootType;
        public final boolean isDebuggerOn;
        public final boolean isEmulator;
        public final boolean isRuntimeModificationToolDetected;

        public SecurityReport(RootUtils.RootType rootType, boolean isDebuggerOn, boolean isEmulator,
                              boolean isRuntimeModificationToolDetected) {
            this.rootType = rootType;
            this.isDebuggerOn = isDebuggerOn;
            this.isEmulator = isEmulator;
            this.isRuntimeModificationToolDetected = isRuntimeModificationToolDetected;
        }

        public boolean isCheckFailed() {
            // Any single signal fails the check: a non-NONE root type, an attached debugger, an
            // emulator or a detected library.
            return rootType != RootUtils.RootType.NONE|| isDebuggerOn || isEmulator || isRuntimeModificationToolDetected;
        }
    }

    private boolean checkProcesses() {
        try{
            Set<String> libraries = new HashSet<>();
            // /proc/<pid>/maps lists this process's memory mappings. The last space-separated
            // field of a line is the mapped file path, and only .so and .jar paths are kept. The
            // set drops repeated mappings of the same file.
            String mapsFilename = "/proc/" + android.os.Process.myPid() + "/maps";
            BufferedReader reader = new BufferedReader(new FileReader(mapsFilename));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.endsWith(".so") || line.endsWith(".jar")) {
                    int n = line.lastIndexOf(" ");
                    libraries.add(line.substring(n + 1));
                }
            }

            // Paths are matched by substring against two library names; the first hit returns
            // true.
            for (String library : libraries) {
                if(library.contains("com.saurik.substrate")){
                    return true;
                }
                if(library.contains("XposedBridge.jar")){
                    return true;
                }
            }
            reader.close();
        }catch (Exception e){
            Timber.e(e);
        }
        return false;
    }

    public void determineRootScheduler(boolean toCheckRoot) {
        // cancel(true) interrupts a check in progress on the scheduler thread before rescheduling.
        if (scheduledFuture != null)
            scheduledFuture.cancel(true);

        if (!toCheckRoot) return;

        // nextInt(25) gives 0 to 24, so the period is 5 to 29 seconds and is drawn anew on each
        // reschedule; the first run comes 5 seconds after scheduling.
        int periodSeconds = new Random().nextInt(25) + 5;
        scheduledFuture = scheduler.scheduleAtFixedRate(this::checkSecure, 5, periodSeconds, TimeUnit.SECONDS);
    }

    @SuppressWarnings("ConstantConditions")
    private void deleteAllData() {
        // A Toast needs the main thread, while scheduled checks call this on the scheduler thread,
        // so the toast is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Root Detected", Toast.LENGTH_SHORT).show());
        ActivityManager mActivityManager =(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager != null) {
            // clearApplicationUserData wipes this app's own data and settings.
            mActivityManager.clearApplicationUserData();
        }
    }

    /**
     * Errors are swallowed, so callers get no sign of a partial deletion.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception ignored) {}
    }

    /**
     * Walks depth-first, deleting children before their directory. The first child that fails to
     * delete stops the walk and returns false, leaving the rest in place. A null or missing path
     * returns false.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if(dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void killApp() {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Root Detected", Toast.LENGTH_SHORT).show());
        // killProcess on its own pid ends this process.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
