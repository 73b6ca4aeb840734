/*
 * Declares the step run after a PIN change, yielding the next screen.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinchange;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface PinChangedConsumer {

    Single<ScreenStruct> pinChangeCompleted();
}
