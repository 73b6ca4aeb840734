/*
 * Copies the OkHttpClient, the end_point string and Gson from the scope into the fields of an
 * ApiRemotoProvider.
 */
package com.ralvadex.dm.lib.commons.di.application;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injects members into instances for injection. */
public final class NetworkModule$ApiRemotoProvider$$MemberInjector implements MemberInjector<NetworkModule.ApiRemotoProvider> {

  @Override public void inject(NetworkModule.ApiRemotoProvider target, Scope scope) {
    target.okHttpClient = scope.getInstance(OkHttpClient.class);
    // This literal must equal NetworkModule.END_POINT, or the lookup will not reach the
    // EndpointProvider binding.
    target.endPoint = scope.getInstance(String.class, "end_point");
    target.gson = scope.getInstance(Gson.class);
  }
}
