/*
 * Builds a Sidebar for Toothpick. It takes the BaseActivity from the scope for the constructor,
 * then has the member injector fill the remaining fields from that same scope.
 */
package com.ralvadex.dm.lib.commons.sidebar;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class Sidebar$$Factory implements Factory<Sidebar> {

  private MemberInjector<Sidebar> memberInjector = new Sidebar$$MemberInjector();

  @Override public Sidebar createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
    Sidebar sidebar = new Sidebar(param1);
    // Field injection runs after construction, so the sidebar is returned fully populated.
    memberInjector.inject(sidebar, targetScope);
    return sidebar;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * With no scope annotations, resolution stays in the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
