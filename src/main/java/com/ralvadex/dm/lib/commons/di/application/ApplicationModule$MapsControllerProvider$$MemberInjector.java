/*
 * Sets MapsControllerProvider's AppConfig from the scope; the controller reads it each time
 * getBuilder is called.
 */
package com.ralvadex.dm.lib.commons.di.application;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationModule$MapsControllerProvider$$MemberInjector implements MemberInjector<ApplicationModule.MapsControllerProvider> {
  @Override public void inject(ApplicationModule.MapsControllerProvider target, Scope scope) {
    target.appConfig = scope.getInstance(AppConfig.class);
  }
}
