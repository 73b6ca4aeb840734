/*
 * Creates DealersHubContactsFragment instances for a Toothpick scope. createInstance constructs
 * the fragment and passes it to the paired member injector, which fills its @Inject fields before
 * it is returned.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealersHubContactsFragment$$Factory implements Factory<DealersHubContactsFragment> {

  /**
   * One injector instance is reused for every fragment this factory creates.
   */
  private MemberInjector<DealersHubContactsFragment> memberInjector = (MemberInjector) new DealersHubContactsFragment$$MemberInjector();

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public DealersHubContactsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DealersHubContactsFragment dealersHubContactsFragment = new DealersHubContactsFragment();
    memberInjector.inject(dealersHubContactsFragment, targetScope);
    return dealersHubContactsFragment;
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
