/*
 * Builds OfferRepositoryImpl for Toothpick by looking up a VanillaNewsRepositoryRx and an
 * InboxRepositoryRx in the scope and passing them to the constructor in that order.
 */
package com.ralvadex.dm.lib.features.news.repositories;

import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class OfferRepositoryImpl$$Factory implements Factory<OfferRepositoryImpl> {
  @Override public OfferRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    VanillaNewsRepositoryRx newsRepositoryRx = targetScope.getInstance(VanillaNewsRepositoryRx.class);
    InboxRepositoryRx inboxRepositoryRx = targetScope.getInstance(InboxRepositoryRx.class);
    return new OfferRepositoryImpl(newsRepositoryRx, inboxRepositoryRx);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Returns the scope it was given, so both dependencies are resolved from the requesting scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
