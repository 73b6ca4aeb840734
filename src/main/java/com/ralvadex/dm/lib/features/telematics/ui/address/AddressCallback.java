/*
 * Receives taps on an address card's first and second address rows.
 */
package com.ralvadex.dm.lib.features.telematics.ui.address;

public interface AddressCallback {
    void onFirstAddressClicked();

    void onSecondAddressClicked();
}
