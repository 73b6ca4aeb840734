/*
 * Creates ArticleFragment instances for Toothpick. createInstance calls the no-argument
 * constructor, then fills the injected fields through the member injector using the caller's
 * scope, which getTargetScope returns unchanged.
 */
package com.ralvadex.dm.lib.features.news.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ArticleFragment$$Factory implements Factory<ArticleFragment> {

  private MemberInjector<ArticleFragment> memberInjector = new ArticleFragment$$MemberInjector();

  @Override public ArticleFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ArticleFragment articleFragment = new ArticleFragment();
    memberInjector.inject(articleFragment, targetScope);
    return articleFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the class is reported as neither singleton nor bound to a scope
   * annotation.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
