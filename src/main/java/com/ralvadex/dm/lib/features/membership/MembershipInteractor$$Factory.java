/*
 * Creates a MembershipInteractor for Toothpick. It resolves each constructor dependency from the
 * scope it is given and passes them in the constructor's parameter order. It reports no scope
 * annotation and no singleton annotation, and it uses the caller's scope unchanged, so each
 * createInstance call builds a new interactor from whatever that scope binds.
 */
package com.ralvadex.dm.lib.features.membership;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.membership.MembershipRepositoryRx;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import toothpick.Factory;
import toothpick.Scope;

public final class MembershipInteractor$$Factory implements Factory<MembershipInteractor> {
  @Override
  public MembershipInteractor createInstance(Scope scope) {
    // getTargetScope returns the same scope, so all ten lookups below resolve against the
    // requesting scope.
    Scope targetScope = getTargetScope(scope);
    MembershipStorage localValue = (MembershipStorage) targetScope.getInstance(com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage.class);
    MembershipRepositoryRx localValue2 = (MembershipRepositoryRx) targetScope.getInstance(com.melvitec.sdk.repo.membership.MembershipRepositoryRx.class);
    UserVehicle localValue3 = (UserVehicle) targetScope.getInstance(com.ralvadex.dm.lib.features.profile.model.UserVehicle.class);
    ApplicationRepositoryRx localValue4 = (ApplicationRepositoryRx) targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
    // The Boolean is looked up by the name "checkConsents", matching the @Named qualifier on the
    // constructor parameter; an unnamed Boolean binding would not be used here.
    Boolean localValue5 = (Boolean) targetScope.getInstance(java.lang.Boolean.class, "checkConsents");
    ConsentsRepositoryRx localValue6 = (ConsentsRepositoryRx) targetScope.getInstance(com.melvitec.sdk.repo.consents.ConsentsRepositoryRx.class);
    VanillaUserVehiclesRepositoryRx localValue7 = (VanillaUserVehiclesRepositoryRx) targetScope.getInstance(com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx.class);
    ResourcesProvider localValue8 = (ResourcesProvider) targetScope.getInstance(com.ralvadex.dm.lib.commons.di.application.ResourcesProvider.class);
    NscIdProvider localValue9 = (NscIdProvider) targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
    Analytics localValue10 = (Analytics) targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    // The argument order must match the constructor exactly, since several parameters are
    // repository types that only differ by position in the call.
    return new MembershipInteractor(localValue, localValue2, localValue3, localValue4, localValue5, localValue6, localValue7, localValue8, localValue9, localValue10);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returning false means the interactor is not tied to a specific annotated scope.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Returning false means the scope does not keep a single shared instance of the interactor.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
