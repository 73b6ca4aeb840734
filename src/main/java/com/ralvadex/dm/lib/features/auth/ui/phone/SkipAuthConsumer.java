/*
 * Declares the action behind the skip button, yielding the next screen.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface SkipAuthConsumer {

    Single<ScreenStruct> consumeAuthSkip();
}
