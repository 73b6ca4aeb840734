/*
 * Builds InboxActivity instances for the Toothpick dependency injection library: createInstance
 * takes the given scope unchanged as its target, constructs the activity with its no-argument
 * constructor, then fills its injected fields through the member injector.
 */
package com.ralvadex.dm.lib.features.inbox.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class InboxActivity$$Factory implements Factory<InboxActivity> {

  private MemberInjector<InboxActivity> memberInjector = new InboxActivity$$MemberInjector();

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public InboxActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    InboxActivity target = new InboxActivity();
    // Injection happens only after construction, so navigator is still null inside the
    // constructor.
    memberInjector.inject(target, scope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
