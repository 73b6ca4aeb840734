package com.ralvadex.dm.lib.features.health.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory class used to construct instances with member injection
 * of fields annotated with {@link javax.inject.Inject}.
 */
@SuppressWarnings("unchecked")
public final class HealthFragment$$Factory implements Factory<HealthFragment> {
  private MemberInjector<HealthFragment> memberInjector =
      new HealthFragment$$MemberInjector();

  /**
   * Creates a new instance of the given class and member-injects
   * its fields annotated with {@link javax.inject.Inject}.
   *
   * @param scope current Toothpick scope
   */

  @Override public HealthFragment createInstance(Scope scope) {
    // The target scope is the given scope, so fields come from exactly the scope passed in.
    Scope parentScope = getTargetScope(scope);
    HealthFragment healthFragment = new HealthFragment();
    memberInjector.inject(healthFragment, parentScope);
    return healthFragment;
  }

  /**
   * Returns the scope in which the new instance is to be created.
   *
   * @param scope current Toothpick scope
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope annotation and no singleton flag, so each createInstance call returns a new, uncached
   * fragment.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
