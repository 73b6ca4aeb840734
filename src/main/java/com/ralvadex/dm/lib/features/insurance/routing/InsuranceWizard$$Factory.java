/*
 * Toothpick factory that builds an InsuranceWizard from the main router, insurance interactor and
 * vanilla vehicle repository found in the given scope. It reports no scope or singleton annotation
 * and returns the scope unchanged, so every createInstance call yields a new wizard, and each
 * wizard registers its own result listener on the router.
 */
package com.ralvadex.dm.lib.features.insurance.routing;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class InsuranceWizard$$Factory implements Factory<InsuranceWizard> {
  @Override
  public InsuranceWizard createInstance(Scope scope) {
    scope = getTargetScope(scope);
    MainRouter mainRouter = scope.getInstance(MainRouter.class);
    InsuranceInteractor insuranceInteractor = scope.getInstance(InsuranceInteractor.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = scope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    return new InsuranceWizard(mainRouter, insuranceInteractor, userVehiclesRepository);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
