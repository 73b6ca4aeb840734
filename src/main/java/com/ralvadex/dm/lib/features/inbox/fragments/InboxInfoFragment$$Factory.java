/*
 * Builds InboxInfoFragment instances for the Toothpick dependency injection library:
 * createInstance uses the given scope as its target, calls the no-argument constructor, then fills
 * injected fields through the member injector.
 */
package com.ralvadex.dm.lib.features.inbox.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class InboxInfoFragment$$Factory implements Factory<InboxInfoFragment> {

  private MemberInjector<InboxInfoFragment> memberInjector = new InboxInfoFragment$$MemberInjector();

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public InboxInfoFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    InboxInfoFragment target = new InboxInfoFragment();
    // viewModel is set only here, after construction, so the constructor cannot rely on it.
    memberInjector.inject(target, scope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
