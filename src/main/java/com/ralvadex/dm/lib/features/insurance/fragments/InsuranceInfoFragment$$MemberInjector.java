/*
 * Fills InsuranceInfoFragment's injected fields from a Toothpick scope. inject runs the base
 * fragment injector first for the inherited fields. It then resolves four dependencies from that
 * same scope and assigns them to the package-visible fields: the request details view model, the
 * attachment view model, the insurance wizard and the values formatter.
 */
package com.ralvadex.dm.lib.features.insurance.fragments;

import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class InsuranceInfoFragment$$MemberInjector implements MemberInjector<InsuranceInfoFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(InsuranceInfoFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(InsuranceRequestDetailsViewModel.class);
    target.attachmentViewModel = scope.getInstance(AttachmentViewModel.class);
    target.wizard = scope.getInstance(InsuranceWizard.class);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }
}
