/*
 * Builds FeedbackEmailRepository instances for the toothpick injection library: createInstance
 * takes the application settings repository and the company-id provider from the given scope and
 * passes them to the constructor. No scope annotation is declared, so each call creates a new
 * instance.
 */
package com.ralvadex.dm.lib.features.cars.repositories;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.features.access.NscIdProvider;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link FeedbackEmailRepository}. */
public final class FeedbackEmailRepository$$Factory implements Factory<FeedbackEmailRepository> {
  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public FeedbackEmailRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApplicationRepositoryRx param1 = targetScope.getInstance(ApplicationRepositoryRx.class);
    NscIdProvider param2 = targetScope.getInstance(NscIdProvider.class);
    return new FeedbackEmailRepository(param1, param2);
  }
}
