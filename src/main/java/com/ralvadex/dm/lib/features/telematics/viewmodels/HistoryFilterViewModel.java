/*
 * Drives the history filter screen by passing the HistoryInteractor's filter state to the view and
 * forwarding user actions back to it. All exposed streams are moved onto the Android main thread
 * so the view can bind to them directly. The period label and categories are derived from the
 * filter being edited, and category selection is sent to the view as an event. Exit discards
 * edits, apply commits them, and both close the screen through the router; reset stays on the
 * screen.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import com.melvitec.sdk.model.HistoryItemCategory;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;
import com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class HistoryFilterViewModel extends BaseViewModel {
    private final MainRouter router;
    private final HistoryInteractor interactor;
    private final Analytics analytics;
    /**
     * Emits only to current subscribers; the view must be subscribed when categorySelect fires.
     */
    private final PublishSubject<Boolean> openCategorySelectSubject = PublishSubject.create();

    @Inject
    public HistoryFilterViewModel(BaseActivity baseActivity, AccessManager accessManager,
                                  MainRouter router, HistoryInteractor interactor, Analytics analytics) {
        super(baseActivity, accessManager);
        this.router = router;
        this.interactor = interactor;
        this.analytics = analytics;
    }

    public Observable<Boolean> isFilterEmpty() {
        return interactor.isFilterEmpty()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> isFilterChanged() {
        return interactor.isFilterChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each emission of the edited filter is turned into a display string by
     * formatFilterPeriodString.
     */
    public Observable<String> getFilterPeriodString() {
        return interactor.getFilterEditSubject()
                .map(this::formatFilterPeriodString)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HistoryItemCategory[]> getFilterCategories() {
        return interactor.getFilterEditSubject()
                .map(HistoryFilter::getCategories)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getOpenCategorySelectObservable() {
        return openCategorySelectSubject
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Logs the analytics event before navigating to the telematics period picker.
     */
    public void periodSelect() {
        analytics.log(R.string.History_Filter_CalendarButtonPushed);
        router.navigateTo(Screens.TELEMATICS.createPeriodSelect());
    }

    /**
     * Only signals the view to open the picker; the picked result comes back through
     * setCategories.
     */
    public void categorySelect() {
        openCategorySelectSubject.onNext(true);
    }

    public void setCategories(HistoryItemCategory[] categories) {
        interactor.setFilterCategories(categories);
    }

    /**
     * The interactor is asked to revert edits before the screen closes, so unapplied changes are
     * not kept.
     */
    public void exit() {
        interactor.filterTurnBack();
        router.exit();
    }

    /**
     * Resets through the interactor but keeps the screen open; the observed streams reflect the
     * reset.
     */
    public void filterReset() {
        analytics.log(R.string.History_Filter_ResetButtonPushed);
        interactor.filterReset();
    }

    /**
     * Commits the edited filter, then closes the screen.
     */
    public void filterApply() {
        analytics.log(R.string.History_Filter_ApplyButtonPushed);
        interactor.filterApply();
        router.exit();
    }

    /**
     * A filter with no period shows the all-times text; otherwise the from and till dates are
     * formatted as a range.
     */
    private String formatFilterPeriodString(HistoryFilter value) {
        if (value.isPeriodEmpty()) {
            return getContext().getString(R.string.history_filter_for_all_times);
        } else {
            return DateFormatUtils.range(getContext(), value.getDateFrom(), value.getDateTill());
        }
    }
}
