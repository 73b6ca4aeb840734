/*
 * Fills the injected fields of a FavoriteDealersListFragment from a Toothpick scope. It first runs
 * the BaseFragment injector for inherited members, then looks up the favorites view model and the
 * values formatter.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.viewmodels.FavoriteDealersListViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for injecting members of com.ralvadex.dm.lib.features.dealers.fragments.FavoriteDealersListFragment
 */
@SuppressWarnings("ALL")
public final class FavoriteDealersListFragment$$MemberInjector implements MemberInjector<FavoriteDealersListFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(FavoriteDealersListFragment target, Scope scope) {
    // Inherited members are injected first, so base-class fields are set before the subclass's own
    // fields are assigned.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(FavoriteDealersListViewModel.class);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }

}
