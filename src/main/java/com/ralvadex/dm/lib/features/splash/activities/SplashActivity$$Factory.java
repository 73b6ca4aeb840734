/*
 * Builds SplashActivity objects for Toothpick: createInstance calls the no-argument constructor
 * and passes the new object to SplashActivity$$MemberInjector, which fills its @Inject fields from
 * the same scope. getTargetScope returns the caller's scope as it is, and both annotation checks
 * answer false.
 */
package com.ralvadex.dm.lib.features.splash.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SplashActivity$$Factory implements Factory<SplashActivity> {

    private MemberInjector<SplashActivity> memberInjector;

    public SplashActivity$$Factory() {
        // The injector is created once per factory and reused for every instance the factory
        // builds, so each createInstance call costs one constructor call and one injection.
        memberInjector = new com.ralvadex.dm.lib.features.splash.activities.SplashActivity$$MemberInjector();
    }

    @Override
    public SplashActivity createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SplashActivity splashActivity = new SplashActivity();
        memberInjector.inject(splashActivity, targetScope);
        return splashActivity;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

}
