/*
 * Holds the profile form's state and decides when it may be saved. Name, surname and email edits
 * from the fragment go into behavior subjects, which the constructor combines into canSaveSubject,
 * the stream that enables saving. init reads the existing user and the email-required flag from
 * the fragment arguments and publishes the initial texts, the title, the title visibility and the
 * flag. save sends the latest values to UserDataConsumer and, on success, replaces the current
 * screen with the one returned.
 */
package com.ralvadex.dm.lib.features.auth.ui.name;

import android.os.Bundle;
import android.text.TextUtils;

import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserBase;
import com.melvitec.sdk.model.UserTitle;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.model.ext.UserExt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class UserDataViewModel extends BaseViewModel {
	private final MainRouter router;
  private final Analytics analytics;

	private final BehaviorSubject<String> nameSubject = BehaviorSubject.createDefault("");
	private final BehaviorSubject<String> surnameSubject = BehaviorSubject.createDefault("");
	private final BehaviorSubject<String> emailSubject = BehaviorSubject.createDefault("");
	/**
	 * Has no default, so the fragment learns whether to show the email field only after init.
	 */
	private final BehaviorSubject<Boolean> emailRequiredSubject = BehaviorSubject.create();
  private final BehaviorSubject<Boolean> canSaveSubject = BehaviorSubject.createDefault(false);
	private User user;
  private final UserDataConsumer userDataConsumer;
	/**
	 * Read by isUserDataValid on each field change; being a plain field, setting it in init does
	 * not by itself re-run the check.
	 */
	private boolean emailRequired;

	/**
	 * Has no default, so getTitle emits only after init or setTitle.
	 */
	private final BehaviorSubject<Optional<UserTitle>> titleSubject = BehaviorSubject.create();
	private final BehaviorSubject<Boolean> titleVisibilitySubject = BehaviorSubject.createDefault(false);
	private final BehaviorSubject<String> nameInitialSubject = BehaviorSubject.createDefault("");
	private final BehaviorSubject<String> surnameInitialSubject = BehaviorSubject.createDefault("");
	private final BehaviorSubject<String> emailInitialSubject = BehaviorSubject.createDefault("");

	/**
	 * A PublishSubject does not replay, so a title request made while the fragment is not
	 * subscribed opens no dialog.
	 */
	private final PublishSubject<ShowTitleSelectionEvent> titleSelectionSubject = PublishSubject.create();

  @Inject
  public UserDataViewModel(BaseActivity activity, AccessManager accessManager,
                           UserDataConsumer userDataConsumer,
                           MainRouter router, Analytics analytics) {
    super(activity, accessManager);
    this.userDataConsumer = userDataConsumer;
    this.router = router;
    this.analytics = analytics;

    // Runs again whenever any of the three fields changes; all three start as "", so it emits at
    // once, and with an empty name the result is false.
    registerDisposable(
        io.reactivex.Observable.combineLatest(nameSubject, surnameSubject, emailSubject, this::isUserDataValid)
            .subscribe(canSaveSubject::onNext, Timber::e)
    );
  }

  public void init(Bundle args) {
		// If an argument is missing, user stays null and each initial text falls back to "", and
		// the email flag reads as false.
		user = (User) args.getSerializable("USER");
		emailRequired = args.getBoolean("EMAIL_REQUIRED");

		String name = Optional.ofNullable(user).map(UserBase::getName).orElse("");
		nameInitialSubject.onNext(name);
		String lastName = Optional.ofNullable(user).map(UserBase::getLastName).orElse("");
		surnameInitialSubject.onNext(lastName);
		String email = Optional.ofNullable(user).map(User::getEmail).orElse("");
		emailInitialSubject.onNext(email);

		// With no user the Optional is empty, so the dropdown shows whatever UserExt.getTitleName
		// gives for an empty title.
		titleSubject.onNext(Optional.ofNullable(user).map(User::getTitle));
		titleVisibilitySubject.onNext(isTitleVisible(user));
		emailRequiredSubject.onNext(emailRequired);
	}

	public Observable<Boolean> isCanSave() {
    return canSaveSubject.hide();
  }

  public void save() {
    analytics.log(R.string.SignUp_FillProfile_DoneButtonPushed);
    // getValue takes the latest typed values, the image argument is always null, and
    // UserExt.getTitle unwraps the stored title Optional; the call runs on the io scheduler and
    // its result comes back on the main thread.
    registerDisposable(userDataConsumer.submitUserData(
		    nameSubject.getValue(),
		    surnameSubject.getValue(),
		    emailSubject.getValue(),
		    null,
		    UserExt.getTitle(titleSubject.getValue())
	    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), getAccessManager()) {
          @Override
          public void onSuccess(ScreenStruct screenStruct) {
            // The base observer's onSuccess runs before navigation.
            super.onSuccess(screenStruct);
            onSaveSuccess(screenStruct);
          }
        }));
  }

  public void close() {
    router.exit();
  }

  public void setName(String name) {
    this.nameSubject.onNext(name);
  }

  public void setSurname(String surname) {
    this.surnameSubject.onNext(surname);
  }

  public void setEmail(String email) {
    this.emailSubject.onNext(email);
  }

  protected boolean isUserDataValid(String name, String surname, String email) {
	  // The email is checked only when required: then it must be non-empty and pass
	  // Utils.validateEmail, so with emailRequired true an email of "" fails; when not required
	  // any email, even empty, passes.
	  boolean emailValid = !emailRequired || !(TextUtils.isEmpty(email) || !Utils.validateEmail(email));
    return !TextUtils.isEmpty(name)
        && !TextUtils.isEmpty(surname)
				&& emailValid;
  }

	protected void onSaveSuccess(ScreenStruct screenStruct) {
		router.replaceScreen(screenStruct);
	}

	public Observable<String> getTitle() {
		// Converts the stored Optional title to display text through UserExt.getTitleName.
		return titleSubject.hide().map(UserExt::getTitleName);
	}

	public Observable<Boolean> getTitleVisibility() {
		return titleVisibilitySubject.hide();
	}

	public Observable<Boolean> isEmailRequired() {
		return emailRequiredSubject.hide();
	}

	public Observable<String> getInitialName() {
		return nameInitialSubject.hide();
	}

	public Observable<String> getInitialSurname() {
		return surnameInitialSubject.hide();
	}

	public Observable<String> getInitialEmail() {
		return emailInitialSubject.hide();
	}

	public Observable<ShowTitleSelectionEvent> observeShowTitleSelectionEvent() {
		return titleSelectionSubject.hide();
	}

	protected boolean isTitleVisible(User user) {
		return UserExt.hasTitleOptions(user);
	}

	public void setTitle(UserTitle title) {
		titleSubject.onNext(UserExt.handleTitle(title));
	}

	/**
	 * Uses the user set in init; if UserExt.getTitles gives an empty Optional, no event is sent
	 * and no picker opens.
	 */
	public void choseTitle() {
		UserExt.getTitles(user)
				.map(ShowTitleSelectionEvent::new)
				.ifPresent(titleSelectionSubject::onNext);
	}
}
