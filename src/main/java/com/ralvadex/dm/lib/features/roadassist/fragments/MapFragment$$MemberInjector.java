/*
 * Injects a MapFragment: base-fragment members first, then the map view model and the maps
 * controller, both taken from the scope passed in.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MapViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class MapFragment$$MemberInjector implements MemberInjector<MapFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(MapFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(MapViewModel.class);
    // The controller must be set before onViewCreated, which hands it to the map view and later
    // uses it to build marker options.
    target.mapsController = scope.getInstance(MapsController.class);
  }

}
