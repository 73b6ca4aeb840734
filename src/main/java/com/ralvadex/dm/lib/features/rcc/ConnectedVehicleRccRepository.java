/*
 * Ties RCC command status storage to the vehicle that is currently connected. Each method first
 * asks the telematics repository for that vehicle's device number, then passes it with the command
 * type to RccRepository, which does the reading or writing.
 */
package com.ralvadex.dm.lib.features.rcc;

import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceCommandType;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.rcc.models.RccCommand;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

public class ConnectedVehicleRccRepository {

    private final RccRepository rccRepository;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;

    @Inject
    public ConnectedVehicleRccRepository(RccRepository rccRepository,
                                         ConnectedVehicleTelematicsRepository telematicsRepository) {
        this.rccRepository = rccRepository;
        this.telematicsRepository = telematicsRepository;
    }

    public Single<Optional<RccCommand>> getCommandStatus(DeviceCommandType commandType) {
        // The lookup runs only after the device number arrives; if that Single fails, the error is
        // passed on and storage is never read.
        return telematicsRepository.getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> rccRepository.getCommandStatus(deviceNumber, commandType));
    }

    public Completable saveCommandStatus(DeviceCommandType commandType, DeviceCommandInfo commandInfo) {
        // Likewise, the save completes only when both the device number lookup and the write
        // succeed.
        return telematicsRepository.getConnectedVehicleDeviceNumber()
                .flatMapCompletable(deviceNumber -> rccRepository.saveCommandStatus(deviceNumber, commandType, commandInfo));
    }
}
