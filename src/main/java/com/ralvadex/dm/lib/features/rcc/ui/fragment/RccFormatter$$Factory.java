/*
 * Toothpick factory that resolves a Context from the scope and passes it to RccFormatter's
 * injected constructor. RccFormatter$$MemberInjector then fills the valuesFormatter field. Both
 * annotation flags are false and the incoming scope is used unchanged.
 */
package com.ralvadex.dm.lib.features.rcc.ui.fragment;

import android.content.Context;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated source.
 */
@SuppressWarnings("unchecked")
public final class RccFormatter$$Factory implements Factory<RccFormatter> {
  private MemberInjector<RccFormatter> memberInjector = new RccFormatter$$MemberInjector();

  @Override
  public RccFormatter createInstance(Scope scope) {
    scope = getTargetScope(scope);

    Context context = (Context)(scope.getInstance(Context.class));
    RccFormatter rccFormatter = new RccFormatter(context);
    memberInjector.inject(rccFormatter, scope);
    return rccFormatter;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
