/*
 * Creates DealerChatActivity for Toothpick. It calls the no-argument constructor, then fills the
 * injected fields through DealerChatActivity$$MemberInjector in the same scope it was given, since
 * getTargetScope returns its argument. Neither scope flag is set.
 */
package com.ralvadex.dm.lib.features.chat.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealerChatActivity$$Factory implements Factory<DealerChatActivity> {

  private MemberInjector<DealerChatActivity> memberInjector = new DealerChatActivity$$MemberInjector();

  @Override
  public DealerChatActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DealerChatActivity dealerChatActivity = new DealerChatActivity();
    memberInjector.inject(dealerChatActivity, targetScope);
    return dealerChatActivity;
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
