package com.ralvadex.dm.lib.commons;

import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.notifications.DmNotificationManager;
import com.ralvadex.dm.lib.commons.sys.IsOnlineManager;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.SessionManager;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;
import com.squareup.picasso.Picasso;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DmApplication$$MemberInjector implements MemberInjector<DmApplication> {
  @Override
  public void inject(DmApplication target, Scope scope) {
    target.localInfoStorage = scope.getInstance(LocalInfoStorage.class);
    target.isOnlineManager = scope.getInstance(IsOnlineManager.class);
    target.picasso = scope.getInstance(Picasso.class);
    target.apiRemoto = scope.getInstance(ApiRemoto.class);
    target.analytics = scope.getInstance(Analytics.class);
    target.sessionManager = scope.getInstance(SessionManager.class);
    target.notificationManager = scope.getInstance(DmNotificationManager.class);
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
