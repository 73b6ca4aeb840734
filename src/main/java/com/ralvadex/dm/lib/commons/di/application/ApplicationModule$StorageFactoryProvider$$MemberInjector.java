/*
 * Gives StorageFactoryProvider the scope's KeyValueStorage, which the returned factory hands to
 * the AppTokenStorage it creates on first use.
 */
package com.ralvadex.dm.lib.commons.di.application;

import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationModule$StorageFactoryProvider$$MemberInjector implements MemberInjector<ApplicationModule.StorageFactoryProvider> {
  @Override public void inject(ApplicationModule.StorageFactoryProvider target, Scope scope) {
    target.storage = scope.getInstance(KeyValueStorage.class);
  }
}
