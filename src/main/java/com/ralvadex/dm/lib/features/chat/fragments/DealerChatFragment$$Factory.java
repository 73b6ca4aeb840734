/*
 * Creates DealerChatFragment for Toothpick. It calls the no-argument constructor, then fills the
 * injected fields through DealerChatFragment$$MemberInjector in the same scope it was given, since
 * getTargetScope returns its argument. Neither scope flag is set.
 */
package com.ralvadex.dm.lib.features.chat.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealerChatFragment$$Factory implements Factory<DealerChatFragment> {

  private MemberInjector<DealerChatFragment> memberInjector = new DealerChatFragment$$MemberInjector();

  @Override
  public DealerChatFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DealerChatFragment dealerChatFragment = new DealerChatFragment();
    memberInjector.inject(dealerChatFragment, targetScope);
    return dealerChatFragment;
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
