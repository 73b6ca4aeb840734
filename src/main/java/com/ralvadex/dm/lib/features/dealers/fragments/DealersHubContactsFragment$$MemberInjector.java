/*
 * Fills the injectable fields of DealersHubContactsFragment. Base members are set first through
 * the BaseFragment injector, then viewModel and valuesFormatter are each fetched from the given
 * scope by class.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersContactsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealersHubContactsFragment$$MemberInjector implements MemberInjector<DealersHubContactsFragment> {

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(DealersHubContactsFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(DealersContactsViewModel.class);
    // The formatter is later passed to DealersViewRenderer when the list is built.
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }

}
