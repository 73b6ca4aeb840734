/*
 * Maps insurance screen keys to fragment constructors on top of the base service navigator, and
 * takes the same three injected dependencies as the base class.
 */
package com.ralvadex.dm.lib.features.insurance.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.insurance.fragments.InsuranceDetailsFragment;
import com.ralvadex.dm.lib.features.insurance.fragments.InsuranceInfoFragment;
import com.ralvadex.dm.lib.features.services.routing.BaseServiceNavigator;

import javax.inject.Inject;

public class InsuranceNavigator extends BaseServiceNavigator {

    @Inject
    InsuranceNavigator(BaseActivity activity, AccessManager accessManager, AppConfig appConfig) {
        super(activity, accessManager, appConfig);
        addFragment("KEY_DETAILS", InsuranceDetailsFragment::new);
        // The view-request and result keys both open InsuranceInfoFragment, so those two screens
        // share one fragment type.
        addFragment("KEY_VIEW_REQUEST", InsuranceInfoFragment::new);
        addFragment("KEY_RESULT", InsuranceInfoFragment::new);
    }
}
