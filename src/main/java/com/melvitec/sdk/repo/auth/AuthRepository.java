/*
 * Declares the synchronous authentication contract. It covers reading and refreshing stored
 * tokens, starting sign-in by phone and confirming it with a one-time code and then a PIN. It also
 * covers setting or changing the PIN, changing the phone number, deleting the account and logging
 * out. Each method blocks the caller and reports server refusals as checked, typed errors beside
 * RemotoApiException.
 */
package com.melvitec.sdk.repo.auth;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.OtpAuthResponseError;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.PinAuthResponseError;
import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.model.RefreshTokenAuthResponseError;
import com.melvitec.sdk.model.UserChangePhoneConfirmationResponseError;
import com.melvitec.sdk.model.UserChangePhoneResponseError;
import com.melvitec.sdk.model.UserCreationResponseError;
import com.melvitec.sdk.model.UserDeletingResponseError;
import com.melvitec.sdk.model.UserSetPinResponseError;
import com.melvitec.sdk.repo.auth.model.TokenData;

public interface AuthRepository {

    /**
     * Reads stored tokens without a network call; NoTokensException is unchecked, so callers are
     * not forced to handle the empty case.
     */
    TokenData getTokenData() throws NoTokensException;

    TokenData refreshTokenData() throws NoTokensException, RefreshTokenAuthResponseError, RemotoApiException;

    OtpTokenResponse startAuth(String phone, final String nationalSalesCompanyId) throws UserLockedException, UserCreationResponseError, RemotoApiException;

    OtpAuthResponseSuccess authByOtp(String phone, String otpToken, String otp, final String eulaId, final String privacyPolicyId) throws OtpAuthResponseError, RemotoApiException;

    /**
     * In AuthRepositoryImpl a successful call stores the refresh and access tokens that
     * refreshTokenData later relies on.
     */
    PinAuthResponseSuccess authByPin(String phone, String pin, String sessionToken) throws UserLockedException, PinAuthResponseError, RemotoApiException;

    void createPin(String phone, String pinOperationTicket, String pin, String vinNumber) throws UserLockedException, UserSetPinResponseError, RemotoApiException;

    void changePin(String pinOperationTicket, String newPin) throws OtpAuthResponseError, RemotoApiException;

    OtpTokenResponse requestChangePhone(String newPhone) throws UserLockedException, UserChangePhoneResponseError, RemotoApiException;

    void confirmChangePhone(String otpToken, String otp) throws UserChangePhoneConfirmationResponseError, RemotoApiException;

    void deleteUser(final String pinOperationTicket) throws UserDeletingResponseError, RemotoApiException;

    void logout();
}
