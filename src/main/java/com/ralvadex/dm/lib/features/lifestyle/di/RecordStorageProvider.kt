/*
 * Provider that creates record storage typed to LifestyleRecord on top of the injected key-value
 * storage.
 */
package com.ralvadex.dm.lib.features.lifestyle.di

import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage
import com.ralvadex.dm.lib.features.lifestyle.model.LifestyleRecord
import com.ralvadex.dm.lib.features.services.RecordStorage

import javax.inject.Inject
import javax.inject.Provider

class RecordStorageProvider @Inject constructor(private val keyValueStorage: KeyValueStorage) :
    Provider<RecordStorage<LifestyleRecord>> {

    /**
     * Each call builds a new RecordStorage, and the module binding is what makes it reused within
     * a scope.
     */
    override fun get() = RecordStorage(keyValueStorage, LifestyleRecord::class.java)
}
