/*
 * Carries three boxed flags about a device's readiness for a proof-of-ownership step, as Gson
 * parses them. ProofOfOwnershipStartErrorInfo nests it as deviceReadiness. Any flag may be null
 * when its key is absent from the JSON.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProofOfOwnershipDeviceReadinessInfo implements Serializable {

    /**
     * The Java field keeps the is prefix, so its accessors are isReady() and setIsReady, a naming
     * pattern the other two flags do not follow.
     */
    @SerializedName("isReady")
    private Boolean isReady;

    @SerializedName("online")
    private Boolean online;

    @SerializedName("engineIsOff")
    private Boolean engineIsOff;

    public ProofOfOwnershipDeviceReadinessInfo() {

    }

    public ProofOfOwnershipDeviceReadinessInfo(Boolean isReady, Boolean online, Boolean engineIsOff) {
        this.isReady = isReady;
        this.online = online;
        this.engineIsOff = engineIsOff;
    }

    public Boolean isReady() {
        return isReady;
    }

    public void setIsReady(Boolean isReady) {
        this.isReady = isReady;
    }

    public Boolean isOnline() {
        return online;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    public Boolean isEngineIsOff() {
        return engineIsOff;
    }

    public void setEngineIsOff(Boolean engineIsOff) {
        this.engineIsOff = engineIsOff;
    }

    @Override
    public String toString() {
        return  "ProofOfOwnershipDeviceReadinessInfo {" +
                "isReady='" + isReady() + '\'' +
                ", online='" + isOnline() + '\'' +
                ", engineIsOff='" + isEngineIsOff() + '\'' +
                '}';
    }
}
