/*
 * Callback that receives the clicked item, typed to a search item subtype.
 */
package com.ralvadex.dm.lib.features.news.ui.listeners;

import com.melvitec.sdk.model.CommonSearchItem;

public interface OnItemClickListener<T extends CommonSearchItem> {

    void onItemClick(T item);
}
