/*
 * Declares the Toothpick bindings for the insurance screens and supplies three view models through
 * providers that adapt shared view model classes to the insurance flow. The navigator, the wizard
 * and the interactor are single instances within the scope. So the activity, the vehicle list, the
 * success screen and the attachment view model all read and drive the same flow state. Each
 * provider receives its dependencies by field injection when it is created, and only then is get()
 * called.
 */
package com.ralvadex.dm.lib.features.insurance.di;

import android.os.Bundle;

import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceNavigator;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceSelectDealerViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectUserVehicleBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class InsuranceModule extends ActivityModule {

	public InsuranceModule(BaseActivity baseActivity) {
		super(baseActivity);

		//dealer selection
		bind(SelectDealerViewModel.class).to(InsuranceSelectDealerViewModel.class);
		//car selection
		bind(SelectUserVehicleBaseViewModel.class).toProvider(SelectUserVehicleBaseViewModelProvider.class);
		// Neither of these two bindings is marked as a singleton, so each request for one of these
		// view models can call get() again and build a new anonymous instance.
		bind(ServiceRequestResultViewModel.class).toProvider(ServiceRequestResultViewModelProvider.class);
		// Bound to itself, so the class's own injectable constructor and fields are used.
		bind(InsuranceRequestDetailsViewModel.class);

		bind(InsuranceNavigator.class).singletonInScope();
		bind(InsuranceWizard.class).singletonInScope();
		bind(InsuranceInteractor.class).singletonInScope();
		// providesSingletonInScope keeps the first view model that get() returns and reuses it
		// across the scope. Every consumer therefore works with the attachment list taken from the
		// interactor at the first request.
		bind(AttachmentViewModel.class).toProvider(AttachmentViewModelProvider.class).providesSingletonInScope();
	}

	/**
	 * Adapts the vehicle picker to insurance. It lists the interactor's vehicles and, when a
	 * vehicle is picked, records it; if the service record has no dealer yet, it first looks up
	 * dealers for that vehicle.
	 */
	static class SelectUserVehicleBaseViewModelProvider implements Provider<SelectUserVehicleBaseViewModel> {

		@Inject NscIdProvider nscIdProvider;
		@Inject VanillaDealersRepository dealersRepository;
		@Inject ApplicationRepositoryRx applicationRepository;
		@Inject VanillaUserVehiclesRepositoryRx userVehiclesRepository;
		@Inject MainRouter router;
		@Inject BaseActivity baseActivity;
		@Inject AccessManager accessManager;
		@Inject InsuranceWizard insuranceWizard;
		@Inject InsuranceInteractor insuranceInteractor;
		@Inject LocationRepository locationRepository;

		@Override
		public SelectUserVehicleBaseViewModel get() {
			return new SelectUserVehicleBaseViewModel(baseActivity, accessManager, userVehiclesRepository, router) {

				private RxPermissions rxPermissions;

				@Override
				public void init(Bundle savedInstanceState) {
					// RxPermissions is created before super.init, so it already exists while the
					// base initialisation runs.
					rxPermissions = new RxPermissions(getBaseActivity());
					super.init(savedInstanceState);
				}

				@Override
				public int getEmptyScreenNameResId() {
					return R.string.Screen_Insurance_AddCarToProceed;
				}

				@Override
				public int getListScreenNameResId() {
					return R.string.Screen_Insurance_ChooseCar;
				}

				@Override
				protected void onUserVehicleSelected(UserVehicle userVehicle) {
					// When the service record already names a dealer, no lookup is needed and the
					// wizard moves on at once.
					if (insuranceInteractor.getServiceRecord().getDealer() != null) {
						insuranceInteractor.selectUserVehicle(userVehicle);
						insuranceWizard.onUserVehicleSelected();
					}
					else {
						// Dealer results are delivered on the Android main thread, where the
						// interactor and wizard calls below run. The subscription is registered on
						// the view model.
						registerDisposable(
								insuranceInteractor.getDealers(userVehicle)
										.observeOn(AndroidSchedulers.mainThread())
										.subscribeWith(new DefaultDisposableSingleObserver<DealerSearchResponse>(baseActivity, accessManager) {
											@Override
											public void onSuccess(DealerSearchResponse dealerSearchResponse) {
												super.onSuccess(dealerSearchResponse);

												insuranceInteractor.selectUserVehicle(userVehicle);

												// A single dealer is selected automatically. Zero or
												// several leave the dealer unset. For example, a
												// result list of size 1 selects element 0, then
												// calls onDealerVehicleSelected and
												// onUserVehicleSelected in that order. A list of
												// size 3 calls only onUserVehicleSelected.
												if (dealerSearchResponse.getResult().size() == 1) {
													insuranceInteractor.selectDealer(dealerSearchResponse.getResult().get(0));
													insuranceWizard.onDealerVehicleSelected();
												}

												insuranceWizard.onUserVehicleSelected();
											}
										})
						);
					}

				}

				@Override
				public Observable<List<UserVehicle>> getData() {
					// take(1) completes after the first list, so later changes to the interactor's
					// vehicles do not refresh this screen.
					return insuranceInteractor.getUserVehicles().take(1);
				}

				@Override
				public void navigateBack() {
					insuranceWizard.back();
				}

				@Override
				public NavigationState getNavigationState() {
					// Shows a back arrow on later wizard steps and a close button on the first
					// step.
					return insuranceWizard.notFirstStep() ?
							NavigationState.BACK :
							NavigationState.CLOSE;
				}
			};
		}
	}

	/**
	 * Builds the success screen view model. It logs an analytics event when it is created and
	 * another when the user accepts, and accepting stops the wizard.
	 */
	static class ServiceRequestResultViewModelProvider implements Provider<ServiceRequestResultViewModel> {

		@Inject BaseActivity baseActivity;
		@Inject InsuranceWizard insuranceWizard;
		@Inject AccessManager accessManager;
		@Inject Analytics analytics;

		@Override
		public ServiceRequestResultViewModel get() {
			return new ServiceRequestResultViewModel(baseActivity, accessManager) {

				{
					// The instance initialiser logs the opened event each time get() builds a view
					// model, not when the screen is actually displayed.
					analytics.log(R.string.Insurance_Success_ScreenOpened);
				}

				@Override
				public int getImage() {
					return R.drawable.ic_big_insurance_sent;
				}

				@Override
				public void accept() {
					// The button event is logged before the wizard is stopped.
					analytics.log(R.string.Insurance_Success_OKButtonPushed);
					insuranceWizard.stop();
				}

				@Override
				public Integer getScreenNameResId() {
					return R.string.Screen_Insurance_Created;
				}
			};
		}
	}

	/**
	 * Creates the attachment view model over the interactor's attached photos. Because the binding
	 * is an in-scope singleton, this get() normally runs once per scope.
	 */
	static class AttachmentViewModelProvider implements Provider<AttachmentViewModel> {

		@Inject BaseActivity activity;
		@Inject AccessManager accessManager;
		@Inject MainRouter router;
		@Inject ApplicationRepositoryRx appRepo;
		@Inject InsuranceInteractor interactor;

		@Override
		public AttachmentViewModel get() {
			// getAttachedPhotos is called once, here, so the view model holds whatever the
			// interactor returned at that moment.
			return new AttachmentViewModel(activity, accessManager, router, appRepo, interactor.getAttachedPhotos());
		}
	}

}
