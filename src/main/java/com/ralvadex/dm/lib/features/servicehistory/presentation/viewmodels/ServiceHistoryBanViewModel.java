/*
 * Backs a screen that shows a lock time read from the launch Bundle, lets the user e-mail support
 * and closes the screen. init pushes the time into a BehaviorSubject that the view reads through
 * getTimeLock. onSupportClick resolves the feedback address first and only then opens the mail
 * composer with it.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class ServiceHistoryBanViewModel extends BaseViewModel {

    private BehaviorSubject<Integer> timeLockSubject;
    private final FeedbackEmailLoader feedbackEmailLoader;

    @Inject
    public ServiceHistoryBanViewModel(BaseActivity activity, AccessManager accessManager, FeedbackEmailLoader feedbackEmailLoader) {
        super(activity, accessManager);

        // Created without a default, so getTimeLock emits nothing until init finds a time in the
        // Bundle; a view that subscribes later still gets the last value.
        timeLockSubject = BehaviorSubject.create();

        this.feedbackEmailLoader = feedbackEmailLoader;
    }

    public Observable<Integer> getTimeLock() {
        return timeLockSubject.hide();
    }

    public void init(Bundle bundle) {
        if (bundle != null) {
            if(bundle.containsKey("BUNDEL_BAN_TIME")){
                timeLockSubject.onNext(bundle.getInt("BUNDEL_BAN_TIME"));
            }
        }
    }

    public void onSupportClick() {
        // The mail subject is the app name, then ": ", then the feedback-title string resource.
        feedbackEmailLoader.execute(getBaseActivity(), getAccessManager(),
                email -> Utils.sendToEmail(getContext(),
                        email, Utils.getAppName(getContext())
                                + ": " + getContext().getString(R.string.settings_application_feedback_mail_title))
        );
    }

    public void close() {
        getActivity().finish();
    }
}
