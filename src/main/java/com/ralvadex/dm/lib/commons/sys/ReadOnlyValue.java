/*
 * Observable that holds a current value in a BehaviorSubject of Optional, where an empty Optional
 * means no value.
 */
package com.ralvadex.dm.lib.commons.sys;

import com.ralvadex.dm.lib.commons.sys.function.Optional;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;

public class ReadOnlyValue<T> extends Observable<T> {

    final BehaviorSubject<Optional<T>> subject;

    public ReadOnlyValue() {
        this.subject = BehaviorSubject.createDefault(Optional.empty());
    }

    public ReadOnlyValue(T initialValue) {
        this.subject = BehaviorSubject.createDefault(Optional.of(initialValue));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Each subscriber gets the latest present value at once and every later one; empty
        // Optionals are dropped, so an instance built without an initial value emits nothing until
        // it is set.
        subject.filter(Optional::isPresent)
                .map(Optional::get)
                .subscribeWith(observer);
    }

    public T getValue() {
        return subject.getValue().get();
    }
}
