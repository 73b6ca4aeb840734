/*
 * Turns a swipe-to-refresh gesture into a call on a shared Listener, carrying only the source id
 * given at construction since the refresh callback has no arguments.
 */
package com.ralvadex.dm.lib.generated.callback;

public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId );
    }
    public interface Listener {
        public void _internalCallbackOnRefresh(int sourceId );
    }
}
