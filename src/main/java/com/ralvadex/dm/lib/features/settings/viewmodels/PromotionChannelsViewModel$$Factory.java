/*
 * Builds PromotionChannelsViewModel for Toothpick: createInstance looks up the activity, access
 * manager and user repository in the scope it is given and passes them to the constructor in that
 * order. getTargetScope returns that same scope, and both annotation flags are false, reporting
 * that the class carries neither a scope nor a singleton-in-scope annotation.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class PromotionChannelsViewModel$$Factory implements Factory<PromotionChannelsViewModel> {

  @Override public PromotionChannelsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(AccessManager.class);
    UserRepositoryRx userRepository = (UserRepositoryRx) targetScope.getInstance(UserRepositoryRx.class);
    PromotionChannelsViewModel promotionChannelsViewModel = new PromotionChannelsViewModel(baseActivity, accessManager, userRepository);
    return promotionChannelsViewModel;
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
