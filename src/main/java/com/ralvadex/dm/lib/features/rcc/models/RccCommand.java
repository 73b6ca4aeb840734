/*
 * Immutable record of a remote car control command, holding its id, vehicle, type, processing
 * state and creation time, all set once in the constructor. Equality and hashing look only at
 * vehicle id and command type. Two commands of the same type for the same vehicle therefore count
 * as equal even when their ids, states or dates differ.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.melvitec.sdk.model.DeviceCommandState;
import com.melvitec.sdk.model.DeviceCommandType;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class RccCommand {

    /**
     * Id of the command
     */
    public final String commandId;

    /**
     * Id of the vehicle that command is applied for
     */
    public final String vehicleId;

    /**
     * Type of the command
     */
    public final DeviceCommandType type;

    /**
     * State of command processing
     */
    public final DeviceCommandState state;

    /**
     * Creation date of the command
     */
    public final ZonedDateTime creationDate;

    public RccCommand(String commandId, String vehicleId, DeviceCommandType type, DeviceCommandState state, ZonedDateTime creationDate) {
        this.commandId = commandId;
        this.vehicleId = vehicleId;
        this.type = type;
        this.state = state;
        this.creationDate = creationDate;
    }

    /**
     * commandId, state and creationDate are ignored here, so a HashSet refuses a later state of
     * the same vehicle and type as a duplicate; hashCode uses the same two fields to keep the
     * equals/hashCode contract.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a plain RccCommand.
        if (o == null || getClass() != o.getClass()) return false;
        RccCommand that = (RccCommand) o;
        return Objects.equals(vehicleId, that.vehicleId) &&
                type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(vehicleId, type);
    }

    @Override
    public String toString() {
        return "RccCommand{" +
                "commandId='" + commandId + '\'' +
                ", vehicleId='" + vehicleId + '\'' +
                ", type=" + type +
                ", state=" + state +
                ", creationDate=" + creationDate +
                '}';
    }
}
