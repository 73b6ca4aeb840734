/*
 * Builds DealerDetailsFragment instances for Toothpick: createInstance calls the no-argument
 * constructor, then fills the @Inject fields through DealerDetailsFragment$$MemberInjector using
 * the scope it was given, unchanged.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked"})
public final class DealerDetailsFragment$$Factory implements Factory<DealerDetailsFragment> {

  private MemberInjector<DealerDetailsFragment> memberInjector = new DealerDetailsFragment$$MemberInjector();

  @Override public DealerDetailsFragment createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    
    DealerDetailsFragment dealerDetailsFragment = new DealerDetailsFragment();
    memberInjector.inject(dealerDetailsFragment, toothpickParentScope);
    return dealerDetailsFragment;
  }

  // Both flags are false, so the fragment is tied to no particular scope and a new instance is
  // made on every request.
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
