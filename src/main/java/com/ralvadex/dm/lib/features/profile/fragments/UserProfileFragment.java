/*
 * Shows the user's profile and turns taps into edits through UserProfileViewModel. onViewCreated
 * binds the layout to the view model and ValuesFormatter and wires clickable views to view-model
 * calls. It also subscribes to the photo, loader, attach-error, birthday and gender streams. Taps
 * come back from the view model as profile commands, which registerSubscription sends to dialogs
 * or screens, and dialog picks go straight to view-model setters. Name, email and city screens are
 * started on the host activity, so their results reach the activity. activityResult is a plain
 * public method rather than an override, so it applies them only when the host forwards them.
 */
package com.ralvadex.dm.lib.features.profile.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melvitec.sdk.model.City;
import com.melvitec.sdk.model.User;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDatePickerDialog;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.databinding.FragmentUserProfileBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.profile.EditActivity;
import com.ralvadex.dm.lib.features.profile.activities.SelectCityActivity;
import com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import timber.log.Timber;

public class UserProfileFragment extends BaseFragment {

    /**
     * Request code for the city picker, matched in activityResult. The CITY label in the command
     * switch names the enum constant instead, since the labels of a switch on an enum resolve to
     * that enum's constants.
     */
    private static final int CITY = 123;
    /**
     * Age used to choose the date picker's start when no birthday is known: in year Y the picker
     * opens on 1 January of Y − 18.
     */
    public static final int DEFAULT_USER_AGE = 18;

    @Inject
    UserProfileViewModel userProfileViewModel;
    @Inject
    AccessManager accessManager;
    @Inject
    ValuesFormatter valuesFormatter;

