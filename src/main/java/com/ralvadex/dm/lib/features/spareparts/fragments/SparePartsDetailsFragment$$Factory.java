/*
 * Builds SparePartsDetailsFragment instances for Toothpick. createInstance calls the no-argument
 * constructor and then fills the fragment's injected fields from the given scope through the
 * paired member injector. No scope annotation is reported, so the fragment is built in whichever
 * scope asks for it.
 */
package com.ralvadex.dm.lib.features.spareparts.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsDetailsFragment$$Factory implements Factory<SparePartsDetailsFragment> {
  private MemberInjector<SparePartsDetailsFragment> memberInjector = new SparePartsDetailsFragment$$MemberInjector();

  @Override public SparePartsDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SparePartsDetailsFragment sparePartsDetailsFragment = new SparePartsDetailsFragment();
    memberInjector.inject(sparePartsDetailsFragment, targetScope);
    return sparePartsDetailsFragment;
  }

  /**
   * Returns the requesting scope unchanged, so the view model and other injected fields are
   * resolved from that scope.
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
