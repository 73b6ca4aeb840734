/*
 * Toothpick factory for AppSchedulers with no scope or singleton annotation.
 */
package com.ralvadex.dm.lib.commons.sys

import toothpick.Factory
import toothpick.Scope

// Toothpick locates factories by the "<class>$$Factory" name
class `AppSchedulers$$Factory` : Factory<AppSchedulers> {
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun getTargetScope(scope: Scope) = scope

    /**
     * A new AppSchedulers is built on every call.
     */
    override fun createInstance(scope: Scope) = AppSchedulers()
}
