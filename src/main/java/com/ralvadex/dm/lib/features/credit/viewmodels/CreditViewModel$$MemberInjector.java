/*
 * Fills the @Inject fields of a CreditViewModel from a Toothpick scope. The superclass's injector
 * runs first, and then the three credit-specific fields are assigned.
 */
package com.ralvadex.dm.lib.features.credit.viewmodels;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditViewModel$$MemberInjector implements MemberInjector<CreditViewModel> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel$$MemberInjector();

  @Override public void inject(CreditViewModel target, Scope scope) {
    // Running the parent injector first means the inherited members are already set before the
    // subclass fields are assigned.
    this.superMemberInjector.inject(target, scope);
    target.analytics = (com.ralvadex.dm.lib.commons.analytics.Analytics) scope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    target.router = (com.ralvadex.dm.lib.commons.routing.MainRouter) scope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    target.priceFormatter = (com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter) scope.getInstance(com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter.class);
  }
}
