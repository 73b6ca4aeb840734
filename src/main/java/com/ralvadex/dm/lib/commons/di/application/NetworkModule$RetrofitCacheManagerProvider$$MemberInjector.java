/*
 * Sets the endPoint of a RetrofitCacheManagerProvider from the scope under the end_point name,
 * which is the same base URL the Retrofit APIs use.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injects members into instances for injection. */
public final class NetworkModule$RetrofitCacheManagerProvider$$MemberInjector implements MemberInjector<NetworkModule.RetrofitCacheManagerProvider> {

  @Override public void inject(NetworkModule.RetrofitCacheManagerProvider target, Scope scope) {
    target.endPoint = scope.getInstance(String.class, "end_point");
  }
}
