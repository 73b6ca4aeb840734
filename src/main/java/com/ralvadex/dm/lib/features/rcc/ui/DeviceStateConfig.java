/*
 * Immutable group of four int values for a device state, fixed at construction and read through
 * its public final fields.
 */
package com.ralvadex.dm.lib.features.rcc.ui;

public class DeviceStateConfig {
    public final int visibilty;
    public final int img;
    public final int title;
    public final int text;

    public DeviceStateConfig(int visibilty, int img, int title, int text) {
        this.visibilty = visibilty;
        this.img = img;
        this.title = title;
        this.text = text;
    }
}
