/*
 * Toothpick factory that builds SelectDealerSearchActivity with its no-argument constructor and
 * then fills its injected fields from the scope it is given, which it uses unchanged. Both
 * annotation checks return false, so each call makes a fresh instance.
 */
package com.ralvadex.dm.lib.features.services.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectDealerSearchActivity$$Factory implements Factory<SelectDealerSearchActivity> {
  private MemberInjector<SelectDealerSearchActivity> memberInjector = new SelectDealerSearchActivity$$MemberInjector();

  @Override public SelectDealerSearchActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SelectDealerSearchActivity selectDealerSearchActivity = new SelectDealerSearchActivity();
    // Fields are injected right after construction, before the instance is returned to Toothpick.
    memberInjector.inject(selectDealerSearchActivity, targetScope);
    return selectDealerSearchActivity;
  }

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
