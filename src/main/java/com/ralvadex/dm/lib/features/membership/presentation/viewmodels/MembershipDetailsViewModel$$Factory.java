/*
 * Builds MembershipDetailsViewModel for Toothpick. createInstance resolves each of the six
 * constructor dependencies from the scope it is given and passes them in constructor order.
 * getTargetScope returns the caller's scope unchanged. Each call to createInstance builds a new
 * view model, and both annotation checks report false.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import com.melvitec.sdk.repo.membership.MembershipRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import toothpick.Factory;
import toothpick.Scope;

public final class MembershipDetailsViewModel$$Factory implements Factory<MembershipDetailsViewModel> {
  @Override public MembershipDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity and the access manager go to the BaseViewModel superclass. The router,
    // repository, vehicle and resources are kept by the view model itself.
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    MembershipRepositoryRx repository = targetScope.getInstance(MembershipRepositoryRx.class);
    UserVehicle userVehicle = targetScope.getInstance(UserVehicle.class);
    ResourcesProvider resources = targetScope.getInstance(ResourcesProvider.class);
    return new MembershipDetailsViewModel(activity, accessManager, router, repository, userVehicle,
        resources);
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
