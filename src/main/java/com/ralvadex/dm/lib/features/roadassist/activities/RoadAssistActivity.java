/*
 * Hosts the roadside assistance flow by mapping each RoadAssistState to a router screen key and
 * swapping the visible screen whenever the interactor emits a new state. The interactor drives the
 * screen through three streams observed on the main thread: data state feeds the DataContainer,
 * road-assist state feeds screen changes, and errors feed a dialog. init() asks the interactor to
 * load and marks the content READY when that completes. It runs on creation and again after a
 * successful membership activation, proof of ownership or device block result. Result listener 2
 * is attached only between onResume and onPause.
 */
package com.ralvadex.dm.lib.features.roadassist.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;
import com.ralvadex.dm.lib.features.roadassist.models.RoadAssistState;
import com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class RoadAssistActivity extends BaseActivity {
    public static final int DEFAULT_ZOOM = 14;

    @Inject
    RoadSideAssistanceInteractor interactor;

    @Inject
    RoadSideAssistanceNavigator navigator;

    private DataContainer content;
    /**
     * Filled once in onCreate with six states, and onRoadAssistActivityStateChanged reads its keys
     * from here; a state that was never put here gives a null key.
     */
    private final Map<RoadAssistState, String> screens = new HashMap<>();

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_RSA_Main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = (DataContainer) findViewById(R.id.content);
        setNavigator(navigator);
        // screen keys of the road side assistance screens
        screens.put(RoadAssistState.MAP_LIST, "KEY_RSA_MAP_LIST");
        screens.put(RoadAssistState.MAP, "KEY_RSA_MAP");
        screens.put(RoadAssistState.LIST, "KEY_RSA_LIST");
        screens.put(RoadAssistState.CONNECTING, "KEY_RSA_CONNECTING");
        screens.put(RoadAssistState.MEMBERSHIP_EXPIRED, "KEY_RSA_MEMBERSHIP_EXPIRED");
        screens.put(RoadAssistState.PROVE_OF_OWNERSHIP, "KEY_RSA_PROVE_OF_OWNERSHIP");
        init();
        // Each subscription logs a stream error through Timber, so such an error ends that stream
        // without reaching the user; only items from getErrorObservable open the error dialog.
        registerDisposable(
                interactor.getDataStateObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::setDataState,
                                Timber::e
                        ),
                interactor.getRoadAssistStateObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(state -> {
                            // Runs before the subscriber replaces the screen, so on entering
                            // CONNECTING the interactor starts waiting for the device before the
                            // connecting screen is requested; every CONNECTING emission starts the
                            // wait again.
                            if (state == RoadAssistState.CONNECTING) {
                                interactor.startWaitingForConnectionToDevice();
                            }
                        })
                        .subscribe(
                                this::onRoadAssistActivityStateChanged,
                                Timber::e
                        ),
                interactor.getErrorObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::showError,
                                Timber::e
                        )
        );
        // The interactor's own subscriptions are registered here as well, in addition to the
        // explicit dispose() call in onDestroy.
        registerDisposable(interactor.getDisposables());
        // The bundle is null only on a fresh start, so the opened event is not logged again when
        // the activity is recreated from saved state.
        if (savedInstanceState == null) {
            analytics.log(R.string.RSA_Main_ScreenOpened);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 2: result of the telematics device block screen
        getRouter()
                .setResultListener(
                        2,
                        data -> {
                            // The result arrives as an untyped object, and only a non-null Bundle
                            // that contains the success key is acted on; any other result is
                            // ignored.
                            if (data != null) {
                                Bundle bundle = (Bundle) data;
                                if (bundle.containsKey("bundle_device_block_success")) {
                                    boolean showProofOwnership = bundle.getBoolean("bundle_device_block_poo", false);
                                    boolean isSuccess = bundle.getBoolean("bundle_device_block_success", false);
                                    // Proof of ownership takes priority: with poo true and success
                                    // true, onProofOwnershipException runs and init does not; with
                                    // both false, nothing happens.
                                    if (showProofOwnership) {
                                        interactor.onProofOwnershipException();
                                    } else if (isSuccess) {
                                        init();
                                    }
                                }
                            }
                        }
                );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the listener set in onResume, so the listener for key 2 is attached only
        // while the activity is resumed.
        getRouter().removeResultListener(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the interactor after the base teardown, which also happens when the activity is
        // destroyed to be recreated.
        interactor.dispose();
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_roadassist;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getRoadAssistModule(this);
    }

    @Override
    protected boolean isHasNavigationDrawer() {
        return true;
    }

    @Override
    protected boolean isCustomNavigationIcon() {
        return true;
    }

    protected void onRoadAssistActivityStateChanged(final RoadAssistState activityState) {
        // Looks up the key for the new state and asks the router to replace the current screen
        // with that key.
        getRouter().replaceScreen(screens.get(activityState));
    }

    protected void setDataState(final DataState state) {
        content.setDataState(state);
    }

    protected void showError(final Throwable e) {
        // The throwable's details are not shown, so every error gets the same generic
        // request-error message.
        new MessageErrorDialog.Builder(this)
                .description(getString(R.string.bcall_request_error))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10000: membership activation, 4352: proof of ownership
        if (requestCode == 10000
                && resultCode == RESULT_OK
                && data.getExtras() != null
                && data.getBooleanExtra("BUNDLE_MEMBERSHIP_SUCCESS", false)) {
            // Reloads only when the result is OK and the membership success extra is true; a
            // missing extra counts as false.
            init();
        }
        // Request 10000 is handled above and then also reaches super below, because only 4352
        // skips the base handler.
        if (requestCode == 4352) {
            if (resultCode == RESULT_OK
                    && data.getExtras() != null
                    && data.getBooleanExtra("BUNDLE_POO_SUCCESS", false)) {
                // Reloads only on an OK result whose proof-of-ownership success extra is true.
                init();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each call subscribes anew and registers another disposable, so every successful result
     * starts a fresh load; a failed load is only logged and READY is not set.
     */
    protected void init() {
        registerDisposable(
                interactor
                        .init()
                        .subscribe(
                                () -> setDataState(DataState.READY),
                                Timber::e
                        )
        );
    }
}
