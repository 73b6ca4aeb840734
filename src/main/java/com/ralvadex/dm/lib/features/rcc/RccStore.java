/*
 * Runs remote vehicle commands and polls device state with RxJava, saving each command's status so
 * that an interrupted run can be picked up again. execute saves an empty placeholder status and
 * sends the command on the io scheduler. It then saves the returned info, rejects failure states
 * through detectError and hands the command id to getCommandResult, which polls and saves status
 * every five seconds until the state stops processing. getAndRunLastCommand reads the saved status
 * and, while it is still pending, either waits out the rest of a 60-second window or resumes
 * polling, reporting through callbacks. updateDeviceInfo re-fetches device info every five seconds
 * and retries errors without limit.
 */
package com.ralvadex.dm.lib.features.rcc;

import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceCommandState;
import com.melvitec.sdk.model.DeviceCommandType;
import com.melvitec.sdk.model.DeviceInfoV1;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.DeviceCommandStateExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.rcc.models.RccCommand;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * Keeps no command state in fields; every status is saved to and read back from rccRepository by
 * command type.
 */
public class RccStore implements RccInteractor {

  private final ConnectedVehicleTelematicsRepository telematicsRepository;
  private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
  private final ConnectedVehicleRccRepository rccRepository;

  public static final int UPDATE_PERIOD_SECONDS = 5;
  /**
   * Seconds
   */
  static final int REFRESH_PERIOD_SEC = 5;

  @Inject
  public RccStore(ConnectedVehicleTelematicsRepository telematicsRepository,
           VanillaUserVehiclesRepositoryRx userVehiclesRepository,
           ConnectedVehicleRccRepository rccRepository) {
    this.telematicsRepository = telematicsRepository;
    this.userVehiclesRepository = userVehiclesRepository;
    this.rccRepository = rccRepository;
  }

  @Override
  public Observable<DeviceInfoV1> updateDeviceInfo() {
    return getDevicePeriodicObservable();
  }

  @Override
  public Single<UserVehicle> getCurrentUserVehicle() {
    // The Optional is unwrapped without an isPresent check, so this relies on a current vehicle
    // being present.
    return userVehiclesRepository.getCurrentUserVehicle()
      .map(Optional::get);
  }

  @Override
  public Single<RccCommand> waitCommandState(RccCommand command) {
    // Polls until the command leaves the processing state. It then builds a new RccCommand with
    // the server's id and state, keeps the caller's vehicleId and type, and stamps the current
    // time as the creation date.
    return getCommandResult(command.type, command.commandId)
      .map(info -> new RccCommand(
        info.getCommandId(),
        command.vehicleId,
        command.type,
        info.getCommandState(),
        ZonedDateTime.now()
      ));
  }

