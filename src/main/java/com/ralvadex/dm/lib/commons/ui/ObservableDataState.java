package com.ralvadex.dm.lib.commons.ui;

import androidx.databinding.BaseObservable;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

// ----------------------------------------------------------------------------------------------------------
// * @fileName         : ObservableDataState.java
// * @classDescription : Class for DataState of represent the that data is ready or not.
// ----------------------------------------------------------------------------------------------------------

public class ObservableDataState extends BaseObservable {
    private DataState mValue;

    private Subject<DataState> mSubject;

    // * @methodName   : ObservableDataState
    // * @description  : Constructor
    public ObservableDataState() {
        // Starting at BLANK means get never returns null, and set keeps it that way.
        mValue = DataState.BLANK;
    }

    // * @methodName   : get
    // * @description  : get value
    public DataState get() {
        return mValue;
    }

    // * @methodName   : set
    // * @description  : set value
    public void set(DataState value) {
        if(value == null) {
            throw new IllegalArgumentException("value == null");
        }

        // Setting the current value again triggers no binding callback and no Rx emission.
        if(value != mValue) {
            mValue = value;
            notifyChange();
        }
    }

    // * @methodName   : getRxObservable
    // * @description  : Getter for Observable.
    public Observable<DataState> getRxObservable() {
        synchronized(this) {
            if(mSubject == null) {
                // The subject is created on first request and seeded with the current value, so
                // new subscribers receive it at once. It is serialized because notifyChange may
                // run on several threads.
                mSubject = BehaviorSubject
                        .createDefault(get())
                        .toSerialized();
            }
        }

        return mSubject;
    }

    @Override
    public void notifyChange() {
        super.notifyChange();

        synchronized(this) {
            // Before the first getRxObservable call, changes reach only data-binding listeners.
            if(mSubject != null) {
                mSubject.onNext(get());
            }
        }
    }
}
