/*
 * Shared base for data-binding view models, giving access to the hosting activity, its access
 * manager, a binding-ready data state and a loading flag. Subscriptions are gathered into one
 * CompositeDisposable that onDestroy clears, so subclasses register each subscription they start.
 * Single observers built here receive the same activity and access manager as the model.
 */
package com.ralvadex.dm.lib.commons.viewmodels;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.rx.DisposableSingleObserverBuilder;
import com.ralvadex.dm.lib.commons.ui.ObservableDataState;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public class BaseViewModel extends BaseObservable {

    @NonNull
    private final BaseActivity baseActivity;

    @NonNull
    private final AccessManager accessManager;

    @NonNull
    public final ObservableDataState dataState = new ObservableDataState();

    /**
     * Latest loading state, replayed to each new subscriber of isLoadingProgress; holds no value
     * until the first show or hide call.
     */
    private final BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.create();

    @NonNull
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull BaseActivity baseActivity, @NonNull AccessManager accessManager) {
        this.baseActivity = baseActivity;
        this.accessManager = accessManager;
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public Activity getActivity() {
        return baseActivity;
    }

    public Context getContext() {
        return baseActivity;
    }

    public String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    public void registerDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void registerDisposable(Disposable... disposable) {
        compositeDisposable.addAll(disposable);
    }

    public void onDestroy() {
        // clear disposes every registered subscription but keeps the container usable, so the
        // model can register new ones afterwards, as SearchDataViewModels does when it clears and
        // resubscribes.
        compositeDisposable.clear();
    }

    protected <T> DisposableSingleObserverBuilder<T> buildSingleObserver(Consumer<? super T> onSuccess) {
        // Passes null as the error handler, leaving error handling to whatever
        // DisposableSingleObserverBuilder does when none is set.
        return buildSingleObserver(onSuccess, null);
    }

    protected <T> DisposableSingleObserverBuilder<T> buildSingleObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return new DisposableSingleObserverBuilder<T>(getBaseActivity(), getAccessManager())
                .setOnSuccess(onSuccess)
                .setOnError(onError);
    }

    protected void showProgressDialog() {
        loadingSubject.onNext(true);
    }

    protected void hideProgressDialog() {
        loadingSubject.onNext(false);
    }

    public Observable<Boolean> isLoadingProgress() {
        return loadingSubject;
    }

    public AccessManager getAccessManager() {
        return accessManager;
    }

}
