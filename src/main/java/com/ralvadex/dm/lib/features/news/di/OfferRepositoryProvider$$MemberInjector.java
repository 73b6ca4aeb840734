/*
 * Sets OfferRepositoryProvider's two repository fields from the scope, with no superclass step.
 * Both fields must be set before get is called, because get passes them straight into
 * OfferRepositoryImpl.
 */
package com.ralvadex.dm.lib.features.news.di;

import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OfferRepositoryProvider$$MemberInjector implements MemberInjector<OfferRepositoryProvider>
{
  @Override
  public void inject(OfferRepositoryProvider target, Scope scope)
   {
    target.newsRepository = scope.getInstance(VanillaNewsRepositoryRx.class);
    target.inboxRepository = scope.getInstance(InboxRepositoryRx.class);
  }
}
