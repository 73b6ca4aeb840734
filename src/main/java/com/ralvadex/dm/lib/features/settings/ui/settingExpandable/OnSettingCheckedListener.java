/*
 * Callback that reports a change of the setting row's switch with its new state.
 */
package com.ralvadex.dm.lib.features.settings.ui.settingExpandable;

public interface OnSettingCheckedListener {
    void onChecked(SettingExpandableLayout view, boolean isChecked);
}
