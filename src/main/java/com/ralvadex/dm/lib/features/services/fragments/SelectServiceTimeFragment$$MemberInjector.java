/*
 * Sets SelectServiceTimeFragment's package-visible fields from a Toothpick scope. BaseFragment's
 * injector runs first for inherited members, then viewModel and formatter are fetched.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectServiceTimeFragment$$MemberInjector implements MemberInjector<SelectServiceTimeFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(SelectServiceTimeFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);

    // Each lookup is keyed by class alone, so the scope's binding for that class decides which
    // instance the fragment receives.
    target.viewModel = (SelectTimeslotBaseViewModel) scope.getInstance(SelectTimeslotBaseViewModel.class);
    target.formatter = (ValuesFormatter) scope.getInstance(ValuesFormatter.class);
  }
}
