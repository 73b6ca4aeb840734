/*
 * Loads items from the subclass's getData stream on the main thread and shows each emitted list in
 * the adapter, updating the loaded and empty flags.
 */
package com.ralvadex.dm.lib.commons.viewmodels;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public abstract class SelectDataViewModel<T> extends BaseSelectDataViewModel {

    public SelectDataViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
    }

    @Override
    public void init(Bundle state) {
        setIsDataLoaded(false);

        // Every emission, not only the first, refreshes the flags and the adapter, since the
        // subscription stays registered until cleared.
        registerDisposable(getData().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DefaultDisposable<List<T>>(getBaseActivity(), getAccessManager()) {
            @Override
            public void onNext(List<T> list) {
                super.onNext(list);
                setIsDataLoaded(true);
                setIsDataEmpty(list.isEmpty());
                showItems(list);
            }
        }));
    }

    protected void showItems(List<T> list) {
        // An empty list leaves the adapter's previous items in place; emptiness is shown only
        // through the flags and dataState.
        if (!list.isEmpty()) {
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    public abstract Observable<List<T>> getData();

    public abstract void selectData(T data);
}
