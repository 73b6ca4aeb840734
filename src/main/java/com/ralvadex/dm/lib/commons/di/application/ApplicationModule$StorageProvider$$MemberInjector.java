/*
 * Gives StorageProvider the application Context, found by the qualifier's full class name, and the
 * Gson bound in the scope; get() uses both to build the StorageManager.
 */
package com.ralvadex.dm.lib.commons.di.application;

import android.content.Context;

import com.google.gson.Gson;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationModule$StorageProvider$$MemberInjector implements MemberInjector<ApplicationModule.StorageProvider> {
  @Override public void inject(ApplicationModule.StorageProvider target, Scope scope) {
    target.context = scope.getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
    target.gson = scope.getInstance(Gson.class);
  }
}
