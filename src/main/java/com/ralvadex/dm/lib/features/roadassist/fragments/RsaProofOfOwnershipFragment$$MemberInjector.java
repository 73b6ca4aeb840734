/*
 * Injects RsaProofOfOwnershipFragment. Inherited BaseFragment fields are filled first by the
 * parent injector, then the proof-of-ownership view model is taken from the same scope.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.ProofOfOwnershipViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RsaProofOfOwnershipFragment$$MemberInjector implements MemberInjector<RsaProofOfOwnershipFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(RsaProofOfOwnershipFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(ProofOfOwnershipViewModel.class);
  }
}
