/*
 * Callbacks fired when an expand or collapse movement finishes.
 */
package com.ralvadex.dm.lib.features.settings.ui.settingExpandable;

public interface OnExpandListener {
    void onExpanded(SettingExpandableLayout view);

    void onCollapsed(SettingExpandableLayout view);
}
