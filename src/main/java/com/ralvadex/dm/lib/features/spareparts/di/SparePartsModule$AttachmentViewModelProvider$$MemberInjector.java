/*
 * Sets AttachmentViewModelProvider's activity, access manager, router and application repository
 * from the scope, so that get() can pass all four to the AttachmentViewModel constructor. There is
 * no superclass injector, so only these four fields are assigned.
 */
package com.ralvadex.dm.lib.features.spareparts.di;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsModule$AttachmentViewModelProvider$$MemberInjector implements MemberInjector<SparePartsModule.AttachmentViewModelProvider> {
  @Override
  public void inject(SparePartsModule.AttachmentViewModelProvider target, Scope scope) {
    target.activity = scope.getInstance(BaseActivity.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    target.router = scope.getInstance(MainRouter.class);
    target.appRepo = scope.getInstance(ApplicationRepositoryRx.class);
  }
}
