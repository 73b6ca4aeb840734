/*
 * Backs the screen that gives another user access to a car by phone number. init reads the car id,
 * the phonebook flag and number, and a link from the launch Bundle, and pushes them into
 * BehaviorSubjects the view observes. It then resolves the current user's national sales company
 * country to an AuthCountry, which sets the dial-code prefix and the flag. The view reports typed
 * text through setCurrentPhone. addUser sends carID and that text to the repository, and on
 * completion finishes the activity with RESULT_OK. Other UI requests go out as AddGuestEvent
 * values.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melvitec.sdk.model.User;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.countries.data.CountriesRepository;
import com.ralvadex.dm.lib.features.countries.data.model.AuthCountry;
import com.ralvadex.dm.lib.features.countries.data.model.AuthCountryExt;
import com.ralvadex.dm.lib.features.profile.ManageUsersNetworkErrorHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class AddGuestViewModel extends BaseViewModel {

	/**
	 * These "" defaults remain when the Bundle is null or lacks the matching key.
	 */
	private String carID = "";
	private String eulaLink = "";
	private boolean isFromPhonebook = false;
	private String prefilledPhoneNumber = "";
	/**
	 * Holds the latest text from setCurrentPhone, and addUser sends exactly this value, so it is
	 * "" until the view reports input.
	 */
	private String userPhone = "";

	/**
	 * A PublishSubject delivers only to current subscribers, so events sent before the view
	 * subscribes are dropped. The BehaviorSubjects below instead replay their latest value to late
	 * subscribers.
	 */
	private final PublishSubject<AddGuestEvent> eventsSubj = PublishSubject.create();
	private final BehaviorSubject<String> prefilledPhoneSubject = BehaviorSubject.create();
	private final BehaviorSubject<Integer> countryFlag = BehaviorSubject.create();
	private final BehaviorSubject<String> fixedCountryPart = BehaviorSubject.create();
	private final BehaviorSubject<String> eulaLinkSubject = BehaviorSubject.create();
	private final VehicleUsersRepositoryRx vehicleUsersRepository;
	private final UserRepositoryRx userRepository;
	private final CountriesRepository countriesRepository;
	private final MainRouter mainRouter;
	private final Analytics analytics;

	@Inject
	AddGuestViewModel(
			final BaseActivity activity,
			final AccessManager accessManager,
			final VehicleUsersRepositoryRx vehicleUsersRepository,
			final CountriesRepository countriesRepository,
			final UserRepositoryRx userRepository,
			final MainRouter mainRouter,
			final Analytics analytics
			){
		super(activity, accessManager);
		this.vehicleUsersRepository = vehicleUsersRepository;
		this.userRepository = userRepository;
		this.countriesRepository = countriesRepository;
		this.mainRouter = mainRouter;
		this.analytics = analytics;
	}

	/**
	 * Each call re-emits the values and registers another country lookup.
	 */
	public void init(final Bundle bundle){
		if(bundle != null) {
			if(bundle.containsKey("from_phonebook")) {
				isFromPhonebook = bundle.getBoolean("from_phonebook");
			}
			// The phone number is read only when from_phonebook is true; otherwise
			// prefilledPhoneSubject never emits.
			if(isFromPhonebook) {
				if(bundle.containsKey("phone_number")) {
					prefilledPhoneNumber = bundle.getString("phone_number");
				}
			}
			if(bundle.containsKey("car_id")) {
				carID = bundle.getString("car_id");
			}
			if(bundle.containsKey("eula_link")) {
				eulaLink= bundle.getString("eula_link");
			}
		}
		if (isFromPhonebook) prefilledPhoneSubject.onNext(prefilledPhoneNumber);
		eulaLinkSubject.onNext(eulaLink);
		// Chain: the user leads to the national sales company, its country code is looked up as an
		// AuthCountry, and the result is delivered on the main thread because the subjects feed
		// the UI. On failure, onSuccess is skipped, so no prefix or flag is emitted.
		registerDisposable(userRepository.getUser()
				.map(User::getNationalSalesCompany)
				.flatMap(nationalSalesCompany -> countriesRepository.getAuthCountryByCode(nationalSalesCompany.getCountry().getCode()))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DefaultDisposableSingleObserver<AuthCountry>(getBaseActivity(), getAccessManager()){
					@Override
					public void onSuccess(AuthCountry authCountry) {
						super.onSuccess(authCountry);
						setCountryCode(authCountry);
					}
				}));
	}

	public Boolean isFromPhonebook() {
		return isFromPhonebook;
	}

	public Observable<Integer> getCountryFlag() {
		// hide() gives callers an observe-only view, so only this class can push values.
		return countryFlag.hide();
	}

	public Observable<String> getCodeCountry() {
		return fixedCountryPart.hide();
	}

	public Observable<String> getEulaLink() {
		return eulaLinkSubject.hide();
	}

	public Observable<String> getPrefilledPhone() {
		return prefilledPhoneSubject.hide();
	}

	public Observable<AddGuestEvent> getEvents() {
		return eventsSubj.hide();
	}

	public void addUser() {
		analytics.log(R.string.CarProfile_Users_AddUserAddButtonPushed);
		// ignoreElement drops the repository's result value, so only completion or error matters.
		// Errors go to ManageUsersNetworkErrorHandler.
		registerDisposable(vehicleUsersRepository.addVehicleUser(carID, userPhone)
				.ignoreElement()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new ProgressCompletableObserver(
									   getBaseActivity(),
									   new ManageUsersNetworkErrorHandler(getBaseActivity(), getAccessManager())){
					@Override
					public void onComplete() {
						super.onComplete();
						// close runs only from onComplete, so the screen is finished and the
						// result set only after a successful add.
						close();
					}
				}));
	}

	public void openCountries() {
		eventsSubj.onNext(AddGuestEvent.OPEN_COUNTRIES);
	}

	public void setCountryCode(AuthCountry authCountry) {
		// Phonebook launches get a bare "+" prefix and no flag; all other launches get both the
		// country's flag resource and its dial code.
		if (isFromPhonebook) {
			fixedCountryPart.onNext("+");
		} else {
			countryFlag.onNext(AuthCountryExt.getFlagResId(authCountry));
			fixedCountryPart.onNext(authCountry.dialCode);
		}
	}

	public void setCurrentPhone(CharSequence charSequence) {
		// toString snapshots the text, because a CharSequence such as an Editable can change
		// later. The equality check skips storing identical text.
		if (!userPhone.equals(charSequence.toString())) {
			userPhone = charSequence.toString();
		}
	}

	public void openEula() {
		// Passes the link read in init, which is "" if the Bundle had none.
		mainRouter.navigateTo(Screens.EULA.createAgreementInfoEulaScreen(eulaLink));
	}

	protected void close() {
		// The result carries the same car_id key that init read from the Bundle.
		Intent intent = new Intent();
		intent.putExtra("car_id", carID);
		getActivity().setResult(Activity.RESULT_OK, intent);
		getActivity().finish();
	}

	/**
	 * openCountries is the only sender of OPEN_COUNTRIES.
	 */
	public enum AddGuestEvent {OPEN_COUNTRIES}

}
