/*
 * Fills the @Inject fields of an AddGuestFragment from a Toothpick scope: BaseFragment's injector
 * runs first for inherited fields, then addGuestViewModel is looked up by class in the same scope.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector class for {@link com.ralvadex.dm.lib.features.cars.fragments.AddGuestFragment} */
@SuppressWarnings("unchecked")
public final class AddGuestFragment$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.cars.fragments.AddGuestFragment> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector();

  @Override 
  public void inject(com.ralvadex.dm.lib.features.cars.fragments.AddGuestFragment target, Scope scope) {
    // Inherited members are injected before this class's own field, both from the scope passed in.
    superMemberInjector.inject(target, scope);

    target.addGuestViewModel = (com.ralvadex.dm.lib.features.cars.viewmodels.AddGuestViewModel) 
      scope.getInstance(com.ralvadex.dm.lib.features.cars.viewmodels.AddGuestViewModel.class);
  }
}
