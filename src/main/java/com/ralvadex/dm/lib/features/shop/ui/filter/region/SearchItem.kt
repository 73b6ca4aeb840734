/*
 * Marker row that puts the search entry into the region list.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.region

object SearchItem
