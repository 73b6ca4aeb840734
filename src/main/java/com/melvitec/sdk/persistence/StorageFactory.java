/*
 * Lets callers get a TokensStorage without knowing where the tokens are kept.
 */
package com.melvitec.sdk.persistence;

import com.melvitec.sdk.repo.auth.TokensStorage;

public interface StorageFactory {
    TokensStorage createTokenStorage();
}
