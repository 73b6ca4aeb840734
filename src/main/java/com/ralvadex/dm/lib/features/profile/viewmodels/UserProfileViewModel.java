/*
 * Backs a user profile screen. It loads the current user, copies its fields into data-binding
 * observables and Rx subjects that the view reads, and turns the view's clicks into ProfileCommand
 * values that the view observes through getProfileCommands. Each edit copies the held User,
 * changes fields and saves it through updateUser. The saved result comes back through
 * onUserProfileLoaded, which every load path uses to replace the shown data. The constructor wires
 * three streams before the first load: photo attachments, app settings that choose the birthday
 * format and gender availability, and a combineLatest that formats the birthday text.
 */
package com.ralvadex.dm.lib.features.profile.viewmodels;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.BirthDateFormat;
import com.melvitec.sdk.model.City;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserTitle;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.model.EventAttachFile;
import com.ralvadex.dm.lib.commons.image.view.activities.PhotoViewerActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.auth.AuthUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import timber.log.Timber;

public class UserProfileViewModel extends BaseViewModel {
    private final AccessManager accessManager;
    /**
     * Recomputed from the access manager's current role on every profile load.
     */
    public ObservableBoolean isAuth = new ObservableBoolean(false);

    private final UserRepositoryRx userRepository;
    private final MainRouter router;
    private final UserAttachFileViewModel attachFilesViewModel;

    /**
     * True from the start of loadUser until that load succeeds or fails; while true,
     * provideCommand drops commands.
     */
    public ObservableBoolean isLoading = new ObservableBoolean();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<Boolean> gender = new ObservableField<>();
    public ObservableField<String> city = new ObservableField<>("");
    /**
     * Carries an empty string when the user has no image URL, and is zipped with placeholder in
     * getPhotoWithPlaceholder.
     */
    public BehaviorSubject<String> photo = BehaviorSubject.create();
    public BehaviorSubject<Drawable> placeholder = BehaviorSubject.create();
    /**
     * True while the last attached photo is still uploading, and false once the refreshed user
     * arrives or the refresh fails.
     */
    public BehaviorSubject<Boolean> photoLoadingSubject = BehaviorSubject.create();
    /**
     * False only when the settings format is NONE.
     */
    private final BehaviorSubject<Boolean> birthdayVisibilitySubject = BehaviorSubject.create();
    private final BehaviorSubject<BirthDateFormat> birthdayFormatSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> birthdaySubject = BehaviorSubject.create();
    /**
     * Fed both by loaded users and by setBirthday before the save returns, so the formatted text
     * changes at once.
     */
    private final BehaviorSubject<LocalDate> birthdayDateSubject = BehaviorSubject.create();

    private final BehaviorSubject<Boolean> genderAvailableSubject = BehaviorSubject.create();

    /**
     * Null until the first successful load, then replaced by every load, save and photo refresh.
     */
    private User user;

    /**
     * A PublishSubject keeps no history, so a view that subscribes late misses earlier commands.
     */
    private PublishSubject<ProfileCommand> profileCommandsSubj = PublishSubject.create();

    public enum ProfileCommand {
        AUTH, PHOTO, EDIN_NAME, ENTER_PHONE, ENTER_EMAIL, BIRTHDAY, GENDER, CITY, REMOVE_ACC, LOGOUT
    }

