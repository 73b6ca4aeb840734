/*
 * Toothpick factory for PinEnterDeleteUserViewModel: it resolves the seven dependencies shared by
 * the PIN view models plus VanillaDictionariesRepositoryRx from the given scope and passes all
 * eight to the constructor.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class PinEnterDeleteUserViewModel$$Factory implements Factory<PinEnterDeleteUserViewModel> {
  @Override public PinEnterDeleteUserViewModel createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so every lookup below runs against the
    // requesting scope.
    Scope targetScope = getTargetScope(scope);
    BaseActivity context = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    PinEnterConsumer pinEnterConsumer = targetScope.getInstance(PinEnterConsumer.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    PinFingerPrintHandler pinFingerPrintHandler = targetScope.getInstance(PinFingerPrintHandler.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    ResourcesProvider resources = targetScope.getInstance(ResourcesProvider.class);
    // Only this variant needs the repository, which it clears after a successful logout.
    VanillaDictionariesRepositoryRx vanillaDictionariesRepository = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    return new PinEnterDeleteUserViewModel(context, accessManager, pinEnterConsumer, router, pinFingerPrintHandler, analytics, resources, vanillaDictionariesRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False here means Toothpick treats the class as unannotated, with no singleton or scope binding
   * coming from this factory.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
