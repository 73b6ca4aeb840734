/*
 * Creates PromotionChannelsFragment instances for Toothpick. The fragment is built with its
 * no-argument constructor, and its view model field is injected from the requesting scope before
 * it is returned.
 */
package com.ralvadex.dm.lib.features.settings.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PromotionChannelsFragment$$Factory implements Factory<PromotionChannelsFragment> {
  private MemberInjector<PromotionChannelsFragment> memberInjector = new PromotionChannelsFragment$$MemberInjector();

  @Override public PromotionChannelsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PromotionChannelsFragment promotionChannelsFragment = new PromotionChannelsFragment();
    memberInjector.inject(promotionChannelsFragment, targetScope);
    return promotionChannelsFragment;
  }

  /**
   * The requesting scope is used as it is, and with both annotation flags false each request
   * yields a new fragment that is not tied to a scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
