/*
 * Backs the inbox settings screen by loading the user's settings into one UserSettings object,
 * exposing its values to data binding, and writing the whole object back after each change. init
 * loads the settings and sets dataState. The switch setters and the retention-period dialog change
 * mSettings and then call updateSettings, which shows a progress dialog, saves, refreshes bindings
 * on success and signals patchSubject after every attempt. userRepository and appConfig are
 * field-injected, so they are set only after construction.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melvitec.sdk.model.RetentionPeriod;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.user.UserSettings;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class InboxSettingViewModel extends BaseSettingViewModel {

    @Inject UserRepositoryRx userRepository;
    @Inject AppConfig appConfig;

    private final Analytics analytics;

    /**
     * Starts as an empty object so the getters can be read before the load finishes; onLoadSuccess
     * replaces it and the setters change it in place.
     */
    private UserSettings mSettings = new UserSettings();
    /**
     * Emits one item after every save attempt, whether it succeeded or failed; as a
     * BehaviorSubject it also gives the latest item to each new subscriber.
     */
    private BehaviorSubject<Object> patchSubject = BehaviorSubject.create();

    public Observable<Object> getPatchSubject() {
        return patchSubject.hide();
    }

    @Inject
    public InboxSettingViewModel(BaseActivity baseActivity, AccessManager accessManager, Analytics analytics) {
        super(baseActivity, accessManager);
        this.analytics = analytics;
    }

    /**
     * Sets LOADING first, then loads; the result arrives on the main thread and moves dataState to
     * READY or to the state derived from the error.
     */
    public void init() {
        dataState.set(DataState.LOADING);

        registerDisposable(userRepository.getSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadSuccess, this::onLoadError));
    }

    private void onLoadError(Throwable e) {
        dataState.set(DataState.fromThrowable(e));
    }

    private void onLoadSuccess(UserSettings settings) {
        dataState.set(DataState.READY);
        mSettings = settings;
        // notifyChange refreshes every binding, because all the getters read from the newly loaded
        // object.
        notifyChange();
    }

    public void changeRetentionPeriod() {
        List<RetentionPeriod> retentionPeriods = new ArrayList<>();
        retentionPeriods.add(RetentionPeriod.DO_NOT_KEEP);
        retentionPeriods.add(RetentionPeriod.KEEP_FOR1_DATE);
        retentionPeriods.add(RetentionPeriod.KEEP_FOR1_WEEK);
        retentionPeriods.add(RetentionPeriod.KEEP_FOR1_MONTH);
        retentionPeriods.add(RetentionPeriod.KEEP_FOREVER);

        String[] items = new String[retentionPeriods.size()];
        // Stays -1 when the current period is null or is not one of the five listed; for example,
        // a current KEEP_FOR1_WEEK gives index 2.
        int selectedIndex = -1;
        for (int index = 0; index < retentionPeriods.size(); index++) {
            if (retentionPeriods.get(index) == mSettings.getRetentionPeriod()) {
                selectedIndex = index;
            }
            items[index] = getString(getRetentionPeriodTitle(retentionPeriods.get(index)));
        }

        new MaterialDialog.Builder(getContext())
                .items(items)
                .backgroundColor(ContextCompat.getColor(getContext(), R.color.bg_ui))
                .itemsColorRes(R.color.txt_primary)
                .alwaysCallSingleChoiceCallback()
                .itemsCallbackSingleChoice(selectedIndex, (dialog, itemView, which, text) -> {
                    // Runs on every tap because of alwaysCallSingleChoiceCallback, so picking a
                    // period saves and closes at once, even when it is the period already set;
                    // which indexes the same list the item titles came from.
                    setRetentionPeriod(retentionPeriods.get(which));
                    dialog.dismiss();
                    return true;
                })
                .title(R.string.inbox_settings_retention_period)
                .negativeText(R.string.cancel)
                .onNegative((dialog, action) -> dialog.dismiss())
                .show();

        analytics.setCurrentScreen(getActivity(), R.string.Screen_Notifications_RetentionPeriod, getActivity().getClass());
    }

    /**
     * Changes the shared mSettings and then saves the whole object, not just this field.
     */
    private void setRetentionPeriod(RetentionPeriod retentionPeriod) {
        mSettings.setRetentionPeriod(retentionPeriod);
        updateSettings();
    }

    private void onSaveSettingsError(Throwable e) {
        Timber.e(e);
    }

    @Bindable
    public Integer getRetentionPeriod() {
        return getRetentionPeriodTitle(mSettings.getRetentionPeriod());
    }

    public boolean getPersonalOffers() {
        return Boolean.TRUE.equals(mSettings.isPersonalOffersEnabled());
    }

    public void setPersonalOffers(boolean checked) {
        // Saves only when the value differs, and a stored null counts as different: unchecking a
        // switch whose value is null still sends false, because Boolean.FALSE.equals(null) is
        // false.
        if (!Boolean.valueOf(checked).equals(mSettings.isPersonalOffersEnabled())) {
            mSettings.setPersonalOffersEnabled(checked);
            updateSettings();
        }
    }

    public boolean getDealerChat() {
        return Boolean.TRUE.equals(mSettings.isDealerAnswerEnabled());
    }

    public void setDealerChat(boolean checked) {
        if (!Boolean.valueOf(checked).equals(mSettings.isDealerAnswerEnabled())) {
            mSettings.setDealerAnswerEnabled(checked);
            updateSettings();
        }
    }

    public boolean getSpecialOffers() {
        return Boolean.TRUE.equals(mSettings.isSpecialOffersEnabled());
    }

    public void setSpecialOffers(boolean checked) {
        if (!Boolean.valueOf(checked).equals(mSettings.isSpecialOffersEnabled())) {
            mSettings.setSpecialOffersEnabled(checked);
            updateSettings();
        }
    }

    public boolean getRequestStatus() {
        return Boolean.TRUE.equals(mSettings.isRequestStatusEnabled());
    }

    public void setRequestStatus(boolean checked) {
        if (!Boolean.valueOf(checked).equals(mSettings.isRequestStatusEnabled())) {
            mSettings.setRequestStatusEnabled(checked);
            updateSettings();
        }
    }

    /**
     * Sends all of mSettings, including fields that did not change; the progress dialog opens on
     * subscription and closes in doFinally, which runs after either success or error.
     */
    private void updateSettings() {
        registerDisposable(userRepository
                .updateSettings(mSettings)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getBaseActivity().getProgressDialog().show())
                .doFinally(() -> {
                    getBaseActivity().getProgressDialog().hide();
                    // Emitted here rather than in onComplete so that listeners also hear about
                    // failed saves.
                    patchSubject.onNext(new Object());
                })
                .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Rebinding only on success makes the views reread mSettings after the
                        // save.
                        notifyChange();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onSaveSettingsError(e);
                    }
                }));
    }

    /**
     * Retry repeats the whole load, which resets dataState to LOADING first.
     */
    @Override
    public void retry() {
        init();
    }

    public boolean isEnabled() {
        // Inbox availability comes from the app config, not from the user's settings.
        return AppConfigExt.isInboxAvailable(appConfig);
    }

    /**
     * Maps a period to its title string id; null and any constant the switch does not handle both
     * fall back to the unknown title.
     */
    protected int getRetentionPeriodTitle(RetentionPeriod value) {
        if (value == null) {
            return R.string.inbox_settings_retention_period_unknown;
        }

        switch (value) {
            case DO_NOT_KEEP:
                return R.string.inbox_settings_retention_period_donotkeep;
            case KEEP_FOR1_DATE:
                return R.string.inbox_settings_retention_period_1day;
            case KEEP_FOR1_WEEK:
                return R.string.inbox_settings_retention_period_1week;
            case KEEP_FOR1_MONTH:
                return R.string.inbox_settings_retention_period_1month;
            case KEEP_FOREVER:
                return R.string.inbox_settings_retention_period_forever;
        }

        return R.string.inbox_settings_retention_period_unknown;
    }
}
