/*
 * Builds a DeleteUserFlowProvider for Toothpick. It constructs the provider and then injects its
 * deleteUserFlow field from the scope, so the provider's get() returns that scope's
 * DeleteUserFlow.
 */
package com.ralvadex.dm.lib.features.auth.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DeleteUserModule$DeleteUserFlowProvider$$Factory implements Factory<DeleteUserModule.DeleteUserFlowProvider> {
  /**
   * One member injector is shared by every provider this factory creates.
   */
  private MemberInjector<DeleteUserModule.DeleteUserFlowProvider> memberInjector = new DeleteUserModule$DeleteUserFlowProvider$$MemberInjector();

  @Override
  public DeleteUserModule.DeleteUserFlowProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    DeleteUserModule.DeleteUserFlowProvider deleteUserFlowProvider = new DeleteUserModule.DeleteUserFlowProvider();
    // This call must follow construction; without it get() returns null.
    memberInjector.inject(deleteUserFlowProvider, scope);
    return deleteUserFlowProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
