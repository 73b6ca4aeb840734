/*
 * Sets the @Inject fields of HelpAndSupportUnavailableFragment. The BaseFragment injector runs
 * first so inherited fields are set; then the view model and the main router are fetched from the
 * same scope and written to the package-private fields.
 */
package com.ralvadex.dm.lib.features.helpandsupport.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.helpandsupport.viewmodels.HelpAndSupportViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HelpAndSupportUnavailableFragment$$MemberInjector implements MemberInjector<HelpAndSupportUnavailableFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(HelpAndSupportUnavailableFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.viewModel = (HelpAndSupportViewModel) scope.getInstance(HelpAndSupportViewModel.class);
    target.mainRouter = (MainRouter) scope.getInstance(MainRouter.class);
  }
}
