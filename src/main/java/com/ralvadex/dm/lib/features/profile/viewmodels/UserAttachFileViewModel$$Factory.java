/*
 * Builds a UserAttachFileViewModel for Toothpick in two steps. It first calls the constructor with
 * the activity, access manager and router from the scope. It then runs the member injector to fill
 * the @Inject fields before returning. No scope annotation applies, so each request gets a new
 * instance.
 */
package com.ralvadex.dm.lib.features.profile.viewmodels;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UserAttachFileViewModel$$Factory implements Factory<UserAttachFileViewModel> {
  /**
   * The injector fills this class's field and, through its parent injector, the inherited
   * AttachFilesViewModel fields.
   */
  private MemberInjector<UserAttachFileViewModel> memberInjector = new UserAttachFileViewModel$$MemberInjector();

  @Override @SuppressWarnings("unchecked")
  public UserAttachFileViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity param1 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager param2 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.commons.routing.MainRouter param3 = targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    UserAttachFileViewModel userAttachFileViewModel = new UserAttachFileViewModel(param1, param2, param3);
    // Field injection must finish before the instance is returned, because uploadRequest uses
    // userRepositoryRx, which is null until this runs.
    memberInjector.inject(userAttachFileViewModel, targetScope);
    return userAttachFileViewModel;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Both constructor and field dependencies come from the caller's scope without redirection.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
