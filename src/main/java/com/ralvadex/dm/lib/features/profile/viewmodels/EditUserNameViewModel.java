/*
 * Holds the editable name, last name and title of the current user as subjects that the view
 * observes and writes back into. The constructor starts loading the user right away and seeds the
 * subjects from it. The view then pushes edits through the setters. save only applies the current
 * subject values to a copy of the loaded user and returns it, leaving persistence to the caller.
 * Title choice is a round trip: choseTitle emits a TitleSelectionEvent, and the view answers by
 * calling setTitle.
 */
package com.ralvadex.dm.lib.features.profile.viewmodels;

import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserTitle;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.model.ext.UserExt;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class EditUserNameViewModel extends BaseViewModel {
    /**
     * Name and last name start as "", so the save-enabled stream has values to combine before the
     * user arrives.
     */
    private final BehaviorSubject<String> nameSubject = BehaviorSubject.createDefault("");
    private final BehaviorSubject<String> lastNameSubject = BehaviorSubject.createDefault("");
    /**
     * The title has no default, so getTitle emits nothing until the user loads or setTitle is
     * called.
     */
    private final BehaviorSubject<Optional<UserTitle>> titleSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> titleVisibilitySubject = BehaviorSubject.createDefault(false);
    /**
     * Holds only the latest title-selection request, and a late subscriber still receives it.
     */
    private final BehaviorSubject<TitleSelectionEvent> titleSelectionSubject = BehaviorSubject.create();
    private User user;

    @Inject
    public EditUserNameViewModel(BaseActivity baseActivity, AccessManager accessManager, UserRepositoryRx userRepository) {
        super(baseActivity, accessManager);
        Disposable subscription = userRepository.getUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<User>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(User user) {
                        super.onSuccess(user);
                        EditUserNameViewModel.this.user = user;
                        // Empty stored names are skipped, which leaves the "" default in place
                        // rather than pushing an empty value again.
                        if (Utils.isNotNullAndEmpty(user.getName())) {
                            nameSubject.onNext(user.getName());
                        }
                        if (Utils.isNotNullAndEmpty(user.getLastName())) {
                            lastNameSubject.onNext(user.getLastName());
                        }
                        titleSubject.onNext(Optional.ofNullable(user.getTitle()));
                        // Whether the title control is shown is decided by UserExt.hasTitleOptions
                        // for the loaded user.
                        titleVisibilitySubject.onNext(isTitleVisible(user));
                    }
                });
        registerDisposable(subscription);
    }

    private boolean isTitleVisible(User user) {
        return UserExt.hasTitleOptions(user);
    }

    public Observable<Boolean> getSaveEnabled() {
        // Both subjects have defaults, so this emits at once. For example, "Ann" with "" gives
        // false, and "Ann" with "Lee" gives true.
        return Observable.combineLatest(
                nameSubject,
                lastNameSubject,
                (name, last_name) -> !name.isEmpty() && !last_name.isEmpty());
    }

    public Observable<String> getName() {
        // distinctUntilChanged stops a value the view just wrote through setName from being echoed
        // back as a new emission.
        return nameSubject.hide().distinctUntilChanged();
    }

    public Observable<String> getLastName() {
        return lastNameSubject.hide().distinctUntilChanged();
    }

    public Observable<String> getTitle() {
        // The stored Optional is turned into display text by UserExt.getTitleName.
        return titleSubject.hide().map(UserExt::getTitleName);
    }

    public Observable<Boolean> isTitleVisible() {
        return titleVisibilitySubject.hide();
    }

    public Observable<TitleSelectionEvent> observeTitleSelection() {
        return titleSelectionSubject.hide();
    }

    public Single<User> save() {
        // Works on a copy, so the loaded user is not changed. It needs the constructor's load to
        // have finished, because user is null until then.
        User updatedUser = user.copy();
        updatedUser.setTitle(UserExt.getTitle(titleSubject.getValue()));
        updatedUser.setName(nameSubject.getValue());
        updatedUser.setLastName(lastNameSubject.getValue());
        // Nothing is sent to the repository here; the copy is simply emitted on the main thread
        // for the caller to store.
        return Single.just(updatedUser).observeOn(AndroidSchedulers.mainThread());
    }

    public void setName(String name) {
        nameSubject.onNext(name);
    }

    public void setLastName(String lastName) {
        lastNameSubject.onNext(lastName);
    }

    public void choseTitle() {
        // An event is emitted only when UserExt.getTitles yields a value for the loaded user;
        // otherwise the call does nothing.
        UserExt.getTitles(user).map(TitleSelectionEvent::new).ifPresent(titleSelectionSubject::onNext);
    }

    public void setTitle(UserTitle title) {
        // The chosen title goes through UserExt.handleTitle before it is stored, so the subject
        // holds the converted Optional form.
        titleSubject.onNext(UserExt.handleTitle(title));
    }
}
