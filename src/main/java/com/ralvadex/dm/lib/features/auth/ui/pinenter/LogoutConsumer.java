/*
 * Callback that the PIN check screen invokes to log the user out.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

public interface LogoutConsumer {

    void onLogout();

}
