/*
 * Creates ImageProcessor instances from a toothpick scope. It looks up a Context bound under the
 * ApplicationContext qualifier name in the passed-in scope and gives it to the constructor, with
 * no member injection afterwards.
 */
package com.ralvadex.dm.lib.commons.image;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ImageProcessor$$Factory implements Factory<ImageProcessor> {
  @Override public ImageProcessor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context_ = (Context)targetScope.getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
    ImageProcessor target = new ImageProcessor(context_);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
