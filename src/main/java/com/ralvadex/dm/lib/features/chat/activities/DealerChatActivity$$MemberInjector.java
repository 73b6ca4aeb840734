/*
 * Injects a DealerChatActivity. BaseActivity's injector fills the inherited fields first, then the
 * navigator field is resolved from the scope, so the base-class dependencies are set before the
 * subclass's own.
 */
package com.ralvadex.dm.lib.features.chat.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.routing.DealersChatNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealerChatActivity$$MemberInjector implements MemberInjector<DealerChatActivity> {

  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(DealerChatActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(DealersChatNavigator.class);
  }
}
