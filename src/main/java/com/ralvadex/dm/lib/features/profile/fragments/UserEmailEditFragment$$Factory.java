/*
 * Creates UserEmailEditFragment instances for Toothpick. It builds one with the no-argument
 * constructor, then injects the view model and AccessManager from the caller's scope through the
 * member injector. getTargetScope returns the scope unchanged, and both annotation flags are
 * false, so the instance is not tied to a scope.
 */
package com.ralvadex.dm.lib.features.profile.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// Factory for UserEmailEditFragment
public final class UserEmailEditFragment$$Factory implements Factory<UserEmailEditFragment> {

	private MemberInjector<UserEmailEditFragment> memberInjector = new UserEmailEditFragment$$MemberInjector();

	@Override public UserEmailEditFragment createInstance(Scope scope) {
		scope = getTargetScope(scope);
		UserEmailEditFragment fragment = new UserEmailEditFragment();
		memberInjector.inject(fragment, scope);
		return fragment;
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
