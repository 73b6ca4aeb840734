/*
 * Declares the timeslot data source: calendar days for a range of months, dealer timeslots for a
 * date span, a lookup for one day, and clearing of whatever the implementation keeps.
 */
package com.ralvadex.dm.lib.features.services.repositories;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.TimeSlotsByDate;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

public interface TimeslotsRepository {

    /**
     * Takes any number of months; with none, the shown implementation returns an empty list.
     */
    Single<List<LocalDate>> getMonthWorkingDays(YearMonth... month);

    Single<List<TimeSlotsByDate>> getTimeslotsForPeriod(RequestType requestType, LocalDate startDate, LocalDate endDate,
                                                        Dealer dealer, String authToken);

    /**
     * Yields an empty Optional, rather than an error, when nothing is known for the date.
     */
    Single<Optional<TimeSlotsByDate>> getTimeslotsForDay(RequestType requestType, LocalDate date, Dealer dealer, String token);

    Completable clear();
}
