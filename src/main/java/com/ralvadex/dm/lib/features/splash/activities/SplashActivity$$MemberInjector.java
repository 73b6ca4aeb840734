/*
 * Fills SplashActivity's @Inject fields from a Toothpick scope. BaseActivity's fields are filled
 * first, then the seven fields the splash activity reads. Each field is looked up by its class
 * with scope.getInstance and cast to the field's type.
 */
package com.ralvadex.dm.lib.features.splash.activities;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SplashActivity$$MemberInjector implements MemberInjector<SplashActivity> {

    private MemberInjector superMemberInjector;

    public SplashActivity$$MemberInjector() {
        // The BaseActivity injector handles the fields declared on the parent class, so this class
        // only lists the fields SplashActivity adds itself.
        superMemberInjector = new com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector();
    }

    @Override
    public void inject(SplashActivity target, Scope scope) {
        // Runs with the same target and scope, so the parent-class fields come from the same scope
        // as the subclass fields and are set before them.
        superMemberInjector.inject(target, scope);
        // The fields are written directly rather than through setters. They therefore keep package
        // access in SplashActivity, which sits in this same package.
        target.mainRouter = (com.ralvadex.dm.lib.commons.routing.MainRouter) scope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
        target.splashNavigator = (com.ralvadex.dm.lib.features.splash.routing.SplashNavigator) scope.getInstance(com.ralvadex.dm.lib.features.splash.routing.SplashNavigator.class);
        target.appConfig = (com.ralvadex.dm.lib.appconfig.model.AppConfig) scope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class);
        target.accessManager = (com.ralvadex.dm.lib.features.access.AccessManager) scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
        target.consentRepository = (com.melvitec.sdk.repo.consents.ConsentsRepositoryRx) scope.getInstance(com.melvitec.sdk.repo.consents.ConsentsRepositoryRx.class);
        target.routeHandlers = (com.ralvadex.dm.lib.commons.notifications.RouteHandlers) scope.getInstance(com.ralvadex.dm.lib.commons.notifications.RouteHandlers.class);
        target.secureUtils = (com.ralvadex.dm.lib.commons.sys.utils.SecureUtils) scope.getInstance(com.ralvadex.dm.lib.commons.sys.utils.SecureUtils.class);
    }

}
