/*
 * Fills a FullFlowProvider's fullFlow field with the AuthFullFlow from the given scope. It writes
 * the field directly, which requires the field to be visible within the package.
 */
package com.ralvadex.dm.lib.features.auth.di;

import com.ralvadex.dm.lib.features.auth.logic.AuthFullFlow;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AuthFullFlowModule$FullFlowProvider$$MemberInjector implements MemberInjector<AuthFullFlowModule.FullFlowProvider> {
  @Override
  public void inject(AuthFullFlowModule.FullFlowProvider target, Scope scope) {
    target.fullFlow = scope.getInstance(AuthFullFlow.class);
  }
}
