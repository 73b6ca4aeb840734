package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.space;

/**
 * An empty row that leaves a vertical gap.
 */
public class GapItem {
}
