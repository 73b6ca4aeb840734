/*
 * Registers a fragment supplier for each test drive step key, all placed in the activity's content
 * container. Most keys map straight to a fragment constructor. The car details key is handled in
 * createFragment, because that fragment takes the passed extra as its arguments. Any other tag
 * falls through to the base navigator.
 */
package com.ralvadex.dm.lib.features.testdrive.routing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.LoadingFragment;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment;
import com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.services.fragments.SelectServiceTimeFragment;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectTestDriveCarFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.TestDriveEnrollFragment;

import javax.inject.Inject;

/**
 * Maps the test drive flow keys to the fragments shown in R.id.content.
 */
public class TestDriveNavigator extends BaseNavigator {

    @Inject
    public TestDriveNavigator(BaseActivity baseActivity, AccessManager accessManager, AppConfig appConfig) {
        // All fragments of this flow are placed in the content container passed here.
        super(baseActivity, R.id.content, accessManager, appConfig);

        addFragment(TestDriveScreens.KEY_BRAND, SelectBrandFragment::new);
        addFragment(TestDriveScreens.KEY_CARS, SelectTestDriveCarFragment::new);
        addFragment(TestDriveScreens.KEY_DEALER, SelectDealerFragment::new);
        addFragment(TestDriveScreens.KEY_TIME, SelectServiceTimeFragment::new);
        // The booking to confirm and a request opened for viewing share one screen.
        addFragment(TestDriveScreens.KEY_RESULT, TestDriveEnrollFragment::new);
        addFragment(TestDriveScreens.KEY_VIEW_REQUEST, TestDriveEnrollFragment::new);
        // The success and loading steps use the shared service result and loading fragments rather
        // than test drive ones.
        addFragment(TestDriveScreens.KEY_SUCCESS, ServiceRequestResultFragment::new);
        addFragment(TestDriveScreens.KEY_LOADING, LoadingFragment::new);
    }

    @Override
    protected Fragment createFragment(String tag, Object extra) {
        // The car details need the catalog car from the extra as their arguments.
        if (TestDriveScreens.KEY_CAR_DETAILS.equals(tag)) {
            // The extra must be a Bundle here; any other type fails the cast with a
            // ClassCastException.
            return new CatalogVehicleInfoFragment().withArguments((Bundle) extra);
        }
        return super.createFragment(tag, extra);
    }
}
