/*
 * Gives each road assistance order type a sort key: its enum position, except OTHER, which gets
 * Integer.MAX_VALUE so it sorts after every other type.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.RoadAssistanceOrderType;

public class RoadAssistanceOrderTypeExt {

    public static int getOrderValue(RoadAssistanceOrderType orderType) {
        switch (orderType) {

            //force other last
            case OTHER:
                return Integer.MAX_VALUE;
            default:
                //order keep from sdk
                return orderType.ordinal();
        }

    }
}
