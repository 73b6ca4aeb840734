/*
 * Builds SplashFragment objects for Toothpick. createInstance calls the no-argument constructor
 * and runs SplashFragment$$MemberInjector on the caller's own scope, which sets vm.
 */
package com.ralvadex.dm.lib.features.splash.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SplashFragment$$Factory implements Factory<SplashFragment> {

    private MemberInjector<SplashFragment> memberInjector;

    /**
     * One member injector is shared by all instances this factory creates.
     */
    public SplashFragment$$Factory() {
        memberInjector = new com.ralvadex.dm.lib.features.splash.fragments.SplashFragment$$MemberInjector();
    }

    @Override
    public SplashFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SplashFragment splashFragment = new SplashFragment();
        memberInjector.inject(splashFragment, targetScope);
        return splashFragment;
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
