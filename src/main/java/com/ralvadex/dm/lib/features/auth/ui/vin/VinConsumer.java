/*
 * Accepts a VIN and emits, as a Single, the next screen to open.
 */
package com.ralvadex.dm.lib.features.auth.ui.vin;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface VinConsumer {
    Single<ScreenStruct> submitVin(String vin);
}
