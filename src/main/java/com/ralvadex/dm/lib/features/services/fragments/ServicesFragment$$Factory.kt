/*
 * Toothpick factory that instantiates ServicesFragment and injects its fields in the caller's
 * scope before returning it.
 */
package com.ralvadex.dm.lib.features.services.fragments

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `ServicesFragment$$Factory` : Factory<ServicesFragment> {
    private val memberInjector: MemberInjector<ServicesFragment> = `ServicesFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): ServicesFragment {
        val targetScope = getTargetScope(scope)
        val servicesFragment = ServicesFragment()
        memberInjector.inject(servicesFragment, targetScope)
        return servicesFragment
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * With no scope or singleton annotation, Toothpick treats the binding as unscoped and builds a
     * new fragment per request.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
