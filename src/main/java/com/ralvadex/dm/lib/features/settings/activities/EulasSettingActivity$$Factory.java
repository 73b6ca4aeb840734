/*
 * Builds an EulasSettingActivity with its no-argument constructor and lets the member injector
 * fill its injected fields; with no scope annotation declared, the incoming scope itself serves as
 * the target scope for those lookups.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EulasSettingActivity$$Factory implements Factory<EulasSettingActivity> {
  private MemberInjector<EulasSettingActivity> memberInjector = new EulasSettingActivity$$MemberInjector();

  @Override public EulasSettingActivity createInstance(Scope scope) {
    Scope toothPickTargetScope = getTargetScope(scope);
    EulasSettingActivity eulasSettingActivity = new EulasSettingActivity();
    memberInjector.inject(eulasSettingActivity, toothPickTargetScope);
    return eulasSettingActivity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
