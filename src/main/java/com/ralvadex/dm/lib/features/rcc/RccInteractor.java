package com.ralvadex.dm.lib.features.rcc;

import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceCommandType;
import com.melvitec.sdk.model.DeviceInfoV1;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.rcc.models.RccCommand;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

/**
 * Remote car control operations for the user's vehicle with a connected device.
 */
public interface RccInteractor {

    /**
     * Get user's vehicle with connected device (RCC supported)
     *
     * @return current user's vehicle (or error)
     */
    Single<UserVehicle> getCurrentUserVehicle();

    /**
     * Get and run last started command
     *
     * @param commandType command type
     * @param callbacks command callbacks
     * @return disposable
     */
    Disposable getAndRunLastCommand(DeviceCommandType commandType, GetAndRunLastCommandCallbacks callbacks);

    /**
     * Callbacks driven by getAndRunLastCommand, which also returns a Disposable to the caller.
     */
    interface GetAndRunLastCommandCallbacks {
        void onCommandProgress(RccCommand currentCommand);

        void onCommandCompleted(RccCommand completedCommand);

        void onCommandFailed(Throwable e);
    }

    /**
     * Start telematics device command
     *
     * @param deviceCommandType command
     * @return single emitting when command is accepted, otherwise emitting failure with error description
     */
    Single<DeviceCommandInfo> execute(DeviceCommandType deviceCommandType);

    /**
     * Wait for command completion by querying for state updates.
     *
     * @param rccCommand RCC command
     * @return single emitting final command state or error
     */
    Single<RccCommand> waitCommandState(RccCommand rccCommand);

    /**
     * Update info about device. Do it once, at start.
     *
     * @return updated device state info.
     */
    Observable<DeviceInfoV1> updateDeviceInfo();
}
