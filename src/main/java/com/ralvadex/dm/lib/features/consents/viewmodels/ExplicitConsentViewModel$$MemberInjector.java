/*
 * Fills the view model's one injected field after construction, looking MainRouter up in the same
 * scope the factory used.
 */
package com.ralvadex.dm.lib.features.consents.viewmodels;

import com.ralvadex.dm.lib.commons.routing.MainRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExplicitConsentViewModel$$MemberInjector implements MemberInjector<ExplicitConsentViewModel> {

  @Override public void inject(ExplicitConsentViewModel target, Scope scope) {
    target.mainRouter = scope.getInstance(MainRouter.class);
  }

}
