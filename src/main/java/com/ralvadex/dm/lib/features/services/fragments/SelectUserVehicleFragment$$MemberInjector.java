/*
 * Injects SelectUserVehicleFragment from a Toothpick scope. BaseFragment's injector handles
 * inherited members first, then viewModel, mainRouter and appConfig are fetched by class key and
 * cast to their field types.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectUserVehicleBaseViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectUserVehicleFragment$$MemberInjector implements MemberInjector<SelectUserVehicleFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(SelectUserVehicleFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);

    // Class-keyed lookups mean the scope's bindings for these three classes decide exactly which
    // instances the fragment holds.
    target.viewModel = (SelectUserVehicleBaseViewModel) scope.getInstance(SelectUserVehicleBaseViewModel.class);
    target.mainRouter = (MainRouter) scope.getInstance(MainRouter.class);
    target.appConfig = (AppConfig) scope.getInstance(AppConfig.class);
  }
}
