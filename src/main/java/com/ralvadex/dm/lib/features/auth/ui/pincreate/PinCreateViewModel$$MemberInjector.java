/*
 * Sets analytics on a PinCreateViewModel, or on any subclass passed in, from the scope's Analytics
 * binding.
 */
package com.ralvadex.dm.lib.features.auth.ui.pincreate;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Single-Warning")
public final class PinCreateViewModel$$MemberInjector implements MemberInjector<PinCreateViewModel> {
  @Override public void inject(PinCreateViewModel target, Scope scope) {
    target.analytics = (scope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class));
  }
}
