/*
 * Shows a single-choice dialog of the navigation apps that are installed and enabled, and passes
 * the chosen app and the target coordinates to a callback from the caller.
 * showChooseNavigatorDialog checks three package names and fills two lists in the same order: type
 * records and display labels. The position the dialog reports can therefore be mapped back to an
 * app type. The method throws when fewer than two apps are found, so callers must handle the
 * zero-app and one-app cases before calling it.
 */
package com.ralvadex.dm.lib.features.dealers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChooseNavigationAppDialog {

    /**
     * Pairs an app type with its label so that a position picked in the dialog resolves to the
     * type that decides which callback method runs.
     */
    private static class NavigationApp {
        private NavigationAppType type;
        private String name;

        public NavigationApp(NavigationAppType type, String name) {
            this.type = type;
            this.name = name;
        }
    }

    private enum NavigationAppType {
        YANDEX, GOOGLE, WAZE
    }

    public interface NavigationChoiceCallback {
        void onYandexClick(LatLng coordinates);
        void onGoogleClick(LatLng coordinates);
        void onWazeClick(LatLng coordinates);
    }

    /**
     * Used to check whether packages are present, to read string and color resources, and to build
     * the dialog itself.
     */
    private final Context context;

    public ChooseNavigationAppDialog(Context context) {
        this.context = context;
    }

    public void showChooseNavigatorDialog(LatLng latLng, NavigationChoiceCallback callback) {
        boolean isYandexAppExists = Utils.isPackageExistedAndEnabled(context, "ru.yandex.yandexnavi");
        boolean isGoogleAppExists = Utils.isPackageExistedAndEnabled(context, "com.google.android.apps.maps");
        boolean isWazeAppExists = Utils.isPackageExistedAndEnabled(context, "com.waze");
        // Both lists grow together in the fixed order Yandex, Google, Waze, so index i in apps
        // always describes the entry at index i here.
        List<NavigationApp> navigationApps = new ArrayList<>();
        List<String> apps = new ArrayList<>();

        if (isYandexAppExists) {
            navigationApps.add(new NavigationApp(NavigationAppType.YANDEX, context.getString(R.string.map_yandex_navi)));
            apps.add(context.getString(R.string.map_yandex_navi));
        }
        if (isGoogleAppExists) {
            navigationApps.add(new NavigationApp(NavigationAppType.GOOGLE, context.getString(R.string.map_google_maps)));
            apps.add(context.getString(R.string.map_google_maps));
        }
        if (isWazeAppExists) {
            navigationApps.add(new NavigationApp(NavigationAppType.WAZE, context.getString(R.string.map_waze_navi)));
            apps.add(context.getString(R.string.map_waze_navi));
        }

        // For example, with only Google Maps present the size is 1 and this throws, so a caller
        // with one app has to open it directly.
        if (navigationApps.size() < 2) {
            throw new IllegalStateException("There are less than 2 navigation app on phone, ChooseNavigationAppDialog is redundant");
        }
        // Show dialog with radio button
        new MaterialDialog.Builder(context)
                .items(apps)
                .backgroundColor(ContextCompat.getColor(context, R.color.bg_ui))
                .itemsColorRes(R.color.txt_primary)
                .alwaysCallSingleChoiceCallback()
                .itemsCallbackSingleChoice(-1, (dialog, view, which, text) -> {
                    // The which value indexes the filtered list, not the enum; with only Yandex
                    // and Waze installed, apps is [Yandex, Waze] and which = 1 resolves to WAZE.
                    NavigationAppType type = navigationApps.get(which).type;
                    switch (type) {
                        case YANDEX:
                            // A null callback is allowed; the choice then only dismisses the
                            // dialog.
                            if (callback != null) {
                                callback.onYandexClick(latLng);
                            }
                            break;
                        case GOOGLE:
                            if (callback != null) {
                                callback.onGoogleClick(latLng);
                            }
                            break;
                        case WAZE:
                            if (callback != null) {
                                callback.onWazeClick(latLng);
                            }
                            break;
                    }
                    dialog.dismiss();
                    return true;
                })
                .title(context.getString(R.string.map_open_in))
                .negativeText(R.string.cancel)
                .onNegative((dialog, which) -> dialog.dismiss())
                .positiveText(R.string.ok)
                .show();
    }

}
