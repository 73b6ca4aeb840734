/*
 * Sets the accessManager field of an NscIdProviderProvider to the AccessManager the given scope
 * resolves, which RepositoriesModule binds to AccessManagerImpl.
 */
package com.ralvadex.dm.lib.commons.di.application;

import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RepositoriesModule$NscIdProviderProvider$$MemberInjector implements MemberInjector<RepositoriesModule.NscIdProviderProvider> {
  @Override 
  public void inject(RepositoriesModule.NscIdProviderProvider target, Scope scope) {
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
