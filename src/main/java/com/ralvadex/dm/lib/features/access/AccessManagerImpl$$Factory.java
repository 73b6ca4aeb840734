/*
 * Toothpick factory that builds an AccessManagerImpl by looking up each of its twelve constructor
 * dependencies in the scope it is given. Every lookup comes from the scope returned by
 * getTargetScope, which here is the caller's own scope. Both annotation checks return false, so
 * Toothpick neither binds the result to a particular scope nor caches it as a singleton.
 */
package com.ralvadex.dm.lib.features.access;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.melvitec.sdk.repo.membership.MembershipRepositoryRx;
import com.melvitec.sdk.repo.shop.ShopRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class AccessManagerImpl$$Factory implements Factory<AccessManagerImpl> {
  @Override public AccessManagerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments follow the order of the AccessManagerImpl constructor's parameters. If those
    // parameters are reordered or changed, this call must change to match, or types will mismatch.
    return new AccessManagerImpl(targetScope.getInstance(AuthRepositoryRx.class),targetScope.getInstance(UserRepositoryRx.class),targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class),targetScope.getInstance(ConsentsRepositoryRx.class),targetScope.getInstance(ApplicationRepositoryRx.class),targetScope.getInstance(LocalInfoStorage.class),targetScope.getInstance(AppConfig.class),targetScope.getInstance(InboxRepositoryRx.class),targetScope.getInstance(VanillaDictionariesRepositoryRx.class),targetScope.getInstance(ShopRepositoryRx.class),targetScope.getInstance(MembershipRepositoryRx.class),targetScope.getInstance(Analytics.class));
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means the dependencies resolve from whichever scope
    // asked for the instance.
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * With false here, Toothpick keeps no single shared instance, and each createInstance call
   * builds a new AccessManagerImpl.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
