package com.ralvadex.dm.lib.features.rcc.models;

/**
 * Door states of the device; same JSON shape as the SDK DoorStatus.
 */
public class Doors extends com.melvitec.sdk.model.DoorStatus {
}
