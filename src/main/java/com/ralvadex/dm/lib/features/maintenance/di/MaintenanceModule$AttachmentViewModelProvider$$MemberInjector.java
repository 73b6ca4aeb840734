/*
 * Looks up each dependency of AttachmentViewModelProvider in the scope and assigns it to the
 * matching package-visible field; the factory runs this right after construction.
 */
package com.ralvadex.dm.lib.features.maintenance.di;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.MemberInjector;
import toothpick.Scope;

// Member Injector for com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$AttachmentViewModelProvider
public final class MaintenanceModule$AttachmentViewModelProvider$$MemberInjector implements MemberInjector<MaintenanceModule.AttachmentViewModelProvider> {
  @Override
  public void inject(MaintenanceModule.AttachmentViewModelProvider target, Scope scope) {
    // The provider's get() later passes these four values to the AttachmentViewModel constructor,
    // together with a new photo list.
    target.activity = scope.getInstance(BaseActivity.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    target.router = scope.getInstance(MainRouter.class);
    target.appRepo = scope.getInstance(ApplicationRepositoryRx.class);
  }
}
