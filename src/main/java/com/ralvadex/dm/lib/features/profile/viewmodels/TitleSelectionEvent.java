package com.ralvadex.dm.lib.features.profile.viewmodels;

import com.melvitec.sdk.model.UserTitle;

import java.util.List;

/**
 * Event which is fired when user wants to choose the title
 */
public class TitleSelectionEvent {

    /**
     * The titles the user can pick from, as returned by UserExt.getTitles.
     */
    public final List<UserTitle> titles;

    public TitleSelectionEvent(List<UserTitle> titles) {
        this.titles = titles;
    }
}
