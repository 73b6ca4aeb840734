package com.ralvadex.dm.lib.commons.sidebar;

/**
 * Kinds of sidebar rows: a screen of the menu config, a web link, an empty spacer.
 */
public enum MenuItemType {
    BASIC,
    WEB_VIEW,
    EMPTY
}
