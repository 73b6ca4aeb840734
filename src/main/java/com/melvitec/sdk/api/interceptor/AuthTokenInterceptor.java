/*
 * OkHttp interceptor that adds a Bearer access token from TokensStorage to each request and renews
 * the token pair through TokenRefreshApi. It refreshes before sending when the stored data reports
 * the token expired, and after sending when the server answers 401 to a request that did not just
 * refresh. Both refreshes run under a lock on the class, so concurrent requests refresh one at a
 * time and see each other's saved tokens. Requests whose URL contains an entry of urlsToIgnore are
 * passed on unchanged, with no header and no refresh.
 */
package com.melvitec.sdk.api.interceptor;

import com.melvitec.sdk.api.TokenRefreshApi;
import com.melvitec.sdk.model.RefreshTokenAuthRequest;
import com.melvitec.sdk.model.RefreshTokenAuthResponseSuccess;
import com.melvitec.sdk.repo.auth.TokensStorage;
import com.melvitec.sdk.repo.auth.model.TokenData;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthTokenInterceptor implements Interceptor {

    /**
     * Matched as substrings anywhere in the full URL string, host and query included, not as exact
     * paths.
     */
    private final String[] urlsToIgnore = {"app/check",
            "app/settings",
            "users/pin"};
    private final TokensStorage tokensStorage;
    private final TokenRefreshApi api;


    public AuthTokenInterceptor(TokensStorage tokensStorage,
                                TokenRefreshApi api) {
        this.tokensStorage = tokensStorage;
        this.api = api;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        boolean needToSkip = false;
        String url = chain.request().url().toString();
        for (String url_to_ignore : urlsToIgnore) {
            if (url.contains(url_to_ignore)) {
                needToSkip = true;
                break;
            }
        }
        if (needToSkip) {
            return chain.proceed(chain.request());
        }

        boolean contextExpired = false;
        // A lock on the class object, shared by every instance, so only one thread at a time
        // reads, refreshes and saves the token data.
        synchronized (AuthTokenInterceptor.class) {
            TokenData tokenData = tokensStorage.getTokenData();
            if (tokenData != null) {
                contextExpired = tokenData.isTokenExpired();
            }
            if (contextExpired) {
                try {
                    // Reached only when tokenData is non-null, since contextExpired stays false
                    // otherwise. The saved data keeps the old session token and takes the refresh
                    // token, access token and lifetime from the response; any failure is dropped
                    // and the request goes on with whatever token is stored.
                    RefreshTokenAuthResponseSuccess body = api.putAuthenticateUserByRefreshTokenCode(new RefreshTokenAuthRequest(tokenData.refreshToken));
                    tokensStorage.saveTokenData(TokenData
                            .create(tokenData.sessionToken,
                                    body.getRefreshToken(),
                                    body.getAccessToken(),
                                    body.getExpiresIn()));
                } catch (Throwable ignore) {
                }
            }
        }
        // The URL passes through a builder with no changes, so the request keeps its original
        // address.
        HttpUrl.Builder httpUrlBuilder = chain.request().url().newBuilder();

        HttpUrl httpUrl = httpUrlBuilder.build();
        Request.Builder requestBuilder = chain.request().newBuilder().url(httpUrl);

        // Read again after the lock, so it picks up a token saved just now by this or another
        // thread.
        TokenData tokenData = tokensStorage.getTokenData();
        if (tokenData != null && tokenData.accessToken != null) {
            requestBuilder.header("Authorization", "Bearer " + tokenData.accessToken);
        }

        Response resp = chain.proceed(requestBuilder.build());
        // Skipped when this call already refreshed before sending, so one request triggers at most
        // one refresh attempt.
        if (resp.code() == HttpURLConnection.HTTP_UNAUTHORIZED && !contextExpired) {
            try {
                String accessTokenOld = tokenData.accessToken;
                boolean refreshContext = false;
                synchronized (AuthTokenInterceptor.class) {
                    // If the stored access token still equals the one just sent, no other thread
                    // has renewed it, so this thread refreshes; if it differs, another thread
                    // already did, and the request is retried with the newer token without calling
                    // the API. A null old token always leads to a refresh.
                    if (accessTokenOld == null ||
                            accessTokenOld.equals(tokensStorage.getTokenData().accessToken)) {
                        try {
                            RefreshTokenAuthResponseSuccess body = api.putAuthenticateUserByRefreshTokenCode(new RefreshTokenAuthRequest(tokenData.refreshToken));
                            tokensStorage.saveTokenData(TokenData
                                    .create(tokenData.sessionToken,
                                            body.getRefreshToken(),
                                            body.getAccessToken(),
                                            body.getExpiresIn()));
                            refreshContext = true;
                        } catch (Exception e) {
                            refreshContext = false;
                        }
                    } else {
                        refreshContext = true;
                    }
                }
                if (refreshContext) {
                    requestBuilder.header("Authorization", "Bearer " + tokensStorage.getTokenData().accessToken);
                    // The 401 response is closed before the retry so its connection is released;
                    // the builder's header is replaced, not added twice.
                    resp.close();
                    resp = chain.proceed(requestBuilder.build());
                }
            } catch (IOException e) {
                throw e;
            } catch (Throwable ignore) {
            }
        }

        // If the refresh fails, the first response is returned; a failed retry throws.
        return resp;
    }

}
