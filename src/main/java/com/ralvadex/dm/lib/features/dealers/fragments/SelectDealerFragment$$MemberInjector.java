/*
 * Fills a SelectDealerFragment's injected fields from a Toothpick scope. It runs the BaseFragment
 * injector first for inherited members, then sets the select-dealer view model and the formatter.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for injecting members of com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment
 */
@SuppressWarnings("ALL")
public final class SelectDealerFragment$$MemberInjector implements MemberInjector<SelectDealerFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(SelectDealerFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // These fields are package-private, so this injector, in the same package, assigns them
    // directly.
    target.viewModel = scope.getInstance(SelectDealerViewModel.class);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }

}
