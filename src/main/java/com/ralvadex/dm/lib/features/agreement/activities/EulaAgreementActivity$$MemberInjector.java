/*
 * Fills the @Inject fields of an EulaAgreementActivity from a Toothpick scope.
 */
package com.ralvadex.dm.lib.features.agreement.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.agreement.viewmodel.EulaViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EulaAgreementActivity$$MemberInjector implements MemberInjector<EulaAgreementActivity> {
  
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();
  @Override public void inject(EulaAgreementActivity target, Scope scope) {
    // Fields declared in BaseActivity are injected first, and viewModel is then taken from the
    // same scope.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(EulaViewModel.class);
  }
}
