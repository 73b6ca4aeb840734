/*
 * Holds the data for one informational list row: icon, title and subtitle string resource ids,
 * format arguments for the title, and whether a progress indicator shows. The three ids are fixed
 * at construction. The title arguments and progress flag can change afterwards and are read when
 * ItemInfoRenderer binds the row.
 */
package com.ralvadex.dm.lib.features.roadassist.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

public class ItemInfo extends ModelAbstract {

    private final int iconResId;

    private final int titleResId;

    /**
     * Starts as an empty array, so the title is formatted with no arguments until setTitleArgs
     * supplies some.
     */
    private Object[] titleArgs = new Object[]{};

    private final int subtitleResId;

    private boolean showProgress;

    public ItemInfo(int iconResId, int titleResId, int subtitleResId) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getSubtitleResId() {
        return subtitleResId;
    }

    public Object[] getTitleArgs() {
        return titleArgs;
    }

    public void setTitleArgs(Object[] titleArgs) {
        this.titleArgs = titleArgs;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }
}
