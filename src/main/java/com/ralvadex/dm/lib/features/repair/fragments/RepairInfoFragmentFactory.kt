/*
 * Builds a RepairInfoFragment for a Toothpick scope by calling its no-argument constructor and
 * then filling its injected fields through the member injector.
 */
package com.ralvadex.dm.lib.features.repair.fragments

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `RepairInfoFragment$$Factory` : Factory<RepairInfoFragment> {
	private var memberInjector: MemberInjector<RepairInfoFragment>

	init {
		memberInjector = `RepairInfoFragment$$MemberInjector`()
	}

	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	override fun createInstance(scope: Scope): RepairInfoFragment {
		val targetScope = getTargetScope(scope)
		val fragment = RepairInfoFragment()
		memberInjector.inject(fragment, targetScope)
		return fragment
	}

	/**
	 * Both flags are false, so the fragment is not tied to a scope and each request creates a new
	 * instance.
	 */
	override fun hasScopeAnnotation(): Boolean {
		return false
	}

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}
}
