package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.divider;

/**
 * A thin divider row.
 */
public class DividerItem {
}
