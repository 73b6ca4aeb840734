/*
 * Android factory: every call creates a new TokenStorageAndroidImpl backed by the same app-private
 * preferences file.
 */
package com.melvitec.sdk.persistence;

import android.content.Context;

import com.melvitec.sdk.repo.auth.TokensStorage;

public class StorageFactoryAndroidImpl implements StorageFactory {
    private final Context context;

    public StorageFactoryAndroidImpl(Context context) {
        this.context = context;
    }

    @Override
    public TokensStorage createTokenStorage() {
        return new TokenStorageAndroidImpl(context);
    }
}
