/*
 * Produces TestDriveServiceActivity instances for Toothpick: a plain construction, then field
 * injection through the activity's member injector in the caller's scope. The binding is unscoped,
 * so each call returns a new object.
 */
package com.ralvadex.dm.lib.features.testdrive;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveServiceActivity$$Factory implements Factory<TestDriveServiceActivity> {
  private MemberInjector<TestDriveServiceActivity> memberInjector = new TestDriveServiceActivity$$MemberInjector();

  @Override
  public TestDriveServiceActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    TestDriveServiceActivity testDriveServiceActivity = new TestDriveServiceActivity();
    // Without this step the view model and navigator fields stay null.
    memberInjector.inject(testDriveServiceActivity, scope);
    return testDriveServiceActivity;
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
