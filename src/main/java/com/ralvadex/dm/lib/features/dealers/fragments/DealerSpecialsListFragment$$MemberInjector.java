/*
 * Fills the injectable fields of DealerSpecialsListFragment. Inherited BaseFragment members are
 * handled first by the parent injector, then the fragment's own viewModel field is set.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealerSpecialsListViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealerSpecialsListFragment$$MemberInjector implements MemberInjector<DealerSpecialsListFragment> {

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(DealerSpecialsListFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // The fragment's createModule binds this view model as a singleton in scope, so every lookup
    // in that scope returns the same instance.
    target.viewModel = scope.getInstance(DealerSpecialsListViewModel.class);
  }

}
