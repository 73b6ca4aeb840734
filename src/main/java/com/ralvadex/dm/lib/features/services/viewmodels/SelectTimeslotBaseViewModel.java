/*
 * Base view model for a timeslot picker. init clears the timeslots repository, shows the current
 * month and loads slots for today. selectDay reads the day from the repository; when that returns
 * an empty Optional, it fetches a three-month period and then reads the day again. A loaded day
 * becomes either one full-day item or a list of LocalTimeslot items, with today's past slots
 * hidden according to the dealer's UTC offset, and the grid column count follows the show type.
 * Subclasses provide the request type, the dealer and an optional object id, and decide what to do
 * with the chosen begin and end.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.TimeSlot;
import com.melvitec.sdk.model.TimeSlotsByDate;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.services.model.FulldayTimeslot;
import com.ralvadex.dm.lib.features.services.model.LocalTimeslot;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public abstract class SelectTimeslotBaseViewModel extends BaseViewModel {
    private ObservableField<String> monthTitle = new ObservableField<>("");
    public final ObservableList<Object> items = new ObservableList<>();
    /**
     * Starts as true so the UI shows loading before the first result. It is set to false on
     * success and on error.
     */
    private final BehaviorSubject<Boolean> isLoadingSubject = BehaviorSubject.createDefault(true);
    private final BehaviorSubject<Integer> columnsCountSubject = BehaviorSubject.createDefault(1);
    /**
     * Emits one signal per failed load so the view can show an error dialog. A PublishSubject does
     * not replay old errors to later subscribers.
     */
    private final PublishSubject<Object> errorDialogEventSubject = PublishSubject.create();
    private TimeslotsRepository timeslotsRepository;
    private LocalDate selectedDay;
    private RequestType requestType;
    private String objectId;
    private Dealer dealer;

    public SelectTimeslotBaseViewModel(BaseActivity activity, AccessManager accessManager, TimeslotsRepository timeslotsRepository) {
        super(activity, accessManager);
        this.timeslotsRepository = timeslotsRepository;
    }

    public void init(Bundle bundle) {
        // The subclass getters are read here, so they must be able to answer before init runs.
        // Every selectDay call uses these three values.
        requestType = getRequestType();
        objectId = getObjectId();
        dealer = getDealer();

        ZonedDateTime monthAgenda = getCurrentDateTime();
        monthTitle.set(DateFormatUtils.getMonth(monthAgenda));
        // Uses a single column until the first day has loaded.
        updateColumnCount(TimeSlotsShowType.NONE);

        // The clear runs before the first selectDay call. Its failures go to
        // DefaultCompletableObserver.
        registerDisposable(timeslotsRepository.clear()
                .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager())));
        selectDay(monthAgenda.toLocalDate());
    }

    public ZonedDateTime getCurrentDateTime() {
        return ZonedDateTime.now();
    }

    public void setMonth(String date) {
        monthTitle.set(date);
    }

    public abstract void onBack();

    public Integer getScreenNameResId() {
        return null;
    }

    public void selectDay() {
        // Loads again the day selected last time.
        selectDay(selectedDay);
    }

    public void selectDay(LocalDate day) {
        // Set before the request, so the callback can drop results for a day that is no longer
        // selected.
        selectedDay = day;
        registerDisposable(timeslotsRepository.getTimeslotsForDay(
                requestType,
                day,
                dealer,
                objectId)
                .flatMap(x -> {
                    if (x.isPresent()) {
                        return Single.just(x);
                    } else {
                        return timeslotsRepository.getTimeslotsForPeriod(requestType,
                                day,
                                day.plusMonths(3),
                                dealer,
                                objectId)
                                .doOnSubscribe(s -> isLoadingSubject.onNext(true))
                                .flatMap(xs -> {
                                    return timeslotsRepository.getTimeslotsForDay(requestType,
                                            day,
                                            dealer,
                                            objectId);
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<Optional<TimeSlotsByDate>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Optional<TimeSlotsByDate> timeSlotsByDate) {
                        super.onSuccess(timeSlotsByDate);

                        isLoadingSubject.onNext(false);
                        // A reference check that drops results for a day replaced by a later
                        // selectDay call. selectDay() with no argument passes the same instance,
                        // so its own result is kept.
                        if (day != selectedDay) {
                            return;
                        }
                        if (timeSlotsByDate.isPresent()) {
                            TimeSlotsByDate timeslots = timeSlotsByDate.get();
                            List<TimeSlot> tim = timeslots.getTimeslots();
                            List<Object> data = new ArrayList<>();
                            // Only the first slot's start and end become one full-day item. An
                            // empty slot list adds nothing and ends in the EMPTY state.
                            if (timeslots.getShowType() == TimeSlotsShowType.SINGLE_DAY) {
                                if (!tim.isEmpty()) {
                                    data.add(new FulldayTimeslot(tim.get(0).getStart(), tim.get(0).getEnd()));
                                }
                            } else {
                                // For today, slots starting before "now" are hidden. "Now" is
                                // device local time, or UTC plus the dealer's offset when one is
                                // set. With 09:30 UTC and an offset of 3, now is 12:30, so a 12:00
                                // slot is hidden and a 12:30 slot is kept, because isBefore is
                                // false when the times are equal.
                                boolean isToday = timeslots.getDate().toLocalDate().isEqual(LocalDate.now());
                                LocalTime now = LocalTime.now();
                                if (dealer.getUtcDiff() != null) {
                                    now = ZonedDateTime.now(ZoneId.of("UTC")).toLocalTime().plusHours(dealer.getUtcDiff());
                                }
                                for (TimeSlot timeslot : tim) {
                                    if (!isToday || !timeslot.getStart().isBefore(now)) {
                                        data.add(new LocalTimeslot(timeslot.getStart(), timeslot.getEnd(),
                                                timeslot.isAvailable(), timeslots.getShowType()));
                                    }
                                }
                            }

                            updateColumnCount(timeslots.getShowType());
                            items.set(data);
                            // The NONE show type always gives EMPTY, even when items were built.
                            dataState.set(timeslots.getShowType() == TimeSlotsShowType.NONE || data.isEmpty() ?
                                    DataState.EMPTY : DataState.READY);
                        } else {
                            dataState.set(DataState.EMPTY);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isLoadingSubject.onNext(false);
                        errorDialogEventSubject.onNext(new Object());
                    }
                })
        );
    }

    public void selectTimeslot(LocalTimeslot localTimeslot) {
        // Places the local begin and end on selectedDay at the dealer's fixed offset, so 10:00
        // with an offset of 3 becomes 10:00+03:00. Unlike the filter above, this needs a non-null
        // getUtcDiff(), because the value is unboxed.
        selectTimeslot(localTimeslot.getBegin().atDate(selectedDay).atOffset(ZoneOffset.ofHours(dealer.getUtcDiff())),
                localTimeslot.getEnd().atDate(selectedDay).atOffset(ZoneOffset.ofHours(dealer.getUtcDiff())),
                localTimeslot.getShowType());
    }

    public abstract void selectTimeslot(OffsetDateTime begin, OffsetDateTime end, TimeSlotsShowType showType);

    private void updateColumnCount(TimeSlotsShowType timeSlotsShowType) {
        // Only INTERVAL and DATE_START get a computed grid; every other show type uses one column.
        switch (timeSlotsShowType) {
            case INTERVAL:
            case DATE_START:
                columnsCountSubject.onNext(getTimeslotRowSize(timeSlotsShowType));
                break;
            case NONE:
            case SINGLE_DAY:
            default:
                columnsCountSubject.onNext(1);
                break;
        }
    }

    /**
     * Columns are the display width divided by the slot width plus margin in pixels, using integer
     * division. If the display is 1080 px wide and 119 dp (DATE_START) converts to 357 px, the
     * result is 3 columns.
     */
    private int getTimeslotRowSize(TimeSlotsShowType timeSlotsShowType) {
        switch (timeSlotsShowType) {
            case INTERVAL:
                // The 24-hour format uses the MEDIUM width, 163 dp; otherwise the LARGE width, 195
                // dp, is used.
                if (DateFormatUtils.is24HourFormat()) {
                    return Utils.getDisplayWidth(getContext())
                            / Utils.convertDipToPx(getContext(),
                            (TimeslotMaxWidths.MEDIUM.maxWidth + TimeslotMaxWidths.MARGIN.maxWidth));
                }
                return Utils.getDisplayWidth(getContext())
                        / Utils.convertDipToPx(getContext(),
                        (TimeslotMaxWidths.LARGE.maxWidth + TimeslotMaxWidths.MARGIN.maxWidth));
            case DATE_START:
                return Utils.getDisplayWidth(getContext())
                        / Utils.convertDipToPx(getContext(),
                        (TimeslotMaxWidths.SMALL.maxWidth + TimeslotMaxWidths.MARGIN.maxWidth));
            default:
                return 1;
        }
    }

    public Observable<Boolean> isLoading() {
        // hide() gives callers an Observable they cannot push values into.
        return isLoadingSubject.hide();
    }

    public Observable<Integer> getColumnsCount() {
        return columnsCountSubject.hide();
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    public Observable<Object> getErrorDialogEvent() {
        return errorDialogEventSubject.hide();
    }

    protected abstract RequestType getRequestType();

    protected String getObjectId() {
        return null;
    }

    protected abstract Dealer getDealer();

    /**
     * Slot widths in dp used to work out the column count. MARGIN is added to each width.
     */
    public enum TimeslotMaxWidths {
        SMALL(103),
        MEDIUM(163),
        LARGE(195),
        MARGIN(16);

        public int maxWidth;

        TimeslotMaxWidths(int maxWidth) {
            this.maxWidth = maxWidth;
        }
    }
}
