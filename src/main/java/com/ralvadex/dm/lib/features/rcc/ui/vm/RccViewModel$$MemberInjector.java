/*
 * Sets the analytics field of an RccViewModel from the scope; the factory calls it right after
 * construction.
 */
package com.ralvadex.dm.lib.features.rcc.ui.vm;

import com.ralvadex.dm.lib.commons.analytics.Analytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RccViewModel$$MemberInjector implements MemberInjector<RccViewModel> {
  @Override
  public void inject(RccViewModel target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
  }
}
