/*
 * Drives a phone number change in three steps. getStartScreen shows the phone entry screen.
 * submitPhone requests the change and keeps the OTP token. submitOtp confirms the change with that
 * token, reloads the user and stores the new phone. resendOtp repeats the request for the same
 * phone and swaps in the new token. The phone and the token are the only mutable state, and
 * onSaveInstanceState and onRestoreInstanceState carry them across re-creation.
 */
package com.ralvadex.dm.lib.features.auth.logic;

import android.os.Bundle;

import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpConsumer;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneConsumer;
import com.ralvadex.dm.lib.features.auth.ui.phone.SkipAuthConsumer;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PhoneChangeFlow implements Flow, PhoneConsumer, OtpConsumer, SkipAuthConsumer {

    /**
     * These stay null until submitPhone runs (otpToken only once its request succeeds). resendOtp
     * and submitOtp both read them.
     */
    private String phone;
    private String otpToken;
    private final AuthRepositoryRx authRepositoryRx;
    private final UserRepositoryRx userRepository;
    private final LocalInfoStorage localInfoStorage;

    @Inject
    public PhoneChangeFlow(AuthRepositoryRx authRepositoryRx, UserRepositoryRx userRepository, LocalInfoStorage localInfoStorage) {
        this.authRepositoryRx = authRepositoryRx;
        this.userRepository = userRepository;
        this.localInfoStorage = localInfoStorage;
    }

    @Override
    public Single<ScreenStruct> getStartScreen() {
        return Single.just(Screens.AUTH.createPhoneChange());
    }

    @Override
    public Single<ScreenStruct> submitPhone(String phone) {
        // The phone is stored before the request, so it is set even if the request fails.
        this.phone = phone;
        return authRepositoryRx.requestChangePhone(phone)
                .doOnSuccess(otpTokenResponse -> otpToken = otpTokenResponse.getOtpToken())
                .flatMap(otpTokenResponse -> Single.just(
                        Screens.AUTH.createOtpScreen(false, true,
                                otpTokenResponse.getRetryAvailableIn(), phone))
                );
    }

    @Override
    public Single<Integer> resendOtp() {
        // Each resend replaces otpToken, so confirmChangePhone receives only the token from the
        // latest request. The emitted value is the retry delay from the response.
        return authRepositoryRx.requestChangePhone(phone)
                .doOnSuccess(otpTokenResponse -> otpToken = otpTokenResponse.getOtpToken())
                .map(OtpTokenResponse::getRetryAvailableIn);
    }

    @Override
    public Single<ScreenStruct> submitOtp(String otp) {
        // Needs otpToken from a successful submitPhone or resendOtp. After confirmation the user
        // is fetched again and its new phone stored, as at sign-in, for the PIN calls. All of this
        // is subscribed on the io scheduler.
        return authRepositoryRx.confirmChangePhone(otpToken, otp)
                .andThen(userRepository.getUser(true).doOnSuccess(user -> localInfoStorage.setPhoneNumber(user.getPhone())).ignoreElement())
                .andThen(Single.just(Screens.AUTH.createPhoneChangeSuccess(phone)))
                .subscribeOn(Schedulers.io());
    }

    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onRestoreInstanceState.
        outState.putString("phone", phone);
        outState.putString("otpToken", otpToken);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        phone = savedInstanceState.getString("phone");
        otpToken = savedInstanceState.getString("otpToken");
    }

    @Override
    public Single<ScreenStruct> consumeAuthSkip() {
        // Skipping auth is not allowed in this flow. The error is delivered through the Single
        // rather than thrown.
        return Single.error(new IllegalStateException(this+" can not consumeAuthSkip"));
    }
}
