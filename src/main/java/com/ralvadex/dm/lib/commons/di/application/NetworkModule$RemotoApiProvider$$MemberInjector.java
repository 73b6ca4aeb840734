/*
 * Copies the shared OkHttpClient, the end_point string and Gson from the scope into a
 * RemotoApiProvider.
 */
package com.ralvadex.dm.lib.commons.di.application;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injects members into instances for injection. */
public final class NetworkModule$RemotoApiProvider$$MemberInjector implements MemberInjector<NetworkModule.RemotoApiProvider> {

  @Override public void inject(NetworkModule.RemotoApiProvider target, Scope scope) {
    target.okHttpClient = scope.getInstance(OkHttpClient.class);
    // This is the same endpoint name the other API providers use, so every Retrofit API here
    // shares one base URL.
    target.endPoint = scope.getInstance(String.class, "end_point");
    target.gson = scope.getInstance(Gson.class);
  }
}
