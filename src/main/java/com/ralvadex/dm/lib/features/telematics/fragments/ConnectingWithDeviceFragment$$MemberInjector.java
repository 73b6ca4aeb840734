/*
 * Fills ConnectingWithDeviceFragment's injected field from a Toothpick scope. The base fragment
 * injector runs first, so inherited fields are set before the fragment's own view model.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.viewmodels.ConnectingWithDeviceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConnectingWithDeviceFragment$$MemberInjector implements MemberInjector<ConnectingWithDeviceFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(ConnectingWithDeviceFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // The field is assigned directly from this class, so it cannot be private.
    target.viewModel = scope.getInstance(ConnectingWithDeviceViewModel.class);
  }
}
