/*
 * Fills RoadAssistActivity's injected fields from a Toothpick scope: the BaseActivity injector
 * sets the inherited fields first, then the interactor and the navigator are each looked up by
 * class in that same scope and cast to their field types.
 */
package com.ralvadex.dm.lib.features.roadassist.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;
import com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RoadAssistActivity$$MemberInjector implements MemberInjector<RoadAssistActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(RoadAssistActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);

    target.interactor = (RoadSideAssistanceInteractor) scope.getInstance(com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor.class);
    target.navigator = (RoadSideAssistanceNavigator) scope.getInstance(com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceNavigator.class);
  }
}