    @Inject
    public UserProfileViewModel(BaseActivity baseActivity, AccessManager accessManager,
                                UserRepositoryRx userRepository, MainRouter router,
                                UserAttachFileViewModel attachFilesViewModel, ApplicationRepositoryRx repo) {
        super(baseActivity, accessManager);
        this.accessManager = accessManager;
        this.userRepository = userRepository;
        this.router = router;
        this.attachFilesViewModel = attachFilesViewModel;

        // Every new attached-photo list from the attach view model goes to updatePhoto.
        registerDisposable(attachFilesViewModel.getAttachedPhotos().getObservable().
                subscribe(this::updatePhoto, Timber::e));

        // The birthday format and the gender switch both come from the profile section of the app
        // settings for the access manager's sales company id.
        registerDisposable(repo.getAppSettings(accessManager.getNationalSalesCompanyId(), true).observeOn(AndroidSchedulers.mainThread()).subscribe(info -> {
            setBirthdayFormat(info.getProfile().getBirthDate().getFormat());
            genderAvailableSubject.onNext(info.getProfile().getGender().isEnabled());

        }, Timber::e));

        // combineLatest emits nothing until both a date and a format exist, so no birthday text
        // appears before the settings and a birth date have arrived. With YEAR_AND_MONTH the date
        // goes to getMonthAndYear; any other format, NONE included, uses getDate.
        registerDisposable(Observable.combineLatest(birthdayDateSubject, birthdayFormatSubject.map(f -> f == BirthDateFormat.YEAR_AND_MONTH),
                UserProfileViewModel::formatBirthDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setBirthday, Timber::e));

        // The first load starts after all streams are wired; the BehaviorSubjects still replay
        // their latest value to later subscribers.
        loadUser();
    }

    /**
     * Returns null for a null date, otherwise month-and-year text when monthFormat is true and
     * full-date text when it is false.
     */
    protected static String formatBirthDate(LocalDate date, boolean monthFormat) {
        if (date == null)
            return null;
        return monthFormat ? DateFormatUtils.getMonthAndYear(date) : DateFormatUtils.getDate(date);
    }

