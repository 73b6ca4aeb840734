/*
 * Drives the service request history screen. It subscribes to the repository's stream of request
 * lists, wraps each request for display, and splits the requests into active and completed
 * sections with title rows. It then publishes the result to items, together with loading and empty
 * flags. While grouping, it also mirrors accepted requests of three types into the device calendar
 * and removes cancelled ones. openRequest routes a tapped request to its detail screen,
 * makeRequest offers a dialog to start a new request, and deleteRequest hands removal to the
 * history interactor.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvitec.sdk.model.RequestInfo;
import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.ServicesItemExt;
import com.ralvadex.dm.lib.appconfig.model.features.dealers.services.ServicesItem;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.credit.routing.CreditScreens;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceScreens;
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceScreens;
import com.ralvadex.dm.lib.features.model.ext.RequestInfoExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.services.interactors.ServiceHistoryInteractor;
import com.ralvadex.dm.lib.features.services.model.ServiceHistoryViewData;
import com.ralvadex.dm.lib.features.services.model.ZonedTimeSlot;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsScreens;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveScreens;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ServicesHistoryViewModel extends BaseViewModel {
    private final MainRouter router;
    private final VanillaServicesRepository servicesRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    /**
     * Starts true, so the screen is in the loading state before the first list arrives; only the
     * changes subscriber sets it to false.
     */
    public BehaviorSubject<Boolean> isDataLoading = BehaviorSubject.createDefault(true);
    /**
     * Holds no value until the first list arrives, then tells whether that grouped list has no
     * rows.
     */
    public BehaviorSubject<Boolean> isDataEmpty = BehaviorSubject.create();
    /**
     * Holds a mixed list of ListTitle header rows and ServiceHistoryViewData rows, and the whole
     * list is replaced on each emission.
     */
    public ObservableList<Object> items = new ObservableList<>();
    private Disposable listDisposable;
    private final ServiceHistoryInteractor historyInteractor;

    @Inject
    public ServicesHistoryViewModel(
            BaseActivity baseActivity,
            MainRouter router,
            AccessManager accessManager,
            ServiceHistoryInteractor historyInteractor,
            VanillaServicesRepository servicesRepository,
            VanillaUserVehiclesRepositoryRx userVehiclesRepository
    ) {
        super(baseActivity, accessManager);
        this.router = router;
        this.historyInteractor = historyInteractor;
        this.servicesRepository = servicesRepository;
        this.userVehiclesRepository = userVehiclesRepository;

        // Conversion and grouping run on the thread on which the repository emits; only the
        // subscriber moves to the main thread, because it updates the fields the view reads. This
        // subscription is handed to the base class through registerDisposable, as every other
        // subscription in this class is.
        registerDisposable(servicesRepository.getServicesRequestsChanges()
                .map(this::convertToViewData)
                .map(this::groupItems)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposable<List<Object>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onNext(List<Object> requestInfos) {
                        // The base DefaultDisposable handler runs first, then the list is
                        // published. isDataEmpty is computed from the grouped list, so any
                        // non-empty input gives false, because at least one title row is added.
                        super.onNext(requestInfos);
                        items.set(requestInfos);
                        isDataLoading.onNext(false);
                        isDataEmpty.onNext(requestInfos.isEmpty());
                    }
                }));
    }

    /**
     * Partitions the requests by RequestInfoExt.isActive into a new section and a history section.
     * Each section is sorted with the latest start time first and gets a title row only if it is
     * non-empty. For example, two active requests starting at 10:00 and 12:00 plus one inactive
     * request give: new title, 12:00, 10:00, completed title, inactive. Empty input returns an
     * empty list.
     */
    protected List<Object> groupItems(List<ServiceHistoryViewData> requestInfos) {

        List<Object> items = new ArrayList();

        if (!requestInfos.isEmpty()) {
            List<ServiceHistoryViewData> newItems = new ArrayList<>();
            List<ServiceHistoryViewData> historyItems = new ArrayList<>();

            for (ServiceHistoryViewData serviceHistoryViewData : requestInfos) {
                if (RequestInfoExt.isActive(serviceHistoryViewData.getUserHistoryItem())) newItems.add(serviceHistoryViewData);
                else historyItems.add(serviceHistoryViewData);

                // Calendar sync runs here as a side effect of grouping. Catching every Throwable
                // keeps a calendar failure from escaping map, which would end the changes stream
                // with an error; the failure is logged instead.
                try {
                    sendToCalendarEvent(serviceHistoryViewData);
                } catch (Throwable e) {
                    Timber.e(e);
                }
            }

            if (!newItems.isEmpty()) {
                items.add(new ListTitle(getBaseActivity().getString(R.string.new_requests_title)));
                // The comparator compares another to one, which reverses the natural order, so
                // later local start times come first; the history sort below uses the same rule.
                Collections.sort(newItems, (one, another) -> another.getLocalStartTime().compareTo(one.getLocalStartTime()));
                items.addAll(newItems);
            }

            if (!historyItems.isEmpty()) {
                items.add(new ListTitle(getBaseActivity().getString(R.string.completed_requests)));
                Collections.sort(historyItems, (one, another) -> another.getLocalStartTime().compareTo(one.getLocalStartTime()));
                items.addAll(historyItems);
            }
        }
        return items;
    }

    /**
     * Produces one ServiceHistoryViewData per RequestInfo, in input order; the order has no effect
     * on the display because groupItems sorts the rows afterwards.
     */
    protected List<ServiceHistoryViewData> convertToViewData(List<RequestInfo> requestInfos) {
        List<ServiceHistoryViewData> listViewData = new ArrayList<>();
        for (RequestInfo requestInfo : requestInfos) {
            listViewData.add(new ServiceHistoryViewData(requestInfo));
        }
        return listViewData;
    }

    /**
     * For SERVICE, INSURANCE, SERVICE_MAINTENANCE and AUTO_PART, the full request is loaded first
     * to find its vehicle. TEST_DRIVE, CREDIT and LIFESTYLE navigate straight to their screen by
     * id, and any other type does nothing.
     */
    public void openRequest(RequestInfo item) {
        switch (item.getRequestType()) {
            case SERVICE:
                // Loads the request, then its vehicle by vehicle id. A failure in either step
                // becomes an empty Optional, so the user still reaches the request screen and the
                // error does not stop navigation.
                registerDisposable(servicesRepository.getServiceRequest(item.getId())
                        .flatMap(serviceRequest -> userVehiclesRepository.getVehicle(serviceRequest.getVehicleId()))
                        .map(Optional::of)
                        .onErrorReturnItem(Optional.<UserVehicle>empty())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<Optional<UserVehicle>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(Optional<UserVehicle> userVehicleOptional) {
                                super.onSuccess(userVehicleOptional);
                                // Only a vehicle that is found and is in the UNPROVEN state
                                // diverts to the proof of ownership notice. An empty Optional or
                                // any other state opens the repair screen for this request id.
                                if (userVehicleOptional.isPresent() && userVehicleOptional.get().getUserVehicleState() == UserVehicleState.UNPROVEN)
                                    router.navigateTo(Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(userVehicleOptional.get()));
                                else
                                    router.navigateTo(Screens.REPAIR.createRepairScreenByServiceId(item.getId()));
                            }
                        }));
                break;
            case INSURANCE:
                // Follows the same flow as the SERVICE case, but loads the insurance request and
                // otherwise opens the insurance screen.
                registerDisposable(servicesRepository.getInsuranceRequest(item.getId())
                        .flatMap(serviceRequest -> userVehiclesRepository.getVehicle(serviceRequest.getVehicleId()))
                        .map(Optional::of)
                        .onErrorReturnItem(Optional.<UserVehicle>empty())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<Optional<UserVehicle>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(Optional<UserVehicle> userVehicleOptional) {
                                super.onSuccess(userVehicleOptional);
                                if (userVehicleOptional.isPresent() && userVehicleOptional.get().getUserVehicleState() == UserVehicleState.UNPROVEN)
                                    router.navigateTo(Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(userVehicleOptional.get()));
                                else
                                    router.navigateTo(InsuranceScreens.createInsuranceScreenByServiceId(item.getId()));
                            }
                        }));
                break;
            case SERVICE_MAINTENANCE:
                // Follows the same flow as the SERVICE case, but loads the maintenance request and
                // otherwise opens the maintenance screen.
                registerDisposable(servicesRepository.getMaintenanceRequest(item.getId())
                        .flatMap(serviceRequest -> userVehiclesRepository.getVehicle(serviceRequest.getVehicleId()))
                        .map(Optional::of)
                        .onErrorReturnItem(Optional.<UserVehicle>empty())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<Optional<UserVehicle>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(Optional<UserVehicle> userVehicleOptional) {
                                super.onSuccess(userVehicleOptional);
                                if (userVehicleOptional.isPresent() && userVehicleOptional.get().getUserVehicleState() == UserVehicleState.UNPROVEN)
                                    router.navigateTo(Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(userVehicleOptional.get()));
                                else
                                    router.navigateTo(MaintenanceScreens.createMaintenanceScreenByServiceId(item.getId()));
                            }
                        }));
                break;
            case AUTO_PART:
                // Follows the same flow as the SERVICE case, but loads the auto part request and
                // otherwise opens the spare parts screen.
                registerDisposable(servicesRepository.getAutoPartRequest(item.getId())
                        .flatMap(serviceRequest -> userVehiclesRepository.getVehicle(serviceRequest.getVehicleId()))
                        .map(Optional::of)
                        .onErrorReturnItem(Optional.<UserVehicle>empty())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<Optional<UserVehicle>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(Optional<UserVehicle> userVehicleOptional) {
                                super.onSuccess(userVehicleOptional);
                                if (userVehicleOptional.isPresent() && userVehicleOptional.get().getUserVehicleState() == UserVehicleState.UNPROVEN)
                                    router.navigateTo(Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(userVehicleOptional.get()));
                                else
                                    router.navigateTo(SparePartsScreens.createSparePartsScreenByServiceId(item.getId()));
                            }
                        }));
                break;
            case TEST_DRIVE:
                router.navigateTo(TestDriveScreens.createTestDriveScreenByServiceId(item.getId()));
                break;
            case CREDIT:
                router.navigateTo(CreditScreens.createCreditScreenByServiceId(item.getId()));
                break;
            // Execution continues into default, which only breaks, so nothing else runs after this
            // navigation.
            case LIFESTYLE:
                router.navigateTo(Screens.LIFESTYLE.createLifestyleScreenByServiceId(item.getId()));
            default:
                break;
        }
    }

    /**
     * Loads the services list allowed by settings, then opens the selection dialog on the main
     * thread after the progress observer's base onSuccess has run.
     */
    public void makeRequest() {
        registerDisposable(servicesRepository.getServicesListBySettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<List<ServicesItem>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(List<ServicesItem> servicesItems) {
                        super.onSuccess(servicesItems);
                        showRequestsDialog(servicesItems);
                    }
                }));
    }

    private void showRequestsDialog(List<ServicesItem> dataList) {
        // Each row uses the item_services_request_list layout and shows the icon and title that
        // ServicesItemExt gives for the item.
        BaseListAdapter<ServicesItem> adapter = new BaseListAdapter<ServicesItem>(getContext(), dataList, R.layout.item_services_request_list) {
            @Override
            public void bindView(View view, int position, ServicesItem item) {
                ((ImageView) view.findViewById(R.id.icon)).setImageResource(ServicesItemExt.getIcon(item));
                ((TextView) view.findViewById(R.id.title)).setText(ServicesItemExt.getTitle(item));
            }
        };

        final DmBaseListDialog<ServicesItem> dialog = new DmBaseListDialog<>(getContext(), adapter, getBaseActivity().getString(R.string.make_request));
        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<ServicesItem>() {
            @Override
            public void onSelect(ServicesItem value) {
                // Maps the chosen item to the screen that creates a new request: REPAIR opens
                // repair, LOAN opens credit and SPARE_PARTS opens spare parts. screen stays null
                // only for a value with no case here, and it is then passed to navigateTo as it
                // is.
                ScreenStruct screen = null;
                switch (value) {
                    case TEST_DRIVE:
                        screen = TestDriveScreens.createTestDriveScreen();
                        break;
                    case REPAIR:
                        screen = Screens.REPAIR.createRepairScreen();
                        break;
                    case INSURANCE:
                        screen = InsuranceScreens.createInsuranceScreen();
                        break;
                    case MAINTENANCE:
                        screen = MaintenanceScreens.createMaintenanceScreen();
                        break;
                    case LOAN:
                        screen = CreditScreens.createCreditScreen();
                        break;
                    case SPARE_PARTS:
                        screen = SparePartsScreens.createSparePartsScreen();
                        break;
                    case LIFESTYLE:
                        screen = Screens.LIFESTYLE.createLifestyleScreen();
                        break;
                }

                router.navigateTo(screen);
            }

            @Override
            public void onCancel() {}
        });

        dialog.show();
    }

    /**
     * Runs the deletion through the interactor with a progress observer. Both completion and
     * failure are only logged, and items is not changed here, so the shown list changes only when
     * the changes stream emits again.
     */
    public void deleteRequest(ServiceHistoryViewData item) {
        registerDisposable(
            historyInteractor.deleteRequest(item.getUserHistoryItem())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        Timber.d("Deletion completed");
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        Timber.e(ex, "Deletion failed");
                    }
                })
        );
    }

    /**
     * Adds or removes a calendar event for one request, and only when both calendar read and write
     * permissions are granted. Only SERVICE_MAINTENANCE, TEST_DRIVE and SERVICE requests are
     * considered. ACCEPTED or ACCEPTED_WITH_CHANGES adds an event, CANCELLED deletes it, and any
     * other state leaves the calendar alone. Because groupItems calls this for every request on
     * every emission, each matching request is sent again whenever the list changes.
     */
    private void sendToCalendarEvent(ServiceHistoryViewData item) {

        if (Utils.hasCalendarWritePermission(getBaseActivity()) && Utils.hasCalendarReadPermissions(getBaseActivity())) {
            RequestInfo requestInfo = item.getUserHistoryItem();
            if ((requestInfo.getRequestType() == RequestType.SERVICE_MAINTENANCE)
                    || (requestInfo.getRequestType() == RequestType.TEST_DRIVE)
                    || (requestInfo.getRequestType() == RequestType.SERVICE)) {
                if ((requestInfo.getStatus() == RequestState.ACCEPTED) ||
                        (requestInfo.getStatus() == RequestState.ACCEPTED_WITH_CHANGES)) {
                    ZonedTimeSlot zonedTimeSlot = new ZonedTimeSlot(requestInfo.getDateStart(),
                            requestInfo.getDateEnd());
                    // A null dealer name or address becomes an empty string, so the formatted
                    // description never gets a null argument.
                    String dealerName = requestInfo.getDealer().getName() != null ? requestInfo.getDealer().getName() : "";
                    String dealerAddress = requestInfo.getDealer().getAddress() != null ? requestInfo.getDealer().getAddress() : "";
                    String requestPhoneNumber = "";
                    String description = getActivity().getString(R.string.request_notification_calendar_message,
                            dealerName, dealerAddress, requestPhoneNumber);

                    // Two reminder values, 1440 and then 120, are passed to the calendar helper in
                    // that order.
                    ArrayList<Integer> reminders = new ArrayList<>();
                    reminders.add(1440);
                    reminders.add(120);

                    // The event title is the request type label from item.getTypeRes. The event is
                    // keyed by requestInfo.getId(), the same id that the CANCELLED branch passes
                    // to deleteEventFromCalendar.
                    Utils.addEventToCalender(getBaseActivity(), getString(item.getTypeRes()), description, zonedTimeSlot, requestInfo.getId(), reminders);

                } else if (requestInfo.getStatus() == RequestState.CANCELLED) {
                    Utils.deleteEventFromCalendar(getBaseActivity(), requestInfo.getId());
                }
            }
        }
    }
}
