/*
 * Base for list screens that owns a renderer adapter and two binding flags, loaded and empty, each
 * of which also sets the shared dataState.
 */
package com.ralvadex.dm.lib.commons.viewmodels;

import androidx.databinding.ObservableBoolean;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;

public abstract class ListOnlyViewModel extends BaseViewModel {

    protected RendererRecyclerViewAdapter adapter;
    private ObservableBoolean isDataLoaded = new ObservableBoolean(false);
    private ObservableBoolean isDataEmpty = new ObservableBoolean(true);

    public ListOnlyViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);

        // Created once per model; subclasses fill this adapter with their items.
        adapter = new RendererRecyclerViewAdapter();
    }

    public void setIsDataLoaded(boolean isDataLoaded) {
        this.isDataLoaded.set(isDataLoaded);
        // Both setters overwrite dataState, so the last call wins: setIsDataLoaded(true) then
        // setIsDataEmpty(true) leaves EMPTY, while the reverse order leaves READY.
        dataState.set(isDataLoaded ? DataState.READY : DataState.LOADING);
    }

    public void setIsDataEmpty(boolean isDataEmpty) {
        this.isDataEmpty.set(isDataEmpty);
        dataState.set(isDataEmpty ? DataState.EMPTY : DataState.READY);
    }

    public ObservableBoolean getIsDataLoaded() {
        return isDataLoaded;
    }

    public ObservableBoolean getIsDataEmpty() {
        return isDataEmpty;
    }

    public abstract ListConfig getListConfig();
}
