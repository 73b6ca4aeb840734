/*
 * Gives a PicassoProvider the application Context and the shared OkHttpClient from the scope.
 */
package com.ralvadex.dm.lib.commons.di.application;

import android.content.Context;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injects members into instances for injection. */
public final class NetworkModule$PicassoProvider$$MemberInjector implements MemberInjector<NetworkModule.PicassoProvider> {

  @Override public void inject(NetworkModule.PicassoProvider target, Scope scope) {
    // The name is the fully qualified name of the ApplicationContext qualifier, which matches the
    // @ApplicationContext field.
    target.context = scope.getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
    target.okHttpClient = scope.getInstance(OkHttpClient.class);
  }
}
