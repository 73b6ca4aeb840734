/*
 * Builds RequestSentActivity instances for the Toothpick injector: createInstance makes a new
 * activity with the no-argument constructor, then fills its injected fields from the scope it was
 * given. No scope or singleton annotation is reported, so each request yields a fresh object in
 * the caller's scope.
 */
package com.ralvadex.dm.lib.features.roadassist.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RequestSentActivity$$Factory implements Factory<RequestSentActivity> {
  private MemberInjector<RequestSentActivity> memberInjector = new RequestSentActivity$$MemberInjector();

  @Override
  public RequestSentActivity createInstance(Scope scope) {
    Scope scope$$ = getTargetScope(scope);
    RequestSentActivity requestSentActivity = new RequestSentActivity();
    memberInjector.inject(requestSentActivity, scope$$);
    return requestSentActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
