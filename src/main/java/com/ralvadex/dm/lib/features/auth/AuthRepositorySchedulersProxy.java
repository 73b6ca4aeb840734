/*
 * Wraps an AuthRepositoryRx so callers can subscribe from any thread while the wrapped source is
 * subscribed on the injected scheduler. Arguments pass through unchanged. subscribeOn moves only
 * the subscription, so results arrive on that scheduler unless the caller adds observeOn. The
 * proxy holds no state beyond its two final fields.
 */
package com.ralvadex.dm.lib.features.auth;

import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.auth.model.TokenData;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * Passes every call to the wrapped repository and subscribes it on the given scheduler.
 */
public class AuthRepositorySchedulersProxy implements AuthRepositoryRx {

    /**
     * The delegate that does the actual work; each method calls it exactly once per invocation.
     */
    private final AuthRepositoryRx authRepository;
    /**
     * The scheduler applied with subscribeOn to every returned Single and Completable.
     */
    private final Scheduler scheduler;

    public AuthRepositorySchedulersProxy(AuthRepositoryRx authRepository, Scheduler scheduler) {
        this.authRepository = authRepository;
        this.scheduler = scheduler;
    }

    @Override
    public Single<TokenData> getTokenData() {
        // Callers that touch views with the result must observeOn the main thread, since emissions
        // arrive on scheduler.
        return authRepository.getTokenData().subscribeOn(scheduler);
    }

    @Override
    public Single<TokenData> refreshTokenData() {
        return authRepository.refreshTokenData().subscribeOn(scheduler);
    }

    @Override
    public Single<OtpTokenResponse> startAuth(String phone, String nationalSalesCompanyId) {
        return authRepository.startAuth(phone, nationalSalesCompanyId).subscribeOn(scheduler);
    }

    @Override
    public Single<OtpAuthResponseSuccess> authByOtp(String phone, String otpToken, String otp, String eulaId, String privacyPolicyId) {
        // The five arguments are forwarded in the same order, so swapping two String parameters
        // would compile without error.
        return authRepository.authByOtp(phone, otpToken, otp, eulaId, privacyPolicyId).subscribeOn(scheduler);
    }

    @Override
    public Single<PinAuthResponseSuccess> authByPin(String phone, String pin, String sessionToken) {
        return authRepository.authByPin(phone, pin, sessionToken).subscribeOn(scheduler);
    }

    @Override
    public Completable createPin(String phone, String pinOperationTicket, String pin, String vinNumber) {
        // The delegate's Completable is subscribed on scheduler, so errors and completion are
        // signalled there as well.
        return authRepository.createPin(phone, pinOperationTicket, pin, vinNumber).subscribeOn(scheduler);
    }

    @Override
    public Completable changePin(String pinOperationTicket, String newPin) {
        return authRepository.changePin(pinOperationTicket, newPin).subscribeOn(scheduler);
    }

    @Override
    public Single<OtpTokenResponse> requestChangePhone(String newPhone) {
        return authRepository.requestChangePhone(newPhone).subscribeOn(scheduler);
    }

    @Override
    public Completable confirmChangePhone(String otpToken, String otp) {
        return authRepository.confirmChangePhone(otpToken, otp).subscribeOn(scheduler);
    }

    @Override
    public Completable deleteUser(String pinOperationTicket) {
        return authRepository.deleteUser(pinOperationTicket).subscribeOn(scheduler);
    }

    @Override
    public Completable logout() {
        // Each call returns a new wrapped Completable; the proxy caches nothing between calls.
        return authRepository.logout().subscribeOn(scheduler);
    }
}
