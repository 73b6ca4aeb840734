/*
 * Fills HistoryCardActivity's injected fields from a Toothpick scope. inject first runs the
 * BaseActivity injector so inherited members are set. It then looks up the telematics repository,
 * access manager and navigator in the same scope and assigns them directly to the activity's
 * package-visible fields.
 */
package com.ralvadex.dm.lib.features.telematics.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injector of members annotated with @javax.inject.Inject in the target.
 */
@SuppressWarnings("all")
public final class HistoryCardActivity$$MemberInjector implements MemberInjector<HistoryCardActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(HistoryCardActivity target, Scope scope) {
    // The superclass injection runs first so that inherited members are set before this class's
    // own fields.
    superMemberInjector.inject(target, scope);
    // Each lookup's result is cast to the field's type, and the lookups are independent of their
    // order.
    target.telematicsRepository = (com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository) scope.getInstance(com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository.class);
    target.accessManager = (com.ralvadex.dm.lib.features.access.AccessManager) scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    target.navigator = (com.ralvadex.dm.lib.features.telematics.routing.TelematicsNavigator) scope.getInstance(com.ralvadex.dm.lib.features.telematics.routing.TelematicsNavigator.class);
  }
}
