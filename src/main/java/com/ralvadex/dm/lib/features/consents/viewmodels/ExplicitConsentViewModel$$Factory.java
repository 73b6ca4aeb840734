/*
 * Builds an ExplicitConsentViewModel for Toothpick. It looks up the five constructor dependencies
 * in the given scope, constructs the view model, and then passes it to the member injector so its
 * injected fields are set before it is returned. Neither scope flag is set, so each createInstance
 * call constructs a new instance.
 */
package com.ralvadex.dm.lib.features.consents.viewmodels;

import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.notifications.RouteHandlers;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExplicitConsentViewModel$$Factory implements Factory<ExplicitConsentViewModel> {

  private MemberInjector<ExplicitConsentViewModel> memberInjector = new ExplicitConsentViewModel$$MemberInjector();

  @Override public ExplicitConsentViewModel createInstance(Scope scope) {
    // The target scope is the same scope that was passed in, so every dependency below is looked
    // up there.
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    ConsentsRepositoryRx consentRepository = targetScope.getInstance(ConsentsRepositoryRx.class);
    UserRepositoryRx userRepository = targetScope.getInstance(UserRepositoryRx.class);
    RouteHandlers routeHandlers = targetScope.getInstance(RouteHandlers.class);
    ExplicitConsentViewModel explicitConsentViewModel = new ExplicitConsentViewModel(activity, accessManager, consentRepository, userRepository, routeHandlers);
    // Field injection runs only after the constructor, including its init call, has returned, so
    // mainRouter is still unset while the constructor runs.
    memberInjector.inject(explicitConsentViewModel, targetScope);
    return explicitConsentViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so Toothpick neither ties this view model to a scope annotation nor
   * keeps it as a singleton.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
