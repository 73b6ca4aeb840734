/*
 * Holds the current service history date filter and turns it into time bounds for loading a
 * vehicle's service history. saveServiceHistoryFilter pushes a filter into a shared
 * BehaviorSubject, observeServiceHistoryFilter replays it to watchers, and getServiceHistoryList
 * reads its latest value to compute the range passed to the repository.
 */
package com.ralvadex.dm.lib.features.servicehistory;

import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.features.servicehistory.data.models.ServiceHistoryFilter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class ServiceHistoryInteractor {

  /**
   * Seeded with an empty filter, so firstOrError below always finds a value and never errors for
   * lack of one.
   */
  private final BehaviorSubject<ServiceHistoryFilter> serviceHistoryFilterSubject =
      BehaviorSubject.createDefault(new ServiceHistoryFilter(null, null));
  private final VehicleUsersRepositoryRx vehicleUsersRepository;

  @Inject
  public ServiceHistoryInteractor(VehicleUsersRepositoryRx vehicleUsersRepository) {
    this.vehicleUsersRepository = vehicleUsersRepository;
  }

  public Observable<ServiceHistoryFilter> observeServiceHistoryFilter() {
    return serviceHistoryFilterSubject
        .hide();
  }

  public Completable saveServiceHistoryFilter(ServiceHistoryFilter serviceHistoryFilter) {
    // Nothing is stored until the returned Completable is subscribed.
    return Completable.fromAction(() -> serviceHistoryFilterSubject.onNext(serviceHistoryFilter));
  }

  public Single<ServiceHistoryResponse> getServiceHistoryList(String vehicleId, int take, int skip) {
    // Only the filter current at subscription is used; later saves do not rerun this request.
    return serviceHistoryFilterSubject
        .firstOrError()
        .flatMap(filter -> {
          ZonedDateTime zonedDateTimeFrom = null;
          if (filter.startDate != null) {
            // Bounds use the device's default zone, so the same dates give different instants in
            // different zones.
            zonedDateTimeFrom = filter.startDate.atStartOfDay(ZoneId.systemDefault());
          }
          // Without an end date, the range covers the single start day
          ZonedDateTime zonedDateTimeTo = null;
          if (filter.endDate != null) {
            // The end bound is midnight at the start of the day after endDate. With only an end
            // date, from stays null.
            zonedDateTimeTo = filter.endDate.plusDays(1).atStartOfDay(ZoneId.systemDefault());
          } else if (zonedDateTimeFrom != null) {
            zonedDateTimeTo = zonedDateTimeFrom.plusDays(1);
          }

          return vehicleUsersRepository
              .getServiceHistoryList(vehicleId, take, skip, zonedDateTimeFrom, zonedDateTimeTo);
        });
  }

}
