package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * DiffUtil callback that compares items of the old and new lists given to setItems.
 */
public abstract class DiffCallback<BM> extends DiffUtil.Callback {

    private final List<BM> oldItems = new ArrayList<>();
    private final List<BM> newItems = new ArrayList<>();

    /**
     * Copies both lists, so later changes to them do not affect the diff.
     */
    public void setItems(List<? extends BM> oldItems, List<? extends BM> newItems) {
        this.oldItems.clear();
        this.oldItems.addAll(oldItems);
        this.newItems.clear();
        this.newItems.addAll(newItems);
    }

    public abstract boolean areItemsTheSame(BM oldItem, BM newItem);

    public abstract boolean areContentsTheSame(BM oldItem, BM newItem);

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }
}
