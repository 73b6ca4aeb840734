/*
 * Keeps a selected value in step with a stream of lists. On each emission, a selection no longer
 * in the list is cleared, and a list of exactly one element has that element selected. The
 * selection lives in a DataHolder, either passed in or adapted from an ObservableDataSource. bind
 * subscribes and stores the Disposable for unbind, and each list reaches the given observer after
 * the selection has been adjusted.
 */
package com.ralvadex.dm.lib.commons.ui;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.DataHolder;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.EmptySubscriber;
import com.ralvadex.dm.lib.commons.sys.rx.ObservableDataSource;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class ValueToListBinding<T> {

    private final AccessManager accessManager;
    private final DataHolder<T> dataHolder;
    private final Observable<List<T>> listObservable;
    /**
     * True only after an emission where the single element was selected here. A single-element
     * list that already equals the selection leaves it false.
     */
    private boolean onlyOneElement = false;
    protected Disposable disposable = null;

    public ValueToListBinding(AccessManager accessManager, Observable<List<T>> listObservable, DataHolder<T> dataHandler) {
        this.accessManager = accessManager;
        this.listObservable = listObservable;
        this.dataHolder = dataHandler;
    }

    public ValueToListBinding(AccessManager accessManager, Observable<List<T>> listObservable, final ObservableDataSource<T> dataSource) {
        this.listObservable = listObservable;
        // Adapter so the rest of the class only talks to a DataHolder; reads and writes go
        // straight to dataSource.
        this.dataHolder = new DataHolder<T>() {
            @Override
            public T get() {
                return dataSource.getValue();
            }
            @Override
            public void update(T value) {
                dataSource.updateValue(value);
            }
        };
        this.accessManager = accessManager;
    }

    public void unbind() {
        if ((disposable != null) && (!disposable.isDisposed())) {
            disposable.dispose();
        }
    }

    public Disposable bind() {
        return bind(new EmptySubscriber());
    }

    public Disposable bind(BaseActivity baseActivity) {
        return bind(new DefaultDisposable(baseActivity, accessManager));
    }

    public Disposable bind(DisposableObserver<List<T>> subscriber) {
        // Switching to the main thread first means the holder updates and the observer's onNext
        // both run there, in that order.
        disposable = listObservable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(elements -> {
                    // Membership uses the elements' equals. A null selection is never cleared.
                    if (!elements.contains(dataHolder.get())&&dataHolder.get()!=null) {
                        dataHolder.update(null);
                    }
                    // Runs after the clearing step, so a selection just cleared is replaced by the
                    // sole element. For example, selection B with list [A] clears B and then
                    // selects A.
                    if ((elements.size() == 1)&&(!equals(elements.get(0), dataHolder.get()))) {
                        onlyOneElement = true;
                        dataHolder.update(elements.get(0));
                    } else {
                        onlyOneElement = false;
                    }
                })
                .subscribeWith(subscriber);
        return disposable;
    }

    public boolean isOnlyOneElement() {
        return onlyOneElement;
    }

    public DataHolder<T> getDataHolder() {
        return dataHolder;
    }

    public Observable<List<T>> getListObservable() {
        return listObservable;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null and a non-null are not.
     */
    private boolean equals(T first, T second) {
        return ((first == null) && (second == null)) || ((first != null) && (first.equals(second)));
    }
}
