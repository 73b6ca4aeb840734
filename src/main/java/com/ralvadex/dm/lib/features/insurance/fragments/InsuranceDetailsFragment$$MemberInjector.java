/*
 * Fills InsuranceDetailsFragment's injected fields from a Toothpick scope. inject first runs the
 * base fragment injector so that inherited fields are set. It then resolves the request details
 * view model and the attachment view model from the same scope and assigns them to the
 * package-visible fields.
 */
package com.ralvadex.dm.lib.features.insurance.fragments;

import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class InsuranceDetailsFragment$$MemberInjector implements MemberInjector<InsuranceDetailsFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(InsuranceDetailsFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(InsuranceRequestDetailsViewModel.class);
    target.attachmentViewModel = scope.getInstance(AttachmentViewModel.class);
  }
}
