package com.ralvadex.dm.lib.commons;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DmApplication$$Factory implements Factory<DmApplication> {
  private MemberInjector<DmApplication> memberInjector = new DmApplication$$MemberInjector();

  @Override
  public DmApplication createInstance(Scope scope) {
    scope = getTargetScope(scope);
    DmApplication dmApplication = new DmApplication();
    memberInjector.inject(dmApplication, scope);
    return dmApplication;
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
