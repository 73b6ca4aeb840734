/*
 * Fills the injected fields of SelectDealerSearchActivity from a Toothpick scope, starting with
 * the fields of BaseActivity through its own injector and then setting the formatter and view
 * model.
 */
package com.ralvadex.dm.lib.features.services.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectDealerSearchActivity$$MemberInjector implements MemberInjector<SelectDealerSearchActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(SelectDealerSearchActivity target, Scope scope) {
    // Base class fields are set first, so the subclass assignments come after them.
    superMemberInjector.inject(target, scope);
    // The fields are assigned directly, so they must stay reachable from this package.
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
    target.viewModel = scope.getInstance(SelectDealerSearchViewModel.class);
  }
}
