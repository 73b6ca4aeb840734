/*
 * Injects HealthRequestActivity. The BaseActivity injector runs first, then the request navigator,
 * wizard and interactor are read from the same scope and written to the activity's package-private
 * fields.
 */
package com.ralvadex.dm.lib.features.health.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.routing.HealthRequestNavigator;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HealthRequestActivity$$MemberInjector implements MemberInjector<HealthRequestActivity> {
  private MemberInjector superMemberInjector= new BaseActivity$$MemberInjector();

  @Override
  public void inject(HealthRequestActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.healthNavigator = scope.getInstance(HealthRequestNavigator.class);
    target.wizard = scope.getInstance(HealthWizard.class);
    target.interactor = scope.getInstance(HealthInteractor.class);
  }

}
