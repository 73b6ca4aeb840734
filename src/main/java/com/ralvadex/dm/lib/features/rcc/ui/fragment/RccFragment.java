/*
 * Drives the remote car control screen: it inflates fragment_rcc, looks up its views, then
 * subscribes to the many streams of the injected RccViewModel and turns each emission into view
 * state on the main thread. User actions flow the other way: the engine, central lock, trunk, map
 * and blink controls call into the view model, and the engine and trunk buttons show a loading
 * state at once. Connection and service states swap blocker panels in and out, command failures
 * open alert dialogs, and screen names and button presses are reported to analytics. The view
 * model is registered in onCreate, and its onStart and onStop follow the fragment's own.
 */
package com.ralvadex.dm.lib.features.rcc.ui.fragment;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.RemoteCarControlScaleIndicator;
import com.melvitec.sdk.model.RemoteCarControlStateV1;
import com.melvitec.sdk.model.TirePressureInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.widget.TextAppearance;
import com.ralvadex.dm.lib.commons.widget.VehicleView;
import com.ralvadex.dm.lib.commons.widget.rcc.scale.RccScaleIndicatorView;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonEvent;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonState;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonStateResources;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonView;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopButtonView;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopEvent;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopState;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopStateResources;
import com.ralvadex.dm.lib.features.rcc.RccCommandError;
import com.ralvadex.dm.lib.features.rcc.models.BlinkState;
import com.ralvadex.dm.lib.features.rcc.models.DoorsIndicatorsState;
import com.ralvadex.dm.lib.features.rcc.models.EngineProgressState;
import com.ralvadex.dm.lib.features.rcc.models.EngineState;
import com.ralvadex.dm.lib.features.rcc.models.LockProgressState;
import com.ralvadex.dm.lib.features.rcc.models.LockState;
import com.ralvadex.dm.lib.features.rcc.models.RowIndicatorsData;
import com.ralvadex.dm.lib.features.rcc.models.ScaleIndicator;
import com.ralvadex.dm.lib.features.rcc.ui.RowIndicatorBarView;
import com.ralvadex.dm.lib.features.rcc.ui.TintableImageButton;
import com.ralvadex.dm.lib.features.rcc.ui.vm.RccViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class RccFragment extends BaseFragment {

    /**
     * Package-visible rather than private so the member injector in this package can assign the
     * field directly.
     */
    @Inject RccViewModel viewModel;
    @Inject RccFormatter rccFormatter;
    @Inject ValuesFormatter valuesFormatter;

    private Toolbar toolbar;
    private StartStopButtonView engineButtonView;
    private RccButtonView centralLockButtonView;
    private RccButtonView trunkButtonView;

    /**
     * Shown or hidden by isLocationAvailable; a click asks the view model for the car location.
     */
    private TintableImageButton mapButtonView;

    /**
     * The blink button and blinkProgressView take turns being visible, driven by handleBlinkState.
     */
    private TintableImageButton blinkButtonView;
    private RccButtonView blinkProgressView;

    /**
     * Visible exactly when the scale indicator is hidden; see setScaleIndicatorAvailable.
     */
    private View divider;
    private RccScaleIndicatorView scaleIndicatorView;
    private RowIndicatorBarView indicatorsBarView;
    private VehicleView vehicleView;

    private ViewGroup deviceStateContainerView;
    private ImageView deviceStateImageView;
    private TextView deviceStateTitleView;
    private TextView deviceStateDescriptionView;

    private LinearLayout rccStateContainerView;
    private ImageView rccStateIconView;
    private TextView rccStateTitleView;
    private TextView rccStateDescriptionView;

    private ViewGroup loadingContainerView;
    /**
     * Null until setCurrentScreenName first runs; the CONNECTING_WITH_DEVICE branch reports a
     * screen to analytics without storing it here.
     */
    private Integer currentScreenNameResId;

    @Override
    protected Integer getScreenNameResId() {
        // Returns the last name stored by setCurrentScreenName, so it stays null until the RCC
        // state has been AVAILABLE, UNAVAILABLE or DEVICE_UNAVAILABLE at least once.
        return currentScreenNameResId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerViewModel runs on every creation, including recreation from saved state, while
        // the screen-opened event below is logged only when savedInstanceState is null, so a
        // restored fragment does not count as a new opening.
        registerViewModel(viewModel);
        if (savedInstanceState == null) {
            analytics.log(R.string.RCC_Main_ScreenOpened);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the container only supplies layout parameters, and the
        // returned root is attached by the fragment machinery.
        return inflater.inflate(R.layout.fragment_rcc, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onFindView must run before onBindView, because the setup methods and every subscription
        // handler dereference the view fields it assigns.
        onFindView(view);
        onBindView();
    }

    /**
     * Assigns all view fields from the inflated layout; any id missing from fragment_rcc leaves
     * its field null and fails later when that view is first used.
     */
    public void onFindView(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        engineButtonView = view.findViewById(R.id.engine_button);
        centralLockButtonView = view.findViewById(R.id.central_lock_button);
        trunkButtonView = view.findViewById(R.id.trunk_button);
        mapButtonView = view.findViewById(R.id.map_button);
        blinkButtonView = view.findViewById(R.id.blink_button);
        blinkProgressView = view.findViewById(R.id.blink_progress);
        divider = view.findViewById(R.id.divider);
        scaleIndicatorView = view.findViewById(R.id.scale_indicator);
        indicatorsBarView = view.findViewById(R.id.indicators_bar);
        vehicleView = view.findViewById(R.id.vehicle);
        deviceStateContainerView = view.findViewById(R.id.device_state_container);
        // These three are looked up inside the device state panel, not the whole view, so the
        // first matching id within that panel is used.
        deviceStateImageView = deviceStateContainerView.findViewById(R.id.device_state_image);
        deviceStateTitleView = deviceStateContainerView.findViewById(R.id.device_state_title);
        deviceStateDescriptionView = deviceStateContainerView.findViewById(R.id.device_state_description);
        rccStateContainerView = view.findViewById(R.id.rcc_state_container);
        // Same pattern for the RCC state panel: its icon, title and description are searched only
        // inside rccStateContainerView.
        rccStateIconView = rccStateContainerView.findViewById(R.id.rcc_state_icon);
        rccStateTitleView = rccStateContainerView.findViewById(R.id.rcc_state_title);
        rccStateDescriptionView = rccStateContainerView.findViewById(R.id.rcc_state_description);
        loadingContainerView = view.findViewById(R.id.loading_container);
    }

    /**
     * Configures the buttons first, then wires every view model stream to its handler; all
     * subscriptions are handed to registerDisposable in groups.
     */
    public void onBindView() {
        // Buttons get their listeners and state resources before any subscription below can call
        // setState on them.
        setupToolbar();
        setupRccButtons();
        // Formatters are given to the indicator bar and vehicle view before the streams that feed
        // those views are subscribed.
        indicatorsBarView.setFormatter(valuesFormatter);
        vehicleView.setPressureFormatter(valuesFormatter::formatPressure);

        // Each stream is moved to the main thread because every handler touches views. Errors go
        // to Timber::e, and in RxJava an error ends that subscription, so a failing stream stops
        // updating its part of the screen until onBindView subscribes again.
        registerDisposable(
            viewModel.rccState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRccState, Timber::e),
            viewModel.commandErrorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCommandError, Timber::e),
            viewModel.isLocationAvailable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setLocationAvailable, Timber::e),
            viewModel.blinkState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBlinkState, Timber::e)
        );

        // combineLatest emits nothing until both the state and the progress stream have emitted
        // once, then a fresh pair whenever either one changes. For example, STARTED with progress
        // NONE becomes the STOP_ENGINE button look.
        registerDisposable(
            Observable.combineLatest(viewModel.engineState, viewModel.engineProgressState, Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleEngineState, Timber::e),
            viewModel.engineAvailable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setEngineAvailable, Timber::e)
        );

        // Central lock uses the same state-plus-progress pairing as the engine; availability is a
        // separate stream and only controls visibility.
        registerDisposable(
            Observable.combineLatest(viewModel.centralLockState, viewModel.centralLockProgressState, Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCentralLockState, Timber::e),
            viewModel.centralLockAvailable
                .doOnNext(available -> Timber.d("Central lock available=%b", available))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCentralLockAvailable, Timber::e)
        );

        // Trunk lock state and progress are paired the same way; handleTrunkLockState decides
        // which of the two wins.
        registerDisposable(
            Observable.combineLatest(viewModel.trunkLockState, viewModel.trunkProgressState, Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTrunkLockState, Timber::e),
            viewModel.trunkAvailable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTrunkAvailable, Timber::e)
        );

        // Each error or showCarAlertWarning emission opens a new dialog; loading toggles the full
        // overlay container.
        registerDisposable(
            viewModel.loading
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoading, Timber::e),
            viewModel.error
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleError, Timber::e),
            viewModel.showCarAlertWarning
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAlertWarningDialog, Timber::e)
        );

        // Vehicle diagram and scale indicator streams. Availability and values arrive on separate
        // streams, so a part's enabled flag and its state may update in either order.
        registerDisposable(
            viewModel.rowIndicators
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRowIndicators, Timber::e),

            viewModel.scaleIndicatorAvailable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setScaleIndicatorAvailable, Timber::e),

            viewModel.scaleIndicator
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setScaleIndicator, Timber::e),

            viewModel.frontLeftTireStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setFrontLeftTireStatus, Timber::e),

            viewModel.frontRightTireStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setFrontRightTireStatus, Timber::e),

            viewModel.backLeftTireStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setBackLeftTireStatus, Timber::e),

            viewModel.backRightTireStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setBackRightTireStatus, Timber::e),

            viewModel.tirePressureAvailable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setTiresPressureAvailable, Timber::e),

            viewModel.trunkIndicatorAvailable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setTrunkIndicatorAvailable, Timber::e),

            viewModel.hoodIndicatorAvailable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setHoodIndicatorAvailable, Timber::e),

            viewModel.doorsIndicatorAvailable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDoorsIndicatorAvailable, Timber::e),

            viewModel.trunkIndicatorState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setTrunkIndicatorState, Timber::e),

            viewModel.hoodIndicatorState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setHoodIndicatorState, Timber::e),

            viewModel.doorsIndicatorsState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDoorsIndicatorState, Timber::e)
        );
    }

    protected void setupToolbar() {
        toolbar.setTitle(R.string.remote_control);
        // The sidebar is read once here; both the click listener and the icon subscription use
        // this captured value, and the listener does nothing when it is null.
        Sidebar sidebar = getBaseActivity().getSidebar();

        toolbar.setNavigationOnClickListener(view -> {
            if (sidebar != null) {
                sidebar.toggle();
            }
        });

        // Subscribed only when a sidebar exists, so without one the toolbar's navigation icon is
        // never replaced by this code.
        if (sidebar != null) {
            registerDisposable(
                sidebar.getNavigationIcon().observeOn(AndroidSchedulers.mainThread()).subscribe(drawable -> {
                    toolbar.setNavigationIcon(drawable);
                    toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.transparent), PorterDuff.Mode.SRC_ATOP);
                }, Timber::e)
            );
        }
    }

    protected void setupRccButtons() {
        // The button is put into LOADING right after the request, without waiting for the view
        // model. The combined engine stream later replaces it with START_ENGINE or STOP_ENGINE
        // once progress returns to NONE.
        engineButtonView.setStartStopEventListener(event -> {
            viewModel.toggleEngine(event);
            engineButtonView.setState(StartStopState.LOADING);
            if(event == StartStopEvent.REQUEST_START){
                analytics.log(R.string.RCC_Main_StartButtonPushed);
            } else if(event == StartStopEvent.REQUEST_STOP){
                analytics.log(R.string.RCC_Main_StopButtonPushed);
            }
        });

        // Unlike the engine and trunk buttons, no loading state is set here; the button changes
        // only when the central lock streams emit. REQUEST_OFF is the unlock request and
        // REQUEST_ON the lock request, matching the analytics events.
        centralLockButtonView.setRccButtonEventListener(event -> {
            viewModel.toggleDoorsWithCheck(event);
            if(event == RccButtonEvent.REQUEST_OFF){
                analytics.log(R.string.RCC_Main_UnlockButtonPushed);
            }else if(event == RccButtonEvent.REQUEST_ON){
                analytics.log(R.string.RCC_Main_LockButtonPushed);
            }
        });

        trunkButtonView.setRccButtonEventListener(event -> {
            viewModel.toggleTrunk(event);
            // The loading state is derived from the current one: ON becomes OFF_LOADING and OFF
            // becomes ON_LOADING. A button already in a loading state is left as it is, and
            // handleTrunkLockState overwrites the result whenever the trunk streams emit.
            if (trunkButtonView.getState() == RccButtonState.ON) {
                trunkButtonView.setState(RccButtonState.OFF_LOADING);
            } else if (trunkButtonView.getState() == RccButtonState.OFF) {
                trunkButtonView.setState(RccButtonState.ON_LOADING);
            }
            if(event == RccButtonEvent.REQUEST_OFF){
                analytics.log(R.string.RCC_Main_TrunkUnlockButtonPushed);
            }else if(event == RccButtonEvent.REQUEST_ON){
                analytics.log(R.string.RCC_Main_TrunkLockButtonPushed);
            }
        });

        mapButtonView.setOnClickListener(view -> viewModel.carLocation());

        blinkButtonView.setOnClickListener(view -> viewModel.blink());

        // Registers the look for each button state; setState on a button relies on these resources
        // being present for the state it is given.
        onInitStartStopButton();
        onInitCentralLockButton();
        onInitTrunkButton();
        onInitBlinkButton();
    }

    private void setLocationAvailable(boolean available) {
        // GONE rather than INVISIBLE, so the hidden button also gives up its layout space; the
        // other availability handlers follow the same rule.
        mapButtonView.setVisibility(available ? View.VISIBLE: View.GONE);
    }

    private void handleRccState(RemoteCarControlStateV1 rccState) {
        // The device panel and the RCC state panel are handled separately. In SERVICE_MODE this
        // shows the device panel, while the switch below falls to its default branch and hides the
        // state panel.
        if (rccState == RemoteCarControlStateV1.SERVICE_MODE) {
            deviceStateContainerView.setVisibility(View.VISIBLE);
            deviceStateImageView.setImageResource(R.drawable.ic_88_service_mode);
            deviceStateTitleView.setText(R.string.rcc_service_mode_title);
            deviceStateDescriptionView.setText(R.string.rcc_service_mode_text);
        } else {
            deviceStateContainerView.setVisibility(View.GONE);
        }

        // Only AVAILABLE sets the main screen name here; the other states either set their own
        // name in the switch or leave the stored name untouched.
        if (rccState == RemoteCarControlStateV1.AVAILABLE) {
            setCurrentScreenName(R.string.Screen_RCC_Main);
        }
        // Switching on an enum dereferences it, so a null state would throw NullPointerException;
        // the stream is expected to emit only non-null values.
        switch (rccState) {
            case UNAVAILABLE:
                rccStateContainerView.setVisibility(View.VISIBLE);
                rccStateIconView.setImageResource(R.drawable.ic_88_car);
                rccStateTitleView.setText(R.string.rcc_not_ready_title);
                rccStateDescriptionView.setText(R.string.rcc_not_ready_text);
                setCurrentScreenName(R.string.Screen_RCC_Unavailable);
                break;
            case DEVICE_UNAVAILABLE:
                rccStateContainerView.setVisibility(View.VISIBLE);
                rccStateIconView.setImageResource(R.drawable.ic_88_car_offline);
                rccStateTitleView.setText(R.string.rcc_offline_mode_title);
                rccStateDescriptionView.setText(R.string.rcc_offline_mode_text);
                setCurrentScreenName(R.string.Screen_RCC_CarOffline);
                break;
            case CONNECTING_WITH_DEVICE:
                rccStateContainerView.setVisibility(View.VISIBLE);
                rccStateIconView.setImageResource(R.drawable.ic_88_dongle_connection);
                rccStateTitleView.setText(R.string.opt_out_connecting_notification_title);
                rccStateDescriptionView.setText(R.string.opt_out_connecting_notification_subtitle);

                // Reported straight to analytics without setCurrentScreenName, so in this state
                // getScreenNameResId still returns the previously stored name.
                analytics.setCurrentScreen(requireActivity(), R.string.Screen_Blocker_ConnectingToVehicle, getClass());
                break;
            // AVAILABLE, SERVICE_MODE and every other state not listed above hide the blocker
            // panel.
            default:
                rccStateContainerView.setVisibility(View.GONE);
                break;
        }
    }

    private void handleTrunkAvailable(Boolean trunkAvailable) {
        trunkButtonView.setVisibility(trunkAvailable ? View.VISIBLE: View.GONE);
    }

    /**
     * Progress wins: while it is UNLOCKING or LOCKING the button shows OFF_LOADING or ON_LOADING
     * whatever the lock state. Only with progress NONE does UNLOCKED map to OFF and LOCKED to ON,
     * and any other value leaves the button unchanged. Example: (LOCKED, UNLOCKING) gives
     * OFF_LOADING.
     */
    private void handleTrunkLockState(Pair<LockState, LockProgressState> pair) {
        LockState lockState = pair.first;
        LockProgressState lockProgressState = pair.second;

        Timber.d("Trunk lock state changed to %s", pair.toString());

        if (lockProgressState == LockProgressState.NONE) {
            switch (lockState) {
            case UNLOCKED:
                trunkButtonView.setState(RccButtonState.OFF);
                break;
            case LOCKED:
                trunkButtonView.setState(RccButtonState.ON);
                break;
            default:
                break;
            }
        } else {
            switch (lockProgressState) {
                case UNLOCKING:
                    trunkButtonView.setState(RccButtonState.OFF_LOADING);
                    break;
                case LOCKING:
                    trunkButtonView.setState(RccButtonState.ON_LOADING);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * blinkProgressView stays in ON_LOADING from onInitBlinkButton, so this only swaps which of
     * the two views is visible. Any other blink state keeps the current pair.
     */
    private void handleBlinkState(BlinkState blinkState){
        switch (blinkState){
            case READY:
                blinkProgressView.setVisibility(View.GONE);
                blinkButtonView.setVisibility(View.VISIBLE);
                break;
            case BLINKING:
                blinkProgressView.setVisibility(View.VISIBLE);
                blinkButtonView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void handleCentralLockAvailable(Boolean isCentralLockAvailable) {
        centralLockButtonView.setVisibility(isCentralLockAvailable ? View.VISIBLE: View.GONE);
    }

    /**
     * Same mapping as for the trunk: (UNLOCKED, NONE) gives OFF, (LOCKED, NONE) gives ON, and (any
     * state, LOCKING) gives ON_LOADING.
     */
    private void handleCentralLockState(Pair<LockState, LockProgressState> pair) {
        LockState lockState = pair.first;
        LockProgressState lockProgressState = pair.second;

        Timber.d("Central lock state changed to %s", pair.toString());

        if (lockProgressState == LockProgressState.NONE) {
            switch (lockState) {
            case UNLOCKED:
                centralLockButtonView.setState(RccButtonState.OFF);
                break;
            case LOCKED:
                centralLockButtonView.setState(RccButtonState.ON);
                break;
            default:
                break;
            }
        } else {
            switch (lockProgressState) {
                case UNLOCKING:
                    centralLockButtonView.setState(RccButtonState.OFF_LOADING);
                    break;
                case LOCKING:
                    centralLockButtonView.setState(RccButtonState.ON_LOADING);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Any progress other than NONE shows the single LOADING look, so unlike the lock buttons there
     * is no separate start or stop loading state. With NONE, engine states other than STARTED and
     * STOPPED leave the button unchanged.
     */
    protected void handleEngineState(Pair<EngineState, EngineProgressState> pair) {
        EngineState engineState = pair.first;
        EngineProgressState engineProgressState = pair.second;

        Timber.d("RccViewModel engineState=" + engineState + " progressState=" + engineProgressState);

        if (engineProgressState == EngineProgressState.NONE) {
            switch (engineState) {
                case STARTED:
                    engineButtonView.setState(StartStopState.STOP_ENGINE);
                    Timber.d("RccViewModel Set engine started");
                    break;
                case STOPPED:
                    engineButtonView.setState(StartStopState.START_ENGINE);
                    Timber.d("RccViewModel Set engine stopped");
                    break;
                default:
                    break;
            }
        } else {
            Timber.d("RccViewModel Set engine loading");
            engineButtonView.setState(StartStopState.LOADING);
        }
    }

    protected void setEngineAvailable(boolean engineAvailable) {
        // Hiding the engine button does not change its state; the combined engine stream keeps
        // updating it while it is gone.
        engineButtonView.setVisibility(engineAvailable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwarded after super in both callbacks, so the view model starts once the fragment has
        // started and stops after the fragment's own onStop work.
        viewModel.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.onStop();
    }

    protected void onInitStartStopButton() {
        engineButtonView.setProgressColorResId(R.color.os_indicator);

        // The loading caption is styled over its whole length, from 0 to length(), with both the
        // text appearance span and the font span taken from the footnote style.
        SpannableString loadingCaption = new SpannableString(getString(R.string.description_sending_command));
        TextAppearance secondaryXm = new TextAppearance(getContext(), R.style.Vanilla_TextAppearance_Footnote_Secondary);
        loadingCaption.setSpan(secondaryXm.toTextAppearanceSpan(getContext()), 0, loadingCaption.length(), 0);
        loadingCaption.setSpan(secondaryXm.toFontSpan(), 0, loadingCaption.length(), 0);

        // START_ENGINE is the look while the engine is stopped and STOP_ENGINE the look while it
        // runs, matching how handleEngineState maps STOPPED and STARTED. The formatter is given
        // false and true accordingly.
        engineButtonView.setStateResources(StartStopState.START_ENGINE, new StartStopStateResources(
            R.color.bg_screen,
            R.drawable.button_engine_start,
            rccFormatter.getEngineButtonText(false),
            getString(R.string.action_swipe_to_turn_on)
        ));

        engineButtonView.setStateResources(StartStopState.STOP_ENGINE, new StartStopStateResources(
            R.color.bg_screen,
            R.drawable.button_engine_stop,
            rccFormatter.getEngineButtonText(true),
            getString(R.string.action_swipe_to_turn_off)
        ));

        // The loading look carries the styled caption and no swipe hint, hence the empty string.
        engineButtonView.setStateResources(StartStopState.LOADING, new StartStopStateResources(
            R.color.bg_screen,
            R.drawable.button_engine_in_progress,
            loadingCaption,
            ""
        ));
    }

    protected void onInitCentralLockButton() {
        centralLockButtonView.setProgressColorResId(R.color.os_indicator);

        // ON is the locked look, since handleCentralLockState maps LOCKED to ON, and it offers a
        // swipe to unlock; its fifth drawable is the opposite, unlocked icon.
        centralLockButtonView.setStateResources(RccButtonState.ON, new RccButtonStateResources(
            R.drawable.ic_62_rcc_button_background,
            R.drawable.ic_40_lock_on_dark,
            R.drawable.ic_62_rcc_button_action_background,
            R.drawable.ic_40_lock_on_light,
            R.drawable.ic_40_lock_off_dark,
            R.drawable.ic_88_lock_on,
            getString(R.string.description_car_is_locked),
            getString(R.string.action_swipe_to_unlock)
        ));

        // The loading looks supply only a background and a disabled icon. Resource id 0 stands for
        // no resource in the four action drawables, and both texts are empty.
        centralLockButtonView.setStateResources(RccButtonState.ON_LOADING, new RccButtonStateResources(
            R.drawable.ic_62_rcc_button_background,
            R.drawable.ic_40_lock_off_disabled,
            0, 0, 0, 0,
            "",
            ""
        ));

        centralLockButtonView.setStateResources(RccButtonState.OFF_LOADING, new RccButtonStateResources(
            R.drawable.ic_62_rcc_button_background,
            R.drawable.ic_40_lock_on_disabled,
            0, 0, 0, 0,
            "",
            ""
        ));

        // OFF is the unlocked look, the mirror of ON: unlocked icons and text, a swipe to lock,
        // and the locked icon in the fifth drawable.
        centralLockButtonView.setStateResources(RccButtonState.OFF, new RccButtonStateResources(
            R.drawable.ic_62_rcc_button_background,
            R.drawable.ic_40_lock_off_dark,
            R.drawable.ic_62_rcc_button_action_background,
            R.drawable.ic_40_lock_off_light,
            R.drawable.ic_40_lock_on_dark,
            R.drawable.ic_88_lock_off,
            getString(R.string.description_car_is_unlocked),
            getString(R.string.action_swipe_to_lock)
        ));
    }

    protected void onInitTrunkButton() {
        trunkButtonView.setProgressColorResId(R.color.os_indicator);

        // For the trunk, OFF is what UNLOCKED maps to in handleTrunkLockState; it is drawn with
        // trunk-open icons and text and offers a swipe to close. ON below is the closed look.
        trunkButtonView.setStateResources(RccButtonState.OFF, new RccButtonStateResources(
            R.drawable.ic_62_rcc_button_background,
            R.drawable.ic_40_trunk_on_dark,
            R.drawable.ic_62_rcc_button_action_background,
            R.drawable.ic_40_trunk_on_light,
            R.drawable.ic_40_trunk_off_dark,
            R.drawable.ic_88_trunk_on,
            getString(R.string.description_trunk_is_open),
            getString(R.string.action_swipe_to_close)
        ));

        // As with the central lock, the two loading looks keep only the background and a disabled
        // trunk icon.
        trunkButtonView.setStateResources(RccButtonState.OFF_LOADING, new RccButtonStateResources(
            R.drawable.ic_62_rcc_button_background,
            R.drawable.ic_40_trunk_off_disabled,
            0, 0, 0, 0,
            "",
            ""
        ));

        trunkButtonView.setStateResources(RccButtonState.ON_LOADING, new RccButtonStateResources(
            R.drawable.ic_62_rcc_button_background,
            R.drawable.ic_40_trunk_on_disabled,
            0, 0, 0, 0,
            "",
            ""
        ));

        trunkButtonView.setStateResources(RccButtonState.ON, new RccButtonStateResources(
            R.drawable.ic_62_rcc_button_background,
            R.drawable.ic_40_trunk_off_dark,
            R.drawable.ic_62_rcc_button_action_background,
            R.drawable.ic_40_trunk_off_light,
            R.drawable.ic_40_trunk_on_dark,
            R.drawable.ic_88_trunk_off,
            getString(R.string.description_trunk_is_closed),
            getString(R.string.action_swipe_to_open)
        ));
    }

    private void onInitBlinkButton() {
        blinkProgressView.setProgressColorResId(R.color.os_indicator);
        // Only ON_LOADING is configured, and it is set once, so this view acts as a permanent
        // progress indicator that handleBlinkState shows or hides in place of the blink button.
        blinkProgressView.setStateResources(RccButtonState.ON_LOADING, new RccButtonStateResources(
            R.drawable.ic_62_rcc_button_background,
            R.drawable.ic_40_blink_disabled,
            0, 0, 0, 0,
            "",
            ""
        ));
        blinkProgressView.setState(RccButtonState.ON_LOADING);
    }

    protected void handleLoading(Boolean loading) {
        // Shows the loading container over the screen while true and removes it from layout while
        // false.
        loadingContainerView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    protected void handleError(String errorMessage) {
        // Each emission builds and shows its own dialog with the message exactly as received.
        MessageErrorDialog messageDialog = new MessageErrorDialog(getBaseActivity(), errorMessage);
        messageDialog.show();
    }

    protected void handleCommandError(RccCommandError commandError) {
        // Analytics first records a failure screen for the command type, then the alert is built
        // from the same error object.
        setDialogError(commandError);
        // Icon, title, description and extra line are all chosen from commandError. The
        // description is empty when there is no fail reason, and the extra line is null unless
        // both supportCode and completedAt are present.
        new BaseDialog.Builder(getContext())
            .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
            .icon(getErrorIcon(commandError))
            .title(getTitle(commandError))
            .description(getDescription(commandError))
            .additional(getAdditional(commandError))
            .positiveText(R.string.ok)
            .show();
    }

    private void setDialogError(RccCommandError commandError) {
        // Each known command type maps to its own failure screen; any other type falls back to the
        // command-failed screen.
        switch (commandError.commandType) {
            case START_ENGINE:
                analytics.setCurrentScreen(requireActivity(), R.string.Screen_RCC_StartFailed, getClass());
                break;
            case BLINK:
                analytics.setCurrentScreen(requireActivity(), R.string.Screen_RCC_BlinkFailed, getClass());
                break;
            case TRUNK_LOCK:
                analytics.setCurrentScreen(requireActivity(), R.string.Screen_RCC_TrunkLockFailed, getClass());
                break;
            case TRUNK_UNLOCK:
                analytics.setCurrentScreen(requireActivity(), R.string.Screen_RCC_TrunkOpenFailed, getClass());
                break;
            case LOCK:
                analytics.setCurrentScreen(requireActivity(), R.string.Screen_RCC_LockFailed, getClass());
                break;
            case UNLOCK:
                analytics.setCurrentScreen(requireActivity(), R.string.Screen_RCC_UnlockFailed, getClass());
                break;
            case STOP_ENGINE:
                analytics.setCurrentScreen(requireActivity(), R.string.Screen_RCC_StopFailed, getClass());
                break;
            default:
                analytics.setCurrentScreen(requireActivity(), R.string.Screen_RCC_CommandFailed, getClass());
        }
    }

    private Drawable getErrorIcon(RccCommandError commandError) {
        // Start and stop engine failures share one icon; each other listed type has its own icon,
        // and any other type gets the fallback drawable.
        switch (commandError.commandType){
            case START_ENGINE:
            case STOP_ENGINE: return getContext().getDrawable(R.drawable.ic_72_engine_light);
            case BLINK: return getContext().getDrawable(R.drawable.ic_72_blinks_light);
            case TRUNK_LOCK: return getContext().getDrawable(R.drawable.ic_72_trunk_opened_light);
            case TRUNK_UNLOCK: return getContext().getDrawable(R.drawable.ic_72_trunk_closed_light);
            case LOCK: return getContext().getDrawable(R.drawable.ic_72_unlock_light);
            case UNLOCK: return getContext().getDrawable(R.drawable.ic_72_lock_light);
            default: return getContext().getDrawable(R.drawable.ic_72_sad_face_light);
        }
    }

    private String getTitle(RccCommandError commandError) {
        // Titles follow the same command-type split as setDialogError, with a generic
        // command-failed title as the fallback.
        switch (commandError.commandType) {
            case START_ENGINE: return getString(R.string.action_start_engine_failed);
            case BLINK: return getString(R.string.action_blink_failed);
            case TRUNK_LOCK: return getString(R.string.action_close_trunk_failed);
            case TRUNK_UNLOCK: return getString(R.string.action_open_trunk_failed);
            case LOCK: return getString(R.string.action_close_doors_failed);
            case UNLOCK: return getString(R.string.action_open_doors_failed);
            case STOP_ENGINE: return getString(R.string.action_stop_engine_failed);
            default: return getString(R.string.action_command_failed);
        }
    }

    private String getDescription(RccCommandError commandError){
        // Never returns null, so the dialog description is at least an empty string.
        return commandError.failReason != null ? commandError.failReason : "";
    }

    private String getAdditional(RccCommandError commandError){
        // Both parts are required. For example, supportCode A1 with a completion time gives "A1 ("
        // followed by completedAt as formatted by DateFormatUtils and a closing ")"; if either
        // part is null, the result is null.
        return commandError.supportCode != null && commandError.completedAt != null
                ? String.format("%s (%s)", commandError.supportCode, DateFormatUtils.getDateTimeWithUtcDiff(commandError.completedAt))
                : null;
    }

    protected void showAlertWarningDialog(Object object) {
        // A warning dialog shown before unlocking. Its continue button calls viewModel.toggleDoors
        // directly, and no callback is attached to the cancel button.
        new BaseDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_72_atention))
                .background(ContextCompat.getColor(getContext(), R.color.notify_warning))
                .title(getString(R.string.warning_message_before_unlock_title))
                .description(getString(R.string.warning_message_before_unlock_description))
                .positiveText(R.string.warning_message_before_unlock_continue_button)
                .positiveCallback((dialog, which) -> {
                    viewModel.toggleDoors();
                })
                .negativeText(R.string.cancel)
                .show();
    }

    protected void handleRowIndicators(RowIndicatorsData data) {
        // The whole row of indicators is replaced by each emitted data object.
        indicatorsBarView.setRowIndicatorsData(data);
    }

    protected void setScaleIndicatorAvailable(boolean available) {
        // The divider and the scale indicator are mutually exclusive: true shows the indicator and
        // hides the divider, and false does the reverse.
        scaleIndicatorView.setVisibility(available? View.VISIBLE : View.GONE);
        divider.setVisibility(available ? View.GONE : View.VISIBLE);
    }

    protected void setScaleIndicator(ScaleIndicator indicator) {
        // An empty indicator hides the scale even if scaleIndicatorAvailable last emitted true,
        // until that stream emits again. A non-empty indicator never re-shows the scale from here.
        if (indicator.isEmpty()) {
            setScaleIndicatorAvailable(false);
            return;
        }

        // Only FUEL and EV_BATTERY are drawn; any other type leaves the previous icon, value and
        // title in place.
        if (indicator.type == RemoteCarControlScaleIndicator.FUEL) {
            scaleIndicatorView.setProgressIconResId(R.drawable.ic_24_scale_fuel);
            scaleIndicatorView.setValue(indicator.value);
            scaleIndicatorView.setTitle(getString(R.string.indicator_fuel));
        } else if (indicator.type == RemoteCarControlScaleIndicator.EV_BATTERY) {
            scaleIndicatorView.setProgressIconResId(R.drawable.ic_24_scale_battery);
            scaleIndicatorView.setValue(indicator.value);
            scaleIndicatorView.setTitle(getString(R.string.indicator_battery));
        }
    }

    protected void setTiresPressureAvailable(boolean available) {
        // Enables or disables all four tire indicators at once. The per-tire setters below pass
        // each Optional status straight to VehicleView, mapping front to fore and back to rear.
        vehicleView.setTireIndicatorsEnabled(available);
    }

    protected void setFrontLeftTireStatus(Optional<TirePressureInfo> status) {
        vehicleView.setLeftForeTireStatus(status);
    }

    protected void setFrontRightTireStatus(Optional<TirePressureInfo> status) {
        vehicleView.setRightForeTireStatus(status);
    }

    protected void setBackLeftTireStatus(Optional<TirePressureInfo> status) {
        vehicleView.setLeftRearTireStatus(status);
    }

    protected void setBackRightTireStatus(Optional<TirePressureInfo> status) {
        vehicleView.setRightRearTireStatus(status);
    }

    protected void setTrunkIndicatorAvailable(boolean available) {
        // Trunk, hood and doors each get an enabled flag and a state through separate calls, so
        // VehicleView must accept them in either order.
        vehicleView.setTrunkEnabled(available);
    }

    protected void setTrunkIndicatorState(LockState state) {
        vehicleView.setTrunkState(state);
    }

    protected void setHoodIndicatorAvailable(boolean available) {
        vehicleView.setHoodEnabled(available);
    }

    protected void setHoodIndicatorState(LockState state) {
        vehicleView.setHoodState(state);
    }

    protected void setDoorsIndicatorAvailable(boolean available) {
        vehicleView.setDoorsEnabled(available);
    }

    protected void setDoorsIndicatorState(DoorsIndicatorsState state) {
        vehicleView.setDoorsState(state);
    }

    protected void setCurrentScreenName(@StringRes int name) {
        // Stored before reporting, so getScreenNameResId returns the same name analytics was just
        // given.
        currentScreenNameResId = name;
        analytics.setCurrentScreen(requireActivity(), currentScreenNameResId, this.getClass());
    }
}
