/*
 * Holds two int ids, one for valet mode and one for service mode.
 */
package com.ralvadex.dm.lib.features.settings;

public class CarUtils {

    public static final int VALET_MODE = 0;
    public static final int SERVICE_MODE = 1;

}
