/*
 * Runs the authentication flows by validating arguments, normalising phone numbers, sending one
 * request per call through RemotoApiSync and persisting tokens in TokensStorage. Token state
 * builds up in steps: authByOtp saves only a session token, and authByPin saves the session token
 * it is given plus refresh and access tokens. refreshTokenData keeps the stored session token and
 * replaces the rest. Each call catches only RemotoHttpException and hands it to an ErrorHandler
 * that maps HTTP 409 to a flow-specific type, unwrapping wrappers and turning a LOCKED code into
 * UserLockedException.
 */
package com.melvitec.sdk.repo.auth;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.OtpAuthResponseErrorWrapper;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UserChangePhoneConfirmationResponseErrorWrapper;
import com.melvitec.sdk.api.exception.UserChangePhoneResponseErrorWrapper;
import com.melvitec.sdk.api.exception.UserSetPinResponseErrorWrapper;
import com.melvitec.sdk.model.OtpAuthRequest;
import com.melvitec.sdk.model.OtpAuthResponseError;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.PinAuthErrorCode;
import com.melvitec.sdk.model.PinAuthRequest;
import com.melvitec.sdk.model.PinAuthResponseError;
import com.melvitec.sdk.model.PinAuthResponseErrorWrapper;
import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.model.RefreshTokenAuthRequest;
import com.melvitec.sdk.model.RefreshTokenAuthResponseError;
import com.melvitec.sdk.model.RefreshTokenAuthResponseSuccess;
import com.melvitec.sdk.model.UserChangePhoneConfirmationRequest;
import com.melvitec.sdk.model.UserChangePhoneConfirmationResponseError;
import com.melvitec.sdk.model.UserChangePhoneErrorCode;
import com.melvitec.sdk.model.UserChangePhoneRequest;
import com.melvitec.sdk.model.UserChangePhoneResponseError;
import com.melvitec.sdk.model.UserCreationErrorCode;
import com.melvitec.sdk.model.UserCreationRequest;
import com.melvitec.sdk.model.UserCreationResponseError;
import com.melvitec.sdk.model.UserCreationResponseErrorWrapper;
import com.melvitec.sdk.model.UserDeletingResponseError;
import com.melvitec.sdk.model.UserSetPinErrorCode;
import com.melvitec.sdk.model.UserSetPinRequest;
import com.melvitec.sdk.model.UserSetPinResponseError;
import com.melvitec.sdk.model.UserUpdatePinRequest;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.repo.auth.model.TokenData;
import com.google.gson.Gson;

import static com.melvitec.sdk.utils.Utils.clearPhoneNumber;
import static com.melvitec.sdk.utils.Utils.requiresNotNull;
import static com.melvitec.sdk.utils.Utils.requiresNotNullAndValid;

public class AuthRepositoryImpl implements AuthRepository {

    /**
     * Blocking API client; each method here issues at most one request through it, and
     * getTokenData and logout issue none.
     */
    private final RemotoApiSync remotoApiSync;
    /**
     * Shared token state: written by authByOtp, authByPin, refreshTokenData and logout, and read
     * by getTokenData.
     */
    private final TokensStorage tokensStorage;

    /**
     * Passed to every ErrorHandler.Builder created in the catch blocks below.
     */
    private final Gson gson;

    public AuthRepositoryImpl(final RemotoApiSync remotoApiSync, final TokensStorage tokensStorage, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.tokensStorage = tokensStorage;
        this.gson = gson;
    }

    /**
     * Reads storage on every call with no caching, so a logout or refresh made elsewhere is seen
     * at once; a null from storage becomes NoTokensException.
     */
    @Override
    public TokenData getTokenData() throws NoTokensException {
        TokenData tokenData = tokensStorage.getTokenData();
        if (tokenData == null) {
            throw new NoTokensException();
        }
        return tokenData;
    }

