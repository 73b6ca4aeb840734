/*
 * Shared base that collects view-model subscriptions in one CompositeDisposable so onDestroy can
 * dispose them together.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class NewBaseViewModel {
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void registerDisposable(Disposable... disposables) {
        compositeDisposable.addAll(disposables);
    }

    public void onDestroy() {
        // clear disposes current entries but keeps the composite usable for later registrations.
        compositeDisposable.clear();
    }
}
