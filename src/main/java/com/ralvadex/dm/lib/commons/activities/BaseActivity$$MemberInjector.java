package com.ralvadex.dm.lib.commons.activities;

import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.SessionManager;
import com.ralvadex.dm.lib.features.access.AccessManager;
import ru.terrakok.cicerone.NavigatorHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseActivity$$MemberInjector implements MemberInjector<BaseActivity> {
  @Override
  public void inject(BaseActivity target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
    target.navigatorHolder = scope.getInstance(NavigatorHolder.class);
    target.router = scope.getInstance(MainRouter.class);
    target.sessionManager = scope.getInstance(SessionManager.class);
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
