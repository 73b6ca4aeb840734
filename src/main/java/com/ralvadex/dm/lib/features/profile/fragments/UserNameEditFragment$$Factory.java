/*
 * Creates UserNameEditFragment instances for Toothpick. createInstance keeps the given scope
 * unchanged as the target scope and builds the fragment with its no-argument constructor. It then
 * runs UserNameEditFragment$$MemberInjector on the fragment, so the injected fields are set before
 * the fragment is returned.
 */
package com.ralvadex.dm.lib.features.profile.fragments;

/**
 * Factory used by Toothpick to create and inject instances of {@link com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment}.
 * Generated code : do not modify !
 */
public final class UserNameEditFragment$$Factory implements toothpick.Factory<com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment> {
  private toothpick.MemberInjector<com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment> memberInjector
      = new UserNameEditFragment$$MemberInjector();

  @Override public com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment fragment = new com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the factory declares no scope annotation and no singleton-in-scope
   * binding, and createInstance builds a new fragment on each call.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
