/*
 * Toothpick factory that constructs a LoyaltyProgramWizard, pulling MainRouter, BaseActivity,
 * AccessManager and UserRepositoryRx from the scope passed in.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.routing;

import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoyaltyProgramWizard$$Factory implements Factory<LoyaltyProgramWizard> {
  /**
   * Dependencies are fetched in constructor-parameter order and a new wizard is built on every
   * call.
   */
  @Override public LoyaltyProgramWizard createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MainRouter localmainRouter = targetScope.getInstance(MainRouter.class);
    BaseActivity localbaseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager localaccessManager = targetScope.getInstance(AccessManager.class);
    UserRepositoryRx localuserRepositoryRx = targetScope.getInstance(UserRepositoryRx.class);
    LoyaltyProgramWizard localLoyaltyProgramWizard = new LoyaltyProgramWizard(localmainRouter, localbaseActivity, localaccessManager, localuserRepositoryRx);
    return localLoyaltyProgramWizard;
  }

  /**
   * Returning the given scope means all four types must be resolvable from the caller's scope or
   * its parents.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Neither scoped nor a singleton, so nothing here keeps the wizard beyond the caller's own
   * reference.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
