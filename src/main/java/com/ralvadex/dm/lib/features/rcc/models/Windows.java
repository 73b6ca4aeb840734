package com.ralvadex.dm.lib.features.rcc.models;

/**
 * Window states of the device; same JSON shape as the SDK WindowStatus.
 */
public class Windows extends com.melvitec.sdk.model.WindowStatus {
}
