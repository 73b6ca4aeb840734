/*
 * Fills the four fields of a RemotoSdkRxProvider from the scope, three of them by name.
 */
package com.ralvadex.dm.lib.commons.di.application;

import android.content.Context;

import com.melvitec.sdk.persistence.StorageFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injects members into instances for injection. */
public final class NetworkModule$RemotoSdkRxProvider$$MemberInjector implements MemberInjector<NetworkModule.RemotoSdkRxProvider> {

  @Override public void inject(NetworkModule.RemotoSdkRxProvider target, Scope scope) {
    // The application Context is looked up under the full name of the ApplicationContext
    // qualifier. The end_point and api_key values below come from EndpointProvider and
    // ApikeyProvider.
    target.context = scope.getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
    target.endPoint = scope.getInstance(String.class, "end_point");
    target.apiKey = scope.getInstance(String.class, "api_key");
    target.storageFactory = scope.getInstance(StorageFactory.class);
  }
}
