/*
 * Sets the two @Inject fields of an InboxSettingViewModel, the user repository and the app config,
 * by looking each type up in the given scope.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class InboxSettingViewModel$$MemberInjector implements MemberInjector<InboxSettingViewModel> {
  @Override public void inject(InboxSettingViewModel target, Scope scope) {
    target.userRepository = (UserRepositoryRx) scope.getInstance(com.melvitec.sdk.repo.user.UserRepositoryRx.class);
    target.appConfig = (AppConfig) scope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class);
  }
}
