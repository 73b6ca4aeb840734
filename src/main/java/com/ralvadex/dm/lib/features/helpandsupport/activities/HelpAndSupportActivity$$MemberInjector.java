/*
 * Sets the @Inject fields of HelpAndSupportActivity from a toothpick scope. The BaseActivity
 * injector runs first, so inherited fields are filled before the navigator is looked up and
 * assigned.
 */
package com.ralvadex.dm.lib.features.helpandsupport.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.helpandsupport.routing.HelpAndSupportNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HelpAndSupportActivity$$MemberInjector implements MemberInjector<HelpAndSupportActivity> {

  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(HelpAndSupportActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // The navigator field is package-private, so it can be assigned directly here; the cast
    // matches the class used as the lookup key.
    target.navigator = (HelpAndSupportNavigator) scope.getInstance(HelpAndSupportNavigator.class);
  }
}
