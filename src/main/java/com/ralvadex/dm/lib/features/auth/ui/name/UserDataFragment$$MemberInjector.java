/*
 * Fills a UserDataFragment's injected fields: first the ones inherited from BaseFragment, through
 * that class's injector, then viewModel, which is looked up in the given scope.
 */
package com.ralvadex.dm.lib.features.auth.ui.name;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UserDataFragment$$MemberInjector implements MemberInjector<UserDataFragment> {

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(UserDataFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = (UserDataViewModel) scope.getInstance(UserDataViewModel.class);
  }

}