    @Override
    public TokenData refreshTokenData() throws NoTokensException, RefreshTokenAuthResponseError, RemotoApiException {
        try {
            // getTokenData already throws for missing data, so the check below matters for the
            // refresh token, which is null when the stored data came from authByOtp, since that
            // call passes null for it.
            final TokenData tokenData = getTokenData();
            if (tokenData == null || tokenData.refreshToken == null) {
                throw new NoTokensException();
            }

            final RefreshTokenAuthResponseSuccess ref = remotoApiSync.putAuthenticateUserByRefreshTokenCode(
                    new RefreshTokenAuthRequest(tokenData.refreshToken));

            // The session token is carried over from the stored data; only the refresh token,
            // access token and expiry come from the response.
            tokensStorage.saveTokenData(
                    TokenData.create(tokenData.sessionToken, ref.getRefreshToken(), ref.getAccessToken(), ref.getExpiresIn()));
        } catch (RemotoHttpException e) {

            // Only HTTP failures are translated here, with 409 mapped to
            // RefreshTokenAuthResponseError and the handler's result thrown directly; there is no
            // lock handling in this flow. A NoTokensException from the checks above escapes
            // unchanged.
            throw new ErrorHandler.Builder(gson)
                    .error(409, RefreshTokenAuthResponseError.class)
                    .build()
                    .handleError(e);

        }
        // Re-reads storage instead of returning the object just built, so the caller gets exactly
        // what TokensStorage kept.
        return getTokenData();
    }

    /**
     * Posts a user-creation request and returns the OTP token response as received; nothing is
     * stored locally.
     */
    @Override
    public OtpTokenResponse startAuth(String phone, final String nationalSalesCompanyId) throws UserCreationResponseError, RemotoApiException {
        try {
            requiresNotNull(phone, "phone is null");
            // Unlike phone, the company id must also pass requiresNotNullAndValid, so a non-null
            // but invalid value is rejected before any request is sent.
            requiresNotNullAndValid(nationalSalesCompanyId, "nationalSalesCompanyId is null");
            // Normalisation runs after the null check so clearPhoneNumber never gets null; the
            // cleaned value is what the server receives.
            phone = clearPhoneNumber(phone);

            return remotoApiSync.postCreateUser(new UserCreationRequest(phone, nationalSalesCompanyId));
        } catch (RemotoHttpException e) {

            final RemotoApiException ex = new ErrorHandler.Builder(gson)
                    .error(409, UserCreationResponseErrorWrapper.class)
                    .build()
                    .handleError(e);

            // If the handler returned the wrapper, its inner error is thrown. When that error's
            // code is LOCKED, UserLockedException is thrown instead, carrying the lock type and
            // time and the wrapper as cause. Any other handler result is rethrown as is.
            if (ex instanceof UserCreationResponseErrorWrapper) {
                final UserCreationResponseError err = ((UserCreationResponseErrorWrapper) ex).getError();
                if (err.getCode() == UserCreationErrorCode.LOCKED) {
                    throw new UserLockedException(ex, err.getLockType(), err.getLockTime());
                }
                throw err;
            }
            throw ex;
        }
    }

    /**
     * eulaId and privacyPolicyId are not null-checked and are forwarded as given.
     */
    @Override
    public OtpAuthResponseSuccess authByOtp(String phone, String otpToken, String otp, final String eulaId, final String privacyPolicyId) throws OtpAuthResponseError, RemotoApiException {
        try {
            requiresNotNull(phone, "phone is null");
            requiresNotNull(otpToken, "otpToken is null");
            requiresNotNull(otp, "otp is null");
            phone = clearPhoneNumber(phone);

            final OtpAuthResponseSuccess res = remotoApiSync.putCheckOtp(new OtpAuthRequest(phone, otpToken, otp, eulaId, privacyPolicyId));
            // Stores only the session token, with null refresh and access tokens and expiry 0.
            // This replaces any earlier tokens, so refreshTokenData fails with NoTokensException
            // until authByPin succeeds.
            tokensStorage.saveTokenData(TokenData.create(res.getSessionToken(), null, null, 0));
            return res;
        } catch (RemotoHttpException e) {
            final RemotoApiException ex = new ErrorHandler.Builder(gson)
                    .error(409, OtpAuthResponseErrorWrapper.class)
                    .build()
                    .handleError(e);

            // OTP errors have no LOCKED branch; the inner OtpAuthResponseError is thrown itself.
            if (ex instanceof OtpAuthResponseErrorWrapper) {
                throw ((OtpAuthResponseErrorWrapper) ex).getError();
            }
            throw ex;

        }
    }

