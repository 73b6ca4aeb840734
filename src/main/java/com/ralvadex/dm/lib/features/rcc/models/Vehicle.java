package com.ralvadex.dm.lib.features.rcc.models;

/**
 * Vehicle the device is installed in; same JSON shape as the SDK VehicleInfo.
 */
public class Vehicle extends com.melvitec.sdk.model.VehicleInfo {
}
