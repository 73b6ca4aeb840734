package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Device command dto.
 */
public class DeviceCommand implements Serializable {
    /**
     * Command type.
     */
    @SerializedName("commandType")
    private DeviceCommandType commandType;

    /**
     * Gson calls this constructor and then sets commandType. An unrecognised or missing
     * "commandType" leaves the field null rather than UNKNOWN.
     */
    public DeviceCommand() {
    }

    /**
     * Initialize a new instance of the {@link DeviceCommand} class.
     *
     * @param commandType the command type.
     */
    public DeviceCommand(DeviceCommandType commandType) {
        this.commandType = commandType;
    }

    /**
     * Gets command type.
     *
     * @return the command type.
     */
    public DeviceCommandType getCommandType() {
        return commandType;
    }

    /**
     * Sets command type.
     *
     * @param commandType the command type.
     */
    public void setCommandType(DeviceCommandType commandType) {
        this.commandType = commandType;
    }

    @Override
    public String toString() {
        // The value is wrapped in quotes, so a null command type prints as 'null', the same as a
        // value whose text is null.
        return "DeviceCommand {" +
                "commandType='" + getCommandType() + '\'' +
                '}';
    }
}
