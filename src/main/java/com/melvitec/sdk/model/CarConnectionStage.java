/*
 * Names three car connection stages; Gson reads and writes each one as the capitalized string in
 * its annotation, for example CONFIGURATION as Configuration.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum CarConnectionStage {

    /** Начальная активация */
    @SerializedName("Preliminary")
    PRELIMINARY,

    /** Конфигурационная активация */
    @SerializedName("Configuration")
    CONFIGURATION,

    /** Активация */
    @SerializedName("Activation")
    ACTIVATION;
}
