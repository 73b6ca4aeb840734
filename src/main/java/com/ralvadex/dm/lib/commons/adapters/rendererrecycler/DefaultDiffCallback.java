/*
 * Items count as the same item only when they are equal, so a changed item shows up as a removal
 * plus an insertion rather than an update.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

/**
 * Diff callback that compares items by equality
 */
public class DefaultDiffCallback extends DiffCallback<Object> {
  @Override public boolean areItemsTheSame(Object oldItem, Object newItem) {
    return areContentsTheSame(oldItem,newItem);
  }

  @Override public boolean areContentsTheSame(Object oldItem, Object newItem) {
    return oldItem.equals(newItem);
  }
}
