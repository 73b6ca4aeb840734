/*
 * Fills HistoryFragment's injected fields for Toothpick. The BaseFragment injector runs first for
 * the inherited fields, and then viewModel is taken from the same scope, which decides which
 * HistoryViewModel instance is handed over.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HistoryFragment$$MemberInjector implements MemberInjector<HistoryFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(HistoryFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(HistoryViewModel.class);
  }

}
