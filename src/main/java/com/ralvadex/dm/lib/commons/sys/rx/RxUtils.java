/*
 * Bridges data-binding observables to RxJava Flowables. Each subscription emits the current value,
 * registers a property-changed callback that pushes every later value, and unregisters that
 * callback on cancellation. Emissions are buffered without limit when downstream lags.
 */
package com.ralvadex.dm.lib.commons.sys.rx;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RxUtils {

    private RxUtils() {

    }

    public static <T> Flowable<T> toFlowable(ObservableField<T> observableField) {
        return Flowable.create(emitter -> {

            // Null field values are skipped, both at first and on change, because RxJava forbids
            // null emissions.
            if (observableField.get() != null) {
                emitter.onNext(observableField.get());
            }

            Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // The callback is only registered on this one field, so the cast of the sender
                    // matches it.
                    ObservableField<T> observableField = (ObservableField<T>) sender;

                    if (observableField.get() != null) {
                        emitter.onNext(observableField.get());
                    }
                }
            };

            observableField.addOnPropertyChangedCallback(propertyChangedCallback);
            // Removing the callback on cancel stops the field from holding the emitter after
            // unsubscription.
            emitter.setCancellable(() -> observableField.removeOnPropertyChangedCallback(propertyChangedCallback));

        }, BackpressureStrategy.BUFFER);
    }

    public static Flowable<Boolean> toFlowable(ObservableBoolean observableBoolean) {
        return Flowable.create(emitter -> {
            // A primitive boolean is never null, so the current value is always emitted first.
            emitter.onNext(observableBoolean.get());
            Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    ObservableBoolean observableBoolean = (ObservableBoolean) sender;
                    emitter.onNext(observableBoolean.get());
                }
            };
            observableBoolean.addOnPropertyChangedCallback(propertyChangedCallback);
            emitter.setCancellable(() -> observableBoolean.removeOnPropertyChangedCallback(propertyChangedCallback));
        }, BackpressureStrategy.BUFFER);
    }
}
