/*
 * Builds a PrivacyPolicyListFragment for Toothpick: createInstance calls the no-argument
 * constructor, then lets the member injector fill the fragment's injected fields from the scope it
 * was asked in.
 */
package com.ralvadex.dm.lib.features.agreement.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class PrivacyPolicyListFragment$$Factory implements Factory<PrivacyPolicyListFragment> {

  private MemberInjector<PrivacyPolicyListFragment> memberInjector =
          new PrivacyPolicyListFragment$$MemberInjector();

  @Override
  public PrivacyPolicyListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PrivacyPolicyListFragment instance = new PrivacyPolicyListFragment();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope){
    // Returns the requesting scope unchanged, so the fragment's members are resolved there; both
    // annotation checks below report false.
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
