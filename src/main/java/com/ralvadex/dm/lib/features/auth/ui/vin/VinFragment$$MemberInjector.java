/*
 * Fills VinFragment's injected fields from a Toothpick scope in two steps. First the BaseFragment
 * injector fills the base-class members, then viewModel is looked up as a VinViewModel instance.
 */
package com.ralvadex.dm.lib.features.auth.ui.vin;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class VinFragment$$MemberInjector implements MemberInjector<VinFragment> {
    private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

    @Override public void inject(VinFragment target, Scope scope) {
      superMemberInjector.inject(target, scope);
      target.viewModel = scope.getInstance(VinViewModel.class);
    }
}
