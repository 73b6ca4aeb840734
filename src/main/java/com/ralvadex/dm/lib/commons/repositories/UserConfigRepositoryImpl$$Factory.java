/*
 * Toothpick factory that creates UserConfigRepositoryImpl through its no-argument @Inject
 * constructor and injects no members, since the class has no injected fields. It uses the caller's
 * scope and carries no scope or singleton flags, so createInstance returns a new object on every
 * call.
 */
package com.ralvadex.dm.lib.commons.repositories;

import toothpick.Factory;
import toothpick.Scope;

// This class is generated. Please do not modify
@SuppressWarnings({
    "unchecked",
    "CanBeFinal",
    "Convert2Lambda",
    "Convert2Diamond"
})
public final class UserConfigRepositoryImpl$$Factory implements Factory<UserConfigRepositoryImpl> {
    @Override public UserConfigRepositoryImpl createInstance(Scope scope) {
        UserConfigRepositoryImpl userConfigRepositoryImpl = new UserConfigRepositoryImpl();
        return userConfigRepositoryImpl;
    }

    @Override public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override public boolean hasScopeAnnotation() {
        return false;
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
