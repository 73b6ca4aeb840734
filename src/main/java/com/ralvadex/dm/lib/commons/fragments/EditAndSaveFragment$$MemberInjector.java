/*
 * Fills the injected fields of an EditAndSaveFragment from a toothpick scope. The BaseFragment
 * injector runs first so inherited fields are set, and then viewModel is looked up by its class in
 * the same scope.
 */
package com.ralvadex.dm.lib.commons.fragments;

import com.ralvadex.dm.lib.commons.viewmodels.EditAndSaveViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class EditAndSaveFragment$$MemberInjector implements MemberInjector<EditAndSaveFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(EditAndSaveFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(EditAndSaveViewModel.class);
  }
}