    /**
     * The caller supplies sessionToken; it is not read from storage.
     */
    @Override
    public PinAuthResponseSuccess authByPin(String phone, String pin, String sessionToken) throws UserLockedException, PinAuthResponseError, RemotoApiException {
        try {
            requiresNotNull(phone, "phone is null");
            requiresNotNull(pin, "pin is null");
            requiresNotNull(sessionToken, "sessionToken is null");
            phone = clearPhoneNumber(phone);

            final PinAuthResponseSuccess res = remotoApiSync.putAuthenticateUserByPinCode(new PinAuthRequest(phone, pin, sessionToken));
            // The stored session token is the argument, not a value from the PIN response,
            // combined with the refresh token, access token and expiry the server returned.
            tokensStorage.saveTokenData(TokenData.create(sessionToken, res.getRefreshToken(), res.getAccessToken(), res.getExpiresIn()));
            return res;
        } catch (RemotoHttpException e) {
            final RemotoApiException ex = new ErrorHandler.Builder(gson)
                    .error(409, PinAuthResponseErrorWrapper.class)
                    .build()
                    .handleError(e);

            // Same unwrapping as startAuth: LOCKED becomes UserLockedException, and any other PIN
            // error is thrown itself.
            if (ex instanceof PinAuthResponseErrorWrapper) {
                final PinAuthResponseError err = ((PinAuthResponseErrorWrapper) ex).getError();
                if (err.getCode() == PinAuthErrorCode.LOCKED) {
                    throw new UserLockedException(ex, err.getLockType(), err.getLockTime());
                }
                throw err;
            }
            throw ex;
        }
    }

    /**
     * vinNumber is not null-checked and is forwarded as given; stored tokens are not touched by
     * this call.
     */
    @Override
    public void createPin(String phone, String otpOperationTicket, String pin, String vinNumber) throws UserLockedException, UserSetPinResponseError, RemotoApiException {
        try {
            requiresNotNull(phone, "phone is null");
            requiresNotNull(otpOperationTicket, "otpOperationTicket is null");
            requiresNotNull(pin, "pin is null");
            phone = clearPhoneNumber(phone);

            remotoApiSync.postSetOrRestorePin(new UserSetPinRequest(phone, otpOperationTicket, pin, vinNumber));
        } catch (RemotoHttpException e) {
            final RemotoApiException ex = new ErrorHandler.Builder(gson)
                    .error(409, UserSetPinResponseErrorWrapper.class)
                    .build()
                    .handleError(e);

            // A LOCKED set-PIN error is turned into UserLockedException, as in the other locking
            // flows.
            if (ex instanceof UserSetPinResponseErrorWrapper) {
                final UserSetPinResponseError err = ((UserSetPinResponseErrorWrapper) ex).getError();
                if (err.getCode() == UserSetPinErrorCode.LOCKED) {
                    throw new UserLockedException(ex, err.getLockType(), err.getLockTime());
                }
                throw err;
            }
            throw ex;
        }
    }

