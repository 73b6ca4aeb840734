/*
 * Gives GeocodingProvider the named application Context and the scope's AppConfig; resolving
 * AppConfig runs AppConfigProvider if no config has been built yet.
 */
package com.ralvadex.dm.lib.commons.di.application;

import android.content.Context;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationModule$GeocodingProvider$$MemberInjector implements MemberInjector<ApplicationModule.GeocodingProvider> {
  @Override public void inject(ApplicationModule.GeocodingProvider target, Scope scope) {
    target.context = scope.getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
    target.appConfig = scope.getInstance(AppConfig.class);
  }
}
