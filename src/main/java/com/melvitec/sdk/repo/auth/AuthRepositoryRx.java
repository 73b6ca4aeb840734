/*
 * Declares the reactive counterpart of AuthRepository with the same operations. Results come as
 * Single and result-less operations as Completable, so failures, checked ones included, arrive as
 * onError signals instead of thrown exceptions.
 */
package com.melvitec.sdk.repo.auth;

import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.repo.auth.model.TokenData;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface AuthRepositoryRx {

    Single<TokenData> getTokenData();

    Single<TokenData> refreshTokenData();

    Single<OtpTokenResponse> startAuth(String phone, final String nationalSalesCompanyId);

    Single<OtpAuthResponseSuccess> authByOtp(String phone, String otpToken, String otp, final String eulaId, final String privacyPolicyId);

    Single<PinAuthResponseSuccess> authByPin(String phone, String pin, String sessionToken);

    Completable createPin(String phone, String pinOperationTicket, String pin, String vinNumber);

    Completable changePin(String pinOperationTicket, String newPin);

    Single<OtpTokenResponse> requestChangePhone(String newPhone);

    Completable confirmChangePhone(String otpToken, String otp);

    Completable deleteUser(String pinOperationTicket);

    /**
     * Even logout, which makes no request in AuthRepositoryImpl, returns a Completable and acts
     * only when subscribed.
     */
    Completable logout();

}
