/*
 * Sets BaseFragment's injected analytics field from the given scope; the field is protected, so
 * this class in the same package can assign it directly.
 */
package com.ralvadex.dm.lib.commons.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseFragment$$MemberInjector implements MemberInjector<BaseFragment> {
  @Override
  @SuppressWarnings({"unchecked", "StatementWithEmptyBody", "ConstantConditions"})
  public void inject(BaseFragment target, Scope scope) {
    target.analytics = scope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
  }
}
