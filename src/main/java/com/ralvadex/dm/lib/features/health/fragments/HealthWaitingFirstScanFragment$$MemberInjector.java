/*
 * Injects a HealthWaitingFirstScanFragment. The base fragment's fields are set first, then the
 * HealthWizard and the HealthWaitingFirstScanViewModel, each resolved from the same scope. Both
 * must be bound in that scope or the lookup fails.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthWaitingFirstScanViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class HealthWaitingFirstScanFragment$$MemberInjector implements MemberInjector<HealthWaitingFirstScanFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(HealthWaitingFirstScanFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.wizard = (HealthWizard) scope.getInstance(HealthWizard.class);
    target.viewModel = (HealthWaitingFirstScanViewModel) scope.getInstance(HealthWaitingFirstScanViewModel.class);
  }
}
