/*
 * Adapts a blocking AuthRepository to AuthRepositoryRx by wrapping each call in
 * Single.fromCallable or Completable.fromAction. Nothing runs when a method is called: the
 * delegate runs on each subscription, on whatever thread subscribes. Network calls therefore need
 * a scheduler chosen by the caller, and resubscribing repeats the request. Any exception the
 * delegate throws, checked or not, reaches subscribers through onError.
 */
package com.melvitec.sdk.repo.auth;

import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.repo.auth.model.TokenData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

public class AuthRepositoryRxImpl implements AuthRepositoryRx {

    /**
     * The only state; every method forwards to it with its arguments unchanged.
     */
    private final AuthRepository authRepository;

    public AuthRepositoryRxImpl(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    /**
     * Checks for null before emitting because a Single cannot emit null; a null here becomes
     * NoTokensException rather than a generic error.
     */
    @Override
    public Single<TokenData> getTokenData() {
        return Single.fromCallable(new Callable<TokenData>() {
            @Override
            public TokenData call() throws Exception {
                final TokenData tokenData = authRepository.getTokenData();
                if (tokenData == null) {
                    throw new NoTokensException();
                }
                return tokenData;
            }
        });
    }

    /**
     * Each subscription sends a new refresh request, so several subscribers get several refreshes
     * unless the result is cached outside this class.
     */
    @Override
    public Single<TokenData> refreshTokenData() {
        return Single.fromCallable(new Callable<TokenData>() {
            @Override
            public TokenData call() throws Exception {
                return authRepository.refreshTokenData();
            }
        });
    }

    /**
     * Parameters are final because the anonymous Callable captures them; they are read when the
     * callable runs, not when startAuth is called.
     */
    @Override
    public Single<OtpTokenResponse> startAuth(final String phone, final String nationalSalesCompanyId) {
        return Single.fromCallable(new Callable<OtpTokenResponse>() {
            @Override
            public OtpTokenResponse call() throws Exception {
                return authRepository.startAuth(phone, nationalSalesCompanyId);
            }
        });
    }

    @Override
    public Single<OtpAuthResponseSuccess> authByOtp(final String phone, final String otpToken, final String otp, final String eulaId, final String privacyPolicyId) {
        return Single.fromCallable(new Callable<OtpAuthResponseSuccess>() {
            @Override
            public OtpAuthResponseSuccess call() throws Exception {
                return authRepository.authByOtp(phone, otpToken, otp, eulaId, privacyPolicyId);
            }
        });
    }

    @Override
    public Single<PinAuthResponseSuccess> authByPin(final String phone, final String pin, final String sessionToken) {
        return Single.fromCallable(new Callable<PinAuthResponseSuccess>() {
            @Override
            public PinAuthResponseSuccess call() throws Exception {
                return authRepository.authByPin(phone, pin, sessionToken);
            }
        });
    }

    /**
     * Completes with no value once the delegate returns; errors such as UserLockedException reach
     * onError with their type kept, so subscribers can test for them.
     */
    @Override
    public Completable createPin(final String phone, final String otpOperationTicket, final String pin, final String vinNumber) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                authRepository.createPin(phone, otpOperationTicket, pin, vinNumber);
            }
        });
    }

    @Override
    public Completable changePin(final String pinOperationTicket, final String newPin) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                authRepository.changePin(pinOperationTicket, newPin);
            }
        });
    }

    @Override
    public Single<OtpTokenResponse> requestChangePhone(final String newPhone) {
        return Single.fromCallable(new Callable<OtpTokenResponse>() {
            @Override
            public OtpTokenResponse call() throws Exception {
                return authRepository.requestChangePhone(newPhone);
            }
        });
    }

    @Override
    public Completable confirmChangePhone(final String otpToken, final String otp) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                authRepository.confirmChangePhone(otpToken, otp);
            }
        });
    }

    @Override
    public Completable deleteUser(final String pinOperationTicket) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                authRepository.deleteUser(pinOperationTicket);
            }
        });
    }

    /**
     * Tokens are cleared only on subscription; calling logout() without subscribing leaves stored
     * tokens in place.
     */
    @Override
    public Completable logout() {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                authRepository.logout();
            }
        });
    }

}
