/*
 * Manages editing the user's email. initEmailEdit loads the user, and onUserLoaded fills the email
 * field and wires two streams. One stream validates each email value into the validator subject.
 * The other combines the email with that validity to decide whether saving is allowed. save writes
 * a copy of the loaded user with the new email through the repository. It relies on initEmailEdit
 * having delivered a user first, because user is only set in onUserLoaded.
 */
package com.ralvadex.dm.lib.features.profile.viewmodels;

import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.User;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class EditUserEmailViewModel extends BaseViewModel {
    private final UserRepositoryRx userRepository;
    private final ApplicationRepositoryRx applicationRepository;
    /**
     * Holds the latest validation result of the email field. It has no initial value, so it emits
     * nothing until onUserLoaded starts the validation stream.
     */
    private BehaviorSubject<Boolean> validator = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> emailSaveEnabled = BehaviorSubject.create();
    /**
     * Two-way bound email text. It starts as "" and is overwritten only when the stored email is
     * non-empty.
     */
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> lastName = new ObservableField<>("");

    private User user;

    @Inject
    public EditUserEmailViewModel(BaseActivity baseActivity, AccessManager accessManager,
                                  UserRepositoryRx userRepository,
                                  ApplicationRepositoryRx applicationRepository) {
        super(baseActivity, accessManager);

        this.userRepository = userRepository;
        this.applicationRepository = applicationRepository;
    }

    public void initEmailEdit() {
        Disposable subscription = userRepository.getUser()
                .subscribeWith(new DefaultDisposableSingleObserver<User>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(User user) {
                        super.onSuccess(user);
                        onUserLoaded(user);
                    }
                });
        // Registering the subscription ties it to the view model's disposable handling, so the
        // load can be cancelled with it.
        registerDisposable(subscription);
    }

    protected void onUserLoaded(User user) {
        this.user = user;
        String email = user.getEmail();
        if (Utils.isNotNullAndEmpty(email)) {
            this.email.set(email);
        }

        // Every change of the email field is revalidated, and the result is pushed into validator
        // for the other streams to read.
        Disposable emailValidator = RxUtils.toFlowable(this.email)
                .map(Utils::validateEmail)
                .subscribe(aBoolean -> validator.onNext(aBoolean));
        registerDisposable(emailValidator);

        Disposable disposable = Flowable.combineLatest(RxUtils.toFlowable(this.email),
                validator.toFlowable(BackpressureStrategy.LATEST), (s, b) -> b && !s.equals(user.getEmail()))
                .subscribe(emailSaveEnabled::onNext, Timber::e);
        registerDisposable(disposable);
    }

    public Single<Boolean> isEmailExist() {
        // Takes only the first value the field stream emits and reports whether it is non-empty.
        // It errors if the stream ends without emitting.
        return RxUtils.toFlowable(email)
                .map(Utils::isNotNullAndEmpty).firstOrError();
    }

    public Observable<Boolean> getValidator() {
        // Consecutive equal results are dropped, so the view reacts only when validity actually
        // flips.
        return validator.distinctUntilChanged();
    }

    public boolean getValidatorValues() {
        // Reads the subject's current value synchronously, which exists only after validation has
        // run at least once.
        return validator.getValue();
    }

    public Completable save() {
        // The loaded user is copied so the original keeps the old email, which the save-enabled
        // comparison uses. Only the email is changed on the copy.
        User updatedUser = user.copy();
        updatedUser.setEmail(email.get());
        // The repository's updated user is discarded, leaving completion or error, which is
        // delivered on the main thread.
        return userRepository.updateUser(updatedUser)
                .ignoreElement()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getEmailSaveEnabled() {
        return emailSaveEnabled.hide();
    }
}
