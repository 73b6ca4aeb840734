/*
 * Turns vehicle data and remote command results into reactive subjects for the remote car control
 * screen. onStart loads the current vehicle and, if membership and ownership allow, starts
 * updates: it resumes the last engine, lock, trunk and blink commands and subscribes to a
 * device-info stream whose items fan out into the subjects. User actions set a progress state at
 * once, then executeTask sends the command. CommandObserver applies the result or routes failures
 * to handleRccCommandError, which resets that progress state. While a progress state is not NONE,
 * device info leaves the matching engine or lock state alone; onStop disposes the update
 * subscriptions.
 */
package com.ralvadex.dm.lib.features.rcc.ui.vm;

import android.text.TextUtils;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceCommandType;
import com.melvitec.sdk.model.DeviceInfoV1;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.RemoteCarControlStateV1;
import com.melvitec.sdk.model.TirePressureInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonEvent;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopEvent;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.model.ext.DeviceInfoV1Ext;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.rcc.RccCommandError;
import com.ralvadex.dm.lib.features.rcc.RccInteractor;
import com.ralvadex.dm.lib.features.rcc.models.BlinkState;
import com.ralvadex.dm.lib.features.rcc.models.DoorsIndicatorsState;
import com.ralvadex.dm.lib.features.rcc.models.EngineProgressState;
import com.ralvadex.dm.lib.features.rcc.models.EngineState;
import com.ralvadex.dm.lib.features.rcc.models.LockProgressState;
import com.ralvadex.dm.lib.features.rcc.models.LockState;
import com.ralvadex.dm.lib.features.rcc.models.RccCommand;
import com.ralvadex.dm.lib.features.rcc.models.RowIndicatorsData;
import com.ralvadex.dm.lib.features.rcc.models.ScaleIndicator;
import com.ralvadex.dm.lib.features.rcc.routing.RccWizard;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class RccViewModel extends BaseViewModel {
    /**
     * Numeric suffix of the support code built when a command fails with an HTTP 500 from the
     * server; for example an UNLOCK failure gets "UC203".
     */
    private static final int SERVER_NOT_RESPOND_SUPPORT_CODE = 203;

    /**
     * Set by the member injector after the constructor returns, so the constructor must not use
     * it. It is package-private and non-final so that injector can assign it.
     */
    @Inject
    Analytics analytics;

    private final RccInteractor rccInteractor;
    private final RccWizard wizard;

    /**
     * Has no default, so subscribers see nothing until the first device info; as a BehaviorSubject
     * it replays the latest state to each new subscriber.
     */
    public final BehaviorSubject<RemoteCarControlStateV1> rccState =
            BehaviorSubject.create();

    /**
     * Availability flags start at false and keep that value until handleDeviceInformation
     * publishes what the device reports.
     */
    public final BehaviorSubject<Boolean> doorsIndicatorAvailable =
            BehaviorSubject.createDefault(false);
    public final BehaviorSubject<Boolean> trunkIndicatorAvailable =
            BehaviorSubject.createDefault(false);
    public final BehaviorSubject<Boolean> hoodIndicatorAvailable =
            BehaviorSubject.createDefault(false);

    /**
     * Indicator states start as locked before any device info arrives.
     */
    public final BehaviorSubject<DoorsIndicatorsState> doorsIndicatorsState =
            BehaviorSubject.createDefault(DoorsIndicatorsState.locked());

    public final BehaviorSubject<LockState> hoodIndicatorState =
            BehaviorSubject.createDefault(LockState.LOCKED);
    public final BehaviorSubject<LockState> trunkIndicatorState =
            BehaviorSubject.createDefault(LockState.LOCKED);


    public final BehaviorSubject<Boolean> tirePressureAvailable =
            BehaviorSubject.createDefault(false);
    /**
     * Tire subjects have no default; wrapping each reading in Optional lets an absent value be
     * sent, since RxJava 2 subjects do not accept null.
     */
    public final BehaviorSubject<Optional<TirePressureInfo>> frontLeftTireStatus =
            BehaviorSubject.create();
    public final BehaviorSubject<Optional<TirePressureInfo>> backLeftTireStatus =
            BehaviorSubject.create();
    public final BehaviorSubject<Optional<TirePressureInfo>> frontRightTireStatus =
            BehaviorSubject.create();
    public final BehaviorSubject<Optional<TirePressureInfo>> backRightTireStatus =
            BehaviorSubject.create();

    /**
     * Row and scale indicators have no default and first emit with the first device info.
     */
    public final BehaviorSubject<RowIndicatorsData> rowIndicators =
            BehaviorSubject.create();

    public final BehaviorSubject<Boolean>scaleIndicatorAvailable =
            BehaviorSubject.createDefault(false);
    public final BehaviorSubject<ScaleIndicator> scaleIndicator = BehaviorSubject.create();


    public final BehaviorSubject<Boolean> engineAvailable =
            BehaviorSubject.createDefault(false);
    /**
     * Engine, trunk and central lock each pair a settled state with a progress state. A progress
     * other than NONE marks a command in flight and stops handleDeviceInformation from overwriting
     * the settled state.
     */
    public final BehaviorSubject<EngineState> engineState =
            BehaviorSubject.createDefault(EngineState.STOPPED);
    public final BehaviorSubject<EngineProgressState> engineProgressState =
            BehaviorSubject.createDefault(EngineProgressState.NONE);

    public final BehaviorSubject<Boolean> trunkAvailable =
            BehaviorSubject.createDefault(false);
    public final BehaviorSubject<LockState> trunkLockState =
            BehaviorSubject.createDefault(LockState.LOCKED);
    public final BehaviorSubject<LockProgressState> trunkProgressState =
            BehaviorSubject.createDefault(LockProgressState.NONE);

    public final BehaviorSubject<Boolean> centralLockAvailable =
            BehaviorSubject.createDefault(false);
    public final BehaviorSubject<LockState> centralLockState =
            BehaviorSubject.createDefault(LockState.LOCKED);
    public final BehaviorSubject<LockProgressState> centralLockProgressState =
            BehaviorSubject.createDefault(LockProgressState.NONE);

    /**
     * BLINKING while a blink command runs. It goes back to READY on success, when a resumed
     * command completes, or on a command error.
     */
    public final BehaviorSubject<BlinkState> blinkState =
            BehaviorSubject.createDefault(BlinkState.READY);

    public final BehaviorSubject<Boolean> isLocationAvailable =
            BehaviorSubject.createDefault(false);

    /**
     * No default: the first value comes from publishLoadingState when a request is subscribed.
     */
    public final BehaviorSubject<Boolean> loading =
            BehaviorSubject.create();

    /**
     * PublishSubject, so messages emitted while no one subscribes are dropped, not replayed. It
     * carries the fail reason or the generic server error text from CommandObserver.
     */
    public final PublishSubject<String> error = PublishSubject.create();

    /**
     * Carries only a signal, since the emitted Object has no content; toggleDoorsWithCheck sends
     * it instead of unlocking.
     */
    public final PublishSubject<Object> showCarAlertWarning = PublishSubject.create();

    /**
     * Receives every RccCommandError handled by handleRccCommandError, after a 500 response has
     * been rewritten.
     */
    public final PublishSubject<RccCommandError> commandErrorSubject = PublishSubject.create();

    /**
     * Latest item from the device-info stream, null until the first one arrives; the getCurrent
     * helpers and the toggle actions read it.
     */
    private DeviceInfoV1 currentDeviceInfo;

    /**
     * Holds only the subscriptions started by startCheckUpdates; each start makes a fresh one, so
     * a disposed container is never reused.
     */
    private CompositeDisposable updatesDisposable;

    private boolean checkCommands = true;

    /**
     * The factory supplies these dependencies; analytics is not yet set at this point.
     */
    @Inject
    public RccViewModel(BaseActivity activity,
                        AccessManager accessManager,
                        RccInteractor rccInteractor,
                        RccWizard wizard) {
        super(activity, accessManager);
        this.rccInteractor = rccInteractor;
        this.wizard = wizard;
    }

    /**
     * Fetches the current vehicle and decides whether updates may run. Loading goes true on
     * subscribe and false on error; on the path that starts updates, the device-info stream turns
     * it off. The result is observed on the Android main thread, where the wizard calls and
     * subject updates then run.
     */
    public void onStart() {
        registerDisposable(rccInteractor.getCurrentUserVehicle()
                .doOnSubscribe(disposable -> publishLoadingState(true))
                .doOnError(throwable -> publishLoadingState(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<UserVehicle>(getBaseActivity(),
                        getAccessManager()) {
                    @Override
                    public void onSuccess(UserVehicle userVehicle) {
                        super.onSuccess(userVehicle);
                        UserVehicleState userVehicleState = userVehicle.getUserVehicleState();

                        MembershipState memershipState = userVehicle.getMemershipState();

                        // Membership is checked first, so an expired or absent membership goes to
                        // wizard.onMembership even for an unproven vehicle. Updates start only
                        // when membership is present and the vehicle is not UNPROVEN.
                        if (memershipState == MembershipState.EXPIRED ||
                                memershipState == MembershipState.ABSENT) {
                            wizard.onMembership();
                        } else {
                            if (userVehicleState == UserVehicleState.UNPROVEN) {
                                wizard.onProofOfOwnershipExpiredException();
                            } else {
                                startCheckUpdates();
                            }
                        }
                    }
                }));
    }

    private void startCheckUpdates() {
        checkCommands = true;

        // The container must exist before checkCommandsInProgress, which adds four subscriptions
        // to it; on the first start the field would otherwise be null.
        updatesDisposable = new CompositeDisposable();

        checkCommandsInProgress();

        // Device info is moved to the io scheduler for the loading side effects, then back to the
        // main thread for the handlers. Loading is set true on subscribe and false on every item
        // and on error.
        updatesDisposable.add(rccInteractor
                .updateDeviceInfo()
                .observeOn(Schedulers.io())
                .doOnSubscribe(disposable -> publishLoadingState(true))
                .doOnNext(deviceInfoV1 -> publishLoadingState(false))
                .doOnError(throwable -> publishLoadingState(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDeviceInformation, this::handleDeviceInformationError));

        // Also handed to registerDisposable, in addition to being disposed by onStop.
        registerDisposable(updatesDisposable);
    }

    private void publishLoadingState(boolean isloading) {
        loading.onNext(isloading);
    }

    /**
     * Handles command failures from CommandObserver.onError and from resumed-command callbacks;
     * only RccCommandError is acted on, and any other throwable is ignored. A RemotoApiException
     * cause with code 500 is swapped for a new error carrying the retry text and a support code.
     * The error is then published, its group's progress state is reset, and a Failed status is
     * logged for its analytics event.
     */
    private void handleRccCommandError(Throwable throwable) {
        if (throwable instanceof RccCommandError) {
            RccCommandError rccCommandError = (RccCommandError) throwable;

            if (rccCommandError.getCause() instanceof RemotoApiException) {
               RemotoApiException cause = (RemotoApiException) rccCommandError.getCause();

                // Internal server error: replace with a generic retry message and a support code
                if (cause.getBaseException().code() == 500) {
                    String errorMessage = getString(R.string.error_try_again_message);
                    // Example: a failed LOCK becomes an error with support code "LC203", the
                    // current time and the same command type.
                    rccCommandError =
                            new RccCommandError(rccCommandError.commandType,
                                    errorMessage,
                                    getSupportCodeByCommandType(
                                            rccCommandError.commandType,
                                            SERVER_NOT_RESPOND_SUPPORT_CODE),
                                    ZonedDateTime.now()
                            );
                }
            }
            commandErrorSubject.onNext(rccCommandError);
            // Resetting progress to NONE, or READY for blink, lets the next device info set the
            // settled engine or lock state again; the settled state itself is not changed here.
            switch (rccCommandError.commandType) {
                case START_ENGINE:
                case STOP_ENGINE:
                    engineProgressState.onNext(EngineProgressState.NONE);
                    break;
                case BLINK:
                    blinkState.onNext(BlinkState.READY);
                    break;
                case TRUNK_LOCK:
                case TRUNK_UNLOCK:
                    trunkProgressState.onNext(LockProgressState.NONE);
                    break;
                case LOCK:
                case UNLOCK:
                    centralLockProgressState.onNext(LockProgressState.NONE);
                    break;

                default:
                    break;
            }
            // An event of 0 means the command type has no analytics event, so nothing is logged;
            // all seven types handled above have one.
            int event = commandTypeToEvent(rccCommandError.commandType);

            // The status here is always Failed, since this path only handles failures.
            int statusId = R.string.Failed;
            if (event != 0) {
                analytics.log(event,
                        new AnalyticParam(R.string.Status, statusId));
            }
        }
    }

    /**
     * Only the update subscriptions from startCheckUpdates are disposed; the vehicle request and
     * command executions are held only through registerDisposable.
     */
    public void onStop() {
        stopCheckUpdates();
    }

    private void stopCheckUpdates() {
        // The null check covers onStop when updates never started, such as after onStart routed to
        // the wizard or before its request finished.
        if (updatesDisposable != null && !updatesDisposable.isDisposed()) {
            updatesDisposable.dispose();
        }
    }

    /**
     * Only an expired proof of ownership reroutes the user; other errors end the stream with no
     * message, and doOnError has already set loading to false.
     */
    protected void handleDeviceInformationError(Throwable throwable) {
        if (throwable instanceof ProofOfOwnershipExpiredException) {
            wizard.onProofOfOwnershipExpiredException();
        }
    }

    /**
     * The field is stored first because getCurrentEngineState and the other state helpers read
     * currentDeviceInfo, not the parameter. Every derived subject is republished on each item,
     * even when its value has not changed.
     */
    protected void handleDeviceInformation(DeviceInfoV1 deviceInfo) {
        this.currentDeviceInfo = deviceInfo;
        rccState.onNext(DeviceInfoV1Ext.getRccState(deviceInfo));

        trunkAvailable.onNext(DeviceInfoV1Ext.isTrunkButtonAvailable(deviceInfo));
        centralLockAvailable.onNext(DeviceInfoV1Ext.isCentralLockButtonAvailable(deviceInfo));
        engineAvailable.onNext(DeviceInfoV1Ext.isEngineButtonAvailable(deviceInfo));
        isLocationAvailable.onNext(DeviceInfoV1Ext.isLocationButtonAvailable(deviceInfo));

        rowIndicators.onNext(DeviceInfoV1Ext.getRawIndicatorsData(deviceInfo));

        scaleIndicatorAvailable.onNext(DeviceInfoV1Ext.isScaleIndicatorAvailable(deviceInfo));
        scaleIndicator.onNext(DeviceInfoV1Ext.getScaleIndicator(deviceInfo));

        tirePressureAvailable.onNext(DeviceInfoV1Ext.isRccTiresAvailable(deviceInfo));

        frontLeftTireStatus.onNext(DeviceInfoV1Ext.getLeftForeTireInfo(deviceInfo));
        backLeftTireStatus.onNext(DeviceInfoV1Ext.getLeftRearTireInfo(deviceInfo));
        frontRightTireStatus.onNext(DeviceInfoV1Ext.getRightForeTireInfo(deviceInfo));
        backRightTireStatus.onNext(DeviceInfoV1Ext.getRightRearTireInfo(deviceInfo));

        trunkIndicatorAvailable.onNext(DeviceInfoV1Ext.isTrunkIndicatorAvailable(deviceInfo));
        hoodIndicatorAvailable.onNext(DeviceInfoV1Ext.isHoodIndicatorAvailable(deviceInfo));
        doorsIndicatorAvailable.onNext(DeviceInfoV1Ext.isDoorsIndicatorAvailable(deviceInfo));

        trunkIndicatorState.onNext(DeviceInfoV1Ext.getTrunkIndicatorState(deviceInfo));
        hoodIndicatorState.onNext(DeviceInfoV1Ext.getHoodIndicatorState(deviceInfo));

        doorsIndicatorsState.onNext(DeviceInfoV1Ext.getDoorsIndicatorState(deviceInfo));

        // Settled states are written only when sensor data is present and no command of that group
        // is in flight. Example: after toggleDoors sets UNLOCKING, an update that still reports
        // locked is skipped. Once the success action sets NONE and UNLOCKED, later updates take
        // the state from the sensors again.
        if (deviceInfo.getSensors() != null) {
            if (engineProgressState.getValue() == EngineProgressState.NONE) {
                engineState.onNext(getCurrentEngineState());
            }

            if (centralLockProgressState.getValue() == LockProgressState.NONE) {
                centralLockState.onNext(getCurrentCentralLockState());
            }

            if (trunkProgressState.getValue() == LockProgressState.NONE) {
                trunkLockState.onNext(getCurrentTrunkLockState());
            }
        }
    }

    /**
     * Asks the interactor for the last command of each group (engine, central lock, trunk, blink)
     * and mirrors its progress into the subjects. The type passed names the group. The callbacks
     * check command.type, so both directions of a pair, such as START_ENGINE and STOP_ENGINE, are
     * handled. Failures go to handleRccCommandError.
     */
    private void checkCommandsInProgress() {
        updatesDisposable.add(rccInteractor.getAndRunLastCommand(
                DeviceCommandType.START_ENGINE,
                new RccInteractor.GetAndRunLastCommandCallbacks() {
                    @Override
                    public void onCommandProgress(RccCommand command) {
                        // While in progress, the settled state shows the state the car is leaving
                        // and the progress state names the transition, for example STOPPED with
                        // STARTING.
                        if (command.type == DeviceCommandType.START_ENGINE) {
                            engineState.onNext(EngineState.STOPPED);
                            engineProgressState.onNext(EngineProgressState.STARTING);
                        } else if (command.type == DeviceCommandType.STOP_ENGINE) {
                            engineState.onNext(EngineState.STARTED);
                            engineProgressState.onNext(EngineProgressState.STOPPING);
                        }
                    }

                    @Override
                    public void onCommandCompleted(RccCommand command) {
                        // Progress is cleared before the final state is set; a completed command
                        // of any other type only clears progress.
                        engineProgressState.onNext(EngineProgressState.NONE);
                        if (command.type == DeviceCommandType.START_ENGINE) {
                            engineState.onNext(EngineState.STARTED);
                        } else if (command.type == DeviceCommandType.STOP_ENGINE) {
                            engineState.onNext(EngineState.STOPPED);
                        }
                    }

                    @Override
                    public void onCommandFailed(Throwable throwable) {
                        handleRccCommandError(throwable);
                    }
                }));

        // Same pattern for the central lock, with LOCK and UNLOCK mapped to LockState values.
        updatesDisposable.add(rccInteractor.getAndRunLastCommand(
                DeviceCommandType.LOCK,
                new RccInteractor.GetAndRunLastCommandCallbacks() {
                    @Override
                    public void onCommandProgress(RccCommand command) {
                        if (command.type == DeviceCommandType.LOCK) {
                            centralLockState.onNext(LockState.UNLOCKED);
                            centralLockProgressState.onNext(LockProgressState.LOCKING);
                        } else if (command.type == DeviceCommandType.UNLOCK) {
                            centralLockState.onNext(LockState.LOCKED);
                            centralLockProgressState.onNext(LockProgressState.UNLOCKING);
                        }
                    }

                    @Override
                    public void onCommandCompleted(RccCommand command) {
                        centralLockProgressState.onNext(LockProgressState.NONE);
                        if (command.type == DeviceCommandType.LOCK) {
                            centralLockState.onNext(LockState.LOCKED);
                        } else if (command.type == DeviceCommandType.UNLOCK) {
                            centralLockState.onNext(LockState.UNLOCKED);
                        }
                    }

                    @Override
                    public void onCommandFailed(Throwable throwable) {
                        handleRccCommandError(throwable);
                    }
                }));

        // Same pattern for the trunk, with a debug log line in each callback.
        updatesDisposable.add(rccInteractor.getAndRunLastCommand(
                DeviceCommandType.TRUNK_LOCK,
                new RccInteractor.GetAndRunLastCommandCallbacks() {
                    @Override
                    public void onCommandProgress(RccCommand command) {
                        Timber.d("=TRUNK_LOCK= onCommandProgress");
                        if (command.type == DeviceCommandType.TRUNK_LOCK) {
                            trunkLockState.onNext(LockState.UNLOCKED);
                            trunkProgressState.onNext(LockProgressState.LOCKING);
                        } else if (command.type == DeviceCommandType.TRUNK_UNLOCK) {
                            trunkLockState.onNext(LockState.LOCKED);
                            trunkProgressState.onNext(LockProgressState.UNLOCKING);
                        }
                    }

                    @Override
                    public void onCommandCompleted(RccCommand command) {
                        Timber.d("=TRUNK_LOCK= onCommandCompleted");
                        trunkProgressState.onNext(LockProgressState.NONE);
                        if (command.type == DeviceCommandType.TRUNK_LOCK) {
                            trunkLockState.onNext(LockState.LOCKED);
                        } else if (command.type == DeviceCommandType.TRUNK_UNLOCK) {
                            trunkLockState.onNext(LockState.UNLOCKED);
                        }
                    }

                    @Override
                    public void onCommandFailed(Throwable throwable) {
                        Timber.d("=TRUNK_LOCK= onCommandFailed");

                        handleRccCommandError(throwable);
                    }
                }));

        // Blink has no settled state; only BlinkState moves between BLINKING and READY.
        updatesDisposable.add(rccInteractor.getAndRunLastCommand(
                DeviceCommandType.BLINK,
                new RccInteractor.GetAndRunLastCommandCallbacks() {
                    @Override
                    public void onCommandProgress(RccCommand command) {
                        if (command.type == DeviceCommandType.BLINK) {
                            blinkState.onNext(BlinkState.BLINKING);
                        }
                    }

                    @Override
                    public void onCommandCompleted(RccCommand command) {
                        if (command.type == DeviceCommandType.BLINK) {
                            blinkState.onNext(BlinkState.READY);
                        }
                    }

                    @Override
                    public void onCommandFailed(Throwable throwable) {
                        handleRccCommandError(throwable);
                    }
                }));
    }

    /**
     * REQUEST_OFF locks the trunk and any other event unlocks it; the progress state is set before
     * the command is sent. On device success, the trunk flag of the door status taken from the
     * cached device info is updated, progress returns to NONE, and both trunkIndicatorState and
     * trunkLockState get the new value. If getDoorStatus holds nothing, only the subjects change.
     */
    public void toggleTrunk(RccButtonEvent event) {
        if (event == RccButtonEvent.REQUEST_OFF) {
            analytics.log(R.string.RCC_Main_TrunkLockButtonDragged);
            trunkProgressState.onNext(LockProgressState.LOCKING);
            executeTask(DeviceCommandType.TRUNK_LOCK, (deviceCommandInfo) -> {
                DeviceInfoV1Ext.getDoorStatus(currentDeviceInfo).ifPresent(doorStatus -> {
                    doorStatus.setTrunk(false);
                });

                trunkProgressState.onNext(LockProgressState.NONE);
                trunkIndicatorState.onNext(LockState.LOCKED);
                trunkLockState.onNext(LockState.LOCKED);
            });
        } else {
            analytics.log(R.string.RCC_Main_TrunkUnlockButtonDragged);
            trunkProgressState.onNext(LockProgressState.UNLOCKING);
            executeTask(DeviceCommandType.TRUNK_UNLOCK, (deviceCommandInfo) -> {
                DeviceInfoV1Ext.getDoorStatus(currentDeviceInfo).ifPresent(doorStatus -> {
                    doorStatus.setTrunk(true);
                });

                trunkProgressState.onNext(LockProgressState.NONE);
                trunkIndicatorState.onNext(LockState.UNLOCKED);
                trunkLockState.onNext(LockState.UNLOCKED);
            });
        }
    }

    /**
     * Only an unlock request, made while the state is LOCKED, can be diverted. If the cached
     * device info calls for the alarm warning, a showCarAlertWarning signal is sent and no command
     * is issued; otherwise toggleDoors runs.
     */
    public void toggleDoorsWithCheck(RccButtonEvent event) {
        if (centralLockState.getValue() == LockState.LOCKED &&
                DeviceInfoV1Ext.isShowAlarmWarningMessage(currentDeviceInfo)) {
            showCarAlertWarning.onNext(new Object());
        } else {
            toggleDoors();
        }
    }

    /**
     * The command follows the current centralLockState, not the gesture: LOCKED sends UNLOCK,
     * UNLOCKED sends LOCK, and any other value sends nothing.
     */
    public void toggleDoors() {
        if (centralLockState.getValue() == LockState.LOCKED) {
            analytics.log(R.string.RCC_Main_UnlockButtonDragged);
            centralLockProgressState.onNext(LockProgressState.UNLOCKING);
            executeTask(DeviceCommandType.UNLOCK, (deviceCommandInfo) -> {
                centralLockProgressState.onNext(LockProgressState.NONE);
                centralLockState.onNext(LockState.UNLOCKED);
            });
        } else if (centralLockState.getValue() == LockState.UNLOCKED) {
            analytics.log(R.string.RCC_Main_LockButtonDragged);
            centralLockProgressState.onNext(LockProgressState.LOCKING);
            executeTask(DeviceCommandType.LOCK, (deviceCommandInfo) -> {
                centralLockProgressState.onNext(LockProgressState.NONE);
                centralLockState.onNext(LockState.LOCKED);
            });
        }
    }

    /**
     * REQUEST_STOP stops the engine and any other event starts it.
     */
    public void toggleEngine(StartStopEvent event) {
        if (event == StartStopEvent.REQUEST_STOP) {
            analytics.log(R.string.RCC_Main_StopButtonDragged);
            engineProgressState.onNext(EngineProgressState.STOPPING);
            executeTask(DeviceCommandType.STOP_ENGINE, (deviceCommandInfo) -> {
                engineProgressState.onNext(EngineProgressState.NONE);
                engineState.onNext(EngineState.STOPPED);
            });
        } else {
            analytics.log(R.string.RCC_Main_StartButtonDragged);
            engineProgressState.onNext(EngineProgressState.STARTING);
            executeTask(DeviceCommandType.START_ENGINE, (deviceCommandInfo) -> {
                engineProgressState.onNext(EngineProgressState.NONE);
                engineState.onNext(EngineState.STARTED);
            });
        }
    }

    /**
     * BLINKING is set before sending; success brings it back to READY, and a command error also
     * resets it through handleRccCommandError.
     */
    public void blink() {
        analytics.log(R.string.RCC_Main_BlinkButtonPushed);
        blinkState.onNext(BlinkState.BLINKING);
        executeTask(DeviceCommandType.BLINK, (deviceCommandInfo) -> {
            blinkState.onNext(BlinkState.READY);
        });
    }

    /**
     * Sends no command; it logs the tap and lets the wizard open the map.
     */
    public void carLocation() {
        analytics.log(R.string.RCC_Main_MapButtonPushed);
        wizard.openMap();
    }

    /**
     * The success action runs on the main thread, and only when the device reports DEVICE_SUCCESS.
     * The subscription is held through registerDisposable, not updatesDisposable, so onStop does
     * not cancel a command in flight. Each call makes its own CommandObserver because the observer
     * keeps that command's analytics event.
     */
    private void executeTask(DeviceCommandType commandType,
                             Consumer<DeviceCommandInfo> successAction) {
        registerDisposable(rccInteractor.execute(commandType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommandObserver(commandType, error, successAction)));
    }

    /**
     * Called from handleDeviceInformation after currentDeviceInfo has been set.
     */
    private EngineState getCurrentEngineState() {
        return (DeviceInfoV1Ext.isEngineOn(currentDeviceInfo)) ?
                EngineState.STARTED :
                EngineState.STOPPED;
    }

    private LockState getCurrentCentralLockState() {
        return (DeviceInfoV1Ext.isCentralLockLocked(currentDeviceInfo)) ?
                LockState.LOCKED :
                LockState.UNLOCKED;
    }

    /**
     * Asks whether the trunk is unlocked, so a false answer gives LOCKED.
     */
    private LockState getCurrentTrunkLockState() {
        return (DeviceInfoV1Ext.isTrunkUnlocked(currentDeviceInfo)) ?
                LockState.UNLOCKED :
                LockState.LOCKED;
    }

    /**
     * Maps each command type to the string resource id used as its analytics event; 0 means no
     * event, and callers check for it before logging.
     */
    private static int commandTypeToEvent(DeviceCommandType commandType) {
        if (commandType.equals(DeviceCommandType.START_ENGINE)) {
            return R.string.RCC_Commands_CommandSentStart;
        } else if (commandType.equals(DeviceCommandType.STOP_ENGINE)) {
            return R.string.RCC_Commands_CommandSentStop;
        } else if (commandType.equals(DeviceCommandType.LOCK)) {
            return R.string.RCC_Commands_CommandSentLock;
        } else if (commandType.equals(DeviceCommandType.UNLOCK)) {
            return R.string.RCC_Commands_CommandSentUnlock;
        } else if (commandType.equals(DeviceCommandType.TRUNK_LOCK)) {
            return R.string.RCC_Commands_CommandSentTrunk_lock;
        } else if (commandType.equals(DeviceCommandType.TRUNK_UNLOCK)) {
            return R.string.RCC_Commands_CommandSentTrunk_unlock;
        } else if (commandType.equals(DeviceCommandType.BLINK)) {
            return R.string.RCC_Commands_CommandSentBlink;
        }

        return 0;
    }

    /**
     * Puts a per-command prefix before the number, for example TRUNK_LOCK with 203 gives "CT203";
     * any type not listed gives null.
     */
    private static String getSupportCodeByCommandType(DeviceCommandType commandType, int num) {
        switch (commandType) {
            case START_ENGINE:
                return String.format("STR%s", num);
            case STOP_ENGINE:
                return String.format("STP%s", num);
            case BLINK:
                return String.format("BH%s", num);
            case TRUNK_LOCK:
                return String.format("CT%s", num);
            case TRUNK_UNLOCK:
                return String.format("OT%s", num);
            case LOCK:
                return String.format("LC%s", num);
            case UNLOCK:
                return String.format("UC%s", num);
        }

        return null;
    }

    /**
     * Handles the single result of one executed command: it reports failure text, runs the success
     * action, logs the outcome and then disposes itself.
     */
    private class CommandObserver extends DisposableSingleObserver<DeviceCommandInfo> {
        private final Subject<String> error;
        private final int eventId;
        private final Consumer<DeviceCommandInfo> successConsumer;

        /**
         * The event id is looked up once here; error is the view model's own error subject, as
         * passed by executeTask.
         */
        private CommandObserver(DeviceCommandType commandType,
                                Subject<String> error,
                                Consumer<DeviceCommandInfo> successConsumer) {
            eventId = commandTypeToEvent(commandType);
            this.error = error;
            this.successConsumer = successConsumer;
        }

        /**
         * SERVER_FAIL, DEVICE_FAIL and REJECTED_BY_SERVER publish the fail reason, or the generic
         * server error when the reason is null or empty. DEVICE_SUCCESS runs the success action.
         * Any other state is logged as Failed with no message and no action.
         */
        @Override
        public void onSuccess(DeviceCommandInfo response) {

            int statusId;

            switch (response.getCommandState()) {
                case SERVER_FAIL:
                case DEVICE_FAIL:
                case REJECTED_BY_SERVER:
                    statusId = R.string.Failed;
                    if (!TextUtils.isEmpty(response.getFailReason())) {
                        error.onNext(response.getFailReason());
                    } else {
                        error.onNext(
                                getBaseActivity().getString(R.string.message_server_error));
                    }
                    break;
                case DEVICE_SUCCESS:
                    statusId = R.string.OK;
                    successConsumer.accept(response);
                    break;
                default:
                    statusId = R.string.Failed;
                    break;
            }

            // Logged after the switch, so every state, success or not, records its status when the
            // command has an event.
            if (eventId != 0) {
                analytics.log(eventId,
                        new AnalyticParam(R.string.Status, statusId));
            }

            // The Single has delivered its only result, so the observer releases itself.
            dispose();
        }

        /**
         * Errors go to handleRccCommandError, which does its own analytics logging, so nothing is
         * logged here.
         */
        @Override
        public void onError(Throwable throwable) {
            handleRccCommandError(throwable);
            dispose();
        }
    }
}