    public void loadUser() {
        // Set before subscribing so commands are blocked for the whole request; success clears it
        // in onUserProfileLoaded and failure clears it in onError.
        isLoading.set(true);

        registerDisposable(userRepository
                .getUser(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<User>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(User user) {
                        // The base observer's handling runs before the profile is applied.
                        super.onSuccess(user);
                        onUserProfileLoaded(user);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        isLoading.set(false);
                    }
                }));
    }

    private void onUserProfileLoaded(User user) {
        // The user is stored first so the guards in photoClick and provideCommand see the new
        // data.
        this.user = user;
        isLoading.set(false);
        // RxJava subjects reject null, so a missing image is sent as an empty string.
        photo.onNext(user.getImage() != null && Utils.isNotNullAndEmpty(user.getImage().getUrl()) ? user.getImage().getUrl() : "");
        userName.set(getUserName(user));
        placeholder.onNext(UIUtils.createUserPhotoPlaceholder(getContext(), user, R.color.bg_avatar,
                R.color.txt_light, R.dimen.text_24));
        phone.set(Utils.isNotNullAndEmpty(user.getPhone()) ? user.getPhone() : "");
        email.set(Utils.isNotNullAndEmpty(user.getEmail()) ? user.getEmail() : "");
        // When the user has no birth date, nothing is pushed, so the subject keeps its earlier
        // date and text.
        if (user.getBirthDate() != null)
            birthdayDateSubject.onNext(user.getBirthDate().toLocalDate());
        gender.set(user.isSex());
        city.set(user.getCity() != null ? user.getCity().getName() : "");
        isAuth.set(canUseAuthFeature());
    }

    /**
     * Puts the title name and a space in front only when a title with a non-empty name exists. For
     * example, title "Dr", name "A" and last name "B" give "Dr A B"; with no title the result is
     * "A B".
     */
    private String getUserName(User user) {
        StringBuilder builder = new StringBuilder();
        Optional.ofNullable(user.getTitle()).map(UserTitle::getName).filter(name -> !name.isEmpty()).
                ifPresent(name -> builder.append(name).append(" "));
        builder.append(user.getName()).append(" ").append(user.getLastName());
        return builder.toString();
    }

    /**
     * Unlike loadUser, this does not touch isLoading, so commands stay accepted while a save runs;
     * the user the server returns replaces the shown one.
     */
    private void updateUser(User user) {
        registerDisposable(userRepository
                .updateUser(user)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<User>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(User user) {
                        super.onSuccess(user);
                        onUserProfileLoaded(user);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Defers entirely to the base observer's error handling; the shown fields
                        // keep their values.
                        super.onError(ex);
                    }
                })

        );

    }

    public void onRefresh() {
        loadUser();
    }

    public void selectPhone() {
        // Passes the key and request code 126 to the router.
        router.navigateToWithResult("KEY_PHONE_CHANGE_FLOW", 126);
    }

    public void onPhoneChanged() {
        // Reloads the whole user rather than setting the phone locally.
        loadUser();
    }

    public Observable<ProfileCommand> getProfileCommands() {
        return profileCommandsSubj;
    }

    public void photoClick() {
        // Clicks are ignored until a user has loaded.
        if (user == null) {
            return;
        }
        // With no image URL the picker opens directly, skipping the auth check in provideCommand.
        // Otherwise PHOTO is sent, or AUTH for an unregistered user.
        if (user.getImage() == null || !Utils.isNotNullAndEmpty(user.getImage().getUrl())) {
            changePhoto();
        } else {
            provideCommand(ProfileCommand.PHOTO);
        }
    }

    public void editName() {
        provideCommand(ProfileCommand.EDIN_NAME);
    }

    public void enterPhone() {
        provideCommand(ProfileCommand.ENTER_PHONE);
    }

    public void enterEmail() {
        provideCommand(ProfileCommand.ENTER_EMAIL);
    }

    public void selectBirthday() {
        provideCommand(ProfileCommand.BIRTHDAY);
    }

    public void selectGender() {
        provideCommand(ProfileCommand.GENDER);
    }

    public void selectCity() {
        provideCommand(ProfileCommand.CITY);
    }

    public void removeAccount() {
        provideCommand(ProfileCommand.REMOVE_ACC);
    }

    public void logOut() {
        provideCommand(ProfileCommand.LOGOUT);
    }

    public void setName(String name, String lastName, UserTitle title) {
        // Edits work on a copy, so the held user stays unchanged until the server's result comes
        // back through updateUser.
        User updatedUser = user.copy();
        updatedUser.setName(name);
        updatedUser.setLastName(lastName);
        updatedUser.setTitle(title);
        updateUser(updatedUser);
    }

    public void setEmail(String email) {
        User updatedUser = user.copy();
        updatedUser.setEmail(email);
        updateUser(updatedUser);
    }

    public void setBirthday(LocalDate date) {
        //user can't be born tomorrow!
        if (date.isBefore(LocalDate.now())) {
            birthdayDateSubject.onNext(date);

            User updatedUser = user.copy();
            // Stored as the start of that day in UTC.
            updatedUser.setBirthDate(date.atStartOfDay(ZoneId.of("UTC")));
            updateUser(updatedUser);
        }
    }

    public void setGender(Boolean gender) {
        // The observable changes at once; the server's reply then overwrites it through
        // onUserProfileLoaded.
        this.gender.set(gender);

        User updatedUser = user.copy();
        updatedUser.setSex(gender);
        updateUser(updatedUser);
    }

    public void setCity(City city) {
        // The city name is shown at once, before the save completes.
        this.city.set(city.getName());

        User updatedUser = user.copy();
        updatedUser.setCity(city);
        updateUser(updatedUser);
    }

    public void removeAccountFinally(boolean confirmed) {
        // Nothing happens unless the user confirmed.
        if (confirmed) {
            AuthUtils.startAccountRemoving(getActivity());
        }
    }

    public void logOutFinally(boolean confirmed) {
        if (confirmed) {
            registerDisposable(accessManager.logout().
                    subscribeWith(new ProgressSingleDisposableObserver<UserRole>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(UserRole role) {
                            super.onSuccess(role);
                            // After a successful logout the app is restarted in a cleared state.
                            UIUtils.startClearApp(getContext(), null);
                        }
                    }));
        }
    }

    public boolean isEmailExist() {
        // Reads the bound email field, which holds an empty string when the user has none.
        return Utils.isNotNullAndEmpty(email.get());
    }

    public Observable<EventAttachFile> getEventAttachFile() {
        return attachFilesViewModel.getAttachFileEvents();
    }

    public void openPhoto() {
        // The viewer receives a single-item list holding the current image and starts at index 0.
        List<ImageInfo> photoThumbs = new ArrayList<>();
        photoThumbs.add(user.getImage());

        Intent photoViewIntent = new Intent(getContext(), PhotoViewerActivity.class);
        photoViewIntent.putExtra("photos", (Serializable) photoThumbs);
        photoViewIntent.putExtra("start_index", 0);
        getContext().startActivity(photoViewIntent);
    }

    public void changePhoto() {
        attachFilesViewModel.openPhotoSelection();
    }

    public void deletePhoto() {
        registerDisposable(userRepository
                .deleteUserPhoto()
                .andThen(userRepository.getUser(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<User>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(User user) {
                        super.onSuccess(user);
                        onUserProfileLoaded(user);
                    }
                }));
    }

    private void updatePhoto(List<AttachedPhoto> attachedPhotos) {
        // Null or empty lists are ignored, and only the most recently attached photo is inspected.
        if (attachedPhotos != null && !attachedPhotos.isEmpty()) {
            AttachedPhoto lastAttachedPhoto = attachedPhotos.get(attachedPhotos.size() - 1);
            if (lastAttachedPhoto.isPhotoLoading()) {
                photoLoadingSubject.onNext(true);
            } else {
                // Once the upload has finished, the user is refetched to pick up the new image
                // URL, and the attached files are cleared afterwards.
                registerDisposable(userRepository
                        .getUser(true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(user -> {
                            onUserProfileLoaded(user);
                            attachFilesViewModel.clearAttachedFiles();
                            photoLoadingSubject.onNext(false);
                        }, ex -> {
                            photoLoadingSubject.onNext(false);
                            Timber.e(ex);
                        }));
            }
        }
    }

    private void provideCommand(ProfileCommand command) {
        // Every public command method goes through this overload, so each one is subject to the
        // auth check.
        provideCommand(command, true);
    }

    /**
     * Commands are dropped while a load is running or before a user has loaded. When checkAuth is
     * true and the user is not registered, AUTH is sent instead of the requested command.
     */
    private void provideCommand(ProfileCommand command, boolean checkAuth) {
        if (isLoading.get() || user == null) {
            return;
        }

        // For example, a guest who taps the city row gets AUTH instead of CITY.
        if (checkAuth && !canUseAuthFeature()) {
            profileCommandsSubj.onNext(ProfileCommand.AUTH);
        } else {
            profileCommandsSubj.onNext(command);
        }

    }

    private boolean canUseAuthFeature() {
        // Reads the role at call time, so it reflects any change since the last load.
        return accessManager.getUserRole().isRegisteredUser();
    }

    public boolean isHideBirthdayDay() {
        // False until the settings have delivered a format.
        return birthdayFormatSubject.hasValue() &&
                birthdayFormatSubject.getValue() == BirthDateFormat.YEAR_AND_MONTH;
    }

    public Observable<Boolean> getGenderAvailable() {
        // hide() exposes the stream read-only, so callers cannot push values into the subject.
        return genderAvailableSubject.hide();
    }

    public Observable<Boolean> getBirthdayVisibility() {
        return birthdayVisibilitySubject.hide();
    }

    public Observable<String> getBirthday() {
        return birthdaySubject.hide();
    }

    public Observable<LocalDate> getBirthdayDate() {
        return birthdayDateSubject.hide();
    }

    public Observable<Pair<String, Drawable>> getPhotoWithPlaceholder() {
        // zip pairs the nth photo with the nth placeholder. Each onUserProfileLoaded emits one of
        // each, so the pairs stay aligned.
        return Observable.zip(photo, placeholder, Pair::create);
    }

    protected void setBirthdayFormat(BirthDateFormat format) {
        // Visibility is pushed before the format, and NONE hides the birthday row.
        birthdayVisibilitySubject.onNext(format != BirthDateFormat.NONE);
        birthdayFormatSubject.onNext(format);
    }

    protected void setBirthday(String birthday) {
        // Receives the formatted text from the constructor's combineLatest.
        birthdaySubject.onNext(birthday);
    }
}
