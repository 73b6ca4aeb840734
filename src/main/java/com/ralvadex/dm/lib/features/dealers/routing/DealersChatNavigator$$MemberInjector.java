/*
 * Fills DealersChatNavigator's package-private chatDealersViewModel by resolving
 * DealersChatViewModel from the given scope. The matching factory calls this right after
 * construction.
 */
package com.ralvadex.dm.lib.features.dealers.routing;

import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersChatViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DealersChatNavigator$$MemberInjector implements MemberInjector<DealersChatNavigator> {
  @Override public void inject(DealersChatNavigator target, Scope scope) {
    target.chatDealersViewModel = (scope.getInstance(com.ralvadex.dm.lib.features.dealers.viewmodels.DealersChatViewModel.class));
  }
}
