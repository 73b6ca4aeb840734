/*
 * Fills SelectEmployeeFragment's fields from a Toothpick scope. The BaseFragment injector runs
 * first so inherited members are set, then viewModel is fetched with
 * SelectEmployeeBaseViewModel.class as the key.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectEmployeeBaseViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectEmployeeFragment$$MemberInjector implements MemberInjector<SelectEmployeeFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(SelectEmployeeFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);

    target.viewModel = (SelectEmployeeBaseViewModel) scope.getInstance(SelectEmployeeBaseViewModel.class);
  }
}
