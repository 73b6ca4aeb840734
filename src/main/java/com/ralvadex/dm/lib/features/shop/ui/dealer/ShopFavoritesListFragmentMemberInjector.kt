/*
 * Fills the fields of ShopFavoritesListFragment from a scope. FavoriteDealersListFragment's
 * injector sets the inherited fields, and then formatter is taken from the same scope.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.features.dealers.fragments.FavoriteDealersListFragment
import com.ralvadex.dm.lib.features.dealers.fragments.`FavoriteDealersListFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `ShopFavoritesListFragment$$MemberInjector` : MemberInjector<ShopFavoritesListFragment> {
	private val superMemberInjector: MemberInjector<FavoriteDealersListFragment>

	init {
		this.superMemberInjector = `FavoriteDealersListFragment$$MemberInjector`()
	}

	override fun inject(shopFavoritesListFragment: ShopFavoritesListFragment, scope: Scope) {
		// The parent's fields are set first, so inherited fields are ready before the subclass's
		// own field is assigned.
		superMemberInjector.inject(shopFavoritesListFragment, scope)
		shopFavoritesListFragment.formatter = scope.getInstance(ValuesFormatter::class.java)
	}
}
