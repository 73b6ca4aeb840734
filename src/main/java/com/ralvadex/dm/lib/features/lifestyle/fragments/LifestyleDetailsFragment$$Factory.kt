/*
 * Builds a LifestyleDetailsFragment for Toothpick with its no-argument constructor, then fills its
 * injected fields through the member injector, using the same scope it was given.
 */
package com.ralvadex.dm.lib.features.lifestyle.fragments

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `LifestyleDetailsFragment$$Factory` : Factory<LifestyleDetailsFragment> {
  private val memberInjector: MemberInjector<LifestyleDetailsFragment> = `LifestyleDetailsFragment$$MemberInjector`()

  override fun createInstance(scope: Scope): LifestyleDetailsFragment =
      LifestyleDetailsFragment().also { memberInjector.inject(it, getTargetScope(scope)) }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * There is no scope annotation, so each createInstance call yields a new fragment.
   */
  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
