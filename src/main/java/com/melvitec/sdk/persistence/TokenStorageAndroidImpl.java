/*
 * Keeps the session, refresh and access tokens in an app-private SharedPreferences file and also
 * holds the last saved TokenData in memory. getTokenData returns that in-memory value first. If
 * there is none, it rebuilds a TokenData from the file, but only when all three tokens are
 * present. saveTokenData updates the in-memory value, then writes the tokens to the file, or
 * clears the file when given null.
 */
package com.melvitec.sdk.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvitec.sdk.repo.auth.TokensStorage;
import com.melvitec.sdk.repo.auth.model.TokenData;

public class TokenStorageAndroidImpl implements TokensStorage {
    public static final String PREFERENCES_SUFFIX = "-prefs";
    public static final String PREFERENCES_KEY_AUTH_SESSION_TOKEN = "auth_session_token";
    public static final String PREFERENCES_KEY_AUTH_REFRESH_TOKEN = "auth_refresh_token";
    public static final String PREFERENCES_KEY_AUTH_ACCESS_TOKEN = "auth_access_token";

    private final SharedPreferences sharedPreferences;
    private TokenData tokenData;

    public TokenStorageAndroidImpl(Context context) {
        // The file name is the package name plus "-prefs"; for example, package "com.example.app"
        // uses "com.example.app-prefs".
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + PREFERENCES_SUFFIX,
                Context.MODE_PRIVATE);
    }

    @Override
    public TokenData getTokenData() {
        if (this.tokenData != null) {
            return this.tokenData;
        } else {
            // The stored value does not go into the tokenData field, so each call reads the
            // preferences again until saveTokenData is called.
            String sessionToken = sharedPreferences.getString(PREFERENCES_KEY_AUTH_SESSION_TOKEN, null);
            String refreshToken = sharedPreferences.getString(PREFERENCES_KEY_AUTH_REFRESH_TOKEN, null);
            String accessToken = sharedPreferences.getString(PREFERENCES_KEY_AUTH_ACCESS_TOKEN, null);
            // If any one of the three tokens is missing, the method returns null and the others
            // are ignored.
            if (sessionToken != null && refreshToken != null && accessToken != null) {
                return TokenData.create(sessionToken, refreshToken, accessToken, 0);
            }
        }
        return null;
    }

    @Override
    public void saveTokenData(TokenData tokenData) {
        // The field changes before the write starts; apply() writes in the background, so later
        // reads in this object see the new value at once.
        this.tokenData = tokenData;

        if (tokenData != null) {
            sharedPreferences.edit()
                    .putString(PREFERENCES_KEY_AUTH_SESSION_TOKEN, tokenData.sessionToken)
                    .putString(PREFERENCES_KEY_AUTH_REFRESH_TOKEN, tokenData.refreshToken)
                    .putString(PREFERENCES_KEY_AUTH_ACCESS_TOKEN, tokenData.accessToken)
                    .apply();
        } else {
            // A null save removes every key in this preferences file, not only the three token
            // keys.
            sharedPreferences.edit()
                    .clear()
                    .apply();
        }
    }
}
