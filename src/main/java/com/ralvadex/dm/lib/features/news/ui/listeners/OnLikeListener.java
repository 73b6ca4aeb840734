/*
 * Callback for a like tap, passing the item and an undoLike flag.
 */
package com.ralvadex.dm.lib.features.news.ui.listeners;

import com.melvitec.sdk.model.CommonSearchItem;

public interface OnLikeListener<T extends CommonSearchItem> {

    void onLikeClick(T item, boolean undoLike);

}
