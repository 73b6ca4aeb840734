/*
 * Fills InboxActivity's injected fields from a Toothpick scope: the BaseActivity injector runs
 * first so inherited fields are set, then navigator is looked up by the InboxNavigator class in
 * that same scope.
 */
package com.ralvadex.dm.lib.features.inbox.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class InboxActivity$$MemberInjector implements MemberInjector<InboxActivity> {

  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(InboxActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.navigator = (com.ralvadex.dm.lib.features.inbox.routing.InboxNavigator) scope.getInstance(com.ralvadex.dm.lib.features.inbox.routing.InboxNavigator.class);
  }
}
