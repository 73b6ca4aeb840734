/*
 * Fills the injected fields of a ProofOfOwnershipProcessFragment from a Toothpick scope. The
 * BaseFragment injector runs first, then the view model is set, then the Boolean bound under the
 * name fromCarConnection.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipProcessViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ProofOfOwnershipProcessFragment$$MemberInjector implements MemberInjector<ProofOfOwnershipProcessFragment> {
  @Override
  public void inject(ProofOfOwnershipProcessFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.viewModel = (ProofOfOwnershipProcessViewModel) scope.getInstance(ProofOfOwnershipProcessViewModel.class);
    // Looked up by name, so the scope must hold a Boolean binding named fromCarConnection, which
    // tells this screen which flow opened it.
    target.fromCarConnection = (java.lang.Boolean) scope.getInstance(java.lang.Boolean.class, "fromCarConnection");
  }

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

}
