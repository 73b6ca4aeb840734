/*
 * Fills the @Inject fields of a SelectFavouriteDealerActivity from a Toothpick scope: inherited
 * BaseActivity fields are set first through the superclass injector, then the values formatter and
 * the view model are resolved and written straight into the activity's package-visible fields.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectFavouriteDealerViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SelectFavouriteDealerActivity$$MemberInjector implements MemberInjector<SelectFavouriteDealerActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(SelectFavouriteDealerActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
    target.viewModel = scope.getInstance(SelectFavouriteDealerViewModel.class);
  }
}
