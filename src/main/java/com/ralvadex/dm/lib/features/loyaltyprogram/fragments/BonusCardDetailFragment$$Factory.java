/*
 * Builds a BonusCardDetailFragment for a Toothpick scope by calling its no-argument constructor
 * and then filling its injected fields through the member injector from the scope it was asked
 * for, since getTargetScope returns that scope unchanged.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class BonusCardDetailFragment$$Factory implements Factory<BonusCardDetailFragment> {

  private MemberInjector<BonusCardDetailFragment> memberInjector = new BonusCardDetailFragment$$MemberInjector();

  @Override
  public BonusCardDetailFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BonusCardDetailFragment bonusCardDetailFragment = new BonusCardDetailFragment();
    memberInjector.inject(bonusCardDetailFragment, targetScope);
    return bonusCardDetailFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so Toothpick treats the fragment as unscoped and not a singleton, and a
   * new fragment is built on each request.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
