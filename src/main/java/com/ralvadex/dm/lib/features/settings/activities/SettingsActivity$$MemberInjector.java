/*
 * Fills the injected fields of a SettingsActivity from a Toothpick scope. inject first runs the
 * base-activity injector on the same target and scope, so inherited fields are set before the four
 * settings fields. Each settings field is looked up by its class.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

// Member injector for com.ralvadex.dm.lib.features.settings.activities.SettingsActivity
@SuppressWarnings("unused")
public final class SettingsActivity$$MemberInjector implements MemberInjector<SettingsActivity> {
  private MemberInjector superMemberInjector;

  public SettingsActivity$$MemberInjector() {
    this.superMemberInjector = new BaseActivity$$MemberInjector();
  }

  @Override
  public void inject(SettingsActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // These fields have no access modifier in SettingsActivity, which lets this same-package class
    // assign them directly.
    target.accessManager = scope.getInstance(AccessManager.class);
    target.viewModel = scope.getInstance(SettingsViewModel.class);
    target.appConfig = scope.getInstance(AppConfig.class);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }
}
