/*
 * Builds a BonusCardDetailViewModel for the Toothpick injector by looking up each of its six
 * constructor dependencies in the scope it is given and passing them to the constructor in
 * declaration order. No scope or singleton flag is set, so every createInstance call produces a
 * separate view model from whatever bindings the caller's scope resolves.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramWizard;

import toothpick.Factory;
import toothpick.Scope;

public final class BonusCardDetailViewModel$$Factory implements Factory<BonusCardDetailViewModel> {

    @Override
    public BonusCardDetailViewModel createInstance(Scope scope) {
        // The target scope is the incoming scope unchanged, so each lookup below resolves against
        // the caller's own bindings and its parents.
        Scope targetScope = getTargetScope(scope);
        BaseActivity activity = targetScope.getInstance(BaseActivity.class);
        AccessManager accessManager = targetScope.getInstance(AccessManager.class);
        UserRepositoryRx userRepository = targetScope.getInstance(UserRepositoryRx.class);
        ApplicationRepositoryRx applicationRepository = targetScope.getInstance(ApplicationRepositoryRx.class);
        NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
        LoyaltyProgramWizard wizard = targetScope.getInstance(LoyaltyProgramWizard.class);
        // Argument order must match the constructor's parameter list exactly, since several
        // parameters share no type with their neighbours only by position.
        BonusCardDetailViewModel bonusCardDetailViewModel = new BonusCardDetailViewModel(activity, accessManager, userRepository, applicationRepository, nscIdProvider, wizard);
        return bonusCardDetailViewModel;

    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

}
