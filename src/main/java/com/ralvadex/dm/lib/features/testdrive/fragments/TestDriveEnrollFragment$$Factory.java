/*
 * Makes TestDriveEnrollFragment instances for Toothpick. Each one is constructed with no arguments
 * and its fields are injected through its member injector in the caller's scope. The binding is
 * unscoped, so no instance is shared.
 */
package com.ralvadex.dm.lib.features.testdrive.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveEnrollFragment$$Factory implements Factory<TestDriveEnrollFragment> {
  private MemberInjector<TestDriveEnrollFragment> memberInjector = new TestDriveEnrollFragment$$MemberInjector();

  @Override
  public TestDriveEnrollFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    TestDriveEnrollFragment testDriveEnrollFragment = new TestDriveEnrollFragment();
    memberInjector.inject(testDriveEnrollFragment, scope);
    // The fragment is returned only after injection, so its view model and formatter are set.
    return testDriveEnrollFragment;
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
