/*
 * Adapts a Dealer to the ClusterItem contract so a map clustering component can place it, and
 * carries a single-brand flag next to it.
 */
package com.ralvadex.dm.lib.features.dealers.data.model.local;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.commons.map.clustering.ClusterItem;
import com.ralvadex.dm.lib.commons.model.LatLng;

public class DealerClusterItem implements ClusterItem {
    private Dealer dealer;
    private boolean isSingleBrand;

    public DealerClusterItem(Dealer dealer, boolean isSingleBrand) {
        this.dealer = dealer;
        this.isSingleBrand = isSingleBrand;
    }

    public Dealer getDealer() {
        return dealer;
    }

    public boolean isSingleBrand() {
        return isSingleBrand;
    }

    @Override
    public LatLng getPosition() {
        // A new LatLng is built from the dealer's coordinates on every call, so dealer must not be
        // null here.
        return new LatLng(dealer.getLatitude(), dealer.getLongitude());
    }
}
