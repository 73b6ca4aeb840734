/*
 * Lets the user choose how a car is connected: the plug-in instruction path, or the path without
 * telematics. Each path starts the next screen and then finishes this activity. Only the path
 * without telematics logs an analytics event.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;

import javax.inject.Inject;

public class CarConnectionTypeViewModel extends BaseViewModel {

	private final Analytics analytics;

	@Inject
	public CarConnectionTypeViewModel(final BaseActivity activity, final AccessManager accessManager, final Analytics analytics) {
		super(activity, accessManager);

		this.analytics = analytics;
	}

	public void openCarConnectionPluginInstruction() {
		CarScreens.showCarConnectionPluginInstruction(getContext());
		close();
	}

	public void openCarConnectionWithoutTelematics() {
		analytics.log(R.string.DAF_ActivationType_WithoutTelematicsButtonPushed);

		// Here CarScreens only builds the Intent and this class starts it from the base activity;
		// the plug-in path lets CarScreens open the screen itself.
		getBaseActivity().startActivity(CarScreens.startCarAddingByVin(getBaseActivity(), true));
		close();
	}

	/**
	 * Finishes the hosting activity without setting a result, so it leaves the back stack.
	 */
	public void close() {
		getActivity().finish();
	}
}
