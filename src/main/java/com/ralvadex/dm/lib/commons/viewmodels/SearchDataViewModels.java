/*
 * Adds text search to a selection list: query changes are combined with the data stream, each pair
 * is filtered by case-insensitive substring match on the item's text, and the result drives the
 * list and data state. Attaching replaces all earlier subscriptions; detaching clears them and
 * reloads the unfiltered list through init.
 */
package com.ralvadex.dm.lib.commons.viewmodels;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public abstract class SearchDataViewModels<T> extends SelectDataViewModel<T> {

    public SearchDataViewModels(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
    }

    public void attachTextChanges(Observable<String> textChange) {
        // Disposes the subscription started by init and any earlier search, so only one source
        // updates the adapter.
        compositeDisposable.clear();
        setIsDataLoaded(false);
        // combineLatest emits nothing until both the debounced query and getData have produced a
        // value, then filters again whenever either changes.
        registerDisposable(Observable.combineLatest(
                textChange.debounce(50, TimeUnit.MILLISECONDS),
                getData(),
                this::filterList)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> dataState.set(DataState.LOADING))
                .subscribe(list -> {
                    setIsDataLoaded(true);
                    setIsDataEmpty(list.isEmpty());

                    if (list.isEmpty()) {
                        dataState.set(DataState.EMPTY);
                    } else {
                        dataState.set(DataState.READY);
                    }

                    showItems(list);
                }, e -> {
                    Timber.e(e);
                    dataState.set(DataState.ERROR);
                }));
    }

    @NonNull
    protected List<T> filterList(String s, List<T> list) {
        // A null or empty query returns the input list itself. Example: query "AB" over items
        // "Cabin" and "Door" keeps only "Cabin", and items whose content is null are dropped.
        if (Utils.isNullOrEmpty(s)) return list;

        List<T> filteredList = new ArrayList<>();

        for (T objects : list) {
            String itemOfList = getItemContent(objects);

            if (itemOfList != null) {
                if (itemOfList.toLowerCase().contains(s.toLowerCase())) filteredList.add(objects);
            }
        }

        return filteredList;
    }

    public void detachTextChanges() {
        compositeDisposable.clear();
        init(null);
    }

    protected abstract String getItemContent(T obj);
}
