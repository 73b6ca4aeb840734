/*
 * Creates ValuesFormatter objects for Toothpick. Each createInstance call builds a new formatter
 * with its no-argument constructor and then fills its injected fields from the target scope. Here
 * the target scope is simply the scope that was passed in.
 */
package com.ralvadex.dm.lib.commons.ui;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ValuesFormatter$$Factory implements Factory<ValuesFormatter> {
  private MemberInjector<ValuesFormatter> memberInjector = new ValuesFormatter$$MemberInjector();

  @Override public ValuesFormatter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ValuesFormatter valuesFormatter = new ValuesFormatter();
    memberInjector.inject(valuesFormatter, targetScope);
    return valuesFormatter;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
