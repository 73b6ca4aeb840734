/*
 * Contract for whatever receives the entered phone number: it returns a Single that emits the
 * screen the router should open next.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface PhoneConsumer {
    Single<ScreenStruct> submitPhone(String s);
}
