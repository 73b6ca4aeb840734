/*
 * Offers the telematics path for connecting a car. Opening it logs an analytics event, shows the
 * connection-methods screen through CarScreens, and then finishes the current activity.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;

import javax.inject.Inject;

public class CarConnectionPluginViewModel extends BaseViewModel {

	private final Analytics analytics;

	@Inject
	public CarConnectionPluginViewModel(final BaseActivity activity, final AccessManager accessManager, final Analytics analytics) {
		super(activity, accessManager);

		this.analytics = analytics;
	}

	public void openCarConnectionWithTelematics() {
		analytics.log(R.string.DAF_ActivationType_WithTelematicsButtonPushed);

		CarScreens.showCarConnectionMethods(getContext());
		// Finishing after starting the next screen removes this screen from the back stack, so
		// Back does not return here.
		close();
	}

	public void close() {
		getActivity().finish();
	}
}
