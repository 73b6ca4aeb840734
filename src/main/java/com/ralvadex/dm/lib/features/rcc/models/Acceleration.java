package com.ralvadex.dm.lib.features.rcc.models;

/**
 * Acceleration readings of the device; same JSON shape as the SDK model.
 */
public class Acceleration extends com.melvitec.sdk.model.Acceleration {
}
