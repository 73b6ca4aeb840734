/*
 * Holds the state for a screen that lists the report categories carrying diagnostic trouble codes.
 * init reads a serialized Report from a Bundle, sends its timestamp into a BehaviorSubject and
 * fills the observable list with only the categories that have codes. The view reads both through
 * the getters. Because a BehaviorSubject replays its latest value, a view that subscribes after
 * init still receives the timestamp.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.ReportCategory;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class DiagnosticTroubleCodesViewModel extends BaseViewModel {
    private final ObservableList<ReportCategory> categories;
    private final BehaviorSubject<ZonedDateTime> timeStamp = BehaviorSubject.create();

    @Inject
    public DiagnosticTroubleCodesViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
        categories = new ObservableList<>();
    }

    /**
     * Nothing happens when the bundle is null, lacks the "REPORT" key or holds null under it. In
     * that case the timestamp stream never emits and the list keeps whatever it held before.
     */
    public void init(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("REPORT")) {
                Report report = (Report) bundle.getSerializable("REPORT");
                if (report != null) {
                    timeStamp.onNext(report.getTimestamp());
                    categories.set(getCategoriesWithTroubles(report));
                }
            }
        }
    }

    /**
     * Keeps the report's order and drops any category whose DTC list is null or empty. For
     * example, three categories with 2 codes, 0 codes and a null list give a list with only the
     * first.
     */
    private List<ReportCategory> getCategoriesWithTroubles(Report report) {
        List<ReportCategory> list = new ArrayList<>();
        for (ReportCategory category : report.getCategories())
            if (category.getDtcs() != null && !category.getDtcs().isEmpty())
                list.add(category);
        return list;
    }

    public Observable<ZonedDateTime> getTimestamp() {
        // hide() exposes only the Observable side, so callers can observe the timestamp but cannot
        // push values into the subject.
        return timeStamp.hide();
    }

    public ObservableList<ReportCategory> getCategories() {
        return categories;
    }
}
