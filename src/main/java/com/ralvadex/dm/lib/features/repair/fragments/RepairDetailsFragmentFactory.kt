/*
 * Builds a RepairDetailsFragment for Toothpick: each createInstance call constructs a new fragment
 * and fills its injected fields through the member injector, in the scope from getTargetScope,
 * which returns the given scope unchanged.
 */
package com.ralvadex.dm.lib.features.repair.fragments

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `RepairDetailsFragment$$Factory` : Factory<RepairDetailsFragment> {
    override fun createInstance(scope: Scope?): RepairDetailsFragment {
        val targetScope = getTargetScope(scope)
        val instance = RepairDetailsFragment()
        memberInjector.inject(instance, targetScope)

        return instance
    }

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    /**
     * One member injector per factory, reused for every fragment it builds.
     */
    private val memberInjector: MemberInjector<RepairDetailsFragment> = `RepairDetailsFragment$$MemberInjector`()
}
