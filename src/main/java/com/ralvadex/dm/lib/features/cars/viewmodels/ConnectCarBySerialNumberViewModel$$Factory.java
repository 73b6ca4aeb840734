/*
 * Builds a ConnectCarBySerialNumberViewModel for the Toothpick injector by asking the given scope
 * for each of the five constructor arguments, in the constructor's parameter order.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ConnectCarBySerialNumberViewModel$$Factory implements Factory<ConnectCarBySerialNumberViewModel> {
  @Override public ConnectCarBySerialNumberViewModel createInstance(Scope scope) {
    // The target scope is the caller's scope unchanged, so every dependency is resolved from the
    // scope the request came in on.
    Scope targetScope = getTargetScope(scope);
    return new ConnectCarBySerialNumberViewModel(
        (BaseActivity) targetScope.getInstance(BaseActivity.class),
        (AccessManager) targetScope.getInstance(AccessManager.class),
        (VehicleConnectRepositoryRx) targetScope.getInstance(VehicleConnectRepositoryRx.class),
        (Analytics) targetScope.getInstance(Analytics.class),
        (FeedbackEmailRepository) targetScope.getInstance(FeedbackEmailRepository.class)
    );
  }

  /**
   * Both flags report that the class carries neither a singleton nor a scope annotation.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
