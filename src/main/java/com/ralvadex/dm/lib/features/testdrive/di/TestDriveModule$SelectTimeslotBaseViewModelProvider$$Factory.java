/*
 * Creates SelectTimeslotBaseViewModelProvider objects: createInstance calls the no-argument
 * constructor and then runs the paired member injector against the target scope, so the provider's
 * fields are set before anything can call its get().
 */
package com.ralvadex.dm.lib.features.testdrive.di;

import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule.SelectTimeslotBaseViewModelProvider;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveModule$SelectTimeslotBaseViewModelProvider$$Factory implements Factory<SelectTimeslotBaseViewModelProvider> {
  private MemberInjector<SelectTimeslotBaseViewModelProvider> memberInjector = new TestDriveModule$SelectTimeslotBaseViewModelProvider$$MemberInjector();

  @Override public SelectTimeslotBaseViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SelectTimeslotBaseViewModelProvider instance = new SelectTimeslotBaseViewModelProvider();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false for both annotation checks leaves the provider unscoped and not held as a
   * singleton in any scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
