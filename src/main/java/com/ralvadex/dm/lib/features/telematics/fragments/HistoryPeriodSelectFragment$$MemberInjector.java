/*
 * Fills HistoryPeriodSelectFragment's injected fields for Toothpick. The BaseFragment injector
 * runs first for the inherited fields, and then viewModel is resolved from the same scope, so the
 * scope determines which HistoryPeriodSelectViewModel the fragment uses.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryPeriodSelectViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HistoryPeriodSelectFragment$$MemberInjector implements MemberInjector<HistoryPeriodSelectFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(HistoryPeriodSelectFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(HistoryPeriodSelectViewModel.class);
  }

}
