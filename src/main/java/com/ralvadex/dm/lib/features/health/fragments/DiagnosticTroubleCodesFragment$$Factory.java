/*
 * Toothpick factory for DiagnosticTroubleCodesFragment: it creates the fragment with the
 * no-argument constructor and injects its fields from the scope passed in, which getTargetScope
 * leaves unchanged. It is unscoped and not a singleton, so each call returns a fresh fragment.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DiagnosticTroubleCodesFragment$$Factory implements Factory<DiagnosticTroubleCodesFragment> {
  private MemberInjector<DiagnosticTroubleCodesFragment> memberInjector =
      new DiagnosticTroubleCodesFragment$$MemberInjector();

  @Override public DiagnosticTroubleCodesFragment createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    DiagnosticTroubleCodesFragment diagnosticTroubleCodesFragment = new DiagnosticTroubleCodesFragment();
    // The member injector sets the base-class fields first, then the view model.
    memberInjector.inject(diagnosticTroubleCodesFragment, parentScope);
    return diagnosticTroubleCodesFragment;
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
