/*
 * Lists the marketing preference kinds; Gson reads and writes each constant as its annotated
 * PascalCase word, such as PERSONAL_OFFER as "PersonalOffer".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum MarketingPreferenceType {
    @SerializedName(value = "None")
    NONE,
    @SerializedName(value = "PersonalOffer")
    PERSONAL_OFFER,
    @SerializedName(value = "SpecialOffer")
    SPECIAL_OFFER,
    @SerializedName(value = "DealerAnswer")
    DEALER_ANSWER,
    @SerializedName(value = "Request")
    REQUEST
}
