package com.ralvadex.dm.lib.features.auth.data;

import com.melvitec.sdk.repo.auth.AuthRepositoryRx;

import javax.inject.Inject;

import timber.log.Timber;

public class AuthRepoImpl implements AuthRepo {

    private final AuthRepositoryRx authRepositoryRx;

    @Inject
    public AuthRepoImpl(AuthRepositoryRx authRepositoryRx) {
        this.authRepositoryRx = authRepositoryRx;
    }

    @Override
    public void clear() {
        // logout is local only: it wipes the stored tokens without a server call.
        authRepositoryRx.logout().subscribe(() -> { }, Timber::e);
    }
}
