/*
 * Calls an edit fragment makes on its host: Save state, save/cancel handling, title.
 */
package com.ralvadex.dm.lib.features.profile;

import com.ralvadex.dm.lib.commons.sys.DoneCallback;

public interface UserEditHandler {
    void setSaveMenuItemEnable(boolean isEnable);

    void setDoneCallback(DoneCallback doneCallback);

    void setTitle(String title);
}
