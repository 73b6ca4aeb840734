/*
 * Toothpick factory for RecordStorageProvider, which builds it by constructor injection with a
 * KeyValueStorage taken from the scope it is given.
 */
package com.ralvadex.dm.lib.features.lifestyle.di

import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage

import toothpick.Factory
import toothpick.Scope

class `RecordStorageProvider$$Factory` : Factory<RecordStorageProvider> {
    override fun createInstance(scope: Scope): RecordStorageProvider {
        val targetScope = getTargetScope(scope)
        // KeyValueStorage must be bound in this scope or one of its parents, or the lookup fails.
        val keyValueStorage = targetScope.getInstance(KeyValueStorage::class.java)

        return RecordStorageProvider(keyValueStorage)
    }

    override fun hasScopeAnnotation() = false

    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

}
