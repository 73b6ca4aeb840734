/*
 * Lists news publishing states; Gson exchanges each as its annotated word, for example DRAFT as
 * "Draft".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum NewsPublishingState {
    @SerializedName(value = "None")
    NONE,
    @SerializedName(value = "Draft")
    DRAFT,
    @SerializedName(value = "Published")
    PUBLISHED
}
