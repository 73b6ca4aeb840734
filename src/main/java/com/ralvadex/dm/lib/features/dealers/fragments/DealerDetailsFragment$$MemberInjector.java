/*
 * Fills DealerDetailsFragment's @Inject fields from a Toothpick scope, running BaseFragment's
 * injector first so inherited members are set before the view model and formatter are looked up.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealerDetailsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealerDetailsFragment$$MemberInjector implements MemberInjector<DealerDetailsFragment> {

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(DealerDetailsFragment target, Scope scope) {

    superMemberInjector.inject(target, scope);
    target.vm = scope.getInstance(DealerDetailsViewModel.class);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }
}
