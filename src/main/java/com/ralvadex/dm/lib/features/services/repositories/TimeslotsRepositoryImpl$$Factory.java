/*
 * Toothpick factory that builds a new TimeslotsRepositoryImpl from the scope's
 * ServicesRepositoryRx on each request. Both annotation flags are false, so the instance is
 * neither bound to a scope nor kept as a singleton, and the given scope is used unchanged.
 */
package com.ralvadex.dm.lib.features.services.repositories;

import com.melvitec.sdk.repo.services.ServicesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class TimeslotsRepositoryImpl$$Factory implements Factory<TimeslotsRepositoryImpl> {
    public TimeslotsRepositoryImpl createInstance(Scope scope) {
        return new TimeslotsRepositoryImpl(getTargetScope(scope).getInstance(ServicesRepositoryRx.class));
    }

    public boolean hasScopeAnnotation() {
        return false;
    }

    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
