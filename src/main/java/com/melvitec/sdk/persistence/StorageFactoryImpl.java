/*
 * Keeps tokens in memory only, so they are gone when the process ends.
 */
package com.melvitec.sdk.persistence;

import com.melvitec.sdk.repo.auth.TokensStorage;
import com.melvitec.sdk.repo.auth.model.TokenData;

public class StorageFactoryImpl implements StorageFactory {
    /**
     * One instance per factory: every createTokenStorage call returns this same object, so all
     * callers share one saved TokenData.
     */
    TokensStorage tokensStorage = new TokensStorage() {
        TokenData tokenData = null;

        @Override
        public TokenData getTokenData() {
            return this.tokenData;
        }

        @Override
        public void saveTokenData(TokenData tokenData) {
            this.tokenData = tokenData;
        }
    };

    @Override
    public TokensStorage createTokenStorage() {
        return tokensStorage;
    }
}
