/*
 * Lets a Toothpick scope build UsedCarsShopListFragment: createInstance calls the no-argument
 * constructor, then fills the fragment's fields through the member injector, using the caller's
 * scope unchanged.
 */
package com.ralvadex.dm.lib.features.shop.ui.list.usedcars

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UsedCarsShopListFragment$$Factory` : Factory<UsedCarsShopListFragment> {
  private val memberInjector: MemberInjector<UsedCarsShopListFragment> = `UsedCarsShopListFragment$$MemberInjector`()

  override fun createInstance(scope: Scope): UsedCarsShopListFragment {
    val targetScope = getTargetScope(scope)
    val fragment = UsedCarsShopListFragment()
    memberInjector.inject(fragment, targetScope)
    return fragment
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Both flags are false, so the fragment is tied to no particular scope and is not kept as a
   * singleton.
   */
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

}
