/*
 * Fills a DeleteUserFlowProvider's deleteUserFlow field with the DeleteUserFlow from the given
 * scope, writing the package-visible field directly.
 */
package com.ralvadex.dm.lib.features.auth.di;

import com.ralvadex.dm.lib.features.auth.logic.DeleteUserFlow;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DeleteUserModule$DeleteUserFlowProvider$$MemberInjector implements MemberInjector<DeleteUserModule.DeleteUserFlowProvider> {
  @Override
  public void inject(DeleteUserModule.DeleteUserFlowProvider target, Scope scope) {
    target.deleteUserFlow = scope.getInstance(DeleteUserFlow.class);
  }
}
