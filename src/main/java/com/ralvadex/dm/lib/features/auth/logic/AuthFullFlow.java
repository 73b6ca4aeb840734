/*
 * Runs the whole sign-in sequence as one stateful object that implements each screen's consumer
 * interface. Each submit method records what its screen produced, calls the repositories and emits
 * the next ScreenStruct to show. The usual path is company, phone, OTP, then PIN entry, or VIN and
 * PIN creation, and it ends on the user-data screen or with a registered login. Later steps read
 * the company, phone, OTP token and OTP response from fields set by earlier ones, so calls must
 * follow that order. The two Bundle methods carry these fields across state restoration.
 */
package com.ralvadex.dm.lib.features.auth.logic;

import android.os.Bundle;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.PinMode;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserActions;
import com.melvitec.sdk.model.UserTitle;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.SessionManager;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.data.AuthRepo;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataConsumer;
import com.ralvadex.dm.lib.features.auth.ui.nsc.NscConsumer;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpConsumer;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneConsumer;
import com.ralvadex.dm.lib.features.auth.ui.phone.SkipAuthConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinConsumer;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.model.ext.NationalSalesCompaniesResponseExt;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

public class AuthFullFlow implements Flow, NscConsumer, PhoneConsumer, SkipAuthConsumer, OtpConsumer, PinCreateConsumer, PinEnterConsumer, VinConsumer, UserDataConsumer {

    private final Analytics analytics;
    private final AuthRepo authRepo;
    private final AccessManager accessManager;
    private final ApplicationRepositoryRx appRepository;
    private final AuthRepositoryRx authRepositoryRx;
    private final SessionManager sessionManager;
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private final LocalInfoStorage localInfoStorage;
    private final UserRepositoryRx userRepositoryRx;

    /**
     * Set by submitNationalSalesCompany. Later steps read its id, EULA and privacy policy, and the
     * login calls pass it, so it must be set before submitPhone.
     */
    private NationalSalesCompany company;
    private String phone;
    /**
     * Replaced by every startAuth call (submitPhone, resendOtp and forgotPin), so submitOtp always
     * sends the token from the latest OTP request.
     */
    private String otpToken;
    /**
     * Kept from submitOtp. Its ticket feeds createPin, its session token feeds authByPin, and its
     * actions decide whether the user-data screen follows.
     */
    private OtpAuthResponseSuccess authByOtpResponse;
    private String vin;
    /**
     * forgotPin() sets it true and submitPhone sets it false. submitOtp reads it to turn a sign-in
     * result into PIN creation.
     */
    private boolean forgotPin;
    private boolean isCountryChange;

    @Inject
    public AuthFullFlow(Analytics analytics,
                        AuthRepo authRepo,
                        AccessManager accessManager,
                        ApplicationRepositoryRx appRepository,
                        AuthRepositoryRx authRepositoryRx,
                        SessionManager sessionManager,
                        VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
                        LocalInfoStorage localInfoStorage,
                        UserRepositoryRx userRepositoryRx) {
        this.analytics = analytics;
        this.authRepo = authRepo;
        this.accessManager = accessManager;
        this.appRepository = appRepository;
        this.authRepositoryRx = authRepositoryRx;
        this.sessionManager = sessionManager;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.localInfoStorage = localInfoStorage;
        this.userRepositoryRx = userRepositoryRx;
    }


    /**
     * Loads the companies and skips the picker where it can. A default company is submitted
     * directly. Two or more companies with no default show the picker, and in any other case the
     * first entry is submitted. Example: one company with no default reaches get(0) and goes
     * straight on to the phone screen.
     */
    @Override
    public Single<ScreenStruct> getStartScreen() {
        return vanillaDictionariesRepository.getNationalSalesCompanies()
                .flatMap(response -> {
                    Optional<NationalSalesCompany> defaultCompany = NationalSalesCompaniesResponseExt.getDefaultCompany(response);
                    if (defaultCompany.isPresent()) {
                        return submitNationalSalesCompany(defaultCompany.get());
                    } else if (response.getResult().size() > 1) {
                        return Single.just(Screens.AUTH.createNsc(isCountryChange));
                    } else {
                        return submitNationalSalesCompany(response.getResult()
                                .get(0));
                    }
                });
    }

    /**
     * Logs out any earlier session first, then calls loginAsAny for the current company and drops
     * its value. It ends with the same fixed ScreenStruct that the other final steps return.
     */
    @Override
    public Single<ScreenStruct> consumeAuthSkip() {
        return authRepositoryRx.logout()
                .andThen(accessManager.loginAsAny(company).ignoreElement())
                .andThen(Single.just(new ScreenStruct("TEMP STRING FOR TERMINATE AUTH FLOWS")));
    }

