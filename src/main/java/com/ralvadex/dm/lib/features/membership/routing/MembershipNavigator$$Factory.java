/*
 * Builds MembershipNavigator instances for the Toothpick injector. createInstance resolves the
 * BaseActivity, AccessManager and AppConfig from the scope it is given and passes them, in that
 * order, to the injectable constructor. The scope hooks report no scope annotation and no
 * singleton-in-scope annotation, so this factory does not tie the instance to any particular
 * scope.
 */
package com.ralvadex.dm.lib.features.membership.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory responsible for instantiation of class with
 * annotation {@link javax.inject.Inject} on constructor.
 */
@SuppressWarnings({ "all", "unchecked", "varargs" })
public final class MembershipNavigator$$Factory implements Factory<MembershipNavigator> {

	@Override
	public MembershipNavigator createInstance(Scope scope) {
		// Dependencies resolve in the caller's own scope, because getTargetScope returns it
		// unchanged.
		Scope targetScope = getTargetScope(scope);
		com.ralvadex.dm.lib.commons.activities.BaseActivity param0 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
		com.ralvadex.dm.lib.features.access.AccessManager param1 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
		com.ralvadex.dm.lib.appconfig.model.AppConfig param2 = targetScope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class);
		return new MembershipNavigator (param0, param1, param2);
	}

	@Override
	 public Scope getTargetScope(Scope rootScope) {
		return rootScope;
	}
	@Override
	 public boolean hasScopeAnnotation() {
		return false;
	}
	@Override
	 public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

}
