/*
 * Supplies the PIN submit and forgot-PIN actions, each yielding the next screen to open.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface PinEnterConsumer {

    Single<ScreenStruct> submitPin(String pin);

    Single<ScreenStruct> forgotPin();
}
