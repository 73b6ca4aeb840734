/*
 * Makes ServiceRequestResultFragment instances for Toothpick. Every createInstance call constructs
 * a new fragment and runs the member injector on it with the scope from getTargetScope. With no
 * scope annotation, that is the caller's own scope.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceRequestResultFragment$$Factory implements Factory<ServiceRequestResultFragment> {
  private MemberInjector<ServiceRequestResultFragment> memberInjector = new ServiceRequestResultFragment$$MemberInjector();

  @Override
  public ServiceRequestResultFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ServiceRequestResultFragment serviceRequestResultFragment = new ServiceRequestResultFragment();
    // Fields are injected before the fragment is handed out.
    memberInjector.inject(serviceRequestResultFragment, scope);
    return serviceRequestResultFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
