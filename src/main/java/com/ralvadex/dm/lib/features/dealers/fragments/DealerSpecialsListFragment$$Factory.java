/*
 * Creates DealerSpecialsListFragment instances for a Toothpick scope. createInstance builds the
 * fragment with its no-argument constructor and passes it to the paired member injector, so the
 * @Inject fields are filled before the fragment is returned.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealerSpecialsListFragment$$Factory implements Factory<DealerSpecialsListFragment> {

  /**
   * One injector instance is reused for every fragment this factory creates.
   */
  private MemberInjector<DealerSpecialsListFragment> memberInjector = (MemberInjector) new DealerSpecialsListFragment$$MemberInjector();

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public DealerSpecialsListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DealerSpecialsListFragment dealerSpecialsListFragment = new DealerSpecialsListFragment();
    memberInjector.inject(dealerSpecialsListFragment, targetScope);
    return dealerSpecialsListFragment;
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
