/*
 * Creates VinViewModel for Toothpick by resolving all five constructor dependencies from the
 * requesting scope and passing them in constructor order: activity, access manager, VIN consumer,
 * router and resources provider. Every call builds a new view model, since nothing is cached here
 * and the factory reports no scope annotations.
 */
package com.ralvadex.dm.lib.features.auth.ui.vin;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class VinViewModel$$Factory implements Factory<VinViewModel> {
    @Override public VinViewModel createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
      AccessManager accessManager = targetScope.getInstance(AccessManager.class);
      VinConsumer vinConsumer = targetScope.getInstance(VinConsumer.class);
      MainRouter router = targetScope.getInstance(MainRouter.class);
      ResourcesProvider resources = targetScope.getInstance(ResourcesProvider.class);
      return new VinViewModel(baseActivity, accessManager, vinConsumer, router, resources);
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
