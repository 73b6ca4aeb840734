/*
 * Builds HelpAndSupportActivity objects for toothpick. It calls the no-argument constructor, then
 * fills the @Inject fields through the member injector, using the scope it was given.
 */
package com.ralvadex.dm.lib.features.helpandsupport.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HelpAndSupportActivity$$Factory implements Factory<HelpAndSupportActivity> {

  private MemberInjector<HelpAndSupportActivity> memberInjector =
      new HelpAndSupportActivity$$MemberInjector();

  @Override
  public HelpAndSupportActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HelpAndSupportActivity helpAndSupportActivity = new HelpAndSupportActivity();
    memberInjector.inject(helpAndSupportActivity, targetScope);
    return helpAndSupportActivity;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False here lets any scope create the activity. The false from the next method means each
    // createInstance call yields a new object rather than one kept in the scope.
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
