/*
 * Builds a ProofOfOwnershipInteractor for Toothpick. It resolves each constructor dependency from
 * the given scope, including the Boolean registered under the name "checkConsents", and passes
 * them to the constructor in order. The factory declares neither a scope annotation nor a
 * singleton annotation, so any instance sharing comes from the binding that uses it.
 */
package com.ralvadex.dm.lib.features.proofownership;

import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ProofOfOwnershipInteractor$$Factory implements Factory<ProofOfOwnershipInteractor> {
  @Override public ProofOfOwnershipInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    VehicleConnectRepositoryRx vehicleConnectRepositoryRx = (VehicleConnectRepositoryRx) targetScope.getInstance(com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx.class);
    VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepositoryRx = (VanillaUserVehiclesRepositoryRx) targetScope.getInstance(com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx.class);
    UserVehicle userVehicle = (UserVehicle) targetScope.getInstance(com.ralvadex.dm.lib.features.profile.model.UserVehicle.class);
    // This lookup is by name, so it finds only the Boolean registered under "checkConsents". That
    // keeps it apart from any other Boolean bound in the same scope.
    Boolean boolean_ = (Boolean) targetScope.getInstance(java.lang.Boolean.class, "checkConsents");
    ConsentsRepositoryRx consentsRepositoryRx = (ConsentsRepositoryRx) targetScope.getInstance(com.melvitec.sdk.repo.consents.ConsentsRepositoryRx.class);
    return new ProofOfOwnershipInteractor(vehicleConnectRepositoryRx
    , vanillaUserVehiclesRepositoryRx
    , userVehicle
    , boolean_
    , consentsRepositoryRx
    );
  }

  /**
   * Resolution stays in the scope the caller passes in, so every lookup above uses that scope.
   */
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
