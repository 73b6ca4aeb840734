/*
 * Fills the injected fields of a ProofOfOwnershipNotificationFragment from a Toothpick scope. It
 * first runs the BaseFragment injector for the inherited fields, then sets viewModel from the same
 * scope.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipNotificationViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ProofOfOwnershipNotificationFragment$$MemberInjector implements MemberInjector<ProofOfOwnershipNotificationFragment> {
  @Override
  public void inject(ProofOfOwnershipNotificationFragment target, Scope scope) {
    // The inherited fields are filled first, and this class's own field is set afterwards, so both
    // levels draw on one scope.
    this.superMemberInjector.inject(target, scope);
    target.viewModel = (ProofOfOwnershipNotificationViewModel) scope.getInstance(ProofOfOwnershipNotificationViewModel.class);
  }

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

}
