package com.melvitec.sdk.api;

import com.melvitec.sdk.model.RefreshTokenAuthRequest;
import com.melvitec.sdk.model.RefreshTokenAuthResponseSuccess;

/**
 * The token refresh call alone, served by a client without AuthTokenInterceptor.
 */
public interface TokenRefreshApi {

    @retrofit2.http.PUT("users/token")
    RefreshTokenAuthResponseSuccess putAuthenticateUserByRefreshTokenCode(
            @retrofit2.http.Body RefreshTokenAuthRequest refreshTokenAuthRequest
    );
}
