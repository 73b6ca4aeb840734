/*
 * Builds HelpAndSupportFragment objects for toothpick. It uses the no-argument constructor, then
 * fills the @Inject fields through the member injector in the scope passed to createInstance.
 */
package com.ralvadex.dm.lib.features.helpandsupport.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HelpAndSupportFragment$$Factory implements Factory<HelpAndSupportFragment> {

  private MemberInjector<HelpAndSupportFragment> memberInjector =
      new HelpAndSupportFragment$$MemberInjector();

  @Override
  public HelpAndSupportFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HelpAndSupportFragment helpAndSupportFragment = new HelpAndSupportFragment();
    memberInjector.inject(helpAndSupportFragment, targetScope);
    return helpAndSupportFragment;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // False means no instance is kept: each createInstance call builds and injects a new fragment.
    // The false above lets any scope create it.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
