package com.ralvadex.dm.lib.features.telematics.exceptions;

/**
 * The device is still connecting to the vehicle, so its history cannot be loaded yet.
 */
public class ConnectWithDeviceException extends RuntimeException {

    public ConnectWithDeviceException() {
        super("Device is connecting with the vehicle");
    }
}
