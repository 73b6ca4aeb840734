/*
 * Sets the five fields an OkHttpClientProvider needs from the scope, two of them by name.
 */
package com.ralvadex.dm.lib.commons.di.application;

import com.melvitec.sdk.persistence.StorageFactory;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.google.gson.Gson;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injects members into instances for injection. */
public final class NetworkModule$OkHttpClientProvider$$MemberInjector implements MemberInjector<NetworkModule.OkHttpClientProvider> {

  @Override public void inject(NetworkModule.OkHttpClientProvider target, Scope scope) {
    // The names end_point and api_key resolve through EndpointProvider and ApikeyProvider. Both of
    // those in turn need an AppConfig from the scope, in addition to the one injected directly
    // below.
    target.endPoint = scope.getInstance(String.class, "end_point");
    target.apiKey = scope.getInstance(String.class, "api_key");
    target.gson = scope.getInstance(Gson.class);
    target.storageFactory = scope.getInstance(StorageFactory.class);
    target.appConfig = scope.getInstance(AppConfig.class);
  }
}
