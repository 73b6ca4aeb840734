/*
 * Creates SelectTestDriveCarFragment for Toothpick. It constructs the fragment with no arguments,
 * injects its fields through the member injector in the caller's scope, and returns it. The
 * binding is unscoped, so each call gives a fresh fragment.
 */
package com.ralvadex.dm.lib.features.testdrive.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectTestDriveCarFragment$$Factory implements Factory<SelectTestDriveCarFragment> {
  private MemberInjector<SelectTestDriveCarFragment> memberInjector = new SelectTestDriveCarFragment$$MemberInjector();

  @Override
  public SelectTestDriveCarFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SelectTestDriveCarFragment selectTestDriveCarFragment = new SelectTestDriveCarFragment();
    memberInjector.inject(selectTestDriveCarFragment, scope);
    // The fragment is returned already injected, so its view model is set before any lifecycle
    // call.
    return selectTestDriveCarFragment;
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
