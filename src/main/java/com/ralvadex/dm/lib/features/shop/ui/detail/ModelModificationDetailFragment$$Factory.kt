/*
 * Builds ModelModificationDetailFragment instances for Toothpick: each call runs the no-argument
 * constructor, then injects fields from the given scope.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ModelModificationDetailFragment$$Factory` : Factory<ModelModificationDetailFragment> {

  private val memberInjector: MemberInjector<ModelModificationDetailFragment> = `ModelModificationDetailFragment$$MemberInjector`()

  override fun getTargetScope(scope: Scope?): Scope? = scope

  override fun createInstance(scope: Scope?): ModelModificationDetailFragment {
    val targetScope = getTargetScope(scope)

    val instance = ModelModificationDetailFragment()
    // The scope passes through unchanged, so a null scope fails inside the member injector.
    memberInjector.inject(instance, targetScope)

    return instance
  }

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
