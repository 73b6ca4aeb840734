/*
 * Callbacks fired when a SchedulerExpandableLayout finishes expanding or collapsing.
 */
package com.ralvadex.dm.lib.features.settings.ui.scheduler;

public interface OnExpandListener {
    void onExpanded(SchedulerExpandableLayout view);

    void onCollapsed(SchedulerExpandableLayout view);
}
