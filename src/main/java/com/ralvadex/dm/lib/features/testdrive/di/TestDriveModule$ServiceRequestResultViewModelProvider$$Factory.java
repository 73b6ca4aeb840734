/*
 * Supplies ServiceRequestResultViewModelProvider instances: each provider is constructed and then
 * immediately member-injected from the target scope, which is the scope passed in, unchanged.
 */
package com.ralvadex.dm.lib.features.testdrive.di;

import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule.ServiceRequestResultViewModelProvider;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveModule$ServiceRequestResultViewModelProvider$$Factory implements Factory<ServiceRequestResultViewModelProvider> {
  private MemberInjector<ServiceRequestResultViewModelProvider> memberInjector = new TestDriveModule$ServiceRequestResultViewModelProvider$$MemberInjector();

  @Override public ServiceRequestResultViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A plain constructor call leaves every @Inject field null; the inject call that follows is
    // what makes the provider usable, so these two steps must stay in this order.
    ServiceRequestResultViewModelProvider instance = new ServiceRequestResultViewModelProvider();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
