/*
 * Backs the settings screen: it exposes profile data through data-binding fields and Rx
 * observables, and turns user actions into navigation, logout or a dialog command. The constructor
 * subscribes at once to the country name, country-change availability, loyalty-program
 * availability and the current vehicle. The user is loaded only when init is called, which fills
 * the profile fields and the bonus-card subjects. BehaviorSubjects replay their latest value to
 * late subscribers, and the public getters hide them so views cannot push values.
 * openBonusCardDetails reads the card subject directly, so it does nothing until init's user load
 * has emitted.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.BonusCard;
import com.melvitec.sdk.model.Country;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.NationalSalesCompanyResponse;
import com.melvitec.sdk.model.NationalSalesCompanyWithCountry;
import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.model.ext.BonusCardExt;
import com.ralvadex.dm.lib.features.model.ext.LoyaltyProgramSettingsExt;
import com.ralvadex.dm.lib.features.model.ext.NationalSalesCompaniesResponseExt;
import com.ralvadex.dm.lib.features.model.ext.UserExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.settings.routing.SettingsScreens;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsViewModel extends BaseSettingViewModel {

    /**
     * Emitted on getCommandObservable when a registered user asks to change country, so the view
     * can ask for logout confirmation first.
     */
    public static final String COMMAND_LOGOUT_DIALOG = "COMMAND_LOGOUT_DIALOG";
    //Common fields
    public ObservableBoolean userVerify = new ObservableBoolean(false);
    /**
     * Set in handleUserVehicle: true only for a connected vehicle where the user has MASTER
     * access.
     */
    public ObservableBoolean userHasCarSettings = new ObservableBoolean(false);
    //Profile info

    public final ObservableField<String> countryName = new ObservableField<>();
    public final ObservableField<Drawable> placeHolder = new ObservableField<>();
    public final ObservableField<String> photo = new ObservableField<>();
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> phoneNumber = new ObservableField<>();
    /**
     * A PublishSubject hands commands only to current subscribers; a command sent while no view is
     * subscribed is lost.
     */
    private final PublishSubject<String> commandSubject = PublishSubject.create();
    /**
     * Fed only inside getIsMemberShipStatusAlert's map, so it stays empty until that stream is
     * subscribed and a vehicle is present.
     */
    private final BehaviorSubject<Boolean> isMembershipEnabledSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> countryVisibleSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isLoyaltyProgramAvailableSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> bonusCardExistsSubject = BehaviorSubject.create();
    private final BehaviorSubject<Double> bonusesValueSubject = BehaviorSubject.create();
    /**
     * The four card subjects are written only when the user has a card, so for a user without one
     * they keep any earlier value or stay empty.
     */
    private final BehaviorSubject<Optional<String>> bonusCardLevelSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> bonusCardNumberSubject = BehaviorSubject.create();
    private final BehaviorSubject<Optional<String>> bonusCardImageUrlSubject = BehaviorSubject.create();
    private final AccessManager accessManager;
    private final UserRepositoryRx userRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private final MainRouter router;
    private final Analytics analytics;

    @Inject
    public SettingsViewModel(BaseActivity eaActivity, AccessManager accessManager,
        UserRepositoryRx userRepository,
        VanillaUserVehiclesRepositoryRx userVehiclesRepository,
        VanillaDictionariesRepositoryRx vanillaDictionariesRepository, MainRouter router,
        NscIdProvider nscIdProvider, ApplicationRepositoryRx applicationRepository,
        Analytics analytics) {
        super(eaActivity, accessManager);
        this.accessManager = accessManager;
        this.userRepository = userRepository;
        this.userVehiclesRepository = userVehiclesRepository;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.router = router;
        this.analytics = analytics;
        // Four subscriptions start at construction and are registered for disposal; errors are
        // logged with Timber rather than surfaced. The loyalty flag needs both the app setting
        // enabled and a registered user role, with the role read when the settings arrive.
        registerDisposable(
            vanillaDictionariesRepository.getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId())
                .map(NationalSalesCompanyWithCountry::getCountry)
                .map(Country::getName)
                .subscribe(countryName::set, Timber::e),
            vanillaDictionariesRepository.getNationalSalesCompanies()
                .subscribe(nationalSalesCompanyResponse -> countryVisibleSubject.onNext(
                    NationalSalesCompaniesResponseExt.isChangeCountryAvailable(
                        nationalSalesCompanyResponse)), Timber::e),
            applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(appInfo -> LoyaltyProgramSettingsExt.isLoyaltyProgramEnabled(appInfo)
                    && accessManager.getUserRole().isRegisteredUser())
                .subscribe(isLoyaltyProgramAvailableSubject::onNext, Timber::e),
            userVehiclesRepository.getCurrentUserVehicle()
                .subscribe(this::handleUserVehicle, Timber::e));
    }

    /**
     * Loads the user separately from the constructor; until this runs, the profile fields and card
     * subjects hold no user data. Each call registers one more subscription.
     */
    public void init() {
        registerDisposable(
            userRepository.getUser().subscribe(this::handleUser, Timber::e)
        );
    }

    protected void handleUser(User user) {
        // Verification status comes from the access manager's current role, not from the user
        // object.
        userVerify.set(accessManager.getUserRole().isRegisteredUser());

        placeHolder.set(UIUtils.createUserPhotoPlaceholder(getContext(),
            user, R.color.bg_avatar,
            R.color.txt_light,
            R.dimen.text_12));
        // The full name is shown only when both parts are non-empty; a first name with an empty
        // last name yields an empty string, not a half name.
        userName.set(Utils.isNotNullAndEmpty(user.getName()) && Utils.isNotNullAndEmpty(
            user.getLastName())
            ? String.format("%s %s", user.getName(), user.getLastName())
            : "");
        phoneNumber.set(user.getPhone());
        // A user without an image gets a null URL, leaving the placeholder built above for the
        // view to show.
        photo.set(user.getImage() != null ? user.getImage().getUrl() : null);

        final boolean cardExist = UserExt.hasCards(user);
        bonusCardExistsSubject.onNext(cardExist);
        if (cardExist) {
            // Reached only after hasCards returned true; get() relies on getBonusCard holding a
            // card in that case.
            final BonusCard bonusCard = UserExt.getBonusCard(user).get();
            bonusCardNumberSubject.onNext(bonusCard.getNumber());
            bonusesValueSubject.onNext(bonusCard.getAmount().doubleValue());
            bonusCardLevelSubject.onNext(BonusCardExt.getLevel(bonusCard));
            bonusCardImageUrlSubject.onNext(BonusCardExt.getCardImage(bonusCard));
        }
    }

    /**
     * An empty Optional (no current vehicle) clears the car-settings flag rather than leaving an
     * earlier value.
     */
    protected void handleUserVehicle(Optional<UserVehicle> userVehicleOpt) {
        if (userVehicleOpt.isPresent()) {
            final UserVehicle uv = userVehicleOpt.get();
            userHasCarSettings.set(
                uv.isConnected() && uv.getAccessType() == VehicleAccessType.MASTER);
        } else
            userHasCarSettings.set(false);
    }

    /**
     * Registered users get the confirmation dialog command; anyone else is logged out straight
     * away, which restarts the app in change-country mode.
     */
    public void openCountries() {
        if (accessManager.getUserRole().isRegisteredUser())
            commandSubject.onNext(COMMAND_LOGOUT_DIALOG);
        else
            logout();
    }

    public Observable<String> getCommandObservable() {
        return commandSubject;
    }

    public void openCarSettings() {
        SettingsScreens.openCarSettings(getContext());
    }

    public void openNotifications() {
        SettingsScreens.openNotifications(getContext());
    }

    public void openPrivacyAndSecurity() {
        SettingsScreens.openPrivacyAndSecurity(getContext());
    }

    /**
     * Fetches the current vehicle afresh on each tap; with no vehicle nothing happens. An ABSENT
     * membership opens membership creation for a result with request code 10000, while every other
     * state opens the membership details.
     */
    public void openMembership() {
        registerDisposable(userVehiclesRepository.getCurrentUserVehicle()
            .subscribeWith(new DefaultDisposableSingleObserver<Optional<UserVehicle>>(
                getBaseActivity(), getAccessManager()) {
                @Override
                public void onSuccess(Optional<UserVehicle> userVehicleOptional) {
                    super.onSuccess(userVehicleOptional);
                    if (userVehicleOptional.isPresent()) {
                        final UserVehicle userVehicle = userVehicleOptional.get();
                        if (userVehicle.getMembership().getState() == MembershipState.ABSENT) {
                            router.navigateToWithResult(
                                Screens.MEMBERSHIP.createMembership(userVehicle, false),
                                10000);
                        } else
                            router.navigateTo(
                                Screens.MEMBERSHIP.openMembershipDetails(userVehicle));
                    }
                }
            }));
    }

    public void openOpenSourceLibraries() {
        SettingsScreens.openOpenSourceLibraries(getContext());
    }

    /**
     * Builds "Version <versionName> (<versionCode>)" from the package manager; if the package
     * lookup fails it logs the error and returns an empty string.
     */
    public String getVersion() {
        String appVersion;
        try {
            PackageInfo info = getActivity().getPackageManager()
                .getPackageInfo(getActivity().getPackageName(), 0);
            appVersion = "Version " + info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            appVersion = "";
        }
        return appVersion;
    }

    /**
     * The result is moved to the main thread before the dictionary cache is cleared and the app is
     * restarted with CHANGE_COUNTRY set to true.
     */
    public void logout() {
        registerDisposable(accessManager
            .logout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(role -> {
                vanillaDictionariesRepository.clear();

                final Bundle args = new Bundle();
                args.putBoolean("CHANGE_COUNTRY", true);
                UIUtils.startClearApp(getContext(), args);
            }, Timber::e));
    }

    /**
     * Unwraps the response to its company list and subscribes on the io scheduler; callers choose
     * the thread they observe on.
     */
    public Single<List<NationalSalesCompany>> getNationalSalesCompanies() {
        return vanillaDictionariesRepository.getNationalSalesCompanies()
            .map(NationalSalesCompanyResponse::getResult)
            .subscribeOn(Schedulers.io());
    }

    /**
     * After logout completes, registration starts from the activity; unlike logout(), no thread
     * switch is applied, no dictionaries are cleared and there is no change-country restart.
     */
    public void register() {
        registerDisposable(accessManager
            .logout()
            .subscribe(
                role -> {
                    AuthUtils.startAuthRegistration(getActivity());
                }, Timber::e));
    }

    public void openProfile() {
        router.navigateTo(Screens.USER_PROFILE.createUserProfile());
    }

    public void changePin() {
        router.navigateTo(Screens.AUTH.createPinChangeFlow());
    }

    public Observable<Boolean> isMembershipEnabled() {
        return isMembershipEnabledSubject.hide();
    }

    /**
     * Only emissions with a present vehicle pass through. The alert is true for MASTER access with
     * an ABSENT, PROLONGATION or EXPIRED membership; for example, MASTER with EXPIRED gives true,
     * while non-MASTER access gives false whatever the state.
     */
    public Observable<Boolean> getIsMemberShipStatusAlert() {
        return userVehiclesRepository.observeCurrentUserVehicle()
            .filter(Optional::isPresent)
            .map(Optional::get)
            .map(userVehicle -> {
                final MembershipState state = userVehicle.getMembership().getState();
                final boolean masterAccess = userVehicle.getAccessType() == VehicleAccessType.MASTER;
                // Side effect: membership counts as enabled for MASTER access unless the state is
                // DISABLED, so MASTER with EXPIRED still reports enabled.
                isMembershipEnabledSubject.onNext(masterAccess && state != MembershipState.DISABLED);
                return (state == MembershipState.ABSENT
                    || state == MembershipState.PROLONGATION
                    || state == MembershipState.EXPIRED)
                    && masterAccess;
            });
    }

    /**
     * True only for MASTER access, a membership that is neither ABSENT nor EXPIRED, and a
     * proof-of-ownership status of EXPIRED or REQUESTED; for example, MASTER with PROLONGATION and
     * REQUESTED gives true.
     */
    public Observable<Boolean> getIsProofOfOwnershipStatusAlert() {
        return userVehiclesRepository.observeCurrentUserVehicle()
            .filter(Optional::isPresent)
            .map(Optional::get)
            .map(userVehicle -> {
                final MembershipState state = userVehicle.getMembership().getState();
                final boolean masterAccess =
                    userVehicle.getAccessType() == VehicleAccessType.MASTER;
                final boolean membershipInactive = state == MembershipState.ABSENT
                    || state == MembershipState.EXPIRED;
                final ProofOfOwnershipUserStatus status = userVehicle.getProofOfOwnershipStatus();

                return masterAccess && !membershipInactive &&
                    (status == ProofOfOwnershipUserStatus.EXPIRED
                        || status == ProofOfOwnershipUserStatus.REQUESTED);
            });
    }

    public Observable<Boolean> isCountryVisibleSubject() {
        return countryVisibleSubject.hide();
    }

    public Observable<Boolean> isLoyaltyProgramAvailable() {
        return isLoyaltyProgramAvailableSubject.hide();
    }

    public Observable<Boolean> isBonusCardExists() {
        return bonusCardExistsSubject.hide();
    }

    public Observable<Double> getBonusCardValue() {
        return bonusesValueSubject.hide();
    }

    public Observable<Optional<String>> getBonusCardLevel() {
        return bonusCardLevelSubject.hide();
    }

    public Observable<String> getBonusCardNumber() {
        return bonusCardNumberSubject.hide();
    }

    public Observable<Optional<String>> getBonusCardImageUrl() {
        return bonusCardImageUrlSubject.hide();
    }

    public void openBonusCardInfo() {
        router.navigateTo(Screens.LOYALTY_PROGRAM.createInfo());
    }

    /**
     * A null value means no user has been handled yet, so the tap is ignored. Without a card the
     * tap is logged to analytics and opens the add-card screen; with one it opens card details.
     */
    public void openBonusCardDetails() {
        final Boolean cardExists = bonusCardExistsSubject.getValue();
        if (cardExists == null)
            return;
        if (!cardExists) {
            analytics.log(R.string.Loyalty_Settings_AddCardButtonPushed);
            router.navigateTo(Screens.LOYALTY_PROGRAM.createAddCard());
        } else
            router.navigateTo(Screens.LOYALTY_PROGRAM.createCardDetail());
    }
}
