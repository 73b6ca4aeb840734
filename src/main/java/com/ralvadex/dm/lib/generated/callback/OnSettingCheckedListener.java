/*
 * Forwards a settings row's checked change to a shared Listener, passing the
 * SettingExpandableLayout and its checked flag along with a fixed source id.
 */
package com.ralvadex.dm.lib.generated.callback;

public final class OnSettingCheckedListener implements com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener {
    final Listener mListener;
    final int mSourceId;
    public OnSettingCheckedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onChecked(com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout callbackArg_0, boolean callbackArg_1) {
        // The source id comes first so a Listener that receives several of these adapters can tell
        // which one fired.
        mListener._internalCallbackOnChecked(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        public void _internalCallbackOnChecked(int sourceId , com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout callbackArg_0, boolean callbackArg_1);
    }
}
