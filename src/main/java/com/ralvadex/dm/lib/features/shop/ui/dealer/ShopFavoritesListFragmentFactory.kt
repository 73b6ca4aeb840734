/*
 * Creates ShopFavoritesListFragment for Toothpick with its no-argument constructor and then
 * injects its fields. Both annotation checks return false, so each request yields a new fragment.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShopFavoritesListFragment$$Factory` : Factory<ShopFavoritesListFragment> {
	private val memberInjector: MemberInjector<ShopFavoritesListFragment>

	init {
		this.memberInjector = `ShopFavoritesListFragment$$MemberInjector`()
	}

	override fun createInstance(scope: Scope): ShopFavoritesListFragment {
		var scope = scope
		scope = getTargetScope(scope)
		val shopFavoritesListFragment = ShopFavoritesListFragment()
		// Fields are injected only after construction, so they are still unset inside the
		// constructor.
		memberInjector.inject(shopFavoritesListFragment, scope)
		return shopFavoritesListFragment
	}

	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	override fun hasScopeAnnotation(): Boolean {
		return false
	}

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}
}
