/*
 * Fills RequestSentActivity's injected fields from a Toothpick scope. The BaseActivity injector
 * runs first so the inherited fields are set, then navigator is looked up by its class in that
 * same scope and cast to the field type.
 */
package com.ralvadex.dm.lib.features.roadassist.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RequestSentActivity$$MemberInjector implements MemberInjector<RequestSentActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(RequestSentActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);

    target.navigator = (RoadSideAssistanceNavigator) scope.getInstance(com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceNavigator.class);
  }
}
