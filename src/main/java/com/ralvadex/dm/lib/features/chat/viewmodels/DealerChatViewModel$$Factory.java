/*
 * Builds DealerChatViewModel for Toothpick by resolving its six constructor dependencies from the
 * given scope and passing them in constructor order. The overrides report no scope annotation and
 * no singleton marker, so every call creates a new view model and looks up its dependencies in the
 * scope it was given.
 */
package com.ralvadex.dm.lib.features.chat.viewmodels;

import com.melvitec.sdk.repo.chat.ChatRepositoryRx;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DealerChatViewModel$$Factory implements Factory<DealerChatViewModel> {
  @Override
  public DealerChatViewModel createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The ChatRepositoryRx passed in is whatever binding the scope holds for that interface; the
    // view model sees only the interface.
    DealerChatViewModel param1 = new DealerChatViewModel(targetScope.getInstance(BaseActivity.class)
        ,targetScope.getInstance(AccessManager.class)
        ,targetScope.getInstance(MainRouter.class)
        ,targetScope.getInstance(InboxRepositoryRx.class)
        ,targetScope.getInstance(ChatRepositoryRx.class)
        ,targetScope.getInstance(VanillaDealersRepository.class));

    return param1;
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
