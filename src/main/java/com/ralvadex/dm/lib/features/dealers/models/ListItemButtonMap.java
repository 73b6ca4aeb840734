package com.ralvadex.dm.lib.features.dealers.models;

/**
 * List row with the button that opens the dealers on a map.
 */
public class ListItemButtonMap {
}
