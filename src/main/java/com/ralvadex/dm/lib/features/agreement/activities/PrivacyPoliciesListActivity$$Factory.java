/*
 * Toothpick factory for PrivacyPoliciesListActivity. createInstance calls the no-argument
 * constructor, then passes the new object and the unchanged incoming scope to
 * PrivacyPoliciesListActivity$$MemberInjector, which sets its navigator and router. Both
 * annotation queries return false, so it declares neither a scope annotation nor a
 * singleton-in-scope annotation.
 */
package com.ralvadex.dm.lib.features.agreement.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PrivacyPoliciesListActivity$$Factory implements Factory<PrivacyPoliciesListActivity> {
  
  private MemberInjector<PrivacyPoliciesListActivity> memberInjector = new PrivacyPoliciesListActivity$$MemberInjector();

  @Override
  public PrivacyPoliciesListActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PrivacyPoliciesListActivity privacyPoliciesListActivity = new PrivacyPoliciesListActivity();
    memberInjector.inject(privacyPoliciesListActivity, targetScope);
    return privacyPoliciesListActivity;
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
