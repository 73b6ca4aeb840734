/*
 * Drives a paged list of one vehicle's service history. init takes the vehicle from the bundle and
 * calls reload, which resets paging, clears the list and calls load. load shows a placeholder row
 * and requests the page at the current offset through the interactor. Each response updates the
 * last-update date through app settings and then goes to handleLoadedData. That method swaps the
 * trailing placeholder or load-more row for the new items, advances skip and appends a load-more
 * row while more remain. dataState, inherited from the base class, is combined with the
 * interactor's filter for the view. Errors are split into ban navigation, not-found, server-error
 * and default handling.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.ServiceHistoryForbiddenErrorResponse;
import com.melvitec.sdk.model.ServiceHistoryItemBase;
import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.vehicle.exception.ServiceHistoryException;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewModel;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.servicehistory.ServiceHistoryInteractor;
import com.ralvadex.dm.lib.features.servicehistory.data.models.LoadData;
import com.ralvadex.dm.lib.features.servicehistory.data.models.ServiceHistoryFilter;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class ServiceHistoryListViewModel extends BaseViewModel {

    private final ServiceHistoryInteractor serviceHistoryInteractor;
    private final ApplicationRepositoryRx appRepository;
    private final NscIdProvider nscIdProvider;
    private final ServiceHistoryWizard wizard;
    private final FeedbackEmailLoader feedbackEmailLoader;
    /**
     * Page size. skip advances by this amount after every successful page, whatever number of
     * items actually came back.
     */
    private static final int TAKE_COUNT = 10;

    /**
     * Holds history items, plus at most one trailing helper row: a LoadData placeholder while the
     * first page loads, or a LoadMoreViewModel while more pages remain.
     */
    private ObservableList<Object> servicesList = new ObservableList<>();
    private BehaviorSubject<Boolean> loadingDataSubject = BehaviorSubject.createDefault(false);
    /**
     * Has no default, so subscribers get nothing until load emits the subtitle.
     */
    private BehaviorSubject<String> subTitleSubject = BehaviorSubject.create();
    private BehaviorSubject<Optional<ZonedDateTime>> lastUpdateSubject = BehaviorSubject.createDefault(Optional.empty());
    private PublishSubject<Object> serviceHistoryNotFoundErrorSubject = PublishSubject.create();
    private PublishSubject<Object> somethingWentWrongErrorSubject = PublishSubject.create();
    /**
     * Stays true until the first page (skip 0) answers. Later pages never change it, so it
     * describes only the first page.
     */
    private BehaviorSubject<Boolean> isServiceHistoryListEmpty = BehaviorSubject.createDefault(true);

    /**
     * Offset of the next page to request. reload resets it to 0, and only handleLoadedData
     * advances it.
     */
    private int skip = 0;
    private boolean haveMore = true;

    private UserVehicle vehicle;

    /**
     * Pairs the current data state with the current filter, so the view gets both in one emission.
     */
    public static class DataStateWithFilter {
        public final DataState dataState;
        public final ServiceHistoryFilter filter;
        public DataStateWithFilter(DataState dataState, ServiceHistoryFilter filter) {
            this.dataState = dataState;
            this.filter = filter;
        }
    }

    @Inject
    public ServiceHistoryListViewModel(
            BaseActivity activity,
            AccessManager accessManager,
            ApplicationRepositoryRx appRepository,
            ServiceHistoryInteractor serviceHistoryInteractor,
            NscIdProvider nscIdProvider,
            ServiceHistoryWizard wizard,
            FeedbackEmailLoader feedbackEmailLoader) {
        super(activity, accessManager);
        this.serviceHistoryInteractor = serviceHistoryInteractor;
        this.appRepository = appRepository;
        this.nscIdProvider = nscIdProvider;
        this.wizard = wizard;
        this.feedbackEmailLoader = feedbackEmailLoader;
    }

    public void init(Bundle bundle) {
        // Loading starts only when the vehicle key is present. A null bundle leaves the list empty
        // and requests nothing.
        if (bundle != null && bundle.containsKey("BUNDLE_VEHICLE")) {
            vehicle = (UserVehicle) bundle.getSerializable("BUNDLE_VEHICLE");
            reload();
        }
    }

    public Observable<DataStateWithFilter> getDataStateWithFilter() {
        // combineLatest emits nothing until both the data state and the filter have emitted once,
        // then emits again whenever either changes.
        return Observable.combineLatest(
                dataState.getRxObservable(),
                serviceHistoryInteractor.observeServiceHistoryFilter(),
                DataStateWithFilter::new);
    }

    public ObservableList<Object> getItems() {
        return servicesList;
    }

    public Observable<String> getSubTitle() {
        return subTitleSubject.hide();
    }

    public Observable<Optional<ZonedDateTime>> getLastUpdate() {
        return lastUpdateSubject.hide();
    }

    public Observable<Object> getServiceHistoryNotFoundErrorEvent() {
        return serviceHistoryNotFoundErrorSubject.hide();
    }

    public Observable<Object> getSomethingWentWrongErrorEvent() {
        return somethingWentWrongErrorSubject.hide();
    }

    public Observable<Boolean> getIsFilterFilled() {
        // True when the filter holds any criteria.
        return serviceHistoryInteractor.observeServiceHistoryFilter()
                .map( it -> !it.isEmpty());
    }

    public Observable<Boolean> getIsFilterAvailable() {
        // Hides the filter only when it is empty and the first page came back empty. For
        // (isFilled, isEmpty): (false, true) gives false, (true, true) gives true so a filter with
        // no matches can still be cleared, and (false, false) gives true.
        return Observable.combineLatest(
                getIsFilterFilled(),
                isServiceHistoryListEmpty,
                (isFilled, isEmpty) -> {
                    Timber.d("---------------");
                    Timber.d("getIsFilterAvailable isFilled -> " + isFilled);
                    Timber.d("getIsFilterAvailable isEmpty -> " + isEmpty);
                    if (!isFilled && isEmpty) {
                        return false;
                    } else {
                        return true;
                    }
                }
        );
    }

    public void reload() {
        haveMore = true;
        skip = 0;
        // The list must be cleared before load, so load sees it empty and adds the placeholder
        // row.
        servicesList.clear();
        load();
    }

    public void loadMore() {
        // Requests the page at the current skip. vehicle must already be set by init, since its id
        // is read here without a null check.
        loadData(vehicle.getId(), TAKE_COUNT, skip);
    }

    protected void load() {
        if (vehicle != null) {
            // The placeholder is added only to an empty list, so it appears on the first load and
            // not on later pages.
            if (servicesList.isEmpty()) {
                servicesList.add(new LoadData(false));
            }
            loadingDataSubject.onNext(true);
            Model vehicleModel = vehicle.getModel();
            // The subtitle is "<model name>, <year>", taken from the vehicle's model and its inner
            // vehicle record.
            subTitleSubject.onNext(vehicleModel.getName() + ", " + vehicle.getVehicle().getYear());
            loadData(vehicle.getId(), TAKE_COUNT, skip);
        }
    }

    /**
     * The skip parameter shadows the field. Only the value passed in is sent; the field is
     * advanced later in handleLoadedData.
     */
    protected void loadData(final String vehicleId, int take, int skip) {
        // The state is set to LOADING before each request. On success or a forbidden error, the
        // observer replaces it.
        dataState.set(DataState.LOADING);
        registerDisposable(
                serviceHistoryInteractor.getServiceHistoryList(vehicleId, take, skip)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getHistoryLoadingObserver())
        );
    }

    protected DisposableSingleObserver<ServiceHistoryResponse> getHistoryLoadingObserver() {
        // A new observer is built for each request and wraps a NetworkErrorHandler for the errors
        // it does not classify itself.
        return new DefaultDisposableSingleObserver<ServiceHistoryResponse>(new NetworkErrorHandler(getBaseActivity(), getAccessManager())) {
            @Override
            public void onSuccess(ServiceHistoryResponse serviceHistoryResponse) {
                super.onSuccess(serviceHistoryResponse);
                // The last-update date is handled before the items are merged into the list.
                handleLastUpdate(serviceHistoryResponse.getUpdateDate());
                handleLoadedData(serviceHistoryResponse);
            }

            @Override
            public void onError(Throwable e) {
                // A forbidden error sets the state to EMPTY and opens the ban screen with the lock
                // time from the error body. Not-found and 500 errors become view events. A 500
                // counts whether it arrives directly or inside an API exception's base exception.
                if (e instanceof ServiceHistoryForbiddenErrorResponse) {
                    dataState.set(DataState.EMPTY);
                    ServiceHistoryForbiddenErrorResponse forbiddenError = (ServiceHistoryForbiddenErrorResponse) e;
                    wizard.openServiceHistoryBan(forbiddenError.getError().getLockTime());
                } else if (e instanceof NotFoundException) {
                    serviceHistoryNotFoundErrorSubject.onNext(new Object());
                } else if (e instanceof ServiceHistoryException ||
                        (e instanceof RemotoHttpException && ((RemotoHttpException) e).code() == 500) ||
                        (e instanceof RemotoApiException && ((RemotoApiException) e).getBaseException().code() == 500)) {
                    somethingWentWrongErrorSubject.onNext(new Object());
                } else {
                    super.onError(e);
                }
            }
        };
    }

    protected void handleLoadedData(ServiceHistoryResponse serviceHistoryResponse) {
        // Only the first page decides whether the history is empty, as in getIsFilterAvailable.
        if (skip == 0) {
            isServiceHistoryListEmpty.onNext(serviceHistoryResponse.getItems().isEmpty());
        }
        int listSize = servicesList.size();
        // Removes the trailing LoadMoreViewModel or LoadData row so new items go after the last
        // real item, and a fresh row is added below if needed.
        if (!servicesList.isEmpty() &&
                (servicesList.get(listSize - 1) instanceof LoadMoreViewModel ||
                servicesList.get(listSize - 1) instanceof LoadData)) {
            servicesList.remove(listSize - 1);
        }
        servicesList.addAll(serviceHistoryResponse.getItems());
        skip += TAKE_COUNT;
        // Example with totalCount 25: after page one skip is 10, and 10 < 25 gives a load-more
        // row; after page three skip is 30, so no row. With totalCount 10, skip 10 is not less
        // than 10, so there is no load-more row even after the first page.
        haveMore = skip < serviceHistoryResponse.getTotalCount() && TAKE_COUNT < serviceHistoryResponse.getTotalCount();
        if (haveMore) {
            servicesList.add(new LoadMoreViewModel());
        }
        // EMPTY only when no items exist at all after the merge; otherwise READY.
        dataState.set(servicesList.isEmpty()? DataState.EMPTY : DataState.READY);
    }

    protected void handleLastUpdate(ZonedDateTime updateDate) {
        // A null update date clears any earlier value.
        if (updateDate == null) {
            lastUpdateSubject.onNext(Optional.empty());
        } else {
            // App settings for the national sales company id supply the timeout. An error there is
            // only logged through Timber and leaves the subject unchanged.
            registerDisposable(appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(appInfo -> {
                        if (appInfo.getServiceHistory().getUpdatedTimeoutInSeconds() == null) {
                            lastUpdateSubject.onNext(Optional.empty());
                        } else {
                            // The date is shown only once its validity window has passed. With a
                            // timeout of 3600 seconds and an update at 10:00, the window ends at
                            // 11:00: at 12:00 the date is emitted, while at 10:30 an empty
                            // Optional is emitted.
                            ZonedDateTime lastUpdateEndValidity =
                                    updateDate.plusSeconds(appInfo.getServiceHistory().getUpdatedTimeoutInSeconds().intValue());
                            ZonedDateTime now = ZonedDateTime.now();
                            lastUpdateSubject.onNext(Optional.ofNullable(
                                    lastUpdateEndValidity.isBefore(now) ?
                                            updateDate :
                                            null
                            ));
                        }
                    }, Timber::e));
        }
    }

    public void onServiceHistoryItemClick(ServiceHistoryItemBase item) {
        // Opens the detail screen for the tapped item together with the vehicle it belongs to.
        wizard.openServiceHistoryItemDetail(vehicle, item);
    }

    public void close() {
        getActivity().finish();
    }

    public void onSupportClick() {
        // The value the loader passes back goes to Utils.sendToEmail with a subject of the form
        // "<app name>: <feedback mail title>". The screen closes afterwards.
        feedbackEmailLoader.execute(
                getBaseActivity(),
                getAccessManager(),
                vin -> {
                    Utils.sendToEmail(getContext(), vin, Utils.getAppName(getContext()) + ": " +
                            getContext().getString(R.string.settings_application_feedback_mail_title));
                    getActivity().finish();
                });
    }

    public void onClickFilter() {
        // Opens the filter screen. The filter's state then reaches this class through the
        // interactor's observeServiceHistoryFilter stream.
        wizard.openServiceHistoryFilter();
    }
}
