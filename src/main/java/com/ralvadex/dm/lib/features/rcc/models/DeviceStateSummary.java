package com.ralvadex.dm.lib.features.rcc.models;

/**
 * Summary of the device state; same JSON shape as the SDK model.
 */
public class DeviceStateSummary extends com.melvitec.sdk.model.DeviceStateSummary {
}
