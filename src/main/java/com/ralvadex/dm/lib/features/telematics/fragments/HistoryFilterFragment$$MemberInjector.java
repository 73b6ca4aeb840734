/*
 * Fills HistoryFilterFragment's injected members. It runs the BaseFragment injector first for
 * inherited fields, then resolves viewModel by class from the given scope, where HistoryModule
 * binds it as one shared instance.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for {@link com.ralvadex.dm.lib.features.telematics.fragments.HistoryFilterFragment} */
@SuppressWarnings("unchecked")
public final class HistoryFilterFragment$$MemberInjector implements MemberInjector<HistoryFilterFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(HistoryFilterFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = (com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryFilterViewModel) scope.getInstance(com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryFilterViewModel.class);
  }
}
