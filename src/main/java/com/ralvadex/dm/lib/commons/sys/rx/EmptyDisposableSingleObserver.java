/*
 * Single observer that ignores both the success value and any error, discarding every result.
 */
package com.ralvadex.dm.lib.commons.sys.rx;

import io.reactivex.observers.DisposableSingleObserver;

public class EmptyDisposableSingleObserver<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T data) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
