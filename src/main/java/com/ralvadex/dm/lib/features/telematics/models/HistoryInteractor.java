/*
 * Coordinates the vehicle history feed. It fetches pages of history items for the current user
 * vehicle, and it keeps the history filter in two BehaviorSubjects: the applied filter and an
 * edited draft, both seeded from copies of the stored filter. The setters and reset methods change
 * only the draft. filterApply copies the draft into the applied subject and saves it,
 * filterTurnBack copies the applied filter back over the draft, and isFilterChanged compares the
 * two. The remaining methods delegate item deletion and recategorisation, or block to read the
 * current vehicle's state.
 */
package com.ralvadex.dm.lib.features.telematics.models;

import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.HistoryItemType;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.repositories.HistoryStorage;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public class HistoryInteractor {

    /**
     * Page size sent with every getHistory request made by getItems.
     */
    public static final int FEED_COUNT = 20;

    private final HistoryStorage repository;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    /**
     * Applied filter; only the constructor and filterApply push values to it.
     */
    private final BehaviorSubject<HistoryFilter> filterSubject = BehaviorSubject.create();
    /**
     * Draft filter. It holds a value from construction onward, which the setters rely on when they
     * call getValue without a check.
     */
    private final BehaviorSubject<HistoryFilter> filterEditSubject = BehaviorSubject.create();

    @Inject
    HistoryInteractor(HistoryStorage repository,
                      ConnectedVehicleTelematicsRepository telematicsRepository,
                      VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        this.repository = repository;
        this.telematicsRepository = telematicsRepository;
        this.userVehiclesRepository = userVehiclesRepository;
        // Each subject receives a separate copy, so mutating the draft in the setters never alters
        // the applied filter or the object returned by storage.
        HistoryFilter historyFilter = repository.getHistoryFilter();
        this.filterSubject.onNext(new HistoryFilter(historyFilter));
        this.filterEditSubject.onNext(new HistoryFilter(historyFilter));
    }

    public Completable deleteFeedItem(String itemId) {
        return telematicsRepository.deleteHistoryItem(itemId);
    }

    public Observable<String> observeHistoryItemDeleteEvent() {
        return telematicsRepository.observeHistoryItemDeleteEvent();
    }

    public Completable changeCategory(String itemId, HistoryItemCategory category) {
        return telematicsRepository.changeHistoryItemCategory(itemId, category);
    }

    public Observable<HistoryFilter> getFilterSubject() {
        // The subject already holds a value, so the replayed filter is delivered on an io thread.
        // Later onNext calls from filterApply deliver on the calling thread instead.
        return filterSubject.subscribeOn(Schedulers.io());
    }

    public Observable<HistoryFilter> getFilterEditSubject() {
        return filterEditSubject;
    }

    public Observable<Boolean> isFilterChanged() {
        // Both subjects hold values from construction, so this emits at once and again on every
        // change. It emits true whenever HistoryFilter.equals finds the draft different from the
        // applied filter.
        return Observable.combineLatest(filterSubject, filterEditSubject, (filter, editFilter) -> !filter.equals(editFilter));
    }

    public Observable<Boolean> isFilterEmpty() {
        return filterEditSubject.map(HistoryFilter::isFilterEmpty);
    }

    public Single<List<HistoryItem>> getItems(String threshold, LocalDate dateFrom, LocalDate dateTill, HistoryItemCategory[] categories) {
        return userVehiclesRepository.getCurrentUserVehicle()
                .map(Optional::get)
                .flatMap(userVehicle -> {
                    // An expired proof of ownership fails the Single with
                    // ProofOfOwnershipExpiredException and no history request is made.
                    if (userVehicle.getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.EXPIRED) {
                        return Single.error(new ProofOfOwnershipExpiredException());
                    } else {
                        // Dates go through HistoryUtils before the call. A null categories array
                        // is forwarded as null, not as an empty list.
                        return telematicsRepository.getHistory(threshold, null, FEED_COUNT,
                                HistoryUtils.getFilterDateFrom(dateFrom),
                                HistoryUtils.getFilterDateTill(dateTill),
                                categories != null ? Arrays.asList(categories) : null
                        );
                    }
                });
    }

    public void setType(int value) {
        // Mutates the draft object in place, then emits a fresh copy. Nothing is emitted when the
        // value is unchanged: setType(0) on a draft whose type is already 0 emits nothing.
        HistoryFilter filter = filterEditSubject.getValue();
        if (value != filter.getType()) {
            filter.setType(value);
            filterEditSubject.onNext(new HistoryFilter(filter));
        }
    }

    public void setFilterPeriod(LocalDate dateFrom, LocalDate dateTill) {
        HistoryFilter filter = filterEditSubject.getValue();
        // Passing null for both dates clears the period, which is how filterPeriodReset works.
        if (!filter.isPeriodEquals(dateFrom, dateTill)) {
            filter.setDateFrom(dateFrom);
            filter.setDateTill(dateTill);
            filterEditSubject.onNext(new HistoryFilter(filter));
        }
    }

    public void setFilterCategories(HistoryItemCategory[] categories) {
        HistoryFilter filter = filterEditSubject.getValue();
        // Arrays.equals compares element by element in order, so the same categories in a
        // different order count as a change and emit.
        if (!Arrays.equals(categories, filter.getCategories())) {
            filter.setCategories(categories);
            filterEditSubject.onNext(new HistoryFilter(filter));
        }
    }

    /**
     * The applied subject gets a copy, while saveHistoryFilter receives the draft instance itself,
     * which later setter calls keep mutating.
     */
    public void filterApply() {
        HistoryFilter filter = filterEditSubject.getValue();
        filterSubject.onNext(new HistoryFilter(filter));
        repository.saveHistoryFilter(filter);
    }

    /**
     * Each reset goes through its setter, so there is one draft emission for each part that
     * actually changes. Nothing is applied or saved until filterApply.
     */
    public void filterReset() {
        filterTypeReset();
        filterPeriodReset();
        filterCategoryReset();
    }

    /**
     * Discards unapplied edits by replacing the draft with a copy of the applied filter. This
     * emits even when nothing was edited.
     */
    public void filterTurnBack() {
        HistoryFilter filter = new HistoryFilter(filterSubject.getValue());
        filterEditSubject.onNext(filter);
    }

    public void filterTypeReset() {
        setType(0);
    }

    public void filterPeriodReset() {
        setFilterPeriod(null, null);
    }

    public void filterCategoryReset() {
        setFilterCategories(HistoryFilter.CATEGORIES_DEFAULT);
    }

    private List<HistoryItemType> getExpectedTypes() {
        List<HistoryItemType> types = new ArrayList<>();
        types.add(HistoryItemType.BEGINNING_OF_TIME);
        types.add(HistoryItemType.PARKING);
        types.add(HistoryItemType.ROUTE);
        types.add(HistoryItemType.TOWING);
        return types;
    }

    /**
     * Any error in the stream is replaced by UserVehicle.NULL followed by completion, so
     * subscribers never receive onError.
     */
    public Observable<UserVehicle> getUserVehicle() {
        return userVehiclesRepository.observeCurrentUserVehicle()
                .map(Optional::get)
                .onErrorReturn(throwable -> UserVehicle.NULL);
    }

    /**
     * blockingGet waits on the calling thread and rethrows any error. TelematicsWizard.start calls
     * this and getCurrentMembershipState one after the other.
     */
    public UserVehicleState getCurrentUserVehicleState() {
        return userVehiclesRepository.getCurrentUserVehicle()
                .map(Optional::get)
                .blockingGet().getUserVehicleState();
    }

    public ZonedDateTime getCurrentUserVehicleCreatedDate() {
        return userVehiclesRepository.getCurrentUserVehicle()
                .map(Optional::get)
                .blockingGet().getCreated();
    }

    public MembershipState getCurrentMembershipState() {
        return userVehiclesRepository.getCurrentUserVehicle()
                .map(Optional::get)
                .blockingGet().getMembership().getState();
    }
}
