/*
 * Sets the provider's package-private pinChangeFlow field from the given scope. PinChangeModule
 * binds PinChangeFlow as a singleton in that scope, so the field gets the scope's shared instance.
 */
package com.ralvadex.dm.lib.features.auth.di;

import com.ralvadex.dm.lib.features.auth.logic.PinChangeFlow;

import toothpick.MemberInjector;
import toothpick.Scope;

/** MemberInjector class for PinChangeModule$PinChangeFlowProvider */
 @SuppressWarnings({ "unchecked", "rawtypes" }) 
public final class PinChangeModule$PinChangeFlowProvider$$MemberInjector implements MemberInjector<PinChangeModule.PinChangeFlowProvider> {
  @Override public void inject(PinChangeModule.PinChangeFlowProvider target, Scope scope) {
    target.pinChangeFlow = scope.getInstance(PinChangeFlow.class);
  }
}
