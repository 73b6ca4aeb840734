/*
 * Toothpick factory that builds a ServiceRequestInitialFragment with its no-arg constructor and
 * then fills its @Inject fields through the member injector, in the scope it was asked from.
 */
package com.ralvadex.dm.lib.features.services.fragments

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `ServiceRequestInitialFragment$$Factory` : Factory<ServiceRequestInitialFragment> {
    private val memberInjector: MemberInjector<ServiceRequestInitialFragment> =
        `ServiceRequestInitialFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): ServiceRequestInitialFragment {
        val targetScope = getTargetScope(scope)
        val serviceRequestInitialFragment = ServiceRequestInitialFragment()
        memberInjector.inject(serviceRequestInitialFragment, targetScope)
        return serviceRequestInitialFragment
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so Toothpick treats the binding as unscoped and each request creates a
     * new fragment.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
