/*
 * Fills SplashFragment's fields from a Toothpick scope: first BaseFragment's fields, then vm,
 * looked up as SplashViewModel.
 */
package com.ralvadex.dm.lib.features.splash.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SplashFragment$$MemberInjector implements MemberInjector<SplashFragment> {

    private MemberInjector superMemberInjector;

    public SplashFragment$$MemberInjector() {
        superMemberInjector = new com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector();
    }

    @Override
    public void inject(SplashFragment target, Scope scope) {
        // The parent-class fields are filled first, with the same scope and target.
        superMemberInjector.inject(target, scope);
        target.vm = (com.ralvadex.dm.lib.features.splash.viewmodels.SplashViewModel) scope.getInstance(com.ralvadex.dm.lib.features.splash.viewmodels.SplashViewModel.class);
    }

}
