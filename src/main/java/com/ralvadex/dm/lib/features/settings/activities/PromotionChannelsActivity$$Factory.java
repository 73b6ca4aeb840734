/*
 * Builds PromotionChannelsActivity objects for Toothpick by calling the no-argument constructor
 * and then running its member injector before returning the object.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PromotionChannelsActivity$$Factory implements Factory<PromotionChannelsActivity> {
  private MemberInjector<PromotionChannelsActivity> memberInjector = new PromotionChannelsActivity$$MemberInjector();

  @Override public PromotionChannelsActivity createInstance(Scope targetScope) {
    PromotionChannelsActivity target = new PromotionChannelsActivity();
    memberInjector.inject(target, targetScope);
    return target;
  }

  /**
   * The parent scope is returned unchanged and both annotation checks are false, so the activity
   * is made fresh in the requesting scope.
   */
  @Override public Scope getTargetScope(Scope parentScope) {
    return parentScope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
