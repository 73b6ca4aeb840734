/*
 * Builds NscIdProviderProvider instances for Toothpick. createInstance makes one with the no-arg
 * constructor and passes it to the member injector, which fills in its AccessManager from the same
 * scope before the instance is returned.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RepositoriesModule$NscIdProviderProvider$$Factory implements Factory<RepositoriesModule.NscIdProviderProvider> {
  /**
   * One injector object is reused for every instance this factory creates.
   */
  private MemberInjector<RepositoriesModule.NscIdProviderProvider> memberInjector = new RepositoriesModule$NscIdProviderProvider$$MemberInjector();

  @Override
  public RepositoriesModule.NscIdProviderProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    RepositoriesModule.NscIdProviderProvider provider = new RepositoriesModule.NscIdProviderProvider();
    memberInjector.inject(provider, scope);
    return provider;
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
