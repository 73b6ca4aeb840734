/*
 * Keeps the SDK's authentication tokens in memory and in a key-value store under three fixed keys.
 * saveTokenData updates both the in-memory copy and the store. getTokenData returns the in-memory
 * copy when one is set and otherwise rebuilds tokens from the store, so after a restart the tokens
 * come from storage until the next save.
 */
package com.ralvadex.dm.lib.commons.network;

import com.melvitec.sdk.repo.auth.TokensStorage;
import com.melvitec.sdk.repo.auth.model.TokenData;
import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;

import timber.log.Timber;

public class AppTokenStorage implements TokensStorage {
    private final KeyValueStorage storage;
    /**
     * Set only by saveTokenData; while non-null, getTokenData returns it without reading storage.
     */
    private TokenData tokenData;

    public AppTokenStorage(KeyValueStorage storage) {
        this.storage = storage;
    }

    /**
     * Returns the in-memory token data if set, otherwise reads the tokens from the storage.
     * Returns null if any of the stored tokens is missing.
     */
    @Override
    public TokenData getTokenData() {
        if (tokenData != null) {
            return tokenData;
        }
        String sessionToken = storage.getString("auth_session_token", null);
        String refreshToken = storage.getString("auth_refresh_token", null);
        String accessToken = storage.getString("auth_access_token", null);

        // Only the presence of each token is logged, never its value.
        Timber.d("[TOKEN STORAGE] getTokenData() sessionToken present=%s", sessionToken != null);
        Timber.d("[TOKEN STORAGE] getTokenData() refreshToken present=%s", refreshToken != null);
        Timber.d("[TOKEN STORAGE] getTokenData() accessToken present=%s", accessToken != null);

        // A partial set counts as no tokens: for example, session and refresh present but access
        // missing returns null.
        if (sessionToken == null || refreshToken == null || accessToken == null) {
            return null;
        }

        // The rebuilt value is not assigned to tokenData, so each call reads storage again until a
        // save.
        return TokenData.create(
                sessionToken,
                refreshToken,
                accessToken,
                0);
    }

    @Override
    public void saveTokenData(TokenData data) {
        Timber.d("[TOKEN STORAGE] saveTokenData() data=%s", data != null ? "present" : "null");
        tokenData = data;

        if (tokenData != null) {
            storage.putString("auth_session_token", data.sessionToken);
            storage.putString("auth_access_token", data.accessToken);
            storage.putString("auth_refresh_token", data.refreshToken);
        } else {
            // Null data calls clear() on the whole store rather than removing the three keys one
            // by one.
            storage.clear();
        }
    }
}
