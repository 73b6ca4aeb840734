/*
 * Signs a returning user in by PIN and also handles the forgot-PIN path. submitPin authenticates,
 * logs in with the default sales company and loads the user. It then routes to the EULA screen,
 * the user data screen or the terminating screen. On the forgot-PIN path, forgotPin and resendOtp
 * start OTP auth, submitOtp verifies the code and leads to the VIN screen or PIN creation, and
 * submitNewPin creates the PIN and reruns submitPin with it. Tokens, tickets and the VIN are kept
 * in fields between these calls, so the calls depend on this order.
 */
package com.ralvadex.dm.lib.features.auth.logic;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.PinAuthActions;
import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserTitle;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataConsumer;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.LogoutConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinConsumer;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.model.ext.NationalSalesCompaniesResponseExt;
import com.ralvadex.dm.lib.features.model.ext.UserExt;

import io.reactivex.Single;

import javax.inject.Inject;

import timber.log.Timber;

public class PinCheckFlow implements
        Flow,
        PinEnterConsumer,
        OtpConsumer,
        PinCreateConsumer,
        UserDataConsumer,
        VinConsumer,
        LogoutConsumer {
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;

    private final AuthRepositoryRx authRepositoryRx;
    private final AccessManager accessManager;
    private final UserRepositoryRx userRepository;
    private final LocalInfoStorage localInfoStorage;
    /**
     * The phone is read once, in the constructor, and used by every auth request.
     */
    private final String phone;
    /**
     * Set by forgotPin or resendOtp, and read by submitOtp.
     */
    private String otpToken;
    /**
     * Set in submitPin; acceptEula reads its actions.
     */
    private PinAuthResponseSuccess authByPinResponse;
    /**
     * Set by submitOtp and used together with vin by submitNewPin. vin stays null unless submitVin
     * has run.
     */
    private String otpOperationTicket;
    private String vin;
    private final NscIdProvider nscIdProvider;

    @Inject
    public PinCheckFlow(
            AuthRepositoryRx authRepositoryRx,
            AccessManager accessManager,
            UserRepositoryRx userRepository,
            VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
            LocalInfoStorage localInfoStorage,
            NscIdProvider nscIdProvider) {
        this.authRepositoryRx = authRepositoryRx;
        this.accessManager = accessManager;
        this.userRepository = userRepository;
        this.vanillaDictionariesRepository =  vanillaDictionariesRepository;
        this.localInfoStorage = localInfoStorage;
        this.phone = localInfoStorage.getPhoneNumber();
        this.nscIdProvider = nscIdProvider;
        Timber.d("authRepositoryRx %s",authRepositoryRx);
    }


    @Override
    public Single<ScreenStruct> getStartScreen() {
        // The first name is read from storage on each call, unlike phone.
        final String firstName = localInfoStorage.getFirstName();
        return Single.just(Screens.AUTH.createPinCheckScreen(firstName, true, true, false));
    }

    @Override
    public Single<ScreenStruct> submitPin(String pin) {
        // The steps run in this order: fetch token data, authenticate by PIN and keep the
        // response, fetch the national sales companies with the flag true, log in as registered
        // with the default company, then load the user. Any failing step ends the chain with its
        // error.
        return authRepositoryRx.getTokenData()
                .flatMap(tokenData -> authRepositoryRx.authByPin(phone, pin, tokenData.sessionToken))
                .doOnSuccess(response -> authByPinResponse = response)
                .ignoreElement()
                .andThen(vanillaDictionariesRepository.getNationalSalesCompanies(true))
                .map(NationalSalesCompaniesResponseExt::getDefaultCompany)
                .flatMap(c-> accessManager.loginAsRegistered(c.orElse(null)))
                .flatMap(role -> userRepository.getUser())
                .flatMap(user -> {
                    // When an agreement is required, the EULA screen is returned first. The
                    // no-argument acceptEula overload can continue from there by reloading the
                    // user.
                    if (UserExt.isAgreementRequired(user)) {
                        return Single.just(Screens.EULA.createEulaAgreement());
                    }
                    return acceptEula(user);
                });
    }


    /**
     * This requires authByPinResponse from submitPin. For example, if the actions ask only for an
     * email, the user data screen opens with its email flag true. If none of the three fields is
     * requested, the terminating ScreenStruct is returned.
     */
    public Single<ScreenStruct> acceptEula(User user) {
        final PinAuthActions actions = authByPinResponse.getActions();
        // Ask for the user data only if the server requests any of it
        if (actions.isSetFirstName() || actions.isSetSurname() || actions.isSetEmail()) {
            return Single.just(Screens.AUTH.createEnterUserDataScreen(user, actions.isSetEmail()));
        }
        return Single.just(new ScreenStruct("TEMP STRING FOR TERMINATE AUTH FLOWS"));
    }

    public Single<ScreenStruct> acceptEula() {
        return userRepository.getUser().flatMap(this::acceptEula);
    }

    @Override
    public Single<ScreenStruct> forgotPin() {
        // Starts OTP auth for the stored phone and the provided company id and keeps the OTP
        // token. It then shows the OTP screen with the retry delay from the response.
        return authRepositoryRx.startAuth(phone, nscIdProvider.getNationalSalesCompanyId())
                .doOnSuccess(otpTokenResponse -> otpToken = otpTokenResponse.getOtpToken())
                .flatMap(otpTokenResponse -> Single.just(
                        Screens.AUTH.createOtpScreen(true, false,
                                otpTokenResponse.getRetryAvailableIn(), phone))
                );
    }

    @Override
    public Single<ScreenStruct> submitNewPin(String pin) {
        // The PIN is created first, then submitPin runs with the same PIN, so a newly created PIN
        // goes straight into the normal sign-in path.
        return authRepositoryRx.createPin(phone, otpOperationTicket, pin, vin)
                .andThen(submitPin(pin));
    }

    @Override
    public Single<Integer> resendOtp() {
        // This replaces otpToken, so submitOtp sends the token from the latest request.
        return authRepositoryRx.startAuth(phone, nscIdProvider.getNationalSalesCompanyId())
                .doOnSuccess(otpTokenResponse -> otpToken = otpTokenResponse.getOtpToken())
                .map(OtpTokenResponse::getRetryAvailableIn);
    }

    @Override
    public Single<ScreenStruct> submitOtp(String otp) {
        // Loads the company by id so that its current EULA id is sent, along with its privacy
        // policy id when one exists and null otherwise, together with the phone, token and code.
        return vanillaDictionariesRepository.getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId())
                .flatMap(nationalSalesCompany -> authRepositoryRx
                        .authByOtp(
                                phone,
                                otpToken,
                                otp,
                                nationalSalesCompany.getActualEula().getId(),
                                nationalSalesCompany.getActualPrivacyPolicy() != null ? nationalSalesCompany.getActualPrivacyPolicy().getId() : null
                        )
                )
                .doOnSuccess(authByOtpResponseSuccess -> otpOperationTicket = authByOtpResponseSuccess.getOtpOperationTicket())
                .map(authByOtpResponseSuccess -> {
                    // If the server asks for a VIN, the VIN screen comes before PIN creation, and
                    // submitVin then opens the same PIN creation screen.
                    if (authByOtpResponseSuccess.getActions().isEvinceVIN()) {
                        return Screens.AUTH.createVinScreen(false);
                    } else {
                        return Screens.AUTH.createPinCreateScreen(false);
                    }
                });
    }

    @Override
    public Single<ScreenStruct> submitUserData(String firstName, String lastName,
                                               String email, ImageInfo profilePhoto, UserTitle title) {
        return userRepository.getUser()
                .map(user -> {
                    // The fields are set on the copy, not on the user that getUser returned.
                    user = user.copy();
                    user.setName(firstName);
                    user.setLastName(lastName);
                    user.setEmail(email);
                    user.setTitle(title);
                    return user;
                })
                .flatMap(userRepository::updateUser)
                .flatMap(updatedUser -> Single.just(new ScreenStruct("TEMP STRING FOR TERMINATE AUTH FLOWS")));
    }

    @Override
    public Single<ScreenStruct> submitVin(String vin) {
        // Kept for the createPin call in submitNewPin.
        this.vin = vin;
        return Single.just(Screens.AUTH.createPinCreateScreen(false));
    }

    @Override
    public void onLogout() {
        // On success the dictionaries repository is cleared and the app is restarted through
        // UIUtils.startClearApp. A failure is only logged.
        accessManager.logout().subscribe(userRole -> {
            vanillaDictionariesRepository.clear();
            UIUtils.startClearApp(DmApplication.getApp(), null);
        }, throwable -> Timber.e(throwable, "Logout failed"));
    }
}
