/*
 * Copies the shared OkHttpClient, the end_point string and Gson from the scope into a
 * SearchApiProvider.
 */
package com.ralvadex.dm.lib.commons.di.application;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injects members into instances for injection. */
public final class NetworkModule$SearchApiProvider$$MemberInjector implements MemberInjector<NetworkModule.SearchApiProvider> {

  @Override public void inject(NetworkModule.SearchApiProvider target, Scope scope) {
    // All three come from singleton bindings, so SearchApi shares its client and Gson with the
    // other APIs.
    target.okHttpClient = scope.getInstance(OkHttpClient.class);
    target.endPoint = scope.getInstance(String.class, "end_point");
    target.gson = scope.getInstance(Gson.class);
  }
}
