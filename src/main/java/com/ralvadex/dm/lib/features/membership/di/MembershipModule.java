/*
 * Per-activity dependency module for the membership screens. It extends ActivityModule with the
 * given activity and registers the membership navigator, the interactor and six view models.
 */
package com.ralvadex.dm.lib.features.membership.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipDetailsViewModel;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentFailViewModel;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentMultipleViewModel;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentProcessViewModel;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentSuccessViewModel;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansViewModel;
import com.ralvadex.dm.lib.features.membership.routing.MembershipNavigator;

public class MembershipModule extends ActivityModule {

    public MembershipModule(BaseActivity activity) {
        super(activity);
        // The navigator and the interactor are singletons within this scope, so every screen and
        // view model resolved from one module shares a single instance of each.
        bind(MembershipNavigator.class).singletonInScope();
        bind(MembershipInteractor.class).singletonInScope();
        // The view models are bound without singletonInScope, so each injection can receive a
        // fresh instance rather than a shared one.
        bind(MembershipPlansViewModel.class);
        bind(MembershipPaymentProcessViewModel.class);
        bind(MembershipPaymentFailViewModel.class);
        bind(MembershipPaymentSuccessViewModel.class);
        bind(MembershipPaymentMultipleViewModel.class);
        bind(MembershipDetailsViewModel.class);
    }
}
