/*
 * Fills a GeofenceSettingsActivity from a Toothpick scope: the BaseActivity injector sets
 * inherited fields first, then GeofenceViewModel and MapsController are each resolved from the
 * same scope into viewModel and mapsController, which the activity needs before its map setup in
 * onCreate.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GeofenceSettingsActivity$$MemberInjector implements MemberInjector<GeofenceSettingsActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(GeofenceSettingsActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = (com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel) scope.getInstance(com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel.class);
    target.mapsController = (com.ralvadex.dm.lib.commons.map.MapsController) scope.getInstance(com.ralvadex.dm.lib.commons.map.MapsController.class);
  }
}
