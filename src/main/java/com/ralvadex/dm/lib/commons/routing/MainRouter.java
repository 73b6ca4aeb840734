/*
 * Adds ScreenStruct overloads and result-aware forwarding to the Cicerone router; every method
 * except openEmbeddedBrowser queues a command that the current BaseNavigator carries out.
 * navigateToWithResult sends a ForwardWithResult, which BaseNavigator turns into
 * startActivityForResult.
 */
package com.ralvadex.dm.lib.commons.routing;

import android.content.Context;
import android.os.Bundle;

import com.ralvadex.dm.lib.commons.sys.utils.CustomTabsUtils;

import ru.terrakok.cicerone.Router;

public class MainRouter extends Router {

    public void showErrorMessage(Throwable e) {
        // Becomes a system message that BaseNavigator shows as a toast; a throwable without a
        // message passes null.
        showSystemMessage(e.getMessage());
    }

    public void navigateTo(ScreenStruct screen) {
        super.navigateTo(screen.screenKey, screen.data);
    }

    public void replaceScreen(ScreenStruct screen) {
        super.replaceScreen(screen.screenKey, screen.data);
    }

    public void navigateToWithResult(ScreenStruct screen, int code) {
        executeCommands(new ForwardWithResult(screen.screenKey, screen.data, code));
    }

    public void navigateToWithResult(String screenKey, int code) {
        executeCommands(new ForwardWithResult(screenKey, new Bundle(), code));
    }

    public void sendResult(int code, Bundle bundle) {
        super.sendResult(code, bundle);
    }

    public void sendResult(int code, Object object) {
        super.sendResult(code, object);
    }

    public void openEmbeddedBrowser(Context context, String url) {
        // Opens the URL at once with the given context, outside the command queue and the
        // navigator.
        CustomTabsUtils.openEmbeddedBrowser(context, url);
    }

}
