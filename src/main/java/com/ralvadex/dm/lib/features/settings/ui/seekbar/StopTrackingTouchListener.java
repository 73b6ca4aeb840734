/*
 * Callback that receives the converted seek bar value once a drag ends.
 */
package com.ralvadex.dm.lib.features.settings.ui.seekbar;

import android.widget.SeekBar;

public interface StopTrackingTouchListener {
    void onStopTrackingTouch(SeekBar seekBar, int value);
}
