package com.ralvadex.dm.lib.features.rcc.models;

/**
 * Last position of the device; same JSON shape as the SDK DirectionLocation.
 */
public class DeviceLocation extends com.melvitec.sdk.model.DirectionLocation {
}
