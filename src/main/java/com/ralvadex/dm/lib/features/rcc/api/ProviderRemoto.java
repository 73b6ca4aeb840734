/*
 * Implements ApiRemoto by passing the lookup straight to RemotoApi's one-argument overload, with
 * no query filters.
 */
package com.ralvadex.dm.lib.features.rcc.api;

import com.ralvadex.dm.lib.features.rcc.models.DeviceInformation;

import io.reactivex.Observable;

public class ProviderRemoto implements ApiRemoto {
    private RemotoApi service;

    public ProviderRemoto(RemotoApi service) {
        this.service = service;
    }

    @Override
    public Observable<DeviceInformation> deviceInformation(String deviceNumber) {
        return service.deviceInformation(deviceNumber);
    }
}
