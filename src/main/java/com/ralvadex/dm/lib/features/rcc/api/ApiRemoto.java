/*
 * Exposes one device-information lookup by device number as an Observable.
 */
package com.ralvadex.dm.lib.features.rcc.api;

import com.ralvadex.dm.lib.features.rcc.models.DeviceInformation;

import io.reactivex.Observable;

public interface ApiRemoto {
    Observable<DeviceInformation> deviceInformation(String deviceNumber);
}
