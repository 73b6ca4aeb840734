/*
 * Fills the @Inject fields of a SelectModelFragment from a Toothpick scope: BaseFragment's
 * injector runs first for inherited fields, then viewModel is set to the scope's
 * SelectCarModelViewModel.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector class for {@link com.ralvadex.dm.lib.features.cars.fragments.SelectModelFragment} */
@SuppressWarnings("unchecked")
public final class SelectModelFragment$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.cars.fragments.SelectModelFragment> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector();

  @Override 
  public void inject(com.ralvadex.dm.lib.features.cars.fragments.SelectModelFragment target, Scope scope) {
    // Inherited members are injected before this class's own field, both from the scope passed in.
    superMemberInjector.inject(target, scope);

    target.viewModel = (com.ralvadex.dm.lib.features.cars.viewmodels.SelectCarModelViewModel) 
      scope.getInstance(com.ralvadex.dm.lib.features.cars.viewmodels.SelectCarModelViewModel.class);
  }
}
