/*
 * Toothpick factory for PinEnterRegisterViewModel that resolves context, access manager, PIN
 * consumer, router, fingerprint handler, analytics and resources from the given scope and passes
 * them to the constructor in that order.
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

public final class PinEnterRegisterViewModel$$Factory implements Factory<PinEnterRegisterViewModel> {
  @Override public PinEnterRegisterViewModel createInstance(Scope scope) {
    // The requesting scope is used directly as the target scope.
    Scope targetScope = getTargetScope(scope);
    BaseActivity context = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    PinEnterConsumer pinEnterConsumer = targetScope.getInstance(PinEnterConsumer.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    PinFingerPrintHandler pinFingerPrintHandler = targetScope.getInstance(PinFingerPrintHandler.class);
    // Here analytics is resolved after the fingerprint handler, matching this constructor's
    // parameter order.
    Analytics analytics = targetScope.getInstance(Analytics.class);
    ResourcesProvider resources = targetScope.getInstance(ResourcesProvider.class);
    return new PinEnterRegisterViewModel(context, accessManager, pinEnterConsumer, router, pinFingerPrintHandler, analytics, resources);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No singleton or scope annotation is reported to Toothpick.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
