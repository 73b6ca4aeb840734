/*
 * Base for a single text-field edit screen: the field is a binding ObservableField, and init
 * starts a subscription that turns each text change into a validity flag on textValidSubj for the
 * save control. Subclasses supply the title, hint, length limit and the save and cancel actions.
 */
package com.ralvadex.dm.lib.commons.viewmodels;

import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

public abstract class EditAndSaveViewModel extends BaseViewModel {

    private ObservableField<String> text = new ObservableField<>("");
    /**
     * Gets values only from the subscription started in init, so getTextValid emits nothing before
     * init runs.
     */
    private BehaviorSubject<Boolean> textValidSubj = BehaviorSubject.create();

    public EditAndSaveViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
    }

    public void init() {
        // A null initial text keeps the field at its empty default.
        if (getInitText() != null) text.set(getInitText());
        registerDisposable(RxUtils.toFlowable(text)
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::isTextValid)
                .subscribe(textValidSubj::onNext, Timber::e));
    }

    public abstract void cancel();

    public String getInitText() {
        return null;
    }

    public abstract void save();

    public abstract int getTitleRes();

    public abstract int getTextEditMaxLength();

    public abstract String getTextEditHint();

    public int getInputType() {
        return InputType.TYPE_CLASS_TEXT;
    }

    public ObservableField<String> getText() {
        return text;
    }

    public String getEditedText() {
        return text.get();
    }

    public Observable<Boolean> getTextValid() {
        return textValidSubj;
    }

    protected boolean isTextValid(String s) {
        // Default rule: null and "" are invalid, any other string, including one of only spaces,
        // is valid.
        return !TextUtils.isEmpty(s);
    }

}
