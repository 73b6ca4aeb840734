/*
 * Uses a route's numeric rank as an index into Rank.values(), so 0 picks the first declared
 * constant. A missing rank gives UNKNOWN.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.HistoryItemRoute;
import com.ralvadex.dm.lib.features.rcc.models.Rank;

public class HistoryItemRouteExt {
    public static Rank getRank(final HistoryItemRoute item) {
        if (item.getRank() != null) {
            return Rank.values()[item.getRank().intValue()];
        } else {
            return Rank.UNKNOWN;
        }
    }
}
