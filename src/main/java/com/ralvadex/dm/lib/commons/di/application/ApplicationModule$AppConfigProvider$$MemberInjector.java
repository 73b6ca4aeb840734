/*
 * Sets AppConfigProvider's context using the qualifier's full class name as the binding name,
 * which matches the Context bound with withName(ApplicationContext.class).
 */
package com.ralvadex.dm.lib.commons.di.application;

import android.content.Context;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationModule$AppConfigProvider$$MemberInjector implements MemberInjector<ApplicationModule.AppConfigProvider> {
  @Override public void inject(ApplicationModule.AppConfigProvider target, Scope scope) {
    target.context = scope.getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
  }
}
