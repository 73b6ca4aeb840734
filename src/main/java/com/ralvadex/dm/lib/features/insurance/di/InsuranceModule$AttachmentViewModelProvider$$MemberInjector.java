/*
 * Sets the five @Inject fields of InsuranceModule.AttachmentViewModelProvider, one getInstance
 * call per field, all from the scope passed in.
 */
package com.ralvadex.dm.lib.features.insurance.di;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InsuranceModule$AttachmentViewModelProvider$$MemberInjector implements MemberInjector<InsuranceModule.AttachmentViewModelProvider> {
  @Override public void inject(InsuranceModule.AttachmentViewModelProvider target, Scope scope) {
    // Every lookup uses the same scope. Types bound as in-scope singletons, such as
    // InsuranceInteractor in InsuranceModule, come back as the instance the rest of the insurance
    // screens share.
    target.activity = scope.getInstance(BaseActivity.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    target.router = scope.getInstance(MainRouter.class);
    target.appRepo = scope.getInstance(ApplicationRepositoryRx.class);
    target.interactor = scope.getInstance(InsuranceInteractor.class);
  }
}
