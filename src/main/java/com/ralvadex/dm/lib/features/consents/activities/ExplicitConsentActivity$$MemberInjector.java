/*
 * Fills the injected fields of an ExplicitConsentActivity. It first runs BaseActivity's injector
 * for the inherited fields, then sets consentNavigator to the ConsentNavigator resolved from the
 * given scope.
 */
package com.ralvadex.dm.lib.features.consents.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.consents.routing.ConsentNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExplicitConsentActivity$$MemberInjector implements MemberInjector<ExplicitConsentActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(ExplicitConsentActivity target, Scope scope) {
    // Base-class fields are injected before the subclass field, so both levels are set from the
    // same scope.
    superMemberInjector.inject(target, scope);
    target.consentNavigator = (com.ralvadex.dm.lib.features.consents.routing.ConsentNavigator) scope.getInstance(com.ralvadex.dm.lib.features.consents.routing.ConsentNavigator.class);
  }
}