    private ImageView userImageView;
    /**
     * Created non-cancelable in onViewCreated, and shown or hidden only by photoLoadingSubject.
     */
    private DealerMobilityProgressDialog progressDialog;
    /**
     * Built on the first attach failure and reused afterwards.
     */
    private BaseDialog attachErrorDialog;
    protected RelativeLayout layoutBirthday;
    protected TextView txtBirthday;
    /**
     * Latest value from getBirthdayDate, null until it emits; used only to preselect the birthday
     * pickers.
     */
    private LocalDate birthdayDate;
    private View birthdayToGenderDividerView;
    private View genderContainerView;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Settings_UserProfile;
    }

    public static UserProfileFragment newInstance() {
        return new UserProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressDialog = new DealerMobilityProgressDialog(getBaseActivity());
        progressDialog.setCancelable(false);

        FragmentUserProfileBinding binding = FragmentUserProfileBinding.bind(view);
        binding.setVm(userProfileViewModel);
        binding.setFormatter(valuesFormatter);

        // Registered on the host activity rather than on this fragment.
        getBaseActivity().registerViewModel(userProfileViewModel);

        registerSubscription();

        userImageView = view.findViewById(R.id.user_image);
        // Clicks only notify the view model; the resulting command returns through
        // getProfileCommands and is handled in registerSubscription.
        userImageView.setOnClickListener(v -> userProfileViewModel.photoClick());

        txtBirthday = view.findViewById(R.id.txt_birthday);
        layoutBirthday = view.findViewById(R.id.layout_birthday);
        layoutBirthday.setOnClickListener(v -> userProfileViewModel.selectBirthday());

        this.genderContainerView = view.findViewById(R.id.gender_container);
        this.birthdayToGenderDividerView = view.findViewById(R.id.birthday_to_gender_divider);

        // Errors in these streams are logged through Timber::e; without that consumer, RxJava
        // would route them to its global error handler.
        registerDisposable(
                userProfileViewModel.getPhotoWithPlaceholder().
                        subscribe(this::handlerPhotoUser, Timber::e),
                userProfileViewModel.photoLoadingSubject.
                        subscribe(needLoader -> {
                            if (needLoader && !progressDialog.isShowing()) {
                                progressDialog.show();
                            } else {
                                progressDialog.hide();
                            }
                        }, Timber::e),
                userProfileViewModel.getEventAttachFile().
                        subscribe(eventAttachFile -> {
                            // event 0 means the file failed to load
                            if (eventAttachFile.getEvent() == 0) {
                                showFailLoadDialog();
                            }
                        }, Timber::e),
                userProfileViewModel.getBirthdayVisibility()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setBirthdayVisibility, Timber::e),
                userProfileViewModel.getBirthday()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setBirthday, Timber::e),
                userProfileViewModel.getBirthdayDate()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(date -> this.birthdayDate = date, Timber::e),
                userProfileViewModel.getGenderAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setGenderAvailable, Timber::e),
                Observable.combineLatest(
                        userProfileViewModel.getBirthdayVisibility(),
                        userProfileViewModel.getGenderAvailable(),
                        (v, g) -> v && g
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setBirthdayToGenderDividerAvailable, Timber::e)
        );
    }

    /**
     * Unpacks the pair from getPhotoWithPlaceholder, where first is the image URL and second the
     * drawable shown as a placeholder. Both go to ImageDownloadHelper for a round, uncached load.
     */
    protected void handlerPhotoUser(Pair<String, Drawable> photoPlaceholder) {
        String url = photoPlaceholder.first;
        Drawable placeholder = photoPlaceholder.second;
        ImageDownloadHelper.loadRoundImageWithoutCache(userImageView, url, placeholder);
    }

    /**
     * Sends each command from getProfileCommands to its dialog or screen; a command with no case
     * is ignored.
     */
    private void registerSubscription() {
        registerDisposable(
                userProfileViewModel.getProfileCommands().subscribe(command -> {
                    switch (command) {
                        case AUTH:
                            // Logout is asynchronous, and the auth-registration screen starts only
                            // when it emits a role. This inner subscription is registered
                            // separately from the command stream's.
                            registerDisposable(
                                    accessManager.logout()
                                            .subscribe(role ->
                                                    AuthUtils.startAuthRegistration(getActivity())
                                            )
                            );
                            break;
                        case PHOTO:
                            photoMenu();
                            break;
                        case EDIN_NAME:
                            changeName();
                            break;
                        case ENTER_EMAIL:
                            changeOrAddEmail();
                            break;
                        case ENTER_PHONE:
                            changePhoneOffer();
                            break;
                        case BIRTHDAY:
                            showBirthdayCalendar();
                            break;
                        case GENDER:
                            showGenderList();
                            break;
                        case CITY:
                            changeCity();
                            break;
                        case REMOVE_ACC:
                            removeAccountOffer();
                            break;
                        case LOGOUT:
                            logOutOffer();
                            break;
                    }
                }));
    }

    /**
     * Confirming only calls selectPhone on the view model; unlike name and email, no screen is
     * started here.
     */
    private void changePhoneOffer() {
        new BaseDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_72_call_light))
                .background(ContextCompat.getColor(getContext(), R.color.notify_warning))
                .description(getString(R.string.profile_change_phone_warning))
                .positiveText(getString(R.string.change))
                .positiveCallback((dialog, which) -> openPhoneScreen())
                .negativeText(R.string.cancel)
                .show();
    }

    /**
     * Positions 0, 1 and 2 of R.array.photo_menu map to open, change and delete; any other index
     * does nothing.
     */
    private void photoMenu() {
        new MaterialDialog.Builder(getContext())
                .backgroundColor(ContextCompat.getColor(getContext(), R.color.bg_ui))
                .title(R.string.profile_profiles_photo)
                .items(R.array.photo_menu)
                .itemsColor(getResources().getColor(R.color.txt_primary))
                .itemsCallback((dialog, view, which, text) -> {

                    switch (which) {
                        case 0:
                            userProfileViewModel.openPhoto();
                            break;
                        case 1:
                            userProfileViewModel.changePhoto();
                            break;
                        case 2:
                            userProfileViewModel.deletePhoto();
                            break;
                    }
                })
                .show();
    }

    /**
     * Edit type 1 doubles as request code 1, whose result activityResult reads as name, last name
     * and title.
     */
    private void changeName() {
        openEditScreen(1);
    }

    private void changeOrAddEmail() {
        // The warning with a change button appears only when an email already exists; adding a
        // first email opens the edit screen directly.
        if (userProfileViewModel.isEmailExist()) {
            new BaseDialog.Builder(getContext())
                    .icon(getContext().getDrawable(R.drawable.ic_72_email_light))
                    .background(ContextCompat.getColor(getContext(), R.color.notify_warning))
                    .description(getString(R.string.profile_change_email_warning))
                    .positiveText(getString(R.string.change))
                    .positiveCallback((dialog, which) -> openEditScreen(2))
                    .negativeText(R.string.cancel)
                    .show();
        } else {
            openEditScreen(2);
        }
    }

    private void openPhoneScreen() {
        userProfileViewModel.selectPhone();
    }

    /**
     * editType is sent both as the "editType" extra and as the request code, so activityResult can
     * tell name (1) from email (2). The request is started on the activity, so the result is
     * delivered to the activity, not to this fragment.
     */
    private void openEditScreen(int editType) {
        Intent intent = new Intent(getActivity(), EditActivity.class);
        intent.putExtra("editType", editType);
        getActivity().startActivityForResult(intent, editType);
    }

    /**
     * When the day is hidden, only month and year are asked. The month picker uses zero-based
     * months, so a stored March (value 3) preselects index 2, and picking index 2 in year Y stores
     * Y-03-01 with the day fixed to 1. Years past the current one are blocked. Otherwise a full
     * date picker starts from birthdayDate or from the DEFAULT_USER_AGE fallback.
     */
    private void showBirthdayCalendar() {
        LocalDate now = LocalDate.now();

        if (userProfileViewModel.isHideBirthdayDay()) {
            MonthPickerDialog monthPickerDialog = new MonthPickerDialog
                    .Builder(getActivity(), (selectedMonth, selectedYear) -> {
                userProfileViewModel.setBirthday(LocalDate.of(selectedYear, selectedMonth + 1, 1));
            }, this.birthdayDate != null ? this.birthdayDate.getYear() : now.getYear(), this.birthdayDate != null ? this.birthdayDate.getMonth().getValue() - 1 : now.getMonth().getValue() - 1)
                    .setMaxYear(now.getYear()).build();

            monthPickerDialog.show();
        } else {
            new BaseDatePickerDialog(getContext(),
                    this.birthdayDate != null ? this.birthdayDate : LocalDate.of(now.getYear() - DEFAULT_USER_AGE, Month.JANUARY, 1), null,
                    now,
                    localDate -> {
                        userProfileViewModel.setBirthday(localDate);
                    });
        }
    }

    /**
     * The first item sets gender to true and any other item sets it to false; the positive button,
     * labelled cancel, has no callback.
     */
    private void showGenderList() {
        new MaterialDialog.Builder(getContext())
                .backgroundColor(ContextCompat.getColor(getContext(), R.color.bg_ui))
                .title(R.string.gender_title)
                .items(R.array.gender)
                .itemsColor(getResources().getColor(R.color.txt_primary))
                .positiveText(R.string.cancel)
                .itemsCallback((dialog, view, which, text) -> {
                    userProfileViewModel.setGender(which == 0);
                })
                .show();
    }

    /**
     * The result comes back under request code CITY, with the chosen City in the "selectedCity"
     * extra.
     */
    private void changeCity() {
        Intent startIntent = new Intent(getActivity(), SelectCityActivity.class);
        getActivity().startActivityForResult(startIntent, CITY);
    }

    /**
     * The account is removed only from the positive button; the cancel button has no callback.
     */
    public void removeAccountOffer() {
        new BaseDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_cancel))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(getString(R.string.confirm_delete_account))
                .positiveText(getString(R.string.delete))
                .positiveCallback((dialog, which) -> userProfileViewModel.removeAccountFinally(true))
                .negativeText(R.string.cancel)
                .show();
    }

    /**
     * Logout runs only from the positive button, through the view model's logOutFinally.
     */
    public void logOutOffer() {
        new BaseDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_72_user_deleted_light))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(getString(R.string.confirm_logout))
                .positiveText(R.string.dialog_yes)
                .positiveCallback((dialog, which) -> userProfileViewModel.logOutFinally(true))
                .negativeText(R.string.cancel)
                .show();
    }

    /**
     * The visibility check stops repeated failure events from opening the same dialog twice.
     */
    public void showFailLoadDialog() {
        if (attachErrorDialog == null) {
            attachErrorDialog = new BaseDialog.Builder(getContext())
                    .title(getString(R.string.couldnt_attach_file))
                    .positiveText(R.string.ok)
                    .build();
        }

        if (!attachErrorDialog.getDialog().isShowing()) {
            attachErrorDialog.show();
        }
    }

    /**
     * Non-OK results are ignored. Codes 1 and 2 read the "updated_user" extra, for name, last name
     * and title or for email. CITY reads "selectedCity", and 126 only notifies the view model,
     * reading no extras.
     */
    public void activityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1: {
                    User user = (User) data.getSerializableExtra("updated_user");
                    // A name result replaces first name, last name and title in one call.
                    userProfileViewModel.setName(user.getName(), user.getLastName(), user.getTitle());
                    break;
                }
                case 2: {
                    User user = (User) data.getSerializableExtra("updated_user");
                    userProfileViewModel.setEmail(user.getEmail());
                    break;
                }
                case CITY: {
                    City city = (City) data.getSerializableExtra("selectedCity");
                    userProfileViewModel.setCity(city);
                    break;
                }
                case 126: {
                    userProfileViewModel.onPhoneChanged();
                    break;
                }
            }
        }
    }

    protected void setBirthdayVisibility(boolean visibility) {
        layoutBirthday.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    protected void setBirthday(String birthday) {
        txtBirthday.setText(birthday);
    }

    protected void setGenderAvailable(boolean availability) {
        this.genderContainerView.setVisibility(availability ? View.VISIBLE : View.GONE);
    }

    /**
     * Fed by combineLatest of birthday visibility and gender availability, so the divider shows
     * only when both rows do. It stays untouched until each stream has emitted once.
     */
    protected void setBirthdayToGenderDividerAvailable(boolean availability) {
        this.birthdayToGenderDividerView.setVisibility(availability ? View.VISIBLE : View.GONE);
    }

}
