/*
 * Fills SelectCityFragment's injected fields. BaseFragment's members are filled first through that
 * class's injector, then the CityViewModel is taken from the same scope.
 */
package com.ralvadex.dm.lib.features.profile.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.profile.viewmodels.CityViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

// Member injector for SelectCityFragment
public final class SelectCityFragment$$MemberInjector implements MemberInjector<SelectCityFragment> {

	private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

	@Override public void inject(SelectCityFragment target, Scope scope) {
		this.superMemberInjector.inject(target, scope);
		target.viewModel = scope.getInstance(CityViewModel.class);
	}

}
