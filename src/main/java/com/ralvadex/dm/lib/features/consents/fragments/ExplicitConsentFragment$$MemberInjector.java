/*
 * Fills the injected fields of an ExplicitConsentFragment. It first runs BaseFragment's injector
 * for the inherited fields, then sets viewModel to the ExplicitConsentViewModel resolved from the
 * given scope.
 */
package com.ralvadex.dm.lib.features.consents.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.consents.viewmodels.ExplicitConsentViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExplicitConsentFragment$$MemberInjector implements MemberInjector<ExplicitConsentFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(ExplicitConsentFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = (com.ralvadex.dm.lib.features.consents.viewmodels.ExplicitConsentViewModel) scope.getInstance(com.ralvadex.dm.lib.features.consents.viewmodels.ExplicitConsentViewModel.class);
  }
}
