/*
 * Builds InboxInfoViewModel objects for the Toothpick injector, taking the activity and access
 * manager from the given scope and passing them to the constructor.
 */
package com.ralvadex.dm.lib.features.inbox.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InboxInfoViewModel$$Factory implements Factory<InboxInfoViewModel> {
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Both dependencies are looked up in the scope passed in, because getTargetScope returns it
   * unchanged.
   */
  public InboxInfoViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) (targetScope.getInstance(BaseActivity.class));
    AccessManager accessManager = (AccessManager) (targetScope.getInstance(AccessManager.class));
    return new InboxInfoViewModel(baseActivity,accessManager);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
