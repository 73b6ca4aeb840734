/*
 * Builds RecordStorage instances for Toothpick without singleton or scope annotations, using the
 * given scope as-is and looking up both constructor arguments from it.
 */
package com.ralvadex.dm.lib.features.services

import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by the "$$Factory" name suffix.
class `RecordStorage$$Factory` : Factory<RecordStorage<*>> {
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): RecordStorage<*> {
        val scopeTarget = getTargetScope(scope)

        // The element type comes from whatever Class binding the scope holds, cast without a check
        // to Class<Record>.
        return RecordStorage<Record>(
            scopeTarget.getInstance(KeyValueStorage::class.java),
            scopeTarget.getInstance(Class::class.java) as Class<Record>
        )
    }
}