  @Override
  public Single<DeviceCommandInfo> execute(DeviceCommandType commandType) {
    // The random UUID lets the log lines of one execute call be told apart from those of
    // overlapping calls.
    final String routineId = "[routineId=" + UUID.randomUUID()
      .toString() + "; commandType=" + commandType + "]";
    Timber.d("[" + Thread.currentThread()
      .getName() + "] Start routine=" + routineId);
    // The all-null info saved first marks a command of this type as started before any id exists;
    // getAndRunLastCommand resumes a saved command whose commandId is null. onErrorResumeNext
    // wraps errors from this save and from the send in RccCommandError. Failure states are raised
    // by detectError, and the final polling wraps its own errors.
    return rccRepository.saveCommandStatus(
      commandType,
      new DeviceCommandInfo(
        null,
        null,
        null,
        null,
        null
      )
    )
      .doOnSubscribe(d -> Timber.d(
        "[" + Thread.currentThread()
          .getName() + "] save command only started on scheduler; routine=" + routineId
      ))
      .doOnDispose(() -> Timber.d(
        "[" + Thread.currentThread()
          .getName() + "] initial command save; routine disposed; routine=" + routineId
      ))
      .doOnComplete(() -> Timber.d(
        "[" + Thread.currentThread()
          .getName() + "] start execute command; save only type=" + commandType
      ))
      .doOnError(e -> Timber.d(
        "[" + Thread.currentThread()
          .getName() + "] save initial command routine produces error; routine=" + routineId + " error=" + e
      ))
      .andThen(
        telematicsRepository.sendCommand(commandType)
          .subscribeOn(Schedulers.io())
          .doOnSubscribe(d -> Timber.d(
            "[" + Thread.currentThread()
              .getName() + "] send task performed on subscribe; routine=" + routineId
          ))
          .doOnDispose(() -> Timber.d(
            "[" + Thread.currentThread()
              .getName() + "] send command task disposed; routine=" + routineId
          ))
      )
      .onErrorResumeNext(e -> Single.error(new RccCommandError(commandType, e)))
      .flatMap(info ->
        rccRepository.saveCommandStatus(commandType, info)
          .doOnComplete(() -> Timber.d(
            "[" + Thread.currentThread()
              .getName() + "] save command after send completed; routine=" + routineId + " info=" + info
          ))
          .doOnDispose(() -> Timber.d(
            "[" + Thread.currentThread()
              .getName() + "] save command after send disposed; routine=" + routineId + " info=" + info
          ))
          .doOnSubscribe(d -> Timber.d(
            "[" + Thread.currentThread()
              .getName() + "] save command after send scheduled; routine=" + routineId + " info=" + info
          ))
          .<DeviceCommandInfo>andThen(Single.just(info))
      )
      .flatMap(info -> detectError(commandType, info))
      .doOnSuccess(info -> Timber.d(
        "[" + Thread.currentThread()
          .getName() + "] start check command state;" + " type=" + commandType + " for data=" + info
      ))
      .doOnDispose(() -> Timber.d(
        "[" + Thread.currentThread()
          .getName() + "] routine disposed at the end, before switch to checking; routine=" + routineId
      ))
      .flatMap(info -> getCommandResult(commandType, info.getCommandId()));
  }


  @Override
  @SuppressWarnings("ResultOfMethodCallIgnored")
  public Disposable getAndRunLastCommand(DeviceCommandType type, GetAndRunLastCommandCallbacks callbacks) {
    Timber.d("[" + Thread.currentThread()
      .getName() + "] getAndRunLastCommand; type=" + type);
    // If nothing is saved, or the saved command has an id and is no longer processing, the Maybe
    // completes empty and neither callback fires. Callbacks run on whatever background thread
    // emits, not on the caller's thread, and disposing the returned Disposable stops the wait.
    return rccRepository.getCommandStatus(type)
      .doOnSuccess(d -> Timber.d(
        "[" + Thread.currentThread()
          .getName() + "] restore last command; type=" + type + " data=" + d
      ))
      .filter(Optional::isPresent)
      .map(Optional::get)
      .filter(command -> command.commandId == null || DeviceCommandStateExt.isProcessing(command.state))
      .doOnSuccess(command -> Timber.d(
        "[" + Thread.currentThread()
          .getName() + "] prepare to retrieve command; type=" + type + " result=" + command
      ))
      .flatMapSingle(command -> {
        // The saved command is reported as in progress before any waiting begins.
        callbacks.onCommandProgress(command);
        // A saved command without an id is neither re-sent nor polled; it is reported as
        // DEVICE_SUCCESS once 60 seconds have passed since its creation date. If creationDate is
        // also null, it falls to the else branch and is polled with a null id.
        if (command.commandId == null && command.creationDate != null) {
          // Example: a command created 45 seconds ago gives a delay of 60 - 45 = 15 seconds. One
          // created 90 seconds ago gives max(-30, 0) = 0, so success is emitted at once.
          final long elapsedTillCommand = Duration.between(
            command.creationDate,
            ZonedDateTime.now()
          )
            .getSeconds();
          // wait out the rest of a 60-second window since the command was created
          final long delay = Math.max(
            60L - elapsedTillCommand,
            0L
          );

          Timber.d("[" + Thread.currentThread()
            .getName() + "] command without id; type=" + type + " will continue after delay=" + delay);
          return Single.just(
            new RccCommand(
              null,
              command.vehicleId,
              command.type,
              DeviceCommandState.DEVICE_SUCCESS,
              command.creationDate
            )
          )
            .delay(
              delay,
              TimeUnit.SECONDS
            );
        } else {
          Timber.d(
            "[" + Thread.currentThread()
              .getName() + "] command with id; type=" + type + " command=" + command
          );
          // A failure state turned into an error by detectError ends in onCommandFailed.
          return waitCommandState(command);
        }
      })
      .doOnEvent((c, e) -> {
        // doOnEvent receives either a value or an error, so a null c means the chain failed.
        if (c != null) {
          Timber.d(
            "[" + Thread.currentThread()
              .getName() + "] command succsessfully checked; type=" + type + " data=" + c
          );
        } else {
          Timber.d(
            "[" + Thread.currentThread()
              .getName() + "] command failed; type=" + type + " error=" + e
          );
        }
      })
      .subscribeOn(Schedulers.io())
      .subscribe(
        callbacks::onCommandCompleted,
        callbacks::onCommandFailed
      );
  }

