/*
 * Creates UserProfileFragment instances for Toothpick. The given scope is used unchanged as the
 * target, and the fragment is built with its no-argument constructor.
 * UserProfileFragment$$MemberInjector then fills its BaseFragment fields, view model, access
 * manager and formatter before it is returned.
 */
package com.ralvadex.dm.lib.features.profile.fragments;

/**
 * Factory used by Toothpick to create and inject instances of {@link com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment}.
 * Generated code : do not modify !
 */
public final class UserProfileFragment$$Factory implements toothpick.Factory<com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment> {
  private toothpick.MemberInjector<com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment> memberInjector
      = new UserProfileFragment$$MemberInjector();

  @Override public com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment fragment = new com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment();
    // Injection runs before return, so a returned fragment already has its injected fields set.
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }

  /**
   * There is no scope annotation and no singleton binding; each createInstance call builds a new
   * fragment.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
