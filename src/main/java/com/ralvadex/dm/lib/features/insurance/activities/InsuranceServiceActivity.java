/*
 * Hosts the insurance request flow. onCreate passes the injected navigator to the base class, then
 * reads the launching intent: it either opens an existing service in viewer mode or starts a new
 * creation from an InitState seeded from request info or a dealer id. Back presses and results
 * from the add-vehicle and proof-of-ownership screens become wizard moves, and onDestroy clears
 * the wizard. The injected fields are read right after super.onCreate, so they must already be set
 * by then.
 */
package com.ralvadex.dm.lib.features.insurance.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor;
import com.ralvadex.dm.lib.features.insurance.model.InitState;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceNavigator;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.activities.BaseServiceActivity;

import javax.inject.Inject;

import toothpick.config.Module;

public class InsuranceServiceActivity extends BaseServiceActivity {

	@Inject
	InsuranceNavigator navigator;
	@Inject
	InsuranceWizard wizard;
	@Inject
	InsuranceInteractor interactor;

	@Override
	protected Module createModule() {
		return getModulesProvider().getInsuranceModule(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setNavigator(navigator);

		Intent intent = getIntent();
		if (intent != null) {
			// A service id takes precedence. When it is present, the request info and dealer id
			// extras are ignored and no creation is started.
			if (intent.hasExtra("KEY_SERVICE_ID")) {
				wizard.initViewer(intent.getStringExtra("KEY_SERVICE_ID"));
			} else {
				InitState initState = new InitState();
				// Request info wins over a bare dealer id. With neither extra, creation starts
				// from an empty InitState.
				if (intent.hasExtra("KEY_REQUEST_INFO")) {
					DealRequestInfoParams dealRequestInfo = (DealRequestInfoParams) intent.getSerializableExtra("KEY_REQUEST_INFO");
					initState.setDealerId(dealRequestInfo.getDealerId());
					initState.setContactsIds(dealRequestInfo.getContactsIds());
				} else if (intent.hasExtra("KEY_DEALER_ID")) {
					initState.setDealerId(intent.getStringExtra("KEY_DEALER_ID"));
				}
				// The subscription goes to registerDisposable, and the emitted value itself is not
				// used.
				registerDisposable(
						wizard.startCreation(initState).subscribe()
				);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so whether back leaves the screen depends entirely on
		// wizard.back().
		wizard.back();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		wizard.clear();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 560: add vehicle screen result
		if (requestCode == 560) {
			if (resultCode == Activity.RESULT_OK) {
				Bundle extras = data != null ? data.getExtras() : null;
				// An OK result without a car extra leaves the wizard where it is. With one,
				// creation restarts from the interactor's current init state.
				if (extras != null && extras.containsKey("car")) {
					registerDisposable(
							wizard.startCreation(interactor.getInitState()).subscribe()
					);
				}
			} else {
				// Any result other than OK, a cancel for example, steps the wizard back.
				wizard.goToPrevStep();
			}
		}
		// 4352: proof of ownership screen result
		else if (requestCode == 4352) {
			if (resultCode == Activity.RESULT_OK) {
				if (data != null && data.getExtras() != null) {
					Bundle extras = data.getExtras();
					// Only a flag set to true advances. An OK result with the flag missing or
					// false changes nothing.
					if (extras.getBoolean("BUNDLE_POO_SUCCESS", false)) {
						wizard.goToNextStep();
					}
				}
			} else {
				wizard.goToPrevStep();
			}
		}
	}

}
