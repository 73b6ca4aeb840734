/*
 * Holds a session, refresh and access token together with the moment they expire, and answers
 * whether that moment has passed and whether all three tokens are present.
 */
package com.melvitec.sdk.repo.auth.model;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class TokenData implements Serializable {
    public final String sessionToken;
    public final String refreshToken;
    public final String accessToken;
    public final ZonedDateTime tokenExpirationDate;

    private TokenData(String sessionToken, String refreshToken, String accessToken, ZonedDateTime tokenExpirationDate) {
        this.sessionToken = sessionToken;
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.tokenExpirationDate = tokenExpirationDate;
    }

    /**
     * The expiry is fixed when the object is built, from the current time in the system default
     * zone; e.g. 3600 gives a date one hour from now, while 0 or a negative value makes the data
     * expired at once.
     */
    public static TokenData create(String sessionToken, String refreshToken, String accessToken, int tokenExpirationInSeconds) {
        ZonedDateTime tokenExpirationDate = ZonedDateTime.now().plusSeconds(tokenExpirationInSeconds);
        return new TokenData(sessionToken, refreshToken, accessToken, tokenExpirationDate);
    }

    public boolean isTokenExpired() {
        // A missing expiry date counts as expired, and the check uses the clock at call time.
        return tokenExpirationDate == null || ZonedDateTime.now().isAfter(tokenExpirationDate);
    }

    public boolean areTokensNonNull() {
        // True only when all three tokens are non-null; empty strings still pass.
        return sessionToken != null && accessToken != null && refreshToken != null;
    }

    @Override
    public String toString() {
        return "TokenData{" +
                "sessionToken='" + sessionToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", tokenExpirationDate=" + tokenExpirationDate +
                '}';
    }
}
