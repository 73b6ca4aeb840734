/*
 * Fills the three @Inject fields of InsuranceServiceActivity from a Toothpick scope, after running
 * the BaseActivity injector so the fields it inherits are set too.
 */
package com.ralvadex.dm.lib.features.insurance.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceNavigator;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InsuranceServiceActivity$$MemberInjector implements MemberInjector<InsuranceServiceActivity> {
    private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

    @Override public void inject(InsuranceServiceActivity target, Scope scope) {
    // The parent's fields are filled first. Each later getInstance resolves against the same
    // scope, so a type bound as a singleton in that scope comes back as the shared instance.
    this.superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(InsuranceNavigator.class);
    target.wizard = scope.getInstance(InsuranceWizard.class);
    target.interactor = scope.getInstance(InsuranceInteractor.class);
  }
}
