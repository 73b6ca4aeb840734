/*
 * Injects a DashboardActivity's fields from a scope. It delegates first to BaseActivity's member
 * injector for the inherited fields, then resolves the navigator and the wizard.
 */
package com.ralvadex.dm.lib.features.dashboard.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dashboard.routing.DashboardNavigator;
import com.ralvadex.dm.lib.features.dashboard.routing.DashboardWizard;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardActivity$$MemberInjector implements MemberInjector<DashboardActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(DashboardActivity target, Scope scope) {
    // Base-class injection runs first, so inherited members are set before the dashboard lookups;
    // if any lookup throws, the ones after it are skipped.
    this.superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(com.ralvadex.dm.lib.features.dashboard.routing.DashboardNavigator.class);
    target.wizard = scope.getInstance(com.ralvadex.dm.lib.features.dashboard.routing.DashboardWizard.class);
  }
}
