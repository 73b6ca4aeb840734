/*
 * Builds an ImageSelectorActivity with its no-argument constructor and then fills its injected
 * fields through the member injector, using the scope it was given. It declares no scope or
 * singleton annotation, so every call creates a new instance.
 */
package com.ralvadex.dm.lib.commons.image.selection.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ImageSelectorActivity$$Factory implements Factory<ImageSelectorActivity> {
  private MemberInjector<ImageSelectorActivity> memberInjector = new ImageSelectorActivity$$MemberInjector();

  @Override
  public ImageSelectorActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ImageSelectorActivity imageSelectorActivity = new ImageSelectorActivity();
    memberInjector.inject(imageSelectorActivity, targetScope);
    return imageSelectorActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
