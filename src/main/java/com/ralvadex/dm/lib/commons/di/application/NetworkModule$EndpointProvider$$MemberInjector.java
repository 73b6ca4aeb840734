/*
 * Fills the appConfig field of an EndpointProvider from the scope; its get() turns that value into
 * the end_point string.
 */
package com.ralvadex.dm.lib.commons.di.application;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injects members into instances for injection. */
public final class NetworkModule$EndpointProvider$$MemberInjector implements MemberInjector<NetworkModule.EndpointProvider> {

  @Override public void inject(NetworkModule.EndpointProvider target, Scope scope) {
    target.appConfig = scope.getInstance(AppConfig.class);
  }
}
