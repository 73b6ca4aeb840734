/*
 * Creates SelectCityFragment instances for Toothpick. It builds one with the no-argument
 * constructor, then fills its injected fields from the caller's scope through the member injector.
 * getTargetScope returns the scope unchanged, and both annotation flags are false, so no scope is
 * imposed on the instance.
 */
package com.ralvadex.dm.lib.features.profile.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// Factory for SelectCityFragment
public final class SelectCityFragment$$Factory implements Factory<SelectCityFragment> {

	private MemberInjector<SelectCityFragment> memberInjector = new SelectCityFragment$$MemberInjector();

	@Override public SelectCityFragment createInstance(Scope scope) {
		scope = getTargetScope(scope);
		SelectCityFragment fragment = new SelectCityFragment();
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
