/*
 * Builds SidebarViewModel instances for the Toothpick dependency-injection library. createInstance
 * resolves each of the ten constructor arguments from the scope and calls the constructor. It then
 * hands the new object to SidebarViewModel$$MemberInjector, which fills the field-injected members
 * before the object is returned. Lookups use the scope passed in. Both annotation checks report
 * false, so Toothpick neither binds the instance to a particular scope nor keeps it as a
 * singleton, and each call yields a fresh view model.
 */
package com.ralvadex.dm.lib.commons.sidebar;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage;
import com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorage;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SidebarViewModel$$Factory implements Factory<SidebarViewModel> {

  /**
   * One injector is held by the factory and reused for every instance it creates; it sets the
   * fields that the constructor does not take.
   */
  private MemberInjector<SidebarViewModel> memberInjector = new SidebarViewModel$$MemberInjector();

  @Override public SidebarViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
    ApiRemoto param2 = targetScope.getInstance(ApiRemoto.class);
    AccessManager param3 = targetScope.getInstance(AccessManager.class);
    InboxRepositoryRx param4 = targetScope.getInstance(InboxRepositoryRx.class);
    MainRouter param5 = targetScope.getInstance(MainRouter.class);
    ApplicationRepositoryRx param6 = targetScope.getInstance(ApplicationRepositoryRx.class);
    MembershipStorage param7 = targetScope.getInstance(MembershipStorage.class);
    ProofOfOwnershipStorage param8 = targetScope.getInstance(ProofOfOwnershipStorage.class);
    VanillaUserVehiclesRepositoryRx param9 = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    NscIdProvider param10 = targetScope.getInstance(NscIdProvider.class);
    SidebarViewModel sidebarViewModel = new SidebarViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10);
    // Field injection runs only after the constructor returns, so analytics, featureToggle and
    // appConfig are still null while the constructor runs.
    memberInjector.inject(sidebarViewModel, targetScope);
    return sidebarViewModel;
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
