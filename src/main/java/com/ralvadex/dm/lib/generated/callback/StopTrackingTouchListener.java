/*
 * Forwards the end of a seek bar touch to a shared Listener, passing the SeekBar, an int value and
 * the source id fixed at construction.
 */
package com.ralvadex.dm.lib.generated.callback;

public final class StopTrackingTouchListener implements com.ralvadex.dm.lib.features.settings.ui.seekbar.StopTrackingTouchListener {
    final Listener mListener;
    final int mSourceId;
    public StopTrackingTouchListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onStopTrackingTouch(android.widget.SeekBar callbackArg_0, int callbackArg_1) {
        // The id goes first, ahead of the unchanged SeekBar and int arguments.
        mListener._internalCallbackOnStopTrackingTouch(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        public void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1);
    }
}
