/*
 * Builds SparePartsResultFragment instances for Toothpick. A plain constructor call is followed by
 * member injection from the target scope. Because getTargetScope returns its argument and no scope
 * annotation is reported, the bindings come from the scope that makes the request.
 */
package com.ralvadex.dm.lib.features.spareparts.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsResultFragment$$Factory implements Factory<SparePartsResultFragment> {
  private MemberInjector<SparePartsResultFragment> memberInjector = new SparePartsResultFragment$$MemberInjector();

  @Override public SparePartsResultFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SparePartsResultFragment sparePartsResultFragment = new SparePartsResultFragment();
    memberInjector.inject(sparePartsResultFragment, targetScope);
    return sparePartsResultFragment;
  }

  /**
   * Returns the requesting scope unchanged, so the scope that asks for the fragment also supplies
   * its dependencies.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
