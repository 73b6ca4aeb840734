package com.ralvadex.dm.lib.features.telematics.models;

/**
 * Addresses of a history item: one for a parking, start and finish for a trip or towing.
 */
public class AddressContainer {

    private final String start;
    private final String finish;

    public AddressContainer(String address) {
        this(address, null);
    }

    public AddressContainer(String start, String finish) {
        this.start = start;
        this.finish = finish;
    }

    public String getStart() {
        return start;
    }

    public String getFinish() {
        return finish;
    }
}
