/*
 * A Toothpick factory for ListFragment. It creates the fragment with its no-argument constructor,
 * then has the member injector fill its injected fields from the scope it was given, which is also
 * the target scope.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ListFragment$$Factory implements Factory<ListFragment> {
  private MemberInjector<ListFragment> memberInjector = new ListFragment$$MemberInjector();

  @Override public ListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ListFragment listFragment = new ListFragment();
    // Injection runs before the fragment is returned, so the caller gets it with its view model
    // already set.
    memberInjector.inject(listFragment, targetScope);
    return listFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so Toothpick treats the fragment as neither scoped nor a singleton and
   * builds a new one per request.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
