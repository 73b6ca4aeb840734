/*
 * Entity kinds read by Gson from their PascalCase strings.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum EntityType {
    /**
     * A JSON value outside these names deserializes to null under Gson's default enum handling,
     * not to UNKNOWN, so callers must handle null as well.
     */
    @SerializedName("Unknown")
    UNKNOWN,
    @SerializedName("News")
    NEWS,
    @SerializedName("Channel")
    CHANNEL,

    @SerializedName("Dealer")
    DEALER,

    @SerializedName("DealerNetwork")
    DEALER_NETWORK,
    @SerializedName("NationalSalesCompany")
    NATIONAL_SALES_COMPANY,
    @SerializedName("StockBrand")
    STOCK_BRAND,
    @SerializedName("StockModel")
    STOCK_MODEL,
    @SerializedName("StockEngine")
    STOCK_ENGINE,
    @SerializedName("StockTransmission")
    STOCK_TRANSMISSION,
    @SerializedName("StockVehicle")
    STOCK_VEHICLE
}
