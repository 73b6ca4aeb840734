/*
 * Builds a UserProfileViewModel for the Toothpick injector. It pulls each of the six constructor
 * dependencies from the scope it is asked to create in, then passes them to the constructor in the
 * same order. It reports neither a scope annotation nor a singleton-in-scope annotation.
 */
package com.ralvadex.dm.lib.features.profile.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class UserProfileViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel> {
	
	@Override
	@SuppressWarnings("unchecked")
	public com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel createInstance(Scope scope) {
		// getTargetScope hands back the scope it was given, so every dependency below is looked up
		// in the caller's scope.
		Scope targetScope = getTargetScope(scope);
		
		// The order of these lookups matches the constructor's parameter order at the return
		// below.
		com.ralvadex.dm.lib.commons.activities.BaseActivity activity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
		com.ralvadex.dm.lib.features.access.AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
		com.melvitec.sdk.repo.user.UserRepositoryRx userRepository = targetScope.getInstance(com.melvitec.sdk.repo.user.UserRepositoryRx.class);
		com.ralvadex.dm.lib.commons.routing.MainRouter router = targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
		com.ralvadex.dm.lib.features.profile.viewmodels.UserAttachFileViewModel attachFilesViewModel = targetScope.getInstance(com.ralvadex.dm.lib.features.profile.viewmodels.UserAttachFileViewModel.class);
		com.melvitec.sdk.repo.app.ApplicationRepositoryRx repo = targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
		return new com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel(activity, accessManager, userRepository, router, attachFilesViewModel, repo);
	}
	
	@Override
	public boolean hasScopeAnnotation() {
		// Both flags are false, so no scope binding or singleton requirement is declared for this
		// class.
		return false;
	}
	
	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}


	@Override public Scope getTargetScope(Scope scope) {
		return scope;
	}

}
