/*
 * Injects an EulasSettingActivity from a Toothpick scope: the BaseActivity injector runs first for
 * inherited fields, then the EulasSettingsViewModel resolved from the same scope is assigned to
 * vm.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EulasSettingActivity$$MemberInjector implements MemberInjector<EulasSettingActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(EulasSettingActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.vm = (com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel) scope.getInstance(com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel.class);
  }
}
