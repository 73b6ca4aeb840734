/*
 * Creates ConnectingWithDeviceFragment instances for Toothpick. Each one is built with no
 * arguments and then gets its fields through the member injector in the caller's scope. The
 * binding is unscoped, so every call yields a new fragment.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConnectingWithDeviceFragment$$Factory implements Factory<ConnectingWithDeviceFragment> {
  private MemberInjector<ConnectingWithDeviceFragment> memberInjector = new ConnectingWithDeviceFragment$$MemberInjector();

  @Override
  public ConnectingWithDeviceFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ConnectingWithDeviceFragment connectingWithDeviceFragment = new ConnectingWithDeviceFragment();
    // Until this call returns, the fragment's injected fields are null.
    memberInjector.inject(connectingWithDeviceFragment, scope);
    return connectingWithDeviceFragment;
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
