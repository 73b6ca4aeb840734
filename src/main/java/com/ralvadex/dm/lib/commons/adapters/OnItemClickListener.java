/*
 * Callback that receives the clicked list item together with its adapter position.
 */
package com.ralvadex.dm.lib.commons.adapters;

public interface OnItemClickListener<T> {
    void onItemClick(T item, int position);
}
