/*
 * Fills the view model's injected router and analytics fields from a Toothpick scope, so they are
 * set only after the object has been constructed.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseServiceViewModel$$MemberInjector implements MemberInjector<BaseServiceViewModel> {
  @Override public void inject(BaseServiceViewModel target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
    target.router = scope.getInstance(MainRouter.class);
  }
}
