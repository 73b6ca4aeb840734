/*
 * Sets the provider's package-private fullFlow field from the given scope. PinCheckModule binds
 * PinCheckFlow as a singleton there, so the field gets the shared instance.
 */
package com.ralvadex.dm.lib.features.auth.di;

import com.ralvadex.dm.lib.features.auth.logic.PinCheckFlow;

import toothpick.MemberInjector;
import toothpick.Scope;

/** MemberInjector class for PinCheckModule$PinCheckFlowProvider */
 @SuppressWarnings({ "unchecked", "rawtypes" }) 
public final class PinCheckModule$PinCheckFlowProvider$$MemberInjector implements MemberInjector<PinCheckModule.PinCheckFlowProvider> {
  @Override public void inject(PinCheckModule.PinCheckFlowProvider target, Scope scope) {
    target.fullFlow = scope.getInstance(PinCheckFlow.class);
  }
}
