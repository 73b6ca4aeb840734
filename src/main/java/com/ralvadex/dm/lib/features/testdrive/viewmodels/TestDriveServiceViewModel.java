/*
 * Drives the test-drive booking flow as an ordered list of steps: brand, car, car details, dealer,
 * time, confirmation and result. Each step carries a state string that showState turns into router
 * navigation. A creation flow starts in initCreator, which builds a record from the init state's
 * vehicle and dealer ids and advances. A viewing flow starts in initViewer, which loads an
 * existing request and rebuilds the record through the same createRecordByRequest. The select
 * methods change the shared serviceRecord in place, publish it on serviceRecordSubj and call
 * goToNextStep. enroll sends the booking, and erase cancels or deletes a viewed one.
 */
package com.ralvadex.dm.lib.features.testdrive.viewmodels;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogType;
import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DepartmentType;
import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.TestDriveCreateRequest;
import com.melvitec.sdk.model.TestDriveRequest;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.OnBackPressedHandler;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.EmployeeUtils;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.DealerBasedServiceViewModel;
import com.ralvadex.dm.lib.features.testdrive.model.TestDriveRegistrationRecord;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class TestDriveServiceViewModel
		extends DealerBasedServiceViewModel<com.ralvadex.dm.lib.features.testdrive.model.InitState, TestDriveRegistrationRecord>
		implements OnBackPressedHandler {

	/**
	 * State keys carried by the steps in createSteps and matched in showState; CAR_DETAILS has no
	 * matching key-based step factory and is created inline.
	 */
	public final static String CAR = "car";
	public static final String BRAND = "brand";
	public static final String CAR_DETAILS = "car_details";
	public static final String DEALER = "dealer";
	public static final String DATE = "date";

	private VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
	private VanillaDealersRepository dealersRepository;

	private ValuesFormatter formatter;
	private MainRouter router;
	private Analytics analytics;

	@Inject
	public TestDriveServiceViewModel(BaseActivity activity,
	                                 AccessManager accessManager,
	                                 Analytics analytics,
	                                 MainRouter router,
	                                 VanillaServicesRepository servicesRepositoryRx,
	                                 VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
	                                 VanillaDealersRepository dealersRepository,
	                                 ValuesFormatter formatter) {
		super(activity, accessManager, servicesRepositoryRx, vanillaDictionariesRepository);
		this.analytics = analytics;
		this.router = router;
		this.vanillaDictionariesRepository = vanillaDictionariesRepository;
		this.dealersRepository = dealersRepository;
		this.formatter = formatter;
		// Every record emission re-notifies the bound time property, so getTime is re-evaluated
		// whenever any select method or loader publishes the record.
		registerDisposable(serviceRecordSubj.subscribe(record -> {
			notifyPropertyChanged(BR.time);
		}));
	}

	@Override
	protected void showState(String state) {
		// BRAND, CAR and DATE push a new screen, while CAR_DETAILS replaces the current one; any
		// other key, such as the dealer step, is handed to the base class.
		switch (state) {
			case BRAND:
				router.navigateTo("KEY_BRAND");
				break;
			case CAR:
				router.navigateTo("KEY_CARS");
				break;
			case CAR_DETAILS:
				// Without a chosen vehicle there is nothing to show, so this state then performs
				// no navigation at all.
				if (serviceRecord.getCatalogVehicle() != null) {
					final Bundle bundle = new Bundle();
					bundle.putSerializable("CATALOG_VEHICLE", serviceRecord.getCatalogVehicle());
					router.replaceScreen(new ScreenStruct("KEY_CAR_DETAILS", bundle));
				}
				break;
			case DATE:
				router.navigateTo("KEY_TIME");
				break;
			default:
				super.showState(state);
		}
	}

	@Override
	public void initCreator(com.ralvadex.dm.lib.features.testdrive.model.InitState addingState) {
		super.initCreator(addingState);
		setDataLoaded(true);
		// "loading" is published before the asynchronous record build, which later ends in
		// goToNextStep.
		registrationStateSubj.onNext("loading");
		TestDriveRequest request = new TestDriveRequest();
		request.setVehicleId(addingState.getCatalogVehicleId());
		request.setDealerId(addingState.getDealerId());
		// The record built from the init ids is zipped with the dealer's test-drive brands, and
		// both must succeed before onSuccess runs.
		registerDisposable(
				Single.just(request)
						.flatMap(this::createRecordByRequest)
						.zipWith(vanillaDictionariesRepository.getBrandsForSpecifiedTypeCatalogVehicle(CatalogType.TEST_DRIVE, addingState.getDealerId()), (record, brands) -> {
							// A brand is preselected only when the list has exactly one entry:
							// with 1 brand it is set, while with 0 or 3 the brand stays null and
							// the brand step still runs.
							record.setBrand(brands.size() == 1 ? brands.get(0) : null);
							return record;
						})
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeWith(new DefaultDisposableSingleObserver<TestDriveRegistrationRecord>(getBaseActivity(), getAccessManager()) {
							@Override
							public void onSuccess(final TestDriveRegistrationRecord record) {
								super.onSuccess(record);
								// The record is stored before it is published and before
								// advancing, because the steps' needRun checks read serviceRecord.
								TestDriveServiceViewModel.this.serviceRecord = record;
								TestDriveServiceViewModel.this.serviceRecordSubj.onNext(TestDriveServiceViewModel.this.serviceRecord);
								goToNextStep();
							}
						}));
	}

	@Override
	protected TestDriveRegistrationRecord getNewServiceRecord() {
		return new TestDriveRegistrationRecord();
	}

	@Override
	protected void erase() {
		// Only a viewed, existing request can be erased; in the creation flow this returns without
		// doing anything.
		if (!isViewOnly || getServiceId() == null) return;
		Completable deleteAction;
		// isCompleted is set in initViewer for CANCELLED or DONE requests, and these are only
		// deleted. Active ones are cancelled first, and andThen starts the delete only after the
		// cancel completes, so a failed cancel skips the delete.
		if (isCompleted.get()) {
			deleteAction = servicesRepository.deleteRequests(getObjectForDelete(getServiceId()));
		} else {
			deleteAction = servicesRepository.cancelTestdriveRequest(getServiceId())
							.andThen(servicesRepository.deleteRequests(getObjectForDelete(getServiceId())));
		}
		registerDisposable(deleteAction.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
					@Override
					public void onComplete() {
						super.onComplete();
						// "stop" is published only after the whole chain completes on the main
						// thread.
						registrationStateSubj.onNext("stop");
					}
				}));
	}

	@Override
	public void onBack() {
		// The back press is logged before the base handler runs.
		analytics.log(R.string.TestDrive_CheckDetails_BackButtonPushed);
		super.onBack();
	}

	@Override
	public void share() {
	}

	protected Single<TestDriveRegistrationRecord> createRecordByRequest(final TestDriveRequest request) {
		// Zips four sources: the request, an optional trimmed vehicle, the dealer and the
		// salesman. The three lookups replace errors with empty placeholders, so only an empty
		// Optional, a blank Dealer or EmployeeUtils.NULL marks a value as missing. The salesman is
		// fetched only when both a dealer id and a salesman id are present.
		return Single.zip(
				Single.just(request),//1
				request.getVehicleId() != null ? vanillaDictionariesRepository
						.getCatalogVehicleInfo(CatalogType.TEST_DRIVE, request.getVehicleId()).map(catalogVehicleFull -> {
							// Copies the summary fields of the full catalog entry into a plain
							// CatalogVehicle, keeping only the first thumbnail when one exists.
							final CatalogVehicle catalogVehicle = new CatalogVehicle();
							catalogVehicle.setId(catalogVehicleFull.getId());
							catalogVehicle.setCurrencySymbol(catalogVehicleFull.getCurrencySymbol());
							catalogVehicle.setDealersCount(catalogVehicleFull.getDealersCount());
							catalogVehicle.setName(catalogVehicleFull.getName());
							catalogVehicle.setPrice(catalogVehicleFull.getPrice());
							if (catalogVehicleFull.getThumbnails() != null && !catalogVehicleFull.getThumbnails().isEmpty())
								catalogVehicle.setThumbnail(catalogVehicleFull.getThumbnails().get(0));
							return catalogVehicle;
						}).map(Optional::ofNullable).onErrorReturn((Throwable throwable) -> Optional.<CatalogVehicle>empty()) : Single
						.just(Optional.<CatalogVehicle>empty()),//2
				request.getDealerId() != null ? dealersRepository.getDealer(request.getDealerId()).onErrorReturn((Throwable throwable) -> new Dealer()) : Single
						.just(new Dealer()),//3
				(request.getDealerId() == null || request.getSalesmanId() == null) ? Single
						.just(EmployeeUtils.NULL) : dealersRepository.getDealerDepartments(request.getDealerId())
						.map(items -> EmployeeUtils.findEmployee(items, DepartmentType.SALESMAN, request.getSalesmanId()))
						.onErrorReturn((Throwable throwable) -> EmployeeUtils.NULL),//4
				(rx, catVeh, dealer, salesman) -> {
					// Placeholder values are filtered out here, so the record's vehicle, dealer
					// and salesman stay unset rather than holding empty objects.
					final TestDriveRegistrationRecord record = new TestDriveRegistrationRecord();
					if (catVeh.isPresent()) {
						record.setCatalogVehicle(catVeh.get());
					}
					if (!DealerExt.isNull(dealer)) {
						record.setDealer(dealer);
					}
					if (!EmployeeUtils.isNULL(salesman)) {
						record.setSalesman(salesman);
					}
					// Times need the dealer's offset, so they are kept only when a real dealer was
					// found. For example, a start of 10:00Z with utcDiff 3 becomes 13:00+03:00,
					// the same instant shown in dealer time.
					if (rx.getDateStart() != null && record.getDealer() != null) {
						final OffsetDateTime time =
								rx.getDateStart().toOffsetDateTime().withOffsetSameInstant(ZoneOffset.ofHours(record.getDealer().getUtcDiff()));
						record.setBegin(time);
					}
					if (rx.getDateEnd() != null && record.getDealer() != null) {
						final OffsetDateTime time =
								rx.getDateEnd().toOffsetDateTime().withOffsetSameInstant(ZoneOffset.ofHours(record.getDealer().getUtcDiff()));
						record.setEnd(time);
					}
					// The show type is likewise dropped when there is no dealer.
					if (rx.getShowType() != null && record.getDealer() != null) {
						record.setShowType(rx.getShowType());
					}
					return record;
				});
	}

	@Override
	public void initViewer(final String serviceId) {
		super.initViewer(serviceId);
		// Data is marked as not loaded until the rebuilt record arrives in onSuccess.
		setDataLoaded(false);
		registerDisposable(servicesRepository.getTestdriveRequest(serviceId)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSuccess((TestDriveRequest rx) -> {
					// This flag decides in erase whether a cancel call precedes the delete.
					isCompleted.set(rx.getStatus() == RequestState.CANCELLED || rx.getStatus() == RequestState.DONE);
					status.set(getFormattedStatus(rx.getStatus()));
				}).flatMap(this::createRecordByRequest).subscribeWith(new DefaultDisposableSingleObserver<TestDriveRegistrationRecord>(getBaseActivity(), getAccessManager()) {
					@Override
					public void onSuccess(final TestDriveRegistrationRecord record) {
						super.onSuccess(record);
						TestDriveServiceViewModel.this.serviceRecord = record;
						TestDriveServiceViewModel.this.serviceRecordSubj.onNext(TestDriveServiceViewModel.this.serviceRecord);
						setDataLoaded(true);
					}
				}));
	}

	@Bindable
	public CharSequence getTime() {
		// The formatter combines begin, end and show type. A non-empty result gets the dealer's
		// UTC offset added in the secondary text colour, and an empty or null result is returned
		// unchanged.
		final String time = formatter.formatTimeslots(serviceRecord.getBegin(), serviceRecord.getEnd(), serviceRecord.getShowType());
		if (Utils.isNotNullAndEmpty(time)) {
			int color = ContextCompat.getColor(getContext(), R.color.txt_secondary);
			return DealerExt.getUTCOffset(serviceRecord.getDealer(), time, color);
		} else {
			return time;
		}
	}

	/**
	 * Each select method follows the same order: change the record, publish it, then advance the
	 * step.
	 */
	public void selectTimeslot(OffsetDateTime begin, OffsetDateTime end, TimeSlotsShowType type) {
		serviceRecord.setBegin(begin);
		serviceRecord.setEnd(end);
		serviceRecord.setShowType(type);
		serviceRecordSubj.onNext(serviceRecord);
		goToNextStep();
	}

	public void selectBrand(Brand brand) {
		serviceRecord.setBrand(brand);
		serviceRecordSubj.onNext(serviceRecord);
		goToNextStep();
	}

	public void selectCatalogVehicle(CatalogVehicle catalog) {
		serviceRecord.setCatalogVehicle(catalog);
		serviceRecordSubj.onNext(serviceRecord);
		goToNextStep();
	}

	public Observable<List<CatalogVehicle>> getTestDriveCars() {
		// With no brand chosen this emits an empty list. Otherwise the dealer id filters the
		// catalog when a dealer is set, or null is passed, and the query runs on the io scheduler.
		return serviceRecord.getBrand() != null ? vanillaDictionariesRepository.getAllCatalogsSpecifiedTypeForBrand
				(CatalogType.TEST_DRIVE, serviceRecord.getBrand().getId(), serviceRecord.getDealer() != null ? serviceRecord.getDealer().getId() : null)
				.subscribeOn(Schedulers.io()).toObservable() : Observable.just(new ArrayList<>());
	}

	@Override
	public void selectDealer(Dealer dealer) {
		serviceRecord.setDealer(dealer);
		this.serviceRecordSubj.onNext(serviceRecord);
		goToNextStep();
	}

	public void enroll() {
		// enroll expects a vehicle, a dealer, begin and end on the record, and does nothing in
		// view-only mode.
		if (isViewOnly) return;
		analytics.log(R.string.TestDrive_CheckDetails_EnrollButtonPushed);
		// The send button stays disabled until onError re-enables it or the final step runs again.
		setSendRequestActive(false);
		final TestDriveCreateRequest request = new TestDriveCreateRequest();
		request.setVehicleId(serviceRecord.getCatalogVehicle().getId());
		request.setDealerId(serviceRecord.getDealer().getId());
		final org.threeten.bp.OffsetDateTime beginOffsetDateTime = serviceRecord.getBegin();
		// The wall-clock fields of begin are reused, with seconds and nanoseconds zeroed, and
		// placed in the dealer's offset whatever offset begin carried. For example, 14:30:45+05:00
		// with utcDiff 3 becomes 14:30:00+03:00.
		final org.threeten.bp.ZonedDateTime beginZonedDateTime = ZonedDateTime.of(beginOffsetDateTime.getYear(),
				beginOffsetDateTime.getMonth().getValue(),
				beginOffsetDateTime.getDayOfMonth(),
				beginOffsetDateTime.getHour(),
				beginOffsetDateTime.getMinute(),
				0,
				0,
				ZoneId.ofOffset("UTC", ZoneOffset.ofHours(serviceRecord.getDealer().getUtcDiff())));
		final OffsetDateTime endOffsetDateTime = serviceRecord.getEnd();
		final org.threeten.bp.ZonedDateTime endZonedDateTime = ZonedDateTime.of(endOffsetDateTime.getYear(),
				endOffsetDateTime.getMonth().getValue(),
				endOffsetDateTime.getDayOfMonth(),
				endOffsetDateTime.getHour(),
				endOffsetDateTime.getMinute(),
				0,
				0,
				ZoneId.ofOffset("UTC", ZoneOffset.ofHours(serviceRecord.getDealer().getUtcDiff())));
		request.setDateStart(beginZonedDateTime.withFixedOffsetZone());
		request.setDateEnd(endZonedDateTime.withFixedOffsetZone());
		// A salesman id is sent only for an employee from the SALESMAN department.
		if (serviceRecord.getSalesman() != null && serviceRecord.getSalesman().getDepartmentType() == DepartmentType.SALESMAN) {
			request.setSalesmanId(serviceRecord.getSalesman().getId());
		}
		// The create response is discarded, and the dealers' favourites are notified only after
		// creation succeeds. The step advances only when both steps complete.
		registerDisposable(servicesRepository.createTestdriveRequest(request)
				.ignoreElement()
				.andThen(Completable.fromAction(dealersRepository::notifyDealersFavoritesChanged))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
					@Override
					public void onComplete() {
						super.onComplete();
						goToNextStep();
					}

					@Override
					public void onError(Throwable error) {
						super.onError(error);
						setSendRequestActive(true);
					}
				}));
	}

	public void stop() {
		registrationStateSubj.onNext("stop");
	}

	public void next() {
		goToNextStep();
	}

	@Override
	protected List<ServiceStep> createSteps() {
		// goToNextStep walks these in list order, so the indices in the comments are the flow
		// order.
		final List<ServiceStep> steps = new ArrayList<>();
		steps.add(createSelectBrandStep());//0
		steps.add(createSelectTestDriveCar());//1
		steps.add(new ServiceStep(CAR_DETAILS));//2
		steps.add(createDealerStep());//3
		steps.add(createSelectTimeStep());//4
		steps.add(createFinalStep());//5
		steps.add(createResultStep());//6
		return steps;
	}

	protected ServiceStep createResultStep() {
		return new ServiceStep("success");
	}

	protected ServiceStep createFinalStep() {
		// Each time the confirmation step runs it re-enables sending, which also recovers from an
		// earlier failed enroll.
		return new ServiceStep("result") {
			@Override
			public void run() {
				super.run();
				setSendRequestActive(true);
			}
		};
	}

	protected ServiceStep createSelectTimeStep() {
		return new ServiceStep(DATE) {


			@Override
			public void clear() {
				// Clearing this step drops only the chosen slot; the show type is kept.
				serviceRecord.setBegin(null);
				serviceRecord.setEnd(null);
			}
		};
	}

	protected ServiceStep createSelectTestDriveCar() {
		return new ServiceStep(CAR) {
			@Override
			public boolean needRun() {
				// The car step is skipped when the init state already names a vehicle.
				return initState.getCatalogVehicleId() == null;
			}

			@Override
			public void clear() {
				// Clearing the car also clears the brand, so going back past this step forces
				// brand selection again.
				serviceRecord.setCatalogVehicle(null);
				serviceRecord.setBrand(null);
			}
		};
	}

	protected ServiceStep createSelectBrandStep() {
		return new ServiceStep(BRAND) {
			@Override
			public boolean needRun() {
				// The brand step is skipped when a vehicle id was supplied or a brand is already
				// set, for example one preselected in initCreator because only one brand exists.
				return initState.getCatalogVehicleId() == null && serviceRecord.getBrand() == null;
			}

			@Override
			public void clear() {
				serviceRecord.setBrand(null);
			}

		};
	}

	protected List<Request> getObjectForDelete(String id) {
		// The delete call takes a list, so the single id is wrapped with the TEST_DRIVE type.
		return Collections.singletonList(new Request(id, RequestType.TEST_DRIVE));
	}


}
