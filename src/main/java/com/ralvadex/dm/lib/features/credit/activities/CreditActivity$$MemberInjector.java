package com.ralvadex.dm.lib.features.credit.activities;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector used to set members into an instance of type
 * {@link com.ralvadex.dm.lib.features.credit.activities.CreditActivity},
 * or into one of its subclasses.
 */
public final class CreditActivity$$MemberInjector implements MemberInjector<CreditActivity> {

  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector();

  @Override public void inject(CreditActivity target, Scope scope) {
    // BaseActivity's members are injected first, so inherited fields are set before this class's
    // own.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel.class);
    target.navigator = scope.getInstance(com.ralvadex.dm.lib.features.credit.routing.CreditNavigator.class);
  }
}
