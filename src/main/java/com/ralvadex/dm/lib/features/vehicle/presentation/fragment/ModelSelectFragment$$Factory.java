/*
 * Builds ModelSelectFragment objects for Toothpick by resolving the target scope, constructing the
 * fragment, and filling its injected fields through the member injector before returning it.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ModelSelectFragment$$Factory implements Factory<ModelSelectFragment> {

  private MemberInjector<ModelSelectFragment> memberInjector;

  public ModelSelectFragment$$Factory() {
    memberInjector = new ModelSelectFragment$$MemberInjector();
  }

  @Override public ModelSelectFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ModelSelectFragment fragment = new ModelSelectFragment();
    // Injection happens before the fragment is returned, because onViewCreated and the dialog
    // callback use viewModel directly.
    memberInjector.inject(fragment, scope);
    return fragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so each createInstance call gives a new fragment that is tied to no
   * dedicated scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
