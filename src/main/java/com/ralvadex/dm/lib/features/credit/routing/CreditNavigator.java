/*
 * Maps the credit flow's screen keys to fragments shown in the content container. The constructor
 * registers a fragment constructor for each key. createFragment builds the car details screen
 * itself, because that screen needs the routing extra as Bundle arguments. Every other key is
 * passed on to the base class.
 */
package com.ralvadex.dm.lib.features.credit.routing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.EditAndSaveFragment;
import com.ralvadex.dm.lib.commons.fragments.LoadingFragment;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment;
import com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment;
import com.ralvadex.dm.lib.features.credit.fragments.CreditDetailsFragment;
import com.ralvadex.dm.lib.features.credit.fragments.CreditResultFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectTestDriveCarFragment;

import javax.inject.Inject;

public class CreditNavigator extends BaseNavigator {

    @Inject
    public CreditNavigator(BaseActivity baseActivity,
                           AccessManager accessManager,
                           AppConfig appConfig) {
        super(baseActivity, R.id.content, accessManager, appConfig);

        // Some keys are CreditScreens constants and others are plain literals. Either way, the
        // string must match exactly the key that callers route with.
        addFragment(CreditScreens.KEY_BRAND, SelectBrandFragment::new);
        addFragment(CreditScreens.KEY_CARS, SelectTestDriveCarFragment::new);
        addFragment("KEY_DEALER", SelectDealerFragment::new);
        addFragment("KEY_DETAILS", CreditDetailsFragment::new);
        addFragment(CreditScreens.KEY_DETAILS_PAYMENT, EditAndSaveFragment::new);
        // KEY_RESULT and KEY_VIEW_REQUEST both open CreditResultFragment.
        addFragment("KEY_RESULT", CreditResultFragment::new);
        addFragment("KEY_VIEW_REQUEST", CreditResultFragment::new);
        addFragment("KEY_SUCCESS", ServiceRequestResultFragment::new);
        addFragment("KEY_LOADING", LoadingFragment::new);
    }

    @Override
    protected Fragment createFragment(String tag, Object extra) {
        switch (tag) {
            case CreditScreens.KEY_CAR_DETAILS:
                // The extra is cast to Bundle, so any other type throws ClassCastException here.
                return new CatalogVehicleInfoFragment().withArguments((Bundle) extra);

            default:
                return super.createFragment(tag, extra);
        }
    }
}
