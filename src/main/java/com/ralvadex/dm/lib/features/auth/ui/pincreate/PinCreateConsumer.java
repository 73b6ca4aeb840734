/*
 * Submits a new PIN and emits, as a Single, the screen to show next.
 */
package com.ralvadex.dm.lib.features.auth.ui.pincreate;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface PinCreateConsumer {

    Single<ScreenStruct> submitNewPin(String pin);
}
