package com.ralvadex.dm.lib.features.dealers;

/**
 * The requested dealer does not exist (any more).
 */
public class DealerNotFoundException extends Exception {

    public DealerNotFoundException() {
        super("Dealer not found");
    }
}
