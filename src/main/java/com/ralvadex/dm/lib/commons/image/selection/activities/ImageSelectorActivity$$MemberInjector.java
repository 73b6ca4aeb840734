/*
 * Fills an ImageSelectorActivity's injected fields from a scope.
 */
package com.ralvadex.dm.lib.commons.image.selection.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.image.selection.viewmodels.ImageSelectorViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ImageSelectorActivity$$MemberInjector implements MemberInjector<ImageSelectorActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(ImageSelectorActivity target, Scope scope) {
    // The base activity's fields are injected first, so they are ready before the view model and
    // access manager are read from the same scope.
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(ImageSelectorViewModel.class);
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
