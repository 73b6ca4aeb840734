/*
 * Fills a NotificationsSettingsActivity from a Toothpick scope, first through the BaseActivity
 * injector for inherited fields and then by resolving four types from the same scope:
 * CarNotificationsViewModel, InboxSettingViewModel, NotificationsViewModel and AccessManager.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel;
import com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel;
import com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotificationsSettingsActivity$$MemberInjector implements MemberInjector<NotificationsSettingsActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(NotificationsSettingsActivity target, Scope scope) {
    // The base injector runs first so fields declared in BaseActivity are set before those of this
    // class.
    superMemberInjector.inject(target, scope);
    target.viewModelCar = (com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel) scope.getInstance(com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel.class);
    target.viewModelInbox = (com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel) scope.getInstance(com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel.class);
    target.viewModel = (com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel) scope.getInstance(com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel.class);
    // Each getInstance call looks up its type in the given scope; whether the instance is shared
    // depends on how that type is bound there.
    target.accessManager = (com.ralvadex.dm.lib.features.access.AccessManager) scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
  }
}
