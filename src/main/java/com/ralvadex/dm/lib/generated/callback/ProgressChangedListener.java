/*
 * Forwards a seek bar progress change to a shared Listener as a view, an int progress value and a
 * boolean flag, prefixed with the source id fixed at construction.
 */
package com.ralvadex.dm.lib.generated.callback;

import android.view.View;

public final class ProgressChangedListener implements com.ralvadex.dm.lib.features.settings.ui.seekbar.ProgressChangedListener {
    final Listener mListener;
    final int mSourceId;
    public ProgressChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onProgressChanged(View callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // Arguments pass through in their original order after the id.
        mListener._internalCallbackOnProgressChanged(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }
    public interface Listener {
        public void _internalCallbackOnProgressChanged(int sourceId , View callbackArg_0, int callbackArg_1, boolean callbackArg_2);
    }
}
