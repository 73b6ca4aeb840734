/*
 * Toothpick factory for PinEnterCheckViewModel that resolves its eight dependencies from the given
 * scope and calls the constructor with them; unlike the other PIN view model factories it also
 * needs a LogoutConsumer, so the scope must bind one.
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

public final class PinEnterCheckViewModel$$Factory implements Factory<PinEnterCheckViewModel> {
  @Override public PinEnterCheckViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every getInstance call below runs against
    // the requesting scope.
    Scope targetScope = getTargetScope(scope);
    BaseActivity context = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    PinEnterConsumer pinEnterConsumer = targetScope.getInstance(PinEnterConsumer.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    PinFingerPrintHandler pinFingerPrintHandler = targetScope.getInstance(PinFingerPrintHandler.class);
    // Must be bound in the scope; the check view model calls it when close is pressed or when the
    // session token is rejected.
    LogoutConsumer logoutConsumer = targetScope.getInstance(LogoutConsumer.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    ResourcesProvider resources = targetScope.getInstance(ResourcesProvider.class);
    return new PinEnterCheckViewModel(context, accessManager, pinEnterConsumer, router, pinFingerPrintHandler, logoutConsumer, analytics, resources);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
