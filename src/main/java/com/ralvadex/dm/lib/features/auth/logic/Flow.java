/*
 * Common contract of the auth flows: getStartScreen emits the first screen to show.
 */
package com.ralvadex.dm.lib.features.auth.logic;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface Flow {
     Single<ScreenStruct> getStartScreen();
}
