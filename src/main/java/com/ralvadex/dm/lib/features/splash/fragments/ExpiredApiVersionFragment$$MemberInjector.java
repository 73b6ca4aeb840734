/*
 * Fills ExpiredApiVersionFragment's fields from a Toothpick scope: BaseFragment's fields first,
 * then viewModel, looked up as SplashViewModel.
 */
package com.ralvadex.dm.lib.features.splash.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExpiredApiVersionFragment$$MemberInjector implements MemberInjector<ExpiredApiVersionFragment> {

    private MemberInjector superMemberInjector;

    public ExpiredApiVersionFragment$$MemberInjector() {
        superMemberInjector = new com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector();
    }

    @Override
    public void inject(ExpiredApiVersionFragment target, Scope scope) {
        // The parent-class fields are injected first, from the same scope and on the same target.
        superMemberInjector.inject(target, scope);
        target.viewModel = (com.ralvadex.dm.lib.features.splash.viewmodels.SplashViewModel) scope.getInstance(com.ralvadex.dm.lib.features.splash.viewmodels.SplashViewModel.class);
    }

}
