/*
 * Fills PrivacySecuritySettingsActivity's injected fields from a Toothpick scope by first running
 * the BaseActivity injector for the inherited fields and then setting vm.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PrivacySecuritySettingsActivity$$MemberInjector
                         implements MemberInjector<PrivacySecuritySettingsActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(PrivacySecuritySettingsActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // vm is looked up by class in the given scope, so that scope's binding for
    // PrivacySecuritySettingsViewModel decides which instance is used.
    target.vm= scope.getInstance(PrivacySecuritySettingsViewModel.class);
  }
}
