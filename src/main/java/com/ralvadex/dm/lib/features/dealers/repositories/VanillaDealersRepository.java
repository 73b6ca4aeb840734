/*
 * Gives dealer screens one entry point over the SDK dealers repository and the local filter
 * storage. Searches force non-deleted results. Dealer lookups ask for a fixed set of extra fields
 * and turn the SDK's not-found error into DealerNotFoundException. Filter calls pass straight to
 * DealersStorage. Favorite writes go through setDealerFavorite but are announced separately:
 * notifyDealersFavoritesChanged sends the events that getDealerFavoritesChanges subscribers
 * receive.
 */
package com.ralvadex.dm.lib.features.dealers.repositories;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.CallCreateRequest;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.DealerService;
import com.melvitec.sdk.model.Department;
import com.melvitec.sdk.model.DepartmentFull;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.melvitec.sdk.repo.dealers.DealersRepositoryRx;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.dealers.DealerNotFoundException;
import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class VanillaDealersRepository {

    private final DealersRepositoryRx repository;
    private final DealersStorage storage;
    private final NscIdProvider nscIdProvider;
    /**
     * PublishSubject keeps no past events: a subscriber only sees notifications sent after it
     * subscribes.
     */
    private final PublishSubject<DealerFavoritesChangedEvent> favoritesChangedSubject = PublishSubject.create();

    @Inject
    public VanillaDealersRepository(DealersRepositoryRx repository, DealersStorage storage, NscIdProvider nscIdProvider) {
        this.repository = repository;
        this.storage = storage;
        this.nscIdProvider = nscIdProvider;
    }

    public Single<DealerSearchResponse> getDealers(DealerSearchInfo info) {
        // This mutates the caller's DealerSearchInfo, so a reused object keeps isDeleted false.
        info.setIsDeleted(false);
        return repository.searchDealers(info);
    }

    public Observable<List<Dealer>> getListDealers(DealerSearchInfo info) {
        info.setIsDeleted(false);
        // Emits the result list of the single search response once and then completes, because the
        // Single becomes a one-item Observable.
        return repository.searchDealers(info)
                .map(DealerSearchResponse::getResult)
                .toObservable();
    }

    public Single<DealerFull> getDealerFull(String dealerId) {
        // Requests seven extra field groups in one call. An error that is a NotFoundException
        // becomes DealerNotFoundException, and any other error passes through unchanged.
        return repository.getDealer(
                dealerId,
                DealerFields.BRANDS,
                DealerFields.ACTIVITIES,
                DealerFields.SERVICE_DAYS,
                DealerFields.WORK_DAYS,
                DealerFields.SPECIALS_COUNT,
                DealerFields.PHOTOS,
                DealerFields.SERVICE_MEN_COUNT
        ).onErrorResumeNext(e -> Single.error(e instanceof NotFoundException ? new DealerNotFoundException() : e));
    }

    public Single<Dealer> getDealer(String dealerId) {
        // Reuses the full request, including its error mapping, and only retypes the result as
        // Dealer.
        return getDealerFull(dealerId).map(d -> (Dealer) d);
    }

    public Completable setDealerFavorite(String dealerId, boolean isFavorite) {
        // Only writes the favorite state and emits nothing on favoritesChangedSubject, so
        // listeners hear of the change only if notifyDealersFavoritesChanged is also called.
        if (isFavorite) {
            return repository.makeFavorite(dealerId);
        } else {
            return repository.deleteFavorite(dealerId);
        }
    }

    public Observable<DealersFilter> getFilters() {
        return storage.getDealersFilter();
    }

    public Completable setFilter(DealersFilter filter) {
        return storage.setDealersFilter(filter);
    }

    public Single<List<DealerService>> getDealerServices() {
        // The NSC id is read when this method is called, not when the Single is subscribed.
        return repository.getDealerServices(nscIdProvider.getNationalSalesCompanyId());
    }

    public Single<List<SpecialDealFeedItem>> getDealerSpecialOffers(String dealerId) {
        // Passes null for is_active, leaving that choice to the wrapped repository.
        return repository.getDealerSpecialOffers(dealerId, null);
    }

    public Single<List<DepartmentFull>> getDealerDepartments(String dealerId) {
        return repository.getDealerDepartments(dealerId);
    }

    public Single<List<Department>> getDealerDepartmentsForCall(String dealerId) {
        return repository.getDealerDepartmentsForCall(dealerId);
    }

    public Single<String> createCallRequest(String dealerId,
                                            String departmentId,
                                            String carId,
                                            String usedCarId,
                                            String accessoryId) {
        // Fills a fresh request with the five ids exactly as given, without any checks.
        CallCreateRequest request = new CallCreateRequest();
        request.setDealerId(dealerId);
        request.setDepartmentId(departmentId);
        request.setCarId(carId);
        request.setUsedCarId(usedCarId);
        request.setAccessoryId(accessoryId);
        return repository.createCallRequest(request);
    }

    public void notifyDealersFavoritesChanged() {
        favoritesChangedSubject.onNext(new DealerFavoritesChangedEvent());
    }

    public Observable<DealerFavoritesChangedEvent> getDealerFavoritesChanges() {
        // hide() hands out the stream without exposing the subject, so outside code cannot push
        // events into it.
        return favoritesChangedSubject.hide();
    }

    public static class DealerFavoritesChangedEvent {}

}
