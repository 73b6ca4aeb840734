/*
 * Injects a DiagnosticTroubleCodesFragment: the BaseFragment injector runs first so inherited
 * fields are set, then the view model comes from the same scope, which must bind
 * DiagnosticTroubleCodesViewModel, as the fragment's createModule does.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.viewmodels.DiagnosticTroubleCodesViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DiagnosticTroubleCodesFragment$$MemberInjector implements MemberInjector<DiagnosticTroubleCodesFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(DiagnosticTroubleCodesFragment target, Scope scope) {
    superMemberInjector.inject(target , scope);
    target.viewModel = scope.getInstance(DiagnosticTroubleCodesViewModel.class);
  }

}
