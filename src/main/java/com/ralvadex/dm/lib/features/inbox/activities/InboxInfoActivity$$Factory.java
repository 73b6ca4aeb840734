/*
 * Builds InboxInfoActivity instances for the Toothpick dependency injection library:
 * createInstance takes the given scope unchanged as its target, calls the no-argument constructor,
 * then sets the injected fields through the member injector.
 */
package com.ralvadex.dm.lib.features.inbox.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class InboxInfoActivity$$Factory implements Factory<InboxInfoActivity> {

  private MemberInjector<InboxInfoActivity> memberInjector = new InboxInfoActivity$$MemberInjector();

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public InboxInfoActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    InboxInfoActivity target = new InboxInfoActivity();
    // Fields are injected after construction, so navigator is unset inside the constructor.
    memberInjector.inject(target, scope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
