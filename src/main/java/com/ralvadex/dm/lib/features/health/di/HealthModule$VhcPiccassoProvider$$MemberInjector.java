/*
 * Fills the provider's Context and OkHttpClient fields from the given Toothpick scope, which must
 * supply both before get() can build an image loader.
 */
package com.ralvadex.dm.lib.features.health.di;

import android.content.Context;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class HealthModule$VhcPiccassoProvider$$MemberInjector implements MemberInjector<HealthModule.VhcPiccassoProvider> {
  @Override public void inject(HealthModule.VhcPiccassoProvider target, Scope scope) {
    target.context = scope.getInstance(Context.class);
    target.okHttpClient = scope.getInstance(OkHttpClient.class);
  }

}
