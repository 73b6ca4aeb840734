/*
 * Fills a PhoneChangeFlowProvider's phoneChangeFlow field with the PhoneChangeFlow from the given
 * scope, writing the field directly within the package.
 */
package com.ralvadex.dm.lib.features.auth.di;

import com.ralvadex.dm.lib.features.auth.logic.PhoneChangeFlow;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PhoneChangeModule$PhoneChangeFlowProvider$$MemberInjector implements MemberInjector<PhoneChangeModule.PhoneChangeFlowProvider> {
  @Override
  public void inject(PhoneChangeModule.PhoneChangeFlowProvider target, Scope scope) {
    target.phoneChangeFlow = scope.getInstance(PhoneChangeFlow.class);
  }
}
