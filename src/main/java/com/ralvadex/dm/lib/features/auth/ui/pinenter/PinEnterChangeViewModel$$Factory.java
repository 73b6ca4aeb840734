/*
 * Toothpick factory for PinEnterChangeViewModel: createInstance resolves each of the seven
 * constructor dependencies from the scope and passes them in the constructor's own order, which
 * puts analytics before router and differs from the order the view model hands them to its
 * superclass.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class PinEnterChangeViewModel$$Factory implements Factory<PinEnterChangeViewModel> {
  @Override public PinEnterChangeViewModel createInstance(Scope scope) {
    // The target scope is the scope passed in, so every dependency comes from the scope that asked
    // for the view model.
    Scope targetScope = getTargetScope(scope);
    BaseActivity context = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    PinEnterConsumer pinEnterConsumer = targetScope.getInstance(PinEnterConsumer.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    PinFingerPrintHandler pinFingerPrintHandler = targetScope.getInstance(PinFingerPrintHandler.class);
    ResourcesProvider resources = targetScope.getInstance(ResourcesProvider.class);
    return new PinEnterChangeViewModel(context, accessManager, pinEnterConsumer, analytics, router, pinFingerPrintHandler, resources);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so Toothpick sees no singleton or scope annotation that would tie
   * instances to a scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
