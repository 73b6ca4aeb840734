/*
 * Reads and writes records of one class in a key-value store, keying each record by the class's
 * full name plus its id.
 */
package com.ralvadex.dm.lib.features.services

import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage
import java.lang.reflect.Type
import javax.inject.Inject

class RecordStorage<T : Record> @Inject constructor(
    private val keyValueStorage: KeyValueStorage,
    private val type: Class<T>
) {
    private fun getKey(id: String): String {
        // For example, class com.example.Note and id 7 give the key com.example.Note-7.
        return "${type.name}-$id"
    }

    fun getRecord(id: String): T? {
        return keyValueStorage.getObject(getKey(id), type)
    }

    fun setRecord(record: T) {
        keyValueStorage.putObject(getKey(record.id), record, type as Type)
    }
}
