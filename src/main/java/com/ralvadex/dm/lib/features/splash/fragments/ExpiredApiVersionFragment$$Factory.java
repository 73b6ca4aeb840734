/*
 * Builds ExpiredApiVersionFragment objects for Toothpick. createInstance calls the no-argument
 * constructor and then runs ExpiredApiVersionFragment$$MemberInjector on the same scope to set the
 * viewModel field. No scope annotation is reported, so getTargetScope hands back the scope it was
 * given.
 */
package com.ralvadex.dm.lib.features.splash.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExpiredApiVersionFragment$$Factory implements Factory<ExpiredApiVersionFragment> {

    private MemberInjector<ExpiredApiVersionFragment> memberInjector;

    public ExpiredApiVersionFragment$$Factory() {
        memberInjector = new com.ralvadex.dm.lib.features.splash.fragments.ExpiredApiVersionFragment$$MemberInjector();
    }

    @Override
    public ExpiredApiVersionFragment createInstance(Scope scope) {
        // The target scope is the caller's scope, so the fragment gets whatever SplashViewModel
        // that scope provides.
        Scope targetScope = getTargetScope(scope);
        ExpiredApiVersionFragment expiredApiVersionFragment = new ExpiredApiVersionFragment();
        memberInjector.inject(expiredApiVersionFragment, targetScope);
        return expiredApiVersionFragment;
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