    @Override
    public Single<ScreenStruct> submitNationalSalesCompany(NationalSalesCompany company) {
        // These three steps run when the method is called, not on subscription, so the company
        // stays stored even if loading the settings later fails.
        this.company = company;
        localInfoStorage.setSelectedNationalSalesCompanyId(company.getId());
        analytics.setUserProperty(R.string.UserProperties_UserNSC, company.getName());
        // fromAction defers the clear until subscription, so cached app data is always wiped
        // before settings for the new company are fetched.
        return Completable.fromAction(appRepository::clear)
                .andThen(appRepository.getAppSettings(company.getId()))
                .doOnSuccess(info -> {
                    // The session duration changes only when PIN settings are present; the value
                    // is turned from seconds to milliseconds, for example 300 becomes 300000.
                    if (info.getPinSettings() != null) {
                        sessionManager.setSessionDuration(info.getPinSettings()
                                .getDurationSeconds().intValue() * 1000);
                    }
                })
                .flatMap(info -> Single.just(Screens.AUTH.createEnterPhone(isCountryChange)));
    }

    /**
     * Requests an OTP and keeps its token. It resets forgotPin so a normal phone entry never leads
     * into PIN recovery. The OTP screen receives the retry delay and the phone number.
     */
    @Override
    public Single<ScreenStruct> submitPhone(String phone) {
        analytics.log(R.string.PhoneInput_Main_NextButtonPushed);
        this.phone = phone;
        return authRepositoryRx.startAuth(phone, company.getId())
                .doOnSuccess(response -> otpToken = response.getOtpToken())
                .doOnSuccess(response -> forgotPin = false)
                .map(response -> Screens.AUTH.createOtpScreen(false, false, response.getRetryAvailableIn(), phone));
    }

    @Override
    public Single<ScreenStruct> submitOtp(String otp) {
        analytics.log(R.string.SignUp_PhoneConfitmation_OTPInput);
        // The privacy policy id is optional and is sent as null when the company has none.
        String privacyPolicyId = company.getActualPrivacyPolicy() != null ? company.getActualPrivacyPolicy().getId() : null;
        return authRepositoryRx.authByOtp(phone, otpToken, otp, company.getActualEula().getId(), privacyPolicyId)
                .doOnSuccess(authByOtpResponse -> this.authByOtpResponse = authByOtpResponse)
                .flatMap(otpAuthResponseSuccess -> {
            // SIGN_IN goes to PIN check unless forgotPin is set; in that case it goes to VIN if
            // the response asks for it, and otherwise to PIN creation. SIGN_UP goes to VIN if
            // asked, fails with HaltRegistrationError if registration is halted, and otherwise
            // goes to PIN creation. Any other mode is an error. Example: SIGN_UP with VIN
            // requested and halt set still yields the VIN screen, because the VIN check comes
            // first.
            UserActions actions = otpAuthResponseSuccess.getActions();
                    if (actions.getPinMode() == PinMode.SIGN_IN) {
                       if (forgotPin) {
                           if (otpAuthResponseSuccess.getActions().isEvinceVIN()) {
                               return Single.just(Screens.AUTH.createVinScreen(true));
                           }
                           return Single.just(Screens.AUTH.createPinCreateScreen(true));
                       }
                       return Single.just(Screens.AUTH.createPinCheckScreen(null, true, false, isCountryChange));
                    } else if (actions.getPinMode() == PinMode.SIGN_UP) {
                        if (otpAuthResponseSuccess.getActions().isEvinceVIN()) {
                            return Single.just(Screens.AUTH.createVinScreen(false));
                        }
                        if (actions.isHaltRegistration()) {
                            return Single.error(new HaltRegistrationError());
                        }
                        return Single.just(Screens.AUTH.createPinCreateScreen(true));
                    }
                    return Single.error(new Error("wrong pinmode "));
                });
    }

    /**
     * Requests a fresh OTP for the stored phone and company and replaces the token. It returns
     * only the retry delay and leaves forgotPin unchanged.
     */
    @Override
    public Single<Integer> resendOtp() {
        analytics.log(R.string.SignUp_PhoneConfitmation_ResendCodeButtonPushed);
        return authRepositoryRx.startAuth(phone, company.getId())
                .doOnSuccess(response -> otpToken = response.getOtpToken())
                .map(OtpTokenResponse::getRetryAvailableIn);
    }

    /**
     * Creates the PIN with the OTP ticket and the stored VIN, which is null if the VIN screen was
     * skipped. It then runs submitPin, so a new PIN leads straight into the same login and
     * routing.
     */
    @Override
    public Single<ScreenStruct> submitNewPin(String pin) {
        analytics.log(R.string.SignUp_PinCreating_PinInput2);
        return authRepositoryRx.createPin(phone, authByOtpResponse.getOtpOperationTicket(), pin, vin)
                .andThen(submitPin(pin));
    }

