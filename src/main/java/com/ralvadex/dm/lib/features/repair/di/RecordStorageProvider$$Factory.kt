/*
 * Builds a RecordStorageProvider for Toothpick by resolving a KeyValueStorage from the scope, and
 * marks the instance as neither scoped nor singleton.
 */
package com.ralvadex.dm.lib.features.repair.di

import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix.
class `RecordStorageProvider$$Factory` : Factory<RecordStorageProvider> {

   override fun createInstance(scope: Scope): RecordStorageProvider {
      // The target scope is the caller's own scope, so the KeyValueStorage dependency is looked up
      // there.
      val scope = getTargetScope(scope)
      return RecordStorageProvider(scope.getInstance(KeyValueStorage::class.java)
      )
   }

   override fun getTargetScope(scope: Scope): Scope {
    return scope
   }

   override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
   }

   override fun hasScopeAnnotation(): Boolean {
    return false
   }
}
