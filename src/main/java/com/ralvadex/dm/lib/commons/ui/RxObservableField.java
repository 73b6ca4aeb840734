package com.ralvadex.dm.lib.commons.ui;

import androidx.databinding.ObservableField;

import com.ralvadex.dm.lib.commons.sys.function.Optional;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

// ----------------------------------------------------------------------------------------------------------
// * @fileName         : RxObservableField.java
// * @classDescription : Class for Observable field.
// * Note             : value is nullable. so We need to Wrapping in Optional Class.
// ----------------------------------------------------------------------------------------------------------

public class RxObservableField<T> extends ObservableField<T> {
    private Subject<Optional<T>> mSubject;

    // * @methodName   : RxObservableField
    // * @description  : Constructor
    public RxObservableField(T value) {
        super(value);
    }

    // * @methodName   : getRxObservable
    // * @description  : Getter for Observable.
    public Observable<Optional<T>> getRxObservable() {
        synchronized(this) {
            if(mSubject == null) {
                // Values are wrapped in Optional because RxJava 2 rejects null items.
                mSubject = BehaviorSubject
                        .createDefault(Optional.ofNullable(get()))
                        .toSerialized();
            }
        }

        return mSubject;
    }

    @Override
    public void notifyChange() {
        // This emits on every notifyChange call, including direct calls that do not change the
        // value.
        super.notifyChange();

        synchronized(this) {
            if (mSubject != null) {
                mSubject.onNext(Optional.ofNullable(get()));
            }
        }
    }
}
