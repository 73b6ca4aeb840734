/*
 * Holds the current TokenData; AuthRepositoryImpl writes null to it on logout.
 */
package com.melvitec.sdk.repo.auth;

import com.melvitec.sdk.repo.auth.model.TokenData;

public interface TokensStorage {

    void saveTokenData(TokenData tokenData);

    TokenData getTokenData();

}
