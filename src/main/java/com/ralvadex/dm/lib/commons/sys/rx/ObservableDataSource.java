/*
 * Holds a latest value and publishes it through a BehaviorSubject, optionally fed by a data
 * Observable fetched with retry-on-error caching on a scheduler (io by default). updateValue
 * stores non-null values and pushes them to the subject, and reloadData re-subscribes the data
 * Observable and pipes each item into updateValue. restart clears the value, replaces the subject
 * and builds mergedObservable, which merges a fresh load with the subject. getObservable hands out
 * the merged stream only while no value is held, so subscribing to it is what starts a load.
 */
package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.network.OnErrorRetryCache;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public class ObservableDataSource<T> {

    public T value = null;
    private BehaviorSubject<T> behaviorSubject = BehaviorSubject.create();
    private Observable<T> mergedObservable = behaviorSubject;
    private Observable<T> dataObservable = Observable.empty();
    private Scheduler dataSourceScheduler = Schedulers.io();

    public ObservableDataSource() {

    }

    public ObservableDataSource(Observable<T> dataObservable) {
        this.dataObservable = dataObservable;
        // restart must run after dataObservable is assigned so that mergedObservable wraps the
        // real source, not the empty default.
        this.restart();
    }

    public ObservableDataSource(Observable<T> dataObservable, Scheduler scheduler) {
        this.dataSourceScheduler = scheduler;
        this.dataObservable = dataObservable;
        this.restart();
    }

    public ObservableDataSource(T initialData) {
        this.updateValue(initialData);
    }

    /**
     * Quick creation method from data only.
     *
     * @param data ObservableDataSource initial data
     * @param <T>  Type
     * @return new ObservableDataSource initialised with the data
     */
    public static <T> ObservableDataSource<T> create(T data) {
        ObservableDataSource<T> newDataSource = new ObservableDataSource<>();
        newDataSource.updateValue(data);
        return newDataSource;
    }

    /**
     * Quick creation method from data and observable to fetch future data.
     *
     * @param data ObservableDataSource initial data
     * @param <T>  Type
     * @return new ObservableDataSource initialised with the data
     */
    public static <T> ObservableDataSource<T> create(T data, Observable<T> dataObservable) {
        // The data observable is set up first; the value pushed next is then held, so
        // getObservable returns the subject without loading.
        ObservableDataSource<T> newDataSource = new ObservableDataSource<>(dataObservable);
        newDataSource.updateValue(data);
        return newDataSource;
    }

    public void updateValue(T newValue) {
        // Null values are ignored, so once a value is set it only returns to null through restart.
        if (newValue != null) {
            this.value = newValue;
            behaviorSubject.onNext(newValue);
        }
    }

    public T getValue()  {
        return this.value;
    }

    public void updateValue() {
        // Re-emits the held value unchanged so current subscribers see it again; does nothing
        // while no value is held.
        if (value != null) behaviorSubject.onNext(value);
    }

    public Single<T> getSingle() {
        return getObservable().firstOrError();
    }

    public Observable<T> getObservable() {
        // Without a value, the merged stream starts the data load. Once a value exists, only the
        // subject is returned; it replays the latest value without reloading.
        if (value == null) {
            return mergedObservable;
        } else {
            return behaviorSubject;
        }
    }

    /**
     * Reruns the request stored.
     */
    public Observable<T> reloadData() {
        return OnErrorRetryCache.from(dataObservable).subscribeOn(dataSourceScheduler).doOnNext(this::updateValue);
    }

    public void restart() {
        value = null;
        // A new subject replaces the old one, so subscribers of the old subject stop receiving
        // updates.
        behaviorSubject = BehaviorSubject.create();
        mergedObservable = Observable.merge(reloadData(), behaviorSubject);
    }

}
