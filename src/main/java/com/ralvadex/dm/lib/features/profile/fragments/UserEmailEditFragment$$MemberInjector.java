/*
 * Fills UserEmailEditFragment's injected fields from the given scope. BaseFragment's members are
 * filled first through their own injector. Then come the EditUserEmailViewModel and the
 * AccessManager that saveEmail passes to its progress observer.
 */
package com.ralvadex.dm.lib.features.profile.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.profile.viewmodels.EditUserEmailViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

// Member injector for UserEmailEditFragment
public final class UserEmailEditFragment$$MemberInjector implements MemberInjector<UserEmailEditFragment> {

	private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

	@Override public void inject(UserEmailEditFragment target, Scope scope) {
		// The view model is taken from the same scope as the base fragment's members.
		this.superMemberInjector.inject(target, scope);
		target.editUserEmailViewModel = scope.getInstance(EditUserEmailViewModel.class);
		target.accessManager = scope.getInstance(AccessManager.class);
	}

}
