/*
 * Tracks the user's access level as a UserRole held in a BehaviorSubject that starts at UNKNOWN.
 * Two flags, hasTokens and hasAccess, together with the current vehicle are turned into a role by
 * createRole. Each entry point (init, loginAsRegistered, loginAsAny, logout, onAuthLost) first
 * sets the flags, then does its repository work, then calls recalculateRole, which logs the role
 * to analytics, pushes it to observers and returns it. loginAsRegistered also subscribes to
 * current-vehicle changes so the role keeps following the vehicle, and logout disposes that
 * subscription. clear resets the role to UNKNOWN and wipes the repositories before logout and
 * loginAsAny recompute the role.
 */
package com.ralvadex.dm.lib.features.access;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.MembershipStatusList;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.auth.model.TokenData;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.melvitec.sdk.repo.membership.MembershipRepositoryRx;
import com.melvitec.sdk.repo.shop.ShopRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.notifications.FirebaseUtils;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.membership.MembershipUtils;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class AccessManagerImpl implements AccessManager {

    private final AuthRepositoryRx authRepository;
    private final UserRepositoryRx userRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final ConsentsRepositoryRx consentsRepositoryRx;
    private final ApplicationRepositoryRx applicationRepository;
    private final LocalInfoStorage localInfoStorage;
    private final AppConfig appConfig;
    private final InboxRepositoryRx inboxRepository;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final ShopRepositoryRx shopRepository;
    private final MembershipRepositoryRx membershipRepository;
    private final Analytics analytics;

    /**
     * Because the subject is created with a default, it always holds a value, so getUserRole
     * returns UNKNOWN before any init or login rather than null.
     */
    private final BehaviorSubject<UserRole> userRole = BehaviorSubject.createDefault(UserRole.UNKNOWN);

    /**
     * These two flags are the inputs to createRole, together with the vehicle. The entry points
     * write them, and the token callback in init writes hasTokens again.
     */
    private boolean hasTokens;
    private boolean hasAccess;
    /**
     * Holds the current-vehicle subscription started by loginAsRegistered, so that logout can
     * dispose it.
     */
    private Disposable currentVehicleDisposable;

    @Inject
    public AccessManagerImpl(
            AuthRepositoryRx authRepository,
            UserRepositoryRx userRepository,
            VanillaUserVehiclesRepositoryRx userVehiclesRepository,
            ConsentsRepositoryRx consentsRepositoryRx,
            ApplicationRepositoryRx applicationRepository,
            LocalInfoStorage localInfoStorage,
            AppConfig appConfig,
            InboxRepositoryRx inboxRepository,
            VanillaDictionariesRepositoryRx dictionariesRepository,
            ShopRepositoryRx shopRepository,
            MembershipRepositoryRx membershipRepository,
            Analytics analytics
    ) {
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.userVehiclesRepository = userVehiclesRepository;
        this.consentsRepositoryRx = consentsRepositoryRx;
        this.applicationRepository = applicationRepository;
        this.localInfoStorage = localInfoStorage;
        this.appConfig = appConfig;
        this.inboxRepository = inboxRepository;
        this.dictionariesRepository = dictionariesRepository;
        this.shopRepository = shopRepository;
        this.membershipRepository = membershipRepository;
        this.analytics = analytics;
    }

    @NonNull
    @Override
    public Single<UserRole> init(boolean skipIfRegistered) {
        Timber.d("init ");
        // The role is recomputed unless the caller asked to skip and the role is already
        // registered. For example, init(true) while the role is VERIFIED_USER returns that role
        // without reading tokens.
        if (!skipIfRegistered || !getUserRole().isRegisteredUser()) {
            // With hasAccess reset to false, the recomputed role can only be POTENTIAL_USER or
            // NO_USER.
            hasTokens = false;
            hasAccess = false;
            // An error while reading token data counts as having no tokens, so init still
            // completes with NO_USER instead of failing.
            return authRepository.getTokenData()
                    .map(TokenData::areTokensNonNull)
                    .onErrorReturnItem(false)
                    .flatMap(hasTokens -> {
                        this.hasTokens = hasTokens;
                        // An empty vehicle is enough here, because with hasAccess false createRole
                        // never looks at the vehicle.
                        return recalculateRole(Optional.empty());
                    });
        } else {
            return Single.just(getUserRole());
        }
    }

    @Override
    public Single<UserRole> loginAsRegistered(NationalSalesCompany selectedNationalSalesCompany) {
        // Both flags are set before any request runs, so a vehicle emission that arrives during
        // login already produces a registered role.
        hasTokens = true;
        hasAccess = true;

        if (selectedNationalSalesCompany != null) {
            localInfoStorage.setSelectedNationalSalesCompanyId(selectedNationalSalesCompany.getId());
            analytics.setUserProperty(R.string.UserProperties_UserNSC, selectedNationalSalesCompany.getName());
        }

        // Keeps the role in step with later changes to the current vehicle. Errors on this stream
        // are only logged, and logout disposes the subscription.
        currentVehicleDisposable = userVehiclesRepository.observeCurrentUserVehicle().subscribe(this::onCurrentVehicleChanged, Timber::e);

        Completable userRequest = userRepository.getUser(true)
                .retry(3)
                .flatMap(user -> {
                    NationalSalesCompany nsc = user.getNationalSalesCompany();
                    // The server-side user is updated only when a company was chosen and the user
                    // has no company or a different one. For example, a user stored with company A
                    // who picks company B is saved with B.
                    if (selectedNationalSalesCompany != null
                            && (nsc == null || !nsc.getId().equals(selectedNationalSalesCompany.getId()))) {
                        user.setNationalSalesCompany(selectedNationalSalesCompany);
                        return userRepository.updateUser(user);
                    } else {
                        return Single.just(user);
                    }
                })
                .doOnSuccess(user -> {
                    // These values come from the user after any company update and are what the
                    // app keeps locally as the current profile.
                    localInfoStorage.setCurrentUserId(user.getId());
                    localInfoStorage.setFirstName(user.getName());
                    localInfoStorage.setLastName(user.getLastName());
                    localInfoStorage.setPhoneNumber(user.getPhone());
                    analytics.setUserProperty(R.string.UserProperties_UserID, user.getId());
                })
                .ignoreElement();

        Completable settingsRequest = userRepository.getSettings(true)
                .ignoreElement();

        Completable vehiclesRequest = userVehiclesRepository.getVehicles(true)
                .retry(3)
                .ignoreElement();

        Completable consentRequest = consentsRepositoryRx.getConsents(true)
                .ignoreElement();

        // This is null when no company was selected. The chain below then substitutes
        // Completable.complete().
        Completable stockStatisticRequest = selectedNationalSalesCompany != null ?
                shopRepository.getStockStatistics(selectedNationalSalesCompany.getId(), null)
                    .ignoreElement() : null;

        // Uses the cached FCM token if one exists; otherwise it fetches a token and caches it.
        // onErrorComplete swallows any failure in fetching or subscribing, so these steps never
        // fail the login.
        Completable fcmTokenSubscribeRequest = Single.just(Optional.ofNullable(localInfoStorage.getFcmToken()))
                .flatMap(cachedToken -> {
                    if (cachedToken.isPresent()) {
                        return Single.just(cachedToken.get());
                    } else {
                        return FirebaseUtils.getFirebaseToken()
                                .doOnSuccess(localInfoStorage::setFcmToken);
                    }
                })
                .doOnSuccess(fcmToken -> Timber.d("Current token is %s", fcmToken))
                .flatMapCompletable(fcmToken -> applicationRepository.subscribeUser(AppConfigExt.getBundleName(appConfig), fcmToken))
                .onErrorComplete();

        // The vehicle id is read when loginAsRegistered is called, before vehiclesRequest has run.
        // After three retries a failure becomes an empty MembershipStatusList, so this step never
        // fails the login.
        Completable companyPlatesPreloadRequest = membershipRepository.getMembershipStatus(localInfoStorage.getCurrentUserVehicleId(), true)
                .retry(3)
                .onErrorReturnItem(new MembershipStatusList())
                .doOnSuccess(statuses -> {
                    MembershipUtils.logMembershipStatus(analytics, statuses);
                })
                .ignoreElement();

        // The steps run one after another. The user, settings, vehicles, consents and stock
        // requests have no error fallback, so a failure in any of them fails the returned Single
        // before recalculateRole is reached. The last step feeds the repository's current vehicle
        // into the role.
        return userRequest
                .andThen(settingsRequest)
                .andThen(vehiclesRequest)
                .andThen(companyPlatesPreloadRequest)
                .andThen(consentRequest)
                .andThen(fcmTokenSubscribeRequest)
                .andThen(stockStatisticRequest != null ? stockStatisticRequest : Completable.complete())
                .andThen(userVehiclesRepository.getCurrentUserVehicle())
                .flatMap(this::recalculateRole);
    }

    @Override
    public Single<UserRole> loginAsAny(NationalSalesCompany selectedNationalSalesCompany) {
        // No tokens but access gives ANY_USER in createRole.
        hasTokens = false;
        hasAccess = true;
        return clear()
                .andThen(Completable.fromAction(() -> {
                    // Unlike loginAsRegistered, this method does not check the company for null,
                    // so the caller must pass a non-null company.
                    localInfoStorage.setSelectedNationalSalesCompanyId(selectedNationalSalesCompany.getId());
                    analytics.setUserProperty(R.string.UserProperties_UserNSC, selectedNationalSalesCompany.getName());
                    // Setting the user id property to null drops any id left over from an earlier
                    // registered session.
                    analytics.setUserProperty(R.string.UserProperties_UserID, null);
                }))
                .andThen(recalculateRole(Optional.empty()));
    }

    @Override
    public Single<UserRole> logout() {
        hasTokens = false;
        hasAccess = false;

        // Disposing stops vehicle changes from pushing roles after logout. With both flags false,
        // the recomputed role is NO_USER.
        if (currentVehicleDisposable != null) {
            currentVehicleDisposable.dispose();
        }

        return clear()
                .andThen(recalculateRole(Optional.empty()));
    }

    @Override
    public Single<AuthLostAction> onAuthLost() {
        // Only hasAccess is cleared, so the outcome depends on tokens. With tokens the role
        // becomes POTENTIAL_USER and the action is PIN_CHECK; without tokens it becomes NO_USER
        // and the action is RESTART.
        hasAccess = false;
        return userVehiclesRepository.getCurrentUserVehicle()
                .onErrorReturnItem(Optional.empty())
                .flatMap(this::recalculateRole)
                .map(result -> {
                    AuthLostAction action;
                    if (result == UserRole.POTENTIAL_USER) {
                        action = AuthLostAction.PIN_CHECK;
                    } else {
                        action = AuthLostAction.RESTART;
                    }
                    return action;
                });
    }

    @NonNull
    @Override
    public UserRole getUserRole() {
        return userRole.getValue();
    }

    @NonNull
    @Override
    public Observable<UserRole> observeUserRole() {
        // hide wraps the subject, so subscribers cannot cast the stream back to the subject and
        // push roles into it.
        return userRole.hide();
    }

    @Override
    public String getNationalSalesCompanyId() {
        return localInfoStorage.getSelectedNationalSalesCompanyId();
    }

    protected void onCurrentVehicleChanged(Optional<UserVehicle> currentVehicle) {
        // Unlike recalculateRole, this path does not log the role to analytics.
        userRole.onNext(createRole(hasTokens, hasAccess, currentVehicle));
    }

    protected Single<UserRole> recalculateRole(Optional<UserVehicle> currentVehicle) {
        UserRole role = createRole(hasTokens, hasAccess, currentVehicle);
        logUserRole(role);
        userRole.onNext(role);
        // firstOrError on a BehaviorSubject takes its latest value straight away, normally the
        // role that was just pushed.
        return userRole.firstOrError();
    }

    /**
     * Examples: tokens, access and a connected vehicle without RCC give TELEMATICS_USER. Tokens
     * and access with no vehicle give VERIFIED_USER. Tokens without access give POTENTIAL_USER. No
     * tokens with access give ANY_USER. This method never returns UNKNOWN.
     */
    private static UserRole createRole(boolean hasTokens,
                                       boolean hasAccess,
                                       Optional<UserVehicle> currentVehicle) {
        UserRole role;
        if (hasTokens) {
            if (hasAccess) {
                if (currentVehicle.isPresent()) {
                    if (currentVehicle.get().isConnected()) {
                        if (currentVehicle.get().isRccAvailable()) {
                            role = UserRole.TELEMATICS_RCC_USER;
                        } else {
                            role = UserRole.TELEMATICS_USER;
                        }
                    } else {
                        role = UserRole.COMPETED_USER;
                    }
                } else {
                    role = UserRole.VERIFIED_USER;
                }
            } else {
                role = UserRole.POTENTIAL_USER;
            }
        } else {
            if (hasAccess) {
                role = UserRole.ANY_USER;
            } else {
                role = UserRole.NO_USER;
            }
        }
        Timber.d("createRole " + hasTokens + " " + hasAccess + " " +
                currentVehicle.isPresent() + " -> " + role);
        return role;
    }

    protected Completable clear() {
        // Observers see UNKNOWN at once, before the cleanup below has completed.
        userRole.onNext(UserRole.UNKNOWN);
        Completable cleanExt;
        // Unsubscribes the push token only if one is cached. Errors are ignored so that local
        // cleanup still runs.
        if (localInfoStorage.getFcmToken() != null) {
            cleanExt = applicationRepository.unsubscribeUser(localInfoStorage.getFcmToken())
                    .onErrorComplete();
        } else {
            cleanExt = Completable.complete();
        }
        // The unsubscribe step finishes first, then the six clears run merged. If any of them
        // fails, the returned Completable fails, and the callers never reach recalculateRole.
        return cleanExt
                .andThen(Completable.mergeArray(
                        authRepository.logout(),
                        userRepository.clear(),
                        userVehiclesRepository.clear(),
                        applicationRepository.clear(),
                        Completable.fromAction(inboxRepository::clear),
                        Completable.fromAction(dictionariesRepository::clear)));
    }

    private void logUserRole(UserRole role) {
        // UNKNOWN has no case, so it would log nothing; roles passed in here come from createRole,
        // which never returns UNKNOWN.
        switch (role) {
            case NO_USER:
            case ANY_USER:
            case POTENTIAL_USER:
                analytics.setUserProperty(R.string.UserProperties_UserType, R.string.UserProperties_UserType_Unauthorized);
                break;
            case VERIFIED_USER:
                analytics.setUserProperty(R.string.UserProperties_UserType, R.string.UserProperties_UserType_Without_Car);
                break;
            case COMPETED_USER:
                analytics.setUserProperty(R.string.UserProperties_UserType, R.string.UserProperties_UserType_Unconnected_Car);
                break;
            case TELEMATICS_USER:
                analytics.setUserProperty(R.string.UserProperties_UserType, R.string.UserProperties_UserType_Connected_Car);
                break;
            case TELEMATICS_RCC_USER:
                analytics.setUserProperty(R.string.UserProperties_UserType, R.string.UserProperties_UserType_RCC);
                break;
        }
    }
}
