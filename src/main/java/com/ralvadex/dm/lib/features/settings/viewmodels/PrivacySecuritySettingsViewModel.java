/*
 * Backs the privacy and security settings screen. For registered users, load reads the user's
 * settings and current vehicle together, and onUserDataLoaded then fills the switch values and
 * visibility subjects; for other users it reads only the local analytics flag. Each switch change
 * in onChecked sends its own update built from a new UserSettings holding that one field, or, for
 * unregistered users, toggles analytics locally. Screen state goes through dataState, and
 * navigation goes through mainRouter.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.user.PrivacySecuritySettings;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.user.UserSettings;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.google.android.gms.common.util.CollectionUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PrivacySecuritySettingsViewModel extends BaseSettingViewModel {

    /**
     * Switch states, all false until load sets them.
     */
    public final ObservableBoolean dmsIntegration = new ObservableBoolean(false);
    public final ObservableBoolean dataAnalysis = new ObservableBoolean(false);
    public final ObservableBoolean nameSharing = new ObservableBoolean(false);

    /**
     * Visibility flags for the view; as BehaviorSubjects they start false and replay the latest
     * value to each new subscriber.
     */
    public BehaviorSubject<Boolean> isProofOfOwnershipEnabled = BehaviorSubject.createDefault(false);
    public BehaviorSubject<Boolean> isNameSharingVisibleSubject = BehaviorSubject.createDefault(false);
    public BehaviorSubject<Boolean> isDmsIntegrationVisibleSubject = BehaviorSubject.createDefault(false);
    /**
     * True when the user has at least one communication channel; it is exposed read-only through
     * getIsPromotionChannelsEnabled.
     */
    private final BehaviorSubject<Boolean> isPromotionChannelsEnabled = BehaviorSubject.createDefault(false);

    private final AccessManager accessManager;
    private final MainRouter mainRouter;
    private final Analytics analytics;

    private final UserRepositoryRx userRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    @Inject
    public PrivacySecuritySettingsViewModel(BaseActivity baseActivity, AccessManager accessManager, MainRouter mainRouter, Analytics analytics, UserRepositoryRx userRepository, VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        super(baseActivity, accessManager);
        this.accessManager = accessManager;
        this.mainRouter = mainRouter;
        this.analytics = analytics;
        this.userRepository = userRepository;
        this.userVehiclesRepository = userVehiclesRepository;
    }

    public Observable<Boolean> getIsPromotionChannelsEnabled() {
        return isPromotionChannelsEnabled.hide();
    }

    public void load() {
        dataState.set(DataState.LOADING);

        // Only registered users have server-side settings to read; the other branch fills just the
        // data-analysis switch.
        if (accessManager.getUserRole().isRegisteredUser()) {
            // zip waits for both the settings and the current vehicle and fails if either one
            // fails, which ends in DataState.ERROR.
            registerDisposable(Single.zip(userRepository.getSettings(),
                        userVehiclesRepository.getCurrentUserVehicle(),
                        UserData::new)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<UserData>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(UserData data) {
                                super.onSuccess(data);
                                // The values are applied first, so the switches already hold
                                // loaded values when the state turns READY.
                                onUserDataLoaded(data);
                                dataState.set(DataState.READY);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dataState.set(DataState.ERROR);
                            }
                        }));
        } else {
            // Completes after a 100 ms delay on the computation scheduler and then continues on
            // the main thread, where the data-analysis switch takes the local analytics flag.
            registerDisposable(Completable.complete()
                    .delay(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        this.dataAnalysis.set(analytics.isEnabled());
                        dataState.set(DataState.READY);
                    }));
        }
    }

    /**
     * Runs on the main thread once both loads succeed; it pushes a value into every visibility
     * subject and sets the switch fields from the loaded settings.
     */
    protected void onUserDataLoaded(UserData data) {
        UserRole userRole = accessManager.getUserRole();
        UserSettings userSettings = data.userSettings;
        Optional<UserVehicle> userVehicleOptional = data.userVehicleOptional;
        boolean isNameSharingEnabled = false;
        boolean isProofOfOwnershipEnabled = false;

        if (userVehicleOptional.isPresent()) {
            // Name sharing is shown only to a registered user whose current vehicle access is
            // GUEST; with no vehicle it stays hidden.
            isNameSharingEnabled = accessManager.getUserRole().isRegisteredUser() && userVehicleOptional.get().getAccessType() == VehicleAccessType.GUEST;
            this.isNameSharingVisibleSubject.onNext(isNameSharingEnabled);
        } else {
            isNameSharingEnabled = false;
            this.isNameSharingVisibleSubject.onNext(isNameSharingEnabled);
        }

        // CollectionUtils.isEmpty treats a null list as empty, so a null channel list also
        // disables promotion channels.
        isPromotionChannelsEnabled.onNext(!CollectionUtils.isEmpty(userSettings.getCommunicationChannels()));

        // Missing privacy settings, or null flags inside them, turn both switches off.
        if (userSettings.getPrivacySecurity() != null) {
            dmsIntegration.set(Boolean.TRUE.equals(userSettings.getPrivacySecurity().isDmsIntegrationEnabled()));
            dataAnalysis.set(Boolean.TRUE.equals(userSettings.getPrivacySecurity().isDataAnalysisEnabled()));
        } else {
            dmsIntegration.set(false);
            dataAnalysis.set(false);
        }

        // nameSharing changes only when the server sent a value; a null leaves the switch as it
        // was.
        if (userSettings.getPrivacySecurity() != null && userSettings.getPrivacySecurity().isShareNameWithDeviceOwner() != null) {
            nameSharing.set(Boolean.TRUE.equals(userSettings.getPrivacySecurity().isShareNameWithDeviceOwner()));
        }

        if (userVehicleOptional.isPresent()) {
            UserVehicle userVehicle = userVehicleOptional.get();
            MembershipState membershipState = userVehicle.getMembership().getState();
            ProofOfOwnershipUserStatus proofOfOwnershipUserStatus = userVehicle.getProofOfOwnershipStatus();
            VehicleAccessType vehicleAccessType = userVehicle.getAccessType();
            boolean isMasterUser = vehicleAccessType == VehicleAccessType.MASTER;

            // Proof of ownership needs all of these: a telematics role, a membership that is
            // neither ABSENT nor EXPIRED, a proof status of EXPIRED or REQUESTED, and MASTER
            // access. For example, a TELEMATICS_USER with MASTER access and a REQUESTED proof but
            // an EXPIRED membership gets false.
            if (userRole == UserRole.TELEMATICS_USER || userRole == UserRole.TELEMATICS_RCC_USER) {
                boolean hasActiveMembership = membershipState != MembershipState.ABSENT && membershipState != MembershipState.EXPIRED;
                boolean isProofPending = proofOfOwnershipUserStatus == ProofOfOwnershipUserStatus.EXPIRED || proofOfOwnershipUserStatus == ProofOfOwnershipUserStatus.REQUESTED;

                isProofOfOwnershipEnabled = hasActiveMembership && isProofPending && isMasterUser;
            }
        }

        this.isProofOfOwnershipEnabled.onNext(isProofOfOwnershipEnabled);

        // The DMS integration row is shown for every role except ANY_USER.
        this.isDmsIntegrationVisibleSubject.onNext(userRole != UserRole.ANY_USER);
    }

    // controlId: 1 = DMS integration, 2 = data analysis, 3 = share name with device owner
    public void onChecked(int controlId, View view, boolean isChecked) {
        // Any controlId other than 1, 2 or 3 does nothing. Each branch builds a new UserSettings
        // holding only the changed privacy field, so the loaded settings are not sent back, and
        // the switch fields on this object are left as they are.
        if (controlId == 1) {
            UserSettings userSettings = new UserSettings();
            PrivacySecuritySettings privacySecuritySettings = new PrivacySecuritySettings();

            privacySecuritySettings.setDmsIntegrationEnabled(isChecked);
            userSettings.setPrivacySecurity(privacySecuritySettings);

            registerDisposable(userRepository
                    .updateSettings(userSettings)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager())));
        } else if (controlId == 2) {
            // Users who are not registered have no server settings, so switching data analysis
            // sends nothing and sets the local analytics flag instead.
            if (accessManager.getUserRole().isRegisteredUser()) {
                UserSettings userSettings = new UserSettings();
                PrivacySecuritySettings privacySecuritySettings = new PrivacySecuritySettings();

                privacySecuritySettings.setDataAnalysisEnabled(isChecked);
                userSettings.setPrivacySecurity(privacySecuritySettings);

                registerDisposable(userRepository
                        .updateSettings(userSettings)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager())));
            } else {
                analytics.setEnabled(isChecked);
            }
        } else if (controlId == 3) {
            UserSettings userSettings = new UserSettings();
            PrivacySecuritySettings privacySecuritySettings = new PrivacySecuritySettings();

            privacySecuritySettings.setShareNameWithDeviceOwner(isChecked);
            userSettings.setPrivacySecurity(privacySecuritySettings);

            registerDisposable(userRepository
                    .updateSettings(userSettings)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager())));
        }
    }

    /**
     * Fetches the current vehicle again instead of reusing the one from load, and navigates to the
     * proof-of-ownership screen only when a vehicle is present; an empty result does nothing.
     */
    public void openProofOfOwner() {
        registerDisposable(userVehiclesRepository.getCurrentUserVehicle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<Optional<UserVehicle>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Optional<UserVehicle> userVehicleRef) {
                        super.onSuccess(userVehicleRef);
                        if (userVehicleRef.isPresent()) {
                            mainRouter.navigateTo(Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(userVehicleRef.get()));
                        }
                    }
                }));
    }

    @Override
    public void retry() {
        // Retry reruns the full load, which first sets LOADING.
        load();
    }

    public void onPromotionChannelsClick() {
        mainRouter.navigateTo(Screens.SETTINGS.createPromotionChannels());
    }

    /**
     * Pairs the two zip results so onUserDataLoaded receives the settings and the vehicle
     * together; UserData::new serves as the zip combiner.
     */
    private static class UserData {

        public final UserSettings userSettings;
        public final Optional<UserVehicle> userVehicleOptional;

        private UserData(UserSettings userSettings, Optional<UserVehicle> userVehicleOptional) {
            this.userSettings = userSettings;
            this.userVehicleOptional = userVehicleOptional;
        }
    }
}
