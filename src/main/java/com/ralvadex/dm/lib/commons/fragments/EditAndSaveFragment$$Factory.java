/*
 * Builds EditAndSaveFragment instances for a toothpick scope. createInstance calls the no-arg
 * constructor and then hands the new object to the member injector, so its injected fields are
 * filled from the same scope that was passed in, because getTargetScope returns its argument
 * unchanged.
 */
package com.ralvadex.dm.lib.commons.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class EditAndSaveFragment$$Factory implements Factory<EditAndSaveFragment> {
  private MemberInjector<EditAndSaveFragment> memberInjector = new EditAndSaveFragment$$MemberInjector();

  @Override public EditAndSaveFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditAndSaveFragment target = new EditAndSaveFragment();
    memberInjector.inject(target, targetScope);
    return target;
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
