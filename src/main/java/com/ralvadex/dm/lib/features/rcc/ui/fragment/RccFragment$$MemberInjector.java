/*
 * Fills RccFragment's injected fields from a Toothpick scope. The BaseFragment injector runs first
 * so inherited fields are set, then the view model and both formatters are fetched from the same
 * scope and assigned directly, which is why those fields are not private.
 */
package com.ralvadex.dm.lib.features.rcc.ui.fragment;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.rcc.ui.vm.RccViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RccFragment$$MemberInjector implements MemberInjector<RccFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(RccFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(RccViewModel.class);
    target.rccFormatter = scope.getInstance(RccFormatter.class);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }
}
