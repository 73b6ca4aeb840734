/*
 * A java.lang.Runnable whose run() calls the shared Listener with the source id given at
 * construction, so one Listener can handle many runnable actions.
 */
package com.ralvadex.dm.lib.generated.callback;

public final class Runnable implements java.lang.Runnable {
    final Listener mListener;
    final int mSourceId;
    public Runnable(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void run() {
        mListener._internalCallbackRun(mSourceId );
    }
    public interface Listener {
        public void _internalCallbackRun(int sourceId );
    }
}
