package com.ralvadex.dm.lib.commons.map;

/**
 * Two named layer values, MAIN and SECONDARY, carrying no data.
 */
public enum Layer {
  MAIN, SECONDARY
}
