/*
 * Builds InboxSettingViewModel instances for Toothpick. createInstance takes the activity, access
 * manager and analytics from the scope, passes them to the constructor, and then runs the member
 * injector to fill the injected fields. The instance is created in the scope that asked for it,
 * and the factory reports no scope or singleton annotation.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class InboxSettingViewModel$$Factory implements Factory<InboxSettingViewModel> {
  /**
   * Supplies userRepository and appConfig, which the constructor does not take.
   */
  private MemberInjector<InboxSettingViewModel> memberInjector = new InboxSettingViewModel$$MemberInjector();

  @Override public InboxSettingViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    Analytics analytics = (Analytics) targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    InboxSettingViewModel inboxSettingViewModel = new InboxSettingViewModel(baseActivity, accessManager, analytics);
    // Field injection runs only after the constructor returns, so the constructor cannot use
    // userRepository or appConfig.
    memberInjector.inject(inboxSettingViewModel, targetScope);
    return inboxSettingViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
