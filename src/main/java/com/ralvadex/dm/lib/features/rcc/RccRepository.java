/*
 * Persists the last state of each remote device command as JSON in key-value storage, keyed by
 * device number and command group. The public methods wrap package-private synchronous ones in
 * RxJava types that run on the io scheduler once subscribed.
 */
package com.ralvadex.dm.lib.features.rcc;

import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceCommandType;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;
import com.ralvadex.dm.lib.features.rcc.models.RccCommand;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class RccRepository {

    private final KeyValueStorage storage;
    private final Gson gson;

    @Inject
    public RccRepository(KeyValueStorage storage, Gson gson) {
        this.storage = storage;
        this.gson = gson;
    }

    public Completable saveCommandStatus(String deviceNumber, DeviceCommandType commandType, DeviceCommandInfo commandInfo) {
        return Completable.fromAction(() -> {
            saveCommandStatusSync(deviceNumber, commandType, commandInfo);
        }).subscribeOn(Schedulers.io());
    }

    void saveCommandStatusSync(String deviceNumber, DeviceCommandType commandType, DeviceCommandInfo commandInfo) {
        // The stored timestamp is the moment of saving, not the command's completion time. Only
        // the id and state are taken from the command info, along with the device number and type
        // passed in.
        RccCommand command = new RccCommand(commandInfo.getCommandId(), deviceNumber, commandType, commandInfo.getCommandState(), ZonedDateTime.now());
        String commandString = gson.toJson(command);
        String key = getKey(deviceNumber, commandType);
        storage.putString(key, commandString);
    }

    public Single<Optional<RccCommand>> getCommandStatus(String deviceNumber, DeviceCommandType commandType) {
        return Single.fromCallable(() -> {
            final RccCommand rccCommand = getCommandStatusSync(deviceNumber, commandType);
            // A missing record becomes an empty Optional rather than a null result, which an
            // RxJava Single cannot emit.
            return Optional.ofNullable(rccCommand);
        }).subscribeOn(Schedulers.io());
    }

    RccCommand getCommandStatusSync(String deviceNumber, DeviceCommandType commandType) {
        String key = getKey(deviceNumber, commandType);
        String commandString = storage.getString(key, null);
        if (commandString != null) {
            return gson.fromJson(commandString, RccCommand.class);
        } else {
            return null;
        }
    }

    private String getKey(String deviceNumber, DeviceCommandType commandType) {
        String key = "RCC_REPO_" + deviceNumber + "_";
        // Paired commands share one record, so a later UNLOCK overwrites an earlier LOCK. For
        // device 42, both map to RCC_REPO_42_DOORS, and TRUNK_UNLOCK maps to RCC_REPO_42_TRUNK. A
        // null commandType throws here, since switching on a null enum fails.
        switch (commandType) {
            case LOCK:
            case UNLOCK:
                return key + "DOORS";
            case START_ENGINE:
            case STOP_ENGINE:
                return key + "ENGINE";
            case TRUNK_LOCK:
            case TRUNK_UNLOCK:
                return key + "TRUNK";
            case BLINK:
                return key + "BLINK";
        }
        // Any other command type gets its own record, named after its enum string.
        return key + commandType.toString();
    }
}
