/*
 * Builds AttachFilesViewModel for the dependency injection library. It looks up the activity, the
 * access manager and the router in the given scope, calls the three-argument constructor, and then
 * hands the new object to the member injector, which fills its injected field. The field step runs
 * after the constructor, so applicationRepository is still null while the constructor runs.
 */
package com.ralvadex.dm.lib.commons.fileattach.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AttachFilesViewModel$$Factory implements Factory<AttachFilesViewModel> {
  private MemberInjector<AttachFilesViewModel> memberInjector =
      new AttachFilesViewModel$$MemberInjector();

  @Override
  public AttachFilesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
    AccessManager param2 = targetScope.getInstance(AccessManager.class);
    MainRouter param3 = targetScope.getInstance(MainRouter.class);
    AttachFilesViewModel attachFilesViewModel = new AttachFilesViewModel(param1, param2, param3);
    memberInjector.inject(attachFilesViewModel, targetScope);
    return attachFilesViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
