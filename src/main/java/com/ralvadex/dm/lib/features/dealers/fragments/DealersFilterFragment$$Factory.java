/*
 * Creates DealersFilterFragment instances for a Toothpick scope. createInstance constructs the
 * fragment and has the paired member injector fill its @Inject fields before returning it.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealersFilterFragment$$Factory implements Factory<DealersFilterFragment> {

  /**
   * One injector instance is reused for every fragment created here.
   */
  private MemberInjector<DealersFilterFragment> memberInjector = (MemberInjector) new DealersFilterFragment$$MemberInjector();

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public DealersFilterFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DealersFilterFragment dealersFilterFragment = new DealersFilterFragment();
    memberInjector.inject(dealersFilterFragment, targetScope);
    return dealersFilterFragment;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
