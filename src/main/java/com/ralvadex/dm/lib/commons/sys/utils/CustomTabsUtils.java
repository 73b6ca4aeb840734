/*
 * Opens links in a Chrome Custom Tab and pre-connects the Custom Tabs service. Both methods check
 * the same two Chrome packages in the same order, the stable package first. Each uses the first
 * package that Utils reports as present and enabled. A link ending in ".pdf" is wrapped in the
 * Google Docs viewer URL before it is launched.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import com.ralvadex.dm.lib.R;

import timber.log.Timber;

public final class CustomTabsUtils {
    public static final String CHROME_PACKAGE = "com.android.chrome";
    public static final String CHROME_LOCAL_PACKAGE = "com.google.android.apps.chrome";

    private CustomTabsUtils() {
    }

    /**
     * The result of connectAndInitialize is ignored, so calling this ahead of time only lets the
     * browser start before openEmbeddedBrowser opens a tab. If neither package is found, it only
     * logs a warning.
     */
    public static void warmupCustomTabs(Context context) {
        if (Utils.isPackageExistedAndEnabled(context, CHROME_PACKAGE)) {
            CustomTabsClient.connectAndInitialize(context, CHROME_PACKAGE);
        } else if (Utils.isPackageExistedAndEnabled(context, CHROME_LOCAL_PACKAGE)) {
            CustomTabsClient.connectAndInitialize(context, CHROME_LOCAL_PACKAGE);
        } else {
            Timber.w("Couldn't find appropriate package to warm up custom tabs");
        }
    }

    public static void openEmbeddedBrowser(Context context, String link) {
        Resources resources = context.getResources();
        int navBgColor = resources.getColor(R.color.nav_bg);

        CustomTabsIntent.Builder customTabsBuilder = new CustomTabsIntent.Builder()
                .setToolbarColor(navBgColor);

        CustomTabsIntent customTabsIntent = customTabsBuilder.build();

        // If neither Chrome package is available, no package is set, so the system picks the
        // browser that opens the intent.
        if (Utils.isPackageExistedAndEnabled(context, CHROME_PACKAGE)) {
            customTabsIntent.intent.setPackage(CHROME_PACKAGE);
        } else if (Utils.isPackageExistedAndEnabled(context, CHROME_LOCAL_PACKAGE)) {
            customTabsIntent.intent.setPackage(CHROME_LOCAL_PACKAGE);
        }

        // The check is case-sensitive, so "file.PDF" is opened as it is.
        if (link.endsWith(".pdf")) {
            link = "https://docs.google.com/gview?embedded=true&url=" + link;
        }

        customTabsIntent.launchUrl(context, Uri.parse(link));
    }
}
