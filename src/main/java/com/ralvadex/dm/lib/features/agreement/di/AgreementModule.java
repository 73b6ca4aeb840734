/*
 * Registers the agreement screens' view models in an activity-level Toothpick scope and passes the
 * activity up to ActivityModule; EulaViewModel is kept as one instance per scope, while
 * PrivacyPolicyViewModel is bound without that.
 */
package com.ralvadex.dm.lib.features.agreement.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.agreement.viewmodel.EulaViewModel;
import com.ralvadex.dm.lib.features.agreement.viewmodel.PrivacyPolicyViewModel;

public class AgreementModule extends ActivityModule
{

    public AgreementModule(BaseActivity activity)
    {
        super(activity);

        bind(EulaViewModel.class).singletonInScope();
        bind(PrivacyPolicyViewModel.class);
    }
}
