/*
 * Fills the injected fields of a DashboardFragment from a Toothpick scope. The base fragment's
 * injector runs first for inherited fields. Then the maps controller, dashboard view model, values
 * formatter and app config are each looked up in the scope and assigned.
 */
package com.ralvadex.dm.lib.features.dashboard.fragments;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardFragment$$MemberInjector implements MemberInjector<DashboardFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(DashboardFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.mapsController = scope.getInstance(MapsController.class);
    target.viewModel = scope.getInstance(DashboardViewModel.class);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
    target.appConfig = scope.getInstance(AppConfig.class);
  }
}
