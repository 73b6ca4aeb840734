/*
 * Creates an ImageSelectorViewModel by resolving its BaseActivity, AccessManager and
 * ImageProcessor from the given scope and passing them to the constructor. It declares no scope
 * annotations, so sharing one instance within a scope comes from ImageSelectorModule's
 * singletonInScope binding, not from this factory.
 */
package com.ralvadex.dm.lib.commons.image.selection.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.image.ImageProcessor;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class ImageSelectorViewModel$$Factory implements Factory<ImageSelectorViewModel> {
  @Override
  public ImageSelectorViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    ImageProcessor imageProcessor = targetScope.getInstance(ImageProcessor.class);
    return new ImageSelectorViewModel(baseActivity, accessManager, imageProcessor);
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
