/*
 * Navigator that places its fragments in the R.id.content container and maps the privacy-policy
 * list key to PrivacyPolicyListFragment.
 */
package com.ralvadex.dm.lib.features.agreement.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.agreement.fragments.PrivacyPolicyListFragment;

import javax.inject.Inject;

public class PrivacyPolicyNavigator extends BaseNavigator
{
    @Inject
    protected PrivacyPolicyNavigator(BaseActivity context, AccessManager accessManager, AppConfig appConfig)
    {
        super(context, R.id.content, accessManager, appConfig);

        // Registers a constructor reference rather than an instance, so the fragment is built only
        // when the navigator asks the reference for it.
        addFragment(Screens.EULA.KEY_PRIVACY_POLICIES_LIST, PrivacyPolicyListFragment::new);
    }
}
