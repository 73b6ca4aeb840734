/*
 * Creates an EmailTripLogbookActivity through its no-argument constructor and then has the member
 * injector fill its injected fields from the scope. No scope annotation is declared, so the scope
 * passed in is used as is for the lookups.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EmailTripLogbookActivity$$Factory implements Factory<EmailTripLogbookActivity> {
  private MemberInjector<EmailTripLogbookActivity> memberInjector = new EmailTripLogbookActivity$$MemberInjector();

  @Override public EmailTripLogbookActivity createInstance(Scope scope) {
    Scope toothPickTargetScope = getTargetScope(scope);
    EmailTripLogbookActivity emailTripLogbookActivity = new EmailTripLogbookActivity();
    memberInjector.inject(emailTripLogbookActivity, toothPickTargetScope);
    return emailTripLogbookActivity;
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
