/*
 * Toothpick factory for DriverComfortActivity. It calls the no-argument constructor and then runs
 * DriverComfortActivity$$MemberInjector against the scope it receives, which getTargetScope
 * returns unchanged. Both annotation checks report false, so created instances are neither tied to
 * a scope nor reused as singletons.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This Factory is in charge of creating and injecting instances of
 * com.ralvadex.dm.lib.features.settings.activities.DriverComfortActivity
 */
public final class DriverComfortActivity$$Factory implements Factory<DriverComfortActivity> {

    private MemberInjector<DriverComfortActivity> memberInjector = new DriverComfortActivity$$MemberInjector();

    @Override
    @SuppressWarnings("unchecked")
    public DriverComfortActivity createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        DriverComfortActivity driverComfortActivity = new DriverComfortActivity();
        memberInjector.inject(driverComfortActivity, targetScope);
        return driverComfortActivity;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        Scope targetScope = scope;
        return targetScope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        boolean annotated = false;
        return annotated;
    }

}
