/*
 * Holds a date-range filter selection for a period-picker screen and reports whether it is empty
 * or differs from the period it started with. Two BehaviorSubjects carry the period: one feeds the
 * editable fields, the other holds the selection that apply, the change check and the date getters
 * read. init and setFilterPeriod push to both, while picker callbacks update only the selection
 * subject. Applying records the current selection as the new baseline and closes the screen
 * through the router.
 */
package com.ralvadex.dm.lib.commons.viewmodels;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.Period;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.calendar.vertical.VerticalDayPickerView;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.threeten.bp.LocalDate;

public abstract class BasePeriodSelectViewModel extends BaseViewModel {

    @NonNull
    private final MainRouter router;

    @NonNull
    private final BehaviorSubject<Period> filterSubject = BehaviorSubject.create();

    @NonNull
    private final BehaviorSubject<Period> filterUISubject = BehaviorSubject.create();

    /**
     * Baseline compared against each selection by isFilterPeriodChanged; starts as new Period(),
     * is replaced by init and again on each apply.
     */
    @NonNull
    private Period initialPeriod;

    public BasePeriodSelectViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router) {
        super(activity, accessManager);

        this.router = router;

        initialPeriod = new Period();
    }

    public void init(LocalDate dateFrom, LocalDate dateTill) {
        initialPeriod = new Period(dateFrom, dateTill);
        // Seeds both subjects so the fields and the selection start from the same range.
        setFilterPeriod(dateFrom, dateTill);
    }

    public void setFilterPeriod(LocalDate dateFrom, LocalDate dateTill) {
        //Subject for text fields with user input
        filterUISubject.onNext(new Period(dateFrom, dateTill));
        //Subject for drop-down button with only "apply" and "reset" btns
        filterSubject.onNext(new Period(dateFrom, dateTill));
    }

    /**
     * Update the selected period without touching the UI fields
     */
    public void filterPeriodUpdated(LocalDate dateFrom, LocalDate dateTill) {
        filterSubject.onNext(new Period(dateFrom, dateTill));
    }

    public void filterPeriodApply() {
        // Reads the latest selection, so at least one period must have been pushed to
        // filterSubject first, since getValue has nothing to return before that.
        initialPeriod = new Period(getDateFrom(), getDateTill());
        router.exit();
    }

    public void filterPeriodReset() {
        filterUISubject.onNext(new Period());
        filterSubject.onNext(new Period());
    }

    public Observable<Period> getFilterSubject() {
        return filterSubject.hide();
    }

    public Observable<Period> getFilterUISubject() {
        return filterUISubject.hide();
    }

    public Observable<Boolean> isFilterPeriodChanged() {
        // initialPeriod is read as each period arrives, so changing the baseline through apply
        // does not itself emit a new value; equality follows Period.equals.
        return filterSubject.map(period -> !period.equals(initialPeriod));
    }

    public Observable<Boolean> isFilterPeriodEmpty() {
        return filterSubject.map(Period::isEmpty);
    }

    /**
     * Call from onDayOfMonthSelected of fragment
     */
    public void onDayOfMonthSelected(LocalDate date) {
        // A single-day pick is stored with no start: picking 5 March gives a period whose first is
        // null and whose second is 5 March.
        filterPeriodUpdated(null, date);
    }

    /**
     * Call from onDateRangeSelected of fragment
     */
    public void onDateRangeSelected(Period periodIn) {
        filterPeriodUpdated(periodIn.first, periodIn.second);
    }

    /**
     * Get current date from
     */
    public LocalDate getDateFrom() {
        return filterSubject.getValue().first;
    }

    /**
     * Get current date till
     */
    public LocalDate getDateTill() {
        return filterSubject.getValue().second;
    }

    public abstract LocalDate getStartDate();

    public abstract LocalDate getEndDate();

    public void exit() {
        router.exit();
    }

    /**
     * Default ordering hint for subclasses and views; a screen overrides this to use
     * FROM_END_TO_START.
     */
    public PeriodDirection getPeriodDirection() {
        return PeriodDirection.FROM_START_TO_END;
    }

    /**
     * Get selection mode for date picker
     *
     * @return Selection mode. Range by default
     */
    public VerticalDayPickerView.SelectionMode getSelectionMode() {
        return VerticalDayPickerView.SelectionMode.Range;
    }

    public enum PeriodDirection {
        FROM_START_TO_END,
        FROM_END_TO_START
    }
}
