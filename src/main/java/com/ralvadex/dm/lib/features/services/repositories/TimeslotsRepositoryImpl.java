/*
 * Lists calendar days and fetches dealer timeslots through the SDK services repository, keeping
 * each fetched day's slots in an in-memory map keyed by date. getTimeslotsForPeriod fills that map
 * as a side effect, and getTimeslotsForDay only reads it. A day lookup therefore finds data only
 * after a successful period fetch that covered that day, and before clear runs.
 */
package com.ralvadex.dm.lib.features.services.repositories;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.TimeSlotsByDate;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.TemporalAdjusters;

public class TimeslotsRepositoryImpl implements TimeslotsRepository {

    private ServicesRepositoryRx servicesRepository;

    /**
     * Written on a computation thread after each fetch and read by day lookups from the caller's
     * thread; clear replaces this reference instead of emptying the map.
     */
    private Map<LocalDate, TimeSlotsByDate> timeslotsByDates = new ConcurrentHashMap<>();

    @Inject
    public TimeslotsRepositoryImpl(ServicesRepositoryRx servicesRepository) {
        this.servicesRepository = servicesRepository;
    }

    @Override
    public Single<List<LocalDate>> getMonthWorkingDays(YearMonth... month) {
        if (month.length == 0) {
            return Single.just(new ArrayList<>());
        }
        // Only the first and last months count. For March and May the range is March 1 to May 31,
        // so April is included whether or not it is passed. If the last month precedes the first,
        // the loop below never runs and the list is empty.
        LocalDate startDate = LocalDate.of(month[0].getYear(), month[0].getMonth(), 1);

        LocalDate lastDate;
        if (month.length == 1) {
            lastDate = startDate.with(TemporalAdjusters.lastDayOfMonth());
        } else {
            lastDate = LocalDate.of(month[month.length - 1].getYear(), month[month.length - 1].getMonth(),
                    1).with(TemporalAdjusters.lastDayOfMonth());
        }

        List<LocalDate> result = new ArrayList<>();
        LocalDate current = startDate;
        // Every calendar day is added, weekends included; no working-day filter is applied here.
        while (!current.isAfter(lastDate)) {
            result.add(current);
            current = current.plusDays(1);
        }
        return Single.just(result);
    }

    @Override
    public Single<List<TimeSlotsByDate>> getTimeslotsForPeriod(RequestType requestType, LocalDate startDate,
                                                               LocalDate endDate, Dealer dealer, String authToken) {
        // Both dates become midnight-UTC timestamps for the SDK call.
        return servicesRepository.getDealerTimeslots(dealer.getId(), requestType,
                startDate.atStartOfDay(ZoneId.of("UTC")),
                endDate.atStartOfDay(ZoneId.of("UTC")),
                authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnSuccess(values -> {
                    for (TimeSlotsByDate timeSlotsByDate : values) {
                        // Keyed by the date part only; a later entry with the same date replaces
                        // the earlier one.
                        timeslotsByDates.put(timeSlotsByDate.getDate().toLocalDate(), timeSlotsByDate);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Optional<TimeSlotsByDate>> getTimeslotsForDay(RequestType requestType, LocalDate date,
                                                                Dealer dealer, String authToken) {
        // Reads only the cache: the request type, dealer and token are not used, and no network
        // call is made.
        return Single.just(Optional.ofNullable(timeslotsByDates.get(date)));
    }

    @Override
    public Completable clear() {
        return Completable.fromRunnable(() -> {
            // Runs only when the returned Completable is subscribed.
            timeslotsByDates = new ConcurrentHashMap<>();
        });
    }
}
