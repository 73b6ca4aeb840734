/*
 * Fills the injected fields of ProofOfOwnershipSuccessFragment from a Toothpick scope. The
 * BaseFragment injector runs first, so the base class's fields are set before this class's. The
 * view model and the named Boolean are then looked up in the same scope.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipSuccessViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class ProofOfOwnershipSuccessFragment$$MemberInjector implements MemberInjector<ProofOfOwnershipSuccessFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(ProofOfOwnershipSuccessFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel= scope.getInstance(ProofOfOwnershipSuccessViewModel.class);
    // The name "fromCarConnection" must match the @Named qualifier on the field, and the scope
    // must supply a Boolean under that name.
    target.fromCarConnection= scope.getInstance(Boolean.class, "fromCarConnection");
  }
}
