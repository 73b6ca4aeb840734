/*
 * Supplies RecordStorage typed for RepairRecord, backed by the injected KeyValueStorage; get
 * builds a new RecordStorage on every call instead of reusing one.
 */
package com.ralvadex.dm.lib.features.repair.di

import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage
import com.ralvadex.dm.lib.features.repair.model.RepairRecord
import com.ralvadex.dm.lib.features.services.RecordStorage

import javax.inject.Inject
import javax.inject.Provider

class RecordStorageProvider @Inject constructor(
    val keyValueStorage: KeyValueStorage
) : Provider<RecordStorage<RepairRecord>> {

    override fun get(): RecordStorage<RepairRecord> {
        return RecordStorage(keyValueStorage, RepairRecord::class.java)
    }
}
