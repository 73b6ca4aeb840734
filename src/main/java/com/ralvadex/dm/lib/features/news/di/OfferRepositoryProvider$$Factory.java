/*
 * Builds an OfferRepositoryProvider. createInstance resolves the target scope, which is the
 * caller's scope unchanged, constructs the provider and has its member injector set both
 * repository fields. Because both annotation checks return false, a new provider is made for each
 * request rather than one per scope.
 */
package com.ralvadex.dm.lib.features.news.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OfferRepositoryProvider$$Factory implements Factory<OfferRepositoryProvider>
{
  private MemberInjector<OfferRepositoryProvider> memberInjector = new OfferRepositoryProvider$$MemberInjector();

  @Override
  public OfferRepositoryProvider createInstance(Scope scope)
   {
    Scope targetScope = getTargetScope(scope);
    OfferRepositoryProvider offerRepositoryProvider = new OfferRepositoryProvider();
    memberInjector.inject(offerRepositoryProvider, targetScope);
    return offerRepositoryProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope)
   {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation()
   {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation()
   {
    return false;
  }
}