    /**
     * No phone is sent: the request carries only the ticket and the new PIN, and stored tokens are
     * left as they are.
     */
    @Override
    public void changePin(String pinOperationTicket, String newPin) throws OtpAuthResponseError, RemotoApiException {
        try {
            requiresNotNull(pinOperationTicket, "pinOperationTicket is null");
            requiresNotNull(newPin, "newPin is null");
            remotoApiSync.postUpdateUserPin(new UserUpdatePinRequest(pinOperationTicket, newPin));
        } catch (RemotoHttpException e) {
            final RemotoApiException ex = new ErrorHandler.Builder(gson)
                    .error(409, OtpAuthResponseErrorWrapper.class)
                    .build()
                    .handleError(e);

            // A 409 here is decoded with the OTP error wrapper, so callers see an
            // OtpAuthResponseError from this call.
            if (ex instanceof OtpAuthResponseErrorWrapper) {
                throw ((OtpAuthResponseErrorWrapper) ex).getError();
            }
            throw ex;
        }
    }

    /**
     * Only the new phone is sent, normalised after its null check; the OTP token response is
     * returned as received.
     */
    @Override
    public OtpTokenResponse requestChangePhone(String newPhone) throws UserLockedException, UserChangePhoneResponseError, RemotoApiException {
        try {
            requiresNotNull(newPhone, "newPhone is null");
            newPhone = clearPhoneNumber(newPhone);

            return remotoApiSync.postChangePhoneRequest(new UserChangePhoneRequest(newPhone));
        } catch (RemotoHttpException e) {

            final RemotoApiException ex = new ErrorHandler.Builder(gson)
                    .error(409, UserChangePhoneResponseErrorWrapper.class)
                    .build()
                    .handleError(e);

            // LOCKED becomes UserLockedException; any other change-phone error is thrown itself.
            if (ex instanceof UserChangePhoneResponseErrorWrapper) {
                final UserChangePhoneResponseError err = ((UserChangePhoneResponseErrorWrapper) ex).getError();
                if (err.getCode() == UserChangePhoneErrorCode.LOCKED) {
                    throw new UserLockedException(ex, err.getLockType(), err.getLockTime());
                }
                throw err;
            }
            throw ex;
        }
    }

    @Override
    public void confirmChangePhone(String otpToken, String otp) throws UserChangePhoneConfirmationResponseError, RemotoApiException {
        try {
            requiresNotNull(otpToken, "otpToken is null");
            requiresNotNull(otp, "otp is null");
            // The request is built with otp first and otpToken second, the reverse of this
            // method's parameter order.
            remotoApiSync.postChangePhoneRequest(new UserChangePhoneConfirmationRequest(otp, otpToken));
        } catch (RemotoHttpException e) {

            final RemotoApiException ex = new ErrorHandler.Builder(gson)
                    .error(409, UserChangePhoneConfirmationResponseErrorWrapper.class)
                    .build()
                    .handleError(e);

            // No lock branch here; the inner confirmation error is thrown itself.
            if (ex instanceof UserChangePhoneConfirmationResponseErrorWrapper) {
                throw ((UserChangePhoneConfirmationResponseErrorWrapper) ex).getError();
            }
            throw ex;

        }
    }

    /**
     * Only the ticket is sent; stored tokens are not cleared by this call, since logout is what
     * drops them.
     */
    @Override
    public void deleteUser(final String pinOperationTicket) throws UserDeletingResponseError, RemotoApiException {
        try {
            requiresNotNull(pinOperationTicket, "pinOperationTicket is null");
            remotoApiSync.deleteUserHimself(pinOperationTicket);
        } catch (RemotoHttpException e) {
            // The 409 type is the error class itself rather than a wrapper, so the handler's
            // result is thrown without unwrapping.
            throw new ErrorHandler.Builder(gson)
                    .error(409, UserDeletingResponseError.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Makes no request; saving null is how tokens are dropped, and getTokenData then throws
     * NoTokensException if storage returns null.
     */
    @Override
    public void logout() {
        tokensStorage.saveTokenData(null);
    }

}