  /**
   * Passes null to getDeviceInfo. retry() resubscribes at once on every error without limit, so
   * errors never reach the subscriber. repeatWhen fetches again REFRESH_PERIOD_SEC after each
   * success, and the stream keeps emitting until it is disposed.
   */
  private Observable<DeviceInfoV1> getDevicePeriodicObservable() {
    return telematicsRepository
      .getDeviceInfo(null)
      .doOnSuccess(v -> Timber.d(
        "[" + Thread.currentThread()
          .getName() + "] device state retrieved; info=" + v
      ))
      .doOnError(e -> Timber.d(
        "[" + Thread.currentThread()
          .getName() + "] Error happened when check device state; will be retry; error=" + e
      ))
      .retry()
      .repeatWhen(r -> r.delay(REFRESH_PERIOD_SEC, TimeUnit.SECONDS))
      .toObservable();
  }

  /**
   * Failure states also count as done here, but in getCommandResult detectError has already turned
   * them into errors before this filter runs.
   */
  private boolean checkIsDone(DeviceCommandInfo info) {
    return !DeviceCommandStateExt.isProcessing(
      info.getCommandState()
    );
  }

  /**
   * Each poll fetches the status by id, saves it for this type so a later getAndRunLastCommand can
   * resume it, wraps fetch or save errors in RccCommandError and fails on failure states.
   * repeatWhen resubscribes REFRESH_PERIOD_SEC after each successful poll. firstOrError takes the
   * first info that is no longer processing and cancels the loop. Any error ends polling at once,
   * because nothing here retries.
   */
  private Single<DeviceCommandInfo> getCommandResult(DeviceCommandType type, String commandId) {
    return telematicsRepository.getCommandStatus(commandId)
      .doOnSuccess(info -> Timber.d(
        "[" + Thread.currentThread()
          .getName() + "] request last command; type=" + type + " data=" + info
      ))
      .flatMap(info -> rccRepository.saveCommandStatus(type, info)
        .andThen(Single.just(info))
        .doOnSuccess(o -> Timber.d(
          "[" + Thread.currentThread()
            .getName() + "] command is saved; type=" + type + " data=" + info
        ))
      )
      .onErrorResumeNext(e -> Single.error(new RccCommandError(type, e)))
      .flatMap(i -> detectError(type, i))
      .doOnEvent((info, e) -> {
        if (info != null) {
          Timber.d(
            "[" + Thread.currentThread()
              .getName() + "] command status updated; type=" + type + " with data=" + info
          );
        } else {
          Timber.d(
            "[" + Thread.currentThread()
              .getName() + "] status check failed; type=" + type + " error=" + e
          );
        }
      })
      .repeatWhen(r -> r.delay(REFRESH_PERIOD_SEC, TimeUnit.SECONDS))
      .doOnError(Timber::e)
      .toObservable()
      .filter(this::checkIsDone)
      .doOnNext(info -> Timber.d(
        "[" + Thread.currentThread()
          .getName() + "] command is done; type=" + type + " data=" + info
      ))
      .firstOrError();
  }

  /**
   * DEVICE_FAIL, SERVER_FAIL and REJECTED_BY_SERVER become an RccCommandError that carries the
   * info. Every other state, including processing ones, passes through unchanged.
   */
  private Single<DeviceCommandInfo> detectError(DeviceCommandType commandType, DeviceCommandInfo info) {
    switch (info.getCommandState()) {
      case DEVICE_FAIL:
      case SERVER_FAIL:
      case REJECTED_BY_SERVER:
        return Single.error(new RccCommandError(commandType, info));
      default:
        return Single.just(info);
    }
  }
}
