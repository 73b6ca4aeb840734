/*
 * Builds InboxFragment instances for the Toothpick dependency injection library: createInstance
 * uses the given scope as its target, calls the no-argument constructor, then injects fields
 * through the member injector.
 */
package com.ralvadex.dm.lib.features.inbox.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class InboxFragment$$Factory implements Factory<InboxFragment> {

  private MemberInjector<InboxFragment> memberInjector = new InboxFragment$$MemberInjector();

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public InboxFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    InboxFragment target = new InboxFragment();
    // viewModel is only set here, after construction, so the constructor cannot use it.
    memberInjector.inject(target, scope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
