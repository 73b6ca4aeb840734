/*
 * Handles the choice between connecting a car by serial number or by VIN. Each open method logs
 * its analytics event and then opens the matching screen through CarScreens, passing the
 * UserVehicle stored by setUserVehicle. setUserVehicle must be called first to pass a vehicle;
 * otherwise null is passed.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import javax.inject.Inject;

public class CarConnectionMethodsViewModel extends BaseViewModel {

	private final Analytics analytics;
	/**
	 * Stays null until setUserVehicle is called, and is passed as-is to both screens.
	 */
	private UserVehicle userVehicle = null;

	@Inject
	public CarConnectionMethodsViewModel(final BaseActivity activity, final AccessManager accessManager, final Analytics analytics) {
		super(activity, accessManager);

		this.analytics = analytics;
	}

	public void setUserVehicle(UserVehicle userVehicle) {
		this.userVehicle = userVehicle;
	}

	public void openCarConnectionBySerialNumber() {
		analytics.log(R.string.DAF_ActivationMethod_BySerialButtonPushed);

		// The analytics event is logged before navigation, so it is recorded even when the screen
		// then fails to open.
		CarScreens.showCarConnectionBySerialNumber(getContext(), userVehicle);
	}

	public void openCarConnectionByVin() {
		analytics.log(R.string.DAF_ActivationMethod_ByVINButtonPushed);

		CarScreens.startCarConnectionByVin(getContext(), userVehicle);
	}

	/**
	 * Finishes the hosting activity without setting a result.
	 */
	public void close() {
		getActivity().finish();
	}
}
