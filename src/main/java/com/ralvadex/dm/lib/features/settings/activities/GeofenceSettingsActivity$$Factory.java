/*
 * Creates a GeofenceSettingsActivity with its no-argument constructor, then hands it to the member
 * injector to fill its view model and maps controller from the scope. The factory declares no
 * scope annotation, so the given scope is returned unchanged as the target.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GeofenceSettingsActivity$$Factory implements Factory<GeofenceSettingsActivity> {
  private MemberInjector<GeofenceSettingsActivity> memberInjector = new GeofenceSettingsActivity$$MemberInjector();

  @Override public GeofenceSettingsActivity createInstance(Scope scope) {
    Scope toothPickTargetScope = getTargetScope(scope);
    GeofenceSettingsActivity geofenceSettingsActivity = new GeofenceSettingsActivity();
    memberInjector.inject(geofenceSettingsActivity, toothPickTargetScope);
    return geofenceSettingsActivity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