    @Override
    public Single<ScreenStruct> submitPin(String pin) {
        // If PIN authentication fails, authRepo is cleared and the error ends the Single before
        // any user fetch.
        return authRepositoryRx.authByPin(phone, pin, authByOtpResponse.getSessionToken())
                .ignoreElement()
                .doOnError(e -> authRepo.clear())
                .andThen(userRepositoryRx.getUser(true)
                        .doOnSuccess(user -> {
                            localInfoStorage.setCurrentUserId(user.getId());
                            localInfoStorage.setFirstName(user.getName());
                            localInfoStorage.setLastName(user.getLastName());
                            localInfoStorage.setPhoneNumber(user.getPhone());
                        })
                        .flatMap(user -> {
                            UserActions actions = authByOtpResponse.getActions();
                            localInfoStorage.setPhoneNumber(user.getPhone());
                            // If any of the name, surname or email actions is set, the user goes
                            // to the data screen, which gets isSetEmail. Only when none is set
                            // does the flow log in as registered, fetch the user again and finish.
                            if (actions.isSetFirstName() || actions.isSetSurname() || actions.isSetEmail()) {
                                return Single.just(Screens.AUTH.createEnterUserDataScreen(user, actions.isSetEmail()));
                            } else {
                                return accessManager.loginAsRegistered(company)
                                        .flatMap(role -> userRepositoryRx.getUser())
                                        .flatMap(user1 -> Single.just(new ScreenStruct("TEMP STRING FOR TERMINATE AUTH FLOWS")));
                            }
                        }));
    }

    /**
     * Restarts OTP for the stored phone and sets forgotPin, so that submitOtp sends a sign-in
     * result to VIN or PIN creation. The OTP screen gets true as its first flag.
     */
    @Override
    public Single<ScreenStruct> forgotPin() {
        return authRepositoryRx.startAuth(phone, company.getId())
                .doOnSuccess(response -> otpToken = response.getOtpToken())
                .doOnSuccess(response -> forgotPin = true)
                .flatMap(response -> Single.just(Screens.AUTH.createOtpScreen(true, false, response.getRetryAvailableIn(), phone)));
    }

    /**
     * Only stores the VIN for submitNewPin and makes no request.
     */
    @Override
    public Single<ScreenStruct> submitVin(String vin) {
        this.vin = vin;
        return Single.just(Screens.AUTH.createPinCreateScreen(true));
    }

    /**
     * Copies the fetched user, sets the entered fields and the current company, and saves the
     * copy. Only after the update succeeds does the flow log in as registered and end.
     */
    @Override
    public Single<ScreenStruct> submitUserData(String firstName, String lastName, String email, ImageInfo image, UserTitle title) {
        return userRepositoryRx.getUser(true)
                .flatMap(user -> {
                    User newUser = user.copy();
                    newUser.setName(firstName);
                    newUser.setLastName(lastName);
                    newUser.setEmail(email);
                    newUser.setImage(image);
                    newUser.setTitle(title);
                    newUser.setNationalSalesCompany(company);
                    return userRepositoryRx.updateUser(newUser);
                })
                .flatMap(user -> accessManager.loginAsRegistered(company))
                .flatMap(role -> Single.just(new ScreenStruct("TEMP STRING FOR TERMINATE AUTH FLOWS")));
    }

    /**
     * isCountryChange is read each time the company, phone or PIN-check screen is built, so it
     * must be set before those screens are requested.
     */
    public void setCountryChange(boolean countryChange) {
        this.isCountryChange = countryChange;
    }

    /**
     * Saves each mutable field under a string key that onRestoreInstanceState reads back. The
     * company and the OTP response are stored as Serializable.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("company", company);
        outState.putString("phone", phone);
        outState.putString("otpToken", otpToken);
        outState.putSerializable("authByOtpResponse", authByOtpResponse);
        outState.putString("vin", vin);
        outState.putBoolean("forgotPin", forgotPin);
        outState.putBoolean("isCountryChange", isCountryChange);
    }

    /**
     * Missing booleans come back false and missing objects null, so a Bundle without these keys
     * resets the flow's progress.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        company = (NationalSalesCompany) savedInstanceState.getSerializable("company");
        phone = savedInstanceState.getString("phone");
        otpToken = savedInstanceState.getString("otpToken");
        authByOtpResponse = (OtpAuthResponseSuccess) savedInstanceState.getSerializable("authByOtpResponse");
        vin = savedInstanceState.getString("vin");
        forgotPin = savedInstanceState.getBoolean("forgotPin", false);
        isCountryChange = savedInstanceState.getBoolean("isCountryChange", false);
    }
}
