package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

/**
 * Footer row of a paged list: loading, or failed with a retry.
 */
public class LoadMoreViewModel {
    private final boolean isError;

    public LoadMoreViewModel() {
        this(false);
    }

    public LoadMoreViewModel(boolean isError) {
        this.isError = isError;
    }

    public boolean isError() {
        return isError;
    }
}
