/*
 * Callback that receives a seek bar's converted value on each progress change.
 */
package com.ralvadex.dm.lib.features.settings.ui.seekbar;

import android.view.View;

public interface ProgressChangedListener {

    void onProgressChanged(View view, int value, boolean fromUser);
}
