/*
 * Fills the @Inject fields of MembershipStateNotificationFragment from a Toothpick scope. It first
 * runs the BaseFragment injector for inherited fields, then resolves MembershipStateViewModel into
 * viewModel.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipStateViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipStateNotificationFragment$$MemberInjector implements MemberInjector<MembershipStateNotificationFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(MembershipStateNotificationFragment target, Scope scope) {
    // Inherited fields are injected before this class's own field, so base-class state is in place
    // first.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(MembershipStateViewModel.class);
  }
}
