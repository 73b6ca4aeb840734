/*
 * Fills ScheduledStartActivity's injected fields from a Toothpick scope. It runs the BaseActivity
 * injector first and then sets viewModel from the scope by class.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ScheduledStartActivity$$MemberInjector
                         implements MemberInjector<ScheduledStartActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(ScheduledStartActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel= scope.getInstance(SchedulerStartViewModel.class);
  }
}
