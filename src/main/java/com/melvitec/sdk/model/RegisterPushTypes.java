package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The type Register push types.
 */
public class RegisterPushTypes implements Serializable {

    /**
     * The JSON key is "registers", and each element is read as a PushType with its own typeId,
     * groupId and description.
     */
    @SerializedName("registers")
    private List<PushType> registers;

    /**
     * Instantiates a new Register push types.
     */
    public RegisterPushTypes() {
    }

    /**
     * Instantiates a new Register push types.
     *
     * @param registers the registers
     */
    public RegisterPushTypes(List<PushType> registers) {
        // The list is kept by reference, so later changes made by the caller show through here.
        this.registers = registers;
    }

    /**
     * Gets registers.
     *
     * @return the registers
     */
    public List<PushType> getRegisters() {
        return registers;
    }

    /**
     * Sets registers.
     *
     * @param registers the registers
     */
    public void setRegisters(List<PushType> registers) {
        this.registers = registers;
    }

    @Override
    public String toString() {
        return "RegisterPushTypes {" +
                "registers='" + getRegisters() + "'" +
                '}';
    }
}
