/*
 * Toothpick factory that builds a LifestyleServiceActivity with its no-argument constructor and
 * fills its @Inject fields from the given scope through the member injector. Both annotation flags
 * are false, so instances are created in the caller's scope and are not cached.
 */
package com.ralvadex.dm.lib.features.lifestyle.activities

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `LifestyleServiceActivity$$Factory` : Factory<LifestyleServiceActivity> {

    private val memberInjector: MemberInjector<LifestyleServiceActivity> = `LifestyleServiceActivity$$MemberInjector`()

    override fun createInstance(scope: Scope): LifestyleServiceActivity {
        val targetScope = getTargetScope(scope)
        val activity = LifestyleServiceActivity()
        memberInjector.inject(activity, targetScope)

        return activity
    }

    override fun hasScopeAnnotation() = false

    /**
     * Without a scope annotation, injection runs in whatever scope the caller passes.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
