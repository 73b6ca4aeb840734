/*
 * Fills a PhoneChangeSuccessFragment's injected fields. The BaseFragment injector runs first for
 * inherited fields, then the router is taken from the scope.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PhoneChangeSuccessFragment$$MemberInjector implements MemberInjector<PhoneChangeSuccessFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(PhoneChangeSuccessFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // Assigns the package-visible router field directly, with no setter involved.
    target.router = scope.getInstance(MainRouter.class);
  }
}
