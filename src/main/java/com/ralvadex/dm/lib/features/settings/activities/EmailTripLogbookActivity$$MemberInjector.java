/*
 * Fills an EmailTripLogbookActivity's injected fields from a Toothpick scope, running the
 * BaseActivity injector first so inherited fields are set, then resolving the
 * EmailTripLogbookViewModel from the same scope into viewModel.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.viewmodels.EmailTripLogbookViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EmailTripLogbookActivity$$MemberInjector implements MemberInjector<EmailTripLogbookActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(EmailTripLogbookActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = (com.ralvadex.dm.lib.features.settings.viewmodels.EmailTripLogbookViewModel) scope.getInstance(com.ralvadex.dm.lib.features.settings.viewmodels.EmailTripLogbookViewModel.class);
  }
}
