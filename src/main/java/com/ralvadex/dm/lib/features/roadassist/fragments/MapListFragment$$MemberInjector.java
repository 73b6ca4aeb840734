/*
 * Fills MapListFragment's injected fields from a Toothpick scope. The BaseFragment injector runs
 * first, so inherited fields are set before the view model and maps controller are taken from the
 * same scope.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MapListViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MapListFragment$$MemberInjector implements MemberInjector<MapListFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(MapListFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(MapListViewModel.class);
    target.mapsController = scope.getInstance(MapsController.class);
  }
}
