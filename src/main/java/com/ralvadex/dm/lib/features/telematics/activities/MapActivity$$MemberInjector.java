/*
 * Fills MapActivity's injected fields from a Toothpick scope. inject runs the BaseActivity
 * injector first, then looks up the map view model and the maps controller in the same scope and
 * assigns them to the activity's fields.
 */
package com.ralvadex.dm.lib.features.telematics.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injector of members annotated with @javax.inject.Inject in the target.
 */
@SuppressWarnings("all")
public final class MapActivity$$MemberInjector implements MemberInjector<MapActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(MapActivity target, Scope scope) {
    // The superclass injection runs first so that inherited members are set before this class's
    // own fields.
    superMemberInjector.inject(target, scope);
    target.viewModel = (com.ralvadex.dm.lib.features.telematics.viewmodels.MapViewModel) scope.getInstance(com.ralvadex.dm.lib.features.telematics.viewmodels.MapViewModel.class);
    target.mapsController = (com.ralvadex.dm.lib.commons.map.MapsController) scope.getInstance(com.ralvadex.dm.lib.commons.map.MapsController.class);
  }
}
