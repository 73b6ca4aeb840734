/*
 * Holds address state for one view: a relocation flag fixed at construction, and an address
 * container that can be set later. isAvailable is true exactly when a container is present, so
 * setting it to null makes the address unavailable again.
 */
package com.ralvadex.dm.lib.features.telematics.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

public class AddressViewData extends ModelAbstract {

    private boolean isRelocation;
    private AddressContainer addressContainer;

    public AddressViewData(boolean isRelocation) {
        this.isRelocation = isRelocation;
    }

    public boolean isAvailable() {
        return addressContainer != null;
    }

    public boolean isRelocation() {
        return isRelocation;
    }

    public AddressContainer getAddressContainer() {
        return addressContainer;
    }

    public void setAddressContainer(AddressContainer addressContainer) {
        this.addressContainer = addressContainer;
    }
}
