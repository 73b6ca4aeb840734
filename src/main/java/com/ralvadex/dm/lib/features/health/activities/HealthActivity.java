/*
 * Entry screen of the health-check flow. onCreate restores or creates a session id and gives it to
 * the interactor, so stored health data is keyed per session. It then reads an optional error flag
 * from the intent and classifies the intent extras into a HealthData case. A known case starts the
 * wizard once the access type has loaded; an unknown case loads health data through the view model
 * and opens the first-start, report or error page. onSuccessAuth repeats that choice, and the back
 * key is offered to each fragment before the default handling.
 */
package com.ralvadex.dm.lib.features.health.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melvitec.sdk.model.SessionSource;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.HealthData;
import com.ralvadex.dm.lib.features.health.routing.HealthNavigator;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthLoadingViewModel;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import timber.log.Timber;
import toothpick.config.Module;

public class HealthActivity extends BaseActivity {

    public static final String SESSION_ID = "SESSION_ID";

    @Inject
    HealthNavigator healthNavigator;

    @Inject
    HealthLoadingViewModel viewModel;

    @Inject
    HealthWizard wizard;

    @Inject
    HealthInteractor interactor;

    /**
     * onSuccessAuth calls loadReport only while this is still true. It is cleared once onCreate or
     * loadReport has chosen a path.
     */
    private boolean isUnknownState = true;

    private boolean isShowError = false;

    private String sessionId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(healthNavigator);
        // Reusing the saved id after recreation keeps the interactor's storage key the same, so
        // health data stored earlier is found again. A fresh launch gets a random UUID instead.
        if (savedInstanceState != null && savedInstanceState.containsKey(SESSION_ID)) {
            sessionId = savedInstanceState.getString(SESSION_ID);
        } else {
            sessionId = UUID.randomUUID().toString();
        }
        // Must come before any health-data read or write, because the interactor builds its
        // storage key from this id.
        interactor.setSessionId(sessionId);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("DIAGNOSTICS_ERROR")) {
                isShowError = extras.getBoolean("DIAGNOSTICS_ERROR");
                // The view model gets the flag only when the extra is present; otherwise
                // isShowError stays false.
                viewModel.setPreviousRequestHasError(isShowError);
            }
        }
        HealthData healthData = getHealthData();
        if (!healthData.isUnknownState()) {
            isUnknownState = false;
            // The emitted access type is ignored; the subscription only delays wizard.start until
            // the current vehicle has been resolved.
            registerDisposable(viewModel.getAccessType().subscribe(accessType -> wizard.start(healthData, isShowError)));
        } else {
            loadReport();
        }
    }

    protected void loadReport() {
        isUnknownState = false;
        // A first-start error opens only the error page and returns. Otherwise the first-start or
        // report page opens, and the error page is then also opened if the intent flagged an
        // earlier error. Failures are logged through Timber.
        registerDisposable(viewModel.getHealthData().subscribe(healthData -> {
            if (healthData.isFirstStartError()) {
                wizard.openRequestError(false);
                return;
            }
            if (healthData.isFirstStart()) {
                wizard.openFirstStart();
            } else {
                wizard.openReport();
            }
            if (isShowError) {
                wizard.openRequestError(false);
            }
        }, Timber::e));
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    /**
     * Extras are checked in a fixed order, and the first match wins: IS_FIRST_START true, then
     * REPORT_ID without REPORT_DATE, REPORT_ID with REPORT_DATE, then REQUEST_ID with
     * REQUEST_SOURCE. Anything else, including no extras, is unknown. For example, REPORT_ID plus
     * REPORT_DATE gives a previous report, but adding IS_FIRST_START true makes it a first start.
     */
    protected HealthData getHealthData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return HealthData.createUnknown();
        } else if (extras.containsKey("IS_FIRST_START") &&
                extras.getBoolean("IS_FIRST_START")) {
            return HealthData.createFirstStart();
        } else if (extras.containsKey("REPORT_ID") && !extras.containsKey("REPORT_DATE")) {
            return HealthData.createReport(extras.getString("REPORT_ID"));
        } else if (extras.containsKey("REPORT_ID") &&
                extras.containsKey("REPORT_DATE")) {
            return HealthData.createPreviousReport(
                    extras.getString("REPORT_ID"),
                    (LocalDate) extras.getSerializable("REPORT_DATE")
            );
        } else if (extras.containsKey("REQUEST_ID") &&
                extras.containsKey("REQUEST_SOURCE")) {
            return HealthData.createRequest(
                    extras.getString("REQUEST_ID"),
                    (SessionSource) extras.getSerializable("REQUEST_SOURCE")
            );
        } else {
            return HealthData.createUnknown();
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getHealthModule(this);
    }

    @Override
    protected void onSuccessAuth() {
        super.onSuccessAuth();
        if (isUnknownState) {
            loadReport();
        } else {
            // getHealthData is evaluated again from the current intent here; the value computed in
            // onCreate is not reused.
            registerDisposable(viewModel.getAccessType().subscribe(accessType -> wizard.start(getHealthData(), isShowError)));
        }
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            // Every fragment is cast to BaseFragment, so each fragment in this activity must
            // extend it. The first fragment that reports handling back stops the loop; if none
            // does, the default behaviour runs.
            if (((BaseFragment) f).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Storing the id lets onCreate read it back after recreation.
        outState.putString(SESSION_ID, sessionId);
        super.onSaveInstanceState(outState);
    }
}
