/*
 * Toothpick factory that builds a new FingerprintRepositoryImpl on each call, pulling an
 * application-qualified Context, a CryptoHelper and LocalInfoStorage from the scope it is handed,
 * and declaring no scope or singleton annotation.
 */
package com.ralvadex.dm.lib.commons.sys.utils.fingerprint;

import android.content.Context;

import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class FingerprintRepositoryImpl$$Factory implements Factory<FingerprintRepositoryImpl> {

    @Override
    public FingerprintRepositoryImpl createInstance(Scope scope) {
        scope = getTargetScope(scope);
        // The Context lookup passes the fully qualified ApplicationContext annotation name as the
        // binding name, so it must match the qualifier on the constructor parameter.
        FingerprintRepositoryImpl fingerprintRepositoryImpl = new FingerprintRepositoryImpl(scope.getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext"), scope.getInstance(CryptoHelper.class), scope.getInstance(LocalInfoStorage.class));
        return fingerprintRepositoryImpl;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

}
