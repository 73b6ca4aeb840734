/*
 * Toothpick factory that builds an EulaAgreementActivity with its no-argument constructor. It then
 * fills the activity's @Inject fields through EulaAgreementActivity$$MemberInjector, using the
 * given scope unchanged. Both annotation queries return false, so the factory reports neither a
 * scope annotation nor a singleton-in-scope annotation.
 */
package com.ralvadex.dm.lib.features.agreement.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class EulaAgreementActivity$$Factory implements Factory<EulaAgreementActivity> {
  
  private MemberInjector<EulaAgreementActivity> memberInjector = new EulaAgreementActivity$$MemberInjector();

  @Override
  public EulaAgreementActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EulaAgreementActivity eulaAgreementActivity = new EulaAgreementActivity();
    memberInjector.inject(eulaAgreementActivity, targetScope);
    return eulaAgreementActivity;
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
