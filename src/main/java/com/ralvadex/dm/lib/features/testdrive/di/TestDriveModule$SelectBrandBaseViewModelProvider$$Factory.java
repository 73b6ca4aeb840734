/*
 * Builds SelectBrandBaseViewModelProvider instances for Toothpick: createInstance constructs the
 * provider with its no-argument constructor, then fills its injected fields from the scope through
 * the paired member injector before returning it.
 */
package com.ralvadex.dm.lib.features.testdrive.di;

import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule.SelectBrandBaseViewModelProvider;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveModule$SelectBrandBaseViewModelProvider$$Factory implements Factory<SelectBrandBaseViewModelProvider> {
  private MemberInjector<SelectBrandBaseViewModelProvider> memberInjector = new TestDriveModule$SelectBrandBaseViewModelProvider$$MemberInjector();

  @Override public SelectBrandBaseViewModelProvider createInstance(Scope scope) {
    // The target scope is simply the caller's scope, since this provider carries no scope
    // annotation, so its dependencies resolve from wherever it is requested.
    Scope targetScope = getTargetScope(scope);
    SelectBrandBaseViewModelProvider instance = new SelectBrandBaseViewModelProvider();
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
