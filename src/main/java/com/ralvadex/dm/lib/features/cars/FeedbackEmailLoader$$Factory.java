/*
 * Builds FeedbackEmailLoader instances for the Toothpick injector by looking up an NscIdProvider
 * and an ApplicationRepositoryRx in the requested scope and passing them to the constructor in
 * that order.
 */
package com.ralvadex.dm.lib.features.cars;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader}.
 */
@SuppressWarnings("unchecked")
public final class FeedbackEmailLoader$$Factory implements Factory<FeedbackEmailLoader> {
  @Override public FeedbackEmailLoader createInstance(Scope scope) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    Scope toothpick_injector_rootscope_rootscope = getTargetScope(scope);
    Object param1 = toothpick_injector_rootscope_rootscope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
    Object param2 = toothpick_injector_rootscope_rootscope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
    return new FeedbackEmailLoader(
        (com.ralvadex.dm.lib.features.access.NscIdProvider) param1,
        (com.melvitec.sdk.repo.app.ApplicationRepositoryRx) param2
    );
  }

  /**
   * Dependencies are resolved in the same scope the caller asked from, not in a parent or the root
   * scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so nothing in this factory binds the created loader to a scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
