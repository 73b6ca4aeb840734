package com.ralvadex.dm.lib.features.cars.exceptions;

/**
 * The device fell back to "needs configuration" while its configuration was awaited.
 */
public class CarConfigurationTimeout extends Exception {

    public CarConfigurationTimeout() {
        super("Device configuration was not applied");
    }
}
