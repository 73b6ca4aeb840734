/*
 * Builds an AttachmentViewModel for Toothpick by taking its five constructor dependencies from the
 * given scope and passing them to the constructor in order. The factory reports no scope or
 * singleton annotation. It therefore uses the scope it is handed as is, and each call to
 * createInstance yields a new view model.
 */
package com.ralvadex.dm.lib.commons.fileattach.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class AttachmentViewModel$$Factory implements Factory<AttachmentViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public AttachmentViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below runs against the
    // caller's scope and its parents.
    scope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity appCompatActivity = scope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager accessManager = scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.commons.routing.MainRouter mainRouter = scope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    com.melvitec.sdk.repo.app.ApplicationRepositoryRx applicationRepositoryRx = scope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
    com.ralvadex.dm.lib.commons.fileattach.model.AttachPhotoObservableList attachedPhotos = scope.getInstance(com.ralvadex.dm.lib.commons.fileattach.model.AttachPhotoObservableList.class);
    // The argument order must match the constructor: activity, access manager, router, repository,
    // photo list.
    return new AttachmentViewModel(appCompatActivity,accessManager,mainRouter,applicationRepositoryRx,attachedPhotos);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
