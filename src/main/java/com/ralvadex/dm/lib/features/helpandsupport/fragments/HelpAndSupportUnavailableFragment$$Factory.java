/*
 * Builds HelpAndSupportUnavailableFragment objects for toothpick. It calls the no-argument
 * constructor, then has the member injector fill the fragment's @Inject fields in the scope that
 * createInstance received.
 */
package com.ralvadex.dm.lib.features.helpandsupport.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HelpAndSupportUnavailableFragment$$Factory implements Factory<HelpAndSupportUnavailableFragment> {
  private MemberInjector<HelpAndSupportUnavailableFragment> memberInjector =
      new HelpAndSupportUnavailableFragment$$MemberInjector();

  @Override
  public HelpAndSupportUnavailableFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HelpAndSupportUnavailableFragment helpAndSupportUnavailableFragment = new HelpAndSupportUnavailableFragment();
    memberInjector.inject(helpAndSupportUnavailableFragment, targetScope);
    return helpAndSupportUnavailableFragment;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False lets any scope create this fragment. The false returned below means no instance is
    // kept, so each call builds a new one.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
