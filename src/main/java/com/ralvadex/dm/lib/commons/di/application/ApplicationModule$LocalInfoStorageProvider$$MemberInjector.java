/*
 * Injects the KeyValueStorage that LocalInfoStorageProvider wraps; resolving it goes through
 * StorageProvider, which builds the encrypted storage.
 */
package com.ralvadex.dm.lib.commons.di.application;

import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationModule$LocalInfoStorageProvider$$MemberInjector implements MemberInjector<ApplicationModule.LocalInfoStorageProvider> {
  @Override public void inject(ApplicationModule.LocalInfoStorageProvider target, Scope scope) {
    target.storage = scope.getInstance(KeyValueStorage.class);
  }
}
