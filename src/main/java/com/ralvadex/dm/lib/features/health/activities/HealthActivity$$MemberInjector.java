/*
 * Fills the @Inject fields of HealthActivity from a Toothpick scope. The BaseActivity injector
 * runs first so inherited fields are set before the activity's own navigator, wizard, view model
 * and interactor.
 */
package com.ralvadex.dm.lib.features.health.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.routing.HealthNavigator;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthLoadingViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HealthActivity$$MemberInjector implements MemberInjector<HealthActivity> {
  private MemberInjector superMemberInjector= new BaseActivity$$MemberInjector();

  @Override
  public void inject(HealthActivity target, Scope scope) {
    // The assignments below write HealthActivity's package-private fields directly, so those
    // fields must not become private.
    superMemberInjector.inject(target, scope);
    target.healthNavigator = scope.getInstance(HealthNavigator.class);
    target.wizard = scope.getInstance(HealthWizard.class);
    target.viewModel = scope.getInstance(HealthLoadingViewModel.class);
    target.interactor = scope.getInstance(HealthInteractor.class);
  }

}
